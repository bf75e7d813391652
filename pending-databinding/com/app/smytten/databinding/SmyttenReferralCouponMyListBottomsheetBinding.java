package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.widget.MaxHeightRecyclerView;
import com.google.android.material.card.MaterialCardView;

public abstract class SmyttenReferralCouponMyListBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View llLoader;

  @NonNull
  public final MaterialCardView proceed;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaxHeightRecyclerView rvCoupons;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProceed;

  protected SmyttenReferralCouponMyListBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, View llLoader, MaterialCardView proceed, ProgressBar progress, MaxHeightRecyclerView rvCoupons, TextView tvHeader, TextView tvProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llLoader = llLoader;
    this.proceed = proceed;
    this.progress = progress;
    this.rvCoupons = rvCoupons;
    this.tvHeader = tvHeader;
    this.tvProceed = tvProceed;
  }
}
