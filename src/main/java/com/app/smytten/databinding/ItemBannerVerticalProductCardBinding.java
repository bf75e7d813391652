/*
 * Abstract holder for the vertical banner product card layout, exposing only its product image
 * view. The inflate methods inflate item_banner_vertical_product_card through data binding and
 * return the binding object created for it.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBannerVerticalProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivProduct;

  protected ItemBannerVerticalProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  /**
   * Delegates with the default component supplied by DataBindingUtil.
   */
  @NonNull
  public static ItemBannerVerticalProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout with the given component and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ItemBannerVerticalProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerVerticalProductCardBinding>inflateInternal(inflater, R.layout.item_banner_vertical_product_card, root, attachToRoot, component);
  }
}
