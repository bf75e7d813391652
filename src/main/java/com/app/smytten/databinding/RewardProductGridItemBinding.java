/*
 * Declares the binding for the reward_product_grid_item layout. It provides public fields for the
 * layout's eleven views, each set once in the constructor, and a bindable
 * RewardProductItemUiModel. A concrete subclass stores that model in setViewmodel, and
 * getViewmodel reads it back. The static inflate methods create the view tree and its binding in
 * one call through ViewDataBinding.inflateInternal.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RewardProductGridItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnAdded;

  @NonNull
  public final ImageView ivBucks;

  @NonNull
  public final ShapeableImageView ivTrial;

  @NonNull
  public final TextView llPrice;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView tvBucks;

  @NonNull
  public final TextView tvBucksLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvOos;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RewardProductItemUiModel mViewmodel;

  protected RewardProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, MaterialButton btnAdded, ImageView ivBucks,
      ShapeableImageView ivTrial, TextView llPrice, MaterialCardView rootLayout, TextView tvBucks,
      TextView tvBucksLabel, TextView tvCompany, TextView tvOos, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdded = btnAdded;
    this.ivBucks = ivBucks;
    this.ivTrial = ivTrial;
    this.llPrice = llPrice;
    this.rootLayout = rootLayout;
    this.tvBucks = tvBucks;
    this.tvBucksLabel = tvBucksLabel;
    this.tvCompany = tvCompany;
    this.tvOos = tvOos;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model, mark their bindings dirty and schedule a rebind. Null is allowed.
   */
  public abstract void setViewmodel(@Nullable RewardProductItemUiModel viewmodel);

  @Nullable
  public RewardProductItemUiModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RewardProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding, which is cast here to this type.
    return (RewardProductGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_product_grid_item, root, attachToRoot, component);
  }
}
