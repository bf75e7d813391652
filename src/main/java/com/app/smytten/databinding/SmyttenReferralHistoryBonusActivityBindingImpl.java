/*
 * Fills the referral bonus-history screen from one SmyttenReferralViewModel. It observes the view
 * model's earnDetail LiveData and copies its header, date, cash and progress-step strings into the
 * bound views, hiding each optional step text when its string is empty. setViewmodel or a LiveData
 * change sets bits in dirtyFlags under the object's lock and asks for a rebind. executeBindings
 * later takes and clears those bits, reads the current earnDetail value again and rewrites every
 * bound view in one pass. The constructor maps the inflated view tree into a 34-slot array, hands
 * the slots to the base class and marks everything dirty so the first pass fills all views.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

/**
 * Holds two root containers of its own and fills the view fields kept by the superclass; one local
 * field, the earnDetail LiveData, is observed, so the superclass is built with a local field count
 * of 1.
 */
public class SmyttenReferralHistoryBonusActivityBindingImpl extends SmyttenReferralHistoryBonusActivityBinding  {

    /**
     * No included layouts are mapped, so this stays null and mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array; slots 16 to 33 are views found by id,
     * while slots 0 to 15 are views located during mapping by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id here must keep the slot number the constructor reads, for example R.id.cl_gift
        // maps to 23, which the constructor casts to ConstraintLayout as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 16);
        sViewsWithIds.put(R.id.rl_toolbar, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.cv_coupon, 20);
        sViewsWithIds.put(R.id.v_divider, 21);
        sViewsWithIds.put(R.id.tv_progg, 22);
        sViewsWithIds.put(R.id.cl_gift, 23);
        sViewsWithIds.put(R.id.tv_progress, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.iv_complete, 26);
        sViewsWithIds.put(R.id.ll_bonus, 27);
        sViewsWithIds.put(R.id.ll_rs, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.rv_history, 30);
        sViewsWithIds.put(R.id.tv_error, 31);
        sViewsWithIds.put(R.id.ll_callmail, 32);
        sViewsWithIds.put(R.id.ll_callmail2, 33);
    }
    /**
     * Slot 0, the layout root; it has no public field and is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Slot 1, a container with no public field; like slot 0 it only has its tag cleared.
     */
    @NonNull
    private final android.widget.FrameLayout boundView1;
    /**
     * Bit set of pending work as listed in the mapping below. It starts with every bit set, and
     * the constructor's invalidateAll then narrows it to 0x4, which still makes executeBindings
     * refresh every view because that method tests the mask 0x7.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.earnDetail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    public SmyttenReferralHistoryBonusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 must cover the highest slot used, 33 for R.id.ll_callmail2; a smaller
        // size would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryBonusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters one for one;
        // swapping two slots would hand a view of the wrong type to a field and fail with a
        // ClassCastException at this cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            );
        // Clears the tag that marked this view for mapping, now that the view is held in a field;
        // the same is done for each tagged view below.
        this.ivCoupon.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvProgress11.setTag(null);
        this.tvProgress12.setTag(null);
        this.tvProgress50.setTag(null);
        this.tvProgress51.setTag(null);
        this.tvProgress52.setTag(null);
        this.tvProgress90.setTag(null);
        this.tvProgress91.setTag(null);
        this.tvProgress92.setTag(null);
        this.tvSmyttenEarn.setTag(null);
        this.tvSub.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Without this first invalidation nothing would be dirty and the views would stay empty
        // until the view model or its LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags, so a
        // request cannot be lost between the read and the reset.
        synchronized(this) {
                // Assigns instead of ORs: any earlier bits are replaced, since 0x4 alone already
                // makes executeBindings refresh everything.
                dirtyFlags = 0x4L;
        }
        // Only schedules a pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the ones written by invalidateAll or setViewmodel, means
            // executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller can tell the variable does not
        // belong to this layout; no state changes in that case.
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
        // The field is written before the flag, so the next executeBindings reads the new view
        // model; a null view model is accepted and leads to every text being cleared.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which falls inside the 0x7 mask
            // tested by executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        // Schedules a pass; several set calls before it runs merge into one pass because their
        // flag bits accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the earnDetail LiveData registered in executeBindings; any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEarnDetail((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEarnDetail(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail> ViewmodelEarnDetail, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the caller a rebind is needed, while
        // false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds every value from the current view model on each pass, because any of the three flag
     * bits leads into the same branch; a change to one earnDetail string therefore rewrites all
     * bound views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a local copy of the flags and clears the field in one locked step, so a change
        // that arrives while views are being written sets fresh bits and triggers another pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewmodelEarnDetailSmyttenCash = null;
        java.lang.String viewmodelEarnDetailPgMiddleSubtitle = null;
        boolean viewmodelEarnDetailPgMiddleSubtitleIsEmptyJavaLangStringNull = false;
        boolean viewmodelEarnDetailPgStartTitleIsEmptyJavaLangStringNull = false;
        java.lang.String viewmodelEarnDetailHeaderIcon = null;
        java.lang.String viewmodelEarnDetailSmyttenCashText = null;
        java.lang.String viewmodelEarnDetailSubtitle = null;
        // Reads the field once so the whole pass works on one view model even if setViewmodel runs
        // at the same time.
        com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel = mViewmodel;
        boolean viewmodelEarnDetailPgMiddleTopIsEmptyJavaLangStringNull = false;
        java.lang.String viewmodelEarnDetailPgMiddleTop = null;
        java.lang.String viewmodelEarnDetailPgFinishSubtitle = null;
        java.lang.String viewmodelEarnDetailPgStartTitle = null;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail> viewmodelEarnDetail = null;
        com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail viewmodelEarnDetailGetValue = null;
        java.lang.String viewmodelEarnDetailPgStartSubtitle = null;
        boolean viewmodelEarnDetailPgFinishSubtitleIsEmptyJavaLangStringNull = false;
        boolean viewmodelEarnDetailPgStartSubtitleIsEmptyJavaLangStringNull = false;
        boolean viewmodelEarnDetailPgFinishTitleIsEmptyJavaLangStringNull = false;
        java.lang.String viewmodelEarnDetailPgFinishTitle = null;
        java.lang.String viewmodelEarnDetailPgFinishSubtitleText = null;
        boolean viewmodelEarnDetailPgMiddleTitleIsEmptyJavaLangStringNull = false;
        java.lang.String viewmodelEarnDetailRedeemedOn = null;
        boolean viewmodelEarnDetailPgFinishTopIsEmptyJavaLangStringNull = false;
        java.lang.String viewmodelEarnDetailPgMiddleTitle = null;
        java.lang.String viewmodelEarnDetailPgFinishTop = null;
        java.lang.String viewmodelEarnDetailHeader = null;
        java.lang.String viewmodelEarnDetailSubheader = null;
        boolean viewmodelEarnDetailSubheaderIsEmptyJavaLangStringNull = false;
        int viewmodelEarnDetailPgStartTitleVisibility = 0;
        int viewmodelEarnDetailPgStartSubtitleVisibility = 0;
        int viewmodelEarnDetailPgMiddleTopVisibility = 0;
        int viewmodelEarnDetailPgMiddleTitleVisibility = 0;
        int viewmodelEarnDetailPgMiddleSubtitleVisibility = 0;
        int viewmodelEarnDetailPgFinishTopVisibility = 0;
        int viewmodelEarnDetailPgFinishTitleVisibility = 0;
        int viewmodelEarnDetailPgFinishSubtitleVisibility = 0;
        int viewmodelEarnDetailSubheaderVisibility = 0;

        // True for 0x1 (LiveData changed), 0x2 (new view model) or 0x4 (invalidateAll); after the
        // constructor's invalidateAll this is always true on the first pass.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model earnDetail stays null, and every string below stays null
                // as well.
                if (viewmodel != null) {
                    // read viewmodel.earnDetail
                    viewmodelEarnDetail = viewmodel.getEarnDetail();
                }
            // Moves observation for local field 0 onto the current earnDetail LiveData, so a later
            // change to it calls onFieldChange; this runs before the value is read so the observer
            // follows whichever LiveData the pass used.
            updateLiveDataRegistration(0, viewmodelEarnDetail);


                // An observed LiveData with no value yet also leaves all strings null, which hides
                // every optional text below.
                if (viewmodelEarnDetail != null) {
                    // read viewmodel.earnDetail.getValue()
                    viewmodelEarnDetailGetValue = viewmodelEarnDetail.getValue();
                }


                // All fourteen reads come from one snapshot of the value, so the texts written in
                // this pass agree with each other.
                if (viewmodelEarnDetailGetValue != null) {
                    // read viewmodel.earnDetail.pgFinishTop
                    viewmodelEarnDetailPgFinishTop = viewmodelEarnDetailGetValue.getPg_finish_top();
                    // read viewmodel.earnDetail.pgFinishSubtitle
                    viewmodelEarnDetailPgFinishSubtitle = viewmodelEarnDetailGetValue.getPg_finish_subtitle();
                    // read viewmodel.earnDetail.headerIcon
                    viewmodelEarnDetailHeaderIcon = viewmodelEarnDetailGetValue.getHeader_icon();
                    // read viewmodel.earnDetail.subtitle
                    viewmodelEarnDetailSubtitle = viewmodelEarnDetailGetValue.getSubtitle();
                    // read viewmodel.earnDetail.smyttenCash
                    viewmodelEarnDetailSmyttenCash = viewmodelEarnDetailGetValue.getSmytten_cash();
                    // read viewmodel.earnDetail.pgStartTitle
                    viewmodelEarnDetailPgStartTitle = viewmodelEarnDetailGetValue.getPg_start_title();
                    // read viewmodel.earnDetail.pgStartSubtitle
                    viewmodelEarnDetailPgStartSubtitle = viewmodelEarnDetailGetValue.getPg_start_subtitle();
                    // read viewmodel.earnDetail.pgFinishTitle
                    viewmodelEarnDetailPgFinishTitle = viewmodelEarnDetailGetValue.getPg_finish_title();
                    // read viewmodel.earnDetail.header
                    viewmodelEarnDetailHeader = viewmodelEarnDetailGetValue.getHeader();
                    // read viewmodel.earnDetail.pgMiddleSubtitle
                    viewmodelEarnDetailPgMiddleSubtitle = viewmodelEarnDetailGetValue.getPg_middle_subtitle();
                    // read viewmodel.earnDetail.subheader
                    viewmodelEarnDetailSubheader = viewmodelEarnDetailGetValue.getSubheader();
                    // read viewmodel.earnDetail.pgMiddleTitle
                    viewmodelEarnDetailPgMiddleTitle = viewmodelEarnDetailGetValue.getPg_middle_title();
                    // read viewmodel.earnDetail.redeemedOn
                    viewmodelEarnDetailRedeemedOn = viewmodelEarnDetailGetValue.getRedeemed_on();
                    // read viewmodel.earnDetail.pgMiddleTop
                    viewmodelEarnDetailPgMiddleTop = viewmodelEarnDetailGetValue.getPg_middle_top();
                }


                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishTop)
                viewmodelEarnDetailPgFinishTopIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgFinishTop);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishSubtitle)
                viewmodelEarnDetailPgFinishSubtitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgFinishSubtitle);
                // read "$" + viewmodel.earnDetail.pgFinishSubtitle
                viewmodelEarnDetailPgFinishSubtitleText = ("$") + (viewmodelEarnDetailPgFinishSubtitle);
                // read "+" + viewmodel.earnDetail.smyttenCash
                viewmodelEarnDetailSmyttenCashText = ("+") + (viewmodelEarnDetailSmyttenCash);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgStartTitle)
                viewmodelEarnDetailPgStartTitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgStartTitle);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgStartSubtitle)
                viewmodelEarnDetailPgStartSubtitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgStartSubtitle);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishTitle)
                viewmodelEarnDetailPgFinishTitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgFinishTitle);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleSubtitle)
                viewmodelEarnDetailPgMiddleSubtitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgMiddleSubtitle);
                // read TextUtils.isEmpty(viewmodel.earnDetail.subheader)
                viewmodelEarnDetailSubheaderIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailSubheader);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleTitle)
                viewmodelEarnDetailPgMiddleTitleIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgMiddleTitle);
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleTop)
                viewmodelEarnDetailPgMiddleTopIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(viewmodelEarnDetailPgMiddleTop);
            // These blocks set bits only in the local copy of the flags, one bit for the empty
            // case of each string and another for the non-empty case; the view writes below test
            // only the 0x7 mask.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgFinishTopIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgFinishSubtitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgStartTitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgStartSubtitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgFinishTitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgMiddleSubtitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailSubheaderIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgMiddleTitleIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEarnDetailPgMiddleTopIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleTitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgMiddleTitleVisibility = ((viewmodelEarnDetailPgMiddleTitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishTitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgFinishTitleVisibility = ((viewmodelEarnDetailPgFinishTitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishTop) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgFinishTopVisibility = ((viewmodelEarnDetailPgFinishTopIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgFinishSubtitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgFinishSubtitleVisibility = ((viewmodelEarnDetailPgFinishSubtitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleTop) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgMiddleTopVisibility = ((viewmodelEarnDetailPgMiddleTopIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgMiddleSubtitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgMiddleSubtitleVisibility = ((viewmodelEarnDetailPgMiddleSubtitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.subheader) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailSubheaderVisibility = ((viewmodelEarnDetailSubheaderIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgStartTitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgStartTitleVisibility = ((viewmodelEarnDetailPgStartTitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.earnDetail.pgStartSubtitle) ? View.GONE : View.VISIBLE
                viewmodelEarnDetailPgStartSubtitleVisibility = ((viewmodelEarnDetailPgStartSubtitleIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same mask as above, so views are written only on passes that also computed the new
        // values; on other passes the local defaults are never applied.
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon string is passed on even when null, and the helper receives the null as it
            // is.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCoupon, viewmodelEarnDetailHeaderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelEarnDetailRedeemedOn);
            // Each progress text is set and then shown or hidden as a pair; an empty or null
            // string gives GONE, so no space is left for it in the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress11, viewmodelEarnDetailPgStartTitle);
            this.tvProgress11.setVisibility(viewmodelEarnDetailPgStartTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress12, viewmodelEarnDetailPgStartSubtitle);
            this.tvProgress12.setVisibility(viewmodelEarnDetailPgStartSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress50, viewmodelEarnDetailPgMiddleTop);
            this.tvProgress50.setVisibility(viewmodelEarnDetailPgMiddleTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress51, viewmodelEarnDetailPgMiddleTitle);
            this.tvProgress51.setVisibility(viewmodelEarnDetailPgMiddleTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress52, viewmodelEarnDetailPgMiddleSubtitle);
            this.tvProgress52.setVisibility(viewmodelEarnDetailPgMiddleSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress90, viewmodelEarnDetailPgFinishTop);
            this.tvProgress90.setVisibility(viewmodelEarnDetailPgFinishTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress91, viewmodelEarnDetailPgFinishTitle);
            this.tvProgress91.setVisibility(viewmodelEarnDetailPgFinishTitleVisibility);
            // Visibility follows the raw pgFinishSubtitle, not the prefixed text: a null subtitle
            // gives the text "$null" but hides the view, while "20" gives "$20" and shows it.
            this.tvProgress92.setVisibility(viewmodelEarnDetailPgFinishSubtitleVisibility);
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvProgress92, viewmodelEarnDetailPgFinishSubtitleText);
            // The cash text is "+" joined to the Integer, so smyttenCash 50 gives "+50"; this view
            // has no visibility rule here.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSmyttenEarn, viewmodelEarnDetailSmyttenCashText);
            // The subtitle goes through the same logo helper as the two prefixed texts but with no
            // prefix added.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSub, viewmodelEarnDetailSubtitle);
            // The subheader is the only header text that can be hidden; the title below is set
            // without a visibility rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelEarnDetailSubheader);
            this.tvSubtitle.setVisibility(viewmodelEarnDetailSubheaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelEarnDetailHeader);
        }
    }
}
