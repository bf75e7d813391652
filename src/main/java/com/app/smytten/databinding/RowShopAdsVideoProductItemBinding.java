/*
 * Declares the views and product variable of a product row built from the
 * row_shop_ads_video_product_item layout, plus static helpers that inflate it. The three-argument
 * inflate adds the default binding component and delegates to the four-argument form, which hands
 * everything to ViewDataBinding.inflateInternal. The concrete subclass fills the final view fields
 * through the protected constructor and implements setProduct.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowShopAdsVideoProductItemBinding extends ViewDataBinding {

    public final MaterialButton btnTryNow;

    public final ConstraintLayout clRoot;

    public final com.google.android.material.imageview.ShapeableImageView ivProductImage;

    public final MaterialCardView rootLayout;

    public final TextView tvPrice;

    public final MaterialTextView tvProductBrand;

    public final TextView tvProductGridMrp;

    public final MaterialTextView tvProductTitle;

    /**
     * Last model passed to setProduct; it may be null.
     */
    protected ShopProductElementUiModel mProduct;

    protected RowShopAdsVideoProductItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnTryNow, ConstraintLayout clRoot,
        com.google.android.material.imageview.ShapeableImageView ivProductImage,
        MaterialCardView rootLayout, TextView tvPrice, MaterialTextView tvProductBrand,
        TextView tvProductGridMrp, MaterialTextView tvProductTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryNow = btnTryNow;
        this.clRoot = clRoot;
        this.ivProductImage = ivProductImage;
        this.rootLayout = rootLayout;
        this.tvPrice = tvPrice;
        this.tvProductBrand = tvProductBrand;
        this.tvProductGridMrp = tvProductGridMrp;
        this.tvProductTitle = tvProductTitle;
    }

    public abstract void setProduct(ShopProductElementUiModel Product);

    /**
     * Supplies DataBindingUtil's default component, so callers need not pass one.
     */
    public static RowShopAdsVideoProductItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight to inflateInternal along with this row's layout id. When
     * attachToRoot is true, the inflated row is added to root.
     */
    @Deprecated
    public static RowShopAdsVideoProductItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RowShopAdsVideoProductItemBinding>inflateInternal(inflater, R.layout.row_shop_ads_video_product_item, root, attachToRoot, component);
    }
}
