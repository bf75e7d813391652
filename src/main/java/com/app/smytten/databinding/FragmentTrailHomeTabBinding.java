/*
 * Declares typed view handles and bindable variables for the fragment_trail_home_tab layout, and
 * leaves the binding logic to a subclass. Static inflate builds the layout through the data
 * binding library. The subclass constructor then hands each view to the protected constructor,
 * which stores it in a final field. The six protected m-fields hold the variable values: the
 * abstract setters write them and schedule view updates, while the getters only read them back.
 * Two fields are bindings of included layouts, so the views inside those layouts are reached
 * through the nested objects.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.app.smytten.R;
import com.app.smytten.data.model.PopupData;
import com.app.smytten.data.model.ResponseCart;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTrailHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView bgLuxeTop;

  @NonNull
  public final LottieAnimationView birthdayLottie;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout clSurprise;

  @NonNull
  public final MaterialCardView cvAds;

  /**
   * Binding of the included layout_ad_snackbar_detail layout, not a plain view. Its views are
   * reached through it, and the subclass invalidates and executes it together with this binding.
   */
  @NonNull
  public final LayoutAdSnackbarDetailBinding includeAdCard;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ShapeableImageView ivBirthdayGif;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivLuxeTop;

  @NonNull
  public final ShapeableImageView ivOrderStatusClose;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final ConstraintLayout llBirthdayGif;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llLuxeTop;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvOrderStatusList;

  @NonNull
  public final PlayableItemsRecyclerView rvTrailHomeTab;

  @NonNull
  public final SwipeRefreshLayout srlTrailHomeTab;

  /**
   * Binding of the included include_home_toolbar layout, so toolbar views are reached as, for
   * example, toolbar.tvCartBadge.
   */
  @NonNull
  public final IncludeHomeToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvInternet;

  @NonNull
  public final MaterialTextView tvLuxeSubtitle;

  @NonNull
  public final MaterialTextView tvLuxeTitle;

  @NonNull
  public final MaterialTextView tvSurpriseTime;

  @Bindable
  protected ResponseCart.TrialHour mAccessPass;

  @Bindable
  protected PopupData mAd;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null as false when it chooses the ad
   * card visibility.
   */
  @Bindable
  protected Boolean mAdDetail;

  @Bindable
  protected Boolean mAvailedGift;

  @Bindable
  protected Boolean mExpired;

  @Bindable
  protected ResponseCart.TrialHour mTrialHour;

  /**
   * Receives the views in the order the subclass reads them from its slot array, and only stores
   * them. _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected FragmentTrailHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ShapeableImageView bgLuxeTop, LottieAnimationView birthdayLottie, MaterialButton btnBuy, MaterialButton btnRefresh, ConstraintLayout clSurprise, MaterialCardView cvAds, LayoutAdSnackbarDetailBinding includeAdCard, ScrollingPagerIndicator indicator, ShapeableImageView ivBirthdayGif, ShapeableImageView ivIcon, ShapeableImageView ivLuxeTop, ShapeableImageView ivOrderStatusClose, LinearLayout llBirthday, ConstraintLayout llBirthdayGif, LinearLayout llInternet, LinearLayout llLuxeTop, LinearLayout llOrderStatus, LinearLayout llUnlock, RecyclerView rvCategoryList, RecyclerView rvOrderStatusList, PlayableItemsRecyclerView rvTrailHomeTab, SwipeRefreshLayout srlTrailHomeTab, IncludeHomeToolbarBinding toolbar, MaterialTextView tvInternet, MaterialTextView tvLuxeSubtitle, MaterialTextView tvLuxeTitle, MaterialTextView tvSurpriseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgLuxeTop = bgLuxeTop;
    this.birthdayLottie = birthdayLottie;
    this.btnBuy = btnBuy;
    this.btnRefresh = btnRefresh;
    this.clSurprise = clSurprise;
    this.cvAds = cvAds;
    this.includeAdCard = includeAdCard;
    this.indicator = indicator;
    this.ivBirthdayGif = ivBirthdayGif;
    this.ivIcon = ivIcon;
    this.ivLuxeTop = ivLuxeTop;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.llBirthday = llBirthday;
    this.llBirthdayGif = llBirthdayGif;
    this.llInternet = llInternet;
    this.llLuxeTop = llLuxeTop;
    this.llOrderStatus = llOrderStatus;
    this.llUnlock = llUnlock;
    this.rvCategoryList = rvCategoryList;
    this.rvOrderStatusList = rvOrderStatusList;
    this.rvTrailHomeTab = rvTrailHomeTab;
    this.srlTrailHomeTab = srlTrailHomeTab;
    this.toolbar = toolbar;
    this.tvInternet = tvInternet;
    this.tvLuxeSubtitle = tvLuxeSubtitle;
    this.tvLuxeTitle = tvLuxeTitle;
    this.tvSurpriseTime = tvSurpriseTime;
  }

  /**
   * The subclass implementation stores the value, marks it dirty, notifies property listeners and
   * requests a rebind. Views therefore change when the pending bindings run, not inside the
   * setter; executePendingBindings applies them at once.
   */
  public abstract void setAccessPass(@Nullable ResponseCart.TrialHour accessPass);

  @Nullable
  public ResponseCart.TrialHour getAccessPass() {
    return mAccessPass;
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

  public abstract void setAvailedGift(@Nullable Boolean availedGift);

  @Nullable
  public Boolean getAvailedGift() {
    return mAvailedGift;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  public abstract void setTrialHour(@Nullable ResponseCart.TrialHour trialHour);

  @Nullable
  public ResponseCart.TrialHour getTrialHour() {
    return mTrialHour;
  }

  /**
   * Uses whatever default component DataBindingUtil holds. root and attachToRoot have their usual
   * LayoutInflater meaning, so root may be null when the view is attached later.
   */
  @NonNull
  public static FragmentTrailHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. inflateInternal inflates
   * R.layout.fragment_trail_home_tab and returns the binding instance created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTrailHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrailHomeTabBinding>inflateInternal(inflater, R.layout.fragment_trail_home_tab, root, attachToRoot, component);
  }
}
