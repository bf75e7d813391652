/*
 * Holds the views of a category list row: a shadow image, two banner images, the root layout, a
 * RecyclerView and count, subtitle and title text. It declares a bindable CategoryList field for a
 * subclass to read when binding, but offers no setter or getter for it.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.data.model.ResponseCategoryList;

public abstract class RowCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgShadow;

  @NonNull
  public final ImageView ivRowBanner;

  @NonNull
  public final ImageView ivRowBanner1;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSubList;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvRowSubTitle;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * The field is protected, so only this package or a subclass can assign it. The binding pass
   * reads it as the source for every text, image and color in the row.
   */
  @Bindable
  protected ResponseCategoryList.CategoryList mViewmodel;

  protected RowCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgShadow, ImageView ivRowBanner, ImageView ivRowBanner1, ConstraintLayout root,
      RecyclerView rvSubList, TextView tvRowCount, TextView tvRowSubTitle, TextView tvRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShadow = bgShadow;
    this.ivRowBanner = ivRowBanner;
    this.ivRowBanner1 = ivRowBanner1;
    this.root = root;
    this.rvSubList = rvSubList;
    this.tvRowCount = tvRowCount;
    this.tvRowSubTitle = tvRowSubTitle;
    this.tvRowTitle = tvRowTitle;
  }
}
