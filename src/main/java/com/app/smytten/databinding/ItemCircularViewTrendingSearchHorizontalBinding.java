package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewTrendingSearchHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final MaterialTextView tvSearchName;

  protected ItemCircularViewTrendingSearchHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivCircleView, MaterialTextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCircleView = ivCircleView;
    this.tvSearchName = tvSearchName;
  }
}
