/*
 * Declares the view fields and the product variable for a shop product row, as an abstract base
 * that a concrete subclass fills and binds. The protected constructor receives each view already
 * resolved and stores it in a public final field, so no field is reassigned afterwards. setProduct
 * is abstract, so the subclass can mark its own change bits, while getProduct returns whatever was
 * last stored in mProduct.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowShopAdListBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setProduct and may be null; RowShopAdListBindingImpl reads it
     * when it rebinds.
     */
    protected ShopProductElementUiModel mProduct;

    public final ConstraintLayout clRoot;

    public final MaterialCardView cvAddToCart;

    public final ConstraintLayout cvRoot;

    public final MaterialCardView cvWishlist;

    public final com.google.android.material.imageview.ShapeableImageView ivProductImage;

    public final ImageView ivTryNow;

    public final ImageView ivWishlist;

    public final TextView tvOfferCount;

    public final TextView tvPrice;

    public final MaterialTextView tvProductBrand;

    public final TextView tvProductGridMrp;

    public final MaterialTextView tvProductTitle;

    public final AppCompatTextView tvTryNow;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields;
     * RowShopAdListBindingImpl passes 0. Every other argument is stored unchanged in the final
     * field of the same name.
     */
    protected RowShopAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, MaterialCardView cvAddToCart, ConstraintLayout cvRoot,
        MaterialCardView cvWishlist,
        com.google.android.material.imageview.ShapeableImageView ivProductImage,
        ImageView ivTryNow, ImageView ivWishlist, TextView tvOfferCount, TextView tvPrice,
        MaterialTextView tvProductBrand, TextView tvProductGridMrp, MaterialTextView tvProductTitle,
        AppCompatTextView tvTryNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.cvAddToCart = cvAddToCart;
        this.cvRoot = cvRoot;
        this.cvWishlist = cvWishlist;
        this.ivProductImage = ivProductImage;
        this.ivTryNow = ivTryNow;
        this.ivWishlist = ivWishlist;
        this.tvOfferCount = tvOfferCount;
        this.tvPrice = tvPrice;
        this.tvProductBrand = tvProductBrand;
        this.tvProductGridMrp = tvProductGridMrp;
        this.tvProductTitle = tvProductTitle;
        this.tvTryNow = tvTryNow;
    }

    /**
     * Implementations store the model in mProduct and schedule a rebind.
     */
    public abstract void setProduct(ShopProductElementUiModel Product);

    public ShopProductElementUiModel getProduct() {
        return mProduct;
    }

}
