package com.app.smytten.databinding;

import android.view.View;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTrailFrontRateReviewProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final RatingBar rbProductRate;

  @NonNull
  public final MaterialTextView tvEarn;

  @NonNull
  public final MaterialTextView tvProductName;

  protected ItemTrailFrontRateReviewProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivProductImage, RatingBar rbProductRate, MaterialTextView tvEarn, MaterialTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.rbProductRate = rbProductRate;
    this.tvEarn = tvEarn;
    this.tvProductName = tvProductName;
  }
}
