/*
 * Declares the views of a trial-category list row and the static inflate methods that create it
 * from R.layout.row_trial_category_list. The row is driven by a TrialProductElementUiModel: the
 * subclass's setProduct stores it and schedules a rebind that fills the image, brand, name and
 * points views. The public fields here receive no bound values, so callers set up the buttons and
 * icons themselves.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowTrialCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnTryNow;

  @NonNull
  public final ShapeableImageView ivBlackHour;

  @NonNull
  public final ShapeableImageView ivTryNow;

  @NonNull
  public final ShapeableImageView ivWishlist;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView tvTryNow;

  /**
   * Set through setProduct; getProduct returns it as it is, null included.
   */
  @Bindable
  protected TrialProductElementUiModel mProduct;

  protected RowTrialCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnTryNow, ShapeableImageView ivBlackHour, ShapeableImageView ivTryNow, ShapeableImageView ivWishlist, ConstraintLayout rootLayout, MaterialTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.ivBlackHour = ivBlackHour;
    this.ivTryNow = ivTryNow;
    this.ivWishlist = ivWishlist;
    this.rootLayout = rootLayout;
    this.tvTryNow = tvTryNow;
  }

  public abstract void setProduct(@Nullable TrialProductElementUiModel product);

  @Nullable
  public TrialProductElementUiModel getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component; when root is null, no layout parameters come from a
   * parent.
   */
  @NonNull
  public static RowTrialCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal as is, with the row_trial_category_list layout id.
   */
  @NonNull
  @Deprecated
  public static RowTrialCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrialCategoryListBinding>inflateInternal(inflater, R.layout.row_trial_category_list, root, attachToRoot, component);
  }
}
