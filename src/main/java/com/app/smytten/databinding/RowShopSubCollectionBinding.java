/*
 * Declares the views of a shop sub-collection row and the static inflate entry points that build
 * it from R.layout.row_shop_sub_collection. The subclass constructor fills the final view fields
 * once. There is no bound variable, so callers set text and images on the views directly. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * leaves layout inflation and binding creation to ViewDataBinding.inflateInternal.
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

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static RowShopSubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as is; the three-argument overload is the path that
   * is not deprecated.
   */
  @NonNull
  @Deprecated
  public static RowShopSubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShopSubCollectionBinding>inflateInternal(inflater, R.layout.row_shop_sub_collection, root, attachToRoot, component);
  }
}
