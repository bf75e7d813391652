package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.widget.LollipopFixedWebView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomsheetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPaymentMode;

  @NonNull
  public final MaterialTextView tvOffer;

  @NonNull
  public final MaterialTextView tvPaymentMode;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final LollipopFixedWebView webView;

  protected BottomsheetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivPaymentMode, MaterialTextView tvOffer, MaterialTextView tvPaymentMode, MaterialTextView tvSubtitle, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMode = ivPaymentMode;
    this.tvOffer = tvOffer;
    this.tvPaymentMode = tvPaymentMode;
    this.tvSubtitle = tvSubtitle;
    this.webView = webView;
  }
}
