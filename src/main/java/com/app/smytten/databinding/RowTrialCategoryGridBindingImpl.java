/*
 * Wires the trial-category grid cell to its base class and to the trial card layout included
 * inside it. The includes table puts that child binding in slot 2 of the five-slot array, and the
 * constructor registers it with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the child, so a rebind here also refreshes the card. The product
 * is stored, but no view in this class reads it.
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

public class RowTrialCategoryGridBindingImpl extends RowTrialCategoryGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include inside the view in slot 0, the root, and gives it
        // slot 2 and its layout; five slots cover the root, the include and the three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_row_trial_card"},
            new int[] {2},
            new int[] {R.layout.include_row_trial_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_black_hour, 1);
        sViewsWithIds.put(R.id.iv_label, 3);
        sViewsWithIds.put(R.id.tv_tried, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowTrialCategoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTrialCategoryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.app.smytten.databinding.IncludeRowTrialCardBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Marks includeProductCard as a child of this binding, as the data binding library
        // requires for included layouts.
        setContainedBinding(this.includeProductCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the card too, so a full refresh here also refreshes the included views.
        includeProductCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included card counts as pending here too, even when this
        // binding's own flags are clear.
        if (includeProductCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.app.smytten.data.model.frontlist.TrialProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.app.smytten.data.model.frontlist.TrialProductDetail Product) {
        this.mProduct = Product;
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
        // Runs the child card's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includeProductCard);
    }
}
