/*
 * Keeps the cart screen's views in step with four variables. The constructor maps a thirteen-slot
 * array, with the root in slot 0, eleven views matched by id in slots 1 to 11 and the message text
 * view in slot 12, then sets the full-refresh bit through invalidateAll. Each setter stores its
 * value, sets its own bit, notifies property listeners and requests a rebind. executeBindings
 * takes and clears the bits, and when error, emptySubtitle or the full-refresh bit is set it
 * writes either the error or the subtitle into slot 12.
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

public class CartsActivityBindingImpl extends CartsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_wallet, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_wallet_info, 4);
        sViewsWithIds.put(R.id.iv_wishlist, 5);
        sViewsWithIds.put(R.id.ll_empty_data, 6);
        sViewsWithIds.put(R.id.ll_loader, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.tv_toolbar_wishlist, 9);
        sViewsWithIds.put(R.id.v_delete, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The empty panel's message, a bound view without an id after the id-only views 1 to 11. */
    @NonNull
    private final android.widget.TextView mboundView12;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CartsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0, the id-matched views at 1 to 11 and the message view at
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag served only to locate it during mapping, so the tag is cleared here, as the
        // root's tag is above.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit (flag 4). It falls inside the 0x13 mask, so the
                // first pass writes the message even while both strings are null.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id. A value of the wrong runtime type throws ClassCastException at the
        // cast, and an unknown id returns false.
        if (BR.billing == variableId) {
            setBilling((com.app.smytten.data.model.ResponseCart.Billing) variable);
        }
        else if (BR.emptySubtitle == variableId) {
            setEmptySubtitle((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.cart.CartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBilling(@Nullable com.app.smytten.data.model.ResponseCart.Billing Billing) {
        this.mBilling = Billing;
        // Bit 0x4 is set under the lock, so a running executeBindings either takes it or leaves it
        // for the next pass. executeBindings never tests 0x4, so a billing change alone clears the
        // flag without writing any view.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners registered on this binding see the new value; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.billing);
        super.requestRebind();
    }

    public void setEmptySubtitle(@Nullable java.lang.String EmptySubtitle) {
        this.mEmptySubtitle = EmptySubtitle;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x13 mask, so this change rewrites the message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptySubtitle);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which is also inside the mask; a new error can switch the message between the
     * error and the subtitle.
     */
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.cart.CartsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls outside the 0x13 mask, so a new view model triggers a pass that writes
            // nothing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // Reading and clearing happen in one locked step, so a bit a setter sets afterwards
            // survives for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptySubtitle = mEmptySubtitle;
        java.lang.String error = mError;
        boolean errorIsBlank = false;
        java.lang.String emptyText = null;

        // The bill's wallet colours and the toolbar are written by the screen; only the empty
        // panel's message comes from the variables (0x13: emptySubtitle, error, invalidate all).
        if ((dirtyFlags & 0x13L) != 0) {

                // read TextUtils.isEmpty(error.trim()): the screen sets "" for an empty cart
                errorIsBlank = (error == null) || (error.trim().isEmpty());
                // read errorIsBlank ? emptySubtitle : error
                emptyText = ((errorIsBlank) ? (emptySubtitle) : (error));
        }
        // This is the same mask as above, so emptyText is always computed before it is written.
        // For example, error "  " trims to empty, errorIsBlank becomes true and emptySubtitle is
        // shown; error "Out of stock" is shown and the subtitle is ignored; with only 0x4 set, 0x4
        // & 0x13 is 0 and the view is left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            // The adapter compares the new text with the current text and skips the write when
            // nothing has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, emptyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): emptySubtitle
        flag 1 (0x2L): error
        flag 2 (0x4L): billing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
