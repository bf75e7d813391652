/*
 * Declares the typed view references and the view model slot for the smytten_referral_list_row
 * layout, and leaves setViewmodel to a concrete subclass. The inflate methods inflate that layout
 * and return its binding. Callers then reach views through the public final fields and model data
 * through getViewmodel.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;

public abstract class SmyttenReferralListRowBinding extends ViewDataBinding {


        /**
         * Each view field is assigned once in the constructor and never changes, so it stays valid
         * for the life of the binding.
         */
        @NonNull
        public final android.widget.ImageView ivBucks;
        @NonNull
        public final android.widget.ImageView ivLabel;
        @NonNull
        public final com.google.android.material.imageview.ShapeableImageView ivTrial;
        @NonNull
        public final android.widget.ImageView ivTryNow;
        @NonNull
        public final android.widget.TextView llPrice;
        @NonNull
        public final com.google.android.material.card.MaterialCardView proceed;
        @NonNull
        public final com.google.android.material.card.MaterialCardView rootLayout;
        @NonNull
        public final android.widget.TextView tvBucks;
        @NonNull
        public final android.widget.TextView tvBucksLabel;
        @NonNull
        public final android.widget.TextView tvCompany;
        @NonNull
        public final android.widget.TextView tvOos;
        @NonNull
        public final android.widget.TextView tvTitle;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvTryNow;
    /**
     * Holds the last model passed to setViewmodel; getViewmodel and the subclass's binding pass
     * both read it.
     */
    @Bindable
    protected TrialProductElementUiModel mViewmodel;

    /**
     * Subclasses must pass the views in this exact parameter order. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected SmyttenReferralListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.ImageView ivBucks,  android.widget.ImageView ivLabel,  com.google.android.material.imageview.ShapeableImageView ivTrial,  android.widget.ImageView ivTryNow,  android.widget.TextView llPrice,  com.google.android.material.card.MaterialCardView proceed,  com.google.android.material.card.MaterialCardView rootLayout,  android.widget.TextView tvBucks,  android.widget.TextView tvBucksLabel,  android.widget.TextView tvCompany,  android.widget.TextView tvOos,  android.widget.TextView tvTitle,  androidx.appcompat.widget.AppCompatTextView tvTryNow) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivBucks = ivBucks;
            this.ivLabel = ivLabel;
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
    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable TrialProductElementUiModel Viewmodel);

    @Nullable
    public TrialProductElementUiModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static SmyttenReferralListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmyttenReferralListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<SmyttenReferralListRowBinding>inflateInternal(inflater, R.layout.smytten_referral_list_row, root, attachToRoot, _bindingComponent);
    }
}
