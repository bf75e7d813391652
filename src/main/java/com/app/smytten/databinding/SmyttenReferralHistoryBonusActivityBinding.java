/*
 * Declares the binding for the referral history and bonus screen. It holds thirty-two final view
 * references, all fixed at construction, plus a bindable SmyttenReferralViewModel. Callers reach
 * the views directly through the public fields. The view model is handed over through the abstract
 * setViewmodel, which a concrete subclass must implement. Because the fields are final, a binding
 * instance always refers to the same views for its whole life.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class SmyttenReferralHistoryBonusActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clGift;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final MaterialCardView cvCoupon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final ShapeableImageView ivCoupon;
    @NonNull
    public final LinearLayout llBonus;
    /**
     * llCallmail is a TextView while llCallmail2 is a LinearLayout, so code touching either must
     * use the matching type.
     */
    @NonNull
    public final TextView llCallmail;
    @NonNull
    public final LinearLayout llCallmail2;
    /**
     * This is typed as a plain View, so only View-level calls, such as changing visibility, apply
     * without a cast.
     */
    @NonNull
    public final View llLoader;
    @NonNull
    public final LinearLayout llRs;
    /**
     * It is declared as an AppCompatSeekBar. As a SeekBar it still offers the ProgressBar methods
     * for setting and reading progress.
     */
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final MaterialCardView rlToolbar;
    /**
     * This is a plain RecyclerView, so an adapter and layout manager must be attached before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvProgg;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvProgress11;
    @NonNull
    public final TextView tvProgress12;
    @NonNull
    public final TextView tvProgress50;
    @NonNull
    public final TextView tvProgress51;
    @NonNull
    public final TextView tvProgress52;
    @NonNull
    public final TextView tvProgress90;
    @NonNull
    public final TextView tvProgress91;
    @NonNull
    public final TextView tvProgress92;
    @NonNull
    public final TextView tvSmyttenEarn;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View view;
    @Bindable
    protected SmyttenReferralViewModel mViewmodel;

    /**
     * Every view argument is stored unchanged, in the same order as the parameters, and
     * _localFieldCount goes unchanged to ViewDataBinding. A subclass must pass the views in
     * exactly this order, because adjacent parameters of the same type, such as the TextViews,
     * would silently swap if misordered.
     */
    protected SmyttenReferralHistoryBonusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clGift, NestedScrollView container, MaterialCardView cvCoupon, ImageView ivClose, ImageView ivComplete, ShapeableImageView ivCoupon, LinearLayout llBonus, TextView llCallmail, LinearLayout llCallmail2, View llLoader, LinearLayout llRs, AppCompatSeekBar progressBar, MaterialCardView rlToolbar, RecyclerView rvHistory, TextView tvDate, TextView tvError, TextView tvProgg, TextView tvProgress, TextView tvProgress11, TextView tvProgress12, TextView tvProgress50, TextView tvProgress51, TextView tvProgress52, TextView tvProgress90, TextView tvProgress91, TextView tvProgress92, TextView tvSmyttenEarn, TextView tvSub, TextView tvSubtitle, TextView tvTitle, View vDivider, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGift = clGift;
        this.container = container;
        this.cvCoupon = cvCoupon;
        this.ivClose = ivClose;
        this.ivComplete = ivComplete;
        this.ivCoupon = ivCoupon;
        this.llBonus = llBonus;
        this.llCallmail = llCallmail;
        this.llCallmail2 = llCallmail2;
        this.llLoader = llLoader;
        this.llRs = llRs;
        this.progressBar = progressBar;
        this.rlToolbar = rlToolbar;
        this.rvHistory = rvHistory;
        this.tvDate = tvDate;
        this.tvError = tvError;
        this.tvProgg = tvProgg;
        this.tvProgress = tvProgress;
        this.tvProgress11 = tvProgress11;
        this.tvProgress12 = tvProgress12;
        this.tvProgress50 = tvProgress50;
        this.tvProgress51 = tvProgress51;
        this.tvProgress52 = tvProgress52;
        this.tvProgress90 = tvProgress90;
        this.tvProgress91 = tvProgress91;
        this.tvProgress92 = tvProgress92;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSub = tvSub;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.view = view;
    }

    /**
     * Callers set the screen's view model here, and a concrete subclass decides how it reaches
     * mViewmodel and the views.
     */
    public abstract void setViewmodel(@Nullable SmyttenReferralViewModel viewmodel);

  @Nullable
  public SmyttenReferralViewModel getViewmodel() {
    return mViewmodel;
  }
}
