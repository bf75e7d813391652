/*
 * Binds a TrialProductElementUiModel to a full product card: image, brand, name and a formatted
 * price. These views have no ids, so they exist only as private mboundView fields. The add, added
 * and card views have ids and are exposed through the superclass. setProduct raises flag 0x1,
 * invalidateAll raises 0x2, and executeBindings writes all four bound views whenever either flag
 * is set. The buttons and card are never written here.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.BR;
import com.app.smytten.R;

public class ItemLuxeProductFullElementBindingImpl extends ItemLuxeProductFullElementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 5 to 7 because slots 1 to 4 hold the unnamed bound views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.btn_added, 6);
        sViewsWithIds.put(R.id.cv_product_card, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The product's image, brand, name and price: bound views without an id. */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLuxeProductFullElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound views without ids and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLuxeProductFullElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Slots 0 to 4 are found by their binding tags rather than by id; each tag is cleared once
        // the view is kept.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, distinct from 0x1 for the product, per the flag mapping
                // at the end of the class.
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
        // Any id other than BR.product is rejected with false.
        if (BR.product == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Product) {
        // The model is stored before the flag is raised, so the scheduled pass reads this value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty flags are snapshotted and zeroed under the lock; a concurrent setProduct
        // raises 0x1 again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel product = mProduct;
        java.lang.String productProductImage = null;
        java.lang.String productBrand = null;
        java.lang.String productProductName = null;
        int productPrice = 0;
        java.lang.String priceText = null;

        // The add / added buttons follow the cart state, which the holder writes itself.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the texts and image null and the price at 0. The price
                // line is still formatted with 0 and stays visible, since no visibility is set
                // here.
                if (product != null) {
                    // read product.productImage
                    productProductImage = product.getProductImage();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.price
                    productPrice = product.getPrice();
                }
                // read @string/rs
                priceText = mboundView4.getResources().getString(R.string.rs, productPrice);
        }
        // Runs on either bit. For example, invalidateAll alone gives 0x2 & 0x3 = 0x2, which is
        // nonzero, so the image and all three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView1, productProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
