/*
 * Holds the wallet banner's root ConstraintLayout and its ShapeableImageView, both assigned once
 * in the constructor; the layout declares no variables, so there is no setter or getter.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class WalletBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerRoot;

  @NonNull
  public final ShapeableImageView ivBannerView;

  protected WalletBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerRoot, ShapeableImageView ivBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerRoot = clBannerRoot;
    this.ivBannerView = ivBannerView;
  }
}
