/*
 * Declares the bucks product detail screen's binding: thirty-three views stored by the constructor
 * as final fields, and one bindable value, the screen's BucksProductDetailViewModel. The first
 * three constructor arguments go to ViewDataBinding, and the rest map by position onto the view
 * fields. setViewmodel is abstract, so the subclass decides what a new viewmodel triggers, and
 * getViewmodel returns whatever it last stored.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel;
import com.app.smytten.widget.LollipopFixedWebView;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBucksProductDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, set once by the constructor, and refers to a view of
   * the inflated layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView bgToolbar;

  @NonNull
  public final MaterialButton btnInCart;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnTryNow;

  @NonNull
  public final ConstraintLayout clCombo;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The impl passes slot 0 of its bindings array here, the layout root, so clRoot and the
   * binding's root are the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvBrandLogo;

  @NonNull
  public final MaterialCardView cvCart;

  @NonNull
  public final MaterialCardView cvRating;

  @NonNull
  public final MaterialCardView cvUse;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ShapeableImageView ivBrandLogo;

  @NonNull
  public final ShapeableImageView ivShadow;

  @NonNull
  public final LinearLayout llAvgRating;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llIncludeDesc;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvKeyFeature;

  @NonNull
  public final MaterialTextView tvCartCount;

  @NonNull
  public final MaterialTextView tvHeaderDesc;

  @NonNull
  public final MaterialTextView tvHeaderFeature;

  @NonNull
  public final MaterialTextView tvHeaderIngredients;

  @NonNull
  public final MaterialTextView tvInternet;

  @NonNull
  public final MaterialTextView tvTrialReviewAll;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final RecyclerView vpProductImages;

  @NonNull
  public final LollipopFixedWebView wvDesc;

  /**
   * Null until setViewmodel is called; the impl reads this field when it rebinds, not at the
   * moment it is set.
   */
  @Bindable
  protected BucksProductDetailViewModel mViewmodel;

  /**
   * Arguments after the first three must follow the declared field order; views of the same type,
   * such as the five MaterialCardViews or the six MaterialTextViews, could be swapped without a
   * compile error.
   */
  protected ActivityBucksProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ShapeableImageView bgToolbar, MaterialButton btnInCart, MaterialButton btnRefresh, MaterialButton btnTryNow, ConstraintLayout clCombo, ConstraintLayout clMain, ConstraintLayout clRoot, MaterialCardView cvBack, MaterialCardView cvBrandLogo, MaterialCardView cvCart, MaterialCardView cvRating, MaterialCardView cvUse, ScrollingPagerIndicator indicator, ShapeableImageView ivBrandLogo, ShapeableImageView ivShadow, LinearLayout llAvgRating, LinearLayout llFooter, LinearLayout llIncludeDesc, LinearLayout llInternet, LinearLayout llLoader, NestedScrollView nsScroll, RecyclerView rvCombo, RecyclerView rvKeyFeature, MaterialTextView tvCartCount, MaterialTextView tvHeaderDesc, MaterialTextView tvHeaderFeature, MaterialTextView tvHeaderIngredients, MaterialTextView tvInternet, MaterialTextView tvTrialReviewAll, View viewFooter, RecyclerView vpProductImages, LollipopFixedWebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgToolbar = bgToolbar;
    this.btnInCart = btnInCart;
    this.btnRefresh = btnRefresh;
    this.btnTryNow = btnTryNow;
    this.clCombo = clCombo;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.cvBack = cvBack;
    this.cvBrandLogo = cvBrandLogo;
    this.cvCart = cvCart;
    this.cvRating = cvRating;
    this.cvUse = cvUse;
    this.indicator = indicator;
    this.ivBrandLogo = ivBrandLogo;
    this.ivShadow = ivShadow;
    this.llAvgRating = llAvgRating;
    this.llFooter = llFooter;
    this.llIncludeDesc = llIncludeDesc;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.nsScroll = nsScroll;
    this.rvCombo = rvCombo;
    this.rvKeyFeature = rvKeyFeature;
    this.tvCartCount = tvCartCount;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderFeature = tvHeaderFeature;
    this.tvHeaderIngredients = tvHeaderIngredients;
    this.tvInternet = tvInternet;
    this.tvTrialReviewAll = tvTrialReviewAll;
    this.viewFooter = viewFooter;
    this.vpProductImages = vpProductImages;
    this.wvDesc = wvDesc;
  }

  /**
   * Accepts null, and the impl stores it as given, so getViewmodel then returns null as well.
   */
  public abstract void setViewmodel(@Nullable BucksProductDetailViewModel viewmodel);

  /**
   * Returns the stored reference directly, with no lookup.
   */
  @Nullable
  public BucksProductDetailViewModel getViewmodel() {
    return mViewmodel;
  }
}
