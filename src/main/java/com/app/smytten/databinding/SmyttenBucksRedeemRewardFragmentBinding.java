/*
 * Exposes seven views as public final fields: a refresh button, a filter icon, two LinearLayouts,
 * two RecyclerViews and a text view. It also holds one bound SmyttenReferralRedeemViewModel. The
 * subclass passes the views once through the constructor and implements setViewmodel, which stores
 * the model in mViewmodel and schedules a rebind. getViewmodel reads that same field back.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenBucksRedeemRewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ShapeableImageView ivFilter;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final PlayableItemsRecyclerView rvProductGrid;

  @NonNull
  public final RecyclerView rvSubcategory;

  @NonNull
  public final MaterialTextView tvInternet;

  @Bindable
  protected SmyttenReferralRedeemViewModel mViewmodel;

  /**
   * Views are stored as passed; the first three arguments go straight to ViewDataBinding.
   */
  protected SmyttenBucksRedeemRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, ShapeableImageView ivFilter, LinearLayout llInternet, LinearLayout llLoader, PlayableItemsRecyclerView rvProductGrid, RecyclerView rvSubcategory, MaterialTextView tvInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.ivFilter = ivFilter;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.rvProductGrid = rvProductGrid;
    this.rvSubcategory = rvSubcategory;
    this.tvInternet = tvInternet;
  }

  /**
   * Null is accepted; the subclass then treats isFilter as false and sets its id-less ImageView to
   * GONE.
   */
  public abstract void setViewmodel(@Nullable SmyttenReferralRedeemViewModel viewmodel);

  @Nullable
  public SmyttenReferralRedeemViewModel getViewmodel() {
    return mViewmodel;
  }
}
