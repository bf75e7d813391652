/*
 * Finds the eight views of a row that carry ids, plus its ConstraintLayout root, and hands all
 * nine to the parent, with the root as rootLayout. No variable or observed field exists. Rebinding
 * therefore comes down to invalidateAll setting flag 0x1, hasPendingBindings reporting it and
 * executeBindings clearing it.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class SmyttenReferralCouponRowBindingImpl extends SmyttenReferralCouponRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_detail, 1);
        sViewsWithIds.put(R.id.cv_redeem, 2);
        sViewsWithIds.put(R.id.iv_coupon, 3);
        sViewsWithIds.put(R.id.tv_expiry, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_redeem_cash, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        // Slots 1 to 8 hold the mapped ids; the root sits in slot 0.
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    /**
     * Starts all-ones; nonzero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmyttenReferralCouponRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralCouponRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes fourth, into rootLayout, because the arguments follow the parent's
        // parameter order rather than slot order; slots 1 to 3 come before it and slots 4 to 8
        // after.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The root's tag is cleared through rootLayout, and then setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
            // Nothing is stored, and true is the answer for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags ends the pass and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
