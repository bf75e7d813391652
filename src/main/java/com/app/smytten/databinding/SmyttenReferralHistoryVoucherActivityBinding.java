/*
 * Declares thirty-two view references of a voucher screen layout, together with the
 * SmyttenReferralViewModel bound to them. A subclass maps the views, passes them to the
 * constructor in parameter order, and implements setViewmodel to store the model and schedule a
 * rebind. The view fields are public and final, so screen code can reach any of them directly once
 * the binding exists, and no field can be replaced afterwards.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralHistoryVoucherActivityBinding extends ViewDataBinding {

    /**
     * The current viewmodel, written through setViewmodel in the subclass; it is null until one is
     * set.
     */
    protected SmyttenReferralViewModel mViewmodel;

    public final ShapeableImageView bgToolbar;
    public final ConstraintLayout cvCode;
    public final MaterialCardView cvCoupon;
    public final CardView cvProceed;
    public final ImageView ivClose;
    public final ShapeableImageView ivCoupon;
    public final ShapeableImageView ivHeader;
    public final ImageView ivProduct;
    public final LinearLayout llBonus;
    public final ConstraintLayout llBottomPayment;
    /**
     * llCallmail is declared as a TextView and llLoader as a plain View, so only the methods of
     * those types are available on them without a cast.
     */
    public final TextView llCallmail;
    public final LinearLayout llCallmail2;
    public final LinearLayout llCode;
    public final View llLoader;
    public final LinearLayout llRs;
    public final LinearLayout llTitle;
    public final NestedScrollView nsScroll;
    public final ConstraintLayout proceed;
    public final MaterialCardView rlToolbar;
    public final ConstraintLayout rootLayout;
    public final TextView tvBrand;
    public final TextView tvDate;
    public final TextView tvDetail;
    public final TextView tvError;
    /**
     * tvExpiry is the one MaterialTextView here, while the other text fields are plain TextViews.
     */
    public final MaterialTextView tvExpiry;
    public final TextView tvName;
    public final TextView tvProceed;
    public final TextView tvRedeemCash;
    public final TextView tvSmyttenEarn;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final View view;

    /**
     * Stores the 32 views in parameter order. The subclass must cast each mapped slot to the
     * matching parameter type, and a swapped slot either fails that cast or lands in the wrong
     * field. The first three arguments pass to ViewDataBinding unchanged.
     */
    protected SmyttenReferralHistoryVoucherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView bgToolbar, ConstraintLayout cvCode, MaterialCardView cvCoupon, CardView cvProceed, ImageView ivClose, ShapeableImageView ivCoupon, ShapeableImageView ivHeader, ImageView ivProduct, LinearLayout llBonus, ConstraintLayout llBottomPayment, TextView llCallmail, LinearLayout llCallmail2, LinearLayout llCode, View llLoader, LinearLayout llRs, LinearLayout llTitle, NestedScrollView nsScroll, ConstraintLayout proceed, MaterialCardView rlToolbar, ConstraintLayout rootLayout, TextView tvBrand, TextView tvDate, TextView tvDetail, TextView tvError, MaterialTextView tvExpiry, TextView tvName, TextView tvProceed, TextView tvRedeemCash, TextView tvSmyttenEarn, TextView tvSubtitle, TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgToolbar = bgToolbar;
        this.cvCode = cvCode;
        this.cvCoupon = cvCoupon;
        this.cvProceed = cvProceed;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
        this.ivHeader = ivHeader;
        this.ivProduct = ivProduct;
        this.llBonus = llBonus;
        this.llBottomPayment = llBottomPayment;
        this.llCallmail = llCallmail;
        this.llCallmail2 = llCallmail2;
        this.llCode = llCode;
        this.llLoader = llLoader;
        this.llRs = llRs;
        this.llTitle = llTitle;
        this.nsScroll = nsScroll;
        this.proceed = proceed;
        this.rlToolbar = rlToolbar;
        this.rootLayout = rootLayout;
        this.tvBrand = tvBrand;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvError = tvError;
        this.tvExpiry = tvExpiry;
        this.tvName = tvName;
        this.tvProceed = tvProceed;
        this.tvRedeemCash = tvRedeemCash;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public abstract void setViewmodel(SmyttenReferralViewModel Viewmodel);
}
