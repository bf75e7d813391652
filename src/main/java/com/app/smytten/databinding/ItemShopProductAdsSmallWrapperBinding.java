/*
 * Declares the view references for a small advertised-product card and a bindable
 * ShopProductElementUiModel, with setViewmodel left abstract for a subclass. Instances come from
 * inflate, which inflates item_shop_product_ads_small_wrapper and casts the result. The cast
 * succeeds only when that layout yields this binding type. The constructor takes the nineteen
 * views in a fixed order and assigns each to its final field.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemShopProductAdsSmallWrapperBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView btnAddedInCart;
    @NonNull
    public final MaterialCardView btnTryNow;
    @NonNull
    public final CardView clRoot;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialCardView cvQty;
    @NonNull
    public final ImageView ivAddedCart;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ShapeableImageView ivTrialGrid;
    @NonNull
    public final ImageView ivTryNow;
    @NonNull
    public final AppCompatTextView tvAddedCart;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvMinus;
    @NonNull
    public final TextView tvOfferCount;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductGridMrp;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final AppCompatTextView tvTryNow;
    /**
     * Holds the model set through the subclass setter and is returned unchanged by getViewmodel;
     * it is null until a model is set.
     */
    @Bindable
    protected ShopProductElementUiModel mViewmodel;

    /**
     * Parameters arrive by position, so swapping two of the same type, such as two TextViews,
     * still compiles but wires the wrong view. _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected ItemShopProductAdsSmallWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView btnAddedInCart, MaterialCardView btnTryNow, CardView clRoot,
        ConstraintLayout container, MaterialCardView cvQty, ImageView ivAddedCart, ImageView ivAds,
        ShapeableImageView ivTrialGrid, ImageView ivTryNow, AppCompatTextView tvAddedCart,
        TextView tvBrandName, TextView tvMinus, TextView tvOfferCount, TextView tvPlus, TextView tvPrice,
        TextView tvProductGridMrp, TextView tvProductName, TextView tvQty, AppCompatTextView tvTryNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddedInCart = btnAddedInCart;
        this.btnTryNow = btnTryNow;
        this.clRoot = clRoot;
        this.container = container;
        this.cvQty = cvQty;
        this.ivAddedCart = ivAddedCart;
        this.ivAds = ivAds;
        this.ivTrialGrid = ivTrialGrid;
        this.ivTryNow = ivTryNow;
        this.tvAddedCart = tvAddedCart;
        this.tvBrandName = tvBrandName;
        this.tvMinus = tvMinus;
        this.tvOfferCount = tvOfferCount;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvProductGridMrp = tvProductGridMrp;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvTryNow = tvTryNow;
    }

    /**
     * The body lives in a subclass; getViewmodel sees only what that body stores in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable ShopProductElementUiModel viewmodel);

    @Nullable
    public ShopProductElementUiModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemShopProductAdsSmallWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopProductAdsSmallWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, as with LayoutInflater; a
        // null root leaves it unattached.
        return (ItemShopProductAdsSmallWrapperBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_product_ads_small_wrapper, root, attachToRoot, component);
    }
}
