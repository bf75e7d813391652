/*
 * Concrete binding for the trial category list screen. It maps the inflated tree into 27 slots
 * that feed the parent's fields, and keeps a bit mask of the inputs that changed since the last
 * bind. Each setter stores its value, sets its bit and requests a rebind. The library later calls
 * executeBindings, which takes and clears the mask under the lock and then applies it. The two
 * nested bindings are invalidated, checked for pending work and executed together with this one.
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

public class ActivityTrialCategoryListBindingImpl extends ActivityTrialCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, pulls in two included layouts: the pass strip into slot 1 and the
        // toolbar into slot 11. The array is sized for all 27 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"layout_access_pass_bottom_strip", "include_home_toolbar"},
            new int[] {1, 11},
            new int[] {R.layout.layout_access_pass_bottom_strip, R.layout.include_home_toolbar});
        // Maps view ids to slots. Slots 0, 1 and 11 are absent because the root and the two
        // includes are located another way. Changing a slot number here means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_brand_logo, 2);
        sViewsWithIds.put(R.id.iv_brand_logo, 3);
        sViewsWithIds.put(R.id.iv_category_all, 4);
        sViewsWithIds.put(R.id.ll_filter_type, 5);
        sViewsWithIds.put(R.id.ll_internet, 6);
        sViewsWithIds.put(R.id.rv_category_list, 7);
        sViewsWithIds.put(R.id.rv_trial_grid, 8);
        sViewsWithIds.put(R.id.rv_trial_list, 9);
        sViewsWithIds.put(R.id.sr_trial_list, 10);
        sViewsWithIds.put(R.id.tv_error, 12);
        sViewsWithIds.put(R.id.tv_internet, 13);
        sViewsWithIds.put(R.id.tv_surprise_time, 14);
        sViewsWithIds.put(R.id.v_options, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_category_next, 17);
        sViewsWithIds.put(R.id.iv_category_prev, 18);
        sViewsWithIds.put(R.id.iv_type_grid, 19);
        sViewsWithIds.put(R.id.iv_type_list, 20);
        sViewsWithIds.put(R.id.ll_filter, 21);
        sViewsWithIds.put(R.id.ll_unlock, 22);
        sViewsWithIds.put(R.id.sr_trial_grid, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.rv_subcategory, 25);
        sViewsWithIds.put(R.id.btn_refresh, 26);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTrialCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTrialCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.app.smytten.databinding.LayoutAccessPassBottomStripBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[8]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.app.smytten.databinding.IncludeHomeToolbarBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.view.View) bindings[15]
            );
        this.drawerLayout.setTag(null);
        // Registers the strip and the toolbar as contained bindings, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.cvAccessPass);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x10, not the four variable bits. Because
                // executeBindings masks with 0x11 (0x1 | 0x10), this alone still re-applies the
                // strip's visibility.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also redoes the strip's and the
        // toolbar's own bindings.
        cvAccessPass.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a child with pending work also counts,
            // so a clean parent can still report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvAccessPass.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches variableId against the four ids and calls that setter. The cast throws
        // ClassCastException if the value has the wrong type, and an unknown id returns false and
        // changes nothing.
        if (BR.accessPass == variableId) {
            setAccessPass((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else if (BR.availedGift == variableId) {
            setAvailedGift((java.lang.Boolean) variable);
        }
        else if (BR.expired == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else if (BR.trialHour == variableId) {
            setTrialHour((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessPass(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour AccessPass) {
        this.mAccessPass = AccessPass;
        synchronized(this) {
            // Example: a non-null pass leaves the mask at 0x1; 0x1 & 0x11 is nonzero, so the next
            // bind shows the strip.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding at once; the views change only later, when
        // the requested rebind runs.
        notifyPropertyChanged(BR.accessPass);
        super.requestRebind();
    }

    public void setAvailedGift(@Nullable java.lang.Boolean AvailedGift) {
        this.mAvailedGift = AvailedGift;
        synchronized(this) {
            // Example: setAvailedGift(true) alone leaves the mask at 0x2; 0x2 & 0x11 is 0, so the
            // next bind changes no view of its own and only runs the nested bindings. The same
            // holds for bits 0x4 and 0x8 below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.availedGift);
        super.requestRebind();
    }

    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }

    public void setTrialHour(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour TrialHour) {
        this.mTrialHour = TrialHour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trialHour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter that runs during the view
            // updates sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseCart.TrialHour accessPass = mAccessPass;
        // 0 equals View.VISIBLE, but it is only used when the mask check below passes.
        int accessPassVisibility = 0;

        // Only the pass is shown here: trialHour and availedGift are read by the unlock tap, and
        // the screen writes the expired timer's text itself.
        if ((dirtyFlags & 0x11L) != 0) {

                // read accessPass != null ? View.VISIBLE : View.GONE
                accessPassVisibility = ((accessPass != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so visibility is written only on the first bind, after
        // invalidateAll, or after setAccessPass.
        if ((dirtyFlags & 0x11L) != 0) {

            // The pass strip binds its own texts from the pass the screen hands it; without a pass
            // it is hidden rather than showing "+null" and "(0/null Left)".
            this.cvAccessPass.getRoot().setVisibility(accessPassVisibility);
        }
        // The nested bindings are run on every pass, even when this binding's mask is 0; each one
        // uses its own dirty flags to decide what to redo.
        executeBindingsOn(cvAccessPass);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): accessPass
        flag 1 (0x2L): availedGift
        flag 2 (0x4L): expired
        flag 3 (0x8L): trialHour
        flag 4 (0x10L): null
    flag mapping end*/
}
