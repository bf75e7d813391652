/*
 * Abstract view holder for the sub-category dialog layout. It keeps the close image and the
 * sub-category list as final fields, and it holds a bindable name string whose setter the concrete
 * subclass supplies. inflate builds the binding from R.layout.dialog_sub_category with no parent
 * and returns the subclass instance that the data binding library maps to that layout.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final RecyclerView rvSubCategoryList;

  @Bindable
  protected String mName;

  protected DialogSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivClose, RecyclerView rvSubCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSubCategoryList = rvSubCategoryList;
  }

  /**
   * The concrete subclass implements this: it stores the name, sets its dirty bit, notifies
   * observers and requests a rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil, and it may be null when no
    // custom binding adapters are registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogSubCategoryBinding>inflateInternal(inflater, R.layout.dialog_sub_category, null, false, component);
  }
}
