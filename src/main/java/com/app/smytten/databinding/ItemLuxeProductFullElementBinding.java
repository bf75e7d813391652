/*
 * Declares the holder for the item_luxe_product_full_element layout. It exposes the add and added
 * buttons and the product card as public fields, and holds the bindable product model. The
 * generated subclass implements setProduct, which stores the model in mProduct and schedules a
 * rebind. getProduct reads the same field back. Instances come from the static inflate methods via
 * ViewDataBinding.inflateInternal.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLuxeProductFullElementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnAdded;

  @NonNull
  public final MaterialCardView cvProductCard;

  @Bindable
  protected TrialProductElementUiModel mProduct;

  protected ItemLuxeProductFullElementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, MaterialButton btnAdded, MaterialCardView cvProductCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdded = btnAdded;
    this.cvProductCard = cvProductCard;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the views
   * refresh.
   */
  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  @Nullable
  public TrialProductElementUiModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemLuxeProductFullElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument entry point that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeProductFullElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuxeProductFullElementBinding>inflateInternal(inflater, R.layout.item_luxe_product_full_element, root, attachToRoot, component);
  }
}
