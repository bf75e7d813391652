/*
 * Holds seven views as public final fields, filled once by the subclass constructor: a
 * MaterialCardView, a ShapeableImageView and five MaterialTextViews. No bound variable is
 * declared, so the class only gives typed access to these views.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralCouponRedeemDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCode;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final MaterialTextView tvAutoApply;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvDetail;

  @NonNull
  public final MaterialTextView tvProceed;

  @NonNull
  public final MaterialTextView tvRedeemCash;

  /**
   * Views are stored in the order given, and a subclass has to pass each one in its matching
   * parameter position; the first three arguments go to ViewDataBinding.
   */
  protected SmyttenReferralCouponRedeemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvCode, ShapeableImageView ivClose, MaterialTextView tvAutoApply, MaterialTextView tvContinue, MaterialTextView tvDetail, MaterialTextView tvProceed, MaterialTextView tvRedeemCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCode = cvCode;
    this.ivClose = ivClose;
    this.tvAutoApply = tvAutoApply;
    this.tvContinue = tvContinue;
    this.tvDetail = tvDetail;
    this.tvProceed = tvProceed;
    this.tvRedeemCash = tvRedeemCash;
  }
}
