/*
 * Declares the views of a trial-category grid cell, among them the nested binding of the included
 * trial card, and the TrialProductDetail it is given. The concrete subclass defines setProduct,
 * and getProduct returns whatever was last stored.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowTrialCategoryGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvBlackHour;

  /**
   * Nested binding of the include_row_trial_card layout; the subclass drives its invalidation and
   * rebinds through this field.
   */
  @NonNull
  public final IncludeRowTrialCardBinding includeProductCard;

  @NonNull
  public final ShapeableImageView ivLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView tvTried;

  @Bindable
  protected TrialProductDetail mProduct;

  protected RowTrialCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvBlackHour, IncludeRowTrialCardBinding includeProductCard, ShapeableImageView ivLabel, ConstraintLayout rootLayout, MaterialTextView tvTried) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlackHour = cvBlackHour;
    this.includeProductCard = includeProductCard;
    this.ivLabel = ivLabel;
    this.rootLayout = rootLayout;
    this.tvTried = tvTried;
  }

  public abstract void setProduct(@Nullable TrialProductDetail product);

  /**
   * Returns null until setProduct has stored a value.
   */
  @Nullable
  public TrialProductDetail getProduct() {
    return mProduct;
  }
}
