/*
 * Exposes the item_curation_grid_element layout as a typed binding whose only public member is the
 * binding of the layout it includes. Callers use the three-argument inflate, which fills in the
 * default DataBindingComponent and delegates to the four-argument form. That form inflates
 * R.layout.item_curation_grid_element and returns the concrete subclass built for it.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;

public abstract class ItemCurationGridElementBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a View, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final ItemCurationElementBinding clCurationElementRoot;

  protected ItemCurationGridElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCurationElementBinding clCurationElementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurationElementRoot = clCurationElementRoot;
  }

  @NonNull
  public static ItemCurationGridElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurationGridElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurationGridElementBinding>inflateInternal(inflater, R.layout.item_curation_grid_element, root, attachToRoot, component);
  }
}
