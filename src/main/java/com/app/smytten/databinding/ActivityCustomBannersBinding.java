/*
 * Holds the custom-banners screen's views as public final fields for callers to reach directly.
 * Its protected constructor receives every view already found and passes the binding component,
 * root and observed-field count on to ViewDataBinding. Finding the views and the binding logic are
 * left to the subclass.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCustomBannersBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooterImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopImage;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivFooterImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivTopImage;
    @NonNull
    public final android.widget.LinearLayout llInternet;
    @NonNull
    public final com.arthurivanets.arvi.widget.PlayableItemsRecyclerView rvShopHomeTab;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlShopHomeTab;
    @NonNull
    public final android.widget.TextView tvInternet;

    /**
     * The subclass passes views by position, so parameter order is the contract. Swapping two
     * same-typed parameters, such as the three ConstraintLayouts, would still compile but store
     * the wrong view.
     */
    protected ActivityCustomBannersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnRefresh
        , androidx.constraintlayout.widget.ConstraintLayout clFooterImage
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clTopImage
        , android.widget.ImageView ivClose
        , com.google.android.material.imageview.ShapeableImageView ivFooterImage
        , com.google.android.material.imageview.ShapeableImageView ivTopImage
        , android.widget.LinearLayout llInternet
        , com.arthurivanets.arvi.widget.PlayableItemsRecyclerView rvShopHomeTab
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlShopHomeTab
        , android.widget.TextView tvInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.clFooterImage = clFooterImage;
        this.clRoot = clRoot;
        this.clTopImage = clTopImage;
        this.ivClose = ivClose;
        this.ivFooterImage = ivFooterImage;
        this.ivTopImage = ivTopImage;
        this.llInternet = llInternet;
        this.rvShopHomeTab = rvShopHomeTab;
        this.srlShopHomeTab = srlShopHomeTab;
        this.tvInternet = tvInternet;
    }

}
