/*
 * Applies a ShopProductElementUiModel to a shop product row: image, brand, name, discount, offer
 * text, price and MRP. setProduct and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock and reads every product field once. It then
 * derives the two formatted prices and two visibility choices and writes all bound views in one
 * block. onFieldChange handles no fields, so no observable change in the model marks anything
 * dirty.
 */
package com.app.smytten.databinding;

import android.view.View;

import com.app.smytten.R;

public class RowShopAdListBindingImpl extends RowShopAdListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six ids listed here belong to views without binding
        // expressions, which get slots 8 to 13 after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 8);
        sViewsWithIds.put(R.id.cv_add_to_cart, 9);
        sViewsWithIds.put(R.id.tv_try_now, 10);
        sViewsWithIds.put(R.id.iv_try_now, 11);
        sViewsWithIds.put(R.id.cv_wishlist, 12);
        sViewsWithIds.put(R.id.iv_wishlist, 13);
    }
    /**
     * The discount text view from slot 6 is bound here but is not a public field of the base
     * class.
     */
    private final android.widget.TextView mboundView6;

    public RowShopAdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots in all: 0 to 7 are the tagged views and 8 to 13 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowShopAdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the mapping tags on each tagged view; invalidateAll then schedules the first
        // bind.
        this.cvRoot.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOfferCount.setTag(null);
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
            // 0x2 is the full-invalidation bit. Together with the product bit 0x1 it forms the 0x3
            // mask that every block in executeBindings tests.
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
        // Accepts only id 88, the id setProduct also notifies; any other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setter that runs during the bind
            // from losing its bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImage = null;
        int offerTextIsEmptyViewVISIBLEViewGONE = 0;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel product = mProduct;
        java.lang.String productBrand = null;
        int productMrp = 0;
        java.lang.String productDiscount = null;
        int productPriceInt = 0;
        boolean mrpEqualsPrice = false;
        java.lang.String productName = null;
        java.lang.String stringProductMrp = null;
        java.lang.String productPriceIntToString = null;
        java.lang.String offerText = null;
        int productGridMrpVISIBLEViewINVISIBLE = 0;
        boolean offerTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every value keeps its default: ints 0, strings null. Prices
                // then match (0 == 0), so the MRP is hidden, and the null offer text counts as
                // empty, so it is GONE.
                if (product != null) {
                    // read product.mrp
                    productMrp = product.getMrp();
                    // read product.discount
                    productDiscount = product.getDiscount();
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
                // read @string/rs:
                productPriceIntToString = tvPrice.getResources().getString(R.string.rs, productPriceInt);
                // read (product.mrp == product.price)
                mrpEqualsPrice = (productMrp == productPriceInt);
                // read TextUtils.isEmpty(product.offerText)
                offerTextIsEmpty = android.text.TextUtils.isEmpty(offerText);
            // Both prices are formatted with the rs string resource, which takes the int as its
            // argument. Example: mrp 500 and price 400 differ, so the MRP stays VISIBLE. Mrp 400
            // and price 400 make it INVISIBLE, which still keeps its space in the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(mrpEqualsPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null or empty offer text makes tvOfferCount GONE, removing its space; any other
            // text is shown. Bits 0x4 to 0x20 only record the chosen branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(offerTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
                productGridMrpVISIBLEViewINVISIBLE = ((mrpEqualsPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
                offerTextIsEmptyViewVISIBLEViewGONE = ((offerTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written together whenever the product bit or the full-invalidation
        // bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivProductImage, productImage);
            // The discount string is shown as the model holds it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferCount, offerText);
            this.tvOfferCount.setVisibility(offerTextIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productPriceIntToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, productBrand);
            // The MRP view gets the computed visibility, and setStrokeText gets the formatted MRP
            // text.
            this.tvProductGridMrp.setVisibility(productGridMrpVISIBLEViewINVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, stringProductMrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productName);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(product.offerText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): (product.mrp == product.price) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
