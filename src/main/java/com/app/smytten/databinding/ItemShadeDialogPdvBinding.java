/*
 * Inflates the item_shade_dialog_pdv layout into a binding that exposes ten typed views and holds
 * one ResponseProductDetail.Variant. The views are two ConstraintLayouts, one MaterialCardView,
 * two ImageViews and five TextViews. Both static inflate methods reach
 * ViewDataBinding.inflateInternal with that layout id. A subclass implements setVariant, and
 * getVariant returns the protected field.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.data.model.ResponseProductDetail;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemShadeDialogPdvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMrp;

  @NonNull
  public final ImageView ivProductColor;

  @NonNull
  public final ImageView ivShadeTick;

  @NonNull
  public final MaterialCardView llProductColor;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvOfferShade;

  @NonNull
  public final TextView tvOos;

  @NonNull
  public final TextView tvProductListMrp;

  @NonNull
  public final TextView tvShadePrice;

  /**
   * The variant bound to this row. It is null until setVariant runs, and getVariant returns that
   * null before the first set.
   */
  @Bindable
  protected ResponseProductDetail.Variant mVariant;

  /**
   * The ten final view references are assigned once, each from the parameter of the same name. No
   * view can be swapped after construction.
   */
  protected ItemShadeDialogPdvBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMrp, ImageView ivProductColor, ImageView ivShadeTick, MaterialCardView llProductColor, ConstraintLayout llRoot, TextView tvColorName, TextView tvOfferShade, TextView tvOos, TextView tvProductListMrp, TextView tvShadePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMrp = clMrp;
    this.ivProductColor = ivProductColor;
    this.ivShadeTick = ivShadeTick;
    this.llProductColor = llProductColor;
    this.llRoot = llRoot;
    this.tvColorName = tvColorName;
    this.tvOfferShade = tvOfferShade;
    this.tvOos = tvOos;
    this.tvProductListMrp = tvProductListMrp;
    this.tvShadePrice = tvShadePrice;
  }

  public abstract void setVariant(@Nullable ResponseProductDetail.Variant variant);

  @Nullable
  public ResponseProductDetail.Variant getVariant() {
    return mVariant;
  }

  @NonNull
  public static ItemShadeDialogPdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then delegates to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShadeDialogPdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemShadeDialogPdvBinding>inflateInternal(inflater, R.layout.item_shade_dialog_pdv, root, attachToRoot, component);
  }
}
