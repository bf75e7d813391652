/*
 * Declares the binding type for a grid card row. It holds the layout's views as final fields,
 * typed as Material cards, image views and text views. It also holds a bindable TrialProductDetail
 * that a concrete subclass applies to those views. Callers set the model through setViewmodel and
 * read it back through getViewmodel; this abstract class does no view work of its own.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowFullSizeGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnTryNow;

  @NonNull
  public final MaterialCardView cvRating;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivTrialGrid;

  @NonNull
  public final ImageView ivTryNow;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductGridMrp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTryNow;

  @Bindable
  protected TrialProductDetail mViewmodel;

  /**
   * Each view argument is stored unchanged, so the parameter order must match the order in which
   * the subclass passes its mapped views.
   */
  protected RowFullSizeGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, MaterialCardView cvRating, ImageView ivAds, ImageView ivLabel, ShapeableImageView ivTrialGrid, ImageView ivTryNow, CardView rootLayout, TextView tvBrandName, TextView tvPrice, TextView tvProductGridMrp, TextView tvProductName, AppCompatTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.cvRating = cvRating;
    this.ivAds = ivAds;
    this.ivLabel = ivLabel;
    this.ivTrialGrid = ivTrialGrid;
    this.ivTryNow = ivTryNow;
    this.rootLayout = rootLayout;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvProductGridMrp = tvProductGridMrp;
    this.tvProductName = tvProductName;
    this.tvTryNow = tvTryNow;
  }

  /**
   * Left to the concrete subclass, which decides how storing the model affects the views.
   */
  public abstract void setViewmodel(@Nullable TrialProductDetail viewmodel);

  @Nullable
  public TrialProductDetail getViewmodel() {
    return mViewmodel;
  }
}
