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
import com.app.smytten.widget.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityMyWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abTabs;

  @NonNull
  public final CoordinatorLayout clRootMain;

  @NonNull
  public final MaterialCardView cvTabs;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View llLoader;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final MaterialCardView llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @Bindable
  protected Integer mCartCount;

  @Bindable
  protected Integer mTab;

  protected ActivityMyWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout abTabs, CoordinatorLayout clRootMain, MaterialCardView cvTabs, ImageView ivCart, ImageView ivClose, View llLoader, LinearLayout llTab1, MaterialCardView llTab2, LinearLayout llTab3, ConstraintLayout rlToolbar, TextView tvCartCount, TextView tvError, TextView tvTab1, TextView tvTab3, TextView tvTabTitle, TextView tvTitle, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTabs = abTabs;
    this.clRootMain = clRootMain;
    this.cvTabs = cvTabs;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.llLoader = llLoader;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlToolbar = rlToolbar;
    this.tvCartCount = tvCartCount;
    this.tvError = tvError;
    this.tvTab1 = tvTab1;
    this.tvTab3 = tvTab3;
    this.tvTabTitle = tvTabTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setCartCount(@Nullable Integer cartCount);

  @Nullable
  public Integer getCartCount() {
    return mCartCount;
  }

  public abstract void setTab(@Nullable Integer tab);

  @Nullable
  public Integer getTab() {
    return mTab;
  }
}
