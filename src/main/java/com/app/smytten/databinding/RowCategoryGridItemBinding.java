/*
 * Holds the views of a category grid row (banner image, root layout, count text and title text)
 * along with the bound CategoryList item. A concrete subclass supplies setViewmodel and turns that
 * item into view content. This type only stores the view references it is handed and returns the
 * current item.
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

import com.app.smytten.data.model.ResponseCategoryList;

public abstract class RowCategoryGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRowBanner;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * Written by the subclass's setViewmodel and read both by getViewmodel and by the binding pass.
   * It stays null until an item is set.
   */
  @Bindable
  protected ResponseCategoryList.CategoryList mViewmodel;

  protected RowCategoryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRowBanner, ConstraintLayout root, TextView tvRowCount, TextView tvRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowBanner = ivRowBanner;
    this.root = root;
    this.tvRowCount = tvRowCount;
    this.tvRowTitle = tvRowTitle;
  }

  public abstract void setViewmodel(@Nullable ResponseCategoryList.CategoryList Viewmodel);

  @Nullable
  public ResponseCategoryList.CategoryList getViewmodel() {
    return mViewmodel;
  }
}
