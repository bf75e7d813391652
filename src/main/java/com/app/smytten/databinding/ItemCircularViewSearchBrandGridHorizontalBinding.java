/*
 * Holds typed references to two parallel sets of views, told apart by the suffix 1 or 2. Each set
 * is a data card, an image card, an image, a name text and an offer text. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores each view a
 * subclass has mapped. No variables are declared, so the binding carries views only.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewSearchBrandGridHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvData1;

  @NonNull
  public final MaterialCardView cvData2;

  @NonNull
  public final ShapeableImageView ivRowSearchBrand1;

  @NonNull
  public final ShapeableImageView ivRowSearchBrand2;

  @NonNull
  public final MaterialCardView mcvImage1;

  @NonNull
  public final MaterialCardView mcvImage2;

  @NonNull
  public final MaterialTextView tvSearchBrandName1;

  @NonNull
  public final MaterialTextView tvSearchBrandName2;

  @NonNull
  public final MaterialTextView tvSearchBrandOfferText1;

  @NonNull
  public final MaterialTextView tvSearchBrandOfferText2;

  /**
   * Arguments arrive in the same order as the fields are declared; swapping two of the same type
   * still compiles but mixes up the two sets.
   */
  protected ItemCircularViewSearchBrandGridHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvData1, MaterialCardView cvData2, ShapeableImageView ivRowSearchBrand1, ShapeableImageView ivRowSearchBrand2, MaterialCardView mcvImage1, MaterialCardView mcvImage2, MaterialTextView tvSearchBrandName1, MaterialTextView tvSearchBrandName2, MaterialTextView tvSearchBrandOfferText1, MaterialTextView tvSearchBrandOfferText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData1 = cvData1;
    this.cvData2 = cvData2;
    this.ivRowSearchBrand1 = ivRowSearchBrand1;
    this.ivRowSearchBrand2 = ivRowSearchBrand2;
    this.mcvImage1 = mcvImage1;
    this.mcvImage2 = mcvImage2;
    this.tvSearchBrandName1 = tvSearchBrandName1;
    this.tvSearchBrandName2 = tvSearchBrandName2;
    this.tvSearchBrandOfferText1 = tvSearchBrandOfferText1;
    this.tvSearchBrandOfferText2 = tvSearchBrandOfferText2;
  }
}
