/*
 * Declares the cart gift-selection row binding. The constructor fixes thirteen non-null views,
 * from the card and root layouts to the text views and a divider. Two bindable variables sit
 * alongside them: the nullable Boolean mSelected and a ResponseCartProduct. Their setters are
 * abstract and left to a subclass, and their getters return the stored fields, which are null
 * until set.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseCartProduct;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartShopGiftSelectionRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView clCartImage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCartImage;

  @NonNull
  public final ImageView ivDot;

  /**
   * Typed as a MaterialCardView, not an ImageView.
   */
  @NonNull
  public final MaterialCardView ivGiftSelection;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvCartBrand;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final MaterialTextView tvSel;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWorth;

  /**
   * Typed as a plain View, so whatever view the layout places in this slot passes the cast.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected ResponseCartProduct mViewmodel;

  /**
   * The views arrive in the declared field order; the constructor only assigns them and calls
   * nothing on them.
   */
  protected CartShopGiftSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView clCartImage, ConstraintLayout clRoot, ImageView ivCartImage, ImageView ivDot, MaterialCardView ivGiftSelection, ImageView ivSel, TextView tvCartBrand, TextView tvCartTitle, TextView tvQuantity, MaterialTextView tvSel, TextView tvSize, TextView tvWorth, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCartImage = clCartImage;
    this.clRoot = clRoot;
    this.ivCartImage = ivCartImage;
    this.ivDot = ivDot;
    this.ivGiftSelection = ivGiftSelection;
    this.ivSel = ivSel;
    this.tvCartBrand = tvCartBrand;
    this.tvCartTitle = tvCartTitle;
    this.tvQuantity = tvQuantity;
    this.tvSel = tvSel;
    this.tvSize = tvSize;
    this.tvWorth = tvWorth;
    this.vDivider = vDivider;
  }

  /**
   * Takes a Boolean object rather than a boolean, so callers can pass null, and getSelected then
   * returns null rather than false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setViewmodel(@Nullable ResponseCartProduct viewmodel);

  @Nullable
  public ResponseCartProduct getViewmodel() {
    return mViewmodel;
  }
}
