/*
 * Binds the search product list row from two inputs held by the parent class, a model and a
 * background color. They drive the visibility, images and colors of the header, background and
 * view-all views. invalidateAll sets a full-refresh bit and requests a rebind. executeBindings
 * snapshots and clears the dirty flags under a lock, then recomputes one group of values from the
 * model and another from the color, each only when its own bit or the full-refresh bit is set.
 * Views that only have ids are looked up but given no values here.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowIncludeSearchProductListBindingImpl extends RowIncludeSearchProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values get slots 6 to 11; slots 0 to 5 are the views
        // that receive values.
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.iv_ads, 7);
        sViewsWithIds.put(R.id.tv_row_trial_list_header, 8);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 9);
        sViewsWithIds.put(R.id.tv_row_search_product_list_footer, 10);
        sViewsWithIds.put(R.id.tv_row_search_product_list_footer_cta, 11);
    }
    // views
    private final android.widget.ImageView mboundView4;
    /**
     * Every bit is set at construction, so the binding counts as pending until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public RowIncludeSearchProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for each index from 0 to 11 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowIncludeSearchProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot.setTag(null);
        this.ivBgTrialIncludeProductList.setTag(null);
        this.llHeader.setTag(null);
        this.llRowIncludeTrial.setTag(null);
        // Slot 4 is an ImageView kept only as the target for the model image; it is not exposed as
        // a public field.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRowTrialListHeaderAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both the 0x5 model mask and the 0x6 color mask, so a full refresh
            // recomputes both groups: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both nonzero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, so no value can be set through the generic variable
        // path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model do not trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together, so a change made during the pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel model = mModel;
        int modelBgImageJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int modelImageJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int modelViewAllTextJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelBgImage = null;
        java.lang.String modelImage = null;
        java.lang.String bgColor = null;
        boolean modelViewAllTextJavaLangStringEmpty = false;
        java.lang.String modelViewAllText = null;
        java.lang.String modelBgColor = null;
        java.lang.String bgColor1 = mBgColor;
        boolean modelBgImageJavaLangStringEmpty = false;
        boolean modelImageJavaLangStringEmpty = false;
        boolean bgColorJavaLangObjectNull = false;
        java.lang.String modelTextColor = null;

        // Bit 0x1 is the model bit; with a null model every string stays null and each isEmpty
        // check is true, so all three optional views are hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.bgImage
                    modelBgImage = model.getBgImage();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.viewAllText
                    modelViewAllText = model.getViewAllText();
                    // read model.bgColor
                    modelBgColor = model.getBgColor();
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                }


                // read TextUtils.isEmpty(model.bgImage)
                modelBgImageJavaLangStringEmpty = android.text.TextUtils.isEmpty(modelBgImage);
                // read TextUtils.isEmpty(model.image)
                modelImageJavaLangStringEmpty = android.text.TextUtils.isEmpty(modelImage);
                // read TextUtils.isEmpty(model.viewAllText)
                modelViewAllTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(modelViewAllText);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelBgImageJavaLangStringEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelImageJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelViewAllTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(model.bgImage) ? View.GONE : View.VISIBLE
                modelBgImageJavaLangStringEmptyViewGONEViewVISIBLE = ((modelBgImageJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(model.image) ? View.GONE : View.VISIBLE
                modelImageJavaLangStringEmptyViewGONEViewVISIBLE = ((modelImageJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(model.viewAllText) ? View.GONE : View.VISIBLE
                modelViewAllTextJavaLangStringEmptyViewGONEViewVISIBLE = ((modelViewAllTextJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read bgColor != null
                bgColorJavaLangObjectNull = (bgColor1) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(bgColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read bgColor != null ? bgColor : "#00000000"
                bgColor = ((bgColorJavaLangObjectNull) ? (bgColor1) : ("#00000000"));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root container uses the separate bgColor; the inner container gets
            // model.bgColor directly, with no fallback.
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.clRoot, bgColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a bgImage of "" hides the background image and still passes "" to
            // setImageDirect, while "x.png" shows it.
            this.ivBgTrialIncludeProductList.setVisibility(modelBgImageJavaLangStringEmptyViewGONEViewVISIBLE);
            com.app.smytten.extra.ImageUtilsKt.setImageDirect(this.ivBgTrialIncludeProductList, modelBgImage);
            // The header frame is hidden when model.image is empty, yet the image inside it still
            // receives the value through setImage.
            this.llHeader.setVisibility(modelImageJavaLangStringEmptyViewGONEViewVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.llRowIncludeTrial, modelBgColor);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView4, modelImage);
            // viewAllText only decides visibility here; this pass sets the view's color from
            // model.textColor but never its text.
            this.tvRowTrialListHeaderAll.setVisibility(modelViewAllTextJavaLangStringEmptyViewGONEViewVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvRowTrialListHeaderAll, modelTextColor);
        }
    }
}
