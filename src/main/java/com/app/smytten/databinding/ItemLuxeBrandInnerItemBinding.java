/*
 * Exposes the product image, title and subtitle views of the inner luxe-brand item. The
 * three-argument inflate adds the default binding component and passes the call to the
 * four-argument form, which inflates the item layout and returns the matching concrete binding.
 * Its constructor sets each field once.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLuxeBrandInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Argument order is alphabetical by field name. The subclass supplies each view from its mapped
   * array by slot.
   */
  protected ItemLuxeBrandInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivProductImage, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLuxeBrandInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxeBrandInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the item root unattached, as a RecyclerView adapter requires.
    return ViewDataBinding.<ItemLuxeBrandInnerItemBinding>inflateInternal(inflater, R.layout.item_luxe_brand_inner_item, root, attachToRoot, component);
  }
}
