/*
 * Typed holder for the pin-code error dialog: the close icon, the right-hand action row and the
 * top view. It also holds one bindable error model, whose title and subtitle the concrete subclass
 * writes into two text views that have no id.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseCartCheckout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AddressErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final LinearLayout llCtaRight;

  @NonNull
  public final View vTop;

  @Bindable
  protected ResponseCartCheckout.PinCodeError mModel;

  protected AddressErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivClose, LinearLayout llCtaRight, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCtaRight = llCtaRight;
    this.vTop = vTop;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and rebind; getModel returns null until
   * this is called.
   */
  public abstract void setModel(@Nullable ResponseCartCheckout.PinCodeError model);

  @Nullable
  public ResponseCartCheckout.PinCodeError getModel() {
    return mModel;
  }
}
