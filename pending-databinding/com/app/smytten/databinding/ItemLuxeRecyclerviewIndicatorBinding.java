package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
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
}
