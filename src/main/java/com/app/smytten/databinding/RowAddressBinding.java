/*
 * Abstract binding for an address row. It exposes the row's edit and set-default cards, delete
 * icon, divider, title, type and default texts, and a try-now text as final fields set once by the
 * constructor. It also keeps a protected ResponseAddressDetail that implementations store through
 * setViewmodel and that getViewmodel returns.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.ResponseAddressDetail;
import com.google.android.material.card.MaterialCardView;

public abstract class RowAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnEditAddress;

  @NonNull
  public final MaterialCardView btnSetDefault;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvHomeDefault;

  @NonNull
  public final AppCompatTextView tvTryNow;

  /**
   * Null until setViewmodel is called, and the only model this row reads.
   */
  protected ResponseAddressDetail mViewmodel;

  /**
   * Views are assigned to fields by position, so the subclass's call must follow this parameter
   * order.
   */
  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnEditAddress, MaterialCardView btnSetDefault, ConstraintLayout clRoot,
      View dividerTitle, ImageView ivDelete, LinearLayout llAddressLayout, TextView tvAddressTitle,
      TextView tvAddressType, TextView tvHomeDefault, AppCompatTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditAddress = btnEditAddress;
    this.btnSetDefault = btnSetDefault;
    this.clRoot = clRoot;
    this.dividerTitle = dividerTitle;
    this.ivDelete = ivDelete;
    this.llAddressLayout = llAddressLayout;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressType = tvAddressType;
    this.tvHomeDefault = tvHomeDefault;
    this.tvTryNow = tvTryNow;
  }

  /**
   * RowAddressBindingImpl stores the model in mViewmodel, raises its dirty bit and schedules a
   * rebind. getViewmodel relies on that stored field.
   */
  public abstract void setViewmodel(@Nullable ResponseAddressDetail Viewmodel);

  @Nullable
  public ResponseAddressDetail getViewmodel() {
    return mViewmodel;
  }
}
