/*
 * Fills a referral summary row from a ResponseSmyttenReferralSummary.Data item: name, phone,
 * initial icon text and colour, credited subtitle, expiry and a formatted cash amount. Nothing is
 * observed, so a rebind comes only from setViewmodel (bit 0x1) or invalidateAll (bit 0x2).
 * executeBindings snapshots and clears those bits under the lock, reads each item field once,
 * derives the amount text and the expiry visibility, then writes all eight target views.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;
import com.app.smytten.widget.MyBindingAdapterKt;

public class SmyttenReferralSummaryRowBindingImpl extends SmyttenReferralSummaryRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 9 to 11 are found by id; slots 0 to 8 are tagged views, and the 12 passed to
        // mapBindings must exceed the highest slot.
        sViewsWithIds.put(R.id.cv_root, 9);
        sViewsWithIds.put(R.id.ll_header, 10);
        sViewsWithIds.put(R.id.rv_history, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmyttenReferralSummaryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralSummaryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the row watches no observables, which is also why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.cvContact.setTag(null);
        this.llExpiry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvContact.setTag(null);
        this.tvCredited.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvUsername.setTag(null);
        this.tvUserphone.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned; with no item set, the first pass clears the text and
        // hides the expiry block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the 0x3 mask in executeBindings, so a full rebind follows.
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
        // Returns false for any id other than BR.viewmodel; the cast throws if the object is not a
        // Data item.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseSmyttenReferralSummary.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseSmyttenReferralSummary.Data Viewmodel) {
        // Bit 0x1 makes the next executeBindings reread every field from the new item; null is
        // accepted and leaves the field reads skipped.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the "viewmodel" variable
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so every call returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setViewmodel arriving mid-bind leaves bits set
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInitialIconColor = null;
        java.lang.String viewmodelExpiry = null;
        java.lang.String viewmodelUserphone = null;
        java.lang.String viewmodelSmyttenCashTitle = null;
        java.lang.String viewmodelName = null;
        int tvExpiryAndroidViewVisibleViewmodelExpiralseViewGONEViewmodelExpiry = 0;
        java.lang.String viewmodelSmyttenCashTitleToString = null;
        java.lang.String viewmodelInitialIconText = null;
        java.lang.String stringmipleText = null;
        com.app.smytten.data.model.ResponseSmyttenReferralSummary.Data viewmodel = mViewmodel;
        java.lang.String viewmodelSmyttenCashSubtitle = null;
        boolean viewmodelExpiralseViewmodelExpiryIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the text views are cleared and the
                // expiry block is hidden.
                if (viewmodel != null) {
                    // read viewmodel.expiry
                    viewmodelExpiry = viewmodel.getExpiry();
                    // read viewmodel.phone
                    viewmodelUserphone = viewmodel.getPhone();
                    // read viewmodel.smytten_cash_title
                    viewmodelSmyttenCashTitle = viewmodel.getSmytten_cash_title();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.initial_icon_text
                    viewmodelInitialIconText = viewmodel.getInitial_icon_text();
                    // read viewmodel.smytten_cash_subtitle
                    viewmodelSmyttenCashSubtitle = viewmodel.getSmytten_cash_subtitle();
                    // read viewmodel.initial_icon_color
                    viewmodelInitialIconColor = viewmodel.getInitial_icon_color();
                }


            // Example: smytten_cash_title "50" becomes "+50" here and "+50<$>" two steps later,
            // which is the text handed to setLogo.
            viewmodelSmyttenCashTitleToString = new StringBuilder().append("+").append(viewmodelSmyttenCashTitle).toString();


            // TextUtils.isEmpty is true for both null and the empty string, so a missing or blank
            // expiry sets llExpiry to GONE and any other value sets it to VISIBLE.
            viewmodelExpiralseViewmodelExpiryIsEmpty = android.text.TextUtils.isEmpty(viewmodelExpiry);
            stringmipleText = new StringBuilder().append(viewmodelSmyttenCashTitleToString).append("<$>").toString();
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExpiralseViewmodelExpiryIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                tvExpiryAndroidViewVisibleViewmodelExpiralseViewGONEViewmodelExpiry = ((viewmodelExpiralseViewmodelExpiryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cvContact's background comes from the item's initial_icon_color string through
            // bgColor.
            MyBindingAdapterKt.bgColor(this.cvContact, viewmodelInitialIconColor);
            // Visibility is applied to the llExpiry container, while tvExpiry inside it still
            // receives the expiry text, null included.
            this.llExpiry.setVisibility(tvExpiryAndroidViewVisibleViewmodelExpiralseViewGONEViewmodelExpiry);
            MyBindingAdapterKt.setLogo(this.tvAmount, stringmipleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, viewmodelInitialIconText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredited, viewmodelSmyttenCashSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, viewmodelExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserphone, viewmodelUserphone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.expiry.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 3 (0x8L): viewmodel.expiry.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
