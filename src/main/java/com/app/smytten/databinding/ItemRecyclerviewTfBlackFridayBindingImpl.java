/*
 * Binds a BlackFridayPassUiModel to a list item layout. setViewmodel stores the model, marks it
 * dirty and asks for a rebind, and executeBindings then reads the model's background image string
 * and passes it to ImageUtilsKt.setImage for bgHeader. The mDirtyFlags field, guarded by
 * synchronized(this), is the state shared between the setters and executeBindings. Bit 0x1 means
 * the model changed, bit 0x2 means a full refresh was requested, and executeBindings takes both
 * and clears the field before it writes any view.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;
import com.app.smytten.extra.ImageUtilsKt;

public class ItemRecyclerviewTfBlackFridayBindingImpl extends ItemRecyclerviewTfBlackFridayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids of views that carry no bound value, each mapped to its slot in the five-entry
        // array that mapBindings fills; slots 0 and 1 hold the root and bgHeader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_cta, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
    }

    public ItemRecyclerviewTfBlackFridayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the parent constructor expects, clears
     * the lookup tags on bgHeader and the root, stores this binding on the root view, and calls
     * invalidateAll so the first pass binds everything.
     */
    private ItemRecyclerviewTfBlackFridayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.bgHeader.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits collapse into the single
                // full-refresh bit; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 119 is accepted, the same id setViewmodel reports through notifyPropertyChanged;
        // any other id returns false so a caller can tell the variable does not belong to this
        // layout.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewmodel that lands during this pass
            // sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel viewmodel = mViewmodel;
        java.lang.String viewmodelBgImage = null;

        // Either bit 0x1 or 0x2 triggers the read; after setViewmodel(null) the string stays null
        // and setImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.bgImage
                    viewmodelBgImage = viewmodel.getBgImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtilsKt.setImage(this.bgHeader, viewmodelBgImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
