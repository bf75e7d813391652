/*
 * Typed binding for item_empty_data_label that exposes a single text view, tvLabel, as a public
 * final field set once by the protected constructor. The three-argument inflate supplies the
 * default DataBindingComponent and forwards to the four-argument form. That form inflates
 * R.layout.item_empty_data_label through inflateInternal and returns the matching concrete
 * binding.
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

public abstract class ItemEmptyDataLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvLabel;

  protected ItemEmptyDataLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemEmptyDataLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyDataLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyDataLabelBinding>inflateInternal(inflater, R.layout.item_empty_data_label, root, attachToRoot, component);
  }
}
