package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCategoryCarousalSmallElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final MaterialTextView tvLabel;

  protected ItemCategoryCarousalSmallElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivImage, MaterialTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }
}
