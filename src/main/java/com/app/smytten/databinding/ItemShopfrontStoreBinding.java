/*
 * Gives typed handles to the views of the shopfront store card: its root layouts, the store image,
 * and the title, subtitle and shop-now texts. It also holds the ShopStoreCardUiModel the card
 * displays. The handles arrive through the constructor and are final, while the model sits in a
 * protected @Bindable field that subclasses fill through setViewmodel and getViewmodel reads. The
 * inflate overloads hand the store card layout resource to ViewDataBinding.inflateInternal.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.ShopStoreCardUiModel;

public abstract class ItemShopfrontStoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CardView cvRoot;
    @NonNull
    public final ImageView ivRowShopStore;
    @NonNull
    public final LinearLayout llStoreDetail;
    @NonNull
    public final TextView tvRowShopStoreShopnow;
    @NonNull
    public final TextView tvRowShopStoreSubtitle;
    @NonNull
    public final TextView tvRowShopStoreTitle;
    /**
     * Null until a subclass stores a model; getViewmodel hands back whatever value it holds, null
     * included.
     */
    @Bindable
    protected ShopStoreCardUiModel mViewmodel;

    /**
     * Each view is stored as given, in the order of the parameter list, so callers must pass the
     * views in that same order.
     */
    protected ItemShopfrontStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, CardView cvRoot, ImageView ivRowShopStore, LinearLayout llStoreDetail, TextView tvRowShopStoreShopnow, TextView tvRowShopStoreSubtitle, TextView tvRowShopStoreTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.cvRoot = cvRoot;
        this.ivRowShopStore = ivRowShopStore;
        this.llStoreDetail = llStoreDetail;
        this.tvRowShopStoreShopnow = tvRowShopStoreShopnow;
        this.tvRowShopStoreSubtitle = tvRowShopStoreSubtitle;
        this.tvRowShopStoreTitle = tvRowShopStoreTitle;
    }

    @NonNull
    public static ItemShopfrontStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopfrontStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopfront_store, root, attachToRoot, component);
    }

    /**
     * Only declared here, so how and when a new model reaches the views depends on the subclass.
     */
    public abstract void setViewmodel(@Nullable ShopStoreCardUiModel viewmodel);

    @Nullable
    public ShopStoreCardUiModel getViewmodel() {
        return mViewmodel;
    }
}
