/*
 * Binds a card layout whose inner constraint layout includes a header layout and whose horizontal
 * scroll view includes a list layout, and keeps those two child bindings in step with this one.
 * The layout declares no variables, so the only state is mDirtyFlags. A child reporting field 0
 * sets its bit through onFieldChange, and invalidateAll sets bit 0x4 and resets both children.
 * executeBindings clears the bits and runs both children's pending bindings at once, while
 * hasPendingBindings reports true while any own bit is set or either child has pending work.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemHorizontalRecyclerviewScrollTitleAndSubtitleBindingImpl extends ItemHorizontalRecyclerviewScrollTitleAndSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots, with index 0 as the card root; slot 1 hosts the header include at slot
        // 3 and slot 2 hosts the list include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_horizontal_recyclerview_header_include"},
            new int[] {3},
            new int[] {com.app.smytten.R.layout.item_horizontal_recyclerview_header_include});
        sIncludes.setIncludes(2, 
            new String[] {"item_horizontal_recyclerview"},
            new int[] {4},
            new int[] {com.app.smytten.R.layout.item_horizontal_recyclerview});
        // The background image and divider are found by view id and land in slots 5 and 6; unlike
        // the other views they get no tag clearing in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.item_devider, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHorizontalRecyclerviewScrollTitleAndSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalRecyclerviewScrollTitleAndSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids that onFieldChange handles: 0 for
        // nestRv and 1 for includeHeader.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.cvRoot.setTag(null);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.nestRv);
        this.nsScroll.setTag(null);
        setRootTag(root);
        // Makes sure the first frame binds: marks this binding and both children dirty and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist for this layout, so the id and value are ignored and every call
        // reports true.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field 0 change on either child sets that child's bit and returns true to ask for a
        // rebind; other field ids and unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNestRv((com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestRv(com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding NestRv, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because this layout has no expressions of
            // its own; the only work is forwarding to the children, header first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
        executeBindingsOn(nestRv);
    }
    /* flag mapping
        flag 0 (0x1L): nestRv
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
