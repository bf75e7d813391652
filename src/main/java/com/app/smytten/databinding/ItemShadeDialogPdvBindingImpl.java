/*
 * Binds one product Variant to a shade-picker card. setVariant stores it, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings reads the variant's fields once, derives text and
 * visibility values, then writes them all to the views in one block. Stock decides whether the
 * price row and offer text or the out-of-stock label shows, in_cart toggles the tick, and an MRP
 * that differs from the price shows the MRP text and mboundView7. mDirtyFlags, guarded by
 * synchronized(this), is the only shared state: invalidateAll and setVariant set bits, and
 * executeBindings clears them.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class ItemShadeDialogPdvBindingImpl extends ItemShadeDialogPdvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ll_root and ll_product_color are found by id, in slots 10 and 11 of the
        // twelve-entry bindings array; slots 0 to 9 come from views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 10);
        sViewsWithIds.put(R.id.ll_product_color, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Held privately because no layout id maps to it. Its visibility follows the MRP-versus-price
     * check together with tvProductListMrp.
     */
    @NonNull
    private final android.view.View mboundView7;

    public ItemShadeDialogPdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are cast in the exact order of the parent constructor's parameters, so any
     * mismatch casts or binds the wrong view. The root card and mboundView7 are kept here, every
     * bound view has its lookup tag cleared, and invalidateAll queues the first full bind.
     */
    private ItemShadeDialogPdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.clMrp.setTag(null);
        this.ivProductColor.setTag(null);
        this.ivShadeTick.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvColorName.setTag(null);
        this.tvOfferShade.setTag(null);
        this.tvOos.setTag(null);
        this.tvProductListMrp.setTag(null);
        this.tvShadePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-refresh bit 0x2, which passes the same 0x3
                // check as a variant change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 118, the same id setVariant reports through notifyPropertyChanged; other
        // ids return false.
        if (118 == variableId) {
            setVariant((com.app.smytten.data.model.ResponseProductDetail.Variant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariant(@Nullable com.app.smytten.data.model.ResponseProductDetail.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the dirty bits under the lock, so a setVariant arriving mid-bind
            // marks a new pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseProductDetail.Variant variant = mVariant;
        java.lang.String variantDiscount = null;
        java.lang.Integer variantMrp = null;
        java.lang.Integer variantQuantity = null;
        java.lang.Boolean variantInCart = null;
        java.lang.Integer variantPrice = null;
        java.lang.String variantName = null;
        java.lang.String variantImage = null;
        java.lang.String tvProductListMrpAndroidStringRsVariantMrp = null;
        java.lang.String tvShadePriceAndroidStringRsVariantPrice = null;
        int variantQuantityInt = 0;
        boolean variantInCartBoolean = false;
        boolean variantMrpEqualsVariantPrice = false;
        boolean variantQuantityInt0 = false;
        java.lang.String variantNameTrim = null;
        int variantInCartViewVISIBLEViewGONE = 0;
        int variantMrpEqualsVariantPriceViewGONEViewVISIBLE = 0;
        int variantQuantityInt0ViewGONEViewVISIBLE = 0;
        int variantQuantityInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null variant every boxed field stays null, and safeUnbox then yields
                // quantity 0 and in_cart false. The card therefore shows the out-of-stock label,
                // hides the price row and offer text, and shows no tick.
                if (variant != null) {
                    // read variant.discount
                    variantDiscount = variant.getDiscount();
                    // read variant.mrp
                    variantMrp = variant.getMrp();
                    // read variant.quantity
                    variantQuantity = variant.getQuantity();
                    // read variant.in_cart
                    variantInCart = variant.getIn_cart();
                    // read variant.price
                    variantPrice = variant.getPrice();
                    // read variant.name
                    variantName = variant.getName();
                    // read variant.image
                    variantImage = variant.getImage();
                }

                // read @string/rs with variant.mrp
                tvProductListMrpAndroidStringRsVariantMrp = this.tvProductListMrp.getResources().getString(R.string.rs, variantMrp);
                // read androidx.databinding.ViewDataBinding.safeUnbox(variant.quantity)
                variantQuantityInt = androidx.databinding.ViewDataBinding.safeUnbox(variantQuantity);
                // read androidx.databinding.ViewDataBinding.safeUnbox(variant.in_cart)
                variantInCartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(variantInCart);
                // read @string/rs with variant.price
                tvShadePriceAndroidStringRsVariantPrice = this.tvShadePrice.getResources().getString(R.string.rs, variantPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(variantInCartBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The null check guards equals. With a null MRP the flag stays false, so the MRP
                // text and mboundView7 stay visible. Integer.equals compares values: mrp 499 and
                // price 499 give true and hide both, while 599 and 499 show them.
                if (variantMrp != null) {
                    // read variant.mrp.equals(variant.price)
                    variantMrpEqualsVariantPrice = variantMrp.equals(variantPrice);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(variantMrpEqualsVariantPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Trims only when a name exists, so " Ruby " becomes "Ruby" and a null name leaves
                // the text null.
                if (variantName != null) {
                    // read variant.name.trim()
                    variantNameTrim = variantName.trim();
                }
                // read safeUnbox(variant.quantity) > 0
                variantQuantityInt0 = variantQuantityInt > 0;
                // read safeUnbox(variant.in_cart) ? View.VISIBLE : View.GONE
                variantInCartViewVISIBLEViewGONE = variantInCartBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read variantMrpEqualsVariantPrice ? View.GONE : View.VISIBLE
                variantMrpEqualsVariantPriceViewGONEViewVISIBLE = variantMrpEqualsVariantPrice ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(variantQuantityInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read variantQuantityInt0 ? View.GONE : View.VISIBLE
                variantQuantityInt0ViewGONEViewVISIBLE = variantQuantityInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read variantQuantityInt0 ? View.VISIBLE : View.GONE
                variantQuantityInt0ViewVISIBLEViewGONE = variantQuantityInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes every view whenever bit 0x1 or 0x2 is set, and one quantity test drives three
        // views. Quantity 3 makes clMrp and tvOfferShade VISIBLE and tvOos GONE; quantity 0 or
        // below gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clMrp.setVisibility(variantQuantityInt0ViewVISIBLEViewGONE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivProductColor, variantImage);
            this.ivShadeTick.setVisibility(variantInCartViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(variantMrpEqualsVariantPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorName, variantNameTrim);
            // The discount string goes into tvOfferShade unchanged, while that view's visibility
            // comes from stock rather than from whether a discount exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferShade, variantDiscount);
            this.tvOfferShade.setVisibility(variantQuantityInt0ViewVISIBLEViewGONE);
            this.tvOos.setVisibility(variantQuantityInt0ViewGONEViewVISIBLE);
            // Both price texts are formatted through the same rs string resource with the boxed
            // value as argument; only the MRP line hides when it equals the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductListMrp, tvProductListMrpAndroidStringRsVariantMrp);
            this.tvProductListMrp.setVisibility(variantMrpEqualsVariantPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShadePrice, tvShadePriceAndroidStringRsVariantPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variant
        flag 1 (0x2L): null
    flag mapping end*/
}
