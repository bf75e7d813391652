/*
 * Declares the public view fields for the item_luxe_header_list layout: an ImageView named ivMore,
 * a subtitle and a title. The generated subclass fills these from its bindings array. Callers
 * obtain an instance through the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal. The three-argument form only adds DataBindingUtil's default
 * component.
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

public abstract class ItemLuxeHeaderListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0, so nothing is observed.
   */
  protected ItemLuxeHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivMore, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLuxeHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the three-argument overload; this deprecated form lets the caller pass an explicit
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ItemLuxeHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuxeHeaderListBinding>inflateInternal(inflater, R.layout.item_luxe_header_list, root, attachToRoot, component);
  }
}
