/*
 * Binds this layout to a SmyttenReferralRedeemViewModel and drives one view, the visibility of the
 * id-less ImageView in slot 1, from the model's isFilter LiveData. setViewmodel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-registers the observer on the current isFilter, and sets VISIBLE when its value
 * is true and GONE otherwise. Flag 0 tracks isFilter, flag 1 the model and flag 2 a full
 * invalidation, and all three lead through the same path.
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

public class SmyttenBucksRedeemRewardFragmentBindingImpl extends SmyttenBucksRedeemRewardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_refresh, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.ll_internet, 4);
        sViewsWithIds.put(R.id.ll_loader, 5);
        sViewsWithIds.put(R.id.rv_product_grid, 6);
        sViewsWithIds.put(R.id.rv_subcategory, 7);
        // The ids fill slots 2 to 8; slot 1 stays for the ImageView that mapBindings locates
        // without an id.
        sViewsWithIds.put(R.id.tv_internet, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The filter-applied mark beside the filter icon, a bound view without an id. */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The bits follow the flag mapping at the end of the class; nonzero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmyttenBucksRedeemRewardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8, cover the root, the id-less ImageView and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmyttenBucksRedeemRewardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: 0 is viewmodel.isFilter.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both bound views lose their tags before setRootTag stores this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2; it falls inside the 0x7 mask in executeBindings, so the next pass
                // rereads the model and isFilter.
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
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is ORed in under the lock, so bits that are already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFilter, int fieldId) {
        // Only a BR._all notice sets flag 0 and returns true, which lets the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set while the views update is kept for
        // the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFilter = null;
        java.lang.Boolean viewmodelIsFilterGetValue = null;
        int viewmodelIsFilterVisibility = 0;

        // The list, the sub-categories and the filter sheet are the fragment's; the view model's
        // isFilter (a pick in the filter sheet) marks the filter as applied, as on the shop list.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, viewmodelIsFilter stays null, so the registration below drops
                // any earlier observer and mboundView1 ends GONE.
                if (viewmodel != null) {
                    // read viewmodel.isFilter
                    viewmodelIsFilter = viewmodel.isFilter();
                }
                // Registration comes before reading the value so that later changes reach
                // onFieldChange as slot 0; the LiveData is observed only once a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, viewmodelIsFilter);

                // safeUnbox turns a null value into false. For example, setViewmodel with isFilter
                // holding true leaves dirtyFlags at 0x2; 0x2 & 0x7 is 2, so slot 1 becomes
                // VISIBLE, while a null or false value gives GONE.
                if (viewmodelIsFilter != null) {
                    // read viewmodel.isFilter.getValue()
                    viewmodelIsFilterGetValue = viewmodelIsFilter.getValue();
                }
                // read safeUnbox(viewmodel.isFilter.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsFilterVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFilterGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view is written only when a bit in 0x7 was set, so a pass with no dirty bits
            // leaves it untouched.
            this.mboundView1.setVisibility(viewmodelIsFilterVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isFilter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
