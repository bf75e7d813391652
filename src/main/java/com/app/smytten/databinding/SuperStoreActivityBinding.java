/*
 * Declares the super store screen's view handles and its one bound variable, a
 * SuperStoreViewModel. The constructor assigns each handle once from views a subclass looks up,
 * including includeToolbar, which is itself a binding for an included toolbar layout. setViewmodel
 * is abstract, and getViewmodel returns the last stored model, which is null before any set.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.ui.shop.superstore.SuperStoreViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SuperStoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * This is a nested binding, so the toolbar's own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final ActivityToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it here.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final ConstraintLayout llTrialSection;

  @NonNull
  public final AppBarLayout rlToolbar;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SuperStoreViewModel mViewmodel;

  protected SuperStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CoordinatorLayout container, ActivityToolbarBinding includeToolbar, ImageView ivHeader, View llLoader, ConstraintLayout llTrialSection, AppBarLayout rlToolbar, RecyclerView rvStore, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.includeToolbar = includeToolbar;
    this.ivHeader = ivHeader;
    this.llLoader = llLoader;
    this.llTrialSection = llTrialSection;
    this.rlToolbar = rlToolbar;
    this.rvStore = rvStore;
    this.tvError = tvError;
  }

  public abstract void setViewmodel(@Nullable SuperStoreViewModel viewmodel);

  @Nullable
  public SuperStoreViewModel getViewmodel() {
    return mViewmodel;
  }
}
