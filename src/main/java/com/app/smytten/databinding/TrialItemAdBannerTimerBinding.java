/*
 * Declares the trial ad banner row's view handles (banner image, timer icon, timer text and two
 * layouts) and the static inflate entry points. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.trial_item_ad_banner_timer, so the binding
 * returned is whatever the data binding library creates for that layout. The three-argument form
 * passes the default DataBindingUtil component.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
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

  @NonNull
  public static TrialItemAdBannerTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialItemAdBannerTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<TrialItemAdBannerTimerBinding>inflateInternal(inflater, R.layout.trial_item_ad_banner_timer, root, attachToRoot, component);
  }
}
