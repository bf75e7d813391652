/*
 * Binds the referral voucher detail screen to a SmyttenReferralViewModel by copying fields of the
 * voucher held in its LiveData onto the text, images, tint, visibility and alpha of the screen's
 * views. The constructor maps the inflated layout into a 36-slot array, hands the views to the
 * parent class and schedules a first full bind. Both setViewmodel and the LiveData observer
 * registered in slot 0 set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads the voucher once and writes every bound
 * view. Bit 0x1 marks a change to the voucher value, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class SmyttenReferralHistoryVoucherActivityBindingImpl extends SmyttenReferralHistoryVoucherActivityBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_loader, 17);
        sViewsWithIds.put(R.id.rl_toolbar, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
        sViewsWithIds.put(R.id.ns_scroll, 20);
        sViewsWithIds.put(R.id.cv_coupon, 21);
        sViewsWithIds.put(R.id.root_layout, 22);
        sViewsWithIds.put(R.id.iv_product, 23);
        sViewsWithIds.put(R.id.ll_title, 24);
        sViewsWithIds.put(R.id.cv_code, 25);
        sViewsWithIds.put(R.id.ll_bonus, 26);
        sViewsWithIds.put(R.id.ll_rs, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.tv_detail, 29);
        sViewsWithIds.put(R.id.tv_error, 30);
        sViewsWithIds.put(R.id.ll_bottom_payment, 31);
        sViewsWithIds.put(R.id.bg_toolbar, 32);
        sViewsWithIds.put(R.id.proceed, 33);
        sViewsWithIds.put(R.id.ll_callmail, 34);
        sViewsWithIds.put(R.id.ll_callmail2, 35);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings pass, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SmyttenReferralHistoryVoucherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 36 slots, one for each view index from 0 to 35, before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryVoucherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the voucher LiveData watched
        // through updateLiveDataRegistration. The cast indices must match the parent constructor's
        // parameter order. A wrong index either fails with ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[28]
            );
        // Clears the layout's binding tags from each bound view once it has been mapped to its
        // slot.
        this.cvProceed.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivHeader.setTag(null);
        this.llCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDate.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvName.setTag(null);
        this.tvProceed.setTag(null);
        this.tvRedeemCash.setTag(null);
        this.tvSmyttenEarn.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x4 and requests the first bind, so the views are filled even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x4 alone lies inside the 0x7 mask, so
        // the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set from another thread is seen
        // here.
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
        // Only the viewmodel variable is known here, and any other id returns false without
        // changing anything. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; on the next pass slot 0 is unregistered and the views get the
     * empty-voucher defaults described in executeBindings.
     */
    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding id of the viewmodel variable
        notifyPropertyChanged(119);
        // Schedules executeBindings for a later frame instead of running it here, so several
        // setter calls fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is only ever the voucher LiveData registered in executeBindings, so
            // this cast matches what was registered.
            case 0 :
                return onChangeViewmodelVoucher((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVoucher(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon> ViewmodelVoucher, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Takes and zeroes the flags in one locked step. A change that arrives mid-pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewmodelVoucherCtaDisabledAlpha = 0f;
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon> viewmodelVoucher = null;
        com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon viewmodelVoucher0 = null;
        int viewmodelIsExpiredBooleanTrueMboundView5Androi = 0;
        java.lang.String viewmodelVoucherSubheader = null;
        java.lang.String stringViewmodelVoucherSmyttenCash = null;
        // The model is read once into a local, so a concurrent setViewmodel cannot swap it halfway
        // through the pass.
        com.app.smytten.ui.smyttenbucks.SmyttenReferralViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelVoucherSubtitle = null;
        java.lang.String viewmodelVoucherRedeemedOn = null;
        int viewmodelVoucherIsRedeemedBooleanTrueIvCodeVi = 0;
        int viewmodelVoucherSubheaderNullableIsEmptySubhe = 0;
        java.lang.String viewmodelVoucherTitle = null;
        int viewmodelVoucherIsRedeemedBooleanTrueBoundView9Vis = 0;
        java.lang.Boolean viewmodelVoucherIsExpired = null;
        java.lang.String viewmodelVoucherImage = null;
        java.lang.Integer viewmodelVoucherSmyttenCash = null;
        java.lang.Boolean viewmodelVoucherCtaDisabled = null;
        java.lang.String viewmodelVoucherHeaderIcon = null;
        boolean viewmodelVoucherSubheaderIsEmpty = false;
        java.lang.String viewmodelVoucherExpiryDate = null;
        java.lang.Boolean viewmodelVoucherIsRedeemed = null;
        java.lang.String viewmodelIsExpiredBooleanTrueTvExpiryText = null;
        java.lang.String viewmodelVoucherCtaText = null;
        java.lang.String viewmodelVoucherVoucherCode = null;
        java.lang.String viewmodelVoucherHeader = null;
        boolean viewmodelVoucherIsExpiredBooleanTrue = false;
        boolean viewmodelVoucherIsRedeemedBooleanTrue = false;
        boolean viewmodelVoucherCtaDisabledBooleanTrue = false;

        // The 0x7 mask covers a voucher change, a new view model and a full invalidation. Any of
        // these recomputes all values, because every view derives from the same voucher.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.voucher
                    viewmodelVoucher = viewmodel.getVoucher();
                }
                // Passing the current LiveData moves the observer onto it. When the view model is
                // null, or its voucher is null, slot 0 is unregistered and no voucher changes
                // arrive until a non-null one is bound.
                updateLiveDataRegistration(0, viewmodelVoucher);


                if (viewmodelVoucher != null) {
                    // read viewmodel.voucher.getValue()
                    viewmodelVoucher0 = viewmodelVoucher.getValue();
                }


                // With no voucher value every field stays null, and the safeUnbox calls below turn
                // the null Booleans into false. The empty state therefore shows as not expired,
                // not redeemed and with the call to action enabled.
                if (viewmodelVoucher0 != null) {
                    // read viewmodel.voucher.getValue().title
                    viewmodelVoucherTitle = viewmodelVoucher0.getTitle();
                    // read viewmodel.voucher.getValue().redeemed_on
                    viewmodelVoucherRedeemedOn = viewmodelVoucher0.getRedeemed_on();
                    // read viewmodel.voucher.getValue().subheader
                    viewmodelVoucherSubheader = viewmodelVoucher0.getSubheader();
                    // read viewmodel.voucher.getValue().is_expired
                    viewmodelVoucherIsExpired = viewmodelVoucher0.is_expired();
                    // read viewmodel.voucher.getValue().smytten_cash
                    viewmodelVoucherSmyttenCash = viewmodelVoucher0.getSmytten_cash();
                    // read viewmodel.voucher.getValue().is_redeemed
                    viewmodelVoucherIsRedeemed = viewmodelVoucher0.is_redeemed();
                    // read viewmodel.voucher.getValue().subtitle
                    viewmodelVoucherSubtitle = viewmodelVoucher0.getSubtitle();
                    // read viewmodel.voucher.getValue().header
                    viewmodelVoucherHeader = viewmodelVoucher0.getHeader();
                    // read viewmodel.voucher.getValue().image
                    viewmodelVoucherImage = viewmodelVoucher0.getImage();
                    // read viewmodel.voucher.getValue().cta_disabled
                    viewmodelVoucherCtaDisabled = viewmodelVoucher0.getCta_disabled();
                    // read viewmodel.voucher.getValue().header_icon
                    viewmodelVoucherHeaderIcon = viewmodelVoucher0.getHeader_icon();
                    // read viewmodel.voucher.getValue().expiry_date
                    viewmodelVoucherExpiryDate = viewmodelVoucher0.getExpiry_date();
                    // read viewmodel.voucher.getValue().cta_text
                    viewmodelVoucherCtaText = viewmodelVoucher0.getCta_text();
                    // read viewmodel.voucher.getValue().voucher_code
                    viewmodelVoucherVoucherCode = viewmodelVoucher0.getVoucher_code();
                }
                // read TextUtils.isEmpty(viewmodel.voucher.getValue().subheader)
                viewmodelVoucherSubheaderIsEmpty = android.text.TextUtils.isEmpty(viewmodelVoucherSubheader);
            // These branch bits are set only in the local copy and record which side of each
            // condition was taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelVoucherSubheaderIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewmodel.voucher.getValue().is_expired.boolean
                viewmodelVoucherIsExpiredBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVoucherIsExpired);
                // read "-" + viewmodel.voucher.getValue().smytten_cash
                stringViewmodelVoucherSmyttenCash = ("-" + viewmodelVoucherSmyttenCash);
                // read viewmodel.voucher.getValue().is_redeemed.boolean
                viewmodelVoucherIsRedeemedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVoucherIsRedeemed);
                // read viewmodel.voucher.getValue().cta_disabled.boolean
                viewmodelVoucherCtaDisabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVoucherCtaDisabled);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelVoucherIsExpiredBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelVoucherIsRedeemedBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelVoucherCtaDisabledBooleanTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodel.voucher.getValue().subheader is empty ? View.GONE : View.VISIBLE
                viewmodelVoucherSubheaderNullableIsEmptySubhe = ((viewmodelVoucherSubheaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.voucher.getValue().is_expired.boolean ? @color/red : @color/green_coupon
                viewmodelIsExpiredBooleanTrueMboundView5Androi = ((viewmodelVoucherIsExpiredBooleanTrue) ? (getColorFromResource(mboundView5, R.color.red)) : (getColorFromResource(mboundView5, R.color.green_coupon)));
                // read viewmodel.voucher.getValue().is_redeemed.boolean ? View.GONE : View.VISIBLE
                viewmodelVoucherIsRedeemedBooleanTrueBoundView9Vis = ((viewmodelVoucherIsRedeemedBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.voucher.getValue().cta_disabled.boolean ? 0.5f : 1.0f
                viewmodelVoucherCtaDisabledAlpha = viewmodelVoucherCtaDisabledBooleanTrue ? 0.5f : (float) 1.0f;
                // read viewmodel.voucher.getValue().is_redeemed.boolean ? View.VISIBLE : View.GONE
                viewmodelVoucherIsRedeemedBooleanTrueIvCodeVi = ((viewmodelVoucherIsRedeemedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.voucher.getValue().is_expired.boolean ? "Expired" : viewmodel.voucher.getValue().expiry_date
                viewmodelIsExpiredBooleanTrueTvExpiryText = ((viewmodelVoucherIsExpiredBooleanTrue) ? ("Expired") : (viewmodelVoucherExpiryDate));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setAlpha exists from API level 11, so builds below it skip the opacity change.
            if (getBuildSdkInt() >= 11) {
                this.cvProceed.setAlpha(viewmodelVoucherCtaDisabledAlpha);
            }
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCoupon, viewmodelVoucherImage);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeader, viewmodelVoucherHeaderIcon);
            this.llCode.setVisibility(viewmodelVoucherIsRedeemedBooleanTrueIvCodeVi);
            com.app.smytten.extra.ImageUtilsKt.setTintCompat(this.mboundView5, viewmodelIsExpiredBooleanTrueMboundView5Androi);
            // mboundView9 always shows the raw expiry_date, even for an expired voucher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelVoucherExpiryDate);
            this.mboundView9.setVisibility(viewmodelVoucherIsRedeemedBooleanTrueBoundView9Vis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewmodelVoucherSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelVoucherRedeemedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, viewmodelIsExpiredBooleanTrueTvExpiryText);
            this.tvExpiry.setVisibility(viewmodelVoucherIsRedeemedBooleanTrueIvCodeVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelVoucherTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProceed, viewmodelVoucherCtaText);
            // tvRedeemCash displays the voucher code, not a cash amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemCash, viewmodelVoucherVoucherCode);
            // The signed cash string goes through setLogo rather than plain setText.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSmyttenEarn, stringViewmodelVoucherSmyttenCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelVoucherSubheader);
            this.tvSubtitle.setVisibility(viewmodelVoucherSubheaderNullableIsEmptySubhe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelVoucherHeader);
        }
    }
}
