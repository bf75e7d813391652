/*
 * Holds typed references to the eleven views of the home toolbar layout, which has no bindable
 * variables. The subclass finds each view in its slot array and passes it to the constructor,
 * which stores it. An enclosing binding, such as the trail home tab, exposes this object as its
 * toolbar field.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeHomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCart;

  @NonNull
  public final MaterialCardView cvToolbar;

  @NonNull
  public final ShapeableImageView ivHamburger;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final ShapeableImageView ivTrialPoint;

  @NonNull
  public final MaterialTextView tvCartBadge;

  @NonNull
  public final MaterialTextView tvToolbarKnowMore;

  @NonNull
  public final MaterialTextView tvToolbarSubtitle;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvTrialPoint;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass slots
   * to match; for example, slot 10 goes in as cvCart and slot 1 as cvToolbar. 0 local fields means
   * nothing is observed.
   */
  protected IncludeHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvCart, MaterialCardView cvToolbar, ShapeableImageView ivHamburger, ShapeableImageView ivInfo, ShapeableImageView ivSearch, ShapeableImageView ivTrialPoint, MaterialTextView tvCartBadge, MaterialTextView tvToolbarKnowMore, MaterialTextView tvToolbarSubtitle, MaterialTextView tvToolbarTitle, MaterialTextView tvTrialPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCart = cvCart;
    this.cvToolbar = cvToolbar;
    this.ivHamburger = ivHamburger;
    this.ivInfo = ivInfo;
    this.ivSearch = ivSearch;
    this.ivTrialPoint = ivTrialPoint;
    this.tvCartBadge = tvCartBadge;
    this.tvToolbarKnowMore = tvToolbarKnowMore;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrialPoint = tvTrialPoint;
  }
}
