/*
 * Abstract binding whose only exposed view is the included item_vertical_recyclerview layout, held
 * as the nested binding nestRv; construction and rebinding come from its subclass.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVerticalRecyclerviewIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ItemVerticalRecyclerviewBinding nestRv;

  protected ItemVerticalRecyclerviewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemVerticalRecyclerviewBinding nestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestRv = nestRv;
  }
}
