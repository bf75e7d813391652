/*
 * Binds one referral history row to a ResponseSmyttenReferralHistory.Data item. Only setViewmodel
 * and invalidateAll set dirty bits, and nothing inside the item is observed, so a change to an
 * item after binding shows only when one of those two is called again. executeBindings reads and
 * clears the bits under the lock, works out the visibilities, the amount's sign and its colour
 * from the item, and writes the icon, the texts, the expiry row and the amount to views taken from
 * a ten-slot array mapped in the constructor.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SmyttenReferralHistoryRowBindingImpl extends SmyttenReferralHistoryRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_root and ll_rs have ids but no bound values, so they take fixed slots 8 and 9; the
        // card sits at slot 0 and the views that executeBindings writes fill the other low slots.
        sViewsWithIds.put(R.id.cl_root, 8);
        sViewsWithIds.put(R.id.ll_rs, 9);
    }

    public SmyttenReferralHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments reach the superclass by
        // position (clRoot, ivCoupon, llExpiry, llRs, rootLayout, tvDate, tvExpiry, tvSmyttenEarn,
        // tvSubtitle, tvTitle), so changing a slot index reroutes a view or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the card and of the seven views that executeBindings writes are cleared;
        // clRoot and llRs, which only have ids, keep theirs.
        this.ivCoupon.setTag(null);
        this.llExpiry.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvSmyttenEarn.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item: no texts, hidden expiry row and subtitle, and a
        // red "-null" amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the 0x3 checks catch it and in turn set the 0x4 or
                // 0x8 bit that the amount block needs.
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
        boolean variableSet = true;
        // Only id 119 is accepted and its value is cast to Data, so a wrong type throws
        // ClassCastException; any other id returns false.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseSmyttenReferralHistory.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseSmyttenReferralHistory.Data Viewmodel) {
        // Bit 0x1 marks a new item; since no field of the item is observed, calling this setter or
        // invalidateAll is the only way a row picks up changed data.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the setters' lock, so a bit set during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelExpiry = null;
        java.lang.Integer viewmodelType = null;
        java.lang.String viewmodelIcon = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelDate = null;
        java.lang.String viewmodelSubtitle = null;
        com.app.smytten.data.model.ResponseSmyttenReferralHistory.Data viewmodel = mViewmodel;
        boolean viewmodelExpiryEmpty = false;
        int viewmodelTypeUnboxed = 0;
        boolean viewmodelSubtitleEmpty = false;
        int viewmodelExpiryVisibility = 0;
        int viewmodelSubtitleVisibility = 0;
        boolean viewmodelTypeEquals1 = false;
        int tvSmyttenEarnTextColor = 0;
        java.lang.String viewmodelSmyttenCash = null;
        java.lang.String viewmodelSmyttenCashMinus = null;
        java.lang.String viewmodelSmyttenCashPlus = null;
        java.lang.String viewmodelSmyttenCashSigned = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all six values stay null, both emptiness tests below are true,
                // and the type unboxes to 0.
                if (viewmodel != null) {
                    // read viewmodel.expiry
                    viewmodelExpiry = viewmodel.getExpiry();
                    // read viewmodel.type
                    viewmodelType = viewmodel.getType();
                    // read viewmodel.icon
                    viewmodelIcon = viewmodel.getIcon();
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.date
                    viewmodelDate = viewmodel.getDate();
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }
            // read TextUtils.isEmpty(viewmodel.getExpiry())
            viewmodelExpiryEmpty = android.text.TextUtils.isEmpty(viewmodelExpiry);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getType())
            viewmodelTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelType);
            // read TextUtils.isEmpty(viewmodel.getSubtitle())
            viewmodelSubtitleEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitle);
            // These branch bits exist only in the local copy; of them, only 0x4 and 0x8 are read
            // again later, to choose which signed amount string to build.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExpiryEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelSubtitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(viewmodel.getExpiry()) ? 8 : 0
                viewmodelExpiryVisibility = ((viewmodelExpiryEmpty) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getType()) == 1
                viewmodelTypeEquals1 = viewmodelTypeUnboxed == 1;
                // read TextUtils.isEmpty(viewmodel.getSubtitle()) ? 8 : 0
                viewmodelSubtitleVisibility = ((viewmodelSubtitleEmpty) ? (8) : (0));
            // safeUnbox turns a null type into 0, so only an explicit type 1 sets 0x8 and 0x20;
            // any other value, null included, sets 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTypeEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // type 1 shows the amount in green with a plus sign, other types in red with a minus sign
                tvSmyttenEarnTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSmyttenEarn, ((viewmodelTypeEquals1) ? (R.color.green_dark) : (R.color.bucks_red)));
        }

        // The 0xc mask is always met once the block above has run, since that block sets either
        // 0x4 or 0x8; smyttenCash is read only here.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.smyttenCash
                    viewmodelSmyttenCash = viewmodel.getSmyttenCash();
                }

                // Only the string for the chosen sign is built: with smyttenCash "25", type 1
                // gives "+25", and type 2 or a null type gives "-25"; a null amount gives "-null"
                // or "+null".
                if((dirtyFlags & 0x4L) != 0) {
                    // read "-" + viewmodel.getSmyttenCash()
                    viewmodelSmyttenCashMinus = "-" + viewmodelSmyttenCash;
                }
                if((dirtyFlags & 0x8L) != 0) {
                    // read "+" + viewmodel.getSmyttenCash()
                    viewmodelSmyttenCashPlus = "+" + viewmodelSmyttenCash;
                }
        }

        // The string that was not built stays null but is never picked, because the same
        // viewmodelTypeEquals1 decides both the building and the choice.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewmodel.getType() == 1 ? "+" + viewmodel.getSmyttenCash() : "-" + viewmodel.getSmyttenCash()
                viewmodelSmyttenCashSigned = ((viewmodelTypeEquals1) ? (viewmodelSmyttenCashPlus) : (viewmodelSmyttenCashMinus));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCoupon, viewmodelIcon);
            // 8 (View.GONE) hides the whole expiry row when the expiry is null or empty, though
            // tvExpiry is still given the text; the subtitle is treated the same way below.
            this.llExpiry.setVisibility(viewmodelExpiryVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, viewmodelExpiry);
            // Colour and signed text both come from the one type test, so a green amount always
            // has a plus sign and a red one a minus sign.
            this.tvSmyttenEarn.setTextColor(tvSmyttenEarnTextColor);
                com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvSmyttenEarn, (viewmodelSmyttenCashSigned));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelSubtitle);
            this.tvSubtitle.setVisibility(viewmodelSubtitleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.getType() == 1 ? "+" + viewmodel.getSmyttenCash() : "-" + viewmodel.getSmyttenCash() (false)
        flag 3 (0x8L): viewmodel.getType() == 1 ? "+" + viewmodel.getSmyttenCash() : "-" + viewmodel.getSmyttenCash() (true)
        flag 4 (0x10L): viewmodel.getType() == 1 ? R.color.green_dark : R.color.bucks_red (false)
        flag 5 (0x20L): viewmodel.getType() == 1 ? R.color.green_dark : R.color.bucks_red (true)
        flag 6 (0x40L): TextUtils.isEmpty(viewmodel.getExpiry()) ? 8 : 0 (false)
        flag 7 (0x80L): TextUtils.isEmpty(viewmodel.getExpiry()) ? 8 : 0 (true)
        flag 8 (0x100L): TextUtils.isEmpty(viewmodel.getSubtitle()) ? 8 : 0 (false)
        flag 9 (0x200L): TextUtils.isEmpty(viewmodel.getSubtitle()) ? 8 : 0 (true)
    flag mapping end*/
}
