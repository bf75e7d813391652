/*
 * Typed binding for item_featured_banner that exposes a call-to-action button, a hero image and
 * three text views (banner text, point label and point value) as public final fields. The
 * protected constructor stores the five views given by a concrete subclass. The inflate methods
 * inflate R.layout.item_featured_banner; the shorter one supplies DataBindingUtil's default
 * component and then delegates to the deprecated four-argument form.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemFeaturedBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBannerCta;

  @NonNull
  public final ShapeableImageView ivHeroImage;

  @NonNull
  public final MaterialTextView tvBannerText;

  @NonNull
  public final MaterialTextView tvPointLabel;

  @NonNull
  public final MaterialTextView tvPointValue;

  /**
   * Takes the views in field order: button, image, banner text, point label, point value. The
   * subclass must pass its bindings array slots 1 to 5 in that same order.
   */
  protected ItemFeaturedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnBannerCta, ShapeableImageView ivHeroImage, MaterialTextView tvBannerText, MaterialTextView tvPointLabel, MaterialTextView tvPointValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBannerCta = btnBannerCta;
    this.ivHeroImage = ivHeroImage;
    this.tvBannerText = tvBannerText;
    this.tvPointLabel = tvPointLabel;
    this.tvPointValue = tvPointValue;
  }

  @NonNull
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedBannerBinding>inflateInternal(inflater, R.layout.item_featured_banner, root, attachToRoot, component);
  }
}
