/*
 * Declares typed handles for the product grid wrapper layout: an included product grid row binding
 * and a "more" text view, both set once through the constructor and final afterwards. The static
 * inflate calls hand the layout resource to ViewDataBinding.inflateInternal, and the short
 * overload fills in DataBindingUtil's default component.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public abstract class ItemShopProductGridWrapperBinding extends ViewDataBinding {
    @NonNull
    public final ItemShopProductGridBinding includeItemGrid;
    @NonNull
    public final TextView tvMore;

    protected ItemShopProductGridWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemShopProductGridBinding includeItemGrid, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeItemGrid = includeItemGrid;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ItemShopProductGridWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopProductGridWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_product_grid_wrapper, root, attachToRoot, component);
    }
}
