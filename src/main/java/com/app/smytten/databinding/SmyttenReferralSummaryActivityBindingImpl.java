/*
 * Binds a SmyttenReferralViewModel to the referral summary screen by observing its referralModel
 * LiveData and pushing the reward_summary strings into nine views, eight through setText and one
 * through setLogo. setViewmodel and LiveData changes each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then walks viewmodel,
 * referralModel, its value and reward_summary with a null check at every step before writing the
 * results. The constructor calls invalidateAll last, so a first bind happens even if no view model
 * is ever supplied, and every read or write of mDirtyFlags takes the instance lock.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;
import com.app.smytten.widget.MyBindingAdapterKt;

public class SmyttenReferralSummaryActivityBindingImpl extends SmyttenReferralSummaryActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array built by mapBindings; slots 10 to 26 are
     * located by id, while slots 0 to 9 have no entry here and are found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_loader, 10);
        sViewsWithIds.put(R.id.rl_toolbar, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_container, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.rv_brand_list, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.toolbarCollapse, 19);
        sViewsWithIds.put(R.id.cv_coupon, 20);
        sViewsWithIds.put(R.id.v_divider, 21);
        sViewsWithIds.put(R.id.ll_refer_score, 22);
        sViewsWithIds.put(R.id.ll_options, 23);
        sViewsWithIds.put(R.id.cv_month, 24);
        sViewsWithIds.put(R.id.ll_view_type, 25);
        sViewsWithIds.put(R.id.tv_error, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SmyttenReferralSummaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot per indexed view from 0 through 26, so it
        // must stay above the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralSummaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single referralModel
        // LiveData registered under local id 0 in executeBindings; each cast below must match the
        // view type at that slot or construction throws a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        // Slots 0 and 3 to 9 are held privately because the base class exposes no field for them;
        // clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvSummaryHeader and tvSummaryMonth arrive from slots 1 and 2 through the superclass, so
        // their tags are cleared here as well.
        this.tvSummaryHeader.setTag(null);
        this.tvSummaryMonth.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests never touches an
        // unset field.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which still falls inside the 0x7 mask in executeBindings, so the next
     * pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewmodel so the caller learns this layout has no
        // such variable; passing an object of another type under BR.viewmodel makes the cast
        // throw.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel Viewmodel) {
        // The field is written outside the lock, then bit 0x2 makes executeBindings reread
        // referralModel from the new view model and move the LiveData registration to it; a null
        // view model clears all bound text on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR id of the "viewmodel" variable
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered, by updateLiveDataRegistration in executeBindings;
        // any other id is ignored and returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReferralModel((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseSmyttenReferral.Content>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReferralModel(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseSmyttenReferral.Content> ViewmodelReferralModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-value change of the LiveData sets bit 0x1, and returning true lets the base
            // class schedule a rebind; changes reported with any other field id are ignored.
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
        // Copying and zeroing the flags under one lock means a change landing while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRewardSummaryTotalEarned = null;
        java.lang.String viewmodelRewardSummaryTotalEarnedValue = null;
        java.lang.String viewmodelRewardSummaryInstallCount = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewmodel runs meanwhile.
        com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel = mViewmodel;
        com.app.smytten.data.model.ResponseSmyttenReferral.Content viewmodelReferralModelGetValue = null;
        com.app.smytten.data.model.ResponseSmyttenReferral.RewardSummary viewmodelReferralModelGetValueRewardSummary = null;
        java.lang.String viewmodelRewardSummaryOrderCount = null;
        java.lang.String viewmodelRewardSummarySubtitle = null;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseSmyttenReferral.Content> viewmodelReferralModel = null;
        java.lang.String viewmodelRewardSummaryInstalled = null;
        java.lang.String concatYommy = null;
        java.lang.String viewmodelRewardSummaryTitle = null;
        java.lang.String viewmodelRewardSummaryOrdered = null;

        // All three bits share one mask, so a new view model, a LiveData change or invalidateAll
        // each recompute every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.referralModel
                    viewmodelReferralModel = viewmodel.getReferralModel();
                }
                // Called even with null so a previously observed LiveData is dropped when the view
                // model is replaced or cleared; a non-null LiveData becomes local field 0 and
                // reports through onFieldChange.
                updateLiveDataRegistration(0, viewmodelReferralModel);


                if (viewmodelReferralModel != null) {
                    // read viewmodel.referralModel.getValue()
                    viewmodelReferralModelGetValue = viewmodelReferralModel.getValue();
                }


                if (viewmodelReferralModelGetValue != null) {
                    // read viewmodel.referralModel.getValue().reward_summary
                    viewmodelReferralModelGetValueRewardSummary = viewmodelReferralModelGetValue.getReward_summary();
                }


                // If any link in the chain is null, all the strings below stay null and every
                // bound view is cleared.
                if (viewmodelReferralModelGetValueRewardSummary != null) {
                    // read viewmodel.referralModel.getValue().reward_summary.order_count
                    viewmodelRewardSummaryOrderCount = viewmodelReferralModelGetValueRewardSummary.getOrder_count();
                    // read viewmodel.referralModel.getValue().reward_summary.subtitle
                    viewmodelRewardSummarySubtitle = viewmodelReferralModelGetValueRewardSummary.getSubtitle();
                    // read viewmodel.referralModel.getValue().reward_summary.total_earned_value
                    viewmodelRewardSummaryTotalEarnedValue = viewmodelReferralModelGetValueRewardSummary.getTotal_earned_value();
                    // read viewmodel.referralModel.getValue().reward_summary.installed
                    viewmodelRewardSummaryInstalled = viewmodelReferralModelGetValueRewardSummary.getInstalled();
                    // read viewmodel.referralModel.getValue().reward_summary.install_count
                    viewmodelRewardSummaryInstallCount = viewmodelReferralModelGetValueRewardSummary.getInstall_count();
                    // read viewmodel.referralModel.getValue().reward_summary.title
                    viewmodelRewardSummaryTitle = viewmodelReferralModelGetValueRewardSummary.getTitle();
                    // read viewmodel.referralModel.getValue().reward_summary.ordered
                    viewmodelRewardSummaryOrdered = viewmodelReferralModelGetValueRewardSummary.getOrdered();
                    // read viewmodel.referralModel.getValue().reward_summary.total_earned
                    viewmodelRewardSummaryTotalEarned = viewmodelReferralModelGetValueRewardSummary.getTotal_earned();
                }


            // Example: total_earned_value "120" gives "$ 120", while a null value stays null
            // rather than becoming "$ null".
            concatYommy = viewmodelRewardSummaryTotalEarnedValue != null ? "$ " + viewmodelRewardSummaryTotalEarnedValue : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // subtitle feeds both mboundView9 and tvSummaryMonth, so those two views always show
            // the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelRewardSummaryTotalEarned);
            // mboundView4 receives the prefixed amount through setLogo instead of plain setText.
            MyBindingAdapterKt.setLogo(this.mboundView4, concatYommy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelRewardSummaryInstalled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelRewardSummaryInstallCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelRewardSummaryOrdered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelRewardSummaryOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelRewardSummarySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummaryHeader, viewmodelRewardSummaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummaryMonth, viewmodelRewardSummarySubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.referralModel
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
