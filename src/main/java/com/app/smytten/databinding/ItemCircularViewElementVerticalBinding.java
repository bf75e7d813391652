/*
 * Declares typed references to the vertical circular element's views: an image, two text views and
 * a border view, which a subclass passes in after mapping the inflated tree. The three-argument
 * inflate supplies a component and forwards to the four-argument form. That form inflates
 * R.layout.item_circular_view_element_vertical under root, attached or not as attachToRoot says,
 * and returns the binding for that layout.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewElementVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final MaterialTextView tvCircleView1;

  @NonNull
  public final MaterialTextView tvCircleView2;

  @NonNull
  public final View vBorder;

  protected ItemCircularViewElementVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCircleView, MaterialTextView tvCircleView1, MaterialTextView tvCircleView2, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleView = ivCircleView;
    this.tvCircleView1 = tvCircleView1;
    this.tvCircleView2 = tvCircleView2;
    this.vBorder = vBorder;
  }

  @NonNull
  public static ItemCircularViewElementVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircularViewElementVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, and attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ItemCircularViewElementVerticalBinding>inflateInternal(inflater, R.layout.item_circular_view_element_vertical, root, attachToRoot, component);
  }
}
