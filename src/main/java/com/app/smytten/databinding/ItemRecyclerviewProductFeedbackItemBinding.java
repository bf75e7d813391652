/*
 * Exposes the card, the two images and the two text views of the feedback item layout as final
 * fields, and inflates that layout through ViewDataBinding.inflateInternal. It has no include
 * binding and no field for its root layout.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRecyclerviewProductFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvFeedback;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivBottom;

  @NonNull
  public final MaterialTextView tvBottom;

  @NonNull
  public final MaterialTextView tvTop;

  /**
   * The subclass resolves the field count and the five views from its binding array; the layout's
   * root is not among them.
   */
  protected ItemRecyclerviewProductFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvFeedback, ShapeableImageView ivBanner, ShapeableImageView ivBottom, MaterialTextView tvBottom, MaterialTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeedback = cvFeedback;
    this.ivBanner = ivBanner;
    this.ivBottom = ivBottom;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ItemRecyclerviewProductFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewProductFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding type is
    // returned.
    return ViewDataBinding.<ItemRecyclerviewProductFeedbackItemBinding>inflateInternal(inflater, R.layout.item_recyclerview_product_feedback_item, root, attachToRoot, component);
  }
}
