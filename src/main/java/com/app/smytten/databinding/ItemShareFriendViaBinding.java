/*
 * Declares the view references and the bindable TrialShareCardUiModel for the share-with-friend
 * card. setViewmodel is left to ItemShareFriendViaBindingImpl, which stores the model and
 * refreshes the views. Callers obtain an instance through inflate, and the constructor has already
 * assigned every view field.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel;

public abstract class ItemShareFriendViaBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierHeader;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final View iv1;
    @NonNull
    public final View iv2;
    @NonNull
    public final View iv3;
    @NonNull
    public final View iv4;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivContact;
    @NonNull
    public final ImageView ivSocial;
    @NonNull
    public final TextView tvInviteHeader;
    /**
     * The model most recently passed to setViewmodel, returned by getViewmodel; it is null until a
     * model is set.
     */
    @Bindable
    protected TrialShareCardUiModel mViewmodel;

    /**
     * Receives the views in the order ItemShareFriendViaBindingImpl casts them from its bindings
     * array; each field is final and assigned once here.
     */
    protected ItemShareFriendViaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier BarrierHeader, ConstraintLayout clRoot, View iv1, View iv2, View iv3, View iv4
        , ImageView ivBanner, ImageView ivContact, ImageView ivSocial, TextView tvInviteHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierHeader = BarrierHeader;
        this.clRoot = clRoot;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBanner = ivBanner;
        this.ivContact = ivContact;
        this.ivSocial = ivSocial;
        this.tvInviteHeader = tvInviteHeader;
    }

    public abstract void setViewmodel(@Nullable TrialShareCardUiModel viewmodel);

    @Nullable
    public TrialShareCardUiModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses DataBindingUtil's default component, then defers to the four-argument overload.
     */
    @NonNull
    public static ItemShareFriendViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFriendViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_share_friend_via, and the cast relies on that layout
        // producing this binding type; root may be null, and then nothing is attached.
        return (ItemShareFriendViaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_share_friend_via, root, attachToRoot, component);
    }
}
