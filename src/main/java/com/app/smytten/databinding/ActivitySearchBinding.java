/*
 * Holds typed references to the search screen's views, plus the current SearchListViewModel. A
 * subclass fills the final view fields once through the constructor and supplies setViewmodel, so
 * the set of views is fixed for each instance.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.search.SearchListViewModel;
import com.app.smytten.widget.MaxHeightRecyclerView;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRefresh;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout clSearch;
    @NonNull
    public final MaterialCardView cvSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    public final LinearLayout llInternet;
    @NonNull
    public final View llLoader;
    @NonNull
    public final LinearLayout llRecentSearch;
    @NonNull
    public final MaterialCardView mcvToolbar;
    @NonNull
    public final ConstraintLayout rlToolbar;
    @NonNull
    public final MaxHeightRecyclerView rvSearch;
    @NonNull
    public final MaxHeightRecyclerView rvSearchSuggestion;
    @NonNull
    public final PlayableItemsRecyclerView rvTopSearch;
    @NonNull
    public final TextView tvInternet;
    /**
     * Bindable, so binding expressions can depend on it. Only the subclass's setViewmodel assigns
     * it, and it stays null until that call.
     */
    @Bindable
    protected SearchListViewModel mViewmodel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The remaining arguments are stored exactly as passed, so callers must supply the
     * views in this parameter order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRefresh, ConstraintLayout clRoot, FrameLayout clSearch,
        MaterialCardView cvSearch, EditText etSearch, ImageView ivClose, ImageView ivSearchClear,
        LinearLayout llInternet, View llLoader, LinearLayout llRecentSearch,
        MaterialCardView mcvToolbar, ConstraintLayout rlToolbar, MaxHeightRecyclerView rvSearch,
        MaxHeightRecyclerView rvSearchSuggestion, PlayableItemsRecyclerView rvTopSearch,
        TextView tvInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.clRoot = clRoot;
        this.clSearch = clSearch;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivSearchClear = ivSearchClear;
        this.llInternet = llInternet;
        this.llLoader = llLoader;
        this.llRecentSearch = llRecentSearch;
        this.mcvToolbar = mcvToolbar;
        this.rlToolbar = rlToolbar;
        this.rvSearch = rvSearch;
        this.rvSearchSuggestion = rvSearchSuggestion;
        this.rvTopSearch = rvTopSearch;
        this.tvInternet = tvInternet;
    }

    /**
     * Each subclass decides whether assigning a view model also marks flags or schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable SearchListViewModel viewmodel);

    @Nullable
    public SearchListViewModel getViewmodel() {
        // Returns whatever setViewmodel last stored, including null.
        return mViewmodel;
    }
}
