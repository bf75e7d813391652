/*
 * Holds typed references to the views of the row_include_ads_videocard layout, among them a
 * PlayerView, a RecyclerView, a progress bar, a call-to-action button and four corner images,
 * together with the bound AdsVideoFeedCarousalUiModel. The static inflate methods inflate that
 * layout through ViewDataBinding.inflateInternal and return it cast to this type. A subclass
 * supplies setViewmodel and the logic that applies the model to the views.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class RowIncludeAdsVideocardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCta;
    @NonNull
    public final ConstraintLayout clPlayerView;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ImageView ivCorner1;
    @NonNull
    public final ImageView ivCorner2;
    @NonNull
    public final ImageView ivCorner3;
    @NonNull
    public final ImageView ivCorner4;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivRowShopVideo;
    @NonNull
    public final ImageView ivVideoMute;
    @NonNull
    public final ConstraintLayout llCta;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vVideo;
    @Bindable
    protected AdsVideoFeedCarousalUiModel mViewmodel;

    /**
     * Every view arrives already located by the subclass and is stored in a final public field,
     * and the local field count is passed straight on to ViewDataBinding.
     */
    protected RowIncludeAdsVideocardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCta, ConstraintLayout clPlayerView, ConstraintLayout clRoot,
        ImageView ivAds, ImageView ivCorner1, ImageView ivCorner2, ImageView ivCorner3,
        ImageView ivCorner4, ImageView ivError, ImageView ivMore, ImageView ivRowShopVideo,
        ImageView ivVideoMute, ConstraintLayout llCta, PlayerView playerView,
        ProgressBar progressBar, RecyclerView rvList, TextView tvHeader, TextView tvSubtitle,
        TextView tvTitle, View vVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.clPlayerView = clPlayerView;
        this.clRoot = clRoot;
        this.ivAds = ivAds;
        this.ivCorner1 = ivCorner1;
        this.ivCorner2 = ivCorner2;
        this.ivCorner3 = ivCorner3;
        this.ivCorner4 = ivCorner4;
        this.ivError = ivError;
        this.ivMore = ivMore;
        this.ivRowShopVideo = ivRowShopVideo;
        this.ivVideoMute = ivVideoMute;
        this.llCta = llCta;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vVideo = vVideo;
    }

    /**
     * Left abstract, so the subclass decides how storing a model marks the binding dirty and
     * triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable AdsVideoFeedCarousalUiModel viewmodel);

    @Nullable
    public AdsVideoFeedCarousalUiModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one has been
     * set.
     */
    @NonNull
    public static RowIncludeAdsVideocardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowIncludeAdsVideocardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The inflated binding is cast to this abstract type. When attachToRoot is true, the row
        // is also added to root as LayoutInflater does.
        return (RowIncludeAdsVideocardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_include_ads_videocard, root, attachToRoot, bindingComponent);
    }
}
