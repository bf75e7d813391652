/*
 * Exposes typed references to the six views of a header block that other list layouts pull in by
 * include: a root ConstraintLayout, two ShapeableImageViews and three MaterialTextViews. There is
 * no inflate method here. Instances are created while a parent binding is built, and the
 * constructor assigns every field once.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHorizontalRecyclerviewHeaderIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderRoot;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivSponsored;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvViewAll;

  /**
   * Arguments follow field-name order, not layout order. The subclass picks each view out of the
   * mapped array by its slot number.
   */
  protected ItemHorizontalRecyclerviewHeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeaderRoot, ShapeableImageView ivHeader, ShapeableImageView ivSponsored, MaterialTextView tvSubTitle, MaterialTextView tvTitle, MaterialTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderRoot = clHeaderRoot;
    this.ivHeader = ivHeader;
    this.ivSponsored = ivSponsored;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }
}
