/*
 * Holds direct references to the views of a referral cart row, together with the item the row
 * shows, so row code can reach each view without looking it up. A subclass passes every view into
 * the protected constructor and fills the views from the item when bindings run.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.ResponseReferralItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SmyttenReferralCartRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvQty;

  @NonNull
  public final ShapeableImageView ivCartImage;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCartBrand;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  /**
   * The row's item, marked bindable. It is null until a subclass setter stores one, and the
   * subclass reads it when it binds.
   */
  @Bindable
  protected ResponseReferralItem.Items mViewmodel;

  /**
   * Assigns each view exactly once, and the fields are final, so a row's views cannot be swapped
   * after construction. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SmyttenReferralCartRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MaterialCardView cvQty, ShapeableImageView ivCartImage,
      ImageView ivOption, TextView price, TextView tvCartBrand, TextView tvCartTitle,
      TextView tvColors, TextView tvMinus, TextView tvPlus, TextView tvQty, View vDelete,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvQty = cvQty;
    this.ivCartImage = ivCartImage;
    this.ivOption = ivOption;
    this.price = price;
    this.tvCartBrand = tvCartBrand;
    this.tvCartTitle = tvCartTitle;
    this.tvColors = tvColors;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvQty = tvQty;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
  }
}
