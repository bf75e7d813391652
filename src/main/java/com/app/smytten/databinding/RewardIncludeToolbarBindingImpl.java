/*
 * Builds the reward toolbar binding from an inflated view. It maps the eight views with ids into
 * slots 1 to 8 and the root into slot 0, clears the root's binding tag and marks itself dirty. The
 * layout binds no expressions, so a rebind only clears the dirty bit. The home-tab binding that
 * contains this one invalidates it, checks it for pending work and runs its pass after its own.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardIncludeToolbarBindingImpl extends RewardIncludeToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this one, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.mcv_toolbar, 1);
        sViewsWithIds.put(com.app.smytten.R.id.cv_toolbar, 2);
        sViewsWithIds.put(com.app.smytten.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(com.app.smytten.R.id.tvToolbarSubtitle, 4);
        sViewsWithIds.put(com.app.smytten.R.id.tvToolbarKnowMore, 5);
        sViewsWithIds.put(com.app.smytten.R.id.iv_trial_point, 6);
        sViewsWithIds.put(com.app.smytten.R.id.cv_cart, 7);
        sViewsWithIds.put(com.app.smytten.R.id.tv_cart_badge, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardIncludeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardIncludeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings returning true until
                // executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
