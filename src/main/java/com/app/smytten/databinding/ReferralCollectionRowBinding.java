/*
 * Abstract binding for a referral collection row. It exposes the proceed container and the row's
 * root ConstraintLayout, plus one bindable ResponseReferralItem.Items read through getViewmodel
 * and written by the subclass's setViewmodel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseReferralItem;

public abstract class ReferralCollectionRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout proceed;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewmodel stores an item into it.
   */
  @Bindable
  protected ResponseReferralItem.Items mViewmodel;

  protected ReferralCollectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout proceed, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceed = proceed;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ResponseReferralItem.Items viewmodel);

  @Nullable
  public ResponseReferralItem.Items getViewmodel() {
    return mViewmodel;
  }
}
