/*
 * Holds the single circular image view of an element layout and provides static inflate methods.
 * The three-argument inflate passes in the default binding component and delegates to the
 * four-argument one. That method inflates the circular element layout and returns the binding for
 * it.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCircularViewElementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCircleView;

  /**
   * The parent keeps the root and the local field count, and the image is stored in its field
   * unchanged.
   */
  protected ItemCircularViewElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCircleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleView = ivCircleView;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ItemCircularViewElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments work as in a plain layout inflation, and the result is
   * returned typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ItemCircularViewElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircularViewElementBinding>inflateInternal(inflater, R.layout.item_circular_view_element, root, attachToRoot, component);
  }
}
