/*
 * Abstract binding for a featured collection card, exposing its root, card image, footer and three
 * text views for title, subtitle and discover. It holds one bindable
 * FeaturedCollectionElementUiModel whose setter is left to the concrete class, with a getter that
 * returns the stored value. The inflate methods inflate item_card_element through data binding and
 * return the binding created for it.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionElementUiModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCardElementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvTrialCollectionDiscover;

  @NonNull
  public final TextView tvTrialCollectionSubtitle;

  @NonNull
  public final TextView tvTrialCollectionTitle;

  /**
   * The model whose values the concrete binding pushes into the views; it may be null.
   */
  @Bindable
  protected FeaturedCollectionElementUiModel mViewmodel;

  protected ItemCardElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeableImageView ivCard, LinearLayout llFooter,
      TextView tvTrialCollectionDiscover, TextView tvTrialCollectionSubtitle,
      TextView tvTrialCollectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCard = ivCard;
    this.llFooter = llFooter;
    this.tvTrialCollectionDiscover = tvTrialCollectionDiscover;
    this.tvTrialCollectionSubtitle = tvTrialCollectionSubtitle;
    this.tvTrialCollectionTitle = tvTrialCollectionTitle;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewmodel(@Nullable FeaturedCollectionElementUiModel Viewmodel);

  @Nullable
  public FeaturedCollectionElementUiModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ItemCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_card_element with the given component and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ItemCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardElementBinding>inflateInternal(inflater, R.layout.item_card_element, root, attachToRoot, component);
  }
}
