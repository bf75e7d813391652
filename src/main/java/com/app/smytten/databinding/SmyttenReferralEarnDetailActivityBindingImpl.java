/*
 * Concrete binding for the referral earn detail screen. It maps the inflated layout into the view
 * fields, observes the view model's earnDetail LiveData and copies its fields into texts, colors,
 * visibilities, progress and web content. Setting the model, or a change in that LiveData, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * under the lock, then recomputes every derived value from the current ReferralEarnDetail and
 * pushes them to the views in one pass. Empty strings hide their views, progress thresholds pick
 * label colors and the check image, and expiry or redemption greys the proceed card.
 */
package com.app.smytten.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.smytten.R;
import com.app.smytten.data.model.ResponseReferralEarnDetail;
import com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnViewModel;

public class SmyttenReferralEarnDetailActivityBindingImpl extends SmyttenReferralEarnDetailActivityBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression each get a fixed slot in the bindings
     * array, from 21 to 36. Slots 0 to 20 are filled from the layout's binding tags, which gives
     * 37 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 21);
        sViewsWithIds.put(R.id.rl_toolbar, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.ns_scroll, 25);
        sViewsWithIds.put(R.id.cv_coupon, 26);
        sViewsWithIds.put(R.id.v_divider, 27);
        sViewsWithIds.put(R.id.tv_progress, 28);
        sViewsWithIds.put(R.id.cl_gift, 29);
        sViewsWithIds.put(R.id.tv_subtitle, 30);
        sViewsWithIds.put(R.id.ll_bottom_payment, 31);
        sViewsWithIds.put(R.id.bg_toolbar, 32);
        sViewsWithIds.put(R.id.proceed, 33);
        sViewsWithIds.put(R.id.ll_internet, 34);
        sViewsWithIds.put(R.id.tv_internet, 35);
        sViewsWithIds.put(R.id.btn_refresh, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root view and returns a 37-entry array, indexed as
     * above, which the private constructor then casts into the typed fields.
     */
    public SmyttenReferralEarnDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralEarnDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the earnDetail LiveData registered at index 0 in
        // executeBindings. Each cast must match the field's type in the base class; for example,
        // slot 32 is the ShapeableImageView bgToolbar and slot 36 the MaterialButton btnRefresh.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[12]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these tagged views; slot 0 is the root
        // ConstraintLayout.
        this.cvProceed.setTag(null);
        this.ivComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.termsRedeem.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvProceed.setTag(null);
        this.tvProgress11.setTag(null);
        this.tvProgress12.setTag(null);
        this.tvProgress50.setTag(null);
        this.tvProgress51.setTag(null);
        this.tvProgress52.setTag(null);
        this.tvProgress90.setTag(null);
        this.tvProgress91.setTag(null);
        this.tvProgress92.setTag(null);
        this.tvRedeemTitle.setTag(null);
        this.tvTermsTitle.setTag(null);
        this.vOffer.setTag(null);
        this.vRedeem.setTag(null);
        this.wvOffer.setTag(null);
        this.wvRedeem.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the invalidate-all bit and schedules the
        // first executeBindings, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any earlier bits; this loses nothing, because 0x8
        // alone already passes the 0xd test that recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, which clears all of
     * them at once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEarnDetail((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0x1 and returns true so the
     * base class schedules a rebind; other ids are ignored.
     */
    private boolean onChangeViewmodelEarnDetail(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseReferralEarnDetail.ReferralEarnDetail> ViewmodelEarnDetail, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmyttenReferralEarnViewModel viewmodel = mViewmodel;
        ResponseReferralEarnDetail.ReferralEarnDetail viewmodelEarnDetailValue = null;
        String viewmodelEarnDetailPgFinishTop = null;
        String viewmodelEarnDetailPgFinishTitle = null;
        String viewmodelEarnDetailPgStartTitle = null;
        String viewmodelEarnDetailPgStartSubtitle = null;
        String viewmodelEarnDetailPgMiddleTop = null;
        String viewmodelEarnDetailPgMiddleTitle = null;
        String viewmodelEarnDetailPgMiddleSubtitle = null;
        String viewmodelEarnDetailCtaLabel = null;
        String viewmodelEarnDetailTerms = null;
        String viewmodelEarnDetailDescription = null;
        String viewmodelEarnDetailMoreDescription = null;
        String dollarPgFinishSubtitle = null;
        int viewmodelEarnDetailProgress = 0;
        boolean viewmodelEarnDetailIsExpired = false;
        int pgFinishTopVisibility = 0;
        int pgFinishTitleVisibility = 0;
        int pgFinishSubtitleVisibility = 0;
        int pgStartTitleVisibility = 0;
        int pgStartSubtitleVisibility = 0;
        int pgMiddleTopVisibility = 0;
        int pgMiddleTitleVisibility = 0;
        int pgMiddleSubtitleVisibility = 0;
        int termsVisibility = 0;
        int descriptionVisibility = 0;
        int moreDescriptionVisibility = 0;
        int tvProgress11TextColor = 0;
        int tvProgress91TextColor = 0;
        int tvProgress92TextColor = 0;
        Drawable ivCompleteDrawable = null;

        // 0xd combines bits 0x1, 0x4 and 0x8 (earnDetail, viewmodel, invalidate all), so any one
        // of the three recomputes every value below.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewmodelEarnDetail = null;
                if (viewmodel != null) {
                    // read viewmodel.earnDetail
                    viewmodelEarnDetail = viewmodel.getEarnDetail();
                }
                // Registers the current LiveData under local id 0 and drops the observer on any
                // previous one; passing null, when there is no model, just unregisters.
                updateLiveDataRegistration(0, viewmodelEarnDetail);

                if (viewmodelEarnDetail != null) {
                    // read viewmodel.earnDetail.getValue()
                    viewmodelEarnDetailValue = (ResponseReferralEarnDetail.ReferralEarnDetail) viewmodelEarnDetail.getValue();
                }

                String viewmodelEarnDetailPgFinishSubtitle = null;
                Integer viewmodelEarnDetailProgressBoxed = null;
                Boolean viewmodelEarnDetailIsExpiredBoxed = null;
                // With no model or no value yet, every string stays null, progress stays 0 and
                // both flags stay false, so every optional view is hidden further down.
                if (viewmodelEarnDetailValue != null) {
                    viewmodelEarnDetailPgFinishTop = viewmodelEarnDetailValue.getPg_finish_top();
                    viewmodelEarnDetailPgFinishSubtitle = viewmodelEarnDetailValue.getPg_finish_subtitle();
                    viewmodelEarnDetailPgStartTitle = viewmodelEarnDetailValue.getPg_start_title();
                    viewmodelEarnDetailCtaLabel = viewmodelEarnDetailValue.getCta_label();
                    viewmodelEarnDetailPgStartSubtitle = viewmodelEarnDetailValue.getPg_start_subtitle();
                    viewmodelEarnDetailTerms = viewmodelEarnDetailValue.getTerms();
                    viewmodelEarnDetailProgressBoxed = viewmodelEarnDetailValue.getProgress();
                    viewmodelEarnDetailIsExpiredBoxed = viewmodelEarnDetailValue.is_expired();
                    viewmodelEarnDetailMoreDescription = viewmodelEarnDetailValue.getMore_description();
                    viewmodelEarnDetailPgFinishTitle = viewmodelEarnDetailValue.getPg_finish_title();
                    viewmodelEarnDetailDescription = viewmodelEarnDetailValue.getDescription();
                    viewmodelEarnDetailPgMiddleSubtitle = viewmodelEarnDetailValue.getPg_middle_subtitle();
                    viewmodelEarnDetailPgMiddleTitle = viewmodelEarnDetailValue.getPg_middle_title();
                    viewmodelEarnDetailPgMiddleTop = viewmodelEarnDetailValue.getPg_middle_top();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing field and an empty
                // field hide their view the same way.
                boolean pgFinishTopEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgFinishTop);
                boolean pgFinishSubtitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgFinishSubtitle);
                // read ("$") + (viewmodel.earnDetail.getValue().getPgFinishSubtitle())
                dollarPgFinishSubtitle = ("$") + (viewmodelEarnDetailPgFinishSubtitle);
                boolean pgStartTitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgStartTitle);
                boolean pgStartSubtitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgStartSubtitle);
                boolean termsEmpty = TextUtils.isEmpty(viewmodelEarnDetailTerms);
                // safeUnbox turns a null progress into 0 and a null is_expired into false.
                viewmodelEarnDetailProgress = ViewDataBinding.safeUnbox(viewmodelEarnDetailProgressBoxed);
                viewmodelEarnDetailIsExpired = ViewDataBinding.safeUnbox(viewmodelEarnDetailIsExpiredBoxed);
                boolean moreDescriptionEmpty = TextUtils.isEmpty(viewmodelEarnDetailMoreDescription);
                boolean pgFinishTitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgFinishTitle);
                boolean descriptionEmpty = TextUtils.isEmpty(viewmodelEarnDetailDescription);
                boolean pgMiddleSubtitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgMiddleSubtitle);
                boolean pgMiddleTitleEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgMiddleTitle);
                boolean pgMiddleTopEmpty = TextUtils.isEmpty(viewmodelEarnDetailPgMiddleTop);

                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgFinishTopEmpty ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgFinishSubtitleEmpty ? 32L : 16L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgStartTitleEmpty ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgStartSubtitleEmpty ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= termsEmpty ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // 0x400000L marks that is_redeemed still has to be read below
                    dirtyFlags |= viewmodelEarnDetailIsExpired ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= moreDescriptionEmpty ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgFinishTitleEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= descriptionEmpty ? 512L : 256L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgMiddleSubtitleEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgMiddleTitleEmpty ? 128L : 64L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pgMiddleTopEmpty ? 2147483648L : 1073741824L;
                }

                // Every text or web field follows the same visibility rule: GONE when empty,
                // VISIBLE otherwise.
                pgFinishTopVisibility = pgFinishTopEmpty ? View.GONE : View.VISIBLE;
                pgFinishSubtitleVisibility = pgFinishSubtitleEmpty ? View.GONE : View.VISIBLE;
                pgStartTitleVisibility = pgStartTitleEmpty ? View.GONE : View.VISIBLE;
                pgStartSubtitleVisibility = pgStartSubtitleEmpty ? View.GONE : View.VISIBLE;
                termsVisibility = termsEmpty ? View.GONE : View.VISIBLE;
                // Two thresholds apply to the same progress value. Above 0 the start label turns
                // green; above 99 the finish labels turn green and the completed image shows. For
                // example, 0 leaves all three labels grey, 40 greens only the start label, and 100
                // greens all three.
                boolean progressStarted = viewmodelEarnDetailProgress > 0;
                boolean progressComplete = viewmodelEarnDetailProgress > 99;
                moreDescriptionVisibility = moreDescriptionEmpty ? View.GONE : View.VISIBLE;
                pgFinishTitleVisibility = pgFinishTitleEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                pgMiddleSubtitleVisibility = pgMiddleSubtitleEmpty ? View.GONE : View.VISIBLE;
                pgMiddleTitleVisibility = pgMiddleTitleEmpty ? View.GONE : View.VISIBLE;
                pgMiddleTopVisibility = pgMiddleTopEmpty ? View.GONE : View.VISIBLE;

                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= progressStarted ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (progressComplete) {
                        dirtyFlags |= 0x2000L | 0x8000L | 33554432L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L | 16777216L;
                    }
                }

                tvProgress11TextColor = progressStarted ? getColorFromResource(this.tvProgress11, R.color.text_green)
                        : getColorFromResource(this.tvProgress11, R.color.text_color_66);
                // AppCompatResources resolves the drawable against the ImageView's own context and
                // picks the _h variant only once progress is above 99.
                ivCompleteDrawable = AppCompatResources.getDrawable(this.ivComplete.getContext(),
                        progressComplete ? R.drawable.ic_coupon_progress_h : R.drawable.ic_coupon_progress);
                tvProgress92TextColor = progressComplete ? getColorFromResource(this.tvProgress92, R.color.text_green)
                        : getColorFromResource(this.tvProgress92, R.color.text_color_66);
                tvProgress91TextColor = progressComplete ? getColorFromResource(this.tvProgress91, R.color.text_green)
                        : getColorFromResource(this.tvProgress91, R.color.text_color_66);
        }

        boolean viewmodelEarnDetailIsRedeemed = false;
        // is_redeemed is read only when the offer is not expired. When it is expired the card is
        // greyed anyway, so the value stays false without changing the result.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read viewmodel.earnDetail.getValue().is_redeemed()
                viewmodelEarnDetailIsRedeemed = ViewDataBinding.safeUnbox(viewmodelEarnDetailValue != null ? viewmodelEarnDetailValue.is_redeemed() : null);
        }

        String cvProceedColor = null;
        if ((dirtyFlags & 0xdL) != 0) {
                // expired or redeemed offers get the greyed-out proceed button
                boolean proceedDisabled = viewmodelEarnDetailIsExpired || viewmodelEarnDetailIsRedeemed;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= proceedDisabled ? 137438953472L : 68719476736L;
                }
                cvProceedColor = proceedDisabled ? ("#A0A0A0") : ("#489CFF");
        }

        // Views are touched only when one of the 0xd bits was dirty, so a pass with nothing
        // relevant leaves every view as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            // bgColor receives a hex color string, not a resolved color int.
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.cvProceed, cvProceedColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivComplete, ivCompleteDrawable);
            // The progress int is applied directly, so a missing value moves the bar to 0.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, viewmodelEarnDetailProgress);
            // termsRedeem and tvTermsTitle share termsVisibility, so the heading disappears
            // together with empty terms.
            this.termsRedeem.setVisibility(termsVisibility);
            com.app.smytten.extra.WebViewUtilsKt.setText(this.termsRedeem, viewmodelEarnDetailTerms);
            // The offer title, the divider vOffer and wvOffer all follow the description's
            // visibility. The redeem title, vRedeem and wvRedeem likewise follow more_description.
            this.tvOfferTitle.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProceed, viewmodelEarnDetailCtaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress11, viewmodelEarnDetailPgStartTitle);
            this.tvProgress11.setTextColor(tvProgress11TextColor);
            this.tvProgress11.setVisibility(pgStartTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress12, viewmodelEarnDetailPgStartSubtitle);
            this.tvProgress12.setVisibility(pgStartSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress50, viewmodelEarnDetailPgMiddleTop);
            this.tvProgress50.setVisibility(pgMiddleTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress51, viewmodelEarnDetailPgMiddleTitle);
            this.tvProgress51.setVisibility(pgMiddleTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress52, viewmodelEarnDetailPgMiddleSubtitle);
            this.tvProgress52.setVisibility(pgMiddleSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress90, viewmodelEarnDetailPgFinishTop);
            this.tvProgress90.setVisibility(pgFinishTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress91, viewmodelEarnDetailPgFinishTitle);
            this.tvProgress91.setTextColor(tvProgress91TextColor);
            this.tvProgress91.setVisibility(pgFinishTitleVisibility);
            // tvProgress92 gets its color and visibility here, but its text comes from setLogo
            // below, using the "$"-prefixed subtitle.
            this.tvProgress92.setTextColor(tvProgress92TextColor);
            this.tvProgress92.setVisibility(pgFinishSubtitleVisibility);
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvProgress92, dollarPgFinishSubtitle);
            this.tvRedeemTitle.setVisibility(moreDescriptionVisibility);
            this.tvTermsTitle.setVisibility(termsVisibility);
            this.vOffer.setVisibility(descriptionVisibility);
            this.vRedeem.setVisibility(moreDescriptionVisibility);
            this.wvOffer.setVisibility(descriptionVisibility);
            com.app.smytten.extra.WebViewUtilsKt.setText(this.wvOffer, viewmodelEarnDetailDescription);
            this.wvRedeem.setVisibility(moreDescriptionVisibility);
            com.app.smytten.extra.WebViewUtilsKt.setText(this.wvRedeem, viewmodelEarnDetailMoreDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.earnDetail
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
