/*
 * Binds one ResponseCartProduct onto a cart row layout. setViewmodel or invalidateAll records a
 * dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then pushes every derived text, image, color, alpha and visibility into the views
 * in one pass. The base class holds most view references, which the private constructor fills from
 * the array that mapBindings returns; three views with no base field are kept here. Nothing inside
 * the product is observed, so a change to it reaches the screen only through another setViewmodel
 * or invalidateAll call.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.data.model.ResponseCartProduct;
import com.app.smytten.data.model.ResponseCartTrial;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

public class CartShopRowBindingImpl extends CartShopRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to array slots 26 to 32. These
     * follow the slots 0 to 25 used by bound views, and together they make up the 33 slots passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 26);
        sViewsWithIds.put(R.id.iv_error_oos1, 27);
        sViewsWithIds.put(R.id.tv_minus, 28);
        sViewsWithIds.put(R.id.tv_plus, 29);
        sViewsWithIds.put(R.id.txt_bogo_strip, 30);
        sViewsWithIds.put(R.id.v_delete, 31);
        sViewsWithIds.put(R.id.v_divider, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    // holder for activeProcessors/invalidateAll()
    private long mDirtyFlags = -1;

    public CartShopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 33 views indexed by
        // slot. The private constructor casts each slot to the type it names, so the layout's
        // views must match those slot types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CartShopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[25]
        );
        // Each view's tag is cleared once the view is held in a field. Only the root keeps a tag,
        // through setRootTag, so the binding can be reached again from that view.
        this.bogoStripLeftImg.setTag(null);
        this.bogoStripRightImg.setTag(null);
        this.clCartImage.setTag(null);
        this.clNote.setTag(null);
        this.clOos.setTag(null);
        this.cvQty.setTag(null);
        this.headerLeftImg.setTag(null);
        this.ivCartImage.setTag(null);
        this.ivDrop.setTag(null);
        this.ivOption.setTag(null);
        this.ivUnavailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.imageview.ShapeableImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mcvStrip.setTag(null);
        this.tvBogoOfferText.setTag(null);
        this.tvCartBrand.setTag(null);
        this.tvCartTitle.setTag(null);
        this.tvOfferCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDrop.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvQty.setTag(null);
        this.txtHeader.setTag(null);
        this.txtSize.setTag(null);
        this.vTempDivider.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings runs with bit 0x2 set even before any
        // viewmodel is given. A fresh row therefore starts from a null product, which hides the
        // root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits instead of adding to them. Since
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask, the whole row is
            // recomputed either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever either bit is waiting, that is, after setViewmodel or invalidateAll and
        // until executeBindings has cleared the field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable does not belong to this layout. A value of
        // another type under that id throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseCartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseCartProduct Viewmodel) {
        // The field is written before the lock is taken, and bit 0x1 is then set under the lock. A
        // concurrent executeBindings either consumes the bit now or leaves it for its next pass.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered. A change made inside the
        // product object therefore never triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewmodel arriving during this
        // pass sets fresh bits. Those bits survive to the next pass instead of being wiped at the
        // end of this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseCartProduct viewmodel = mViewmodel;
        // When the viewmodel is null, the getter calls are skipped and these defaults flow through
        // to the views. Strings stay null, booleans stay false, and ints such as cvQtyVisibility
        // stay 0, which equals View.VISIBLE.
        boolean viewmodelSizeEmpty = false;
        java.lang.String itemNoteBgColor = null;
        boolean itemNoteTitleEmpty = false;
        java.lang.String itemNoteTitle = null;
        java.lang.String itemNoteIcon = null;
        int cvQtyVisibility = 0;
        java.lang.String viewmodelBogoDataBogoAvailableStripRightIcon = null;
        int mcvStripVisibility = 0;
        java.lang.String viewmodelQuantityToString = null;
        int tvBogoOfferTextVisibility = 0;
        java.lang.String stringFormatTvProductGridMrpResourcesGetStringRsViewmodelMrp = null;
        int tvOfferCountVisibility = 0;
        java.lang.String stringFormatSizeViewmodelSize = null;
        int ivUnavailableVisibility = 0;
        int viewmodelIdNullVISIBLEViewGONE = 0;
        int viewmodelBogoAppliedVISIBLEViewGONE = 0;
        int tvProductGridMrpVisibility = 0;
        java.lang.String viewmodelBogoDataBogoAppliedLeftIcon = null;
        java.lang.String viewmodelName = null;
        java.lang.String stringFormatTvPriceResourcesGetStringRsViewmodelDisplaySellingPrice = null;
        java.lang.String viewmodelImage = null;
        java.lang.String itemNoteHighlightColor = null;
        java.lang.String viewmodelBrandName = null;
        boolean viewmodelPincodeErrorUnboxed = false;
        java.lang.String viewmodelBogoDataBogoAvailableStripLeftIcon = null;
        java.lang.String viewmodelOfferText = null;
        int viewmodelOutOfStockViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelOutOfStock = false;
        java.lang.String viewmodelDiscountText = null;
        // Either 0x1 (a new viewmodel) or 0x2 (invalidateAll) triggers the full recompute. There
        // is no finer-grained path, so every view is rewritten on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean viewmodelPincodeError = null;
            java.lang.String viewmodelId = null;
            java.lang.Integer viewmodelQuantity = null;
            ResponseCartTrial.itemNotes viewmodelItemNote = null;
            ResponseCartProduct.BogoData viewmodelBogoData = null;
            java.lang.Integer viewmodelMrp = null;
            java.lang.Integer viewmodelDisplaySellingPrice = null;
            java.lang.String viewmodelSize = null;

            // A null product skips every getter. Its id then counts as null, so the root view is
            // set to GONE below and the whole row collapses.
            if (viewmodel != null) {
                viewmodelOfferText = viewmodel.getOffer_text();
                viewmodelPincodeError = viewmodel.getPincodeError();
                viewmodelId = viewmodel.getId();
                viewmodelDiscountText = viewmodel.getDiscount_text();
                viewmodelBrandName = viewmodel.getBrand_name();
                viewmodelQuantity = viewmodel.getQuantity();
                viewmodelItemNote = viewmodel.getItem_note();
                viewmodelOutOfStock = viewmodel.getOut_of_stock();
                viewmodelDisplaySellingPrice = viewmodel.getDisplay_selling_price();
                viewmodelSize = viewmodel.getSize();
                viewmodelName = viewmodel.getName();
                viewmodelImage = viewmodel.getImage();
                viewmodelBogoData = viewmodel.getBogo_data();
                viewmodelMrp = viewmodel.getMrp();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelOutOfStock) {
                    dirtyFlags |= 0x2000L | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x10000L | 0x400000L;
                }
            }

            boolean viewmodelOfferTextEmpty = TextUtils.isEmpty(viewmodelOfferText);
            // safeUnbox turns a null Boolean into false here, and a null Integer into 0 on the
            // next lines. A missing pincode flag therefore counts as no error, and a missing
            // quantity displays as "0".
            viewmodelPincodeErrorUnboxed = ViewDataBinding.safeUnbox(viewmodelPincodeError);
            boolean viewmodelIdNull = viewmodelId == null;
            int viewmodelQuantityUnboxed = ViewDataBinding.safeUnbox(viewmodelQuantity);
            // When out of stock, the clOos overlay is shown and the quantity card is removed with
            // GONE. When in stock, the overlay becomes INVISIBLE, which keeps its layout space,
            // and cvQty is VISIBLE.
            viewmodelOutOfStockViewVISIBLEViewINVISIBLE = viewmodelOutOfStock ? View.VISIBLE : View.INVISIBLE;
            cvQtyVisibility = viewmodelOutOfStock ? View.GONE : View.VISIBLE;
            // The price text comes from the R.string.rs resource, formatted with the boxed selling
            // price as its argument. The MRP string two lines below is built the same way.
            stringFormatTvPriceResourcesGetStringRsViewmodelDisplaySellingPrice = tvPrice.getResources().getString(R.string.rs, viewmodelDisplaySellingPrice);
            // Concatenation turns a null size into "Size: null", but that text is never seen.
            // TextUtils.isEmpty(null) is true, so hideSize later makes txtSize INVISIBLE.
            stringFormatSizeViewmodelSize = "Size: " + viewmodelSize;
            viewmodelSizeEmpty = TextUtils.isEmpty(viewmodelSize);
            stringFormatTvProductGridMrpResourcesGetStringRsViewmodelMrp = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelMrp);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelOfferTextEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelPincodeErrorUnboxed ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelIdNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelSizeEmpty ? 0x20000000L : 0x10000000L;
            }

            // The item-note fields stay null when there is no note. A null title counts as empty,
            // so the note container is hidden further down.
            if (viewmodelItemNote != null) {
                itemNoteBgColor = viewmodelItemNote.getBg_color();
                itemNoteTitle = viewmodelItemNote.getTitle();
                itemNoteHighlightColor = viewmodelItemNote.getHighlight_color();
                itemNoteIcon = viewmodelItemNote.getIcon();
            }

            ResponseCartProduct.BogoAvailableStrip viewmodelBogoDataBogoApplied = null;
            ResponseCartProduct.BogoAvailableStrip viewmodelBogoDataBogoAvailableStrip = null;
            java.lang.String viewmodelBogoDataHtmlOfferText = null;
            if (viewmodelBogoData != null) {
                viewmodelBogoDataBogoApplied = viewmodelBogoData.getBogo_applied();
                viewmodelBogoDataBogoAvailableStrip = viewmodelBogoData.getBogo_available_strip();
                viewmodelBogoDataHtmlOfferText = viewmodelBogoData.getHtml_offer_text();
            }

            boolean viewmodelMrpEqualsDisplaySellingPrice;
            // Only a non-null MRP is compared, using Integer.equals. For example, MRP 599 against
            // price 499 gives false and the MRP view stays VISIBLE. MRP 499 against 499 makes it
            // INVISIBLE. A null MRP also counts as different, so it is shown.
            if (viewmodelMrp != null) {
                viewmodelMrpEqualsDisplaySellingPrice = viewmodelMrp.equals(viewmodelDisplaySellingPrice);
            } else {
                viewmodelMrpEqualsDisplaySellingPrice = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelMrpEqualsDisplaySellingPrice ? 0x8000000L : 0x4000000L;
            }

            // An empty or null offer text makes tvOfferCount INVISIBLE rather than GONE, so the
            // space it takes in the row is kept.
            tvOfferCountVisibility = viewmodelOfferTextEmpty ? View.INVISIBLE : View.VISIBLE;
            ivUnavailableVisibility = viewmodelPincodeErrorUnboxed ? View.VISIBLE : View.GONE;
            viewmodelIdNullVISIBLEViewGONE = viewmodelIdNull ? View.GONE : View.VISIBLE;
            viewmodelQuantityToString = String.valueOf(viewmodelQuantityUnboxed);
            itemNoteTitleEmpty = TextUtils.isEmpty(itemNoteTitle);
            boolean viewmodelBogoDataBogoAppliedNull = viewmodelBogoDataBogoApplied == null;
            boolean viewmodelBogoDataBogoAvailableStripNull = viewmodelBogoDataBogoAvailableStrip == null;
            boolean viewmodelBogoDataHtmlOfferTextEmpty = TextUtils.isEmpty(viewmodelBogoDataHtmlOfferText);
            tvProductGridMrpVisibility = viewmodelMrpEqualsDisplaySellingPrice ? View.INVISIBLE : View.VISIBLE;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemNoteTitleEmpty ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelBogoDataBogoAppliedNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelBogoDataBogoAvailableStripNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewmodelBogoDataHtmlOfferTextEmpty ? 0x200000000L : 0x100000000L;
            }

            if (viewmodelBogoDataBogoApplied != null) {
                viewmodelBogoDataBogoAppliedLeftIcon = viewmodelBogoDataBogoApplied.getLeft_icon();
            }
            if (viewmodelBogoDataBogoAvailableStrip != null) {
                viewmodelBogoDataBogoAvailableStripLeftIcon = viewmodelBogoDataBogoAvailableStrip.getLeft_icon();
                viewmodelBogoDataBogoAvailableStripRightIcon = viewmodelBogoDataBogoAvailableStrip.getRight_icon();
            }
            // A non-null bogo_applied shows the header text, header image and divider together. A
            // non-null bogo_available_strip shows mcvStrip with its two icons. An empty
            // html_offer_text hides tvBogoOfferText with GONE; that view's text is not set in this
            // method.
            viewmodelBogoAppliedVISIBLEViewGONE = viewmodelBogoDataBogoAppliedNull ? View.GONE : View.VISIBLE;
            mcvStripVisibility = viewmodelBogoDataBogoAvailableStripNull ? View.GONE : View.VISIBLE;
            tvBogoOfferTextVisibility = viewmodelBogoDataHtmlOfferTextEmpty ? View.GONE : View.VISIBLE;
        }

        int ivOptionTintColor = 0;
        int clNoteVisibility = 0;
        float enabledAlpha = 0;
        int txtSizeVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // an item is shown as unavailable on a pincode error or when out of stock
            boolean unavailable = viewmodelPincodeErrorUnboxed || viewmodelOutOfStock;
            // Size and note are hidden for out-of-stock items even when present. For example, size
            // "M" with out_of_stock true still gives an INVISIBLE txtSize, and a note with a title
            // is hidden the same way.
            boolean hideSize = viewmodelSizeEmpty || viewmodelOutOfStock;
            boolean hideNote = viewmodelOutOfStock || itemNoteTitleEmpty;

            if ((dirtyFlags & 0x3L) != 0) {
                if (unavailable) {
                    dirtyFlags |= 0x80L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideSize ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideNote ? 0x2000000L : 0x1000000L;
            }
            // An unavailable item, for example one with a pincode error but still in stock, gets a
            // red ivOption tint and half alpha on its image and texts. Otherwise the tint is black
            // and alpha is 1.0.
            ivOptionTintColor = ViewDataBinding.getColorFromResource(ivOption, unavailable ? R.color.red : R.color.black);
            enabledAlpha = unavailable ? 0.5F : 1.0F;
            txtSizeVisibility = hideSize ? View.INVISIBLE : View.VISIBLE;
            clNoteVisibility = hideNote ? View.INVISIBLE : View.VISIBLE;
        }

        // Every view is written in this single block under the same 0x3 test. A rebind therefore
        // overwrites each value, including values that did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtilsKt.setImage(bogoStripLeftImg, viewmodelBogoDataBogoAvailableStripLeftIcon);
            ImageUtilsKt.setImage(bogoStripRightImg, viewmodelBogoDataBogoAvailableStripRightIcon);
            clNote.setVisibility(clNoteVisibility);
            clOos.setVisibility(viewmodelOutOfStockViewVISIBLEViewINVISIBLE);
            cvQty.setVisibility(cvQtyVisibility);
            headerLeftImg.setVisibility(viewmodelBogoAppliedVISIBLEViewGONE);
            ImageUtilsKt.setImage(headerLeftImg, viewmodelBogoDataBogoAppliedLeftIcon);
            ImageUtilsKt.setImage(ivCartImage, viewmodelImage);
            // itemNoteBgColor feeds both ivDrop's background and tvPriceDrop's background tint, so
            // the two always receive the same color string, including null when there is no note.
            MyBindingAdapterKt.bgColor(ivDrop, itemNoteBgColor);
            ImageUtilsKt.setTintCompat(ivOption, ivOptionTintColor);
            ivUnavailable.setVisibility(ivUnavailableVisibility);
            // This is the only place the product id is used. A null id hides the whole row with
            // GONE, and any non-null id shows it.
            mboundView0.setVisibility(viewmodelIdNullVISIBLEViewGONE);
            ImageUtilsKt.setImage(mboundView10, itemNoteIcon);
            TextViewBindingAdapter.setText(mboundView12, viewmodelDiscountText);
            mcvStrip.setVisibility(mcvStripVisibility);
            tvBogoOfferText.setVisibility(tvBogoOfferTextVisibility);
            TextViewBindingAdapter.setText(tvCartBrand, viewmodelName);
            TextViewBindingAdapter.setText(tvCartTitle, viewmodelBrandName);
            TextViewBindingAdapter.setText(tvOfferCount, viewmodelOfferText);
            tvOfferCount.setVisibility(tvOfferCountVisibility);
            TextViewBindingAdapter.setText(tvPrice, stringFormatTvPriceResourcesGetStringRsViewmodelDisplaySellingPrice);
            TextViewBindingAdapter.setText(tvPriceDrop, itemNoteTitle);
            MyBindingAdapterKt.setBgTint(tvPriceDrop, itemNoteBgColor);
            MyBindingAdapterKt.setColor(tvPriceDrop, itemNoteHighlightColor);
            tvProductGridMrp.setVisibility(tvProductGridMrpVisibility);
            MyBindingAdapterKt.setStrokeText(tvProductGridMrp, stringFormatTvProductGridMrpResourcesGetStringRsViewmodelMrp);
            TextViewBindingAdapter.setText(tvQty, viewmodelQuantityToString);
            txtHeader.setVisibility(viewmodelBogoAppliedVISIBLEViewGONE);
            TextViewBindingAdapter.setText(txtSize, stringFormatSizeViewmodelSize);
            txtSize.setVisibility(txtSizeVisibility);
            vTempDivider.setVisibility(viewmodelBogoAppliedVISIBLEViewGONE);
            // setAlpha runs only when getBuildSdkInt reports 11 or above. Below that level,
            // unavailable items keep full opacity and only the red tint marks them.
            if (getBuildSdkInt() >= 11) {
                clCartImage.setAlpha(enabledAlpha);
                mboundView12.setAlpha(enabledAlpha);
                tvCartBrand.setAlpha(enabledAlpha);
                tvCartTitle.setAlpha(enabledAlpha);
                tvOfferCount.setAlpha(enabledAlpha);
                tvPrice.setAlpha(enabledAlpha);
                tvProductGridMrp.setAlpha(enabledAlpha);
            }
        }
    }
}
