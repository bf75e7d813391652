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
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;

public abstract class ItemLuxeRecyclerviewIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ScrollingPagerIndicator indicatorView;

  @NonNull
  public final ItemHorizontalRecyclerviewBinding nestRv;

  protected ItemLuxeRecyclerviewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ScrollingPagerIndicator indicatorView, ItemHorizontalRecyclerviewBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.indicatorView = indicatorView;
    this.nestRv = nestRv;
  }

  @NonNull
  public static ItemLuxeRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuxeRecyclerviewIndicatorBinding>inflateInternal(inflater, R.layout.item_luxe_recyclerview_indicator, root, attachToRoot, component);
  }
}
