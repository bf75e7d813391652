/*
 * Fills a trial-category list row from a TrialProductElementUiModel. setVariable or setProduct
 * stores the model, marks dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads the image, brand, name and point cost from the model, and
 * writes them to the five views without ids. The id table covers the remaining views, which go to
 * the base class and are not bound here.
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

public class RowTrialCategoryListBindingImpl extends RowTrialCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 6 to 10 because slot 0 holds the root and slots 1 to 5 hold the bound
        // views without ids, giving 11 slots in total.
        sViewsWithIds.put(R.id.btn_try_now, 6);
        sViewsWithIds.put(R.id.iv_black_hour, 7);
        sViewsWithIds.put(R.id.iv_try_now, 8);
        sViewsWithIds.put(R.id.iv_wishlist, 9);
        sViewsWithIds.put(R.id.tv_try_now, 10);
    }
    // views
    /** The product's image, brand, name and trial points: bound views without an id. */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 marks a changed product and bit 0x2 marks a full invalidation; the all-ones start
     * value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowTrialCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowTrialCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, which executeBindings' 0x3 mask also covers, so the
                // views refresh even when the product is unchanged.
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
        if (BR.product == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Product) {
        this.mProduct = Product;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass stays marked for the next one.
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
        // Copies the flags and resets them in one locked step, so setProduct calls made after this
        // point mark a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProduct once, so one pass works from one model even if setProduct runs meanwhile.
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel product = mProduct;
        java.lang.String productProductImage = null;
        java.lang.String productBrand = null;
        java.lang.String productProductName = null;
        int productNumberOfPointCostPrice = 0;
        java.lang.String pointsText = null;
        java.lang.String pointsLabelText = null;

        // Either bit triggers the reads. For a cost of 3 this gives the text "3" and the plural
        // string trial_n_points, and a cost of 1 gives "1" and trial_n_point. A cost of 0 or a
        // null product gives "0" with trial_n_point, since the plural is picked for values above
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the texts empty and reads 0 points.
                if (product != null) {
                    // read product.productImage
                    productProductImage = product.getProductImage();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.numberOfPointCostPrice
                    productNumberOfPointCostPrice = product.getNumberOfPointCostPrice();
                }
                // read String.valueOf(product.numberOfPointCostPrice)
                pointsText = java.lang.String.valueOf(productNumberOfPointCostPrice);
                // read product.numberOfPointCostPrice > 1 ? @string/trial_n_points : @string/trial_n_point
                pointsLabelText = mboundView5.getResources().getString(((productNumberOfPointCostPrice) > (1)) ? (R.string.trial_n_points) : (R.string.trial_n_point));
        }
        // Uses the same mask as the read block, so the views are written exactly when the values
        // were recomputed; otherwise they keep their content.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image string, null for a null model, to the app's setImage adapter.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView1, productProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProductName);
            // The point count and its label sit in separate views, so the number and the singular
            // or plural wording are set independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pointsLabelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
