/*
 * Declares the views and the three nullable String variables (header, expiry and expiry2) that a
 * referral history fragment layout binds, and leaves the setters to a subclass. The protected
 * constructor receives sixteen views already cast by the subclass and stores each in a public
 * final field. The getters return whatever the last setter call stored, or null before any call.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SmyttenReferralHistoryFragmentBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnRefresh;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llExpirySummary;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llExpirySummary2;
    @NonNull
    public final android.widget.LinearLayout llInternet;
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
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvInternet;
    @NonNull
    public final android.widget.TextView tvSmyttenEarn;
    @NonNull
    public final android.widget.TextView tvSmyttenRedeem;
    /**
     * Backing fields written by the subclass setters. They stay null until set, and the subclass
     * treats null like an empty string, hiding the related view.
     */
    @Nullable
    protected java.lang.String mHeader;
    @Nullable
    protected java.lang.String mExpiry;
    @Nullable
    protected java.lang.String mExpiry2;

    /**
     * Sets the variable value for {@code header}
     *
     * @param header the variable value to set
     */
    public abstract void setHeader(@Nullable java.lang.String header);

    /**
     * Sets the variable value for {@code expiry}
     *
     * @param expiry the variable value to set
     */
    public abstract void setExpiry(@Nullable java.lang.String expiry);

    /**
     * Sets the variable value for {@code expiry2}
     *
     * @param expiry2 the variable value to set
     */
    public abstract void setExpiry2(@Nullable java.lang.String expiry2);

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields. The views are matched to fields by position, so callers must pass them in
     * exactly this order.
     */
    protected SmyttenReferralHistoryFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnRefresh
        , android.widget.LinearLayout container
        , com.google.android.material.card.MaterialCardView llExpirySummary
        , com.google.android.material.card.MaterialCardView llExpirySummary2
        , android.widget.LinearLayout llInternet
        , android.view.View llLoader
        , android.widget.LinearLayout llOptions
        , android.widget.LinearLayout llReferScore
        , android.widget.LinearLayout llViewType
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvError
        , android.widget.TextView tvFilter
        , android.widget.TextView tvInternet
        , android.widget.TextView tvSmyttenEarn
        , android.widget.TextView tvSmyttenRedeem
    ) {
        // The base constructor runs before any field here is assigned, so nothing it does can see
        // these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.container = container;
        this.llExpirySummary = llExpirySummary;
        this.llExpirySummary2 = llExpirySummary2;
        this.llInternet = llInternet;
        this.llLoader = llLoader;
        this.llOptions = llOptions;
        this.llReferScore = llReferScore;
        this.llViewType = llViewType;
        this.progress = progress;
        this.rvList = rvList;
        this.tvError = tvError;
        this.tvFilter = tvFilter;
        this.tvInternet = tvInternet;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSmyttenRedeem = tvSmyttenRedeem;
    }

  /**
   * Returns the value from the last setHeader call; it does not read anything back from the views.
   */
  @Nullable
  public java.lang.String getHeader() {
    return mHeader;
  }

  @Nullable
  public java.lang.String getExpiry() {
    return mExpiry;
  }

  /**
   * Returns the last value passed to setExpiry2, or null if none.
   */
  @Nullable
  public java.lang.String getExpiry2() {
    return mExpiry2;
  }
}
