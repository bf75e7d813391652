/*
 * Binds a TrialProductDetail to a search-result row. The free gift icon URL sets both the image in
 * one card and whether that card is visible, and an included card binding is rebound alongside it.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and writes only the views whose bits are set.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the included binding, so
 * the two rebind together.
 */
package com.app.smytten.databinding;

import android.view.View;

import com.app.smytten.R;

public class RowSearchResultTrialBindingImpl extends RowSearchResultTrialBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: the view in slot 3 hosts include_row_trial_card, whose
        // binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"include_row_trial_card"},
            new int[] {4},
            new int[] {R.layout.include_row_trial_card});
        // Views that have ids but no binding expression get fixed slots 5 and 6, so mapBindings
        // can still pass them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_label, 5);
        sViewsWithIds.put(R.id.tv_tried, 6);
    }

    public RowSearchResultTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 7-entry array indexed by the slot
        // numbers above. The private constructor casts those entries into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSearchResultTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included card binding, which onFieldChange
        // handles as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.app.smytten.databinding.IncludeRowTrialCardBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find bound views once mapping has placed them. invalidateAll at
        // the end schedules the first full bind.
        this.cvBlackHour.setTag(null);
        this.cvProductCard.setTag(null);
        // Registers the included card binding as a child of this binding.
        setContainedBinding(this.includeProductCard);
        this.ivBlackHour.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit and lies inside the 0x6 mask, so the next
            // executeBindings reapplies the gift icon views even if no product was ever set.
            mDirtyFlags = 0x4L;
        }
        includeProductCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending here.
        if (includeProductCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 88 is accepted, the same id setProduct notifies. Any other id returns
        // false, telling the caller the value was not taken.
        if (88 == variableId) {
            setProduct((com.app.smytten.data.model.frontlist.TrialProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.app.smytten.data.model.frontlist.TrialProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 marks the product as changed; together with 0x4 it forms the 0x6 mask tested
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductCard((com.app.smytten.databinding.IncludeRowTrialCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductCard(com.app.smytten.databinding.IncludeRowTrialCardBinding IncludeProductCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to field 0 of the included binding sets bit 0x1 and returns true to
                    // report the change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this bind then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productFreeGiftIcon = null;
        int productFreeGiftIconIsEmptyViewVISIBLEViewGONE = 0;
        boolean productFreeGiftIconIsEmpty = false;
        com.app.smytten.data.model.frontlist.TrialProductDetail product = mProduct;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves the icon null, which TextUtils.isEmpty counts as empty.
                // Example: a null or empty icon makes cvBlackHour GONE, while a non-empty URL
                // makes it VISIBLE and is passed to setImage.
                if (product != null) {
                    // read product.free_gift_icon
                    productFreeGiftIcon = product.getFree_gift_icon();
                }


                // read TextUtils.isEmpty(product.free_gift_icon)
                productFreeGiftIconIsEmpty = android.text.TextUtils.isEmpty(productFreeGiftIcon);
            // Bits 0x8 and 0x10 record which branch of the visibility choice was taken. They are
            // set only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(productFreeGiftIconIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(product.free_gift_icon) ? View.GONE : View.VISIBLE
                productFreeGiftIconIsEmptyViewVISIBLEViewGONE = ((productFreeGiftIconIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setImage is called with the icon value whether or not the card was just hidden.
            this.cvBlackHour.setVisibility(productFreeGiftIconIsEmptyViewVISIBLEViewGONE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBlackHour, productFreeGiftIcon);
        }
        // Runs the included card's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(includeProductCard);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProductCard
        flag 1 (0x2L): product
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(product.free_gift_icon) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(product.free_gift_icon) ? View.GONE : View.VISIBLE
      flag mapping end*/
}
