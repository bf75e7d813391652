/*
 * Holds the address-list screen's views, among them placeholders, a toolbar with cart count, an
 * error layout, a loader and the address RecyclerView, plus one bindable Integer cart count. The
 * constructor stores each located view once. The count is set through an abstract setter that
 * subclasses implement and is read back from the protected field.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMsgPlaceholder;

  @NonNull
  public final ImageView imgNoDataPlaceholder;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton llAddNewAddress;

  @NonNull
  public final ConstraintLayout llError;

  /**
   * Typed only as View, so code that needs a subclass method must cast it.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final MaterialCardView mcvAddAddress;

  @NonNull
  public final MaterialCardView mcvToolbar;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it can be null. It stays null until a value is stored, and callers unboxing
   * getCartCount must handle that.
   */
  @Bindable
  protected Integer mCartCount;

  /**
   * Passes the component, root and observed-field count up, then keeps each view. The four
   * ImageView and three TextView parameters can be swapped without a compile error, so the
   * declared order matters.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMsgPlaceholder, ImageView imgNoDataPlaceholder, ImageView ivCart, ImageView ivClose, MaterialButton llAddNewAddress, ConstraintLayout llError, View llLoader, MaterialCardView mcvAddAddress, MaterialCardView mcvToolbar, ConstraintLayout rlToolbar, RecyclerView rvAddress, TextView tvCartCount, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMsgPlaceholder = imgMsgPlaceholder;
    this.imgNoDataPlaceholder = imgNoDataPlaceholder;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.llAddNewAddress = llAddNewAddress;
    this.llError = llError;
    this.llLoader = llLoader;
    this.mcvAddAddress = mcvAddAddress;
    this.mcvToolbar = mcvToolbar;
    this.rlToolbar = rlToolbar;
    this.rvAddress = rvAddress;
    this.tvCartCount = tvCartCount;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null, matching the nullable field that getCartCount returns.
   */
  public abstract void setCartCount(@Nullable Integer cartCount);

  @Nullable
  public Integer getCartCount() {
    return mCartCount;
  }
}
