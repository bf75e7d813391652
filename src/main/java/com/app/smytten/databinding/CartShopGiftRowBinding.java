/*
 * Declares typed handles to the thirteen views of a cart gift row and a slot for the bound
 * ResponseCartProduct. The binding logic itself lives in a generated subclass, which supplies the
 * views and implements setViewmodel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.ResponseCartProduct;

public abstract class CartShopGiftRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView clCartImage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCartGif;

  @NonNull
  public final ImageView ivCartImage;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvCartBrand;

  @NonNull
  public final TextView tvCartHeader;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final CardView tvGiftViewAll;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final View vDivider;

  /**
   * Written by the subclass's setViewmodel and null until a product is set; getViewmodel returns
   * it unchanged.
   */
  protected ResponseCartProduct mViewmodel;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass its mapped views in
   * exactly this order, or the fields will point at the wrong views.
   */
  protected CartShopGiftRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clCartImage, ConstraintLayout clRoot, ImageView ivCartGif, ImageView ivCartImage,
      ImageView ivDot, TextView tvCartBrand, TextView tvCartHeader, TextView tvCartTitle,
      CardView tvGiftViewAll, TextView tvQuantity, TextView tvSize, TextView tvWorth, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCartImage = clCartImage;
    this.clRoot = clRoot;
    this.ivCartGif = ivCartGif;
    this.ivCartImage = ivCartImage;
    this.ivDot = ivDot;
    this.tvCartBrand = tvCartBrand;
    this.tvCartHeader = tvCartHeader;
    this.tvCartTitle = tvCartTitle;
    this.tvGiftViewAll = tvGiftViewAll;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvWorth = tvWorth;
    this.vDivider = vDivider;
  }

  /**
   * In the shown implementation, a null product leaves the id null, which hides the whole row.
   */
  public abstract void setViewmodel(@Nullable ResponseCartProduct viewmodel);

  @Nullable
  public ResponseCartProduct getViewmodel() {
    return mViewmodel;
  }
}
