/*
 * Binds the redeem product list row. Its own layout carries no bound values and only hosts two
 * included layouts: a header and a horizontal list with an indicator. Invalidation, pending checks
 * and the bind pass are all forwarded to those two child bindings. A change reported by either
 * child sets its own bit in this binding's dirty flags.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowIncludeRedeemProductListBindingImpl extends RowIncludeRedeemProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the ConstraintLayout at slot 1 holds both includes, whose root views become
        // slots 2 and 3 in the order the names are given.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"item_horizontal_recyclerview_header_include", "item_horizontal_recyclerview_indicator"},
            new int[] {2, 3},
            new int[] {R.layout.item_horizontal_recyclerview_header_include,
                    R.layout.item_horizontal_recyclerview_indicator});
        sViewsWithIds = new SparseIntArray();
        // iv_background is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.iv_background, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public RowIncludeRedeemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowIncludeRedeemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots: 0 for nestRv and 1 for includeHeader,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewIndicatorBinding) bindings[3]
            );
        this.clRoot.setTag(null);
        // Attaches the header binding as a child of this one, so its rebind requests pass through
        // this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nestRv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; the children are invalidated too, so a forced refresh
            // also reaches the included layouts.
            mDirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        nestRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, so a caller that waits
        // on the parent also waits for the includes.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (nestRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNestRv((com.app.smytten.databinding.ItemHorizontalRecyclerviewIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestRv(ItemHorizontalRecyclerviewIndicatorBinding NestRv, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the base class to rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(ItemHorizontalRecyclerviewHeaderIncludeBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change from the header, kept apart from the nestRv bit
                    // 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding writes no values of
            // its own.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, header first, so both includes are current when this
        // call returns.
        executeBindingsOn(includeHeader);
        executeBindingsOn(nestRv);
    }
}
