/*
 * Binds a popup ad dialog to one MagicCard. setViewmodel stores the card, marks it dirty and
 * requests a rebind, and executeBindings then passes the card's image string to setImage on the
 * banner view. The close icon and the sponsored label get slots but no bound values.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAdPopupDialogBindingImpl extends LayoutAdPopupDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.iv_close, 2);
        sViewsWithIds.put(com.app.smytten.R.id.iv_sponsored, 3);
    }

    public LayoutAdPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAdPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full refresh and 0x1 is the view model; the mask 0x3 in executeBindings
     * matches either of them.
     */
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

    /**
     * Only id 119 is accepted. Other ids return false and leave the stored card unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseMagicCard.MagicCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The card is stored before the bit is set, so the rebind this requests reads the new card.
     */
    @Override
    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseMagicCard.MagicCard Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. With a null card the image stays null, and
     * null is still passed to setImage whenever the mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseMagicCard.MagicCard viewmodel = mViewmodel;
        java.lang.String viewmodelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if(viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBanner, viewmodelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
