/*
 * Abstract binding for a layout with no id-tagged views and no variables; it only passes its
 * construction arguments to ViewDataBinding.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlackHourFreebiesBinding extends ViewDataBinding {
  protected LayoutBlackHourFreebiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
