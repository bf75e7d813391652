package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;

public abstract class ItemLuxeHeaderRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ItemLuxeHeaderListBinding nestHeader;

  @NonNull
  public final ItemHorizontalRecyclerviewIndicatorBinding nestRv;

  protected ItemLuxeHeaderRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLuxeHeaderListBinding nestHeader, ItemHorizontalRecyclerviewIndicatorBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestHeader = nestHeader;
    this.nestRv = nestRv;
  }

  @NonNull
  public static ItemLuxeHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuxeHeaderRecyclerviewBinding>inflateInternal(inflater, R.layout.item_luxe_header_recyclerview, root, attachToRoot, component);
  }
}
