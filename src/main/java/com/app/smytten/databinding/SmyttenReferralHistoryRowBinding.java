/*
 * Declares the ten views of a referral history row and the ResponseSmyttenReferralHistory.Data
 * item bound to them. A subclass maps the views, passes them to the constructor, and implements
 * setViewmodel to store the item and schedule a rebind.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.ResponseSmyttenReferralHistory;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SmyttenReferralHistoryRowBinding extends ViewDataBinding {

    /**
     * The current row item, written by the subclass's setViewmodel and read when the views are
     * filled; it is null until an item is set.
     */
    protected ResponseSmyttenReferralHistory.Data mViewmodel;

    public final LinearLayout clRoot;
    public final ShapeableImageView ivCoupon;
    public final LinearLayout llExpiry;
    public final LinearLayout llRs;
    public final MaterialCardView rootLayout;
    public final TextView tvDate;
    public final TextView tvExpiry;
    public final TextView tvSmyttenEarn;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Stores each view in the order given, and _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks (the row implementation passes 0).
     */
    protected SmyttenReferralHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRoot, ShapeableImageView ivCoupon, LinearLayout llExpiry, LinearLayout llRs, MaterialCardView rootLayout, TextView tvDate, TextView tvExpiry, TextView tvSmyttenEarn, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCoupon = ivCoupon;
        this.llExpiry = llExpiry;
        this.llRs = llRs;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvExpiry = tvExpiry;
        this.tvSmyttenEarn = tvSmyttenEarn;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewmodel(ResponseSmyttenReferralHistory.Data Viewmodel);
}
