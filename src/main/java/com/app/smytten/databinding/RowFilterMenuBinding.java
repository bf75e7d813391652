/*
 * Declares the binding type for the row_filter_menu layout. It exposes the layout's
 * MaterialTextView as a final field and offers static inflate methods that build the layout and
 * return the matching binding.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RowFilterMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvFilterName;

  /**
   * Called by a concrete subclass after it has located the text view; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected RowFilterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static RowFilterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding bound to the new views.
    return ViewDataBinding.<RowFilterMenuBinding>inflateInternal(inflater, R.layout.row_filter_menu, root, attachToRoot, component);
  }
}
