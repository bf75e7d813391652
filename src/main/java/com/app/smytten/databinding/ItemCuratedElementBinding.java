/*
 * Declares typed references to the curated element's root ConstraintLayout, its product image and
 * two text views for the name and the trial point value. A subclass fills these in after the
 * layout is mapped. The three-argument inflate adds DataBindingUtil's default component and calls
 * the four-argument form. That form inflates R.layout.item_curated_element under root, attached or
 * not as attachToRoot says.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCuratedElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivTrailProduct;

  @NonNull
  public final MaterialTextView tvProductName;

  @NonNull
  public final MaterialTextView tvProductTrialPointValue;

  /**
   * The local field count is the number of observable fields the subclass tracks; the implementing
   * class passes 0.
   */
  protected ItemCuratedElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivTrailProduct, MaterialTextView tvProductName, MaterialTextView tvProductTrialPointValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTrailProduct = ivTrailProduct;
    this.tvProductName = tvProductName;
    this.tvProductTrialPointValue = tvProductTrialPointValue;
  }

  @NonNull
  public static ItemCuratedElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCuratedElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCuratedElementBinding>inflateInternal(inflater, R.layout.item_curated_element, root, attachToRoot, component);
  }
}
