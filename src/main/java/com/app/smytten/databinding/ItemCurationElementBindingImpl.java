/*
 * Shows a BrandCurationStandardWrapperModel in the curation element layout: the title goes into
 * the name text, and the image and placeholder colour go to ImageUtilsKt.setImage for the hero
 * image. Construction maps a three-slot view array, hands the root on as clCurationElementRoot,
 * then calls invalidateAll. Setting the model, directly or through setVariable with BR.viewmodel,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and pushes the model's values to the views.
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

public class ItemCurationElementBindingImpl extends ItemCurationElementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hero_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCurationElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurationElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.clCurationElementRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and 0x1 for a new model; setting only 0x2 is
                // enough because executeBindings tests both bits with the 0x3 mask.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set on every call, even for the same model, so each call leads to a fresh
            // read of title, image and placeholder colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // Copying and clearing under the lock means a setViewmodel made while the views are
            // being updated leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelImage = null;
        java.lang.String viewmodelPlaceholderColor = null;

        // The holders size the image by the card's ratio themselves; the name and the image come
        // from the card.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null, so both the image call and the
                // text view receive null.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.placeholderColor
                    viewmodelPlaceholderColor = viewmodel.getPlaceholderColor();
                }
        }
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the views are set even before any model exists. A later setViewmodel leaves 0x1, which
        // passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeroImage, viewmodelImage, viewmodelPlaceholderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
