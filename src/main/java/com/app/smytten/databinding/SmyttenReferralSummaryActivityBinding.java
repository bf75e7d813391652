/*
 * Declares typed references to the referral summary screen's views, among them the app bar,
 * collapsing toolbar, month card, brand RecyclerView, loader, progress bar and error text. It also
 * declares a SmyttenReferralViewModel slot. A concrete subclass supplies setViewmodel and the
 * binding pass. Callers use the public fields to reach views and getViewmodel for the model last
 * set.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SmyttenReferralSummaryActivityBinding extends ViewDataBinding {


        /**
         * Every view field is final and non-null, set once by the constructor from the views the
         * subclass maps.
         */
        @NonNull
        public final com.google.android.material.appbar.AppBarLayout appbar;
        @NonNull
        public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
        @NonNull
        public final com.google.android.material.card.MaterialCardView cvCoupon;
        @NonNull
        public final com.google.android.material.card.MaterialCardView cvMonth;
        @NonNull
        public final android.widget.ImageView ivClose;
        @NonNull
        public final android.widget.FrameLayout llContainer;
        @NonNull
        public final android.view.View llLoader;
        @NonNull
        public final android.widget.LinearLayout llOptions;
        @NonNull
        public final android.widget.LinearLayout llReferScore;
        @NonNull
        public final android.widget.LinearLayout llViewType;
        @NonNull
        public final android.widget.ProgressBar progress;
        @NonNull
        public final com.google.android.material.card.MaterialCardView rlToolbar;
        /**
         * No adapter is attached here; callers reach the list through this reference.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvBrandList;
        @NonNull
        public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarCollapse;
        @NonNull
        public final android.widget.TextView tvError;
        @NonNull
        public final android.widget.TextView tvSummaryHeader;
        @NonNull
        public final android.widget.TextView tvSummaryMonth;
        @NonNull
        public final android.widget.TextView tvTitle;
        @NonNull
        public final android.view.View vDivider;
    @Bindable
    protected com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel mViewmodel;

    /**
     * The nineteen views must arrive in this parameter order. _localFieldCount tells the base
     * class how many observable fields the subclass may register.
     */
    protected SmyttenReferralSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
         com.google.android.material.appbar.AppBarLayout appbar,  androidx.coordinatorlayout.widget.CoordinatorLayout container,  com.google.android.material.card.MaterialCardView cvCoupon,  com.google.android.material.card.MaterialCardView cvMonth,  android.widget.ImageView ivClose,  android.widget.FrameLayout llContainer,  android.view.View llLoader,  android.widget.LinearLayout llOptions,  android.widget.LinearLayout llReferScore,  android.widget.LinearLayout llViewType,  android.widget.ProgressBar progress,  com.google.android.material.card.MaterialCardView rlToolbar,  androidx.recyclerview.widget.RecyclerView rvBrandList,  com.google.android.material.appbar.CollapsingToolbarLayout toolbarCollapse,  android.widget.TextView tvError,  android.widget.TextView tvSummaryHeader,  android.widget.TextView tvSummaryMonth,  android.widget.TextView tvTitle,  android.view.View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
            this.appbar = appbar;
            this.container = container;
            this.cvCoupon = cvCoupon;
            this.cvMonth = cvMonth;
            this.ivClose = ivClose;
            this.llContainer = llContainer;
            this.llLoader = llLoader;
            this.llOptions = llOptions;
            this.llReferScore = llReferScore;
            this.llViewType = llViewType;
            this.progress = progress;
            this.rlToolbar = rlToolbar;
            this.rvBrandList = rvBrandList;
            this.toolbarCollapse = toolbarCollapse;
            this.tvError = tvError;
            this.tvSummaryHeader = tvSummaryHeader;
            this.tvSummaryMonth = tvSummaryMonth;
            this.tvTitle = tvTitle;
            this.vDivider = vDivider;
    }
    /**
     * Implementations store the model in mViewmodel and schedule a rebind; the annotation allows
     * null.
     */
    public abstract void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel Viewmodel);

  @Nullable
  public com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel getViewmodel() {
    return mViewmodel;
  }
}
