/*
 * Declares the typed handle for the story video card row: it holds final references to the
 * layout's views, including the ExoPlayer PlayerView, the progress RecyclerView and the sponsor
 * and CTA views, plus a bindable BannerViewElementUiModel. Subclasses supply the view instances
 * through the protected constructor and implement setViewmodel to store the model and schedule a
 * rebind, while getViewmodel returns whatever was last stored.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class StoryPlayVideocardRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cvCta;

    @NonNull
    public final CardView cvSponsorLogo;

    @NonNull
    public final FrameLayout flCta;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivProceed;

    @NonNull
    public final ImageView ivRowShopVideo1;

    @NonNull
    public final ImageView ivSponsorImage;

    @NonNull
    public final ImageView ivVideoCta1;

    @NonNull
    public final ImageView ivVideoCta2;

    @NonNull
    public final ImageView ivVideoMute;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * Despite its prefix, llRoot is typed as a ConstraintLayout, not a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    /**
     * Playback itself is not driven here; callers attach a player to this view from outside the
     * binding.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvProgress;

    @NonNull
    public final TextView tvSponsored;

    @NonNull
    public final TextView tvSponsoredName;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    @NonNull
    public final View vVideo;
    // variables
    @Bindable
    protected BannerViewElementUiModel mViewmodel;

    /**
     * The view arguments must arrive in this exact order, since they are matched by position only
     * and several share the same type, so a swapped ImageView or View would compile silently.
     */
    protected StoryPlayVideocardRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvCta
        , CardView cvSponsorLogo
        , FrameLayout flCta
        , ImageView ivClose
        , ImageView ivError
        , ImageView ivPlayPause
        , ImageView ivProceed
        , ImageView ivRowShopVideo1
        , ImageView ivSponsorImage
        , ImageView ivVideoCta1
        , ImageView ivVideoCta2
        , ImageView ivVideoMute
        , LinearLayout llContainer
        , LinearLayout llHeader
        , ConstraintLayout llRoot
        , PlayerView playerView
        , ProgressBar progressBar
        , RecyclerView rvProgress
        , TextView tvSponsored
        , TextView tvSponsoredName
        , View vLeft
        , View vRight
        , View vVideo
    ) {
        // _localFieldCount sizes the table of observable fields the subclass may register; it must
        // match the slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCta = cvCta;
        this.cvSponsorLogo = cvSponsorLogo;
        this.flCta = flCta;
        this.ivClose = ivClose;
        this.ivError = ivError;
        this.ivPlayPause = ivPlayPause;
        this.ivProceed = ivProceed;
        this.ivRowShopVideo1 = ivRowShopVideo1;
        this.ivSponsorImage = ivSponsorImage;
        this.ivVideoCta1 = ivVideoCta1;
        this.ivVideoCta2 = ivVideoCta2;
        this.ivVideoMute = ivVideoMute;
        this.llContainer = llContainer;
        this.llHeader = llHeader;
        this.llRoot = llRoot;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rvProgress = rvProgress;
        this.tvSponsored = tvSponsored;
        this.tvSponsoredName = tvSponsoredName;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.vVideo = vVideo;
    }

    /**
     * Implementations are expected to store the model in mViewmodel and request a rebind, so
     * getViewmodel reflects it.
     */
    public abstract void setViewmodel(@Nullable BannerViewElementUiModel viewmodel);

    @Nullable
    public BannerViewElementUiModel getViewmodel() {
        return mViewmodel;
    }
}
