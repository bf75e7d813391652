/*
 * Holds the single RecyclerView of a vertical list layout as a final public field, assigned once
 * in the constructor and never replaced afterwards.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemVerticalRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVertical;

  protected ItemVerticalRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVertical = rvVertical;
  }
}
