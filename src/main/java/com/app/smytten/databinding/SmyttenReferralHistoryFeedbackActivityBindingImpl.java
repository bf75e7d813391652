/*
 * Binds a SmyttenReferralViewModel's feedback LiveData to the views of a referral feedback screen,
 * filling text, images, a rating and visibility from one ResponseReferralFeedback.Content value.
 * Three things set a bit in mDirtyFlags and request a rebind: setViewmodel (or setVariable with id
 * 119), a change reported by the observed feedback LiveData, and invalidateAll. executeBindings
 * later takes and clears those bits under the object's lock. When any of the low three bits is
 * set, it rereads the whole Content and writes all of its bound views. The constructor ends with
 * invalidateAll, so the first pass binds the views even before a view model is set, using empty or
 * default values.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SmyttenReferralHistoryFeedbackActivityBindingImpl extends SmyttenReferralHistoryFeedbackActivityBinding  {

    /**
     * No included layouts, so mapBindings works only from the bound slots and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 27 of the bindings array so mapBindings can place views found
     * by id; the constructor reads each slot back by index, so these numbers and the casts there
     * must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_loader, 15);
        sViewsWithIds.put(R.id.rl_toolbar, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.ns_scroll, 18);
        sViewsWithIds.put(R.id.cv_coupon, 19);
        sViewsWithIds.put(R.id.ll_root, 20);
        sViewsWithIds.put(R.id.cl_product, 21);
        sViewsWithIds.put(R.id.ll_bonus, 22);
        sViewsWithIds.put(R.id.ll_rs, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.tv_error, 25);
        sViewsWithIds.put(R.id.ll_callmail, 26);
        sViewsWithIds.put(R.id.ll_callmail2, 27);
    }
    /**
     * Views held only by this class rather than the base class: slots 0, 1, 6, 7 and 8. Of these,
     * mboundView6, mboundView7 and mboundView8 are written in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns a 28-slot array, indices 0 to 27, which the private
     * constructor unpacks by position.
     */
    public SmyttenReferralHistoryFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves one observed slot, local field 0, which
        // executeBindings fills with the feedback LiveData. The casts must follow the base class
        // constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RatingBar) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[24]
            );
        this.ivCoupon.setTag(null);
        this.ivTrialDetailProduct.setTag(null);
        this.llBasicEarn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingReview.setTag(null);
        this.tvBonusTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSmyttenEarn.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found from the view later; invalidateAll
        // then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. The 0x7 mask in executeBindings covers
     * 0x1, 0x2 and 0x4, so any one of them causes the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter, change notice or invalidateAll until the next executeBindings zeroes
     * the field.
     */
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
     * Stores the reference, marks bit 0x2, notifies property id 119 and schedules a rebind. A null
     * view model is accepted; executeBindings then binds empty and default values.
     */
    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Only id 119 is handled, routed to setViewmodel through a cast, so a value of the wrong type
     * for that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class calls this when an observed field reports a change. Local field 0 is the
     * feedback LiveData registered in executeBindings; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFeedback((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralFeedback.Content>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true, which makes the base class schedule a
     * rebind; other ids return false and nothing is rebound.
     */
    private boolean onChangeViewmodelFeedback(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralFeedback.Content> ViewmodelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being written sets fresh bits and starts another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewmodel call made during this pass
        // takes effect in the next pass, which its 0x2 bit triggers.
        com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelFeedbackSubheader = null;
        int viewmodelFeedbackSubheaderIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelFeedbackImage = null;
        java.lang.Boolean viewmodelFeedbackIs_earned = null;
        java.lang.String viewmodelFeedbackLine_value = null;
        java.lang.String viewmodelFeedbackHeader = null;
        java.lang.Integer viewmodelFeedbackRating = null;
        com.app.smytten.data.model.ResponseReferralFeedback.Content viewmodelFeedbackValue = null;
        boolean viewmodelFeedbackSubheaderIsEmpty = false;
        int viewmodelFeedbackIs_earnedViewGONEViewVISIBLE = 0;
        int viewmodelFeedbackIs_earnedViewVISIBLEViewGONE = 0;
        java.lang.Integer viewmodelFeedbackSmytten_cash = null;
        boolean viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned = false;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseReferralFeedback.Content> viewmodelFeedback = null;
        java.lang.String viewmodelFeedbackSmytten_cash_val = null;
        int viewmodelFeedbackLine_valueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelFeedbackHeader_icon = null;
        java.lang.String viewmodelFeedbackBrand_name = null;
        boolean viewmodelFeedbackLine_valueIsEmpty = false;
        java.lang.String viewmodelFeedbackSmyttenEarnjavaLangStringSmytten_cash = null;
        java.lang.String viewmodelFeedbackName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.feedback
                    viewmodelFeedback = viewmodel.getFeedback();
                }
                // Registers the current LiveData as local field 0, replacing any earlier
                // registration, so later value changes reach onFieldChange. LiveData is only
                // observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewmodelFeedback);


                if (viewmodelFeedback != null) {
                    // read viewmodel.feedback.getValue()
                    viewmodelFeedbackValue = viewmodelFeedback.getValue();
                }


                // If the view model, its LiveData or the value is null, every field below stays
                // null. For example, a null subheader makes tvSubtitle GONE, a null is_earned
                // unboxes to false, and a null rating unboxes to 0.
                if (viewmodelFeedbackValue != null) {
                    // read viewmodel.feedback.getValue().subheader
                    viewmodelFeedbackSubheader = viewmodelFeedbackValue.getSubheader();
                    // read viewmodel.feedback.getValue().image
                    viewmodelFeedbackImage = viewmodelFeedbackValue.getImage();
                    // read viewmodel.feedback.getValue().is_earned
                    viewmodelFeedbackIs_earned = viewmodelFeedbackValue.is_earned();
                    // read viewmodel.feedback.getValue().line_value
                    viewmodelFeedbackLine_value = viewmodelFeedbackValue.getLine_value();
                    // read viewmodel.feedback.getValue().header
                    viewmodelFeedbackHeader = viewmodelFeedbackValue.getHeader();
                    // read viewmodel.feedback.getValue().rating
                    viewmodelFeedbackRating = viewmodelFeedbackValue.getRating();
                    // read viewmodel.feedback.getValue().smytten_cash
                    viewmodelFeedbackSmytten_cash = viewmodelFeedbackValue.getSmytten_cash();
                    // read viewmodel.feedback.getValue().smytten_cash_val
                    viewmodelFeedbackSmytten_cash_val = viewmodelFeedbackValue.getSmytten_cash_val();
                    // read viewmodel.feedback.getValue().header_icon
                    viewmodelFeedbackHeader_icon = viewmodelFeedbackValue.getHeader_icon();
                    // read viewmodel.feedback.getValue().brand_name
                    viewmodelFeedbackBrand_name = viewmodelFeedbackValue.getBrand_name();
                    // read viewmodel.feedback.getValue().name
                    viewmodelFeedbackName = viewmodelFeedbackValue.getName();
                }


                // read TextUtils.isEmpty(viewmodel.feedback.getValue().subheader)
                viewmodelFeedbackSubheaderIsEmpty = android.text.TextUtils.isEmpty(viewmodelFeedbackSubheader);
                // read safeUnbox(viewmodel.feedback.getValue().is_earned)
                viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFeedbackIs_earned);
                // These extra bits go only into the local copy. mDirtyFlags was already cleared,
                // so they do not carry over to the next pass.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodelFeedbackSubheaderIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // is_earned picks between two views: mboundView6 is VISIBLE when it is true, and
                // mboundView8 is VISIBLE when it is false, so exactly one of them shows.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(viewmodel.feedback.getValue().subheader) ? View.GONE : View.VISIBLE
                viewmodelFeedbackSubheaderIsEmptyViewGONEViewVISIBLE = ((viewmodelFeedbackSubheaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.feedback.getValue().is_earned ? View.VISIBLE : View.GONE
                viewmodelFeedbackIs_earnedViewVISIBLEViewGONE = ((viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "+" + viewmodel.feedback.getValue().smytten_cash
                viewmodelFeedbackSmyttenEarnjavaLangStringSmytten_cash = ("+" + viewmodelFeedbackSmytten_cash);



                // read TextUtils.isEmpty(viewmodel.feedback.getValue().line_value)
                viewmodelFeedbackLine_valueIsEmpty = android.text.TextUtils.isEmpty(viewmodelFeedbackLine_value);
                // An empty or null line_value hides llBasicEarn, but the value is still handed to
                // setLogo for both mboundView7 and mboundView8 below.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (!viewmodelFeedbackLine_valueIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (!viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(viewmodel.feedback.getValue().line_value) ? View.GONE : View.VISIBLE
                viewmodelFeedbackLine_valueIsEmptyViewGONEViewVISIBLE = ((viewmodelFeedbackLine_valueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.feedback.getValue().is_earned ? View.GONE : View.VISIBLE
                viewmodelFeedbackIs_earnedViewGONEViewVISIBLE = ((viewmodelFeedbackIs_earnedViewmodelFeedbackIs_earned) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written together whenever any low bit is set; this block does no per-field
        // partial update.
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCoupon, viewmodelFeedbackHeader_icon);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrialDetailProduct, viewmodelFeedbackImage);
            this.llBasicEarn.setVisibility(viewmodelFeedbackLine_valueIsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewmodelFeedbackIs_earnedViewVISIBLEViewGONE);
            // setLogo, not setText, puts line_value on both mboundView7 and mboundView8, so
            // whichever of the two is visible shows it.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.mboundView7, viewmodelFeedbackLine_value);
            this.mboundView8.setVisibility(viewmodelFeedbackIs_earnedViewGONEViewVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.mboundView8, viewmodelFeedbackLine_value);
            // safeUnbox turns a null rating into 0 before RatingBarBindingAdapter.setRating
            // applies it.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingReview, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFeedbackRating));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusTitle, viewmodelFeedbackHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelFeedbackSmytten_cash_val);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewmodelFeedbackName);
            // The text is "+" followed by smytten_cash: 50 becomes "+50", and a null amount
            // becomes "+null" because string concatenation prints null.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSmyttenEarn, viewmodelFeedbackSmyttenEarnjavaLangStringSmytten_cash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelFeedbackSubheader);
            this.tvSubtitle.setVisibility(viewmodelFeedbackSubheaderIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelFeedbackBrand_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
