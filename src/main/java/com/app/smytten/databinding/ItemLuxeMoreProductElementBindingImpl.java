/*
 * Binds a TrialProductElementUiModel onto the product element views. setProduct, or setVariable
 * with id 88, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads the model's name, image, size, count and placeholder color and pushes them into the image
 * view and three text views. Bit 0x2 is the full-invalidate bit set by invalidateAll at
 * construction, so the first pass runs even if no product was ever set. The add buttons and the
 * card are only looked up by id and receive no values.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemLuxeMoreProductElementBindingImpl extends ItemLuxeMoreProductElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes; the card and both buttons are found by id into slots 5 to 7 and
        // get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_product_card, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.btn_added, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLuxeMoreProductElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLuxeMoreProductElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields because the model is a plain variable, not an
        // observable field; slot 0 is the root constraint layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cvProductImage.setTag(null);
        this.rootLayout.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 88 is recognised; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (88 == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Product) {
        // The field is written before the dirty bit is set, so a bind triggered by that bit sees
        // the new model.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 88 is announced to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setProduct arriving during the
            // bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        int productNameVisibility = 0;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel product = mProduct;
        java.lang.String productImage = null;
        java.lang.String productSize = null;
        java.lang.String productCount = null;
        java.lang.String placeHolderColor = null;

        // Mask 0x3 means either a new product or a full invalidate; with a null product every
        // value stays null and tvSize gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.productName
                    productName = product.getProductName();
                    // read product.productImage
                    productImage = product.getProductImage();
                    // read product.size
                    productSize = product.getSize();
                    // read product.productCount
                    productCount = product.getProductCount();
                    // read product.placeHolderColor
                    placeHolderColor = product.getPlaceholderColor();
                }


                // read TextUtils.isEmpty(product.size)
                productNameVisibility = android.text.TextUtils.isEmpty(productSize) ? View.GONE : View.VISIBLE;
        }
        // Both branches test the same mask, so all values are applied together. tvSize shows only
        // a non-empty size: "50 ml" gives VISIBLE, while null or "" gives GONE. tvProductTitle
        // receives the count rather than the name.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.cvProductImage, productImage, placeHolderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, productSize);
            this.tvSize.setVisibility(productNameVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
