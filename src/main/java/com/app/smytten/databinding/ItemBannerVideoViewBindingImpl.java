/*
 * Binds the video banner item, which has no data variables. The constructor maps four views by id
 * plus the root, passes them up in the parent's parameter order, tags the root and marks the
 * binding dirty. The scheduled pass only clears the dirty bits. Callers drive the banner image,
 * play/pause icon and padding through the public fields.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemBannerVideoViewBindingImpl extends ItemBannerVideoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The main layout takes slot 1, the banner image slot 2, the play/pause image slot 3 and
        // the padding view slot 4.
        sViewsWithIds.put(R.id.cl_banner_main, 1);
        sViewsWithIds.put(R.id.iv_banner_view, 2);
        sViewsWithIds.put(R.id.iv_play_pause, 3);
        sViewsWithIds.put(R.id.v_images_padding, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBannerVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root plus the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBannerVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the main layout, is passed before slot 0, the root, because the parent takes
        // clBannerMain first and clBannerRoot second. Swapping these two would give each field the
        // other layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // clBannerRoot is the root here, so its layout tag is cleared before the root is tagged
        // with this binding.
        this.clBannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit marks the binding invalid, and requestRebind schedules the
                // pass that clears it.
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
        // There are no variables to set, so true is returned for any id.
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
