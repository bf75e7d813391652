/*
 * Declares the view references and two bound variables, a ResponseProductCollection model and a
 * background colour string, for the row_include_shop_product_list layout, along with the static
 * inflate entry points that build it. The concrete binding receives views that are already
 * located, stores them once, and implements both setters. The getters return the last value set,
 * or null before any set.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public abstract class RowIncludeShopProductListBinding extends ViewDataBinding {

    /**
     * Root background colour; when it is null, the concrete binding applies its transparent colour
     * code instead.
     */
    protected java.lang.String mBgColor;
    protected com.app.smytten.data.model.ResponseProductCollection mModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivAds;
    @NonNull
    public final android.widget.ImageView ivBgTrialIncludeProductList;
    @NonNull
    public final android.widget.FrameLayout llHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRowIncludeTrial;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRowTrialListHeader;
    @NonNull
    public final android.widget.TextView tvRowTrialListHeaderAll;

    /**
     * Each view arrives already located and is stored in a final field, so these references stay
     * fixed for the binding's lifetime.
     */
    protected RowIncludeShopProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clRoot
            , android.widget.ImageView ivAds
            , android.widget.ImageView ivBgTrialIncludeProductList
            , android.widget.FrameLayout llHeader
            , androidx.constraintlayout.widget.ConstraintLayout llRowIncludeTrial
            , androidx.recyclerview.widget.RecyclerView rvRowTrialListHeader
            , android.widget.TextView tvRowTrialListHeaderAll
            ) {
        // The superclass receives the component, the root and the count of observable local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAds = ivAds;
        this.ivBgTrialIncludeProductList = ivBgTrialIncludeProductList;
        this.llHeader = llHeader;
        this.llRowIncludeTrial = llRowIncludeTrial;
        this.rvRowTrialListHeader = rvRowTrialListHeader;
        this.tvRowTrialListHeaderAll = tvRowTrialListHeaderAll;
    }

    @NonNull
    public static RowIncludeShopProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowIncludeShopProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout with the given component and returns its binding,
        // which is cast to this type; attachToRoot decides whether the new view is added to root.
        return (RowIncludeShopProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_include_shop_product_list, root, attachToRoot, component);
    }

    /**
     * The implementation stores the colour, raises its own dirty bit and requests a rebind.
     */
    public abstract void setBgColor(@Nullable java.lang.String bgColor);

    /**
     * The implementation stores the model and schedules a rebind through its dirty mask.
     */
    public abstract void setModel(@Nullable com.app.smytten.data.model.ResponseProductCollection model);

    @Nullable
    public com.app.smytten.data.model.ResponseProductCollection getModel() {
        return mModel;
    }

  @Nullable
  public java.lang.String getBgColor() {
    return mBgColor;
  }
}
