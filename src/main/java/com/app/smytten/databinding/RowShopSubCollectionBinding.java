package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowShopSubCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopCollection;

  @NonNull
  public final MaterialCardView cvShopCollection;

  @NonNull
  public final ShapeableImageView ivRowShopCollectionImage;

  @NonNull
  public final MaterialTextView tvRowShopCollectionsSubtitleHorizontal;

  @NonNull
  public final MaterialTextView tvRowShopCollectionsSubtitleVertical;

  @NonNull
  public final MaterialTextView tvRowShopSubCollectionsTitle;

  protected RowShopSubCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clShopCollection, MaterialCardView cvShopCollection, ShapeableImageView ivRowShopCollectionImage, MaterialTextView tvRowShopCollectionsSubtitleHorizontal, MaterialTextView tvRowShopCollectionsSubtitleVertical, MaterialTextView tvRowShopSubCollectionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopCollection = clShopCollection;
    this.cvShopCollection = cvShopCollection;
    this.ivRowShopCollectionImage = ivRowShopCollectionImage;
    this.tvRowShopCollectionsSubtitleHorizontal = tvRowShopCollectionsSubtitleHorizontal;
    this.tvRowShopCollectionsSubtitleVertical = tvRowShopCollectionsSubtitleVertical;
    this.tvRowShopSubCollectionsTitle = tvRowShopSubCollectionsTitle;
  }
}
