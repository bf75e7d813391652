package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurationGridElementBinding extends ViewDataBinding {
  @NonNull
  public final ItemCurationElementBinding clCurationElementRoot;

  protected ItemCurationGridElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCurationElementBinding clCurationElementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurationElementRoot = clCurationElementRoot;
  }
}
