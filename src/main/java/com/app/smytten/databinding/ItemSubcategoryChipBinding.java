/*
 * Holds the two chips cpRedeem and cpSubcategory of a chip item, which a subclass passes in and
 * which are kept in final fields.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ItemSubcategoryChipBinding extends ViewDataBinding {

  @NonNull
  public final Chip cpRedeem;

  @NonNull
  public final Chip cpSubcategory;

  protected ItemSubcategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip cpRedeem, Chip cpSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpRedeem = cpRedeem;
    this.cpSubcategory = cpSubcategory;
  }
}
