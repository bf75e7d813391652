/*
 * Holds the two views of a refund-info card, the card container and the amount text, for code that
 * fills them in directly. A concrete subclass passes both views into the constructor once it has
 * found them in the inflated layout.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeOrderRefundInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRefundInfo;

  @NonNull
  public final MaterialTextView tvRefundAmount;

  /**
   * The parent keeps the root view and the count of observed local fields. Each view argument is
   * stored unchanged in the final field of the same name.
   */
  protected IncludeOrderRefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvRefundInfo, MaterialTextView tvRefundAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRefundInfo = cvRefundInfo;
    this.tvRefundAmount = tvRefundAmount;
  }
}
