/*
 * Concrete binding for the category grid section. mapBindings fills a four-slot array with the
 * root ConstraintLayout at 0, the background image at 1, the RecyclerView at 2 and the included
 * header's binding at 3. The included binding is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings each forward to it, so the header is rebound whenever
 * this binding is. The model variable is accepted and stored, but no binding expression here reads
 * it.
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

public class RowIncludeShopCategoryGridBindingImpl extends RowIncludeShopCategoryGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; only slot 0, the root, has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root includes one layout, whose binding goes into slot 3; the three arrays are
        // matched by position.
        sIncludes.setIncludes(0,
            new String[] {"item_horizontal_recyclerview_header_include"},
            new int[] {3},
            new int[] {R.layout.item_horizontal_recyclerview_header_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowIncludeShopCategoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopCategoryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so llRowIncludeTrial and the root view are the same object.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[3]
            );
        this.llRowIncludeTrial.setTag(null);
        // Registers the header as a child binding so it follows this binding's lifecycle owner.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the header, so its own expressions are re-evaluated on the next pass.
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone is enough to report pending bindings.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false to tell the caller the value was
        // not used.
        if (BR.model == variableId) {
            setModel((com.app.smytten.data.model.ResponseSubCategoryGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.smytten.data.model.ResponseSubCategoryGrid Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right after this binding's own work, which is no more
        // than clearing the flags.
        executeBindingsOn(viewHeader);
    }
}
