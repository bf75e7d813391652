/*
 * Inflates the row_checked_textview_filter_sub1 layout and returns its binding, which declares no
 * views or variables of its own. The three-argument inflate uses DataBindingUtil's default
 * component and delegates to the deprecated four-argument form. That form passes the layout id to
 * inflateInternal.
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

public abstract class RowCheckedTextviewFilterSub1Binding extends ViewDataBinding {
  protected RowCheckedTextviewFilterSub1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCheckedTextviewFilterSub1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when it is true and root is non-null, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCheckedTextviewFilterSub1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCheckedTextviewFilterSub1Binding>inflateInternal(inflater, R.layout.row_checked_textview_filter_sub1, root, attachToRoot, component);
  }
}
