/*
 * Binds one CategoryList item to a category list row and picks between two banner layouts
 * depending on whether the item has a name. With a name, ivRowBanner and the inner LinearLayout
 * show; without one, only ivRowBanner1 shows. invalidateAll sets pending work in mDirtyFlags.
 * executeBindings copies and clears that work under lock, then pushes text, images, background
 * color and visibility to the views. setVariable accepts no variable id, so the pass reads
 * whatever mViewmodel the base class holds.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowCategoryListBindingImpl extends RowCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that the binding pass never touches are still collected by id: the shadow image
        // goes to slot 7 and the RecyclerView to slot 8, after the bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_shadow, 7);
        sViewsWithIds.put(R.id.rv_sub_list, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public RowCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 to 6 for views found through binding tags, plus 7 and 8 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivRowBanner.setTag(null);
        this.ivRowBanner1.setTag(null);
        // The LinearLayout at slot 1 has no base-class field, so this class keeps it. It takes
        // both the background color and the visibility that depends on the name.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.tvRowCount.setTag(null);
        this.tvRowSubTitle.setTag(null);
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
        // No variable id is handled here, so every call returns false and leaves mViewmodel
        // unchanged.
        boolean variableSet = false;
        return variableSet;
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
        int vmSubtitleViewGONEViewVISIBLE = 0;
        int vmNameViewGONEViewVISIBLE = 0;
        int vmNameViewVISIBLEViewGONE = 0;
        java.lang.String vmSubtitle = null;
        java.lang.String vmName = null;
        java.lang.String vmImage = null;
        boolean vmSubtitleViewGONE = false;
        boolean vmNameViewGONE = false;
        java.lang.String vmBg_color = null;
        java.lang.String vmTotal_items = null;
        // The item is read once into a local, so every field in this pass comes from the same
        // object.
        com.app.smytten.data.model.ResponseCategoryList.CategoryList viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and both emptiness checks are true. The
                // subtitle, ivRowBanner and the inner layout are then hidden, and ivRowBanner1 is
                // shown.
                if (viewmodel != null) {
                    // read viewmodel.subtitle
                    vmSubtitle = viewmodel.getSubtitle();
                    // read viewmodel.name
                    vmName = viewmodel.getName();
                    // read viewmodel.image
                    vmImage = viewmodel.getImage();
                    // read viewmodel.bg_color
                    vmBg_color = viewmodel.getBg_color();
                    // read viewmodel.total_items
                    vmTotal_items = viewmodel.getTotal_items();
                }


                // read TextUtils.isEmpty(viewmodel.subtitle)
                vmSubtitleViewGONE = android.text.TextUtils.isEmpty(vmSubtitle);
                // read TextUtils.isEmpty(viewmodel.name)
                vmNameViewGONE = android.text.TextUtils.isEmpty(vmName);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmSubtitleViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                if(vmNameViewGONE) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.subtitle) ? View.GONE : View.VISIBLE
                vmSubtitleViewGONEViewVISIBLE = ((vmSubtitleViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.name) ? View.GONE : View.VISIBLE
                vmNameViewGONEViewVISIBLE = ((vmNameViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.name) ? View.VISIBLE : View.GONE
                vmNameViewVISIBLEViewGONE = ((vmNameViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a name of "Hair" makes isEmpty false, so ivRowBanner and mboundView1 get
            // View.VISIBLE and ivRowBanner1 gets View.GONE. An empty name flips all three. Both
            // banners load the same image and color, whichever one is visible.
            this.ivRowBanner.setVisibility(vmNameViewGONEViewVISIBLE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowBanner, vmImage, vmBg_color);
            this.ivRowBanner1.setVisibility(vmNameViewVISIBLEViewGONE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowBanner1, vmImage, vmBg_color);
            this.mboundView1.setVisibility(vmNameViewGONEViewVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView1, vmBg_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowCount, vmTotal_items);
            // The subtitle text is always set, even when empty. The next line hides it with
            // View.GONE when isEmpty reports it blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowSubTitle, vmSubtitle);
            this.tvRowSubTitle.setVisibility(vmSubtitleViewGONEViewVISIBLE);
            // The title text is bound without any visibility change of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTitle, vmName);
        }
    }
}
