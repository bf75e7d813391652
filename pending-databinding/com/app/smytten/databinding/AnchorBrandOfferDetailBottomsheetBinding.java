package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.widget.LollipopFixedWebView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnchorBrandOfferDetailBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIsNew;

  @NonNull
  public final ShapeableImageView ivIsNew1;

  @NonNull
  public final ShapeableImageView ivOffer;

  @NonNull
  public final LinearLayout llExpiry;

  @NonNull
  public final MaterialTextView tvOfferExpiry;

  @NonNull
  public final MaterialTextView tvOfferSubtitle;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final LollipopFixedWebView wvDesc;

  protected AnchorBrandOfferDetailBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivIsNew, ShapeableImageView ivIsNew1, ShapeableImageView ivOffer, LinearLayout llExpiry, MaterialTextView tvOfferExpiry, MaterialTextView tvOfferSubtitle, MaterialTextView tvOfferTitle, LollipopFixedWebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsNew = ivIsNew;
    this.ivIsNew1 = ivIsNew1;
    this.ivOffer = ivOffer;
    this.llExpiry = llExpiry;
    this.tvOfferExpiry = tvOfferExpiry;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
    this.wvDesc = wvDesc;
  }
}
