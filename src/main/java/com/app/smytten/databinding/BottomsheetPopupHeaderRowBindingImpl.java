/*
 * Maps the popup header row layout and routes its four variables. The constructor fills a
 * five-slot array, with the root in slot 0, kept privately, and the four views matched by id in
 * slots 1 to 4. setVariable picks a setter by comparing the id against the BR constants, and each
 * setter stores its value. executeBindings clears the dirty flags and reads none of the stored
 * values.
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

public class BottomsheetPopupHeaderRowBindingImpl extends BottomsheetPopupHeaderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header_image, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.ll_more_desc, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetPopupHeaderRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetPopupHeaderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which here matches slots 1 to 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ids are checked one at a time. A value of the wrong runtime type, such as a String
        // passed for isMore, throws ClassCastException at the cast, while null passes any cast.
        if (BR.isMore == variableId) {
            setIsMore((java.lang.Boolean) variable);
        }
        else if (BR.isMoreDesc == variableId) {
            setIsMoreDesc((java.lang.Boolean) variable);
        }
        else if (BR.isShop == variableId) {
            setIsShop((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponsePopup.Offer) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and does nothing else: unlike the setters in CartsActivityBindingImpl, it
     * sets no dirty flag and requests no rebind.
     */
    public void setIsMore(@Nullable java.lang.Boolean IsMore) {
        this.mIsMore = IsMore;
    }

    public void setIsMoreDesc(@Nullable java.lang.Boolean IsMoreDesc) {
        this.mIsMoreDesc = IsMoreDesc;
    }

    public void setIsShop(@Nullable java.lang.Boolean IsShop) {
        this.mIsShop = IsShop;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponsePopup.Offer Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears whatever flags are set, for example the 0x1 left by the constructor's
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
