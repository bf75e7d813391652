/*
 * Maps the referral earn card row's views into the binding and writes the card's view_detail text
 * into tvDetail. A static table gives each view with an id a slot index, and the constructor
 * resolves the nine slots, hands them to the parent fields, then marks everything dirty. setModel,
 * or setVariable through it, stores the card, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes the text if
 * either bit is set.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class SmyttenReferralEarnCardRowBindingImpl extends SmyttenReferralEarnCardRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 index the array mapBindings returns; slot 0 is the root card, which needs
        // no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_earn_tag, 1);
        sViewsWithIds.put(R.id.tv_card_desc, 2);
        sViewsWithIds.put(R.id.tv_card_subtitle, 3);
        sViewsWithIds.put(R.id.tv_card_title, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(R.id.tv_earn_tag, 6);
        sViewsWithIds.put(R.id.v_earn_tag_1, 7);
        sViewsWithIds.put(R.id.v_earn_tag_2, 8);
    }
    /**
     * The all-ones start value is replaced in the constructor, where invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmyttenReferralEarnCardRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralEarnCardRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.cvRoot.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first pass write tvDetail even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.model is refused with false, and the binding is left unchanged.
        if (BR.model == variableId) {
            setModel((com.app.smytten.data.model.ResponseReferralCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The row's card. The adapter writes its title, subtitle, description and colour itself; the
     * detail label (view_detail, which the survey row copies from cta) is bound from here.
     */
    public void setModel(@Nullable com.app.smytten.data.model.ResponseReferralCard Model) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new card; a null card binds a null detail text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setModel that arrives
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseReferralCard model = mModel;
        java.lang.String modelViewDetail = null;

        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, and after
        // a setModel with nothing else pending they are 0x1; either gives a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.view_detail
                    modelViewDetail = model.getView_detail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelViewDetail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
