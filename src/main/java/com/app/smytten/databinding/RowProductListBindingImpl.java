/*
 * Binds a ResponseProductDetail onto a list row that shows no favourite or quantity. setViewmodel
 * stores the model, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2. On the next
 * pass, executeBindings copies and clears the flags under the lock. If either bit was set, it
 * writes the image, brand, name and formatted price in one go.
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

public class RowProductListBindingImpl extends RowProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id, slots 1 to 4 by tag, and slot 0 is the root, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.cv_black_hour, 5);
        sViewsWithIds.put(R.id.iv_ads, 6);
    }
    // views
    /** The product's image, brand, name and price: bound views without an id. */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 tracks a model change and 0x2 a full refresh. The constructor replaces the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            );
        // clRoot is the root view, so clearing its tag covers slot 0.
        this.clRoot.setTag(null);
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
                // Assigning 0x2 drops a pending 0x1 without loss, because either bit leads to the
                // same full pass.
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
        // Other ids return false and leave the model untouched.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseProductDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending refresh bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // The views change only when the scheduled executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setViewmodel during the pass set 0x1 again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseProductDetail viewmodel = mViewmodel;
        java.lang.String viewmodelImage = null;
        java.lang.String viewmodelBrandName = null;
        java.lang.String viewmodelName = null;
        java.lang.Integer viewmodelPrice = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four values null, which blanks the texts and passes null
                // to setImage.
                if (viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                }
                // read viewmodel.price == null ? null : @string/rs
                priceText = ((viewmodelPrice == null) ? (null) : (mboundView4.getResources().getString(R.string.rs, viewmodelPrice)));
        }
        // Skipped only when neither bit was set, for example when a pass runs with nothing dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView1, viewmodelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelName);
            // priceText is null when the model or its price is null, so getString is never called
            // without a value. A price of 120 is passed as the rs string's argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
