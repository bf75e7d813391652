/*
 * Abstract binding for a progress layout: a root LinearLayout holding header and bottom cards,
 * confetti, close and CTA images, a popup container and a RecyclerView for rows. One bindable
 * BlackHourProgressModel.Content feeds it through setData. The view fields are fixed at
 * construction, and LayoutProgressBlackHourBindingImpl implements the setter.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.BlackHourProgressModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutProgressBlackHourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final MaterialCardView cvBottom;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final ShapeableImageView ivConfetti;

  @NonNull
  public final ShapeableImageView ivHeadClose;

  @NonNull
  public final ShapeableImageView ivPopupCta;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Exposed so callers can attach an adapter; LayoutProgressBlackHourBindingImpl binds no
   * expression to it.
   */
  @NonNull
  public final RecyclerView rvProgress;

  /**
   * Holds the last model passed to setData; getData returns it as is, null included.
   */
  @Bindable
  protected BlackHourProgressModel.Content mData;

  protected LayoutProgressBlackHourBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPopup, MaterialCardView cvBottom, MaterialCardView cvHeader, ShapeableImageView ivConfetti, ShapeableImageView ivHeadClose, ShapeableImageView ivPopupCta, LinearLayout llRoot, RecyclerView rvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopup = clPopup;
    this.cvBottom = cvBottom;
    this.cvHeader = cvHeader;
    this.ivConfetti = ivConfetti;
    this.ivHeadClose = ivHeadClose;
    this.ivPopupCta = ivPopupCta;
    this.llRoot = llRoot;
    this.rvProgress = rvProgress;
  }

  public abstract void setData(@Nullable BlackHourProgressModel.Content data);

  @Nullable
  public BlackHourProgressModel.Content getData() {
    return mData;
  }
}
