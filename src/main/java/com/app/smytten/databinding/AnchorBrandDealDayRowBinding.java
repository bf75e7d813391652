/*
 * Holds typed references to the views of one anchor-brand deal row: an image area, offer lines, a
 * title and a subtitle. It declares no bindable values, so the binding itself writes nothing into
 * these views; any content has to be set through these fields. The inflate methods build the
 * concrete binding for the row layout through the data binding library.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnchorBrandDealDayRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ShapeableImageView ivAnchorCollection;

  @NonNull
  public final LinearLayout llOffer;

  /**
   * This is not the layout's root view; the root is the ConstraintLayout in slot 0, reached
   * through getRoot().
   */
  @NonNull
  public final LinearLayout llRootRowAnchorCollection;

  @NonNull
  public final MaterialTextView tvAnchorCollectionOffer;

  @NonNull
  public final MaterialTextView tvAnchorCollectionOfferShop;

  @NonNull
  public final MaterialTextView tvAnchorCollectionSubOffer;

  @NonNull
  public final MaterialTextView tvAnchorCollectionSubtitle;

  @NonNull
  public final MaterialTextView tvAnchorCollectionTitle;

  /**
   * Stores the nine views that the subclass casts from its slot array; the parameter order must
   * match those casts.
   */
  protected AnchorBrandDealDayRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clImage, ShapeableImageView ivAnchorCollection, LinearLayout llOffer, LinearLayout llRootRowAnchorCollection, MaterialTextView tvAnchorCollectionOffer, MaterialTextView tvAnchorCollectionOfferShop, MaterialTextView tvAnchorCollectionSubOffer, MaterialTextView tvAnchorCollectionSubtitle, MaterialTextView tvAnchorCollectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivAnchorCollection = ivAnchorCollection;
    this.llOffer = llOffer;
    this.llRootRowAnchorCollection = llRootRowAnchorCollection;
    this.tvAnchorCollectionOffer = tvAnchorCollectionOffer;
    this.tvAnchorCollectionOfferShop = tvAnchorCollectionOfferShop;
    this.tvAnchorCollectionSubOffer = tvAnchorCollectionSubOffer;
    this.tvAnchorCollectionSubtitle = tvAnchorCollectionSubtitle;
    this.tvAnchorCollectionTitle = tvAnchorCollectionTitle;
  }

  @NonNull
  public static AnchorBrandDealDayRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnchorBrandDealDayRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to the library and may be null.
    return ViewDataBinding.<AnchorBrandDealDayRowBinding>inflateInternal(inflater, R.layout.anchor_brand_deal_day_row, root, attachToRoot, component);
  }
}
