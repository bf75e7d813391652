/*
 * Typed binding for item_curation_standard_element whose single public member,
 * clCurationElementRoot, is the binding of an included item_curation_element layout rather than a
 * view. Both inflate methods end in inflateInternal with R.layout.item_curation_standard_element.
 * The three-argument one supplies DataBindingUtil's default component, and attachToRoot controls
 * whether the inflated view is added to root.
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

public abstract class ItemCurationStandardElementBinding extends ViewDataBinding {
  @NonNull
  public final ItemCurationElementBinding clCurationElementRoot;

  /**
   * Stores the included binding handed over by the concrete subclass; the field is final, so it
   * cannot be replaced later.
   */
  protected ItemCurationStandardElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCurationElementBinding clCurationElementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurationElementRoot = clCurationElementRoot;
  }

  @NonNull
  public static ItemCurationStandardElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurationStandardElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurationStandardElementBinding>inflateInternal(inflater, R.layout.item_curation_standard_element, root, attachToRoot, component);
  }
}
