package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivRowSearchCategory;

  @NonNull
  public final LinearLayout llRootSearchCategory;

  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final MaterialTextView tvSearchCategoryName;

  protected RowSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivRowSearchCategory, LinearLayout llRootSearchCategory, MaterialCardView mcvImage, MaterialTextView tvSearchCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowSearchCategory = ivRowSearchCategory;
    this.llRootSearchCategory = llRootSearchCategory;
    this.mcvImage = mcvImage;
    this.tvSearchCategoryName = tvSearchCategoryName;
  }
}
