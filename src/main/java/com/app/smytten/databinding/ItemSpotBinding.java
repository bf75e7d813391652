/*
 * Inflates item_spot into a binding with eight typed view references and one
 * ShopDiscoverableElementDataNetworkModel variable. The views are an ImageView, three TextViews
 * and four FrameLayouts. Both inflate methods go through ViewDataBinding.inflateInternal with the
 * item_spot layout id. A subclass implements setViewmodel, and getViewmodel returns the protected
 * field.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable.ShopDiscoverableElementDataNetworkModel;

public abstract class ItemSpotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvReadShop;

  @Bindable
  protected ShopDiscoverableElementDataNetworkModel mViewmodel;

  /**
   * Each of the eight final fields is assigned once from the parameter of the same name, so the
   * references never change after construction.
   */
  protected ItemSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomOverlay, ImageView itemImage, TextView itemSubtitle, TextView itemTitle, FrameLayout leftOverlay, FrameLayout rightOverlay, FrameLayout topOverlay, TextView tvReadShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOverlay = bottomOverlay;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
    this.tvReadShop = tvReadShop;
  }

  public abstract void setViewmodel(@Nullable ShopDiscoverableElementDataNetworkModel viewmodel);

  @Nullable
  public ShopDiscoverableElementDataNetworkModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is inflated but not added, with root only supplying
    // layout params.
    return ViewDataBinding.<ItemSpotBinding>inflateInternal(inflater, R.layout.item_spot, root, attachToRoot, component);
  }
}
