/*
 * Fills a gift-selection row in the cart from one ResponseCartProduct. setViewmodel ORs in 0x2 and
 * invalidateAll sets 0x4, and executeBindings consumes them under a lock, updating every view when
 * either passes the 0x6 mask. It writes the texts, loads the image, hides the size views for an
 * empty size and hides the worth label only for a null mrp. Out-of-stock products dim eight views
 * to half opacity. A selected flag is accepted as a second variable but is only stored.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.BR;
import com.app.smytten.R;

public class CartShopGiftSelectionRowBindingImpl extends CartShopGiftSelectionRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 12 hold views with ids and no binding expression. Slots 0 to 9 are the ten views
     * whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.iv_sel, 11);
        sViewsWithIds.put(R.id.tv_sel, 12);
    }

    public CartShopGiftSelectionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartShopGiftSelectionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the slots used by mapBindings: bindings[0] is the root
        // ConstraintLayout, and slots 10 to 12 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.clCartImage.setTag(null);
        this.clRoot.setTag(null);
        this.ivCartImage.setTag(null);
        this.ivDot.setTag(null);
        this.ivGiftSelection.setTag(null);
        this.tvCartBrand.setTag(null);
        this.tvCartTitle.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSize.setTag(null);
        this.tvWorth.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, replacing the all-ones start value, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask; nothing in this class ever sets bit 0x1.
                mDirtyFlags = 0x4L;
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
        // Selected is matched through BR.selected and the viewmodel through the literal id 119. An
        // unknown id returns false, and a value of the wrong type fails the cast.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseCartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Only stores the flag: no dirty bit, notification or rebind follows, and executeBindings
        // does not read mSelected, so setting it changes no view here.
        this.mSelected = Selected;
    }
    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseCartProduct Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets bit 0x2 under the lock, notifies listeners for id 119, then schedules the pass
            // that reads the product.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears in one locked step, so changes landing mid-pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseCartProduct viewmodel = mViewmodel;
        float viewmodelOutOfStockFloat05F10F = 0;
        java.lang.String viewmodelBrandName = null;
        java.lang.String viewmodelMrpViewmodelInt0TvWorthAndroidStringRs = null;
        boolean viewmodelMrpInt0 = false;
        int viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE = 0;
        java.lang.Integer viewmodelQuantity = null;
        boolean viewmodelOutOfStock = false;
        java.lang.String viewmodelName = null;
        int viewmodelIdNullTvSizeViewGONETvSizeViewVISIBLE = 0;
        java.lang.String javaLangStringSize = null;
        java.lang.String javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs = null;
        java.lang.String viewmodelImage = null;
        java.lang.Integer viewmodelMrp = null;
        java.lang.String javaLangStringQuantity = null;
        java.lang.String viewmodelSize = null;
        boolean viewmodelSizeNull = false;

        // A null product leaves every local at its default: alpha 1.0, texts "Quantity: null" and
        // "Size: null", and hidden size views, since TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.quantity
                    viewmodelQuantity = viewmodel.getQuantity();
                    // read viewmodel.size
                    viewmodelSize = viewmodel.getSize();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.out_of_stock
                    viewmodelOutOfStock = viewmodel.getOut_of_stock();
                    // read viewmodel.mrp
                    viewmodelMrp = viewmodel.getMrp();
                }
            // Bits 0x10 and 0x8 only record out-of-stock versus in-stock; 0x40/0x20 and 0x100/0x80
            // below do the same for empty size and null mrp.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelOutOfStock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ("Quantity: ") + (viewmodel.quantity)
                javaLangStringQuantity = ("Quantity: ") + (viewmodelQuantity);
                // read ("Size: ") + (viewmodel.size)
                javaLangStringSize = ("Size: ") + (viewmodelSize);
            // read TextUtils.isEmpty(viewmodel.size)
            viewmodelSizeNull = android.text.TextUtils.isEmpty(viewmodelSize);
            // An out-of-stock product gets 0.5f on all eight dimmed views; any other product gets
            // 1.0f, restoring rows that were dimmed before.
            if(viewmodelOutOfStock) {
                    // read 0.5f
                    viewmodelOutOfStockFloat05F10F = 0.5f;
            }
            else {
                    // read 1.0f
                    viewmodelOutOfStockFloat05F10F = 1.0f;
            }
            // read (tvWorth.getResources().getString(R.string.rs, viewmodel.mrp))
            viewmodelMrpViewmodelInt0TvWorthAndroidStringRs = (tvWorth.getResources().getString(R.string.rs, viewmodelMrp));
            // read viewmodel.mrp == null
            viewmodelMrpInt0 = (viewmodelMrp) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelSizeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMrpInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, size "M" gives VISIBLE (0) and the text "Size: M", while size "" gives
            // GONE (8) for both tvSize and ivDot.
            if(viewmodelSizeNull) {
                    // read android.view.View.GONE
                    viewmodelIdNullTvSizeViewGONETvSizeViewVISIBLE = 8;
            }
            else {
                    // read android.view.View.VISIBLE
                    viewmodelIdNullTvSizeViewGONETvSizeViewVISIBLE = 0;
            }
            // read ("Worth ") + (tvWorth.getResources().getString(R.string.rs, viewmodel.mrp))
            javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs = ("Worth ") + (viewmodelMrpViewmodelInt0TvWorthAndroidStringRs);
            // read viewmodel.mrp == null ? android.view.View.INVISIBLE : android.view.View.VISIBLE
            viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE = ((viewmodelMrpInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only a null mrp hides the worth label here, as INVISIBLE, which keeps its space. An mrp
        // of 0 still shows "Worth " followed by R.string.rs formatted with 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // Alpha is applied only when the build SDK is 11 or newer; on older builds the
                // views keep their existing alpha.
                if(getBuildSdkInt() >= 11) {
                    this.clCartImage.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.ivDot.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.ivGiftSelection.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.tvCartBrand.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.tvCartTitle.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.tvQuantity.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.tvSize.setAlpha(viewmodelOutOfStockFloat05F10F);
                    this.tvWorth.setAlpha(viewmodelOutOfStockFloat05F10F);
                }
            // Passes the raw image string to ImageUtilsKt.setImage; it is null when the product is
            // null.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCartImage, viewmodelImage);
            this.ivDot.setVisibility(viewmodelIdNullTvSizeViewGONETvSizeViewVISIBLE);
            // tvCartBrand receives the product name and tvCartTitle receives the brand name, as
            // wired here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBrand, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartTitle, viewmodelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, javaLangStringSize);
            this.tvSize.setVisibility(viewmodelIdNullTvSizeViewGONETvSizeViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorth, javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs);
            this.tvWorth.setVisibility(viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there are no observed fields to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
