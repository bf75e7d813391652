/*
 * Binds a product-list row to a ResponseProductCollection and a separate background colour string.
 * Model fields drive the background image, the inner layout's colour, a header image and its
 * frame, and the view-all label's visibility and colour. The bgColor variable alone colours the
 * root, falling back to TransparentColorCode when it is null. Each setter raises its own bit in a
 * lock-guarded dirty mask (0x1 for the model, 0x2 for bgColor) and invalidateAll sets 0x4.
 * executeBindings tests mask 0x5 for model-driven views and 0x6 for the root colour, so changing
 * one variable leaves the other's views alone.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RowIncludeShopProductListBindingImpl extends RowIncludeShopProductListBinding  {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 6 and 7 are located by resource id; the others are located by mapBindings and have
     * their tags cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ads, 6);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 7);
    }
    /**
     * The image view at index 4 has no public field; this private reference is the only way the
     * binding reaches it, and it receives the model's image.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public RowIncludeShopProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, including index 4 held by mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields; each slot is cast to the view type
        // expected at its position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate the bound views.
        this.clRoot.setTag(null);
        this.ivBgTrialIncludeProductList.setTag(null);
        this.llHeader.setTag(null);
        this.llRowIncludeTrial.setTag(null);
        // Index 4 is cast here rather than passed to the parent constructor, which has no
        // parameter for it.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRowTrialListHeaderAll.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The first pass sees only 0x4, which matches both 0x5 and 0x6, so the root receives the
        // transparent colour code and, with a null model, the background image, the header frame
        // and the view-all label all become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two variables, so full refresh here uses 0x4.
                mDirtyFlags = 0x4L;
        }
        // Views update only when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any variable bit or the refresh bit has not yet been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises two ids and returns false for every other one; a wrong non-null type under either
     * id makes its cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: model
        if (80 == variableId) {
            setModel((com.app.smytten.data.model.ResponseProductCollection) variable);
        }
        // 16: bgColor
        else if (16 == variableId) {
            // 16 is the id that setBgColor notifies.
            setBgColor((java.lang.String) variable);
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
            // Adds only the model bit, leaving a pending bgColor or refresh bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable java.lang.String BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            // Bit 0x2 drives only the root colour path.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock keeps a setter call made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        java.lang.String modelViewAllText = null;
        java.lang.String modelBgImage = null;
        com.app.smytten.data.model.ResponseProductCollection model = mModel;
        java.lang.String modelTextColor = null;
        int modelImageJavaLangStringEmpty0ivImageAndroidVisibilityGone8Visible0 = 0;
        java.lang.String bgColor = mBgColor;
        java.lang.String modelBgColor = null;
        int modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = 0;
        int modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0 = 0;
        java.lang.String TransparentColorCode = "#00000000";
        boolean bgColorJavaLangObjectNull = false;

        // 0x5 means the model changed or a full refresh is due; a bgColor change alone skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every string null, so the background image, header frame and
                // view-all label become GONE.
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

                // read model.bgImage.empty
                boolean modelBgImageJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelBgImage);
                // read model.image.empty
                boolean modelImageJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelImage);
                // read model.viewAllText.empty
                boolean modelViewAllTextJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelViewAllText);
            // Records the emptiness branches in the local copy only, per the mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelBgImageJavaLangStringEmpty0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelImageJavaLangStringEmpty0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelViewAllTextJavaLangStringEmpty0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read model.bgImage.empty ? View.GONE : View.VISIBLE
                modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0 = ((modelBgImageJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.image.empty ? View.GONE : View.VISIBLE
                modelImageJavaLangStringEmpty0ivImageAndroidVisibilityGone8Visible0 = ((modelImageJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.viewAllText.empty ? View.GONE : View.VISIBLE
                modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0 = ((modelViewAllTextJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 means bgColor changed or a full refresh is due.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bgColor != null
                bgColorJavaLangObjectNull = (bgColor) != (null);
            // Marks the null-check branch in the local copy, bit 0x10 or 0x8.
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

                // read bgColor != null ? bgColor : TransparentColorCode
                if (!bgColorJavaLangObjectNull) {
                        // Example: setBgColor(null) raises 0x2, which matches 0x6; the null check
                        // fails, so the root gets TransparentColorCode. A non-null colour string
                        // passes through unchanged.
                        bgColor = TransparentColorCode;
                }
        }
        else {
                // When only the model changed, the local bgColor is cleared but never applied,
                // because the root update is gated by the same 0x6 test.
                bgColor = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root layout uses the bgColor variable; the inner layout uses the model's
            // own colour below.
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.clRoot, bgColor);
        }
        // Example: setModel with viewAllText "" and image "x" raises 0x1, which matches 0x5; the
        // label becomes GONE and the header frame VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBgTrialIncludeProductList.setVisibility(modelBgImageJavaLangStringEmpty0ivBgTrialIncludeProductListAndroidVisibilityGone8Visible0);
            // The image loads even when the view has just been hidden, so setImageDirect can
            // receive null or empty strings.
            com.app.smytten.extra.ImageUtilsKt.setImageDirect(this.ivBgTrialIncludeProductList, modelBgImage);
            // The frame's visibility follows model.image, while the image itself is loaded into
            // mboundView4.
            this.llHeader.setVisibility(modelImageJavaLangStringEmpty0ivImageAndroidVisibilityGone8Visible0);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.llRowIncludeTrial, modelBgColor);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView4, modelImage);
            this.tvRowTrialListHeaderAll.setVisibility(modelViewAllTextJavaLangStringEmpty0tvRowTrialListHeaderAllAndroidVisibilityGone8Visible0);
            // The label's text is not set by this binding; only its visibility and colour come
            // from the model.
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvRowTrialListHeaderAll, modelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bgColor
        flag 2 (0x4L): null
        flag 3 (0x8L): bgColor == null
        flag 4 (0x10L): bgColor != null
        flag 5 (0x20L): model.image not empty
        flag 6 (0x40L): model.image empty
        flag 7 (0x80L): model.viewAllText not empty
        flag 8 (0x100L): model.viewAllText empty
        flag 9 (0x200L): model.bgImage not empty
        flag 10 (0x400L): model.bgImage empty
    flag mapping end*/
}
