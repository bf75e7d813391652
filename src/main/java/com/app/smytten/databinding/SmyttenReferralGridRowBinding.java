/*
 * Declares the binding for one referral grid row. It exposes twelve typed view references and a
 * bindable ResponseReferralItem.Items, which concrete subclasses must accept through setViewmodel.
 * The constructor only stores the views it is given; reading the item and writing it into those
 * views is left to the subclass.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.data.model.ResponseReferralItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class SmyttenReferralGridRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBucks;
    @NonNull
    public final ShapeableImageView ivTrial;
    @NonNull
    public final ImageView ivTryNow;
    @NonNull
    public final TextView llPrice;
    @NonNull
    public final MaterialCardView proceed;
    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final TextView tvBucks;
    @NonNull
    public final TextView tvBucksLabel;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvOos;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTryNow;
    @Bindable
    protected ResponseReferralItem.Items mViewmodel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The twelve views must arrive in exactly
     * this parameter order, and a subclass matches that order when it casts its bindings array.
     */
    protected SmyttenReferralGridRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBucks, ShapeableImageView ivTrial, ImageView ivTryNow, TextView llPrice, MaterialCardView proceed, CardView rootLayout, TextView tvBucks, TextView tvBucksLabel, TextView tvCompany, TextView tvOos, TextView tvTitle, AppCompatTextView tvTryNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBucks = ivBucks;
        this.ivTrial = ivTrial;
        this.ivTryNow = ivTryNow;
        this.llPrice = llPrice;
        this.proceed = proceed;
        this.rootLayout = rootLayout;
        this.tvBucks = tvBucks;
        this.tvBucksLabel = tvBucksLabel;
        this.tvCompany = tvCompany;
        this.tvOos = tvOos;
        this.tvTitle = tvTitle;
        this.tvTryNow = tvTryNow;
    }

    public abstract void setViewmodel(@Nullable ResponseReferralItem.Items viewmodel);

    @Nullable
    public ResponseReferralItem.Items getViewmodel() {
        return mViewmodel;
    }

}
