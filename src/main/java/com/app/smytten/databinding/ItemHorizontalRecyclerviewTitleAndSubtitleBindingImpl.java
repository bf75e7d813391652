/*
 * Binds the title-and-subtitle item layout, whose constraint layout includes both a header layout
 * and an indicator layout, and forwards all binding work to those two children. With no variables
 * of its own, its state is the mDirtyFlags word. onFieldChange sets bit 0x1 or 0x2 when a child
 * reports field 0, and invalidateAll sets 0x4 and invalidates both children. executeBindings
 * clears the word and runs the children's pending bindings synchronously.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemHorizontalRecyclerviewTitleAndSubtitleBindingImpl extends ItemHorizontalRecyclerviewTitleAndSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 1, the constraint layout, hosts both includes, with the header at slot 2
        // and the indicator at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_horizontal_recyclerview_header_include", "item_horizontal_recyclerview_indicator"},
            new int[] {2, 3},
            new int[] {com.app.smytten.R.layout.item_horizontal_recyclerview_header_include,
                com.app.smytten.R.layout.item_horizontal_recyclerview_indicator});
        // The background image and divider are looked up by id into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.item_devider, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHorizontalRecyclerviewTitleAndSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalRecyclerviewTitleAndSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no scroll view here, so the child slots sit one lower than in the scroll
        // variant; 2 is again the count of observed children.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewIndicatorBinding) bindings[3]
            );
        this.clRoot.setTag(null);
        this.cvRoot.setTag(null);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.nestRv);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first bind.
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
            // Own bits are checked under the lock; the children are then asked outside it, header
            // before indicator.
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
        // This layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the indicator and 1 is the header; only field 0 of either marks this
        // binding dirty, so a header field 0 change turns 0x0 into 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeNestRv((com.app.smytten.databinding.ItemHorizontalRecyclerviewIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestRv(com.app.smytten.databinding.ItemHorizontalRecyclerviewIndicatorBinding NestRv, int fieldId) {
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
            // The bits are dropped unread because nothing here depends on which child changed;
            // both children are brought up to date on every pass.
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
