package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TrialItemAdBannerTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivTimer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialTextView tvBannerTimer;

  protected TrialItemAdBannerTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivBanner, ShapeableImageView ivTimer, LinearLayout llRoot, MaterialTextView tvBannerTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.ivTimer = ivTimer;
    this.llRoot = llRoot;
    this.tvBannerTimer = tvBannerTimer;
  }
}
