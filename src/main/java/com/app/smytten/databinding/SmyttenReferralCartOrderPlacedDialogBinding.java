/*
 * Holds a MaterialCardView and five MaterialTextViews as public final fields, filled once by the
 * subclass constructor. No bound variable is declared, so any text these views show is set on the
 * fields themselves.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralCartOrderPlacedDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCard3;

  @NonNull
  public final MaterialTextView tvCard32;

  @NonNull
  public final MaterialTextView tvCongoDesc;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvOrderEdd;

  @NonNull
  public final MaterialTextView tvOrderId;

  /**
   * Views are stored in the order given; the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected SmyttenReferralCartOrderPlacedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvCard3, MaterialTextView tvCard32, MaterialTextView tvCongoDesc, MaterialTextView tvContinue, MaterialTextView tvOrderEdd, MaterialTextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard3 = cvCard3;
    this.tvCard32 = tvCard32;
    this.tvCongoDesc = tvCongoDesc;
    this.tvContinue = tvContinue;
    this.tvOrderEdd = tvOrderEdd;
    this.tvOrderId = tvOrderId;
  }
}
