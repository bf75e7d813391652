/*
 * Holds a menu row's root ConstraintLayout, a ShapeableImageView and a LinearLayout as final
 * fields set once by the constructor. No binding variable is declared.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RewardfrontMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Views are assigned by position, so callers must pass them in this order.
   */
  protected RewardfrontMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeableImageView ivCircleView, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCircleView = ivCircleView;
    this.llRoot = llRoot;
  }
}
