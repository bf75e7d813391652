/*
 * Typed binding for item_feature_product that exposes the product image and two text views, for
 * brand name and product name, as public final fields. A concrete subclass passes the views, in
 * that order, to the protected constructor. Callers get an instance through the inflate methods,
 * which inflate R.layout.item_feature_product and fall back to DataBindingUtil's default component
 * when none is given.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemFeatureProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final MaterialTextView tvBrandName;

  @NonNull
  public final MaterialTextView tvProductName;

  /**
   * The argument order (image, brand, product) must match what the subclass passes from its
   * bindings array.
   */
  protected ItemFeatureProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivProductImage, MaterialTextView tvBrandName, MaterialTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvBrandName = tvBrandName;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureProductBinding>inflateInternal(inflater, R.layout.item_feature_product, root, attachToRoot, component);
  }
}
