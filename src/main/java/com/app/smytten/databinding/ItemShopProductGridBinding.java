/*
 * Declares the view fields and the viewmodel variable for the item_shop_product_grid layout,
 * leaving the binding logic to a subclass that implements setViewmodel. A subclass resolves every
 * view and hands them to the protected constructor, which stores each one in a final public field.
 * The static inflate methods inflate the layout through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that callers depend only on these fields and setViewmodel, while the subclass
 * decides how values reach the views.
 */
public abstract class ItemShopProductGridBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView btnTryNow;

    @NonNull
    public final androidx.cardview.widget.CardView clRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvBlackHour;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvQty;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvRating;

    @NonNull
    public final android.widget.ImageView ivAds;

    @NonNull
    public final android.widget.ImageView ivBlackHour;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivFav;

    @NonNull
    public final android.widget.ImageView ivLabel;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivTrialGrid;

    @NonNull
    public final android.widget.ImageView ivTryNow;
    @Bindable
    protected com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel mViewmodel;

    @NonNull
    public final android.widget.TextView tvBrandName;

    @NonNull
    public final android.widget.TextView tvMinus;

    @NonNull
    public final android.widget.TextView tvOfferCount;

    @NonNull
    public final android.widget.TextView tvPlus;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvProductGridMrp;

    @NonNull
    public final android.widget.TextView tvProductName;

    @NonNull
    public final android.widget.TextView tvQty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTryNow;

    @NonNull
    public final android.view.View vCard;
    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind; a null
     * model is accepted.
     */
    public abstract void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel viewmodel);

    @Nullable
    public com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields. The
     * view parameters must arrive in this exact order, because the subclass supplies them
     * positionally by casting slots of its bindings array.
     */
    protected ItemShopProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView btnTryNow
        , androidx.cardview.widget.CardView clRoot
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.card.MaterialCardView cvBlackHour
        , com.google.android.material.card.MaterialCardView cvQty
        , com.google.android.material.card.MaterialCardView cvRating
        , android.widget.ImageView ivAds
        , android.widget.ImageView ivBlackHour
        , com.google.android.material.imageview.ShapeableImageView ivFav
        , android.widget.ImageView ivLabel
        , com.google.android.material.imageview.ShapeableImageView ivTrialGrid
        , android.widget.ImageView ivTryNow
        , android.widget.TextView tvBrandName
        , android.widget.TextView tvMinus
        , android.widget.TextView tvOfferCount
        , android.widget.TextView tvPlus
        , android.widget.TextView tvPrice
        , android.widget.TextView tvProductGridMrp
        , android.widget.TextView tvProductName
        , android.widget.TextView tvQty
        , androidx.appcompat.widget.AppCompatTextView tvTryNow
        , android.view.View vCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryNow = btnTryNow;
        this.clRoot = clRoot;
        this.container = container;
        this.cvBlackHour = cvBlackHour;
        this.cvQty = cvQty;
        this.cvRating = cvRating;
        this.ivAds = ivAds;
        this.ivBlackHour = ivBlackHour;
        this.ivFav = ivFav;
        this.ivLabel = ivLabel;
        this.ivTrialGrid = ivTrialGrid;
        this.ivTryNow = ivTryNow;
        this.tvBrandName = tvBrandName;
        this.tvMinus = tvMinus;
        this.tvOfferCount = tvOfferCount;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvProductGridMrp = tvProductGridMrp;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvTryNow = tvTryNow;
        this.vCard = vCard;
    }

    @NonNull
    public static ItemShopProductGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopProductGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShopProductGridBinding) ViewDataBinding.inflateInternal(inflater, com.app.smytten.R.layout.item_shop_product_grid, root, attachToRoot, component);
    }
}
