/*
 * Binds three string variables, header, expiry and expiry2, to a referral history fragment layout.
 * header fills and shows one text view, expiry only toggles the first expiry card, and expiry2
 * toggles the second card and fills another text view. Each setter stores its value, sets its own
 * dirty bit (0x1, 0x2 or 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * copies and clears the bits, and runs each variable's block only when that variable's bit or 0x8
 * is set, so changing one variable leaves the other views alone. An empty or null string sets its
 * view to GONE.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SmyttenReferralHistoryFragmentBindingImpl extends SmyttenReferralHistoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slots 5 to 18; the constructor reads these slots back by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_loader, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.ll_refer_score, 7);
        sViewsWithIds.put(R.id.tv_smytten_earn, 8);
        sViewsWithIds.put(R.id.tv_smytten_redeem, 9);
        sViewsWithIds.put(R.id.ll_options, 10);
        sViewsWithIds.put(R.id.ll_view_type, 11);
        sViewsWithIds.put(R.id.tv_filter, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.ll_internet, 16);
        sViewsWithIds.put(R.id.tv_internet, 17);
        sViewsWithIds.put(R.id.btn_refresh, 18);
    }
    /**
     * Views held only here: slot 0 holds the FrameLayout, and slots 2 and 4 hold the text views
     * that receive header and expiry2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings returns a 19-slot array, indices 0 to 18.
     */
    public SmyttenReferralHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.llExpirySummary.setTag(null);
        this.llExpirySummary2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x8, which every mask in executeBindings (0x9, 0xa and 0xc) includes, so the
     * pass that follows refreshes all three groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * header notifies property id 50, expiry 42 and expiry2 43, the same ids that setVariable
     * matches.
     */
    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setExpiry(@Nullable java.lang.String Expiry) {
        this.mExpiry = Expiry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setExpiry2(@Nullable java.lang.String Expiry2) {
        this.mExpiry2 = Expiry2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Routes ids 50, 42 and 43 to the matching setter through a String cast, so a non-String value
     * for those ids throws ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setExpiry((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setExpiry2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No field is ever registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter called during the pass starts another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        int headerIsEmptyViewGONEViewVISIBLE = 0;
        int expiryIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String expiry = mExpiry;
        int expiry2IsEmptyViewGONEViewVISIBLE = 0;
        boolean headerIsEmpty = false;
        java.lang.String expiry2 = mExpiry2;
        boolean expiryIsEmpty = false;
        boolean expiry2IsEmpty = false;

        // Example: after only setExpiry(""), the flags are 0x2. Since 0x2 & 0x9 is 0, this header
        // block is skipped; 0x2 & 0xa is nonzero, so the expiry block finds an empty string and
        // llExpirySummary becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {


            headerIsEmpty = android.text.TextUtils.isEmpty(header);
            // Bits set here change only the local copy and are gone after this pass.
            if ((dirtyFlags & 0x9L) != 0) {
                if (headerIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            headerIsEmptyViewGONEViewVISIBLE = ((headerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {


            expiryIsEmpty = android.text.TextUtils.isEmpty(expiry);
            if ((dirtyFlags & 0xaL) != 0) {
                if (expiryIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            expiryIsEmptyViewGONEViewVISIBLE = ((expiryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {


            expiry2IsEmpty = android.text.TextUtils.isEmpty(expiry2);
            if ((dirtyFlags & 0xcL) != 0) {
                if (expiry2IsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            expiry2IsEmptyViewGONEViewVISIBLE = ((expiry2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, header);
            this.mboundView2.setVisibility(headerIsEmptyViewGONEViewVISIBLE);
        }
        // expiry is never shown as text; it only decides whether llExpirySummary is visible.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llExpirySummary.setVisibility(expiryIsEmptyViewGONEViewVISIBLE);
        }
        // expiry2 is written to mboundView4 even when it is empty and its card is hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llExpirySummary2.setVisibility(expiry2IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expiry2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
