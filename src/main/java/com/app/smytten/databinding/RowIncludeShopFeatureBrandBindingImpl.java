/*
 * Binds a featured-brand row to a ShopFeaturedBrand. The model supplies a background image, a
 * background colour, a brand name, an explore-more label and a text colour that styles both
 * labels. The image view, the name and the explore-more label are each hidden when their string is
 * null or empty. Setters and invalidateAll only raise bits in a lock-guarded dirty mask and
 * request a rebind. executeBindings later reads and clears that mask, and it writes every view
 * together when the model bit or the full-refresh bit is set. The header layout and the recycler
 * view are located but not bound.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RowIncludeShopFeatureBrandBindingImpl extends RowIncludeShopFeatureBrandBinding  {

    /**
     * There are no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 4 and 5 are found by resource id; indices 0 to 3 carry values from the model.
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 5);
    }

    public RowIncludeShopFeatureBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, matching the highest index 5 used when the views are cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopFeatureBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable field count of 0 means onFieldChange has nothing to watch; each slot is
        // cast to the type expected at its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read while locating the bound views.
        this.ivBgTrialIncludeProductList.setTag(null);
        this.llRowIncludeTrial.setTag(null);
        this.tvRowTrialListHeader.setTag(null);
        this.tvRowTrialListHeaderAll.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Queues the first bind; until a model arrives, all strings are null and the three toggled
        // views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces every other bit, including the all-ones value
                // the field starts with.
                mDirtyFlags = 0x2L;
        }
        // The rebind is deferred; views update only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 80, which setModel also notifies, is accepted; other ids return false. A wrong
     * non-null type under id 80 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: model
        if (80 == variableId) {
            setModel((com.app.smytten.data.model.frontlist.ShopFeaturedBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.smytten.data.model.frontlist.ShopFeaturedBrand Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change; OR keeps a pending full refresh as well.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change under the id setVariable uses.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside one lock keeps a concurrent setModel from being
        // wiped out; its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBgImage = null;
        com.app.smytten.data.model.frontlist.ShopFeaturedBrand model = mModel;
        java.lang.String modelTextColor = null;
        int modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0 = 0;
        java.lang.String modelExploreMore = null;
        java.lang.String modelName = null;
        int modelNameJavaLangStringEmpty0tvRowTrialListHeaderAndroidVisibilityGone8Visible0 = 0;
        java.lang.String modelBgColor = null;
        int modelExploreMoreJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = 0;

        // Either the model bit 0x1 or the full-refresh bit 0x2 recomputes all five strings and
        // three visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null, so the image, name and explore-more label
                // all become GONE and both colour adapters receive null.
                if (model != null) {
                    // read model.bg_image
                    modelBgImage = model.getBg_image();
                    // read model.name
                    modelName = model.getName();
                    // read model.explore_more
                    modelExploreMore = model.getExplore_more();
                    // read model.bg_color
                    modelBgColor = model.getBg_color();
                    // read model.text_color
                    modelTextColor = model.getText_color();
                }

                // read model.bg_image.empty
                boolean modelBgImageJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelBgImage);
                // read model.name.empty
                boolean modelNameJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelName);
                // read model.explore_more.empty
                boolean modelExploreMoreJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelExploreMore);
            // Records in the local copy which emptiness branch was taken for each string; the bits
            // match the flag mapping below and are not written back.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelBgImageJavaLangStringEmpty0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameJavaLangStringEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelExploreMoreJavaLangStringEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.bg_image.empty ? View.GONE : View.VISIBLE
                modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0 = ((modelBgImageJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.name.empty ? View.GONE : View.VISIBLE
                modelNameJavaLangStringEmpty0tvRowTrialListHeaderAndroidVisibilityGone8Visible0 = ((modelNameJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.explore_more.empty ? View.GONE : View.VISIBLE
                modelExploreMoreJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = ((modelExploreMoreJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: name "Brand X" with explore_more "" shows the header with that text and hides
        // the explore-more label, which still gets its text set to "" and its dashed colour.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the image is loaded, so a hidden image view still receives
            // the empty or null string.
            this.ivBgTrialIncludeProductList.setVisibility(modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0);
            // Uses setImageDirect here, not the setImage adapter.
            com.app.smytten.extra.ImageUtilsKt.setImageDirect(this.ivBgTrialIncludeProductList, modelBgImage);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.llRowIncludeTrial, modelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTrialListHeader, modelName);
            this.tvRowTrialListHeader.setVisibility(modelNameJavaLangStringEmpty0tvRowTrialListHeaderAndroidVisibilityGone8Visible0);
            // One text colour feeds two adapters: setColor for the header and setDashedColor for
            // the explore-more label.
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvRowTrialListHeader, modelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTrialListHeaderAll, modelExploreMore);
            this.tvRowTrialListHeaderAll.setVisibility(modelExploreMoreJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0);
            // setDashedColor runs even when the label is GONE.
            com.app.smytten.widget.MyBindingAdapterKt.setDashedColor(this.tvRowTrialListHeaderAll, modelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.explore_more not empty
        flag 3 (0x8L): model.explore_more empty
        flag 4 (0x10L): model.name not empty
        flag 5 (0x20L): model.name empty
        flag 6 (0x40L): model.bg_image not empty
        flag 7 (0x80L): model.bg_image empty
    flag mapping end*/
}
