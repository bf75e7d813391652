/*
 * Declares the binding type for a featured-brand section. It holds a background image, a
 * LinearLayout header, the root ConstraintLayout, a RecyclerView and two text views, plus a
 * bindable ShopFeaturedBrand model. Views come in through the protected constructor. The model is
 * written by the abstract setModel and read with getModel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand;

public abstract class RowIncludeShopFeatureBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgTrialIncludeProductList;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout llRowIncludeTrial;

  @NonNull
  public final RecyclerView rvRowTrialListHeader;

  @NonNull
  public final TextView tvRowTrialListHeader;

  @NonNull
  public final TextView tvRowTrialListHeaderAll;

  /**
   * Null until setModel is first called; getModel simply returns it.
   */
  @Bindable
  protected ShopFeaturedBrand mModel;

  /**
   * The six views are assigned in declaration order and never reassigned.
   */
  protected RowIncludeShopFeatureBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBgTrialIncludeProductList, LinearLayout llHeader, ConstraintLayout llRowIncludeTrial, RecyclerView rvRowTrialListHeader, TextView tvRowTrialListHeader, TextView tvRowTrialListHeaderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgTrialIncludeProductList = ivBgTrialIncludeProductList;
    this.llHeader = llHeader;
    this.llRowIncludeTrial = llRowIncludeTrial;
    this.rvRowTrialListHeader = rvRowTrialListHeader;
    this.tvRowTrialListHeader = tvRowTrialListHeader;
    this.tvRowTrialListHeaderAll = tvRowTrialListHeaderAll;
  }

  public abstract void setModel(@Nullable ShopFeaturedBrand model);

  @Nullable
  public ShopFeaturedBrand getModel() {
    return mModel;
  }
}
