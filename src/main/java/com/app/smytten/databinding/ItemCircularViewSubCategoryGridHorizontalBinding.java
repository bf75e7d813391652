/*
 * Holds typed references to two matching sets of views for a sub-category grid row, told apart by
 * the suffix 1 or 2. Each set is a data card, a circular image, a full image and a text view. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores the
 * views a subclass has already mapped. No variables or inflate helpers are declared.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCircularViewSubCategoryGridHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvData1;

  @NonNull
  public final MaterialCardView cvData2;

  @NonNull
  public final ShapeableImageView ivCircleView1;

  @NonNull
  public final ShapeableImageView ivCircleView2;

  @NonNull
  public final ShapeableImageView ivFullImage1;

  @NonNull
  public final ShapeableImageView ivFullImage2;

  @NonNull
  public final MaterialTextView tvCircleView1;

  @NonNull
  public final MaterialTextView tvCircleView2;

  /**
   * The parameter order mirrors the field order, so swapping two views of the same type gives no
   * compile error.
   */
  protected ItemCircularViewSubCategoryGridHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvData1, MaterialCardView cvData2, ShapeableImageView ivCircleView1, ShapeableImageView ivCircleView2, ShapeableImageView ivFullImage1, ShapeableImageView ivFullImage2, MaterialTextView tvCircleView1, MaterialTextView tvCircleView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData1 = cvData1;
    this.cvData2 = cvData2;
    this.ivCircleView1 = ivCircleView1;
    this.ivCircleView2 = ivCircleView2;
    this.ivFullImage1 = ivFullImage1;
    this.ivFullImage2 = ivFullImage2;
    this.tvCircleView1 = tvCircleView1;
    this.tvCircleView2 = tvCircleView2;
  }
}
