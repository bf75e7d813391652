/*
 * Declares the typed view fields of the title-and-subtitle item layout and the static entry points
 * that inflate it; the concrete subclass supplies the views in its constructor. Both included
 * layouts are exposed as child bindings, with nestRv typed as an indicator binding. The fields are
 * final, so each binding instance stays tied to one inflated view tree.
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

public abstract class ItemHorizontalRecyclerviewTitleAndSubtitleBinding extends ViewDataBinding {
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
  public final ItemHorizontalRecyclerviewIndicatorBinding nestRv;

  /**
   * Stores the views handed in by the subclass, after the superclass has recorded the root and the
   * number of observed local fields.
   */
  protected ItemHorizontalRecyclerviewTitleAndSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, MaterialCardView cvRoot,
      ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, View itemDevider,
      ImageView ivBackground, ItemHorizontalRecyclerviewIndicatorBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvRoot = cvRoot;
    this.includeHeader = includeHeader;
    this.itemDevider = itemDevider;
    this.ivBackground = ivBackground;
    this.nestRv = nestRv;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the other overload, passing the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerviewTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_horizontal_recyclerview_title_and_subtitle; when attachToRoot is false, root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemHorizontalRecyclerviewTitleAndSubtitleBinding>inflateInternal(inflater, R.layout.item_horizontal_recyclerview_title_and_subtitle, root, attachToRoot, component);
  }
}
