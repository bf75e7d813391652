/*
 * Binds a referral summary screen to a SmyttenReferralViewModel. The constructor maps every view
 * of the layout into a slot array, hands the slots to the superclass, and schedules a first bind.
 * Setting the viewmodel, a change in its referralDetail LiveData, or invalidateAll each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object lock and copies header, subheader, header icon, title, expiry text and redeemed date onto
 * the views. The referralDetail LiveData is the only observed field and is registered as local
 * field 0 on every binding pass.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SmyttenReferralHistoryReferActivityBindingImpl extends SmyttenReferralHistoryReferActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 8 to 18 in the 19-slot array
        // that mapBindings fills; the lower slots hold the views that executeBindings writes and
        // the two unnamed containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 8);
        sViewsWithIds.put(R.id.rl_toolbar, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.ll_bonus, 12);
        sViewsWithIds.put(R.id.ll_rs, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rv_brand_list, 15);
        sViewsWithIds.put(R.id.tv_error, 16);
        sViewsWithIds.put(R.id.ll_callmail, 17);
        sViewsWithIds.put(R.id.ll_callmail2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and returns the 19 view slots, which the private
     * constructor below then casts one by one.
     */
    public SmyttenReferralHistoryReferActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryReferActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to the superclass fields by argument position, so a wrong slot index
        // either throws a ClassCastException or stores the wrong view; the 1 is the count of
        // observed local fields, which is the referralDetail LiveData.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvSmyttenEarn.setTag(null);
        this.tvSub.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll sets bit 0x4 so the
        // first pass fills every view even before any viewmodel is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is caught by the 0x7 mask in
                // executeBindings, which recomputes every value whichever bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value of mDirtyFlags
            // until the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 119 is accepted; its value is cast to SmyttenReferralViewModel, so an
        // object of another type throws ClassCastException, and any other id returns false and
        // leaves the binding unchanged.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel Viewmodel) {
        // The field is written before the flag, so the scheduled pass reads the new viewmodel; bit
        // 0x2 records the swap, notifyPropertyChanged(119) informs listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the referralDetail LiveData registered in executeBindings; no other id
        // is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReferralDetail((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseSmyttenReferralSummary.Content>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReferralDetail(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseSmyttenReferralSummary.Content> ViewmodelReferralDetail, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the same lock the setters use, so a bit a setter
        // sets while the views are being written is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelReferralDetailExpiryText = null;
        int viewmodelReferralDetailSubheaderVisibility = 0;
        java.lang.String viewmodelReferralDetailRedeemedOn = null;
        java.lang.String viewmodelReferralDetailSubheader = null;
        java.lang.String viewmodelReferralDetailHeader = null;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseSmyttenReferralSummary.Content> viewmodelReferralDetail = null;
        com.app.smytten.data.model.ResponseSmyttenReferralSummary.Content viewmodelReferralDetailValue = null;
        boolean viewmodelReferralDetailSubheaderEmpty = false;
        com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelReferralDetailTitle = null;
        java.lang.String viewmodelReferralDetailTitleWithPlus = null;
        java.lang.String viewmodelReferralDetailHeaderIcon = null;

        // 0x7 covers a referralDetail change, a viewmodel swap and invalidateAll, and each of the
        // three recomputes all the values below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.referralDetail
                    viewmodelReferralDetail = viewmodel.getReferralDetail();
                }
                // This runs even with a null viewmodel, passing null, so the observation follows
                // whichever LiveData the current viewmodel exposes; later changes to it come back
                // through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewmodelReferralDetail);

                if (viewmodelReferralDetail != null) {
                    // read viewmodel.referralDetail.getValue()
                    viewmodelReferralDetailValue = viewmodelReferralDetail.getValue();
                }

                // With no viewmodel, no LiveData, or a LiveData holding null, every string stays
                // null: the subtitle is then hidden and the earn text becomes "+null" through Java
                // string concatenation.
                if (viewmodelReferralDetailValue != null) {
                    // read viewmodel.referralDetail.getValue().getExpiry_text()
                    viewmodelReferralDetailExpiryText = viewmodelReferralDetailValue.getExpiry_text();
                    // read viewmodel.referralDetail.getValue().getHeader()
                    viewmodelReferralDetailHeader = viewmodelReferralDetailValue.getHeader();
                    // read viewmodel.referralDetail.getValue().getSubheader()
                    viewmodelReferralDetailSubheader = viewmodelReferralDetailValue.getSubheader();
                    // read viewmodel.referralDetail.getValue().getRedeemed_on()
                    viewmodelReferralDetailRedeemedOn = viewmodelReferralDetailValue.getRedeemed_on();
                    // read viewmodel.referralDetail.getValue().getTitle()
                    viewmodelReferralDetailTitle = viewmodelReferralDetailValue.getTitle();
                    // read viewmodel.referralDetail.getValue().getHeader_icon()
                    viewmodelReferralDetailHeaderIcon = viewmodelReferralDetailValue.getHeader_icon();
                }
            // read TextUtils.isEmpty(viewmodel.referralDetail.getValue().getSubheader())
            viewmodelReferralDetailSubheaderEmpty = android.text.TextUtils.isEmpty(viewmodelReferralDetailSubheader);
            // read "+" + viewmodel.referralDetail.getValue().getTitle()
            viewmodelReferralDetailTitleWithPlus = "+" + viewmodelReferralDetailTitle;
            // These bits go only into the local copy (0x10 for an empty subheader, 0x8 otherwise),
            // and mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelReferralDetailSubheaderEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(viewmodel.referralDetail.getValue().getSubheader()) ? 8 : 0
                viewmodelReferralDetailSubheaderVisibility = ((viewmodelReferralDetailSubheaderEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // The header icon string goes through ImageUtilsKt.setImage, and is null when no
                // detail is loaded.
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeader, viewmodelReferralDetailHeaderIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelReferralDetailRedeemedOn);
                // The title gets a plus sign before it, e.g. title "50" is shown as "+50"; tvSub
                // gets the expiry text through the same setLogo adapter.
                com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSmyttenEarn, (viewmodelReferralDetailTitleWithPlus));
                com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSub, viewmodelReferralDetailExpiryText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelReferralDetailSubheader);
            // 8 (View.GONE) hides the subtitle when the subheader is null or empty and 0
            // (View.VISIBLE) shows it otherwise, while the text is still set first either way.
            this.tvSubtitle.setVisibility(viewmodelReferralDetailSubheaderVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelReferralDetailHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.referralDetail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.referralDetail.getValue().getSubheader()) ? 8 : 0 (false)
        flag 4 (0x10L): TextUtils.isEmpty(viewmodel.referralDetail.getValue().getSubheader()) ? 8 : 0 (true)
    flag mapping end*/
}
