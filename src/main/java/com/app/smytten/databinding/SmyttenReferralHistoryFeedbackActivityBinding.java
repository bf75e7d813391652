/*
 * Declares the view fields and the view-model slot shared by the binding for the referral
 * feedback-history layout. A subclass inflates the layout, passes each located view to the
 * protected constructor, and supplies setViewmodel to store a SmyttenReferralViewModel and refresh
 * the views. Each view field is final and set once in that constructor.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the binding logic lives in a subclass; code that shows the screen holds this
 * type and reaches views through its public fields.
 */
abstract public class SmyttenReferralHistoryFeedbackActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvCoupon;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCoupon;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivTrialDetailProduct;
    @NonNull
    public final android.widget.LinearLayout llBasicEarn;
    @NonNull
    public final android.widget.LinearLayout llBonus;
    /**
     * Declared as a TextView although its name starts like the LinearLayout fields; the subclass
     * must pass a view of this type.
     */
    @NonNull
    public final android.widget.TextView llCallmail;
    @NonNull
    public final android.widget.LinearLayout llCallmail2;
    @NonNull
    public final android.view.View llLoader;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llRoot;
    @NonNull
    public final android.widget.LinearLayout llRs;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsScroll;
    @NonNull
    public final android.widget.RatingBar ratingReview;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rlToolbar;
    @NonNull
    public final android.widget.TextView tvBonusTitle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvSmyttenEarn;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view;
    /**
     * Written by the subclass in setViewmodel; marked Bindable so that changes to it can be
     * announced to observers of this binding.
     */
    @Bindable
    protected com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel mViewmodel;

    /**
     * Parameters arrive in a fixed order that the subclass must match exactly, since most share a
     * type and a swap would not be caught at compile time.
     */
    protected SmyttenReferralHistoryFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clProduct
        , com.google.android.material.card.MaterialCardView cvCoupon
        , android.widget.ImageView ivClose
        , com.google.android.material.imageview.ShapeableImageView ivCoupon
        , com.google.android.material.imageview.ShapeableImageView ivTrialDetailProduct
        , android.widget.LinearLayout llBasicEarn
        , android.widget.LinearLayout llBonus
        , android.widget.TextView llCallmail
        , android.widget.LinearLayout llCallmail2
        , android.view.View llLoader
        , com.google.android.material.card.MaterialCardView llRoot
        , android.widget.LinearLayout llRs
        , androidx.core.widget.NestedScrollView nsScroll
        , android.widget.RatingBar ratingReview
        , com.google.android.material.card.MaterialCardView rlToolbar
        , android.widget.TextView tvBonusTitle
        , android.widget.TextView tvDate
        , android.widget.TextView tvDesc
        , android.widget.TextView tvError
        , android.widget.TextView tvSmyttenEarn
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        , android.view.View view
    ) {
        // The local field count tells the base class how many observable fields, such as LiveData,
        // the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each view as passed; none are checked for null here even though the fields are
        // marked NonNull.
        this.clProduct = clProduct;
        this.cvCoupon = cvCoupon;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
        this.ivTrialDetailProduct = ivTrialDetailProduct;
        this.llBasicEarn = llBasicEarn;
        this.llBonus = llBonus;
        this.llCallmail = llCallmail;
        this.llCallmail2 = llCallmail2;
        this.llLoader = llLoader;
        this.llRoot = llRoot;
        this.llRs = llRs;
        this.nsScroll = nsScroll;
        this.ratingReview = ratingReview;
        this.rlToolbar = rlToolbar;
        this.tvBonusTitle = tvBonusTitle;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvError = tvError;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Implemented by the subclass, which is expected to store the view model in mViewmodel and
     * schedule a rebind; a null view model is allowed by the annotation.
     */
    public abstract void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel);
}
