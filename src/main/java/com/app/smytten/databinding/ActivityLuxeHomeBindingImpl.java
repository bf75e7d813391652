/*
 * Finds the Luxe home screen's views in an inflated tree and feeds them to
 * ActivityLuxeHomeBinding. The static table gives twelve ids the slots 1 to 12, mapBindings fills
 * a thirteen-slot array from the root, and the private constructor casts each slot into the
 * matching base-class field. The root layout goes into a private field instead. With no variables
 * bound, rebinding only toggles the dirty flag.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ActivityLuxeHomeBindingImpl extends ActivityLuxeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index the private constructor reads. For example, tv_title
        // maps to 12, which becomes the last argument, tvTitle.
        sViewsWithIds.put(R.id.btn_refresh, 1);
        sViewsWithIds.put(R.id.cl_exit, 2);
        sViewsWithIds.put(R.id.cv_cart, 3);
        sViewsWithIds.put(R.id.cv_exit, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_internet, 6);
        sViewsWithIds.put(R.id.ll_loader, 7);
        sViewsWithIds.put(R.id.rv_trail_home_tab, 8);
        sViewsWithIds.put(R.id.srl_trail_home_tab, 9);
        sViewsWithIds.put(R.id.tv_cart_badge, 10);
        sViewsWithIds.put(R.id.tv_internet, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at creation, and the constructor's invalidateAll then narrows the value to
     * 0x1. hasPendingBindings reports work until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLuxeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the root plus slots 1 to 12 from the table. A smaller count
        // would leave no room for index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLuxeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // The base class has no field for the root layout, so it is kept privately here. Its tag
        // is cleared once mapBindings has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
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
        // No local fields are observed, since the count passed up is 0, so a change notification
        // never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
