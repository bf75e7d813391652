/*
 * Binds a card item whose inner ConstraintLayout holds two included layouts, a header and an
 * indicator, and keeps no bound data of its own. Its job is to keep the two child bindings in step
 * with it: invalidating, checking for pending work and executing bindings each pass straight
 * through to both children. Change notices from either child arrive through onFieldChange, which
 * sets one dirty bit per child, so the next executeBindings runs both children's bindings.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVerticalRecyclerviewTitleAndSubtitleBindingImpl extends ItemVerticalRecyclerviewTitleAndSubtitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the two includes hang under slot 1 (clRoot), with the header
        // in slot 2 and the indicator in slot 3, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_horizontal_recyclerview_header_include", "item_vertical_recyclerview_indicator"},
            new int[] {2, 3},
            new int[] {com.app.smytten.R.layout.item_horizontal_recyclerview_header_include,
                com.app.smytten.R.layout.item_vertical_recyclerview_indicator});
        // Views that have ids but no bound values still get slots 4 and 5, so they can be handed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.iv_background, 4);
        sViewsWithIds.put(com.app.smytten.R.id.item_devider, 5);
    }

    public ItemVerticalRecyclerviewTitleAndSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVerticalRecyclerviewTitleAndSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. Field 0 is nestRv and field 1 is
        // includeHeader, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.app.smytten.databinding.ItemVerticalRecyclerviewIndicatorBinding) bindings[3]
            );
        this.clRoot.setTag(null);
        this.cvRoot.setTag(null);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.nestRv);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for a full refresh and sits above the per-child bits 0x1 and 0x2. Assigning
     * instead of or-ing replaces the all-ones starting value. The children are invalidated as
     * well, so their own views refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        nestRv.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are set or when either child still has
     * bindings to run; the lock covers only this binding's own field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (nestRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding stores no variable, and it answers true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only a whole-object change (fieldId 0) on either child sets a dirty bit and returns true.
     * Any other field id or local field is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNestRv((com.app.smytten.databinding.ItemVerticalRecyclerviewIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestRv(com.app.smytten.databinding.ItemVerticalRecyclerviewIndicatorBinding NestRv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared without being read, because every bound view belongs to a child; each
     * child then executes its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(nestRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
