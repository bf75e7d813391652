/*
 * Holds typed references to the reward product list screen's views. These are a toolbar with
 * close, title and cart badge, a swipe-to-refresh list, an empty-data panel with image and texts,
 * a no-internet panel with a refresh button, and a loader view. Every field is final and assigned
 * once by the constructor, which a subclass calls with views taken from the inflated root. No
 * binding variable is declared, so the fields are the whole contract.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RewardProductListActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final LinearLayout cvCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ConstraintLayout llEmptyData;

  @NonNull
  public final LinearLayout llInternet;

  /**
   * Typed as a plain View, so this slot accepts any view class the layout uses for the loader.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final MaterialCardView rlToolbar;

  /**
   * The list is the ARVI library's PlayableItemsRecyclerView rather than a plain RecyclerView.
   */
  @NonNull
  public final PlayableItemsRecyclerView rvRewardList;

  @NonNull
  public final SwipeRefreshLayout srlReward;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments are assigned to fields by position, so a subclass must pass views in exactly this
   * parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected RewardProductListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRefresh, LinearLayout cvCart, ImageView ivClose,
      ImageView ivEmptyData, ConstraintLayout llEmptyData, LinearLayout llInternet, View llLoader,
      MaterialCardView rlToolbar, PlayableItemsRecyclerView rvRewardList,
      SwipeRefreshLayout srlReward, TextView tvCartBadge, TextView tvEmptyDesc, TextView tvEmptyTitle,
      TextView tvInternet, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.cvCart = cvCart;
    this.ivClose = ivClose;
    this.ivEmptyData = ivEmptyData;
    this.llEmptyData = llEmptyData;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.rlToolbar = rlToolbar;
    this.rvRewardList = rvRewardList;
    this.srlReward = srlReward;
    this.tvCartBadge = tvCartBadge;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvInternet = tvInternet;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
