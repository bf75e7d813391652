/*
 * Declares the binding type for a category grid section whose header is an included layout with
 * its own binding. That binding is exposed as viewHeader, next to a background image, the root
 * ConstraintLayout and a RecyclerView. The model is a ResponseSubCategoryGrid, set through the
 * abstract setModel. RowIncludeShopCategoryGridBindingImpl in this document shows how the included
 * binding is kept in step.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.ResponseSubCategoryGrid;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowIncludeShopCategoryGridBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ConstraintLayout llRowIncludeTrial;

  @NonNull
  public final RecyclerView rvRowTrialListHeader;

  /**
   * A nested binding rather than a view: its own views and variables are reached through it, and
   * this parent drives its rebinds.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding viewHeader;

  /**
   * Null until setModel runs; getModel hands back the same reference.
   */
  @Bindable
  protected ResponseSubCategoryGrid mModel;

  protected RowIncludeShopCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivBackground, ConstraintLayout llRowIncludeTrial, RecyclerView rvRowTrialListHeader, ItemHorizontalRecyclerviewHeaderIncludeBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llRowIncludeTrial = llRowIncludeTrial;
    this.rvRowTrialListHeader = rvRowTrialListHeader;
    this.viewHeader = viewHeader;
  }

  public abstract void setModel(@Nullable ResponseSubCategoryGrid model);

  @Nullable
  public ResponseSubCategoryGrid getModel() {
    return mModel;
  }
}
