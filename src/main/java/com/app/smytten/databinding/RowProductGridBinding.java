/*
 * Holds references to the ten id-bearing views of a product grid cell and the
 * ResponseProductDetail that fills it. The subclass implements setViewmodel. That setter stores
 * the model and schedules a pass, which writes the image, brand, name, price, favourite icon and
 * cart quantity into the cell.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseProductDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowProductGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnTryNow;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvBlackHour;

  @NonNull
  public final ShapeableImageView ivAds;

  @NonNull
  public final ShapeableImageView ivFav;

  @NonNull
  public final ShapeableImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivTryNow;

  @NonNull
  public final MaterialTextView tvMinus;

  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final MaterialTextView tvTryNow;

  /**
   * Set only through setViewmodel, or through setVariable with BR.viewmodel. getViewmodel returns
   * it exactly as stored, null included.
   */
  @Bindable
  protected ResponseProductDetail mViewmodel;

  /**
   * clRoot is the layout root itself, passed in as bindings slot 0. The other nine views come from
   * slots 6 to 14 in this parameter order.
   */
  protected RowProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, ConstraintLayout clRoot, MaterialCardView cvBlackHour, ShapeableImageView ivAds, ShapeableImageView ivFav, ShapeableImageView ivLabel, ShapeableImageView ivTryNow, MaterialTextView tvMinus, MaterialTextView tvPlus, MaterialTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.clRoot = clRoot;
    this.cvBlackHour = cvBlackHour;
    this.ivAds = ivAds;
    this.ivFav = ivFav;
    this.ivLabel = ivLabel;
    this.ivTryNow = ivTryNow;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvTryNow = tvTryNow;
  }

  public abstract void setViewmodel(@Nullable ResponseProductDetail viewmodel);

  @Nullable
  public ResponseProductDetail getViewmodel() {
    return mViewmodel;
  }
}
