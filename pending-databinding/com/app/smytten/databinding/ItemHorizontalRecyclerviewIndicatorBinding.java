package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;

public abstract class ItemHorizontalRecyclerviewIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicatorView;

  @NonNull
  public final ItemHorizontalRecyclerviewBinding nestRv;

  protected ItemHorizontalRecyclerviewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollingPagerIndicator indicatorView, ItemHorizontalRecyclerviewBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.nestRv = nestRv;
  }
}
