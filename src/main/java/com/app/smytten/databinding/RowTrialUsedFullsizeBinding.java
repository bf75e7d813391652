/*
 * Holds the views of a full-size product card and the ResponseProductDetail bound to it under the
 * variable name viewmodel. A concrete subclass supplies the view instances through the constructor
 * and defines setViewmodel, and getViewmodel returns what was last stored. Callers reach the views
 * directly through the public fields.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseProductDetail;

public abstract class RowTrialUsedFullsizeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivTrialGrid;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final RelativeLayout llViewMore;

  @NonNull
  public final TextView tvBrand;

  /**
   * This field is typed as an ImageView, so it takes images rather than text.
   */
  @NonNull
  public final ImageView tvCart;

  @NonNull
  public final TextView tvDiscoverMore;

  @NonNull
  public final TextView tvProductGridMrp;

  @NonNull
  public final TextView tvSaving;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected ResponseProductDetail mViewmodel;

  /**
   * Fills all ten view fields once; being final, they cannot be swapped later.
   */
  protected RowTrialUsedFullsizeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvRoot, ImageView ivTrialGrid, ImageView ivViewMore, LinearLayout llProductDetail, RelativeLayout llViewMore, TextView tvBrand, ImageView tvCart, TextView tvDiscoverMore, TextView tvProductGridMrp, TextView tvSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.ivTrialGrid = ivTrialGrid;
    this.ivViewMore = ivViewMore;
    this.llProductDetail = llProductDetail;
    this.llViewMore = llViewMore;
    this.tvBrand = tvBrand;
    this.tvCart = tvCart;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvProductGridMrp = tvProductGridMrp;
    this.tvSaving = tvSaving;
  }

  public abstract void setViewmodel(@Nullable ResponseProductDetail viewmodel);

  @Nullable
  public ResponseProductDetail getViewmodel() {
    return mViewmodel;
  }
}
