package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewElementVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final MaterialTextView tvCircleView1;

  @NonNull
  public final MaterialTextView tvCircleView2;

  @NonNull
  public final View vBorder;

  protected ItemCircularViewElementVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCircleView, MaterialTextView tvCircleView1, MaterialTextView tvCircleView2, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleView = ivCircleView;
    this.tvCircleView1 = tvCircleView1;
    this.tvCircleView2 = tvCircleView2;
    this.vBorder = vBorder;
  }
}
