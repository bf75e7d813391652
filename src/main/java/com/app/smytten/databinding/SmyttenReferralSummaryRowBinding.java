/*
 * Declares the view references and the bindable Data item for one referral summary row, leaving to
 * a subclass how the item reaches the views. The constructor only stores the views it is given.
 * getViewmodel returns whatever mViewmodel last held, null before any assignment.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.data.model.ResponseSmyttenReferralSummary;
import com.google.android.material.card.MaterialCardView;

public abstract class SmyttenReferralSummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llExpiry;

  @NonNull
  public final MaterialCardView llHeader;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCredited;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserphone;

  /**
   * Null until a subclass assigns it; protected so the implementation can both write it and read
   * it during binding.
   */
  @Bindable
  protected ResponseSmyttenReferralSummary.Data mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected SmyttenReferralSummaryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContact, CardView cvRoot, LinearLayout llExpiry,
      MaterialCardView llHeader, RecyclerView rvHistory, TextView tvAmount, TextView tvContact,
      TextView tvCredited, TextView tvExpiry, TextView tvUsername, TextView tvUserphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContact = cvContact;
    this.cvRoot = cvRoot;
    this.llExpiry = llExpiry;
    this.llHeader = llHeader;
    this.rvHistory = rvHistory;
    this.tvAmount = tvAmount;
    this.tvContact = tvContact;
    this.tvCredited = tvCredited;
    this.tvExpiry = tvExpiry;
    this.tvUsername = tvUsername;
    this.tvUserphone = tvUserphone;
  }

  /**
   * getViewmodel reads mViewmodel directly, so an implementation that never assigns it leaves
   * getViewmodel returning null.
   */
  public abstract void setViewmodel(@Nullable ResponseSmyttenReferralSummary.Data viewmodel);

  @Nullable
  public ResponseSmyttenReferralSummary.Data getViewmodel() {
    return mViewmodel;
  }
}
