/*
 * Abstract binding with no exposed views and one bindable Boolean, option2; setOption2 is left to
 * the subclass, while getOption2 returns the stored value, which may be null.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGexCartUnitBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mOption2;

  protected LayoutGexCartUnitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOption2(@Nullable Boolean option2);

  @Nullable
  public Boolean getOption2() {
    return mOption2;
  }
}
