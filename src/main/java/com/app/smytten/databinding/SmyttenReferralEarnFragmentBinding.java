/*
 * Base binding for the referral earn list fragment, holding typed, final references to its refresh
 * button, offline message, loader, list and swipe-refresh container. It declares no bindable
 * variable, so a subclass only supplies the views through the constructor.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class SmyttenReferralEarnFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final View llLoader;

  /**
   * rvList is a PlayableItemsRecyclerView, not a plain RecyclerView.
   */
  @NonNull
  public final PlayableItemsRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlRewardHomeTab;

  @NonNull
  public final TextView tvInternet;

  /**
   * Views are stored in parameter order, so callers must pass them in the same order as the
   * fields.
   */
  protected SmyttenReferralEarnFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRefresh, LinearLayout llInternet, View llLoader,
      PlayableItemsRecyclerView rvList, SwipeRefreshLayout srlRewardHomeTab, TextView tvInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.rvList = rvList;
    this.srlRewardHomeTab = srlRewardHomeTab;
    this.tvInternet = tvInternet;
  }
}
