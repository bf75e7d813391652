/*
 * Declares the eighteen view references and the bindable ResponseCartTrial item for a reward cart
 * row, leaving setViewmodel and the actual binding to a subclass. The constructor only stores the
 * views it is given, and getViewmodel returns whatever mViewmodel last held.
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

import com.app.smytten.data.model.ResponseCartTrial;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no binding logic of its own; which views receive item data is decided entirely by the
 * subclass.
 */
public abstract class SmyttenRewardCartRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clOos;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvQty;

  @NonNull
  public final ShapeableImageView ivCartImage;

  @NonNull
  public final MaterialCardView ivDrop;

  @NonNull
  public final ImageView ivErrorOos1;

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
  public final MaterialTextView tvPriceDrop;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  /**
   * Null until a subclass assigns it; protected so the implementation can write it and read it
   * while binding.
   */
  @Bindable
  protected ResponseCartTrial mViewmodel;

  /**
   * Each field is final and assigned only here, so every argument must be a view of the declared
   * type, non-null to honour the NonNull annotations.
   */
  protected SmyttenRewardCartRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNote, ConstraintLayout clOos, ConstraintLayout clRoot,
      MaterialCardView cvQty, ShapeableImageView ivCartImage, MaterialCardView ivDrop,
      ImageView ivErrorOos1, ImageView ivOption, TextView price, TextView tvCartBrand,
      TextView tvCartTitle, TextView tvColors, TextView tvMinus, TextView tvPlus,
      MaterialTextView tvPriceDrop, TextView tvQty, View vDelete, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNote = clNote;
    this.clOos = clOos;
    this.clRoot = clRoot;
    this.cvQty = cvQty;
    this.ivCartImage = ivCartImage;
    this.ivDrop = ivDrop;
    this.ivErrorOos1 = ivErrorOos1;
    this.ivOption = ivOption;
    this.price = price;
    this.tvCartBrand = tvCartBrand;
    this.tvCartTitle = tvCartTitle;
    this.tvColors = tvColors;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvPriceDrop = tvPriceDrop;
    this.tvQty = tvQty;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
  }

  /**
   * getViewmodel reads mViewmodel directly, so an implementation that never assigns it leaves
   * getViewmodel returning null.
   */
  public abstract void setViewmodel(@Nullable ResponseCartTrial viewmodel);

  @Nullable
  public ResponseCartTrial getViewmodel() {
    return mViewmodel;
  }
}
