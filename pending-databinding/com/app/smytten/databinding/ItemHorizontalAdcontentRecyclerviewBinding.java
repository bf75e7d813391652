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

public abstract class ItemHorizontalAdcontentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ItemHorizontalRecyclerviewIndicatorBinding nestRvAdBanner;

  protected ItemHorizontalAdcontentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ItemHorizontalRecyclerviewIndicatorBinding nestRvAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.nestRvAdBanner = nestRvAdBanner;
  }

  @NonNull
  public static ItemHorizontalAdcontentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalAdcontentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalAdcontentRecyclerviewBinding>inflateInternal(inflater, R.layout.item_horizontal_adcontent_recyclerview, root, attachToRoot, component);
  }
}
