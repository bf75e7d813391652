/*
 * Abstract binding for the reward home tab screen. It holds public final references to its app
 * bars, collapsing toolbar, coordinator containers, four tab cards, tab labels and views, option
 * bars, category RecyclerView, fragment host and bottom navigation, plus the included toolbar's
 * own binding. It carries two bindable values, a Boolean and an Integer tab, with getters here and
 * setters left to the subclass. Subclasses must pass all twenty-one views through the constructor
 * in its exact parameter order.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class RewardHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout cvTab1;

  @NonNull
  public final LinearLayout cvTab2;

  @NonNull
  public final LinearLayout cvTab3;

  @NonNull
  public final LinearLayout cvTab4;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ConstraintLayout llOption;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View llOption2;

  @NonNull
  public final LinearLayout llTab;

  /**
   * llTab1 and llTab3 are TextViews, not layouts; only tabs 1 and 3 have such a label and a
   * matching vTab view here.
   */
  @NonNull
  public final TextView llTab1;

  @NonNull
  public final TextView llTab3;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppBarLayout primaryAppbar;

  @NonNull
  public final RecyclerView rvCategoryList;

  /**
   * This is a binding, not a view: the included toolbar's views are reached through it.
   */
  @NonNull
  public final RewardIncludeToolbarBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapse;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab3;

  /**
   * Boxed, so it is null until setIsReward runs; callers that unbox getIsReward must handle null.
   */
  @Bindable
  protected Boolean mIsReward;

  /**
   * Also boxed, and null until setTab runs.
   */
  @Bindable
  protected Integer mTab;

  /**
   * Many parameters share a type: five LinearLayouts, three Views, two TextViews, two
   * AppBarLayouts and two CoordinatorLayouts. A swapped argument still compiles, so the order must
   * match the assignments below.
   */
  protected RewardHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, BottomNavigationView bnvHome, CoordinatorLayout clMain, CoordinatorLayout container, LinearLayout cvTab1, LinearLayout cvTab2, LinearLayout cvTab3, LinearLayout cvTab4, ImageView ivDivider, ConstraintLayout llOption, View llOption2, LinearLayout llTab, TextView llTab1, TextView llTab3, FragmentContainerView navHostFragment, AppBarLayout primaryAppbar, RecyclerView rvCategoryList, RewardIncludeToolbarBinding toolbar, CollapsingToolbarLayout toolbarCollapse, View vTab1, View vTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bnvHome = bnvHome;
    this.clMain = clMain;
    this.container = container;
    this.cvTab1 = cvTab1;
    this.cvTab2 = cvTab2;
    this.cvTab3 = cvTab3;
    this.cvTab4 = cvTab4;
    this.ivDivider = ivDivider;
    this.llOption = llOption;
    this.llOption2 = llOption2;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab3 = llTab3;
    this.navHostFragment = navHostFragment;
    this.primaryAppbar = primaryAppbar;
    this.rvCategoryList = rvCategoryList;
    this.toolbar = toolbar;
    this.toolbarCollapse = toolbarCollapse;
    this.vTab1 = vTab1;
    this.vTab3 = vTab3;
  }

  public abstract void setIsReward(@Nullable Boolean isReward);

  @Nullable
  public Boolean getIsReward() {
    return mIsReward;
  }

  public abstract void setTab(@Nullable Integer tab);

  @Nullable
  public Integer getTab() {
    return mTab;
  }
}
