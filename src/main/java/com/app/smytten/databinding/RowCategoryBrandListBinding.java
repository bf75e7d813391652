/*
 * Abstract binding for a category brand row. It exposes a ConstraintLayout and a brand ImageView,
 * plus one bindable ResponseCategoryList.CategoryList item read by getViewmodel and written by the
 * subclass's setViewmodel. Subclasses pass the ConstraintLayout and then the ImageView through the
 * constructor.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseCategoryList;

public abstract class RowCategoryBrandListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandRoot;

  @NonNull
  public final ImageView ivRowBrand;

  /**
   * Null until setViewmodel stores an item.
   */
  @Bindable
  protected ResponseCategoryList.CategoryList mViewmodel;

  protected RowCategoryBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBrandRoot, ImageView ivRowBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandRoot = clBrandRoot;
    this.ivRowBrand = ivRowBrand;
  }

  public abstract void setViewmodel(@Nullable ResponseCategoryList.CategoryList viewmodel);

  @Nullable
  public ResponseCategoryList.CategoryList getViewmodel() {
    return mViewmodel;
  }
}
