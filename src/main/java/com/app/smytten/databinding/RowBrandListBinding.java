/*
 * Abstract binding for a brand list row, with no public view fields and one bindable BrandModel,
 * read through getBrand and set by the subclass's setBrand.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.BrandModel;

public abstract class RowBrandListBinding extends ViewDataBinding {
  /**
   * Null until setBrand runs.
   */
  @Bindable
  protected BrandModel mBrand;

  protected RowBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBrand(@Nullable BrandModel brand);

  @Nullable
  public BrandModel getBrand() {
    return mBrand;
  }
}
