/*
 * Declares typed references to the trending search item's root ConstraintLayout, its circular
 * image and its name text, which a subclass supplies after mapping the inflated tree. The
 * three-argument inflate supplies DataBindingUtil's default component and forwards to the
 * four-argument form. That form inflates R.layout.item_circular_view_trending_search_horizontal
 * into root according to attachToRoot and returns the binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewTrendingSearchHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final MaterialTextView tvSearchName;

  protected ItemCircularViewTrendingSearchHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivCircleView, MaterialTextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the layout's root view, so properties set on clRoot apply to the whole item.
    this.clRoot = clRoot;
    this.ivCircleView = ivCircleView;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static ItemCircularViewTrendingSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircularViewTrendingSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircularViewTrendingSearchHorizontalBinding>inflateInternal(inflater, R.layout.item_circular_view_trending_search_horizontal, root, attachToRoot, component);
  }
}
