/*
 * Builds the featured-brand binding from an inflated tree. mapBindings fills six slots, two of
 * which hold child bindings for includes: the header at slot 2 and the list at slot 4. The
 * constructor registers both as contained bindings. invalidateAll dirties both children before
 * requesting a rebind. hasPendingBindings checks this binding first, then the header, then the
 * list. executeBindings clears the flag and runs the header's pass and then the list's. The
 * section's own pass sets no view properties.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBindingImpl extends ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. Entry 0 says the root holds two includes: the
        // header block goes to slot 2 and the horizontal list to slot 4. The three arrays are read
        // pairwise by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_horizontal_recyclerview_header_include", "item_horizontal_recyclerview"},
            new int[] {2, 4},
            new int[] {R.layout.item_horizontal_recyclerview_header_include, R.layout.item_horizontal_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Plain views fill the slots around the includes: the button at 1, the card image at 3 and
        // the subtitle at 5. With the root at 0, every slot from 0 to 5 is used once.
        sViewsWithIds.put(R.id.btn_view_all, 1);
        sViewsWithIds.put(R.id.iv_bg_card, 3);
        sViewsWithIds.put(R.id.tv_cta_sub_title, 5);
    }
    /**
     * Every bit starts set, and invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, three plain views and two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: btnViewAll is slot 1 but comes first, and
        // clRoot is slot 0 but comes second. Edit these casts together with the tables above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the root view's tag after mapping.
        this.clRoot.setTag(null);
        setContainedBinding(this.includeHeader);
        // Both children are registered before invalidateAll, so both are dirtied as children of
        // this binding.
        setContainedBinding(this.nestRvFeatureBrand);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are dirtied in the same order that executeBindings later runs them: header,
        // then list.
        includeHeader.invalidateAll();
        nestRvFeatureBrand.invalidateAll();
        // Requested last, after both children are dirty, so one scheduled pass covers all three
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one of the three bindings being dirty makes the whole section report pending work.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (nestRvFeatureBrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
        // Runs after the header, so a single executePendingBindings on the section rebinds both
        // children.
        executeBindingsOn(nestRvFeatureBrand);
    }
}
