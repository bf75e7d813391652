/*
 * Declares the binding type for an anchor-products section. It exposes header layouts, a
 * RecyclerView, an image, several text views and plain View fields, together with a bindable
 * AnchorProducts model. A concrete subclass finds these views and passes them to the constructor;
 * callers then supply the model with setModel and can read it back with getModel. Filling the
 * RecyclerView is not done here; the code holding the binding reaches rvRowTrialListHeader
 * directly.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.frontlist.AnchorProducts;

public abstract class RowIncludeAnchorProductGridBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View bgExploreMore;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final ConstraintLayout llRowAnchorCategoryExploreNow;

  @NonNull
  public final ConstraintLayout llRowIncludeTrial;

  /**
   * Exposed directly so the code holding this binding can attach an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvRowTrialListHeader;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBannerCount1;

  @NonNull
  public final TextView tvBannerSubtitle;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerTitle1;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final View vBannner;

  @NonNull
  public final View vBannner1;

  /**
   * Null until setModel is first called; getModel returns it as is.
   */
  @Bindable
  protected AnchorProducts mModel;

  /**
   * The fourteen views arrive in the same order as the fields are declared above and are stored
   * without checks.
   */
  protected RowIncludeAnchorProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgExploreMore, ImageView ivBannerImage, ConstraintLayout llHeader, ConstraintLayout llRowAnchorCategoryExploreNow, ConstraintLayout llRowIncludeTrial, RecyclerView rvRowTrialListHeader, TextView tvBannerCount, TextView tvBannerCount1, TextView tvBannerSubtitle, TextView tvBannerTitle, TextView tvBannerTitle1, TextView tvItems, View vBannner, View vBannner1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgExploreMore = bgExploreMore;
    this.ivBannerImage = ivBannerImage;
    this.llHeader = llHeader;
    this.llRowAnchorCategoryExploreNow = llRowAnchorCategoryExploreNow;
    this.llRowIncludeTrial = llRowIncludeTrial;
    this.rvRowTrialListHeader = rvRowTrialListHeader;
    this.tvBannerCount = tvBannerCount;
    this.tvBannerCount1 = tvBannerCount1;
    this.tvBannerSubtitle = tvBannerSubtitle;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitle1 = tvBannerTitle1;
    this.tvItems = tvItems;
    this.vBannner = vBannner;
    this.vBannner1 = vBannner1;
  }

  public abstract void setModel(@Nullable AnchorProducts model);

  @Nullable
  public AnchorProducts getModel() {
    return mModel;
  }
}
