/*
 * Binds the grid wrapper layout. The constructor maps three view slots (root frame, included grid
 * row, more text), stores them and marks the binding dirty. The binding keeps no variables of its
 * own, so its dirty bits only record that the included row needs a pass. executeBindings clears
 * those bits and hands the work to the included binding, whose change notices come back through
 * onFieldChange as local field 0.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.BR;
import com.app.smytten.R;

@SuppressWarnings("unchecked")
public class ItemShopProductGridWrapperBindingImpl extends ItemShopProductGridWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout boundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, contains the included layout in slot 1, and the more text is found by
        // its id into slot 2, which gives the 3 slots mapped in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_shop_product_grid"}, new int[]{1}, new int[]{R.layout.item_shop_product_grid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 2);
    }

    public ItemShopProductGridWrapperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShopProductGridWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.app.smytten.databinding.ItemShopProductGridBinding) bindings[1], (TextView) bindings[2]);
        // Registers the included row as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeItemGrid);
        this.boundView0 = (FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 flags with 0x2, so the first pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included row is invalidated as well, so a full refresh also redraws the product grid
        // content.
        includeItemGrid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included row counts as pending here, so a caller checking this
        // binding sees work in either one.
        if (includeItemGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemGrid((com.app.smytten.databinding.ItemShopProductGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItemGrid(com.app.smytten.databinding.ItemShopProductGridBinding IncludeItemGrid, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other property id reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included row executes, so a change that arrives during
        // this call sets them again for a later pass.
        executeBindingsOn(includeItemGrid);
    }
    /* flag mapping
        flag 0 (0x1L): includeItemGrid
        flag 1 (0x2L): null
    flag mapping end*/
}
