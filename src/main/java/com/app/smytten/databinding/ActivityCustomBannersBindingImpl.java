/*
 * Connects the custom-banners layout to its view holder: ten ids map to slots 1 to 10, and slot 0
 * is the root clRoot. The layout has no variables or expressions, so the dirty-flag steps run but
 * executeBindings only clears the flags. No views are set from data here, and only the root's tag
 * is cleared.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class ActivityCustomBannersBindingImpl extends ActivityCustomBannersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor casts, for example
        // slot 1 as clTopImage.
        sViewsWithIds.put(R.id.cl_top_image, 1);
        sViewsWithIds.put(R.id.iv_top_image, 2);
        sViewsWithIds.put(R.id.srl_shop_home_tab, 3);
        sViewsWithIds.put(R.id.rv_shop_home_tab, 4);
        sViewsWithIds.put(R.id.cl_footer_image, 5);
        sViewsWithIds.put(R.id.iv_footer_image, 6);
        sViewsWithIds.put(R.id.ll_internet, 7);
        sViewsWithIds.put(R.id.tv_internet, 8);
        sViewsWithIds.put(R.id.btn_refresh, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    public ActivityCustomBannersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one past the highest slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and the mapping below ties it to no variable; it
                // exists only so hasPendingBindings reports work until the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags makes hasPendingBindings return false after the first pass; nothing
        // else needs updating.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
