/*
 * Fills the previous-order card binding from an inflated layout and keeps the bindings of its two
 * included layouts in step with it. The public constructor asks mapBindings for a 24-slot array
 * using the include table and the id table. The private constructor casts and reorders those slots
 * into the parent's fields, then registers both nested bindings as contained. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's single dirty flag first and
 * then forward to the two nested bindings; this binding sets no view values itself.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemOrderPreviousCardViewElementBindingImpl extends ItemOrderPreviousCardViewElementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count passed to mapBindings. Both includes sit under slot 0:
        // the help-ticket layout fills slot 9 and the refund layout fills slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"include_order_help_ticket_info", "include_order_refund_info"},
            new int[] {9, 10},
            new int[] {R.layout.include_order_help_ticket_info, R.layout.include_order_refund_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_need_help, 1);
        sViewsWithIds.put(R.id.cv_order_status, 2);
        sViewsWithIds.put(R.id.cv_product_1, 3);
        sViewsWithIds.put(R.id.cv_product_2, 4);
        sViewsWithIds.put(R.id.cv_product_3, 5);
        sViewsWithIds.put(R.id.cv_product_4, 6);
        sViewsWithIds.put(R.id.cv_product_remaining_count, 7);
        sViewsWithIds.put(R.id.cv_referral_payment_info, 8);
        // Slots 9 and 10 belong to the includes, so the ids resume at 11. A new view needs an
        // unused slot, and the count 24 must grow with it.
        sViewsWithIds.put(R.id.iv_product_1, 11);
        sViewsWithIds.put(R.id.iv_product_2, 12);
        sViewsWithIds.put(R.id.iv_product_3, 13);
        sViewsWithIds.put(R.id.iv_product_4, 14);
        sViewsWithIds.put(R.id.tv_delivery_date, 15);
        sViewsWithIds.put(R.id.tv_order_id, 16);
        sViewsWithIds.put(R.id.tv_order_luxe, 17);
        sViewsWithIds.put(R.id.tv_order_product_count, 18);
        sViewsWithIds.put(R.id.tv_order_status, 19);
        sViewsWithIds.put(R.id.tv_order_type, 20);
        sViewsWithIds.put(R.id.tv_product_remaining_count, 21);
        sViewsWithIds.put(R.id.tv_referral_sub_title, 22);
        sViewsWithIds.put(R.id.tv_referral_title, 23);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1 before any
     * pass, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderPreviousCardViewElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemOrderPreviousCardViewElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root card, is passed ninth because the parent takes cvRoot right after
        // cvReferralPaymentInfo.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.app.smytten.databinding.IncludeOrderHelpTicketInfoBinding) bindings[9]
            , (com.app.smytten.databinding.IncludeOrderRefundInfoBinding) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        this.cvRoot.setTag(null);
        // Registering each include makes this binding the nested binding's container, so the
        // nested binding is driven through this one's rebind rather than on its own.
        setContainedBinding(this.incOrderHelpTicketInfo);
        setContainedBinding(this.incOrderRefundInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated before requestRebind, so the single scheduled pass
        // finds all three dirty.
        incOrderHelpTicketInfo.invalidateAll();
        incOrderRefundInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when any of the three bindings has some. For example, after only
        // incOrderRefundInfo is invalidated, this returns true even with mDirtyFlags at 0.
        if (incOrderHelpTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (incOrderRefundInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work inside this pass, in include order, after this
        // flag is cleared.
        executeBindingsOn(incOrderHelpTicketInfo);
        executeBindingsOn(incOrderRefundInfo);
    }
}
