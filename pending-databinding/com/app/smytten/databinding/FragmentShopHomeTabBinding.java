package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.app.smytten.R;
import com.app.smytten.data.model.BlackHourProgressModel;
import com.app.smytten.data.model.PopupData;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentShopHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView bgLuxeTop;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialCardView cvAds;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final LayoutAdSnackbarDetailBinding includeAdCard;

  @NonNull
  public final LayoutProgressBlackHourBinding includeBhProgressCard;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ShapeableImageView ivLuxeTop;

  @NonNull
  public final ShapeableImageView ivOrderStatusClose;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llLuxeTop;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvOrderStatusList;

  @NonNull
  public final PlayableItemsRecyclerView rvShopHomeTab;

  @NonNull
  public final SwipeRefreshLayout srlShopHomeTab;

  @NonNull
  public final IncludeHomeToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvInternet;

  @NonNull
  public final MaterialTextView tvLuxeTitle;

  @Bindable
  protected PopupData mAd;

  @Bindable
  protected Boolean mAdDetail;

  @Bindable
  protected Boolean mBhDetail;

  @Bindable
  protected BlackHourProgressModel.Content mBhProgress;

  @Bindable
  protected String mWalletActive;

  protected FragmentShopHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ShapeableImageView bgLuxeTop, MaterialButton btnRefresh, MaterialCardView cvAds, MaterialCardView cvHeader, LayoutAdSnackbarDetailBinding includeAdCard, LayoutProgressBlackHourBinding includeBhProgressCard, ScrollingPagerIndicator indicator, LottieAnimationView ivAnimation, ShapeableImageView ivLuxeTop, ShapeableImageView ivOrderStatusClose, LinearLayout llInternet, LinearLayout llLoader, LinearLayout llLuxeTop, LinearLayout llOrderStatus, RecyclerView rvCategoryList, RecyclerView rvOrderStatusList, PlayableItemsRecyclerView rvShopHomeTab, SwipeRefreshLayout srlShopHomeTab, IncludeHomeToolbarBinding toolbar, MaterialTextView tvInternet, MaterialTextView tvLuxeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgLuxeTop = bgLuxeTop;
    this.btnRefresh = btnRefresh;
    this.cvAds = cvAds;
    this.cvHeader = cvHeader;
    this.includeAdCard = includeAdCard;
    this.includeBhProgressCard = includeBhProgressCard;
    this.indicator = indicator;
    this.ivAnimation = ivAnimation;
    this.ivLuxeTop = ivLuxeTop;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.llLuxeTop = llLuxeTop;
    this.llOrderStatus = llOrderStatus;
    this.rvCategoryList = rvCategoryList;
    this.rvOrderStatusList = rvOrderStatusList;
    this.rvShopHomeTab = rvShopHomeTab;
    this.srlShopHomeTab = srlShopHomeTab;
    this.toolbar = toolbar;
    this.tvInternet = tvInternet;
    this.tvLuxeTitle = tvLuxeTitle;
  }

  public abstract void setAd(@Nullable PopupData ad);

  @Nullable
  public PopupData getAd() {
    return mAd;
  }

  public abstract void setAdDetail(@Nullable Boolean adDetail);

  @Nullable
  public Boolean getAdDetail() {
    return mAdDetail;
  }

  public abstract void setBhDetail(@Nullable Boolean bhDetail);

  @Nullable
  public Boolean getBhDetail() {
    return mBhDetail;
  }

  public abstract void setBhProgress(@Nullable BlackHourProgressModel.Content bhProgress);

  @Nullable
  public BlackHourProgressModel.Content getBhProgress() {
    return mBhProgress;
  }

  public abstract void setWalletActive(@Nullable String walletActive);

  @Nullable
  public String getWalletActive() {
    return mWalletActive;
  }

  @NonNull
  public static FragmentShopHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopHomeTabBinding>inflateInternal(inflater, R.layout.fragment_shop_home_tab, root, attachToRoot, component);
  }
}
