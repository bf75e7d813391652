/*
 * Gives typed access to the rate-and-review row: a root ConstraintLayout, the binding of an
 * included header block, and a horizontal RecyclerView. The three-argument inflate adds the
 * default binding component and passes the call to the four-argument form. That form inflates the
 * row layout and returns the matching concrete binding, whose constructor sets all three fields
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.R;

public abstract class ItemHorizontalRecyclerviewProductRateReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A child binding, not a view, so its views are reached as includeHeader.tvTitle,
   * includeHeader.ivHeader and so on.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final RecyclerView rvHorizontal;

  /**
   * Receives views already cast from the mapped array and stores each in its field once.
   */
  protected ItemHorizontalRecyclerviewProductRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, RecyclerView rvHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.includeHeader = includeHeader;
    this.rvHorizontal = rvHorizontal;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewProductRateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the same setup applies wherever this row is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerviewProductRateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root. That is the form a
    // RecyclerView adapter uses, because the list attaches item views itself.
    return ViewDataBinding.<ItemHorizontalRecyclerviewProductRateReviewBinding>inflateInternal(inflater, R.layout.item_horizontal_recyclerview_product_rate_review, root, attachToRoot, component);
  }
}
