/*
 * Abstract base for the variant-choice dialog binding: it holds final references to seven views (a
 * confirm button, two image views, a size list and three text views), and a subclass constructor
 * sets each of them once.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChooseAnotherVariantDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final MaterialTextView tvSelectedShade;

  @NonNull
  public final MaterialTextView tvStep;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The subclass passes the views already cast, in parameter order; the count of observed local
   * fields goes straight to the base class, and the Impl passes 0.
   */
  protected ChooseAnotherVariantDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnConfirm, ShapeableImageView ivBack, ShapeableImageView ivClose, RecyclerView rvSize, MaterialTextView tvSelectedShade, MaterialTextView tvStep, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvSize = rvSize;
    this.tvSelectedShade = tvSelectedShade;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }
}
