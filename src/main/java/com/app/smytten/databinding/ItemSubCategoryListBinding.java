/*
 * Holds direct references to the six views of a subcategory list row: the root ConstraintLayout, a
 * card, two ShapeableImageViews, a text view and a divider. A subclass looks up the views and
 * passes them to the constructor, which stores each one in a final field so it cannot be
 * reassigned.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSubCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGridRoot;

  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final MaterialTextView tvCircleView2;

  @NonNull
  public final View viewDivider;

  protected ItemSubCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGridRoot, ShapeableImageView ivCircleView, ShapeableImageView ivClose,
      MaterialCardView mcvImage, MaterialTextView tvCircleView2, View viewDivider) {
    // The base class receives the root view and the count of observed fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGridRoot = clGridRoot;
    this.ivCircleView = ivCircleView;
    this.ivClose = ivClose;
    this.mcvImage = mcvImage;
    this.tvCircleView2 = tvCircleView2;
    this.viewDivider = viewDivider;
  }
}
