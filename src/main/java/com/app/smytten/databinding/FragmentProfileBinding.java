/*
 * Abstract view holder for the profile tab. It exposes the profile card, the header and footer
 * rows, the reward, wallet and trial point cards, the menu list and the sign-out and version views
 * as final fields. It also holds two bindable view models, a shared one and a screen one, whose
 * setters the concrete subclass supplies. The constructor receives every view already cast by that
 * subclass and hands the count of observable fields to the base class. Unlike the dialog and shop
 * home holders, it has no inflate helper of its own.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel;
import com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRewardCash;

  @NonNull
  public final MaterialButton btnVersion;

  @NonNull
  public final CardView cvBanefits;

  @NonNull
  public final CardView cvProfileImage;

  @NonNull
  public final MaterialCardView cvRewardCash;

  @NonNull
  public final MaterialCardView cvShopWallet;

  @NonNull
  public final MaterialCardView cvTrialPoint;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivFooter1;

  @NonNull
  public final ImageView ivFooter2;

  @NonNull
  public final ImageView ivFooter3;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivLuxeArrow;

  @NonNull
  public final ImageView ivLuxeInfo;

  @NonNull
  public final ImageView ivProfileGender;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivShopWallet;

  @NonNull
  public final ImageView ivSmyttenLogo;

  @NonNull
  public final ImageView ivTrialPoint;

  /**
   * Despite the ll prefix, llFooter, llHeader1 and llHeader2 are MaterialCardViews and llProfile
   * is a ConstraintLayout. Cast them, set their layout params and style them as those types, not
   * as LinearLayout; only llFooter1 to llFooter3 and llHeader are LinearLayouts.
   */
  @NonNull
  public final MaterialCardView llFooter;

  @NonNull
  public final LinearLayout llFooter1;

  @NonNull
  public final LinearLayout llFooter2;

  @NonNull
  public final LinearLayout llFooter3;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialCardView llHeader1;

  @NonNull
  public final MaterialCardView llHeader2;

  @NonNull
  public final ConstraintLayout llProfile;

  @NonNull
  public final TextView name;

  /**
   * No adapter is set on this list in this class, so whoever uses the binding must supply one
   * before items can appear.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvFooter1;

  @NonNull
  public final TextView tvFooter2;

  @NonNull
  public final TextView tvFooter3;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvLuxeSubtitle;

  @NonNull
  public final TextView tvLuxeTitle;

  @NonNull
  public final TextView tvRewardSubtitle;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvShopWalletSubtitle;

  @NonNull
  public final TextView tvShopWalletTitle;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTrialPoint;

  @NonNull
  public final TextView tvVersion;

  /**
   * vEditProfile, vFooter1, vFooter2, vLuxe and viewLuxeInfo are typed as plain View. Without a
   * cast, only View methods such as setVisibility or setOnClickListener are available on them.
   */
  @NonNull
  public final View vEditProfile;

  @NonNull
  public final View vFooter1;

  @NonNull
  public final View vFooter2;

  @NonNull
  public final View vLuxe;

  @NonNull
  public final View viewLuxeInfo;

  /**
   * The shared view model is held beside the screen's own. It is set through setSharedviewmodel
   * and read back by getSharedviewmodel.
   */
  @Bindable
  protected HomeSharedViewModel mSharedviewmodel;

  /**
   * The screen view model stays null until something assigns it through setViewmodel.
   */
  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * The parameters must arrive in the order the subclass casts its bindings array. Swapping two
   * views of the same type, such as two TextViews, would still compile but bind each field to the
   * wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgRewardCash, MaterialButton btnVersion, CardView cvBanefits, CardView cvProfileImage, MaterialCardView cvRewardCash, MaterialCardView cvShopWallet, MaterialCardView cvTrialPoint, TextView email, ImageView ivEditProfile, ImageView ivFooter, ImageView ivFooter1, ImageView ivFooter2, ImageView ivFooter3, ImageView ivHeader1, ImageView ivHeader2, ImageView ivLuxeArrow, ImageView ivLuxeInfo, ImageView ivProfileGender, ImageView ivProfileImage, ImageView ivShopWallet, ImageView ivSmyttenLogo, ImageView ivTrialPoint, MaterialCardView llFooter, LinearLayout llFooter1, LinearLayout llFooter2, LinearLayout llFooter3, LinearLayout llHeader, MaterialCardView llHeader1, MaterialCardView llHeader2, ConstraintLayout llProfile, TextView name, RecyclerView rvMenu, TextView tvBenefit, TextView tvFooter1, TextView tvFooter2, TextView tvFooter3, TextView tvHeader1, TextView tvHeader2, TextView tvLuxeSubtitle, TextView tvLuxeTitle, TextView tvRewardSubtitle, TextView tvRewardTitle, TextView tvShopWalletSubtitle, TextView tvShopWalletTitle, TextView tvSignOut, TextView tvToolbarSubtitle, TextView tvToolbarTitle, TextView tvTrialPoint, TextView tvVersion, View vEditProfile, View vFooter1, View vFooter2, View vLuxe, View viewLuxeInfo) {
    // _localFieldCount tells the base class how many observable fields it may watch for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRewardCash = bgRewardCash;
    this.btnVersion = btnVersion;
    this.cvBanefits = cvBanefits;
    this.cvProfileImage = cvProfileImage;
    this.cvRewardCash = cvRewardCash;
    this.cvShopWallet = cvShopWallet;
    this.cvTrialPoint = cvTrialPoint;
    this.email = email;
    this.ivEditProfile = ivEditProfile;
    this.ivFooter = ivFooter;
    this.ivFooter1 = ivFooter1;
    this.ivFooter2 = ivFooter2;
    this.ivFooter3 = ivFooter3;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivLuxeArrow = ivLuxeArrow;
    this.ivLuxeInfo = ivLuxeInfo;
    this.ivProfileGender = ivProfileGender;
    this.ivProfileImage = ivProfileImage;
    this.ivShopWallet = ivShopWallet;
    this.ivSmyttenLogo = ivSmyttenLogo;
    this.ivTrialPoint = ivTrialPoint;
    this.llFooter = llFooter;
    this.llFooter1 = llFooter1;
    this.llFooter2 = llFooter2;
    this.llFooter3 = llFooter3;
    this.llHeader = llHeader;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.llProfile = llProfile;
    this.name = name;
    this.rvMenu = rvMenu;
    this.tvBenefit = tvBenefit;
    this.tvFooter1 = tvFooter1;
    this.tvFooter2 = tvFooter2;
    this.tvFooter3 = tvFooter3;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvLuxeSubtitle = tvLuxeSubtitle;
    this.tvLuxeTitle = tvLuxeTitle;
    this.tvRewardSubtitle = tvRewardSubtitle;
    this.tvRewardTitle = tvRewardTitle;
    this.tvShopWalletSubtitle = tvShopWalletSubtitle;
    this.tvShopWalletTitle = tvShopWalletTitle;
    this.tvSignOut = tvSignOut;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrialPoint = tvTrialPoint;
    this.tvVersion = tvVersion;
    this.vEditProfile = vEditProfile;
    this.vFooter1 = vFooter1;
    this.vFooter2 = vFooter2;
    this.vLuxe = vLuxe;
    this.viewLuxeInfo = viewLuxeInfo;
  }

  /**
   * The setter is abstract, so the concrete subclass decides which bindings a new shared view
   * model marks dirty and when the rebind is requested.
   */
  public abstract void setSharedviewmodel(@Nullable HomeSharedViewModel sharedviewmodel);

  /**
   * Returns the stored field as it stands, which is null before any view model has been assigned.
   */
  @Nullable
  public HomeSharedViewModel getSharedviewmodel() {
    return mSharedviewmodel;
  }

  /**
   * The setter is abstract for the same reason as setSharedviewmodel: the subclass owns the dirty
   * bits for this value.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  /**
   * Returns the stored screen view model, or null before one has been assigned.
   */
  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }
}
