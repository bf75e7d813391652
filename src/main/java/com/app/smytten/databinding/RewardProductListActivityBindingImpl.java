/*
 * Concrete binding for the reward product list screen. It maps 16 views (the root plus 15 children
 * found by id) and passes the children to the abstract base class. The layout has no variables or
 * expressions, so its flags only track whether a pass is pending: invalidateAll sets them and
 * executeBindings clears them. A rebind therefore changes no view.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RewardProductListActivityBindingImpl extends RewardProductListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All 15 child views are located by id alone in slots 1–15. Slot 0, the root, is the only
        // view mapped by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.cv_cart, 5);
        sViewsWithIds.put(R.id.tv_cart_badge, 6);
        sViewsWithIds.put(R.id.srl_reward, 7);
        sViewsWithIds.put(R.id.rv_reward_list, 8);
        sViewsWithIds.put(R.id.ll_empty_data, 9);
        sViewsWithIds.put(R.id.iv_empty_data, 10);
        sViewsWithIds.put(R.id.tv_empty_title, 11);
        sViewsWithIds.put(R.id.tv_empty_desc, 12);
        sViewsWithIds.put(R.id.ll_internet, 13);
        sViewsWithIds.put(R.id.tv_internet, 14);
        sViewsWithIds.put(R.id.btn_refresh, 15);
    }
    /**
     * The root has no field in the base class, so it is kept here after its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardProductListActivityBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The array size 16 covers slot 0 for the root plus the 15 id slots.
        this(bindings, root, mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
    }
    private RewardProductListActivityBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.google.android.material.button.MaterialButton) bindingComponents[15]
            , (android.widget.LinearLayout) bindingComponents[5]
            , (android.widget.ImageView) bindingComponents[3]
            , (android.widget.ImageView) bindingComponents[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[9]
            , (android.widget.LinearLayout) bindingComponents[13]
            , (android.view.View) bindingComponents[1]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[2]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindingComponents[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[12]
            , (android.widget.TextView) bindingComponents[11]
            , (android.widget.TextView) bindingComponents[14]
            , (android.widget.TextView) bindingComponents[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending. Here 0x4 is the only bit this binding
                // ever sets.
                mDirtyFlags = 0x4L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until the first pass. The
     * constructor's invalidateAll replaces this with 0x4 before that.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
