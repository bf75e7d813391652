package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowFilterMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvFilterName;

  protected RowFilterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterName = tvFilterName;
  }
}
