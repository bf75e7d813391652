/*
 * Declares the two bindable inputs of a horizontal brand row, a brand entry and a nullable trial
 * flag, with no public view fields. Concrete subclasses implement the setters, and the getters
 * return whatever those setters last stored.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseBrandsList;

public abstract class ItemCategoryBrandHorizontalBinding extends ViewDataBinding {
  /**
   * Returned by getBrandModel, and null until a brand is stored.
   */
  @Bindable
  protected ResponseBrandsList.BrandList mBrandModel;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsTrial;

  protected ItemCategoryBrandHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBrandModel(@Nullable ResponseBrandsList.BrandList brandModel);

  @Nullable
  public ResponseBrandsList.BrandList getBrandModel() {
    return mBrandModel;
  }

  public abstract void setIsTrial(@Nullable Boolean isTrial);

  @Nullable
  public Boolean getIsTrial() {
    return mIsTrial;
  }
}
