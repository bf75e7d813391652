/*
 * Holds typed references to every view of a cart screen layout, plus nine nullable bindable
 * variables that the layout's expressions can read. The constructor receives each view already
 * resolved from the inflated root and stores it in a public final field. It passes the root and a
 * local field count up to ViewDataBinding. Callers set the variables through abstract setters that
 * a concrete subclass implements, and read them back through plain getters over protected
 * m-prefixed fields. Those fields start as null, so every getter returns null until the matching
 * setter has stored something.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.data.model.ResponseCart;
import com.app.smytten.ui.cart.CartsViewModel;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because ViewDataBinding's own binding work and the nine setters are left to a concrete
 * subclass. Code that only needs the views or the variables can hold this type without knowing
 * that subclass.
 */
public abstract class CartsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgBfsRoot;

  @NonNull
  public final ShapeableImageView bgToolbar;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final ConstraintLayout clAccessPassTop;

  @NonNull
  public final ConstraintLayout clBannerTopScroll;

  @NonNull
  public final ConstraintLayout clBfs;

  @NonNull
  public final MaterialCardView clBfsRoot;

  @NonNull
  public final ConstraintLayout clBlackFriday;

  @NonNull
  public final MaterialCardView clBlackhourSection;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProductTitle;

  @NonNull
  public final MaterialCardView clRewardSection;

  @NonNull
  public final MaterialCardView clShopSection;

  @NonNull
  public final MaterialCardView clTrialSection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvBfsActive;

  @NonNull
  public final MaterialCardView cvProductTitle;

  @NonNull
  public final MaterialCardView cvTimer;

  @NonNull
  public final ImageView icBfsLogo;

  /**
   * Unlike the widget-typed fields around it, this one holds a LayoutGexCartUnitBinding object.
   * Views inside it are reached through that object's members, not through a field of this class.
   */
  @NonNull
  public final LayoutGexCartUnitBinding includeGexFreebies;

  /**
   * ScrollingPagerIndicator comes from the app's own widget package rather than the platform or
   * Material library, so its behaviour is defined there.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivBfsInfo;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivFastEdd;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivOfferBtm;

  @NonNull
  public final ImageView ivPassAdd;

  @NonNull
  public final ImageView ivPassDelete;

  @NonNull
  public final ImageView ivTrialFastEdd;

  @NonNull
  public final ImageView ivTrialPoint;

  @NonNull
  public final ConstraintLayout llBlack1;

  @NonNull
  public final LinearLayout llBlack2;

  @NonNull
  public final ConstraintLayout llBlackhourSection;

  @NonNull
  public final LinearLayout llBottomPayment;

  @NonNull
  public final ConstraintLayout llCartPaymentSummary;

  @NonNull
  public final MaterialCardView llCouponCode;

  @NonNull
  public final MaterialCardView llCouponCodeBtm;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final ConstraintLayout llFooters;

  @NonNull
  public final ConstraintLayout llOos;

  @NonNull
  public final LinearLayout llPaymentDetail;

  @NonNull
  public final ConstraintLayout llRewardSection;

  @NonNull
  public final ConstraintLayout llShopSection;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout llTrialSection;

  @NonNull
  public final MaterialCardView llTrialSummary;

  /**
   * A NestedScrollView, so scrolling of the cart content, with the RecyclerViews inside it, goes
   * through this view.
   */
  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final LinearLayout proceed;

  @NonNull
  public final RecyclerView rvBlackhourCart;

  @NonNull
  public final RecyclerView rvFullsize;

  @NonNull
  public final RecyclerView rvRewardCart;

  @NonNull
  public final RecyclerView rvShopBanner;

  @NonNull
  public final RecyclerView rvShopCart;

  /**
   * Despite the rv prefix, this and the next field hold binding objects, not RecyclerViews. They
   * cannot be given an adapter or layout manager directly.
   */
  @NonNull
  public final LayoutBlackHourFreebiesBinding rvShopFreebieFrenzy;

  @NonNull
  public final LayoutCartFreebiesBinding rvShopFreebies;

  @NonNull
  public final RecyclerView rvShopOffers;

  @NonNull
  public final RecyclerView rvShopPayment;

  @NonNull
  public final RecyclerView rvTrialCart;

  /**
   * Trial counterparts of the shop pair above, with the same two binding types in the same order.
   * Code that fills one section can usually mirror the other.
   */
  @NonNull
  public final LayoutBlackHourFreebiesBinding rvTrialFreebieFrenzy;

  @NonNull
  public final LayoutCartFreebiesBinding rvTrialFreebies;

  @NonNull
  public final RecyclerView rvTrialOffers;

  @NonNull
  public final RecyclerView rvTrialPayment;

  @NonNull
  public final TextView tvAccessPassDesc;

  @NonNull
  public final TextView tvAccessPassMrp;

  @NonNull
  public final TextView tvAccessPassPrice;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvBfsBrand;

  @NonNull
  public final TextView tvBfsCartCount;

  @NonNull
  public final TextView tvBfsTimer;

  @NonNull
  public final TextView tvBfsTimerExpire;

  @NonNull
  public final TextView tvBlackHourSubtitle;

  @NonNull
  public final TextView tvBlackHourTimer;

  @NonNull
  public final TextView tvBlackHourTitle;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeBtm;

  @NonNull
  public final TextView tvCouponCodeRemove;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDescOffer;

  @NonNull
  public final TextView tvDescOfferApply;

  @NonNull
  public final TextView tvDescOfferApplyBtm;

  @NonNull
  public final TextView tvDescOfferBtm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvOfferAllBottomView;

  @NonNull
  public final TextView tvOfferBottomView;

  @NonNull
  public final TextView tvOfferHeadView;

  @NonNull
  public final TextView tvOos;

  @NonNull
  public final TextView tvPaymentSummaryTitle;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRewardSectionCount;

  @NonNull
  public final TextView tvRewardSectionDate;

  @NonNull
  public final TextView tvRewardSectionEdd;

  @NonNull
  public final TextView tvRewardSectionTitle;

  @NonNull
  public final TextView tvShopEddFast;

  @NonNull
  public final TextView tvShopFastDate;

  @NonNull
  public final TextView tvShopSectionCount;

  @NonNull
  public final TextView tvShopSectionDate;

  @NonNull
  public final TextView tvShopSectionEdd;

  @NonNull
  public final TextView tvShopSectionTitle;

  @NonNull
  public final TextView tvShopSummaryCount;

  @NonNull
  public final TextView tvShopSummaryTitle;

  @NonNull
  public final TextView tvShopTotal;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPayableBucks;

  @NonNull
  public final TextView tvTotalPayableRs;

  @NonNull
  public final TextView tvTrialEddFast;

  @NonNull
  public final TextView tvTrialFastDate;

  @NonNull
  public final TextView tvTrialPoint;

  @NonNull
  public final TextView tvTrialSectionCount;

  @NonNull
  public final TextView tvTrialSectionDate;

  @NonNull
  public final TextView tvTrialSectionEdd;

  @NonNull
  public final TextView tvTrialSectionTitle;

  @NonNull
  public final TextView tvTrialSummaryCount;

  @NonNull
  public final TextView tvTrialSummaryTitle;

  @NonNull
  public final TextView tvTrialTotal;

  /**
   * Typed only as View, so nothing beyond the base View API, such as visibility or background, is
   * reachable here without a cast.
   */
  @NonNull
  public final View vBfsRoot;

  /**
   * Boxed Integer, so it can hold null. Reading it into an int without a null check throws
   * NullPointerException before setConvertWallet has stored a value.
   */
  @Bindable
  protected Integer mConvertWallet;

  /**
   * Despite the coupon name, this variable holds a ResponseCart.Billing. Whatever is passed to
   * setCoupon must be of that type.
   */
  @Bindable
  protected ResponseCart.Billing mCoupon;

  /**
   * The three String variables below are independent, and each may be null. An empty string and
   * null are distinct values that layout expressions may treat differently.
   */
  @Bindable
  protected String mCouponCode;

  @Bindable
  protected String mCouponDiscount;

  @Bindable
  protected String mDefaultCoupon;

  /**
   * A separate variable from mDefaultCoupon, with a different type: a ResponseCart.DefaultCoupon
   * object rather than a String. Neither field is written by the other's setter in this class.
   */
  @Bindable
  protected ResponseCart.DefaultCoupon mDefaultCouponData;

  /**
   * The header variable holds a ResponseCart.Popup, so layout expressions that read the header see
   * that model's members.
   */
  @Bindable
  protected ResponseCart.Popup mHeader;

  /**
   * Boxed Boolean with three states: true, false and null. Unboxing getIsReward() into a boolean
   * throws NullPointerException if it has not been set.
   */
  @Bindable
  protected Boolean mIsReward;

  /**
   * Gives layout expressions access to the screen's CartsViewModel. It is null until setViewmodel
   * has been called.
   */
  @Bindable
  protected CartsViewModel mViewmodel;

  /**
   * Parameters arrive in the same order as the fields are declared. Many neighbours share a type,
   * such as dozens of TextViews, so swapping two arguments still compiles but wires the wrong view
   * into a field.
   */
  protected CartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgBfsRoot, ShapeableImageView bgToolbar, MaterialButton btnExplore,
      ConstraintLayout clAccessPassTop, ConstraintLayout clBannerTopScroll, ConstraintLayout clBfs,
      MaterialCardView clBfsRoot, ConstraintLayout clBlackFriday,
      MaterialCardView clBlackhourSection, ConstraintLayout clHeader,
      ConstraintLayout clProductTitle, MaterialCardView clRewardSection,
      MaterialCardView clShopSection, MaterialCardView clTrialSection, ConstraintLayout container,
      MaterialCardView cvBfsActive, MaterialCardView cvProductTitle, MaterialCardView cvTimer,
      ImageView icBfsLogo, LayoutGexCartUnitBinding includeGexFreebies,
      ScrollingPagerIndicator indicator, ImageView ivBfsInfo, ImageView ivEmptyData,
      ImageView ivFastEdd, ImageView ivGift, ImageView ivOffer, ImageView ivOfferBtm,
      ImageView ivPassAdd, ImageView ivPassDelete, ImageView ivTrialFastEdd, ImageView ivTrialPoint,
      ConstraintLayout llBlack1, LinearLayout llBlack2, ConstraintLayout llBlackhourSection,
      LinearLayout llBottomPayment, ConstraintLayout llCartPaymentSummary,
      MaterialCardView llCouponCode, MaterialCardView llCouponCodeBtm, LinearLayout llEmptyData,
      ConstraintLayout llFooters, ConstraintLayout llOos, LinearLayout llPaymentDetail,
      ConstraintLayout llRewardSection, ConstraintLayout llShopSection, LinearLayout llTimer,
      LinearLayout llTitle, ConstraintLayout llTrialSection, MaterialCardView llTrialSummary,
      NestedScrollView nsScroll, LinearLayout proceed, RecyclerView rvBlackhourCart,
      RecyclerView rvFullsize, RecyclerView rvRewardCart, RecyclerView rvShopBanner,
      RecyclerView rvShopCart, LayoutBlackHourFreebiesBinding rvShopFreebieFrenzy,
      LayoutCartFreebiesBinding rvShopFreebies, RecyclerView rvShopOffers,
      RecyclerView rvShopPayment, RecyclerView rvTrialCart,
      LayoutBlackHourFreebiesBinding rvTrialFreebieFrenzy,
      LayoutCartFreebiesBinding rvTrialFreebies, RecyclerView rvTrialOffers,
      RecyclerView rvTrialPayment, TextView tvAccessPassDesc, TextView tvAccessPassMrp,
      TextView tvAccessPassPrice, TextView tvApplied, TextView tvBfsBrand, TextView tvBfsCartCount,
      TextView tvBfsTimer, TextView tvBfsTimerExpire, TextView tvBlackHourSubtitle,
      TextView tvBlackHourTimer, TextView tvBlackHourTitle, TextView tvCouponCode,
      TextView tvCouponCodeBtm, TextView tvCouponCodeRemove, TextView tvDesc4, TextView tvDescOffer,
      TextView tvDescOfferApply, TextView tvDescOfferApplyBtm, TextView tvDescOfferBtm,
      TextView tvEmpty, TextView tvEmptyTitle, TextView tvInternet, TextView tvOfferAllBottomView,
      TextView tvOfferBottomView, TextView tvOfferHeadView, TextView tvOos,
      TextView tvPaymentSummaryTitle, TextView tvProceed, TextView tvRemove,
      TextView tvRewardSectionCount, TextView tvRewardSectionDate, TextView tvRewardSectionEdd,
      TextView tvRewardSectionTitle, TextView tvShopEddFast, TextView tvShopFastDate,
      TextView tvShopSectionCount, TextView tvShopSectionDate, TextView tvShopSectionEdd,
      TextView tvShopSectionTitle, TextView tvShopSummaryCount, TextView tvShopSummaryTitle,
      TextView tvShopTotal, TextView tvSubtitle, TextView tvTitle, TextView tvTotalPayableBucks,
      TextView tvTotalPayableRs, TextView tvTrialEddFast, TextView tvTrialFastDate,
      TextView tvTrialPoint, TextView tvTrialSectionCount, TextView tvTrialSectionDate,
      TextView tvTrialSectionEdd, TextView tvTrialSectionTitle, TextView tvTrialSummaryCount,
      TextView tvTrialSummaryTitle, TextView tvTrialTotal, View vBfsRoot) {
    // The super call must come first. It hands the root view and the local field count to
    // ViewDataBinding, which uses that count to size its tracking of observed values.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor, or compilation fails.
    // Adding a view therefore needs a new field, a new parameter and a new line here.
    this.bgBfsRoot = bgBfsRoot;
    this.bgToolbar = bgToolbar;
    this.btnExplore = btnExplore;
    this.clAccessPassTop = clAccessPassTop;
    this.clBannerTopScroll = clBannerTopScroll;
    this.clBfs = clBfs;
    this.clBfsRoot = clBfsRoot;
    this.clBlackFriday = clBlackFriday;
    this.clBlackhourSection = clBlackhourSection;
    this.clHeader = clHeader;
    this.clProductTitle = clProductTitle;
    this.clRewardSection = clRewardSection;
    this.clShopSection = clShopSection;
    this.clTrialSection = clTrialSection;
    this.container = container;
    this.cvBfsActive = cvBfsActive;
    this.cvProductTitle = cvProductTitle;
    this.cvTimer = cvTimer;
    this.icBfsLogo = icBfsLogo;
    this.includeGexFreebies = includeGexFreebies;
    this.indicator = indicator;
    this.ivBfsInfo = ivBfsInfo;
    this.ivEmptyData = ivEmptyData;
    this.ivFastEdd = ivFastEdd;
    this.ivGift = ivGift;
    this.ivOffer = ivOffer;
    this.ivOfferBtm = ivOfferBtm;
    this.ivPassAdd = ivPassAdd;
    this.ivPassDelete = ivPassDelete;
    this.ivTrialFastEdd = ivTrialFastEdd;
    this.ivTrialPoint = ivTrialPoint;
    this.llBlack1 = llBlack1;
    this.llBlack2 = llBlack2;
    this.llBlackhourSection = llBlackhourSection;
    this.llBottomPayment = llBottomPayment;
    this.llCartPaymentSummary = llCartPaymentSummary;
    this.llCouponCode = llCouponCode;
    this.llCouponCodeBtm = llCouponCodeBtm;
    this.llEmptyData = llEmptyData;
    this.llFooters = llFooters;
    this.llOos = llOos;
    this.llPaymentDetail = llPaymentDetail;
    this.llRewardSection = llRewardSection;
    this.llShopSection = llShopSection;
    this.llTimer = llTimer;
    this.llTitle = llTitle;
    this.llTrialSection = llTrialSection;
    this.llTrialSummary = llTrialSummary;
    this.nsScroll = nsScroll;
    this.proceed = proceed;
    this.rvBlackhourCart = rvBlackhourCart;
    this.rvFullsize = rvFullsize;
    this.rvRewardCart = rvRewardCart;
    this.rvShopBanner = rvShopBanner;
    this.rvShopCart = rvShopCart;
    this.rvShopFreebieFrenzy = rvShopFreebieFrenzy;
    this.rvShopFreebies = rvShopFreebies;
    this.rvShopOffers = rvShopOffers;
    this.rvShopPayment = rvShopPayment;
    this.rvTrialCart = rvTrialCart;
    this.rvTrialFreebieFrenzy = rvTrialFreebieFrenzy;
    this.rvTrialFreebies = rvTrialFreebies;
    this.rvTrialOffers = rvTrialOffers;
    this.rvTrialPayment = rvTrialPayment;
    this.tvAccessPassDesc = tvAccessPassDesc;
    this.tvAccessPassMrp = tvAccessPassMrp;
    this.tvAccessPassPrice = tvAccessPassPrice;
    this.tvApplied = tvApplied;
    this.tvBfsBrand = tvBfsBrand;
    this.tvBfsCartCount = tvBfsCartCount;
    this.tvBfsTimer = tvBfsTimer;
    this.tvBfsTimerExpire = tvBfsTimerExpire;
    this.tvBlackHourSubtitle = tvBlackHourSubtitle;
    this.tvBlackHourTimer = tvBlackHourTimer;
    this.tvBlackHourTitle = tvBlackHourTitle;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeBtm = tvCouponCodeBtm;
    this.tvCouponCodeRemove = tvCouponCodeRemove;
    this.tvDesc4 = tvDesc4;
    this.tvDescOffer = tvDescOffer;
    this.tvDescOfferApply = tvDescOfferApply;
    this.tvDescOfferApplyBtm = tvDescOfferApplyBtm;
    this.tvDescOfferBtm = tvDescOfferBtm;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvInternet = tvInternet;
    this.tvOfferAllBottomView = tvOfferAllBottomView;
    this.tvOfferBottomView = tvOfferBottomView;
    this.tvOfferHeadView = tvOfferHeadView;
    this.tvOos = tvOos;
    this.tvPaymentSummaryTitle = tvPaymentSummaryTitle;
    this.tvProceed = tvProceed;
    this.tvRemove = tvRemove;
    this.tvRewardSectionCount = tvRewardSectionCount;
    this.tvRewardSectionDate = tvRewardSectionDate;
    this.tvRewardSectionEdd = tvRewardSectionEdd;
    this.tvRewardSectionTitle = tvRewardSectionTitle;
    this.tvShopEddFast = tvShopEddFast;
    this.tvShopFastDate = tvShopFastDate;
    this.tvShopSectionCount = tvShopSectionCount;
    this.tvShopSectionDate = tvShopSectionDate;
    this.tvShopSectionEdd = tvShopSectionEdd;
    this.tvShopSectionTitle = tvShopSectionTitle;
    this.tvShopSummaryCount = tvShopSummaryCount;
    this.tvShopSummaryTitle = tvShopSummaryTitle;
    this.tvShopTotal = tvShopTotal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalPayableBucks = tvTotalPayableBucks;
    this.tvTotalPayableRs = tvTotalPayableRs;
    this.tvTrialEddFast = tvTrialEddFast;
    this.tvTrialFastDate = tvTrialFastDate;
    this.tvTrialPoint = tvTrialPoint;
    this.tvTrialSectionCount = tvTrialSectionCount;
    this.tvTrialSectionDate = tvTrialSectionDate;
    this.tvTrialSectionEdd = tvTrialSectionEdd;
    this.tvTrialSectionTitle = tvTrialSectionTitle;
    this.tvTrialSummaryCount = tvTrialSummaryCount;
    this.tvTrialSummaryTitle = tvTrialSummaryTitle;
    this.tvTrialTotal = tvTrialTotal;
    // The last assignment; after it, every view field is set and none can be reassigned.
    this.vBfsRoot = vBfsRoot;
  }

  /**
   * What happens to the value is up to the concrete subclass. getConvertWallet returns
   * mConvertWallet directly, so the two agree only if that subclass writes the field.
   */
  public abstract void setConvertWallet(@Nullable Integer convertWallet);

  /**
   * Takes a ResponseCart.Billing, matching the type of mCoupon rather than anything
   * coupon-specific. Null is accepted.
   */
  public abstract void setCoupon(@Nullable ResponseCart.Billing coupon);

  public abstract void setCouponCode(@Nullable String couponCode);

  public abstract void setCouponDiscount(@Nullable String couponDiscount);

  public abstract void setDefaultCoupon(@Nullable String defaultCoupon);

  /**
   * The DefaultCoupon object variable; setDefaultCoupon sets a separate String variable, and
   * calling one does not set the other here.
   */
  public abstract void setDefaultCouponData(@Nullable ResponseCart.DefaultCoupon defaultCouponData);

  public abstract void setHeader(@Nullable ResponseCart.Popup header);

  /**
   * Accepts null as well as true or false. A caller that passes null leaves getIsReward returning
   * null, if the subclass stores it.
   */
  public abstract void setIsReward(@Nullable Boolean isReward);

  /**
   * Hands the view model to the binding. Expressions that reach through it see nothing until this
   * has been called with a non-null value.
   */
  public abstract void setViewmodel(@Nullable CartsViewModel viewmodel);

  /**
   * Returns the stored field as is, with no copy or default. The result is null before the first
   * setConvertWallet.
   */
  @Nullable
  public Integer getConvertWallet() {
    return mConvertWallet;
  }

  @Nullable
  public ResponseCart.Billing getCoupon() {
    return mCoupon;
  }

  @Nullable
  public String getCouponCode() {
    return mCouponCode;
  }

  @Nullable
  public String getCouponDiscount() {
    return mCouponDiscount;
  }

  @Nullable
  public String getDefaultCoupon() {
    return mDefaultCoupon;
  }

  @Nullable
  public ResponseCart.DefaultCoupon getDefaultCouponData() {
    return mDefaultCouponData;
  }

  @Nullable
  public ResponseCart.Popup getHeader() {
    return mHeader;
  }

  @Nullable
  public Boolean getIsReward() {
    // May return null, so a caller testing it in an if statement needs Boolean.TRUE.equals or an
    // explicit null check.
    return mIsReward;
  }

  @Nullable
  public CartsViewModel getViewmodel() {
    // Returns the view model last stored in mViewmodel, or null if none was set.
    return mViewmodel;
  }
}
