/*
 * Exposes typed handles to the addressable views of the shop product list card, from the try-now
 * button and quantity stepper to the price, rating and favourite views, along with the
 * ShopProductElementUiModel the card displays. The views come in through the constructor and never
 * change. The model lives in mViewmodel, is written by a subclass's setViewmodel and is read back
 * by getViewmodel. The inflate overloads forward to ViewDataBinding.inflateInternal with the list
 * layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemShopProductListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnTryNow;
    @NonNull
    public final CardView clRoot;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialCardView cvBlackHour;
    @NonNull
    public final MaterialCardView cvQty;
    @NonNull
    public final MaterialCardView cvRating;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ImageView ivBlackHour;
    @NonNull
    public final ShapeableImageView ivFav;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ShapeableImageView ivTrialGrid;
    @NonNull
    public final ImageView ivTryNow;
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
    @NonNull
    public final View vCard;
    @Bindable
    protected ShopProductElementUiModel mViewmodel;

    /**
     * Each view argument is stored as given. The subclass passes these from its mapped view array
     * by position, so two swapped arguments of the same type would put the wrong view behind a
     * handle.
     */
    protected ItemShopProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, CardView clRoot, ConstraintLayout container, MaterialCardView cvBlackHour, MaterialCardView cvQty, MaterialCardView cvRating, ImageView ivAds, ImageView ivBlackHour, ShapeableImageView ivFav, ImageView ivLabel, ShapeableImageView ivTrialGrid, ImageView ivTryNow, TextView tvBrandName, TextView tvMinus, TextView tvOfferCount, TextView tvPlus, TextView tvPrice, TextView tvProductGridMrp, TextView tvProductName, TextView tvQty, AppCompatTextView tvTryNow, View vCard) {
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
    public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_product_list, root, attachToRoot, component);
    }

    /**
     * Subclasses store the model and schedule a rebind. The new values reach the views only when
     * the binding next executes.
     */
    public abstract void setViewmodel(@Nullable ShopProductElementUiModel viewmodel);

  @Nullable
  public ShopProductElementUiModel getViewmodel() {
    return mViewmodel;
  }
}
