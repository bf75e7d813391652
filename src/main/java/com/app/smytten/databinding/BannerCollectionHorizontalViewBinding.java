/*
 * Typed holder for a banner row with a horizontal list: a ConstraintLayout container, the banner
 * image and a RecyclerView. It declares no bindable values. The inflate methods create the
 * layout's concrete binding through the data binding library, optionally under a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BannerCollectionHorizontalViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerRoot;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final RecyclerView rvHorizontal;

  protected BannerCollectionHorizontalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerRoot, ShapeableImageView ivBanner, RecyclerView rvHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerRoot = clBannerRoot;
    this.ivBanner = ivBanner;
    this.rvHorizontal = rvHorizontal;
  }

  @NonNull
  public static BannerCollectionHorizontalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCollectionHorizontalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to the library; the shorter overload passes the
    // app-wide default.
    return ViewDataBinding.<BannerCollectionHorizontalViewBinding>inflateInternal(inflater, R.layout.banner_collection_horizontal_view, root, attachToRoot, component);
  }
}
