/*
 * Holds the views of a banner item: the root layout, the banner image and a sponsored image. It
 * also offers static inflate methods. The three-argument inflate passes in the default binding
 * component and delegates to the four-argument one. That method inflates the banner layout and
 * returns the binding for it.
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

public abstract class ItemBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerRoot;

  @NonNull
  public final ShapeableImageView ivBannerView;

  @NonNull
  public final ShapeableImageView ivSponsored;

  /**
   * The parent keeps the root and the local field count, and the three views are stored in their
   * fields unchanged.
   */
  protected ItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerRoot, ShapeableImageView ivBannerView, ShapeableImageView ivSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerRoot = clBannerRoot;
    this.ivBannerView = ivBannerView;
    this.ivSponsored = ivSponsored;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as they do for a plain layout inflation. The
    // result is cast to this binding type.
    return ViewDataBinding.<ItemBannerViewBinding>inflateInternal(inflater, R.layout.item_banner_view, root, attachToRoot, component);
  }
}
