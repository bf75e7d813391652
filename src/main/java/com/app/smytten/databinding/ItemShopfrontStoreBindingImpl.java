/*
 * Binds one ShopStoreCardUiModel to a store card. The constructor finds six views by id,
 * setViewmodel stores the model and marks the binding dirty, and executeBindings copies the
 * model's title, subtitle and call-to-action text into three TextViews. A long of dirty bits, read
 * and written under the instance lock, links the setters to the rebind pass. BR.viewmodel is the
 * only variable id setVariable accepts.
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

public class ItemShopfrontStoreBindingImpl extends ItemShopfrontStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_root, 1);
        sViewsWithIds.put(R.id.iv_row_shop_store, 2);
        sViewsWithIds.put(R.id.ll_store_detail, 3);
        sViewsWithIds.put(R.id.tv_row_shop_store_shopnow, 4);
        sViewsWithIds.put(R.id.tv_row_shop_store_subtitle, 5);
        sViewsWithIds.put(R.id.tv_row_shop_store_title, 6);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, so a
     * fresh binding reports pending work until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopfrontStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above. For example, R.id.cv_root lands in
        // slot 1 and is cast to a CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopfrontStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's tag once mapping has used it. setRootTag then links this binding
        // to the root view, and invalidateAll requests the first bind.
        this.clRoot.setTag(null);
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
        // Any other id is ignored and reported with false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.ShopStoreCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.ShopStoreCardUiModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The lock keeps this update from racing with the clear at the start of executeBindings,
        // so the new bit is either seen by that pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read. The three texts are then written on
            // every pass, whichever bit was set, and a null model skips all three writes.
            mDirtyFlags = 0;
        }
        // The texts the layout shows from the variable.
        if (mViewmodel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowShopStoreTitle, mViewmodel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowShopStoreSubtitle, mViewmodel.getSubtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowShopStoreShopnow, mViewmodel.getCta());
        }
    }
}
