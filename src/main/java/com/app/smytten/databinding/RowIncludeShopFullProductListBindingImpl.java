/*
 * Binds a product-collection header. The title, offer and subtitle go to three text views, and the
 * view-all text goes to two more views that share one visibility, GONE when that text is null or
 * empty. setModel and invalidateAll raise bits in a dirty mask guarded by the object's lock and
 * request a rebind. executeBindings writes model values when bit 0x1 or 0x2 is set. A fixed dashed
 * colour reaches the first view-all label only under the full-refresh bit: once at construction
 * and on each later invalidateAll, never on a model change alone.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RowIncludeShopFullProductListBindingImpl extends RowIncludeShopFullProductListBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 6 and 7 are located by resource id and receive no values here.
        sViewsWithIds.put(R.id.cl_fullsize_title2, 6);
        sViewsWithIds.put(R.id.rv_shop_list, 7);
    }

    public RowIncludeShopFullProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopFullProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with nothing to watch; each slot is cast
        // to the view type expected at its position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views.
        this.clRoot.setTag(null);
        this.tvHeader1.setTag(null);
        this.tvHeader2.setTag(null);
        this.tvHeader3.setTag(null);
        this.tvRowTrialListHeaderAll.setTag(null);
        this.tvRowTrialListHeaderAll2.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also applies the fixed dashed colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits, including the initial all-ones value, with 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 80, the id setModel notifies; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: model
        if (80 == variableId) {
            setModel((com.app.smytten.data.model.ResponseProductCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.smytten.data.model.ResponseProductCollection Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is added, so the dashed-colour step under 0x2 is skipped unless a full
            // refresh is also pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change under id 80.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setModel call during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubTitle = null;
        java.lang.String modelTitle = null;
        java.lang.String modelViewAllText = null;
        java.lang.String modelOffer = null;
        int modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = 0;
        com.app.smytten.data.model.ResponseProductCollection model = mModel;

        // Bit 0x1 or 0x2 recomputes all four strings.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all texts become null and both view-all labels become GONE.
                if (model != null) {
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.viewAllText
                    modelViewAllText = model.getViewAllText();
                    // read model.offer
                    modelOffer = model.getOffer();
                }

                // read model.viewAllText.empty
                boolean modelViewAllTextJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelViewAllText);
            // Marks the emptiness branch in the local copy only, per the mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelViewAllTextJavaLangStringEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.viewAllText.empty ? View.GONE : View.VISIBLE
                modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = ((modelViewAllTextJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: viewAllText "See all" sets that text on both labels and makes both VISIBLE;
        // null or "" sets the text and hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader2, modelOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader3, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTrialListHeaderAll, modelViewAllText);
            this.tvRowTrialListHeaderAll.setVisibility(modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0);
            // The second label repeats the first one's text and visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTrialListHeaderAll2, modelViewAllText);
            this.tvRowTrialListHeaderAll2.setVisibility(modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0);
        }
        // Runs only under the full-refresh bit 0x2, independent of the model.
        if ((dirtyFlags & 0x2L) != 0) {

                // The colour literal is fixed; the model's fields do not change it.
                com.app.smytten.widget.MyBindingAdapterKt.setDashedColor(this.tvRowTrialListHeaderAll, "#0F1829");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.viewAllText not empty
        flag 3 (0x8L): model.viewAllText empty
    flag mapping end*/
}
