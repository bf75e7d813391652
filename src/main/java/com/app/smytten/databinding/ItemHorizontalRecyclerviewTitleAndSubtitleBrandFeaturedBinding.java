package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final ShapeableImageView ivBgCard;

  @NonNull
  public final ItemHorizontalRecyclerviewBinding nestRvFeatureBrand;

  @NonNull
  public final MaterialTextView tvCtaSubTitle;

  protected ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnViewAll, ConstraintLayout clRoot, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, ShapeableImageView ivBgCard, ItemHorizontalRecyclerviewBinding nestRvFeatureBrand, MaterialTextView tvCtaSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.clRoot = clRoot;
    this.includeHeader = includeHeader;
    this.ivBgCard = ivBgCard;
    this.nestRvFeatureBrand = nestRvFeatureBrand;
    this.tvCtaSubTitle = tvCtaSubTitle;
  }
}
