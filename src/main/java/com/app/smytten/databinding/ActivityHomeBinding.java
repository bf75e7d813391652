/*
 * Exposes the home screen's views as final fields: a bottom navigation bar, the root layout, a
 * Lottie animation view, a linear layout and a fragment container. The layout declares no bindable
 * variables, so after construction this class only gives callers typed access to those views.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final LinearLayout llBlocker;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Hands the component, root and observed-field count to the base class, then keeps each located
   * view in its field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bnvHome, ConstraintLayout clRoot, LottieAnimationView ivAnimation, LinearLayout llBlocker, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvHome = bnvHome;
    this.clRoot = clRoot;
    this.ivAnimation = ivAnimation;
    this.llBlocker = llBlocker;
    this.navHostFragment = navHostFragment;
  }
}
