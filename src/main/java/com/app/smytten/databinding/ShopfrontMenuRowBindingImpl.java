/*
 * Locates the eight views of a menu row that carry ids and passes them to the parent; the root is
 * not kept in a field of its own. Construction runs mapBindings, casts each slot to its view type,
 * tags the root with this binding and marks everything dirty. With no variables and no observed
 * fields, the rebind cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one dirty flag.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ShopfrontMenuRowBindingImpl extends ShopfrontMenuRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 8; slot 0 is the root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle_view, 1);
        sViewsWithIds.put(R.id.iv_live, 2);
        sViewsWithIds.put(R.id.iv_menu_image, 3);
        sViewsWithIds.put(R.id.iv_menu_image_h, 4);
        sViewsWithIds.put(R.id.ll_root_old, 5);
        sViewsWithIds.put(R.id.tv_live, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_root, 8);
    }
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces this all-ones
     * start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopfrontMenuRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopfrontMenuRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so llRoot takes slot 8
        // before llRootOld takes slot 5; a cast throws ClassCastException if the layout's view at
        // that slot has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The root fills slot 0 but no field here keeps it, so its tag is cleared through root
        // directly.
        root.setTag(null);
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
        // Nothing is stored, and true comes back for every variableId.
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
            mDirtyFlags = 0;
        }
    }
}
