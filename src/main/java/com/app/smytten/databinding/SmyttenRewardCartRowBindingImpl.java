/*
 * Fills one reward cart row from a ResponseCartTrial model. setViewmodel or invalidateAll marks
 * the row dirty and requests a rebind; executeBindings later reads the model once, derives texts,
 * colors, alpha and visibilities, and writes them all to the views. The model has no observed
 * fields, so the row refreshes only when a model is set or everything is invalidated. mDirtyFlags
 * is the state shared by these methods and is guarded by synchronizing on this binding.
 * Out-of-stock rows show clOos, get a red option tint, are faded to half alpha and hide both the
 * size text and the quantity card.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SmyttenRewardCartRowBindingImpl extends SmyttenRewardCartRowBinding {

    /**
     * No included layouts: the row has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 14 to 19 come from this table,
        // and the remaining slots up to 13 are filled by mapBindings from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 14);
        sViewsWithIds.put(R.id.cl_note, 15);
        sViewsWithIds.put(R.id.v_delete, 16);
        sViewsWithIds.put(R.id.tv_minus, 17);
        sViewsWithIds.put(R.id.tv_plus, 18);
        sViewsWithIds.put(R.id.iv_error_oos1, 19);
    }

    // views
    @NonNull
    private final android.widget.TextView tvSize;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivBrandIcon;

    /**
     * Bit 0x1 means a new model was set and bit 0x2 means invalidateAll; executeBindings treats
     * either as a full rebind through the mask 0x3. Higher bits exist only inside one
     * executeBindings pass, to record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;

    public SmyttenRewardCartRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must cover the highest slot used, 19, or the casts in the private
        // constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SmyttenRewardCartRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the model is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[14]
        );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // leftover tag value.
        this.clOos.setTag(null);
        this.clRoot.setTag(null);
        this.cvQty.setTag(null);
        this.ivCartImage.setTag(null);
        this.ivDrop.setTag(null);
        this.ivOption.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[10];
        this.tvSize.setTag(null);
        this.ivBrandIcon = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.ivBrandIcon.setTag(null);
        this.price.setTag(null);
        this.tvCartBrand.setTag(null);
        this.tvCartTitle.setTag(null);
        this.tvColors.setTag(null);
        this.tvPriceDrop.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // The first pass is only requested here; the views stay empty until the framework runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any branch bits; 0x2 alone is enough to pass every
            // 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including only 0x1 from setViewmodel, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false so the caller can tell it
        // was ignored. A non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseCartTrial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseCartTrial Viewmodel) {
        // The field is written before the dirty bit is set, so the rebind triggered below reads
        // the new model.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setViewmodel arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseCartTrial Viewmodel = mViewmodel;
        java.lang.String viewmodelBrandName = null;
        java.lang.String viewmodelTitle = null;
        java.lang.Integer viewmodelReferralPoint = null;
        com.app.smytten.data.model.ResponseCartTrial.itemNotes viewmodelItemNote = null;
        boolean viewmodelOutOfStock = false;
        java.lang.String viewmodelFullImage = null;
        java.lang.String viewmodelSize = null;
        java.lang.Integer viewmodelCartQuantityInt = null;
        java.lang.Integer viewmodelMrp = null;
        java.lang.String viewmodelItemNoteTitle = null;
        java.lang.String viewmodelItemNoteHighlightColor = null;
        java.lang.String viewmodelItemNoteBgColor = null;
        java.lang.String viewmodelItemNoteIcon = null;
        java.lang.String viewmodelReferralPointLogo = null;
        int viewmodeloutOfStockIvOptionAndroidColorRedIvOptionAndroidColorBlack = 0;
        int viewmodeloutOfStockViewVisibility = 0;
        float viewmodeloutOfStockViewQty = 0.0f;
        java.lang.String tvSizeAndroidStringSizeViewmodelSize = null;
        int viewmodelCartQuantity = 0;
        java.lang.String viewmodelCartQuantityText = null;
        java.lang.String tvColorsPrice = null;
        java.lang.String tvColorsText = null;
        boolean viewmodelReferralPointEqualsN1 = false;
        int viewmodelReferralPointEqualsN1ViewTvColorsAndroidVisibilityInvisibleViewTvColorsAndroidVisibilityVisible = 0;
        boolean viewmodelCartQuantityLessThanOne = false;
        boolean viewmodelSizeEmpty = false;
        boolean viewmodelOutOfStockSizeEmpty = false;
        boolean viewmodelOutOfStockCartQuantityLessThanOne = false;
        int tvSizeVisibility = 0;
        boolean viewmodelReferralPointZero = false;
        boolean cvQtyHidden = false;
        int cvQtyAndroidVisibilityGoneCvQtyAndroidVisibilityVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read keeps its default: null strings and integers, and
                // false for out_of_stock, so the row is treated as in stock.
                if (Viewmodel != null) {
                    // read viewmodel.brand_name
                    viewmodelBrandName = Viewmodel.getBrand_name();
                    // read viewmodel.title
                    viewmodelTitle = Viewmodel.getTitle();
                    // read viewmodel.referral_point
                    viewmodelReferralPoint = Viewmodel.getReferral_point();
                    // read viewmodel.item_note
                    viewmodelItemNote = Viewmodel.getItem_note();
                    // read viewmodel.out_of_stock
                    viewmodelOutOfStock = Viewmodel.getOut_of_stock();
                    // read viewmodel.full_image
                    viewmodelFullImage = Viewmodel.getFull_image();
                    // read viewmodel.size
                    viewmodelSize = Viewmodel.getSize();
                    // read viewmodel.cart_quantity
                    viewmodelCartQuantityInt = Viewmodel.getCart_quantity();
                    // read viewmodel.mrp
                    viewmodelMrp = Viewmodel.getMrp();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Out of stock sets 0x8, not 0x4, and not 0x1000, so the size emptiness and
                    // the quantity check below are skipped; the ternaries that would use them
                    // already yield true.
                    if(viewmodelOutOfStock) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read ("$ ") + (viewmodel.referral_point)
                viewmodelReferralPointLogo = ("$ ") + (viewmodelReferralPoint);
                // read viewmodel.out_of_stock ? @color/red : @color/black
                viewmodeloutOfStockIvOptionAndroidColorRedIvOptionAndroidColorBlack = viewmodelOutOfStock ? androidx.databinding.ViewDataBinding.getColorFromResource(ivOption, R.color.red) : androidx.databinding.ViewDataBinding.getColorFromResource(ivOption, R.color.black);
                // read viewmodel.out_of_stock ? View.VISIBLE : View.GONE
                viewmodeloutOfStockViewVisibility = viewmodelOutOfStock ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewmodel.out_of_stock ? 0.5f : 1.0f
                viewmodeloutOfStockViewQty = viewmodelOutOfStock ? 0.5f : 1.0f;
                // read ("Size: ") + (viewmodel.size)
                tvSizeAndroidStringSizeViewmodelSize = ("Size: ") + (viewmodelSize);
                // read (viewmodel.cart_quantity) ?? (0)
                viewmodelCartQuantity = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartQuantityInt);
                // read tv_colors.getResources().getString(R.string.rs, viewmodel.mrp)
                tvColorsPrice = tvColors.getResources().getString(R.string.rs, viewmodelMrp);

                // read viewmodel.referral_point == -1
                viewmodelReferralPointEqualsN1 = ((viewmodelReferralPoint) != (null)) ? (viewmodelReferralPoint.equals(-1)) : (false);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelReferralPointEqualsN1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                // Without an item note, the highlight color, background color, icon and title all
                // stay null and are still passed to the adapters below.
                if (viewmodelItemNote != null) {
                    // read viewmodel.item_note.highlight_color
                    viewmodelItemNoteHighlightColor = viewmodelItemNote.getHighlight_color();
                    // read viewmodel.item_note.bg_color
                    viewmodelItemNoteBgColor = viewmodelItemNote.getBg_color();
                    // read viewmodel.item_note.icon
                    viewmodelItemNoteIcon = viewmodelItemNote.getIcon();
                    // read viewmodel.item_note.title
                    viewmodelItemNoteTitle = viewmodelItemNote.getTitle();
                }

                // read String.valueOf((viewmodel.cart_quantity) ?? (0))
                viewmodelCartQuantityText = String.valueOf(viewmodelCartQuantity);
                // read ("Worth ") + (tv_colors.getResources().getString(R.string.rs, viewmodel.mrp))
                tvColorsText = ("Worth ") + (tvColorsPrice);
                // read viewmodel.referral_point == -1 ? View.INVISIBLE : View.VISIBLE
                viewmodelReferralPointEqualsN1ViewTvColorsAndroidVisibilityInvisibleViewTvColorsAndroidVisibilityVisible = (viewmodelReferralPointEqualsN1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Runs only for in-stock rows (bit 0x1000); example: quantity 0 gives true, quantity 2
        // gives false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read (viewmodel.cart_quantity) ?? (0) < 1
                viewmodelCartQuantityLessThanOne = (viewmodelCartQuantity) < (1);
        }
        // Runs only for in-stock rows (bit 0x4); TextUtils.isEmpty is true for both null and "".
        if ((dirtyFlags & 0x4L) != 0) {
                // read TextUtils.isEmpty(viewmodel.size)
                viewmodelSizeEmpty = android.text.TextUtils.isEmpty(viewmodelSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // an out-of-stock row hides the size and the quantity stepper
                viewmodelOutOfStockSizeEmpty = viewmodelOutOfStock ? true : viewmodelSizeEmpty;
                viewmodelOutOfStockCartQuantityLessThanOne = viewmodelOutOfStock ? true : viewmodelCartQuantityLessThanOne;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelOutOfStockSizeEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewmodelOutOfStockCartQuantityLessThanOne) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // Example: in stock with size "M" gives VISIBLE and the text "Size: M"; in stock
                // with size "" gives GONE.
                tvSizeVisibility = viewmodelOutOfStockSizeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x400 is set only when the row is in stock with quantity of at least 1, the one case
        // where the referral value can still decide the quantity card; a null referral_point
        // unboxes to 0 and counts as zero.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (viewmodel.referral_point) ?? (0) == 0
                viewmodelReferralPointZero = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelReferralPoint) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: in stock, quantity 2 and referral_point 0 hide the card; the same row
                // with referral_point 5 shows it.
                cvQtyHidden = viewmodelOutOfStockCartQuantityLessThanOne ? true : viewmodelReferralPointZero;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(cvQtyHidden) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                cvQtyAndroidVisibilityGoneCvQtyAndroidVisibilityVisible = cvQtyHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every view is written whenever bit 0x1 or 0x2 was set; there is no per-field change
        // check, so a model set replaces all displayed values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clOos.setVisibility(viewmodeloutOfStockViewVisibility);
            this.cvQty.setVisibility(cvQtyAndroidVisibilityGoneCvQtyAndroidVisibilityVisible);
            // setImage receives a possibly null URL when the model or its image is missing.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCartImage, viewmodelFullImage);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.ivDrop, viewmodelItemNoteBgColor);
            com.app.smytten.extra.ImageUtilsKt.setTintCompat(this.ivOption, viewmodeloutOfStockIvOptionAndroidColorRedIvOptionAndroidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, tvSizeAndroidStringSizeViewmodelSize);
            this.tvSize.setVisibility(tvSizeVisibility);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBrandIcon, viewmodelItemNoteIcon);
            this.price.setVisibility(viewmodelReferralPointEqualsN1ViewTvColorsAndroidVisibilityInvisibleViewTvColorsAndroidVisibilityVisible);
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.price, viewmodelReferralPointLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBrand, viewmodelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartTitle, viewmodelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColors, tvColorsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDrop, viewmodelItemNoteTitle);
            // The note background color is used twice, for ivDrop above and as the tint of
            // tvPriceDrop here.
            com.app.smytten.widget.MyBindingAdapterKt.setBgTint(this.tvPriceDrop, viewmodelItemNoteBgColor);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvPriceDrop, viewmodelItemNoteHighlightColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, viewmodelCartQuantityText);
            // View.setAlpha exists only from API 11, so older platforms keep full opacity for
            // out-of-stock rows.
            if(getBuildSdkInt() >= 11) {

                this.ivCartImage.setAlpha(viewmodeloutOfStockViewQty);
                this.price.setAlpha(viewmodeloutOfStockViewQty);
                this.tvCartBrand.setAlpha(viewmodeloutOfStockViewQty);
                this.tvCartTitle.setAlpha(viewmodeloutOfStockViewQty);
                this.tvColors.setAlpha(viewmodeloutOfStockViewQty);
            }
        }
    }
}
