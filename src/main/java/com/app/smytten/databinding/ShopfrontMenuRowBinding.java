/*
 * Holds the eight views of a menu row as public final fields: four ShapeableImageViews, two
 * LinearLayouts and two MaterialTextViews. A subclass fills them once through the protected
 * constructor. No bound variable is declared here, so anything these views show has to be set on
 * the fields themselves.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShopfrontMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCircleView;

  @NonNull
  public final ShapeableImageView ivLive;

  @NonNull
  public final ShapeableImageView ivMenuImage;

  @NonNull
  public final ShapeableImageView ivMenuImageH;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRootOld;

  @NonNull
  public final MaterialTextView tvLive;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and each view
   * is stored exactly as passed, in parameter order, so a subclass that swaps two arguments of the
   * same type swaps the fields without any error.
   */
  protected ShopfrontMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCircleView, ShapeableImageView ivLive, ShapeableImageView ivMenuImage, ShapeableImageView ivMenuImageH, LinearLayout llRoot, LinearLayout llRootOld, MaterialTextView tvLive, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleView = ivCircleView;
    this.ivLive = ivLive;
    this.ivMenuImage = ivMenuImage;
    this.ivMenuImageH = ivMenuImageH;
    this.llRoot = llRoot;
    this.llRootOld = llRootOld;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }
}
