/*
 * Declares the typed view fields for the redeem product list row and adds static inflate helpers
 * that build it from R.layout.row_include_redeem_product_list. The row is a card root with a
 * background image and two nested bindings for the included header and indicator layouts.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RowIncludeRedeemProductListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView clRoot;
    @NonNull
    public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ItemHorizontalRecyclerviewIndicatorBinding nestRv;
    protected RowIncludeRedeemProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView clRoot, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader,
        ImageView ivBackground, ItemHorizontalRecyclerviewIndicatorBinding nestRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.includeHeader = includeHeader;
        this.ivBackground = ivBackground;
        this.nestRv = nestRv;
    }
    @NonNull
    public static RowIncludeRedeemProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any adapters that need a component come from
        // the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowIncludeRedeemProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<RowIncludeRedeemProductListBinding>inflateInternal(inflater, R.layout.row_include_redeem_product_list, root, attachToRoot, component);
    }
}
