/*
 * Holds direct references to the views of a search-result trial row, including the nested binding
 * for the shared trial card, plus the product the row shows. A concrete subclass supplies
 * setProduct, and callers reach the views through the public fields and the product through
 * getProduct.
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
import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.google.android.material.card.MaterialCardView;

public abstract class RowSearchResultTrialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvBlackHour;

  @NonNull
  public final MaterialCardView cvProductCard;

  /**
   * Binding of the included trial card layout; the card's own views and bindings are reached
   * through this field.
   */
  @NonNull
  public final IncludeRowTrialCardBinding includeProductCard;

  @NonNull
  public final ImageView ivBlackHour;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTried;

  @Bindable
  protected TrialProductDetail mProduct;

  protected RowSearchResultTrialBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvBlackHour, MaterialCardView cvProductCard, IncludeRowTrialCardBinding includeProductCard, ImageView ivBlackHour, ImageView ivLabel, ConstraintLayout rootLayout, TextView tvTried) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlackHour = cvBlackHour;
    this.cvProductCard = cvProductCard;
    this.includeProductCard = includeProductCard;
    this.ivBlackHour = ivBlackHour;
    this.ivLabel = ivLabel;
    this.rootLayout = rootLayout;
    this.tvTried = tvTried;
  }

  public abstract void setProduct(@Nullable TrialProductDetail product);

  @Nullable
  public TrialProductDetail getProduct() {
    return mProduct;
  }
}
