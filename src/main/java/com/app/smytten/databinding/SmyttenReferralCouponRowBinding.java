/*
 * Holds nine views of a row as public final fields, set once by the subclass constructor: two
 * MaterialCardViews, a ShapeableImageView, a ConstraintLayout and five MaterialTextViews. No bound
 * variable is declared, so these fields are the only access the class gives.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralCouponRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvDetail;

  @NonNull
  public final MaterialCardView cvRedeem;

  @NonNull
  public final ShapeableImageView ivCoupon;

  /**
   * The subclass fills this field from slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView tvExpiry;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvRedeemCash;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The parameters are in alphabetical field order, and the subclass follows that order when it
   * picks slots, not the slot numbers.
   */
  protected SmyttenReferralCouponRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvDetail, MaterialCardView cvRedeem, ShapeableImageView ivCoupon, ConstraintLayout rootLayout, MaterialTextView tvExpiry, MaterialTextView tvHeader, MaterialTextView tvRedeemCash, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetail = cvDetail;
    this.cvRedeem = cvRedeem;
    this.ivCoupon = ivCoupon;
    this.rootLayout = rootLayout;
    this.tvExpiry = tvExpiry;
    this.tvHeader = tvHeader;
    this.tvRedeemCash = tvRedeemCash;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
