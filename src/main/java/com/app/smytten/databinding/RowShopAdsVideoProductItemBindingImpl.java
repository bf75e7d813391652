/*
 * Applies a ShopProductElementUiModel to a product row: image, brand, name, discount, offer text,
 * price, MRP and a try-now button. It compares MRP with price and checks whether the offer text is
 * empty. It also reads the quantity: at zero or below it hides the button and fades the image and
 * brand to 0.6 alpha. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, computes every value, then writes all views in one block.
 */
package com.app.smytten.databinding;

import android.view.View;

import com.app.smytten.R;

public class RowShopAdsVideoProductItemBindingImpl extends RowShopAdsVideoProductItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. cl_root is the only id-only view and takes slot 9, after the
        // tagged views in slots 0 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 9);
    }
    /**
     * The discount view (slot 5) and offer text view (slot 8) are bound here but are not public
     * fields of the base class.
     */
    private final android.widget.TextView mboundView5;
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    public RowShopAdsVideoProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowShopAdsVideoProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; bindings[9] is the cl_root view from the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the mapping tags on each tagged view; invalidateAll then schedules the first
        // bind.
        this.btnTryNow.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; together with the product bit 0x1 it makes the 0x3
            // mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 88, the same id setProduct notifies; any other id returns false.
        if (88 == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ltProductQuantity0 = false;
        java.lang.String productImage = null;
        float productQuantityLtProduct0Float10F1F = 0;
        int offerTextIsEmptyViewVISIBLEViewGONE = 0;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel product = mProduct;
        java.lang.String productBrand = null;
        int productMrp = 0;
        java.lang.String productDiscount = null;
        int productPriceInt = 0;
        boolean mrpEqualsPrice = false;
        java.lang.String productName = null;
        java.lang.Integer productQuantity = null;
        java.lang.String stringProductMrp = null;
        java.lang.String productPriceIntToString = null;
        int productQuantityLtProduct0Integer4 = 0;
        java.lang.String offerText = null;
        int productGridMrpVISIBLEViewINVISIBLE = 0;
        boolean offerTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the quantity stays null, and safeUnbox turns it into 0.
                // Since 0 <= 0, the button goes INVISIBLE and the image and brand fade to 0.6.
                // Prices default to 0 and match, so the MRP is hidden too.
                if (product != null) {
                    // read product.mrp
                    productMrp = product.getMrp();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.price
                    productPriceInt = product.getPrice();
                    // read product.productName
                    productName = product.getProductName();
                    // read product.productImage
                    productImage = product.getProductImage();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.offerText
                    offerText = product.getOfferText();
                }


                // read @string/rs:
                stringProductMrp = tvProductGridMrp.getResources().getString(R.string.rs, productMrp);
                // read product.quantity <= 0
                ltProductQuantity0 = androidx.databinding.ViewDataBinding.safeUnbox(productQuantity) <= 0;
                // read @string/rs:
                productPriceIntToString = tvPrice.getResources().getString(R.string.rs, productPriceInt);
                // read product.mrp == product.price
                mrpEqualsPrice = productMrp == productPriceInt;
                // read TextUtils.isEmpty(product.offerText)
                offerTextIsEmpty = android.text.TextUtils.isEmpty(offerText);
            // Example: mrp 500 and price 400 differ, so the MRP is VISIBLE; equal values make it
            // INVISIBLE. Both prices are formatted with the rs string resource.
            if((dirtyFlags & 0x3L) != 0) {
                if(mrpEqualsPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null or empty offer text makes its view GONE; any other text is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(offerTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Quantity example: 3 gives VISIBLE and alpha 1, while 0 or -1 gives INVISIBLE and
                // alpha 0.6. Bits 0x4 to 0x80 only record the chosen branch in the local copy.
                if(ltProductQuantity0) {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x8L;
                    }
                if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x80L;
                    }
                }
                else {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x4L;
                    }
                if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read product.quantity <= 0 ? View.INVISIBLE : View.VISIBLE
                productQuantityLtProduct0Integer4 = ltProductQuantity0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;

                // read product.quantity <= 0 ? 0.6f : 1f
                productQuantityLtProduct0Float10F1F = ltProductQuantity0 ? 0.6f : 1f;
                // read (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
                productGridMrpVISIBLEViewINVISIBLE = ((mrpEqualsPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
                offerTextIsEmptyViewVISIBLEViewGONE = ((offerTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written together whenever the product bit or the full-invalidation
        // bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the button's space, so the row's layout does not shift when the
            // quantity drops to zero.
            this.btnTryNow.setVisibility(productQuantityLtProduct0Integer4);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivProductImage, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, offerText);
            this.mboundView8.setVisibility(offerTextIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productPriceIntToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, productBrand);
            this.tvProductGridMrp.setVisibility(productGridMrpVISIBLEViewINVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, stringProductMrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productName);
            // setAlpha is only called when the build SDK is 11 or above; on older builds the fade
            // is skipped.
            if(getBuildSdkInt() >= 11) {
                this.ivProductImage.setAlpha(productQuantityLtProduct0Float10F1F);
                this.tvProductBrand.setAlpha(productQuantityLtProduct0Float10F1F);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.quantity <= 0 ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): product.quantity <= 0 ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): product.quantity <= 0 ? 0.6f : 1f
        flag 7 (0x80L): product.quantity <= 0 ? 0.6f : 1f
        flag 8 (0x100L): (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
