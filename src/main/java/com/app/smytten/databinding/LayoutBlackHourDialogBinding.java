/*
 * Abstract binding for a dialog with a root and a button ConstraintLayout, an animation image, a
 * title and a try-now label, fed by one BlackFridayPopUpDetail.Content. The view references are
 * fixed at construction and only mData changes, through setData. LayoutBlackHourDialogBindingImpl
 * implements that setter and turns the change into view updates.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.BlackFridayPopUpDetail;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBlackHourDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAnimation;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTryNow;

  /**
   * Protected so LayoutBlackHourDialogBindingImpl.setData can store into it before flagging a
   * rebind.
   */
  @Bindable
  protected BlackFridayPopUpDetail.Content mData;

  protected LayoutBlackHourDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBtn, ConstraintLayout clRoot, ShapeableImageView ivAnimation, MaterialTextView tvTitle, MaterialTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clRoot = clRoot;
    this.ivAnimation = ivAnimation;
    this.tvTitle = tvTitle;
    this.tvTryNow = tvTryNow;
  }

  public abstract void setData(@Nullable BlackFridayPopUpDetail.Content data);

  @Nullable
  public BlackFridayPopUpDetail.Content getData() {
    return mData;
  }
}
