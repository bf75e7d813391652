/*
 * Declares typed references to the featured curation element's root ConstraintLayout, hero image,
 * and two text views for a name and a sub-name. The constructor stores these from a subclass that
 * has mapped the layout. The three-argument inflate adds DataBindingUtil's default component and
 * calls the four-argument form. That form inflates R.layout.item_curation_featured_element under
 * root per attachToRoot and returns the binding for it. Unlike the plain curation element, no
 * model variable is declared.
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

public abstract class ItemCurationFeaturedElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurationElementRoot;

  @NonNull
  public final ShapeableImageView ivHeroImage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSubName;

  protected ItemCurationFeaturedElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCurationElementRoot, ShapeableImageView ivHeroImage, MaterialTextView tvName, MaterialTextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurationElementRoot = clCurationElementRoot;
    this.ivHeroImage = ivHeroImage;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ItemCurationFeaturedElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurationFeaturedElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the result is the binding type tied to this layout.
    return ViewDataBinding.<ItemCurationFeaturedElementBinding>inflateInternal(inflater, R.layout.item_curation_featured_element, root, attachToRoot, component);
  }
}
