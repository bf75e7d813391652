/*
 * Exposes the views of the product feedback layout as final fields and provides the static entry
 * points that inflate that layout into a binding. The three-argument inflate supplies the default
 * component from DataBindingUtil and delegates to the four-argument one. That overload hands the
 * layout id to ViewDataBinding.inflateInternal, which returns the concrete binding; the concrete
 * binding fills these fields through the protected constructor.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRecyclerviewProductFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvFeedback;

  /**
   * A nested binding for the header include, not a plain view.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivBottom;

  @NonNull
  public final MaterialTextView tvBottom;

  @NonNull
  public final MaterialTextView tvTop;

  /**
   * Receives the views already resolved by the subclass, in field order, and stores them unchanged
   * after the superclass call.
   */
  protected ItemRecyclerviewProductFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, MaterialCardView cvFeedback, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, ShapeableImageView ivBanner, ShapeableImageView ivBottom, MaterialTextView tvBottom, MaterialTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvFeedback = cvFeedback;
    this.includeHeader = includeHeader;
    this.ivBanner = ivBanner;
    this.ivBottom = ivBottom;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ItemRecyclerviewProductFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the inflated layout
    // is added to the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewProductFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated and which binding type comes back.
    return ViewDataBinding.<ItemRecyclerviewProductFeedbackBinding>inflateInternal(inflater, R.layout.item_recyclerview_product_feedback, root, attachToRoot, component);
  }
}
