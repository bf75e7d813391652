/*
 * Binds a full-size access pass dialog layout to four nullable inputs: a timer TrialHour, a footer
 * TrialHour, a title string and a product detail. It records which inputs changed in a bitmask and
 * reapplies only the affected views. Each setter stores its value, sets its own bit (0x2, 0x4, 0x8
 * or 0x10) and asks for a rebind, while invalidateAll sets 0x20, which every group mask below
 * includes. executeBindings takes and clears the mask under the object lock, derives texts and
 * visibilities from a snapshot of the inputs, and then writes them to the views group by group.
 * The constructor resolves 43 view slots, clears their tags and schedules the first full bind.
 */
package com.app.smytten.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

public class AccessPassFullSizeDialogBindingImpl extends AccessPassFullSizeDialogBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 29 to 42 are found by id, while the
     * remaining slots below 29 are filled by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_container, 29);
        sViewsWithIds.put(R.id.iv_image, 30);
        sViewsWithIds.put(R.id.iv_close, 31);
        sViewsWithIds.put(R.id.divider_title, 32);
        sViewsWithIds.put(R.id.tv_pass_worth_label, 33);
        sViewsWithIds.put(R.id.cl_product_layout, 34);
        sViewsWithIds.put(R.id.divider_tnc, 35);
        sViewsWithIds.put(R.id.iv_top_image, 36);
        sViewsWithIds.put(R.id.cv_toolbar, 37);
        sViewsWithIds.put(R.id.tvToolbarTitle, 38);
        sViewsWithIds.put(R.id.tvToolbarSubtitle, 39);
        sViewsWithIds.put(R.id.tvToolbarKnowMore, 40);
        sViewsWithIds.put(R.id.iv_info, 41);
        sViewsWithIds.put(R.id.iv_trial_point, 42);
    }
    /**
     * These four views are held only by this class because the base class constructor does not
     * receive them; they are taken from bindings slots 19, 17, 21 and 24 in the constructor.
     */
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clMrpContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clFooter;
    @NonNull
    private final android.widget.ImageView ivFooterIcon;

    /**
     * Public entry point: builds the 43-slot view array (indices 0 to 42) and hands it to the
     * private constructor.
     */
    public AccessPassFullSizeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private AccessPassFullSizeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the cast views positionally and a local observable field count
        // of 0; each cast must match the view type at that slot, or a ClassCastException is thrown
        // during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tag values
        // do not remain on them after setup.
        this.btnActivate.setTag(null);
        this.btnPassProduct.setTag(null);
        this.clOrDivider.setTag(null);
        this.clTimerLayout.setTag(null);
        this.dividerOrLeft.setTag(null);
        this.dividerOrRight.setTag(null);
        this.ivExtra.setTag(null);
        this.ivInf.setTag(null);
        this.ivPass.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.llPrice.setTag(null);
        this.llRoot.setTag(null);
        // Assigned only after super returns, because these fields belong to this class and cannot
        // be passed to the base constructor.
        this.clMrpContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.clMrpContainer.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[19];
        this.tvPrice.setTag(null);
        this.clFooter = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.clFooter.setTag(null);
        this.ivFooterIcon = (android.widget.ImageView) bindings[24];
        this.ivFooterIcon.setTag(null);
        this.tvExtraTxt.setTag(null);
        this.tvMessage.setTag(null);
        this.tvOr.setTag(null);
        this.tvPassSubtitle.setTag(null);
        this.tvPassTitle.setTag(null);
        this.tvPassWorth.setTag(null);
        this.tvProductListMrp.setTag(null);
        this.tvProductQtyLabel.setTag(null);
        this.tvProductQuantity.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTnc.setTag(null);
        this.tvTrialPoint.setTag(null);
        // Marks the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first bind with every group dirty; until it runs, the views show only
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    // variable ids match the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every field untouched and return false; a value of the wrong type for
        // a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setAccessPassTimer((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else if (45 == variableId) {
            setFooter((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else if (5 == variableId) {
            setAccessPassTitle((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setProductDetail((com.app.smytten.data.model.ResponseProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the timer before setting bit 0x2, so the next executeBindings sees the new value; a
     * null timer hides the timer and divider views and switches the message to the
     * not-enough-points text.
     */
    public void setAccessPassTimer(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour AccessPassTimer) {
        this.mAccessPassTimer = AccessPassTimer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id that setVariable maps to this setter (4), then
        // schedules a rebind rather than updating views immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Footer changes set bit 0x4, which drives the footer container, terms text, info icon and
     * footer icon, and also takes part in the terms visibility check shared with the product (mask
     * 0x34).
     */
    public void setFooter(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x8 affects only tvTitle, through mask 0x28.
     */
    public void setAccessPassTitle(@Nullable java.lang.String AccessPassTitle) {
        this.mAccessPassTitle = AccessPassTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives all product views and, through mask 0x34, the terms text visibility and the
     * re-read of the footer title.
     */
    public void setProductDetail(@Nullable com.app.smytten.data.model.ResponseProductDetail ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to zero under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that all views in this pass reflect one consistent
        // set of inputs.
        com.app.smytten.data.model.ResponseCart.TrialHour accessPassTimer = mAccessPassTimer;
        com.app.smytten.data.model.ResponseCart.TrialHour footer = mFooter;
        java.lang.String accessPassTitle = mAccessPassTitle;
        com.app.smytten.data.model.ResponseProductDetail productDetail = mProductDetail;
        java.lang.String accessPassTimerSubtitle = null;
        java.lang.String accessPassTimerImg = null;
        java.lang.String accessPassTimerTitle = null;
        java.lang.String accessPassTimerBgColor = null;
        java.lang.Integer accessPassTimerCost = null;
        java.lang.String accessPassTimerExtraPointsText = null;
        boolean accessPassTimerNull = false;
        java.lang.String passWorthText = null;
        int extraPointsVisibility = 0;
        int accessPassTimerVisibility = 0;
        java.lang.String footerTnc = null;
        java.lang.String footerTitle = null;
        boolean footerTncIsEmpty = false;
        int footerVisibility = 0;
        java.lang.Integer productDetailMrp = null;
        java.lang.Integer productDetailPrice = null;
        java.lang.String productDetailImage = null;
        java.lang.String productDetailName = null;
        java.lang.String mrpText = null;
        java.lang.String priceText = null;
        boolean productDetailNull = false;
        int mrpContainerVisibility = 0;
        int priceVisibility = 0;
        int productDetailVisibility = 0;
        java.lang.Integer accessPassTimerTrialPoints = null;
        java.lang.String trialPointsText = null;
        boolean footerTitleIsEmpty = false;
        boolean showInfo = false;
        java.lang.String accessPassTimerAlertText = null;
        int tncVisibility = 0;
        java.lang.String messageText = null;
        java.lang.String trialPointText = null;
        int footerIconVisibility = 0;
        int infoVisibility = 0;

        // Timer group: runs when the timer changed or everything was invalidated.
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null timer, every timer-derived string and the cost stay null.
                if (accessPassTimer != null) {
                    accessPassTimerSubtitle = accessPassTimer.getSubtitle();
                    accessPassTimerImg = accessPassTimer.getImg();
                    accessPassTimerTitle = accessPassTimer.getTitle();
                    accessPassTimerBgColor = accessPassTimer.getBg_color();
                    accessPassTimerCost = accessPassTimer.getCost();
                    accessPassTimerExtraPointsText = accessPassTimer.getExtra_points_text();
                }

                accessPassTimerNull = (accessPassTimer) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                // Bit 0x1000 marks a present timer and later gates reading its alert text; bit
                // 0x100000 gates reading its trial points. Neither read happens when the timer is
                // null.
                if(accessPassTimerNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }

                // The cost is passed as the format argument of the rs string resource even when it
                // is null, because a null timer leaves it unset.
                passWorthText = tvPassWorth.getResources().getString(R.string.rs, accessPassTimerCost);
                boolean extraPointsTextIsEmpty = TextUtils.isEmpty(accessPassTimerExtraPointsText);
                // The timer layout and the or divider are shown only when a timer object exists,
                // whatever its fields hold.
                accessPassTimerVisibility = ((accessPassTimerNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x22L) != 0) {
                if(extraPointsTextIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The extra-points icon and text are hidden when the text is null or empty.
                extraPointsVisibility = ((extraPointsTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Footer group: reads the terms and the title, and records whether the terms are empty as
        // bit 0x20000 (empty) or 0x400000 (non-empty) for the info-icon step.
        if ((dirtyFlags & 0x24L) != 0) {

                if (footer != null) {
                    footerTnc = footer.getTnC();
                    footerTitle = footer.getTitle();
                }

                boolean footerNull = (footer) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(footerNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                footerTncIsEmpty = TextUtils.isEmpty(footerTnc);
                // The footer container depends only on whether the footer object is null, not on
                // its strings.
                footerVisibility = ((footerNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x24L) != 0) {
                if(footerTncIsEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // Runs for a footer change too (mask 0x34) because productDetailNull feeds the terms
        // visibility; the inner 0x30 block confines the product-only work to product changes.
        if ((dirtyFlags & 0x34L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (productDetail != null) {
                    productDetailMrp = productDetail.getMrp();
                    productDetailPrice = productDetail.getPrice();
                    productDetailImage = productDetail.getImage();
                    productDetailName = productDetail.getName();
                }

                // MRP and price are formatted through the same rs resource, with null passed
                // through when the product or the value is absent.
                mrpText = tvProductListMrp.getResources().getString(R.string.rs, productDetailMrp);
                boolean productDetailPriceNull = (productDetailPrice) == (null);
                priceText = tvPrice.getResources().getString(R.string.rs, productDetailPrice);
            if((dirtyFlags & 0x30L) != 0) {
                if(productDetailPriceNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // A null MRP counts as different from the price, so the MRP container stays
                // visible. Example: MRP 599 and price 499 show it; 499 and 499 hide it.
                boolean productDetailMrpEqualsPrice = false;
                if (productDetailMrp != null) {
                    productDetailMrpEqualsPrice = productDetailMrp.equals(productDetailPrice);
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(productDetailMrpEqualsPrice) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                mrpContainerVisibility = ((productDetailMrpEqualsPrice) ? (View.GONE) : (View.VISIBLE));
                // The price text is hidden only when the price itself is null, independent of the
                // MRP comparison.
                priceVisibility = ((productDetailPriceNull) ? (View.GONE) : (View.VISIBLE));
            }

                productDetailNull = (productDetail) == (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(productDetailNull) {
                        // Bit 0x40 (product present) is one of the triggers for re-reading the
                        // footer title below, so terms visibility can be computed after a
                        // product-only change.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(productDetailNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // One visibility value is shared by all product views: the button, both
                // or-dividers, the grid image, the price row, the or text, the quantity views and
                // the title.
                productDetailVisibility = ((productDetailNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Runs only when a present timer was seen; a null trial points value leaves the text null
        // rather than "null".
        if ((dirtyFlags & 0x100000L) != 0) {

                if (accessPassTimer != null) {
                    accessPassTimerTrialPoints = accessPassTimer.getTrial_points();
                }

                if (accessPassTimerTrialPoints != null) {
                    trialPointsText = accessPassTimerTrialPoints.toString();
                }
        }

        // Re-reads the footer title for three cases: terms empty (0x20000), terms non-empty
        // (0x400000) or product present (0x40). A product-only change therefore still has
        // footerTitleIsEmpty for the terms check.
        if ((dirtyFlags & 0x420040L) != 0) {

                if (footer != null) {
                    footerTitle = footer.getTitle();
                }

                footerTitleIsEmpty = TextUtils.isEmpty(footerTitle);
                // the info icon is only considered when the footer has no terms text
                if ((dirtyFlags & 0x20000L) != 0) {
                    showInfo = !footerTitleIsEmpty;
                }
        }

        if ((dirtyFlags & 0x1000L) != 0) {

                if (accessPassTimer != null) {
                    accessPassTimerAlertText = accessPassTimer.getAlert_text();
                }
        }

        // tvTnc shows the footer title, but it stays visible only when a product exists and that
        // title is non-empty. Example: product present with title "T&C" is visible; no product, or
        // an empty title, is gone.
        if ((dirtyFlags & 0x34L) != 0) {

                boolean hideTnc = (productDetailNull) ? (true) : (footerTitleIsEmpty);
            if((dirtyFlags & 0x34L) != 0) {
                if(hideTnc) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                tncVisibility = ((hideTnc) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x22L) != 0) {

                // A null timer always shows the not-enough-trial-points string; otherwise the
                // timer's alert text is shown even if it is null.
                if (accessPassTimerNull) {
                    messageText = tvMessage.getResources().getString(R.string.oops_not_enough_trial_points);
                }
                else {
                    messageText = accessPassTimerAlertText;
                }
                // A missing timer shows "0"; a present timer with no trial points shows null text.
                trialPointText = ((accessPassTimerNull) ? (String.valueOf(0)) : (trialPointsText));
        }

        // The info icon and the footer icon never show together. Terms empty with a title shows
        // only the info icon; terms and title both non-empty show only the footer icon; an empty
        // title hides both.
        if ((dirtyFlags & 0x24L) != 0) {

                if (!footerTncIsEmpty) {
                    showInfo = false;
                }
                boolean hideFooterIcon = (footerTncIsEmpty) ? (true) : (footerTitleIsEmpty);
            if((dirtyFlags & 0x24L) != 0) {
                if(showInfo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(hideFooterIcon) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                footerIconVisibility = ((hideFooterIcon) ? (View.GONE) : (View.VISIBLE));
                // showInfo keeps the value from the 0x20000 branch above, or false when the terms
                // are non-empty or that branch did not run.
                infoVisibility = ((showInfo) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes timer-derived values. The background color string drives the button background,
        // the extra icon tint and the subtitle color, so a single color setting styles all three.
        if ((dirtyFlags & 0x22L) != 0) {
            MyBindingAdapterKt.bgColor(this.btnActivate, accessPassTimerBgColor);
            this.clOrDivider.setVisibility(accessPassTimerVisibility);
            this.clTimerLayout.setVisibility(accessPassTimerVisibility);
            this.ivExtra.setVisibility(extraPointsVisibility);
            ImageUtilsKt.setTintCompat(this.ivExtra, accessPassTimerBgColor);
            ImageUtilsKt.setImage(this.ivPass, accessPassTimerImg);
            TextViewBindingAdapter.setText(this.tvExtraTxt, accessPassTimerExtraPointsText);
            this.tvExtraTxt.setVisibility(extraPointsVisibility);
            TextViewBindingAdapter.setText(this.tvMessage, messageText);
            TextViewBindingAdapter.setText(this.tvPassSubtitle, accessPassTimerSubtitle);
            MyBindingAdapterKt.setColor(this.tvPassSubtitle, accessPassTimerBgColor);
            TextViewBindingAdapter.setText(this.tvPassTitle, accessPassTimerTitle);
            TextViewBindingAdapter.setText(this.tvPassWorth, passWorthText);
            TextViewBindingAdapter.setText(this.tvTrialPoint, trialPointText);
        }
        // Writes product-derived values; text and image setters run even when the product is null,
        // passing null values while the views are hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnPassProduct.setVisibility(productDetailVisibility);
            this.dividerOrLeft.setVisibility(productDetailVisibility);
            this.dividerOrRight.setVisibility(productDetailVisibility);
            this.ivTrialGrid.setVisibility(productDetailVisibility);
            ImageUtilsKt.setImage(this.ivTrialGrid, productDetailImage);
            this.llPrice.setVisibility(productDetailVisibility);
            this.clMrpContainer.setVisibility(mrpContainerVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvPrice.setVisibility(priceVisibility);
            this.tvOr.setVisibility(productDetailVisibility);
            TextViewBindingAdapter.setText(this.tvProductListMrp, mrpText);
            this.tvProductQtyLabel.setVisibility(productDetailVisibility);
            this.tvProductQuantity.setVisibility(productDetailVisibility);
            TextViewBindingAdapter.setText(this.tvProductTitle, productDetailName);
            this.tvProductTitle.setVisibility(productDetailVisibility);
        }
        // Footer-only writes; the tvTnc visibility is set separately below because it also depends
        // on the product.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivInf.setVisibility(infoVisibility);
            this.clFooter.setVisibility(footerVisibility);
            this.ivFooterIcon.setVisibility(footerIconVisibility);
            TextViewBindingAdapter.setText(this.tvTnc, footerTitle);
        }
        // The title changes only on bit 0x8 or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, accessPassTitle);
        }
        // Written after the footer block, so a pass that updates both the text and the visibility
        // of tvTnc ends with the combined product-and-footer visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvTnc.setVisibility(tncVisibility);
        }
    }

    /**
     * No observable fields are registered with this binding, so no field change can request a
     * rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x20;
     * access outside executeBindings' snapshot goes through synchronized(this).
     */
    private  long mDirtyFlags = -1L;
}
