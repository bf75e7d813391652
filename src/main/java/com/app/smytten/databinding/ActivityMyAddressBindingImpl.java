/*
 * Keeps the address screen's cart badge in step with one bound variable, cartCount. The
 * constructor locates the views through mapBindings, passes them to the parent binding, clears
 * their binding tags and calls invalidateAll, so the first pass draws current state. setCartCount
 * and setVariable record a change as a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the same lock and writes the count's text into
 * tvCartCount.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids cover slots 3 to 15, while
        // slots 0 to 2 (the root, tvCartCount and mboundView2) are filled from binding tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 3);
        sViewsWithIds.put(R.id.mcv_toolbar, 4);
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_cart, 8);
        sViewsWithIds.put(R.id.rv_address, 9);
        sViewsWithIds.put(R.id.ll_error, 10);
        sViewsWithIds.put(R.id.img_msg_placeholder, 11);
        sViewsWithIds.put(R.id.img_no_data_placeholder, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.mcv_add_address, 14);
        sViewsWithIds.put(R.id.ll_add_new_address, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must cover the highest slot used, 15; the private constructor then
        // casts each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 means a full rebind and already covers a
                // pending cartCount bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding id of cartCount
        if (22 == variableId) {
            setCartCount((java.lang.Integer) variable);
        }
        else {
            // An unknown id is reported by returning false; a known id with a value that is not an
            // Integer fails in the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartCount(@Nullable java.lang.Integer CartCount) {
        this.mCartCount = CartCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset under the same lock the setter uses, so a change that
            // arrives during a pass leaves a fresh bit and its own rebind request.
            mDirtyFlags = 0;
        }
        java.lang.Integer cartCount = mCartCount;
        java.lang.String cartCountInt = null;

        // Mask 0x3 matches either a cartCount change or a full rebind. safeUnbox turns a null
        // count into 0, so null shows "0" and a count of 5 shows "5".
        if ((dirtyFlags & 0x3L) != 0) {



                // read int to string(cartCount)
                cartCountInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cartCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, cartCountInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked; the parent was given a local
        // field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartCount
        flag 1 (0x2L): null
    flag mapping end*/
}
