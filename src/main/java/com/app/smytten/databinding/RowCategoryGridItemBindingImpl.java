/*
 * Fills a category grid row from one CategoryList item: the title and count text, the banner image
 * drawn with the item's background color, and the background of an inner layout. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under lock, reads the item's fields once, and applies them to every view in
 * one step. An empty or missing name hides both the banner and the title.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCategoryGridItemBindingImpl extends RowCategoryGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Inner layout at binding slot 1. It is kept here because the base class has no field for it,
     * and it receives the item's background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * All bits stay set until the constructor calls invalidateAll, so a new row always reports a
     * pending binding.
     */
    private long mDirtyFlags = -1L;

    public RowCategoryGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts in the private constructor: root at 0, inner layout at 1,
        // banner at 2, title at 3 and count at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowCategoryGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.ivRowBanner.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.tvRowCount.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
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
        // Only variable id 119 is accepted. Any other id returns false and changes nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        int vmNameViewGONEViewVISIBLE = 0;
        java.lang.String vmName = null;
        java.lang.String vmImage = null;
        boolean vmNameViewGONE = false;
        java.lang.String vmBg_color = null;
        java.lang.String vmTotal_items = null;
        com.app.smytten.data.model.ResponseCategoryList.CategoryList viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null. The texts are then cleared, the background
                // color is passed as null, and the name check below treats the row as empty.
                if (viewmodel != null) {
                    // read viewmodel.name
                    vmName = viewmodel.getName();
                    // read viewmodel.image
                    vmImage = viewmodel.getImage();
                    // read viewmodel.bg_color
                    vmBg_color = viewmodel.getBg_color();
                    // read viewmodel.total_items
                    vmTotal_items = viewmodel.getTotal_items();
                }


                // read TextUtils.isEmpty(viewmodel.name)
                vmNameViewGONE = android.text.TextUtils.isEmpty(vmName);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmNameViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.name) ? View.GONE : View.VISIBLE
                vmNameViewGONEViewVISIBLE = ((vmNameViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a name of "" makes isEmpty true, so the banner and the title both get
            // View.GONE. A name of "Skin" makes both View.VISIBLE. The count and background are
            // bound in either case.
            this.ivRowBanner.setVisibility(vmNameViewGONEViewVISIBLE);
            // The background color string goes to the image loader together with the image. The
            // next line also applies it to the inner layout.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowBanner, vmImage, vmBg_color);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView1, vmBg_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowCount, vmTotal_items);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTitle, vmName);
            this.tvRowTitle.setVisibility(vmNameViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewmodel.name) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
