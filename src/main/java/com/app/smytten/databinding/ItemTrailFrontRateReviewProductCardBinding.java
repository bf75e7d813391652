/*
 * Inflates item_trail_front_rate_review_product_card into a binding that exposes the product
 * image, rating bar, earn text and product name as final public fields. No variable is declared,
 * so content is set directly on these views. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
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

  /**
   * The four references are assigned once, each from the parameter of the same name.
   */
  protected ItemTrailFrontRateReviewProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivProductImage, RatingBar rbProductRate, MaterialTextView tvEarn, MaterialTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.rbProductRate = rbProductRate;
    this.tvEarn = tvEarn;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemTrailFrontRateReviewProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrailFrontRateReviewProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemTrailFrontRateReviewProductCardBinding>inflateInternal(inflater, R.layout.item_trail_front_rate_review_product_card, root, attachToRoot, component);
  }
}
