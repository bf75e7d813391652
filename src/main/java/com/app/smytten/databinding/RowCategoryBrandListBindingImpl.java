/*
 * Binds one CategoryList item to a row made of a ConstraintLayout root and a single ImageView, and
 * loads the item's image into that view. Setting the item through setVariable or setViewmodel sets
 * bit 0x1 of mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object's lock, then passes the image
 * string to ImageUtilsKt.setImage. The dirty flags are the only state shared between the setters
 * and the binding pass.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCategoryBrandListBindingImpl extends RowCategoryBrandListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit starts set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowCategoryBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array of views collected from the layout. Slot 0 becomes the root
        // and slot 1 the image view, and both are handed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowCategoryBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.clBrandRoot.setTag(null);
        this.ivRowBrand.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so setImage runs once even if no item is ever set; in
        // that case it receives a null image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 119 is the only id this class accepts for the viewmodel. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not handled here.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseCategoryList.CategoryList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseCategoryList.CategoryList Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a set that races with a binding pass is not lost.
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
            // Copy and clear happen in one locked step. Changes made after this point set fresh
            // bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelImage = null;
        com.app.smytten.data.model.ResponseCategoryList.CategoryList viewmodel = mViewmodel;

        // Either a new item (0x1) or a full invalidate (0x2) causes the read. With a null item the
        // image string stays null, and setImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.image
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelImage = viewmodel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowBrand, androidXDatabindingViewDataBindingSafeUnboxViewmodelImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
