/*
 * Binds the all-brands layout, whose only bound value is isTrial. Setting it marks a dirty bit and
 * requests a rebind, and executeBindings later turns it into which of the two tabs is selected.
 * The dirty bits are read and cleared under the object's lock, so a setter call that lands
 * mid-rebind keeps its bit for the next pass.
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

public class ActivityAllBrandsBindingImpl extends ActivityAllBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_loader, 2);
        sViewsWithIds.put(R.id.ll_tab_1, 3);
        sViewsWithIds.put(R.id.ll_tab_3, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root at 0 plus the five id views listed above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAllBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than isTrial, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.isTrial == variableId) {
            setIsTrial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTrial(@Nullable java.lang.Boolean IsTrial) {
        this.mIsTrial = IsTrial;
        synchronized(this) {
            // Bit 0x1 marks isTrial; the OR keeps the invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTrial = mIsTrial;
        // Stays false unless a dirty bit is set; safeUnbox also turns a null isTrial into false.
        boolean safeUnboxIsTrial = false;

        // The page shown is the screen's; the tabs mark which one it is (Trials or Shop).
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isTrial)
                safeUnboxIsTrial = androidx.databinding.ViewDataBinding.safeUnbox(isTrial);
        }
        // The 0x3 mask covers both bits, so a full invalidate reapplies the tabs even if isTrial
        // never changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one tab is selected: isTrial true selects llTab1, while false or null
            // selects llTab3.
            this.llTab1.setSelected(safeUnboxIsTrial);
            this.llTab3.setSelected(!safeUnboxIsTrial);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isTrial
        flag 1 (0x2L): null
    flag mapping end*/
}
