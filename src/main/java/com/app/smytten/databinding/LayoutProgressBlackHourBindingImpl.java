/*
 * Concrete binding that writes a title and a selected/total gift count from giftIconSection of a
 * BlackHourProgressModel.Content into two untagged TextViews. The seven id-tagged views are passed
 * to the parent constructor as they are. setData stores the model and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * refreshes both texts if either bit was set.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.BR;
import com.app.smytten.R;

public class LayoutProgressBlackHourBindingImpl extends LayoutProgressBlackHourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 3 to 9, while the root and the two bound TextViews take slots 0 to 2,
        // giving the 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_bottom, 3);
        sViewsWithIds.put(R.id.cv_header, 4);
        sViewsWithIds.put(R.id.iv_confetti, 5);
        sViewsWithIds.put(R.id.iv_head_close, 6);
        sViewsWithIds.put(R.id.iv_popup_cta, 7);
        sViewsWithIds.put(R.id.rv_progress, 8);
        sViewsWithIds.put(R.id.cl_popup, 9);
    }
    // views
    /** The card header's title and gift count, bound views without an id. */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutProgressBlackHourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBlackHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root LinearLayout reaches this class as llRoot through the parent; its binding tag
        // is cleared here, as the two bound views' tags are.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which passes the 0x3 mask and forces both texts to be
                // recomputed.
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
        // Any id other than data returns false; a value of another type throws ClassCastException
        // at this cast.
        if (BR.data == variableId) {
            setData((com.app.smytten.data.model.BlackHourProgressModel.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.app.smytten.data.model.BlackHourProgressModel.Content Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending invalidateAll bit survives; the rebind runs later, not inside
            // this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a concurrent setData is not lost: it sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.BlackHourProgressModel.Content data = mData;
        com.app.smytten.data.model.BlackHourProgressModel.GiftIconSection dataGiftIconSection = null;
        java.lang.String dataGiftIconSectionTitle = null;
        java.lang.String giftCountText = null;

        // The colours, the purchase rows and the popup are set by the screens; the header's title
        // and count come from the progress.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model, or a model without a giftIconSection, leaves both strings null, so
                // both texts are set to null.
                if (data != null) {
                    // read data.giftIconSection
                    dataGiftIconSection = data.getGiftIconSection();
                }
                // Example: giftSelectedTotal 2 and giftTotal 5 give "2/5"; the leading empty
                // string makes each + a string concatenation rather than an addition.
                if (dataGiftIconSection != null) {
                    // read data.giftIconSection.title
                    dataGiftIconSectionTitle = dataGiftIconSection.getTitle();
                    // read data.giftIconSection.giftSelectedTotal + "/" + data.giftIconSection.giftTotal
                    giftCountText = ((("") + (dataGiftIconSection.getGiftSelectedTotal())) + ("/")) + (dataGiftIconSection.getGiftTotal());
                }
        }
        // Views are written only in this second gated block, after every value has been derived.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGiftIconSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftCountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
