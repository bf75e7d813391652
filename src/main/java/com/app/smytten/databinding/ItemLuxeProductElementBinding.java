/*
 * Declares the view fields of the item_luxe_product_element layout, including a worth label,
 * together with a bindable product model and static inflate helpers. Concrete subclasses supply
 * the views in their constructor and implement setProduct, and getProduct hands back the stored
 * model unchanged.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLuxeProductElementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvProductCard;

  @NonNull
  public final ShapeableImageView cvProductImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView tvProductBrand;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWorth;

  /**
   * Holds the last model stored by setProduct and is null until then; the Bindable annotation lets
   * change notifications target this property.
   */
  @Bindable
  protected TrialProductElementUiModel mProduct;

  /**
   * Assigns the resolved views once the superclass has recorded the root view and the count of
   * observed local fields.
   */
  protected ItemLuxeProductElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvProductCard, ShapeableImageView cvProductImage,
      ConstraintLayout rootLayout, MaterialTextView tvProductBrand, MaterialTextView tvProductTitle,
      TextView tvSize, TextView tvWorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProductCard = cvProductCard;
    this.cvProductImage = cvProductImage;
    this.rootLayout = rootLayout;
    this.tvProductBrand = tvProductBrand;
    this.tvProductTitle = tvProductTitle;
    this.tvSize = tvSize;
    this.tvWorth = tvWorth;
  }

  /**
   * Subclasses decide how the model reaches the views; the parameter may be null.
   */
  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  @Nullable
  public TrialProductElementUiModel getProduct() {
    // A plain field read: no bind is run and the result may be null.
    return mProduct;
  }

  @NonNull
  public static ItemLuxeProductElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeProductElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component, inflates item_luxe_product_element and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemLuxeProductElementBinding>inflateInternal(inflater, R.layout.item_luxe_product_element, root, attachToRoot, component);
  }
}
