/*
 * Maps a row's six views into binding slots. Slot 0 is the root ConstraintLayout, and slots 1 to 5
 * are the id-bearing views handed to the parent. No variable is bound, so executeBindings only
 * clears mDirtyFlags. The flag word therefore serves only hasPendingBindings.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowIncludeWalletProductCollectionBindingImpl extends RowIncludeWalletProductCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its array slot. mapBindings sizes the array at 6 so that
        // slot 5 fits.
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 1);
        sViewsWithIds.put(R.id.tv_product_subtitle, 2);
        sViewsWithIds.put(R.id.tv_product_title, 3);
        sViewsWithIds.put(R.id.tv_row_search_product_list_footer, 4);
        sViewsWithIds.put(R.id.tv_row_search_product_list_footer_cta, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowIncludeWalletProductCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowIncludeWalletProductCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root. setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures at least one pass is scheduled, which resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that pass.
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
            // With no expressions to evaluate, a pass only resets the flags, under the same lock
            // that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }
}
