/*
 * Holds typed handles to the thirty views of a cart product row plus the bound
 * ResponseCartProduct, for a generated subclass to fill. The subclass maps the inflated layout,
 * passes the views to the constructor and implements setViewmodel to store the product and refresh
 * the views. Callers reach views through the final fields and the current product through
 * getViewmodel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartShopRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bogoStripLeftImg;

  @NonNull
  public final ImageView bogoStripRightImg;

  @NonNull
  public final CardView clCartImage;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clOos;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvQty;

  @NonNull
  public final ImageView headerLeftImg;

  @NonNull
  public final ImageView ivCartImage;

  @NonNull
  public final MaterialCardView ivDrop;

  @NonNull
  public final ImageView ivErrorOos1;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivUnavailable;

  @NonNull
  public final MaterialCardView mcvStrip;

  @NonNull
  public final TextView tvBogoOfferText;

  @NonNull
  public final TextView tvCartBrand;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOfferCount;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceDrop;

  @NonNull
  public final TextView tvProductGridMrp;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView txtBogoStrip;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTempDivider;

  /**
   * Protected so the subclass's setViewmodel can assign it; it stays null until a product is set.
   */
  protected ResponseCartProduct mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names, from bogoStripLeftImg to
   * vTempDivider, and each is stored unchanged. Many parameters share a type, such as TextView, so
   * passing views in the wrong order would still compile but point fields at the wrong views.
   */
  protected CartShopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bogoStripLeftImg, ImageView bogoStripRightImg, CardView clCartImage,
      ConstraintLayout clNote, ConstraintLayout clOos, ConstraintLayout clRoot,
      MaterialCardView cvQty, ImageView headerLeftImg, ImageView ivCartImage,
      MaterialCardView ivDrop, ImageView ivErrorOos1, ImageView ivOption, ImageView ivUnavailable,
      MaterialCardView mcvStrip, TextView tvBogoOfferText, TextView tvCartBrand, TextView tvCartTitle,
      TextView tvMinus, TextView tvOfferCount, TextView tvPlus, TextView tvPrice,
      MaterialTextView tvPriceDrop, TextView tvProductGridMrp, TextView tvQty, TextView txtBogoStrip,
      TextView txtHeader, TextView txtSize, View vDelete, View vDivider, View vTempDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bogoStripLeftImg = bogoStripLeftImg;
    this.bogoStripRightImg = bogoStripRightImg;
    this.clCartImage = clCartImage;
    this.clNote = clNote;
    this.clOos = clOos;
    this.clRoot = clRoot;
    this.cvQty = cvQty;
    this.headerLeftImg = headerLeftImg;
    this.ivCartImage = ivCartImage;
    this.ivDrop = ivDrop;
    this.ivErrorOos1 = ivErrorOos1;
    this.ivOption = ivOption;
    this.ivUnavailable = ivUnavailable;
    this.mcvStrip = mcvStrip;
    this.tvBogoOfferText = tvBogoOfferText;
    this.tvCartBrand = tvCartBrand;
    this.tvCartTitle = tvCartTitle;
    this.tvMinus = tvMinus;
    this.tvOfferCount = tvOfferCount;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvPriceDrop = tvPriceDrop;
    this.tvProductGridMrp = tvProductGridMrp;
    this.tvQty = tvQty;
    this.txtBogoStrip = txtBogoStrip;
    this.txtHeader = txtHeader;
    this.txtSize = txtSize;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
    this.vTempDivider = vTempDivider;
  }

  public abstract void setViewmodel(@Nullable ResponseCartProduct viewmodel);

  /**
   * Returns the product last stored by setViewmodel, or null before any has been set.
   */
  @Nullable
  public ResponseCartProduct getViewmodel() {
    return mViewmodel;
  }
}
