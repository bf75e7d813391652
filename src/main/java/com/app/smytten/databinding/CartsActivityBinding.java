/*
 * Declares the cart screen binding: eleven non-null views fixed in the constructor, and four
 * bindable variables, which are a ResponseCart.Billing, two nullable Strings and a CartsViewModel.
 * Each variable pairs an abstract setter with a getter that returns the stored field. The
 * subclass's setters mark dirty flags and schedule a rebind. Its executeBindings reads only the
 * two Strings, using them to pick the text of the empty panel's message.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseCart;
import com.app.smytten.ui.cart.CartsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgWallet;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivWalletInfo;

  @NonNull
  public final ShapeableImageView ivWishlist;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvToolbarWishlist;

  @NonNull
  public final View vDelete;

  @Bindable
  protected ResponseCart.Billing mBilling;

  @Bindable
  protected String mEmptySubtitle;

  /**
   * When this is null or blank, the subclass shows mEmptySubtitle instead.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected CartsViewModel mViewmodel;

  /**
   * Parameters follow the field order, not the mapped slot order: the subclass passes slot 11 as
   * flContainer, the third view argument.
   */
  protected CartsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView bgWallet, MaterialButton btnRefresh, FrameLayout flContainer, ShapeableImageView ivClose, ShapeableImageView ivWalletInfo, ShapeableImageView ivWishlist, LinearLayout llEmptyData, LinearLayout llLoader, MaterialTextView tvToolbarTitle, MaterialTextView tvToolbarWishlist, View vDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWallet = bgWallet;
    this.btnRefresh = btnRefresh;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivWalletInfo = ivWalletInfo;
    this.ivWishlist = ivWishlist;
    this.llEmptyData = llEmptyData;
    this.llLoader = llLoader;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarWishlist = tvToolbarWishlist;
    this.vDelete = vDelete;
  }

  public abstract void setBilling(@Nullable ResponseCart.Billing billing);

  @Nullable
  public ResponseCart.Billing getBilling() {
    return mBilling;
  }

  public abstract void setEmptySubtitle(@Nullable String emptySubtitle);

  @Nullable
  public String getEmptySubtitle() {
    return mEmptySubtitle;
  }

  /**
   * The value set here decides which of the two strings the empty message shows.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setViewmodel(@Nullable CartsViewModel viewmodel);

  @Nullable
  public CartsViewModel getViewmodel() {
    return mViewmodel;
  }
}
