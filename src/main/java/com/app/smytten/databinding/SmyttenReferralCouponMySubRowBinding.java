/*
 * Declares the view fields of the coupon sub-row layout and offers static factories that inflate
 * that layout into a binding. Each field is a non-null, final view reference, set once by the
 * constructor from views a subclass has located. Callers pass a LayoutInflater, an optional parent
 * and attachToRoot. The three-argument inflate adds the default data binding component and calls
 * the deprecated four-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralCouponMySubRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvCode;

  @NonNull
  public final MaterialCardView cvDetail;

  @NonNull
  public final MaterialCardView cvRedeem;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout proceed;

  @NonNull
  public final MaterialTextView tvExpiry;

  @NonNull
  public final TextView tvRedeemCash;

  @NonNull
  public final TextView tvRedeemCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned by parameter position, so a subclass must pass the views in exactly this
   * order. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected SmyttenReferralCouponMySubRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cvCode, MaterialCardView cvDetail,
      MaterialCardView cvRedeem, ConstraintLayout cvRoot, ShapeableImageView ivCoupon,
      ImageView ivProduct, ImageView ivTag, LinearLayout llTitle, LinearLayout proceed,
      MaterialTextView tvExpiry, TextView tvRedeemCash, TextView tvRedeemCode, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCode = cvCode;
    this.cvDetail = cvDetail;
    this.cvRedeem = cvRedeem;
    this.cvRoot = cvRoot;
    this.ivCoupon = ivCoupon;
    this.ivProduct = ivProduct;
    this.ivTag = ivTag;
    this.llTitle = llTitle;
    this.proceed = proceed;
    this.tvExpiry = tvExpiry;
    this.tvRedeemCash = tvRedeemCash;
    this.tvRedeemCode = tvRedeemCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * DataBindingUtil.getDefaultComponent() may return null when no default component has been set;
   * that null is passed on as the component.
   */
  @NonNull
  public static SmyttenReferralCouponMySubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates smytten_referral_coupon_my_sub_row under root, attaching it when
   * attachToRoot is true as LayoutInflater does, and returns the binding created for it. The cast
   * holds only while that layout's binding derives from this class.
   */
  @NonNull
  @Deprecated
  public static SmyttenReferralCouponMySubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmyttenReferralCouponMySubRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smytten_referral_coupon_my_sub_row, root, attachToRoot, component);
  }
}
