/*
 * Shows a brand's name in a horizontal row and tracks two variables, brandModel and isTrial, with
 * one dirty bit each plus a third bit for a full invalidate. Each setter stores its value, sets
 * its bit, notifies listeners and schedules a pass. The pass takes a snapshot of the flags, clears
 * them under the lock, and updates the name text only when the brand bit or the invalidate bit is
 * among them. No view has an id, so both bound views are kept privately.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.BR;
import com.app.smytten.R;

public class ItemCategoryBrandHorizontalBindingImpl extends ItemCategoryBrandHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids, so mapping finds only the two bound views by their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The brand's name, a bound view without an id. */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryBrandHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBrandHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags were only needed for mapping, so both are cleared before the root is tagged
        // with this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidate, so the first pass sets the name even if no brand
                // has been given. With no brand, the name is null.
                mDirtyFlags = 0x4L;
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
        // Accepts the two known ids and casts each value to its type. Any other id leaves the
        // state unchanged and returns false.
        boolean variableSet = true;
        if (BR.brandModel == variableId) {
            setBrandModel((com.app.smytten.data.model.ResponseBrandsList.BrandList) variable);
        }
        else if (BR.isTrial == variableId) {
            setIsTrial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandModel(@Nullable com.app.smytten.data.model.ResponseBrandsList.BrandList BrandModel) {
        this.mBrandModel = BrandModel;
        synchronized(this) {
            // The brand bit is ORed in so that bits already pending from other setters are kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifying listeners before requesting the rebind lets observers of this binding see the
        // new brand value.
        notifyPropertyChanged(BR.brandModel);
        super.requestRebind();
    }

    public void setIsTrial(@Nullable java.lang.Boolean IsTrial) {
        this.mIsTrial = IsTrial;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask used by executeBindings, so a call that changes only
            // isTrial leaves the name text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTrial);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseBrandsList.BrandList brandModel = mBrandModel;
        java.lang.String brandModelName = null;

        // isTrial only picks what a tap opens; the row shows the same name either way.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null brand leaves the name as null, and the text is then set from that null.
                if (brandModel != null) {
                    // read brandModel.name
                    brandModelName = brandModel.getName();
                }
        }
        // Example: after setBrandModel, the flags are 0x1, and 0x1 & 0x5 is 1, so the text is set.
        // After only setIsTrial, the flags are 0x2, and 0x2 & 0x5 is 0, so nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {

            // The text adapter is used here instead of a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): brandModel
        flag 1 (0x2L): isTrial
        flag 2 (0x4L): null
    flag mapping end*/
}
