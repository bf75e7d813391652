/*
 * Holds the root, a MaterialCardView and a ShapeableImageView of a product list row, plus the
 * ResponseProductDetail the row shows. The subclass's setViewmodel leads to the product's image,
 * brand, name and price being written into views that carry no id.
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

public abstract class RowProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvBlackHour;

  @NonNull
  public final ShapeableImageView ivAds;

  /**
   * Returned by getViewmodel exactly as last stored, which may be null.
   */
  @Bindable
  protected ResponseProductDetail mViewmodel;

  /**
   * The parameter order matches the subclass call: root slot 0 first, then slots 5 and 6.
   */
  protected RowProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, MaterialCardView cvBlackHour, ShapeableImageView ivAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvBlackHour = cvBlackHour;
    this.ivAds = ivAds;
  }

  public abstract void setViewmodel(@Nullable ResponseProductDetail viewmodel);

  @Nullable
  public ResponseProductDetail getViewmodel() {
    return mViewmodel;
  }
}
