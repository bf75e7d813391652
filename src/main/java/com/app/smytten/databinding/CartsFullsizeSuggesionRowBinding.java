/*
 * Holds the views of one product row and a single bindable product variable. The constructor
 * stores each view it receives in a public final field, after passing the root and local field
 * count to ViewDataBinding. setProduct is abstract and left to a concrete subclass, while
 * getProduct returns mProduct, which stays null until set.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartsFullsizeSuggesionRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvProductImage;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Although named with the tv prefix, this is a MaterialButton. Click and button styling APIs
   * apply to it, not only text ones.
   */
  @NonNull
  public final MaterialButton tvAddToCart;

  @NonNull
  public final TextView tvPrice;

  /**
   * Brand and title use MaterialTextView while price, MRP and size use plain TextView. Material
   * text attributes apply only to these two.
   */
  @NonNull
  public final MaterialTextView tvProductBrand;

  @NonNull
  public final TextView tvProductListMrp;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeLabel;

  @Bindable
  protected TrialProductDetail mProduct;

  /**
   * Parameter order follows field order. The several TextView and MaterialTextView neighbours can
   * be swapped without a compile error but would bind the wrong views.
   */
  protected CartsFullsizeSuggesionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, MaterialCardView cvProductImage,
      MaterialCardView cvRoot, ImageView ivLabel, ShapeableImageView ivProductImage,
      LinearLayout llPrice, MaterialButton tvAddToCart, TextView tvPrice,
      MaterialTextView tvProductBrand, TextView tvProductListMrp, MaterialTextView tvProductTitle,
      TextView tvSize, TextView tvSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvProductImage = cvProductImage;
    this.cvRoot = cvRoot;
    this.ivLabel = ivLabel;
    this.ivProductImage = ivProductImage;
    this.llPrice = llPrice;
    this.tvAddToCart = tvAddToCart;
    this.tvPrice = tvPrice;
    this.tvProductBrand = tvProductBrand;
    this.tvProductListMrp = tvProductListMrp;
    this.tvProductTitle = tvProductTitle;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
  }

  /**
   * Accepts null; getProduct reflects the value only if the concrete subclass writes mProduct.
   */
  public abstract void setProduct(@Nullable TrialProductDetail product);

  @Nullable
  public TrialProductDetail getProduct() {
    return mProduct;
  }
}
