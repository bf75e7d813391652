/*
 * Holds typed references to the search list screen's views and the three bindable variables (type,
 * click listener, view model) that drive that layout. A subclass finds the views and passes them
 * to the protected constructor, then implements the three setters. ActivitySearchListBindingImpl's
 * setters write mType, mOnClickListener and mViewmodel, which the getters here return unchanged. A
 * getter called before its setter has run returns null.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.ui.search.SearchListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each public view field is final and assigned once in the constructor, so a caller can keep these
 * references for the whole life of the binding instead of looking views up again.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvFilterAll;

  @NonNull
  public final ConstraintLayout cvFilterShop;

  @NonNull
  public final ConstraintLayout cvFilterTrial;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final View llLoader;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ConstraintLayout llProductFilterShop;

  @NonNull
  public final LinearLayout llProductSortShop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llSearchShop;

  @NonNull
  public final ConstraintLayout llSearchTrial;

  @NonNull
  public final ConstraintLayout llTrialSection;

  @NonNull
  public final MaterialTextView llViewAll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBrandGrid;

  @NonNull
  public final RecyclerView rvGridTrial;

  @NonNull
  public final RecyclerView rvSearchTrial;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSearchShopSubtitle;

  @NonNull
  public final TextView tvSearchShopTitle;

  @NonNull
  public final TextView tvSearchTrialSubtitle;

  @NonNull
  public final TextView tvSearchTrialTitle;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialTitle;

  @NonNull
  public final View vOptions;

  /**
   * Tab selector read by the implementation. A null value unboxes to 0 there, and only 0, 1 and 2
   * select a tab's styling; any other number leaves all three tabs unselected.
   */
  @Bindable
  protected Integer mType;

  /**
   * In the implementation this listener is attached to the shop filter and sort rows through a
   * wrapper, and a null value removes their listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Supplies the subtitle, isFilter, cartCount and trialSubtitle LiveData that the implementation
   * observes. When it is null, every value derived from it falls back to null, false or 0.
   */
  @Bindable
  protected SearchListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the implementation
   * passes 4, one for each LiveData it registers. Each view argument is stored unchanged, so the
   * caller must pass the views in exactly the declared parameter order.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout container, ConstraintLayout cvFilterAll,
      ConstraintLayout cvFilterShop, ConstraintLayout cvFilterTrial, MaterialCardView cvSearch,
      ImageView ivCart, ImageView ivClose, ImageView ivFilter, ImageView ivFilterApplied,
      LinearLayout llFilter, View llLoader, LinearLayout llOptions,
      ConstraintLayout llProductFilterShop, LinearLayout llProductSortShop, LinearLayout llSearch,
      ConstraintLayout llSearchShop, ConstraintLayout llSearchTrial,
      ConstraintLayout llTrialSection, MaterialTextView llViewAll, ProgressBar progress,
      RecyclerView rvBrandGrid, RecyclerView rvGridTrial, RecyclerView rvSearchTrial,
      TextView tvCartBadge, TextView tvError, TextView tvSearchShopSubtitle,
      TextView tvSearchShopTitle, TextView tvSearchTrialSubtitle, TextView tvSearchTrialTitle,
      TextView tvShopTitle, TextView tvTitle, TextView tvTrialTitle, View vOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.cvFilterAll = cvFilterAll;
    this.cvFilterShop = cvFilterShop;
    this.cvFilterTrial = cvFilterTrial;
    this.cvSearch = cvSearch;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.ivFilterApplied = ivFilterApplied;
    this.llFilter = llFilter;
    this.llLoader = llLoader;
    this.llOptions = llOptions;
    this.llProductFilterShop = llProductFilterShop;
    this.llProductSortShop = llProductSortShop;
    this.llSearch = llSearch;
    this.llSearchShop = llSearchShop;
    this.llSearchTrial = llSearchTrial;
    this.llTrialSection = llTrialSection;
    this.llViewAll = llViewAll;
    this.progress = progress;
    this.rvBrandGrid = rvBrandGrid;
    this.rvGridTrial = rvGridTrial;
    this.rvSearchTrial = rvSearchTrial;
    this.tvCartBadge = tvCartBadge;
    this.tvError = tvError;
    this.tvSearchShopSubtitle = tvSearchShopSubtitle;
    this.tvSearchShopTitle = tvSearchShopTitle;
    this.tvSearchTrialSubtitle = tvSearchTrialSubtitle;
    this.tvSearchTrialTitle = tvSearchTrialTitle;
    this.tvShopTitle = tvShopTitle;
    this.tvTitle = tvTitle;
    this.tvTrialTitle = tvTrialTitle;
    this.vOptions = vOptions;
  }

  /**
   * In the implementation this stores the value in mType and schedules a rebind; getType below
   * only returns the stored field.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * In the implementation a new view model causes all four of its LiveData values to be read again
   * and re-registered on the next binding pass.
   */
  public abstract void setViewmodel(@Nullable SearchListViewModel viewmodel);

  @Nullable
  public SearchListViewModel getViewmodel() {
    return mViewmodel;
  }
}
