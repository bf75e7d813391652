/*
 * Declares the public, non-null view fields of a coupon row layout: an empty-state container, a
 * nested list and three header texts. A subclass locates the views and passes them to the
 * constructor, which stores each one once. The fields are final and are never reassigned.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralCouponMyRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final MaterialTextView tvCouponHeaderAll;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderEmpty;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored exactly as given.
   */
  protected SmyttenReferralCouponMyRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rvCoupon,
      MaterialTextView tvCouponHeaderAll, TextView tvHeader, TextView tvHeaderEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvCoupon = rvCoupon;
    this.tvCouponHeaderAll = tvCouponHeaderAll;
    this.tvHeader = tvHeader;
    this.tvHeaderEmpty = tvHeaderEmpty;
  }
}
