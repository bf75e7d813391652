/*
 * Holds typed references to the three text views of the order help ticket info layout, which
 * declares no variables. The subclass passes them in from its slot array, and this class only
 * stores them.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeOrderHelpTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTicketNo;

  @NonNull
  public final MaterialTextView tvTicketRaiseDate;

  @NonNull
  public final MaterialTextView tvTicketTitle;

  protected IncludeOrderHelpTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvTicketNo, MaterialTextView tvTicketRaiseDate, MaterialTextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketNo = tvTicketNo;
    this.tvTicketRaiseDate = tvTicketRaiseDate;
    this.tvTicketTitle = tvTicketTitle;
  }
}
