/*
 * Fills a cart gift row from one ResponseCartProduct using a dirty-bit scheme. setViewmodel ORs in
 * 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and
 * clears those bits under a lock, reads the product's getters and pushes text, image, background
 * and visibility into the views. Every view write hangs on the single mask 0x3, so either bit
 * refreshes everything. The higher bits only record which side of each condition was taken.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class CartShopGiftRowBindingImpl extends CartShopGiftRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 9 to 12 of the 13-entry bindings
     * array. Slots 0 to 8 hold the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.iv_cart_gif, 10);
        sViewsWithIds.put(R.id.tv_cart_header, 11);
        sViewsWithIds.put(R.id.cl_cart_image, 12);
    }

    public CartShopGiftRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 13-element Object array, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot mapBindings used: for example, bindings[0] is the root
     * ConstraintLayout and bindings[9] is the view mapped from R.id.v_divider. The local field
     * count is 0 because no observable fields are watched.
     */
    private CartShopGiftRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the nine bound views (slots 0 to 8) once they are mapped; setRootTag
        // then ties the root view to this binding.
        this.clRoot.setTag(null);
        this.ivCartImage.setTag(null);
        this.ivDot.setTag(null);
        this.tvCartBrand.setTag(null);
        this.tvCartTitle.setTag(null);
        this.tvGiftViewAll.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSize.setTag(null);
        this.tvWorth.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings fills every view even before any
        // product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. Bit 0x2 alone
                // passes the 0x3 mask, so every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings consumes the flags, and again after each
        // setViewmodel or invalidateAll.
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
        // Only variable id 119 is accepted. Any other id returns false so the caller knows it was
        // ignored, and a value that is not a ResponseCartProduct fails the cast with
        // ClassCastException.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseCartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseCartProduct Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs under the lock so a concurrent invalidateAll bit isn't lost; executeBindings
            // treats 0x1 and 0x2 alike.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners about id 119 before the rebind is scheduled.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setViewmodel arriving during the
            // pass sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseCartProduct viewmodel = mViewmodel;
        java.lang.Integer viewmodelMrp = null;
        java.lang.String viewmodelBrandName = null;
        boolean viewmodelMrpInt0 = false;
        boolean viewmodelMrpZero = false;
        boolean viewmodelMrpNullOrZero = false;
        android.graphics.drawable.Drawable viewmodelBgDrawableClRootContextR2dDrawableBogoGradiant = null;
        java.lang.String viewmodelMrpViewmodelInt0TvWorthAndroidStringRs = null;
        java.lang.String viewmodelId = null;
        boolean viewmodelIdNull = false;
        java.lang.Integer viewmodelQuantity = null;
        int viewmodelIdNullTvSizeViewVISIBLETvSizeViewGONE = 0;
        int viewmodelIdNullClRootViewGONEClRootViewVISIBLE = 0;
        int viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE = 0;
        int viewmodelSelectItemListNull0TvGiftViewAllViewVISIBLETvGiftViewAllViewGONE = 0;
        java.lang.String viewmodelName = null;
        boolean viewmodelBogoGradient = false;
        java.lang.String javaLangStringSize = null;
        java.lang.String javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs = null;
        java.lang.String viewmodelImage = null;
        java.util.ArrayList<com.app.smytten.data.model.ResponseCartProduct> viewmodelSelectItemList = null;
        java.lang.String javaLangStringQuantity = null;
        java.lang.String viewmodelSize = null;
        boolean viewmodelSelectItemListNull = false;
        boolean viewmodelSizeNull = false;

        // With a null product, every local keeps its default (null or false). Because Java string
        // concatenation renders null as "null", the quantity text then reads "Quantity: null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.quantity
                    viewmodelQuantity = viewmodel.getQuantity();
                    // read viewmodel.select_item_list
                    viewmodelSelectItemList = viewmodel.getSelect_item_list();
                    // read viewmodel.bogoGradient
                    viewmodelBogoGradient = viewmodel.getBogo_gradient();
                    // read viewmodel.id
                    viewmodelId = viewmodel.getId();
                    // read viewmodel.size
                    viewmodelSize = viewmodel.getSize();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.mrp
                    viewmodelMrp = viewmodel.getMrp();
                }
            // Bits 0x200 (gradient) and 0x100 (none), like the pairs below, only record the branch
            // taken; views are still written under the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelBogoGradient) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ("Quantity: ") + (viewmodel.quantity)
                javaLangStringQuantity = ("Quantity: ") + (viewmodelQuantity);
            // read viewmodel.selectItemList != null
            viewmodelSelectItemListNull = (viewmodelSelectItemList) != (null);
            // The drawable is loaded only for bogo products; otherwise it stays null, and null is
            // what setBackground receives.
            if(viewmodelBogoGradient) {
                    // read AppCompatResources.getDrawable(clRoot.getContext(), R.drawable.bogo_gradiant)
                    viewmodelBgDrawableClRootContextR2dDrawableBogoGradiant = androidx.appcompat.content.res.AppCompatResources.getDrawable(clRoot.getContext(), R.drawable.bogo_gradiant);
            }
            // read viewmodel.id == null
            viewmodelIdNull = (viewmodelId) == (null);
            // read ("Size: ") + (viewmodel.size)
            javaLangStringSize = ("Size: ") + (viewmodelSize);
            // read TextUtils.isEmpty(viewmodel.size)
            viewmodelSizeNull = android.text.TextUtils.isEmpty(viewmodelSize);
            // read (tvWorth.getResources().getString(R.string.rs, viewmodel.mrp))
            viewmodelMrpViewmodelInt0TvWorthAndroidStringRs = (tvWorth.getResources().getString(R.string.rs, viewmodelMrp));
            // read viewmodel.mrp == null
            viewmodelMrpInt0 = (viewmodelMrp) == (null);
            // Bit 0x20 marks a non-null select item list and 0x10 a null one. In the next blocks,
            // 0x8 and 0x4 mark a null and non-null id, and 0x80 and 0x40 an empty and non-empty
            // size.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelSelectItemListNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIdNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelSizeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x800 marks a null mrp and 0x400 a non-null one. The 0x400 bit guards the zero
            // check just below, so safeUnbox only runs on a non-null mrp.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelMrpInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewmodel.selectItemList != null ? android.view.View.VISIBLE : android.view.View.GONE
            viewmodelSelectItemListNull0TvGiftViewAllViewVISIBLETvGiftViewAllViewGONE = ((viewmodelSelectItemListNull) ? (0) : (8));
            // read viewmodel.id == null ? android.view.View.GONE : android.view.View.VISIBLE
            viewmodelIdNullClRootViewGONEClRootViewVISIBLE = ((viewmodelIdNull) ? (8) : (0));
            // read TextUtils.isEmpty(viewmodel.size) ? android.view.View.GONE : android.view.View.VISIBLE
            viewmodelIdNullTvSizeViewVISIBLETvSizeViewGONE = ((viewmodelSizeNull) ? (8) : (0));
            // read ("Worth ") + (tvWorth.getResources().getString(R.string.rs, viewmodel.mrp))
            javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs = ("Worth ") + (viewmodelMrpViewmodelInt0TvWorthAndroidStringRs);
        }
        // read viewmodel.mrp == 0, only checked when mrp is not null
        viewmodelMrpZero = ((dirtyFlags & 0x400L) != 0) && (safeUnbox(viewmodelMrp) == 0);
        // Worth visibility traced: a null mrp gives INVISIBLE (4), and an mrp of 0 passes the
        // 0x400 guard, is zero, and also gives INVISIBLE. An mrp of 250 gives VISIBLE (0) with
        // "Worth " followed by R.string.rs formatted with 250.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewmodel.mrp == null || viewmodel.mrp == 0
                viewmodelMrpNullOrZero = ((viewmodelMrpInt0) ? (true) : (viewmodelMrpZero));
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelMrpNullOrZero) {
                        // Bit 0x2000 records a null-or-zero mrp and 0x1000 any other value;
                        // INVISIBLE keeps the label's space in the layout.
                        dirtyFlags |= 0x2000;
                    }
                    else {
                        dirtyFlags |= 0x1000;
                    }
                }
                // read (viewmodel.mrp == null || viewmodel.mrp == 0) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE = ((viewmodelMrpNullOrZero) ? (4) : (0));
        }
        // All view writes share the 0x3 mask, so a product change or invalidateAll rewrites every
        // view in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // For a non-bogo product null is passed here, so a recycled row that had the gradient
            // loses it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, viewmodelBgDrawableClRootContextR2dDrawableBogoGradiant);
            // A null id gives GONE (8), hiding the whole row; any non-null id gives VISIBLE (0).
            this.clRoot.setVisibility(viewmodelIdNullClRootViewGONEClRootViewVISIBLE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivCartImage, viewmodelImage);
            // ivDot and tvSize share one value: GONE (8) when size is null or empty per
            // TextUtils.isEmpty, VISIBLE (0) otherwise. The dot therefore appears only together
            // with the size label.
            this.ivDot.setVisibility(viewmodelIdNullTvSizeViewVISIBLETvSizeViewGONE);
            // tvCartBrand receives the product name and tvCartTitle receives the brand name, as
            // wired here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBrand, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartTitle, viewmodelBrandName);
            // Shown only when the select item list is non-null; an empty but non-null list still
            // shows it.
            this.tvGiftViewAll.setVisibility(viewmodelSelectItemListNull0TvGiftViewAllViewVISIBLETvGiftViewAllViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, javaLangStringSize);
            this.tvSize.setVisibility(viewmodelIdNullTvSizeViewVISIBLETvSizeViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorth, javaLangStringWorthMrpViewmodelTvWorthAndroidStringRs);
            this.tvWorth.setVisibility(viewmodelMrpInt0TvWorthViewVISIBLETvWorthViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
