/*
 * Holds a search-category row's image view, root LinearLayout, card and name text view, and adds
 * inflate factories that build the row from R.layout.row_search_category. The three-argument
 * inflate fetches the default DataBindingComponent and delegates to the four-argument overload.
 * That overload lets ViewDataBinding inflate the layout and return the typed binding.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivRowSearchCategory;

  @NonNull
  public final LinearLayout llRootSearchCategory;

  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final MaterialTextView tvSearchCategoryName;

  protected RowSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivRowSearchCategory, LinearLayout llRootSearchCategory, MaterialCardView mcvImage, MaterialTextView tvSearchCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowSearchCategory = ivRowSearchCategory;
    this.llRootSearchCategory = llRootSearchCategory;
    this.mcvImage = mcvImage;
    this.tvSearchCategoryName = tvSearchCategoryName;
  }

  @NonNull
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null when none has been set, and that null is passed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. With false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<RowSearchCategoryBinding>inflateInternal(inflater, R.layout.row_search_category, root, attachToRoot, component);
  }
}
