/*
 * Holds the views of a store product-list screen and four bindable variables. The views include a
 * header with brand logo and gift counts, a search field with close icon, filter and sort
 * controls, grid and list toggle icons, and two PlayableItemsRecyclerView lists each paired with a
 * SwipeRefreshLayout. They also include a subcategory RecyclerView, loaders, an error text and a
 * refresh button. The constructor stores every located view once, including a nested binding for
 * an included progress layout. The protected bindable fields hold a progress content model, a
 * Boolean flag, a click listener and a ShopProductListViewModel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityStoreProductListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialCardView cvBrandLogo;

  /**
   * Its type is LinearLayout, not a card view, so card-specific calls need a different field.
   */
  @NonNull
  public final LinearLayout cvCart;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding rather than a view. Its own views and variables are reached through this
   * object, and it is stored like the other fields.
   */
  @NonNull
  public final LayoutProgressBlackHourBinding includeBhProgressCard;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final ImageView ivHeadGift;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivTypeGrid;

  @NonNull
  public final ImageView ivTypeList;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final MaterialCardView llFilterType;

  @NonNull
  public final LinearLayout llInternet;

  /**
   * Typed only as View, so callers must cast it for subclass methods.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ConstraintLayout llProductFilter;

  @NonNull
  public final LinearLayout llProductSort;

  @NonNull
  public final MaterialCardView llSearch;

  @NonNull
  public final ProgressBar progress;

  /**
   * Grid counterpart of rvBrandList. Code switching between grid and list presentation has to
   * handle both lists and both refresh layouts.
   */
  @NonNull
  public final PlayableItemsRecyclerView rvBrandGrid;

  @NonNull
  public final PlayableItemsRecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvSubcategory;

  /**
   * Pairs with rvBrandGrid, while srTrialList pairs with rvBrandList.
   */
  @NonNull
  public final SwipeRefreshLayout srTrialGrid;

  @NonNull
  public final SwipeRefreshLayout srTrialList;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvTotalGift;

  /**
   * Content model for the included progress card. It is protected, so only this binding and its
   * subclasses touch it directly, and it is null until set.
   */
  @Bindable
  protected com.app.smytten.data.model.BlackHourProgressModel.Content mBhProgress;

  /**
   * A boxed Boolean, which allows three states (true, false, null), so unboxing it without a check
   * can throw.
   */
  @Bindable
  protected Boolean mBhDetail;

  /**
   * One listener that can serve several views. Null until assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Screen state holder, null until assigned. It is protected like the other bindable fields.
   */
  @Bindable
  protected com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel mViewmodel;

  /**
   * Forwards the component, root and observed-field count, then stores all forty arguments. Many
   * share a type (ten ImageView, eight TextView, several LinearLayout and MaterialCardView), so a
   * swap within a type still compiles. Callers must follow the declared order exactly.
   */
  protected ActivityStoreProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, CoordinatorLayout container, MaterialCardView cvBrandLogo, LinearLayout cvCart, MaterialCardView cvHeader, EditText etSearch, LayoutProgressBlackHourBinding includeBhProgressCard, LottieAnimationView ivAnimation, ImageView ivBack, ImageView ivBrandLogo, ImageView ivFilter, ImageView ivFilterApplied, ImageView ivHeadGift, ImageView ivSearchClose, ImageView ivTypeGrid, ImageView ivTypeList, ImageView ivWishlist, MaterialCardView llFilterType, LinearLayout llInternet, View llLoader, LinearLayout llOptions, ConstraintLayout llProductFilter, LinearLayout llProductSort, MaterialCardView llSearch, ProgressBar progress, PlayableItemsRecyclerView rvBrandGrid, PlayableItemsRecyclerView rvBrandList, RecyclerView rvSubcategory, SwipeRefreshLayout srTrialGrid, SwipeRefreshLayout srTrialList, TextView tvCartBadge, TextView tvError, TextView tvGiftCount, TextView tvHeadTitle, TextView tvInternet, TextView tvSearchResult, MaterialTextView tvSubTitle, MaterialTextView tvTitle, TextView tvTotalGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.container = container;
    this.cvBrandLogo = cvBrandLogo;
    this.cvCart = cvCart;
    this.cvHeader = cvHeader;
    this.etSearch = etSearch;
    this.includeBhProgressCard = includeBhProgressCard;
    this.ivAnimation = ivAnimation;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivFilter = ivFilter;
    this.ivFilterApplied = ivFilterApplied;
    this.ivHeadGift = ivHeadGift;
    this.ivSearchClose = ivSearchClose;
    this.ivTypeGrid = ivTypeGrid;
    this.ivTypeList = ivTypeList;
    this.ivWishlist = ivWishlist;
    this.llFilterType = llFilterType;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.llOptions = llOptions;
    this.llProductFilter = llProductFilter;
    this.llProductSort = llProductSort;
    this.llSearch = llSearch;
    this.progress = progress;
    this.rvBrandGrid = rvBrandGrid;
    this.rvBrandList = rvBrandList;
    this.rvSubcategory = rvSubcategory;
    this.srTrialGrid = srTrialGrid;
    this.srTrialList = srTrialList;
    this.tvCartBadge = tvCartBadge;
    this.tvError = tvError;
    this.tvGiftCount = tvGiftCount;
    this.tvHeadTitle = tvHeadTitle;
    this.tvInternet = tvInternet;
    this.tvSearchResult = tvSearchResult;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalGift = tvTotalGift;
  }
}
