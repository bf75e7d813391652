/*
 * Holds references to the views of the referral coupon detail screen, plus the
 * SmyttenReferralCouponViewModel bound to it. A subclass supplies every view through the protected
 * constructor and implements setViewmodel. getViewmodel returns whatever that setter last stored
 * in mViewmodel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponViewModel;
import com.app.smytten.widget.LollipopFixedWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because storing the view model and pushing its values into views is left to a subclass.
 * The public final fields let screen code reach views directly.
 */
public abstract class SmyttenReferralCouponDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgToolbar;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout cvCode;

  @NonNull
  public final MaterialCardView cvCoupon;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final ImageView ivBucks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout llBottomPayment;

  @NonNull
  public final LinearLayout llBucks;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInternet;

  /**
   * llLoader is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ConstraintLayout proceed;

  @NonNull
  public final MaterialCardView rlToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * termsRedeem, wvOffer and wvRedeem are LollipopFixedWebView instances, so any web content on
   * this screen goes through that class.
   */
  @NonNull
  public final LollipopFixedWebView termsRedeem;

  @NonNull
  public final TextView tvBucks;

  @NonNull
  public final TextView tvBucksLabel;

  /**
   * tvExpiry is a MaterialTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final MaterialTextView tvExpiry;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRedeemCash;

  @NonNull
  public final TextView tvRedeemTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vOffer;

  @NonNull
  public final View vRedeem;

  @NonNull
  public final LollipopFixedWebView wvOffer;

  @NonNull
  public final LollipopFixedWebView wvRedeem;

  /**
   * Null until setViewmodel stores a model; a subclass reads it when binding.
   */
  @Bindable
  protected SmyttenReferralCouponViewModel mViewmodel;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this parameter order. Swapping two of the same type would compile but attach the wrong
   * views.
   */
  protected SmyttenReferralCouponDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgToolbar, MaterialButton btnRefresh,
      ConstraintLayout cvCode, MaterialCardView cvCoupon, CardView cvProceed, ImageView ivBucks,
      ImageView ivClose, ShapeableImageView ivCoupon, ImageView ivProduct,
      ConstraintLayout llBottomPayment, LinearLayout llBucks, LinearLayout llCode,
      LinearLayout llInternet, View llLoader, LinearLayout llTitle, NestedScrollView nsScroll,
      ConstraintLayout proceed, MaterialCardView rlToolbar, ConstraintLayout rootLayout,
      LollipopFixedWebView termsRedeem, TextView tvBucks, TextView tvBucksLabel,
      MaterialTextView tvExpiry, TextView tvInternet, TextView tvOfferTitle, TextView tvProceed,
      TextView tvRedeemCash, TextView tvRedeemTitle, TextView tvSubtitle, TextView tvTermsTitle,
      TextView tvTitle, TextView tvToolbarTitle, View vOffer, View vRedeem,
      LollipopFixedWebView wvOffer, LollipopFixedWebView wvRedeem) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgToolbar = bgToolbar;
    this.btnRefresh = btnRefresh;
    this.cvCode = cvCode;
    this.cvCoupon = cvCoupon;
    this.cvProceed = cvProceed;
    this.ivBucks = ivBucks;
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.ivProduct = ivProduct;
    this.llBottomPayment = llBottomPayment;
    this.llBucks = llBucks;
    this.llCode = llCode;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.llTitle = llTitle;
    this.nsScroll = nsScroll;
    this.proceed = proceed;
    this.rlToolbar = rlToolbar;
    this.rootLayout = rootLayout;
    this.termsRedeem = termsRedeem;
    this.tvBucks = tvBucks;
    this.tvBucksLabel = tvBucksLabel;
    this.tvExpiry = tvExpiry;
    this.tvInternet = tvInternet;
    this.tvOfferTitle = tvOfferTitle;
    this.tvProceed = tvProceed;
    this.tvRedeemCash = tvRedeemCash;
    this.tvRedeemTitle = tvRedeemTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTermsTitle = tvTermsTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vOffer = vOffer;
    this.vRedeem = vRedeem;
    this.wvOffer = wvOffer;
    this.wvRedeem = wvRedeem;
  }

  /**
   * Each implementation decides how it stores the model and which bindings it marks for refresh.
   * The parameter is nullable, so callers may clear the model by passing null.
   */
  public abstract void setViewmodel(@Nullable SmyttenReferralCouponViewModel viewmodel);

  @Nullable
  public SmyttenReferralCouponViewModel getViewmodel() {
    return mViewmodel;
  }
}
