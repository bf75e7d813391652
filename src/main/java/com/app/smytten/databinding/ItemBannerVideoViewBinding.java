/*
 * Holds the views of a video banner item: an outer root layout, an inner main layout, the banner
 * image, a play/pause image and a padding view. A concrete subclass passes these views into the
 * constructor after mapping the inflated layout by id.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBannerVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerMain;

  @NonNull
  public final ConstraintLayout clBannerRoot;

  @NonNull
  public final ShapeableImageView ivBannerView;

  @NonNull
  public final ShapeableImageView ivPlayPause;

  @NonNull
  public final View vImagesPadding;

  /**
   * The two layout arguments are easy to confuse. clBannerRoot is the root view, and clBannerMain
   * sits inside it.
   */
  protected ItemBannerVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerMain, ConstraintLayout clBannerRoot, ShapeableImageView ivBannerView, ShapeableImageView ivPlayPause, View vImagesPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerMain = clBannerMain;
    this.clBannerRoot = clBannerRoot;
    this.ivBannerView = ivBannerView;
    this.ivPlayPause = ivPlayPause;
    this.vImagesPadding = vImagesPadding;
  }
}
