/*
 * Declares the view references and two bindable values, banner and ad, for the ad snackbar layout,
 * and leaves the setters to a subclass. The constructor receives each view from the subclass and
 * stores it in a final field, so the exposed views stay fixed for the binding's life. The getters
 * return whatever the last setter stored, which may be null.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.app.smytten.data.model.ResponsePopUpCollection;

public abstract class LayoutAdSnackbarDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdsCollection;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBanner;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvClose;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvHeader;
    @NonNull
    public final android.widget.ImageView ivAds;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivBannerAds;
    @NonNull
    public final android.widget.ImageView ivBannerNext;
    @NonNull
    public final android.widget.FrameLayout llHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProducts;
    @NonNull
    public final android.widget.TextView tvRowTrialListHeaderAll;
    /**
     * Both properties have the same type; the subclass's setVariable tells them apart only by
     * variable id.
     */
    @Bindable
    protected ResponsePopUpCollection mBanner;
    @Bindable
    protected ResponsePopUpCollection mAd;

    /**
     * The parameter order must match the subclass's super call, which passes views by slot number.
     * Because the four ImageView parameters share a type, swapping two of them would still compile
     * but would bind the wrong view.
     */
    protected LayoutAdSnackbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAdsCollection, androidx.constraintlayout.widget.ConstraintLayout clBanner, com.google.android.material.card.MaterialCardView cvClose, com.google.android.material.card.MaterialCardView cvHeader, android.widget.ImageView ivAds, android.widget.ImageView ivBanner, android.widget.ImageView ivBannerAds, android.widget.ImageView ivBannerNext, android.widget.FrameLayout llHeader, androidx.constraintlayout.widget.ConstraintLayout llRoot, androidx.recyclerview.widget.RecyclerView rvProducts, android.widget.TextView tvRowTrialListHeaderAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdsCollection = clAdsCollection;
        this.clBanner = clBanner;
        this.cvClose = cvClose;
        this.cvHeader = cvHeader;
        this.ivAds = ivAds;
        this.ivBanner = ivBanner;
        this.ivBannerAds = ivBannerAds;
        this.ivBannerNext = ivBannerNext;
        this.llHeader = llHeader;
        this.llRoot = llRoot;
        this.rvProducts = rvProducts;
        this.tvRowTrialListHeaderAll = tvRowTrialListHeaderAll;
    }
    /**
     * The subclass implements each setter by storing the value, setting a dirty bit and requesting
     * a rebind.
     */
    public abstract void setBanner(@Nullable ResponsePopUpCollection Banner);
    public abstract void setAd(@Nullable ResponsePopUpCollection Ad);

  @Nullable
  public ResponsePopUpCollection getBanner() {
    return mBanner;
  }

  @Nullable
  public ResponsePopUpCollection getAd() {
    return mAd;
  }
}
