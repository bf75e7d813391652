package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
