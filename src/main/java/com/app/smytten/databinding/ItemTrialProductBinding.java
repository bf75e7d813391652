/*
 * Holds references to the nineteen views of a trial product card and the
 * TrialProductElementUiModel shown in it. Callers create the card through the static inflate
 * methods, which load the item_trial_product layout, and then pass the model to setProduct, which
 * is left abstract for a subclass. getProduct reads the stored model back without touching any
 * view.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public abstract class ItemTrialProductBinding extends ViewDataBinding {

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
  public final ImageView ivBlackHour;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTryNow;

  @NonNull
  public final ShapeableImageView ivWishlist;

  @NonNull
  public final ProgressBar pbProductCart;

  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final TextView tvTried;

  @NonNull
  public final TextView tvTryNow;

  @NonNull
  public final TextView tvWorth;

  @Bindable
  protected TrialProductElementUiModel mProduct;

  protected ItemTrialProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnTryNow, ConstraintLayout clTrialSection, MaterialCardView cvBlackHour,
      MaterialCardView cvProductCard, ShapeableImageView cvProductImage, ImageView ivBlackHour,
      ImageView ivLabel, ImageView ivTryNow, ShapeableImageView ivWishlist, ProgressBar pbProductCart,
      ConstraintLayout rootLayout, AppCompatTextView tvEarnText, MaterialTextView tvProductBrand,
      MaterialTextView tvProductTitle, TextView tvTrialPointLabel, TextView tvTrialPoints,
      TextView tvTried, TextView tvTryNow, TextView tvWorth) {
    // Each view reference is assigned once here, after the base constructor has run, and is final,
    // so it can never point at another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.clTrialSection = clTrialSection;
    this.cvBlackHour = cvBlackHour;
    this.cvProductCard = cvProductCard;
    this.cvProductImage = cvProductImage;
    this.ivBlackHour = ivBlackHour;
    this.ivLabel = ivLabel;
    this.ivTryNow = ivTryNow;
    this.ivWishlist = ivWishlist;
    this.pbProductCart = pbProductCart;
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

  /**
   * The concrete binding decides how the model reaches the views, and null is an allowed argument.
   */
  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  @NonNull
  public static ItemTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated card to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ItemTrialProductBinding>inflateInternal(inflater, R.layout.item_trial_product, root, attachToRoot, component);
  }

  @Nullable
  public TrialProductElementUiModel getProduct() {
    // Returns the model last stored, or null if none was set.
    return mProduct;
  }
}
