package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLuxeHeaderListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  protected ItemLuxeHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivMore, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
