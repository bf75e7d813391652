/*
 * Declares the views of a trial list grid card, from the product image, brand, title and trial
 * point texts to the try-now button, wishlist icon, rating card and label images, plus the
 * TrialProductElementUiModel it displays. The static inflate methods build it from
 * R.layout.row_trial_list_grid, and a concrete subclass fills the final fields once and defines
 * setProduct. Callers reach the views through the public fields and read the model back with
 * getProduct.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowTrialListGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnTryNow;

  @NonNull
  public final ConstraintLayout clTrialSection;

  @NonNull
  public final MaterialCardView cvBlackHour;

  @NonNull
  public final MaterialCardView cvProductCard;

  @NonNull
  public final ShapeableImageView cvProductImage;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivBlackHour;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTryNow;

  @NonNull
  public final ShapeableImageView ivWishlist;

  @NonNull
  public final MaterialCardView llRating;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvEarnText;

  @NonNull
  public final MaterialTextView tvProductBrand;

  @NonNull
  public final MaterialTextView tvProductTitle;

  /**
   * The point value and its label live in separate views, tvTrialPoints and this one, so each can
   * be set on its own.
   */
  @NonNull
  public final TextView tvTrialPointLabel;

  @NonNull
  public final TextView tvTrialPoints;

  @NonNull
  public final TextView tvTried;

  @NonNull
  public final TextView tvTryNow;

  @NonNull
  public final TextView tvWorth;

  @Bindable
  protected TrialProductElementUiModel mProduct;

  /**
   * Stores each view in its final field; the fields do not change for the life of the binding.
   */
  protected RowTrialListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, ConstraintLayout clTrialSection, MaterialCardView cvBlackHour, MaterialCardView cvProductCard, ShapeableImageView cvProductImage, ImageView ivAds, ImageView ivBlackHour, ImageView ivLabel, ImageView ivTryNow, ShapeableImageView ivWishlist, MaterialCardView llRating, ConstraintLayout rootLayout, AppCompatTextView tvEarnText, MaterialTextView tvProductBrand, MaterialTextView tvProductTitle, TextView tvTrialPointLabel, TextView tvTrialPoints, TextView tvTried, TextView tvTryNow, TextView tvWorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.clTrialSection = clTrialSection;
    this.cvBlackHour = cvBlackHour;
    this.cvProductCard = cvProductCard;
    this.cvProductImage = cvProductImage;
    this.ivAds = ivAds;
    this.ivBlackHour = ivBlackHour;
    this.ivLabel = ivLabel;
    this.ivTryNow = ivTryNow;
    this.ivWishlist = ivWishlist;
    this.llRating = llRating;
    this.rootLayout = rootLayout;
    this.tvEarnText = tvEarnText;
    this.tvProductBrand = tvProductBrand;
    this.tvProductTitle = tvProductTitle;
    this.tvTrialPointLabel = tvTrialPointLabel;
    this.tvTrialPoints = tvTrialPoints;
    this.tvTried = tvTried;
    this.tvTryNow = tvTryNow;
    this.tvWorth = tvWorth;
  }

  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  /**
   * Returns the last stored model, null included, without reading anything from the views.
   */
  @Nullable
  public TrialProductElementUiModel getProduct() {
    return mProduct;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the card is added to
   * root.
   */
  @NonNull
  public static RowTrialListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches inflateInternal unchanged, together with the row_trial_list_grid layout
   * id.
   */
  @NonNull
  @Deprecated
  public static RowTrialListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrialListGridBinding>inflateInternal(inflater, R.layout.row_trial_list_grid, root, attachToRoot, component);
  }
}
