/*
 * Concrete binding for the deal row, with no variables and no bound expressions. It maps ten slots
 * (the untyped root plus nine views with ids) into the parent's fields and otherwise only keeps
 * the dirty flag that the library expects. executeBindings just clears that flag, so a rebind
 * never writes to any view.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class AnchorBrandDealDayRowBindingImpl extends AnchorBrandDealDayRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child slot from 1 to 9 has an id; slot 0 is the root and is found without one.
        sViewsWithIds.put(R.id.cl_image, 1);
        sViewsWithIds.put(R.id.iv_anchor_collection, 2);
        sViewsWithIds.put(R.id.ll_offer, 3);
        sViewsWithIds.put(R.id.ll_root_row_anchor_collection, 4);
        sViewsWithIds.put(R.id.tv_anchor_collection_offer, 5);
        sViewsWithIds.put(R.id.tv_anchor_collection_offer_shop, 6);
        sViewsWithIds.put(R.id.tv_anchor_collection_sub_offer, 7);
        sViewsWithIds.put(R.id.tv_anchor_collection_subtitle, 8);
        sViewsWithIds.put(R.id.tv_anchor_collection_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnchorBrandDealDayRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnchorBrandDealDayRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag left over from mapping, freeing it for app use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Schedules a pass whose only effect is to clear this bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
}
