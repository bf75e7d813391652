/*
 * Abstract binding for a vertical list item built from a card, a background image, a divider, an
 * included header and the nested indicator layout, plus static inflate factories that create it.
 * Views arrive already resolved through the constructor. nestRv brings the indicator's own nested
 * recycler-view binding with it, which makes a three-level include chain. The factory without a
 * component argument passes the default DataBindingComponent from DataBindingUtil.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemVerticalRecyclerviewTitleAndSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final View itemDevider;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ItemVerticalRecyclerviewIndicatorBinding nestRv;

  protected ItemVerticalRecyclerviewTitleAndSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, MaterialCardView cvRoot, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, View itemDevider, ImageView ivBackground, ItemVerticalRecyclerviewIndicatorBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvRoot = cvRoot;
    this.includeHeader = includeHeader;
    this.itemDevider = itemDevider;
    this.ivBackground = ivBackground;
    this.nestRv = nestRv;
  }

  @NonNull
  public static ItemVerticalRecyclerviewTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalRecyclerviewTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vertical_recyclerview_title_and_subtitle and returns the binding for it;
    // component may be null.
    return ViewDataBinding.<ItemVerticalRecyclerviewTitleAndSubtitleBinding>inflateInternal(inflater, R.layout.item_vertical_recyclerview_title_and_subtitle, root, attachToRoot, component);
  }
}
