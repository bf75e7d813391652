/*
 * Maps the sub-category grid row layout into eight named views and binds no data. The public
 * constructor has mapBindings fill a nine-slot array from the id table in the static block, with
 * the ConstraintLayout root at slot 0. The private constructor casts slots 1 to 8 into the
 * parent's fields in order. The dirty-flag word is the only state: invalidateAll sets bit 0x1 and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemCircularViewSubCategoryGridHorizontalBindingImpl extends ItemCircularViewSubCategoryGridHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_data_1, 1);
        sViewsWithIds.put(R.id.cv_data_2, 2);
        sViewsWithIds.put(R.id.iv_circle_view_1, 3);
        sViewsWithIds.put(R.id.iv_circle_view_2, 4);
        sViewsWithIds.put(R.id.iv_full_image_1, 5);
        sViewsWithIds.put(R.id.iv_full_image_2, 6);
        // Slots 7 and 8 hold the two text views. Each id here must be the one declared in the
        // layout, otherwise mapBindings leaves the slot null and the matching field is null.
        sViewsWithIds.put(R.id.tv_circle_view_1, 7);
        sViewsWithIds.put(R.id.tv_circle_view2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCircularViewSubCategoryGridHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCircularViewSubCategoryGridHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written here, so running it only marks the binding as having no
            // pending work.
            mDirtyFlags = 0;
        }
    }
}
