/*
 * Concrete binding for the pin-code error dialog. It maps six slots and, on each bind, copies the
 * error's title and subtitle into the two text views. setModel stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets only bit 0x2. executeBindings takes and clears the
 * mask under the lock and writes both texts when either bit is set.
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

public class AddressErrorDialogBindingImpl extends AddressErrorDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 0, 1 and 2 are missing from the id map because mapBindings
        // finds the root and the two text views without ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_cta_right, 4);
        sViewsWithIds.put(R.id.v_top, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The server's title and subtitle; they have no id, so only these fields reach them. */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddressErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 for the root and the two texts, and 3 to 5 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves them free for other uses.
        this.mboundView0.setTag(null);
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
                // The catch-all bit 0x2 falls inside the 0x3 mask, so a full invalidate rewrites
                // both texts from the current model.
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
        // Only the model id is accepted. Any other id returns false, and a value of the wrong type
        // throws at the cast.
        if (BR.model == variableId) {
            setModel((com.app.smytten.data.model.ResponseCartCheckout.PinCodeError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.smytten.data.model.ResponseCartCheckout.PinCodeError Model) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before the view writes lets a setModel that arrives mid-bind set
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseCartCheckout.PinCodeError model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;

        // Example: after setModel(e) the mask is 0x1; 0x1 & 0x3 is nonzero, so both strings are
        // read from e.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null error leaves both texts empty.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the view already shows the same text, so rebinding an
            // unchanged model leaves the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSubtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
