/*
 * Holds typed handles for a featured-brand section: a view-all button, a root ConstraintLayout, a
 * background card image, a call-to-action subtitle, and two included layouts. The included layouts
 * are the shared header block and the horizontal list. The three-argument inflate adds the default
 * binding component and passes the call to the four-argument form. That form inflates the section
 * layout and returns the matching concrete binding, whose constructor fills every field once. The
 * two included parts are binding objects, so their own views are reached through them.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A child binding for the shared header block, so its views are reached as includeHeader.tvTitle
   * and so on.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final ShapeableImageView ivBgCard;

  /**
   * A child binding for the list layout, so the RecyclerView is reached as
   * nestRvFeatureBrand.rvHorizontal.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewBinding nestRvFeatureBrand;

  @NonNull
  public final MaterialTextView tvCtaSubTitle;

  /**
   * The subclass passes each view out of the mapped array by slot number, in this argument order.
   */
  protected ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnViewAll, ConstraintLayout clRoot, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, ShapeableImageView ivBgCard, ItemHorizontalRecyclerviewBinding nestRvFeatureBrand, MaterialTextView tvCtaSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.clRoot = clRoot;
    this.includeHeader = includeHeader;
    this.ivBgCard = ivBgCard;
    this.nestRvFeatureBrand = nestRvFeatureBrand;
    this.tvCtaSubTitle = tvCtaSubTitle;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the root unattached, which suits adapters that attach item views
    // themselves.
    return ViewDataBinding.<ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding>inflateInternal(inflater, R.layout.item_horizontal_recyclerview_title_and_subtitle_brand_featured, root, attachToRoot, component);
  }
}
