/*
 * Exposes the views of a trial product card and one bindable product model. The views include the
 * product image, brand, title, rating, trial points, worth and a try-now button. Callers reach the
 * views through the final fields and hand the model to the abstract setProduct, which a concrete
 * subclass implements. getProduct returns whatever has been stored in the protected field.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeRowTrialCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnTryNow;

  @NonNull
  public final ConstraintLayout clTrialSection;

  @NonNull
  public final ShapeableImageView cvProductImage;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivTryNow;

  @NonNull
  public final ShapeableImageView ivWishlist;

  @NonNull
  public final MaterialCardView llRating;

  @NonNull
  public final AppCompatTextView tvEarnText;

  @NonNull
  public final MaterialTextView tvProductBrand;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final TextView tvTrialPointLabel;

  @NonNull
  public final TextView tvTrialPoints;

  @NonNull
  public final TextView tvTryNow;

  @NonNull
  public final TextView tvWorth;

  /**
   * This class never assigns the field. getProduct returns it unchanged, so the result is null
   * until something stores a product.
   */
  @Bindable
  protected TrialProductDetail mProduct;

  /**
   * Each view argument is kept as given in the field of the same name, and the parent keeps the
   * root and the local field count.
   */
  protected IncludeRowTrialCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, ConstraintLayout clTrialSection, ShapeableImageView cvProductImage, ImageView ivAds, ImageView ivTryNow, ShapeableImageView ivWishlist, MaterialCardView llRating, AppCompatTextView tvEarnText, MaterialTextView tvProductBrand, MaterialTextView tvProductTitle, TextView tvTrialPointLabel, TextView tvTrialPoints, TextView tvTryNow, TextView tvWorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.clTrialSection = clTrialSection;
    this.cvProductImage = cvProductImage;
    this.ivAds = ivAds;
    this.ivTryNow = ivTryNow;
    this.ivWishlist = ivWishlist;
    this.llRating = llRating;
    this.tvEarnText = tvEarnText;
    this.tvProductBrand = tvProductBrand;
    this.tvProductTitle = tvProductTitle;
    this.tvTrialPointLabel = tvTrialPointLabel;
    this.tvTrialPoints = tvTrialPoints;
    this.tvTryNow = tvTryNow;
    this.tvWorth = tvWorth;
  }

  /**
   * The nullable annotation allows null to be passed to clear the product.
   */
  public abstract void setProduct(@Nullable TrialProductDetail product);

  @Nullable
  public TrialProductDetail getProduct() {
    return mProduct;
  }
}
