/*
 * Holds the RecyclerView of a row layout and the TrialFrontList the row is bound to. The subclass
 * supplies setModel, and getModel reads back the field that setter fills.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.frontlist.TrialFrontList;

public abstract class RowIncludeTrialProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRowTrialListHeader;

  /**
   * Null until setModel runs. In the subclass's setVariable, BR.model is the id that reaches this
   * field.
   */
  @Bindable
  protected TrialFrontList mModel;

  protected RowIncludeTrialProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRowTrialListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRowTrialListHeader = rvRowTrialListHeader;
  }

  public abstract void setModel(@Nullable TrialFrontList model);

  @Nullable
  public TrialFrontList getModel() {
    return mModel;
  }
}
