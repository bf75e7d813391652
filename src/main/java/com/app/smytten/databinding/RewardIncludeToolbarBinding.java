/*
 * Holds typed references to the eight views with ids in the reward toolbar layout, exposed as
 * public final fields. The constructor stores each view it is given and passes the binding
 * component, the root and the observed-field count on to ViewDataBinding. The class declares no
 * variables, so a subclass only has to map its views into these fields.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RewardIncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvCart;

  @NonNull
  public final ConstraintLayout cvToolbar;

  @NonNull
  public final ImageView ivTrialPoint;

  @NonNull
  public final MaterialCardView mcvToolbar;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvToolbarKnowMore;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The views arrive already cast by the subclass from its slot array. None of them is checked for
   * null here.
   */
  protected RewardIncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvCart, ConstraintLayout cvToolbar, ImageView ivTrialPoint,
      MaterialCardView mcvToolbar, TextView tvCartBadge, TextView tvToolbarKnowMore,
      TextView tvToolbarSubtitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCart = cvCart;
    this.cvToolbar = cvToolbar;
    this.ivTrialPoint = ivTrialPoint;
    this.mcvToolbar = mcvToolbar;
    this.tvCartBadge = tvCartBadge;
    this.tvToolbarKnowMore = tvToolbarKnowMore;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
