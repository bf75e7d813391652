/*
 * Declares the holder for the item_mix_banner_layout layout. It exposes the root ConstraintLayout
 * and three ShapeableImageViews as public, non-null fields set once in the constructor. Callers
 * create it through the static inflate methods. The three-argument form supplies DataBindingUtil's
 * default component and the four-argument form passes the layout id to
 * ViewDataBinding.inflateInternal. No data variables are declared, so callers fill the banners
 * themselves through these fields.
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

public abstract class ItemMixBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivBanner1;

  @NonNull
  public final ShapeableImageView ivBanner2;

  @NonNull
  public final ShapeableImageView ivBanner3;

  /**
   * Each argument is stored once into a final field; the generated subclass supplies them from its
   * bindings array in the layout's slot order.
   */
  protected ItemMixBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivBanner1, ShapeableImageView ivBanner2, ShapeableImageView ivBanner3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivBanner3 = ivBanner3;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static ItemMixBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMixBannerLayoutBinding>inflateInternal(inflater, R.layout.item_mix_banner_layout, root, attachToRoot, component);
  }
}
