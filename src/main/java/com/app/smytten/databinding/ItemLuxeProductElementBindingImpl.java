/*
 * Fills a product card from a TrialProductElementUiModel: image, brand, name, a size line and a
 * "worth" price line. setProduct stores the model, raises flag 0x1 and schedules a rebind.
 * invalidateAll raises 0x2. executeBindings takes a snapshot of both flags under the lock, reads
 * the model's getters once and writes all views. Visibility of size and price depends on the
 * model's isSizeVisible and price values.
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

public class ItemLuxeProductElementBindingImpl extends ItemLuxeProductElementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 in the order the private constructor casts them: card, image, brand, title,
        // size and worth. The root ConstraintLayout takes slot 0.
        sViewsWithIds.put(R.id.cv_product_card, 1);
        sViewsWithIds.put(R.id.cv_product_image, 2);
        sViewsWithIds.put(R.id.tv_product_brand, 3);
        sViewsWithIds.put(R.id.tv_product_title, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_worth, 6);
    }
    /**
     * Bit 0x1 marks a changed product and bit 0x2 marks a forced full refresh; all bits set at
     * start makes the first pass run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLuxeProductElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLuxeProductElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is the superclass field filled from bindings[0], the root itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, separate from the product bit, so a refresh is pending even if no
                // product has been set yet.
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
        // Only BR.product is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that the flag schedules reads the new
     * model. notifyPropertyChanged informs observers of this binding.
     */
    public void setProduct(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Product) {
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
        // The flags are copied and cleared under the lock, so a setProduct during the pass sets
        // 0x1 again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel product = mProduct;
        java.lang.String productProductImage = null;
        java.lang.String productBrand = null;
        java.lang.String productProductName = null;
        java.lang.String productSize = null;
        boolean productIsSizeVisible = false;
        int productPrice = 0;
        java.lang.String worthText = null;
        int sizeVisibility = 0;
        int worthVisibility = 0;

        // Either flag triggers a pass. For example, invalidateAll then setProduct gives 0x2 | 0x1
        // = 0x3, and 0x3 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product, all locals keep their defaults: null texts, size hidden and
                // a price of 0, which also hides the worth line.
                if (product != null) {
                    // read product.productImage
                    productProductImage = product.getProductImage();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.size
                    productSize = product.getSize();
                    // read product.isSizeVisible
                    productIsSizeVisible = product.isSizeVisible();
                    // read product.price
                    productPrice = product.getPrice();
                }
                // The size line is removed from layout (GONE, not INVISIBLE) when isSizeVisible is
                // false.
                sizeVisibility = ((productIsSizeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/worth_rs, shown only for a price above 0
                worthText = tvWorth.getResources().getString(R.string.worth_rs, productPrice);
                worthVisibility = (((productPrice) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All seven view writes run together on any dirty bit. The image string goes to
        // ImageUtilsKt.setImage, and the texts and visibilities come from the locals computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.cvProductImage, productProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, productSize);
            this.tvSize.setVisibility(sizeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorth, worthText);
            this.tvWorth.setVisibility(worthVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
