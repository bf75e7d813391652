/*
 * Declares the all-brands screen's binding: five views kept as final fields and one bindable
 * Boolean, isTrial, which a subclass's setter stores and getIsTrial reads back. The constructor
 * hands its first three arguments to ViewDataBinding and keeps the views it is given.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityAllBrandsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final ViewPager pager;

  /**
   * Boxed, so it can be null, and it is null until setIsTrial runs.
   */
  @Bindable
  protected Boolean mIsTrial;

  protected ActivityAllBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivBack, LinearLayout llLoader, LinearLayout llTab1, LinearLayout llTab3, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llLoader = llLoader;
    this.llTab1 = llTab1;
    this.llTab3 = llTab3;
    this.pager = pager;
  }

  public abstract void setIsTrial(@Nullable Boolean isTrial);

  @Nullable
  public Boolean getIsTrial() {
    return mIsTrial;
  }
}
