/*
 * Holds a typed handle to the one RecyclerView in the horizontal list layout and creates that
 * binding from the layout. Callers normally use the three-argument inflate, which adds the
 * app-wide default binding component and passes the call to the four-argument form. That form
 * inflates the layout and returns the matching concrete binding, whose constructor fills
 * rvHorizontal.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.R;

public abstract class ItemHorizontalRecyclerviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a caller may keep this reference for as
   * long as it keeps the binding.
   */
  @NonNull
  public final RecyclerView rvHorizontal;

  protected ItemHorizontalRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHorizontal = rvHorizontal;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params. A RecyclerView adapter passes false because the list adds item views
    // itself.
    return ViewDataBinding.<ItemHorizontalRecyclerviewBinding>inflateInternal(inflater, R.layout.item_horizontal_recyclerview, root, attachToRoot, component);
  }
}
