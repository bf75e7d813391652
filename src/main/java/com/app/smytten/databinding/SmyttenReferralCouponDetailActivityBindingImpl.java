/*
 * Keeps the views of a referral coupon detail screen in step with the view model's detail
 * LiveData. setViewmodel, a LiveData change reported through onFieldChange, and invalidateAll each
 * set a bit in mDirtyFlags (0x4, 0x1 and 0x8) and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads one coupon value, derives visibility, alpha,
 * tint and expiry text from it, and writes them to the views. Every pass tests the same mask 0xd,
 * so any of the three triggers recomputes and rewrites every bound view. The constructor fills the
 * view fields from the inflated tree before the first bind is requested.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class SmyttenReferralCouponDetailActivityBindingImpl extends SmyttenReferralCouponDetailActivityBinding {

    /**
     * No other layouts are included, so mapBindings has no included bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * it is built once in the static block below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Id-only views take slots 20 to 38. Slots 0 to 19 hold the root and the views that
     * executeBindings writes to.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 20);
        sViewsWithIds.put(R.id.rl_toolbar, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.tv_toolbar_title, 23);
        sViewsWithIds.put(R.id.ns_scroll, 24);
        sViewsWithIds.put(R.id.cv_coupon, 25);
        sViewsWithIds.put(R.id.root_layout, 26);
        sViewsWithIds.put(R.id.iv_product, 27);
        sViewsWithIds.put(R.id.ll_title, 28);
        sViewsWithIds.put(R.id.cv_code, 29);
        sViewsWithIds.put(R.id.tv_redeem_title, 30);
        sViewsWithIds.put(R.id.v_redeem, 31);
        sViewsWithIds.put(R.id.ll_bottom_payment, 32);
        sViewsWithIds.put(R.id.bg_toolbar, 33);
        sViewsWithIds.put(R.id.proceed, 34);
        sViewsWithIds.put(R.id.tv_bucks_label, 35);
        sViewsWithIds.put(R.id.ll_internet, 36);
        sViewsWithIds.put(R.id.tv_internet, 37);
        sViewsWithIds.put(R.id.btn_refresh, 38);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view tree and returns 39 slots: views located through their
     * binding tags, plus the id-only views listed in sViewsWithIds.
     */
    public SmyttenReferralCouponDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable is tracked at local id 0:
     * the detail LiveData. Each cast must sit in the position of the matching parameter of the
     * superclass constructor.
     */
    private SmyttenReferralCouponDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[31]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[10]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[12]
            );
        // Clears the tags mapBindings used to find each bound view, so those tags no longer hold
        // the binding marker.
        this.cvProceed.setTag(null);
        this.ivBucks.setTag(null);
        this.ivCoupon.setTag(null);
        this.llBucks.setTag(null);
        this.llCode.setTag(null);
        // The root layout and the views in slots 4 and 8 are bound but have no public field, so
        // they are cast and kept in private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.termsRedeem.setTag(null);
        this.tvBucks.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvProceed.setTag(null);
        this.tvRedeemCash.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTermsTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vOffer.setTag(null);
        this.wvOffer.setTag(null);
        this.wvRedeem.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags drops here from its all-ones initial value to 0x8.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies inside the 0xd mask, so the next executeBindings rewrites every
     * view even when no variable changed.
     */
    @Override
    public void invalidateAll() {
        // This lock matches the one in executeBindings, so a flag set here is either seen by a
        // running pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit, or the initial all-ones value, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 119, so the caller can tell the variable does not belong
     * to this layout. A non-null value of another type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the id of the "viewmodel" variable
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponViewModel Viewmodel) {
        // Null is accepted. The next pass then finds no detail LiveData, drops the observer and
        // binds the empty-coupon defaults.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 marks the view model as changed.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 119 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the detail LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. No other id is observed, and those ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetail((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon> ViewmodelDetail, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is what a LiveData emission
        // reports. Returning true asks for a rebind.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewmodelDetailGetValueSmyttenCash = null;
        boolean viewmodelDetailGetValueIsExpired = false;
        java.lang.Boolean viewmodelDetailGetValueIsExpiredBoxed = null;
        boolean viewmodelDetailGetValueIsRedeemed = false;
        java.lang.Boolean viewmodelDetailGetValueIsRedeemedBoxed = null;
        boolean viewmodelDetailGetValueCtaDisabledUnboxed = false;
        java.lang.Boolean viewmodelDetailGetValueCtaDisabled = null;
        java.lang.String viewmodelDetailGetValueExpiryDate = null;
        java.lang.String viewmodelDetailGetValueSubtitle = null;
        java.lang.String viewmodelDetailGetValueCtaText = null;
        com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailGetValueVoucherCode = null;
        boolean termsIsEmpty = false;
        java.lang.String viewmodelDetailGetValueImage = null;
        java.lang.String viewmodelDetailGetValueTerms = null;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon> viewmodelDetail = null;
        com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon viewmodelDetailGetValue = null;
        java.lang.String viewmodelDetailBucks = null;
        boolean descEmpty = false;
        java.lang.String viewmodelDetailTitle = null;
        java.lang.String viewmodelDetailDesc = null;
        int termsVisibility = 0;
        int bucksVisibility = 0;
        int codeVisibility = 0;
        int offerVisibility = 0;
        int expiryTint = 0;
        float proceedAlpha = 0f;
        java.lang.String expiryText = null;

        // Runs when the view model, its detail value or invalidateAll is dirty (0x1, 0x4 or 0x8).
        // With a null view model or a null detail value, every read below stays null. Terms and
        // description then count as empty and the booleans unbox to false. As a result the terms
        // and offer views are hidden, the bucks views shown and the code views hidden, alpha is
        // 1.0 and the expiry icon tint is green.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.getDetail();
                }
                // Re-registers the observer on each pass, so a replaced view model's LiveData is
                // watched in place of the old one; a null detail clears the registration.
                updateLiveDataRegistration(0, viewmodelDetail);

                // getValue returns null until the LiveData has been given a value, which leads to
                // the defaults described above.
                if (viewmodelDetail != null) {
                    // read viewmodel.detail.getValue()
                    viewmodelDetailGetValue = viewmodelDetail.getValue();
                }

                // All fields come from this one snapshot of the coupon, so every view written in a
                // pass reflects the same value.
                if (viewmodelDetailGetValue != null) {
                    // read viewmodel.detail.getValue().getTerms()
                    viewmodelDetailGetValueTerms = viewmodelDetailGetValue.getTerms();
                    // read viewmodel.detail.getValue().is_redeemed()
                    viewmodelDetailGetValueIsRedeemedBoxed = viewmodelDetailGetValue.is_redeemed();
                    // read viewmodel.detail.getValue().getVoucher_code()
                    viewmodelDetailGetValueVoucherCode = viewmodelDetailGetValue.getVoucher_code();
                    // read viewmodel.detail.getValue().getImage()
                    viewmodelDetailGetValueImage = viewmodelDetailGetValue.getImage();
                    // read viewmodel.detail.getValue().getCta_disabled()
                    viewmodelDetailGetValueCtaDisabled = viewmodelDetailGetValue.getCta_disabled();
                    // read viewmodel.detail.getValue().is_expired()
                    viewmodelDetailGetValueIsExpiredBoxed = viewmodelDetailGetValue.is_expired();
                    // read viewmodel.detail.getValue().getCta_text()
                    viewmodelDetailGetValueCtaText = viewmodelDetailGetValue.getCta_text();
                    // read viewmodel.detail.getValue().getExpiry_date()
                    viewmodelDetailGetValueExpiryDate = viewmodelDetailGetValue.getExpiry_date();
                    // read viewmodel.detail.getValue().getSmytten_cash()
                    viewmodelDetailGetValueSmyttenCash = viewmodelDetailGetValue.getSmytten_cash();
                    // read viewmodel.detail.getValue().getTitle()
                    viewmodelDetailTitle = viewmodelDetailGetValue.getTitle();
                    // read viewmodel.detail.getValue().getDescription()
                    viewmodelDetailDesc = viewmodelDetailGetValue.getDescription();
                    // read viewmodel.detail.getValue().getSubtitle()
                    viewmodelDetailGetValueSubtitle = viewmodelDetailGetValue.getSubtitle();
                }

                // read TextUtils.isEmpty(viewmodel.detail.getValue().getTerms())
                termsIsEmpty = android.text.TextUtils.isEmpty(viewmodelDetailGetValueTerms);
                // read safeUnbox(viewmodel.detail.getValue().is_redeemed())
                viewmodelDetailGetValueIsRedeemed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDetailGetValueIsRedeemedBoxed);
                // read safeUnbox(viewmodel.detail.getValue().getCta_disabled())
                viewmodelDetailGetValueCtaDisabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDetailGetValueCtaDisabled);
                // read safeUnbox(viewmodel.detail.getValue().is_expired())
                viewmodelDetailGetValueIsExpired = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDetailGetValueIsExpiredBoxed);
                // read "" + viewmodel.detail.getValue().getSmytten_cash()
                viewmodelDetailBucks = ("" + viewmodelDetailGetValueSmyttenCash);
                // read TextUtils.isEmpty(viewmodel.detail.getValue().getDescription())
                descEmpty = android.text.TextUtils.isEmpty(viewmodelDetailDesc);
            // These branches only record which side of each condition was taken, and only in the
            // local copy of the flags; mDirtyFlags is not changed. Boxed Booleans go through
            // safeUnbox, so null counts as false. TextUtils.isEmpty treats null and empty text
            // alike.
            if((dirtyFlags & 0xdL) != 0) {
                if(termsIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A redeemed coupon hides the bucks icon, the bucks row and the plain expiry date, and
            // shows the code row and tvExpiry. An unredeemed coupon does the opposite.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelDetailGetValueIsRedeemed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // cta_disabled only dims the proceed card, to alpha 0.5 instead of 1.0; no click
            // handling is changed in this class.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelDetailGetValueCtaDisabledUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // An expired coupon gets the red tint and the literal text "Expired"; any other coupon
            // gets the green_coupon tint and its own expiry date string.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelDetailGetValueIsExpired) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // An empty or null description hides the offer title, the divider vOffer and the
            // wvOffer web view together.
            if((dirtyFlags & 0xdL) != 0) {
                if(descEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(viewmodel.detail.getValue().getTerms()) ? View.GONE : View.VISIBLE
                termsVisibility = ((termsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.detail.getValue().is_redeemed() ? View.GONE : View.VISIBLE
                bucksVisibility = ((viewmodelDetailGetValueIsRedeemed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.detail.getValue().is_redeemed() ? View.VISIBLE : View.GONE
                codeVisibility = ((viewmodelDetailGetValueIsRedeemed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.detail.getValue().getCta_disabled() ? 0.5f : 1.0f
                proceedAlpha = ((viewmodelDetailGetValueCtaDisabledUnboxed) ? (0.5f) : (1.0f));
                // read viewmodel.detail.getValue().is_expired() ? @color/red : @color/green_coupon
                expiryTint = ((viewmodelDetailGetValueIsExpired) ? (getColorFromResource(this.mboundView4, R.color.red)) : (getColorFromResource(this.mboundView4, R.color.green_coupon)));
                // read TextUtils.isEmpty(viewmodel.detail.getValue().getDescription()) ? View.GONE : View.VISIBLE
                offerVisibility = ((descEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: with is_expired true and any expiry string s, the text is "Expired"; with
        // is_expired false, it is s unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.detail.getValue().is_expired() ? "Expired" : viewmodel.detail.getValue().getExpiry_date()
                    expiryText = ((viewmodelDetailGetValueIsExpired) ? ("Expired") : (viewmodelDetailGetValueExpiryDate));
        }
        // Writes every derived value in one block, so each view is updated on every dirty pass
        // even if its own input did not change.
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                    this.cvProceed.setAlpha(proceedAlpha);
            }
            this.ivBucks.setVisibility(bucksVisibility);
            // The image string is handed to the app's setImage helper as is, null included.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCoupon, viewmodelDetailGetValueImage);
            this.llBucks.setVisibility(bucksVisibility);
            this.llCode.setVisibility(codeVisibility);
            // mboundView4 is tinted through setTintCompat with the colour chosen above.
            com.app.smytten.extra.ImageUtilsKt.setTintCompat(this.mboundView4, expiryTint);
            // mboundView8 shows the raw expiry date and follows bucksVisibility, so only
            // unredeemed coupons show it. tvExpiry shows expiryText and follows codeVisibility, so
            // only redeemed coupons show it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelDetailGetValueExpiryDate);
            this.mboundView8.setVisibility(bucksVisibility);
            this.termsRedeem.setVisibility(termsVisibility);
            // Terms are rendered in the termsRedeem web view through the app's setText helper; the
            // view is hidden together with tvTermsTitle when the terms are empty.
            com.app.smytten.extra.WebViewUtilsKt.setText(this.termsRedeem, viewmodelDetailGetValueTerms);
            // tvBucks gets the cash amount as a string; for example, 150 becomes "150".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucks, viewmodelDetailBucks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, expiryText);
            this.tvExpiry.setVisibility(codeVisibility);
            this.tvOfferTitle.setVisibility(offerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProceed, viewmodelDetailGetValueCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemCash, viewmodelDetailGetValueVoucherCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelDetailGetValueSubtitle);
            this.tvTermsTitle.setVisibility(termsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelDetailTitle);
            this.vOffer.setVisibility(offerVisibility);
            this.wvOffer.setVisibility(offerVisibility);
            // The same description feeds wvOffer and, through setGreyTextNew, wvRedeem. This class
            // never sets wvRedeem's visibility.
            com.app.smytten.extra.WebViewUtilsKt.setText(this.wvOffer, viewmodelDetailDesc);
            com.app.smytten.extra.WebViewUtilsKt.setGreyTextNew(this.wvRedeem, viewmodelDetailDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
