/*
 * Declares the seventeen views and the nullable SmyttenReferralViewModel variable of a referral
 * history refer screen, and leaves setViewmodel to a subclass. The protected constructor receives
 * each view already cast and stores it in a public final field. getViewmodel returns whatever the
 * last setViewmodel call stored, or null before any call.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SmyttenReferralHistoryReferActivityBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHeader;
    @NonNull
    public final android.widget.LinearLayout llBonus;
    /**
     * Typed as a TextView, unlike the LinearLayout llCallmail2, so callers get TextView methods on
     * this one.
     */
    @NonNull
    public final android.widget.TextView llCallmail;
    @NonNull
    public final android.widget.LinearLayout llCallmail2;
    @NonNull
    public final android.view.View llLoader;
    @NonNull
    public final android.widget.LinearLayout llRs;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rlToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBrandList;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvSmyttenEarn;
    @NonNull
    public final android.widget.TextView tvSub;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view;
    /**
     * Protected so the subclass setter can write it; it is null until the first setViewmodel call.
     */
    @Nullable
    protected com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel mViewmodel;

    /**
     * Sets the variable value for {@code viewmodel}
     *
     * @param viewmodel the variable value to set
     */
    public abstract void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel);

    /**
     * Views are matched to fields by position, so callers must pass them in this order.
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected SmyttenReferralHistoryReferActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView container
        , android.widget.ImageView ivClose
        , com.google.android.material.imageview.ShapeableImageView ivHeader
        , android.widget.LinearLayout llBonus
        , android.widget.TextView llCallmail
        , android.widget.LinearLayout llCallmail2
        , android.view.View llLoader
        , android.widget.LinearLayout llRs
        , com.google.android.material.card.MaterialCardView rlToolbar
        , androidx.recyclerview.widget.RecyclerView rvBrandList
        , android.widget.TextView tvDate
        , android.widget.TextView tvError
        , android.widget.TextView tvSmyttenEarn
        , android.widget.TextView tvSub
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.llBonus = llBonus;
        this.llCallmail = llCallmail;
        this.llCallmail2 = llCallmail2;
        this.llLoader = llLoader;
        this.llRs = llRs;
        this.rlToolbar = rlToolbar;
        this.rvBrandList = rvBrandList;
        this.tvDate = tvDate;
        this.tvError = tvError;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSub = tvSub;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

  /**
   * Returns only the stored reference; it does not derive anything from the views.
   */
  @Nullable
  public com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel getViewmodel() {
    return mViewmodel;
  }
}
