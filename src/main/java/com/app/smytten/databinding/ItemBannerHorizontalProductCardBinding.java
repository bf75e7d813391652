/*
 * Abstract holder for the horizontal banner product card layout, exposing its root, product image
 * and name views to callers. The inflate methods inflate item_banner_horizontal_product_card
 * through data binding and return the binding object the library creates for that layout.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBannerHorizontalProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final TextView tvName;

  protected ItemBannerHorizontalProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivProductImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivProductImage = ivProductImage;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component, which keeps callers off the deprecated overload.
   */
  @NonNull
  public static ItemBannerHorizontalProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout, optionally attaches it to root, and returns its
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemBannerHorizontalProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHorizontalProductCardBinding>inflateInternal(inflater, R.layout.item_banner_horizontal_product_card, root, attachToRoot, component);
  }
}
