/*
 * Binding for a shop product-list header that exposes a single title view and builds itself from
 * R.layout.shop_productlist_header_item through the static inflate methods. No variables are
 * bound, so callers set the title text on tvBannerTitle themselves.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ShopProductlistHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvBannerTitle;

  protected ShopProductlistHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBannerTitle = tvBannerTitle;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ShopProductlistHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves layout inflation and binding lookup to inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ShopProductlistHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopProductlistHeaderItemBinding>inflateInternal(inflater, R.layout.shop_productlist_header_item, root, attachToRoot, component);
  }
}
