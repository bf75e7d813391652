/*
 * Holds the views of a shop collection row, inflated from the row_shop_collections layout: a
 * header image, a title, an explore text and a RecyclerView. It declares no bound variables or
 * setters, so any content is set through the public final view fields. The protected constructor
 * assigns those fields once, and the static inflate helpers build the row through
 * ViewDataBinding.inflateInternal.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;

public abstract class RowShopCollectionsBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final ImageView ivRowShopCollectionsHeader;

    public final RecyclerView rvRowShopCollection;

    public final TextView tvRowShopCollectionsTitle;

    public final TextView tvRowShopStoreExploreNow;

    /**
     * Each view arrives already resolved from the layout and is stored once in its final field.
     */
    protected RowShopCollectionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRoot, ImageView ivRowShopCollectionsHeader,
        RecyclerView rvRowShopCollection, TextView tvRowShopCollectionsTitle,
        TextView tvRowShopStoreExploreNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivRowShopCollectionsHeader = ivRowShopCollectionsHeader;
        this.rvRowShopCollection = rvRowShopCollection;
        this.tvRowShopCollectionsTitle = tvRowShopCollectionsTitle;
        this.tvRowShopStoreExploreNow = tvRowShopStoreExploreNow;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument inflate.
     */
    public static RowShopCollectionsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight to inflateInternal with the row_shop_collections layout id.
     * When attachToRoot is true, the inflated row is added to root.
     */
    @Deprecated
    public static RowShopCollectionsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RowShopCollectionsBinding>inflateInternal(inflater, R.layout.row_shop_collections, root, attachToRoot, component);
    }
}
