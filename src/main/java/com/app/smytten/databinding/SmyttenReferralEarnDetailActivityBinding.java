/*
 * Base data-binding class for the referral earn detail screen. It exposes one non-null, final
 * reference for each view of that layout and a bindable view model slot. A concrete subclass finds
 * the views and passes them to the protected constructor in declaration order. That subclass also
 * implements setViewmodel, so storing a model schedules a rebind. Callers then use the view fields
 * directly and read the model back through getViewmodel.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnViewModel;
import com.app.smytten.widget.LollipopFixedWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SmyttenReferralEarnDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgToolbar;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final MaterialCardView cvCoupon;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ConstraintLayout llBottomPayment;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final View llLoader;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ConstraintLayout proceed;

  /**
   * The subclass sets this seek bar's progress straight from the model's progress value, which
   * becomes 0 when that value is missing.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final MaterialCardView rlToolbar;

  @NonNull
  public final LollipopFixedWebView termsRedeem;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProgress;

  /**
   * Together with tvProgress12 through tvProgress92 these form the three milestone label groups of
   * the progress bar. In the subclass the 1x views show the start texts, the 5x views the middle
   * texts and the 9x views the finish texts, each hidden when its text is empty.
   */
  @NonNull
  public final TextView tvProgress11;

  @NonNull
  public final TextView tvProgress12;

  @NonNull
  public final TextView tvProgress50;

  @NonNull
  public final TextView tvProgress51;

  @NonNull
  public final TextView tvProgress52;

  @NonNull
  public final TextView tvProgress90;

  @NonNull
  public final TextView tvProgress91;

  @NonNull
  public final TextView tvProgress92;

  @NonNull
  public final TextView tvRedeemTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOffer;

  @NonNull
  public final View vRedeem;

  @NonNull
  public final LollipopFixedWebView wvOffer;

  @NonNull
  public final LollipopFixedWebView wvRedeem;

  /**
   * Written by the subclass's setViewmodel, which also marks the binding dirty; reading it through
   * getViewmodel never triggers a rebind.
   */
  @Bindable
  protected SmyttenReferralEarnViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable sources it tracks; the subclass
   * passes 1, for the model's earn-detail LiveData. Every view argument is stored unchanged, so
   * the parameter order must match the order in which the subclass casts its bindings array
   * entries.
   */
  protected SmyttenReferralEarnDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgToolbar, MaterialButton btnRefresh,
      ConstraintLayout clGift, MaterialCardView cvCoupon, CardView cvProceed, ImageView ivClose,
      ImageView ivComplete, ConstraintLayout llBottomPayment, LinearLayout llInternet, View llLoader,
      NestedScrollView nsScroll, ConstraintLayout proceed, AppCompatSeekBar progressBar,
      MaterialCardView rlToolbar, LollipopFixedWebView termsRedeem, TextView tvInternet,
      TextView tvOfferTitle, TextView tvProceed, TextView tvProgress, TextView tvProgress11,
      TextView tvProgress12, TextView tvProgress50, TextView tvProgress51, TextView tvProgress52,
      TextView tvProgress90, TextView tvProgress91, TextView tvProgress92, TextView tvRedeemTitle,
      TextView tvSubtitle, TextView tvTermsTitle, TextView tvTitle, View vDivider, View vOffer,
      View vRedeem, LollipopFixedWebView wvOffer, LollipopFixedWebView wvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgToolbar = bgToolbar;
    this.btnRefresh = btnRefresh;
    this.clGift = clGift;
    this.cvCoupon = cvCoupon;
    this.cvProceed = cvProceed;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.llBottomPayment = llBottomPayment;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.nsScroll = nsScroll;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.termsRedeem = termsRedeem;
    this.tvInternet = tvInternet;
    this.tvOfferTitle = tvOfferTitle;
    this.tvProceed = tvProceed;
    this.tvProgress = tvProgress;
    this.tvProgress11 = tvProgress11;
    this.tvProgress12 = tvProgress12;
    this.tvProgress50 = tvProgress50;
    this.tvProgress51 = tvProgress51;
    this.tvProgress52 = tvProgress52;
    this.tvProgress90 = tvProgress90;
    this.tvProgress91 = tvProgress91;
    this.tvProgress92 = tvProgress92;
    this.tvRedeemTitle = tvRedeemTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTermsTitle = tvTermsTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vOffer = vOffer;
    this.vRedeem = vRedeem;
    this.wvOffer = wvOffer;
    this.wvRedeem = wvRedeem;
  }

  /**
   * Implementations store the model and request a rebind. A null model is accepted; on the next
   * pass it leaves the texts null, the optional views GONE and the progress at 0.
   */
  public abstract void setViewmodel(@Nullable SmyttenReferralEarnViewModel viewmodel);

  /**
   * Returns the last model given to setViewmodel, or null if none has been set yet.
   */
  @Nullable
  public SmyttenReferralEarnViewModel getViewmodel() {
    return mViewmodel;
  }
}
