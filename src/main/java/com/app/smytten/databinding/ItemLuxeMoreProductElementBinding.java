/*
 * Declares the view fields and the bindable product model for the item_luxe_more_product_element
 * layout, with static inflate methods that return the concrete binding. The subclass receives the
 * views through its constructor and implements setProduct. getProduct only returns whatever model
 * was last stored, so the views reflect that model once the pending bind runs.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLuxeMoreProductElementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnAdded;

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

  /**
   * Holds the last model passed to setProduct and stays null until one is set; it is marked
   * bindable so property-change listeners can observe it.
   */
  @Bindable
  protected TrialProductElementUiModel mProduct;

  /**
   * Assigns the views the subclass resolved from the inflated tree, after the superclass has
   * recorded the root.
   */
  protected ItemLuxeMoreProductElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAdd, MaterialButton btnAdded,
      MaterialCardView cvProductCard, ShapeableImageView cvProductImage, ConstraintLayout rootLayout,
      MaterialTextView tvProductBrand, MaterialTextView tvProductTitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdded = btnAdded;
    this.cvProductCard = cvProductCard;
    this.cvProductImage = cvProductImage;
    this.rootLayout = rootLayout;
    this.tvProductBrand = tvProductBrand;
    this.tvProductTitle = tvProductTitle;
    this.tvSize = tvSize;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and requests a rebind; a
   * null model is accepted.
   */
  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  @NonNull
  public static ItemLuxeMoreProductElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeMoreProductElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_luxe_more_product_element through ViewDataBinding, which returns the binding
    // for the inflated root cast to this type.
    return ViewDataBinding.<ItemLuxeMoreProductElementBinding>inflateInternal(inflater, R.layout.item_luxe_more_product_element, root, attachToRoot, component);
  }

  @Nullable
  public TrialProductElementUiModel getProduct() {
    // Returns the stored field directly, so it may be null and does not trigger a bind.
    return mProduct;
  }
}
