/*
 * Declares the curation element's root ConstraintLayout, hero image and name text as typed fields,
 * plus a bindable BrandCurationStandardWrapperModel. The constructor stores the views handed in by
 * a subclass. setViewmodel is abstract and implemented by that subclass, which stores the model
 * and schedules a rebind. getViewmodel returns the stored model, which is null until one is set.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCurationElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurationElementRoot;

  @NonNull
  public final ShapeableImageView ivHeroImage;

  @NonNull
  public final MaterialTextView tvName;

  @Bindable
  protected BrandCurationStandardWrapperModel mViewmodel;

  protected ItemCurationElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCurationElementRoot, ShapeableImageView ivHeroImage, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurationElementRoot = clCurationElementRoot;
    this.ivHeroImage = ivHeroImage;
    this.tvName = tvName;
  }

  public abstract void setViewmodel(@Nullable BrandCurationStandardWrapperModel viewmodel);

  @Nullable
  public BrandCurationStandardWrapperModel getViewmodel() {
    return mViewmodel;
  }
}
