/*
 * Holds the views of a small category carousel element: the root layout, an image and a label. It
 * also provides static inflate methods. The three-argument inflate passes in the default binding
 * component and delegates to the four-argument one. That method inflates the carousel element
 * layout and returns the binding for it.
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

public abstract class ItemCategoryCarousalSmallElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final MaterialTextView tvLabel;

  /**
   * The parent keeps the root and the local field count, and each view is stored in the field of
   * the same name.
   */
  protected ItemCategoryCarousalSmallElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivImage, MaterialTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemCategoryCarousalSmallElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments behave as in a plain layout inflation, and the result is
   * returned as this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryCarousalSmallElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCarousalSmallElementBinding>inflateInternal(inflater, R.layout.item_category_carousal_small_element, root, attachToRoot, component);
  }
}
