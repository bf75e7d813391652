/*
 * Binds a brand list row: the root and its one TextView are mapped by tag into two slots, and the
 * TextView shows the bound brand's name. setBrand stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits. When
 * either bit is set, it reads the name, picks VISIBLE or INVISIBLE from the brand's id, and
 * applies both to the TextView.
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

public class RowBrandListBindingImpl extends RowBrandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: both tracked views are found by tag, with slot 0 the root and slot 1
        // the TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowBrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (BR.brand == variableId) {
            setBrand((com.app.smytten.data.model.BrandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable com.app.smytten.data.model.BrandModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Marks only the brand bit; executeBindings treats it like a full invalidate, since
            // both bits fall inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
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
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.BrandModel brand = mBrand;
        java.lang.String brandName = null;
        int brandVisibility = 0;

        // Worked cases: a null brand leaves brandName null and visibility VISIBLE, so the text
        // empties but the view still shows. A brand with id 7 shows its name and is VISIBLE. A
        // brand with id -101 gets its name set but is INVISIBLE, which keeps the row's space in
        // the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                }
                // The row that BrandListAdapter.addAll appends (id -101, a copy of the last brand)
                // holds the list's end open below it, blank.
                brandVisibility = (((brand != null) && (brand.getId() == -101)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The values computed above are applied only under the same mask, so a pass with neither
        // bit set touches neither the text nor the visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the shown text already equals
            // brandName, avoiding a redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandName);
            this.mboundView1.setVisibility(brandVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
