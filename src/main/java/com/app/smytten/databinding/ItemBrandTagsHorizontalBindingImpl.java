/*
 * Colors and labels a brand tag chip. setIsSelected sets dirty bit 0x1, setTag sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It repaints
 * the card background, stroke and text color when any bit in 0x5 is set, and rewrites the text
 * when any bit in 0x6 is set. Changing only the tag therefore skips the color lookups, changing
 * only the selection skips the text, and a full invalidate does both.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class ItemBrandTagsHorizontalBindingImpl extends ItemBrandTagsHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all three views come from bound slots 0 to 2.
        sViewsWithIds = null;
    }

    public ItemBrandTagsHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The count 3 covers slots 0 to 2 passed to the superclass.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandTagsHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            );
        this.clTabRoot.setTag(null);
        this.mcvTag.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate repaints colors
                // and text.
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
        // Id 67 carries the selection flag and 111 the tag; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (67 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set even when the value is unchanged, so every call recolors the chip.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only triggers the text update, not the color branch.
     */
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock, so bits set during binding wait
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String tag = mTag;
        boolean safeUnboxIsSelected = false;
        int txtTagAndroidIsSelectedTxtTagGetResourcesGetColorColorWhiteTxtTagGetResourcesGetColorColorBlack = 0;
        int mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorColorWhite = 0;
        int mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorTextColorEE = 0;

        // Example: selected true gives a bg_selector card and stroke with white text. False or
        // null gives a white card, a text_color_ee stroke and black text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isSelected)
                safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // These OR-ed bits only mark the branch taken; the checks below test only 0x5 and 0x6.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isSelected) ? @color/white : @color/black
                txtTagAndroidIsSelectedTxtTagGetResourcesGetColorColorWhiteTxtTagGetResourcesGetColorColorBlack = safeUnboxIsSelected ? getColorFromResource(txtTag, R.color.white) : getColorFromResource(txtTag, R.color.black);
                // read isSelected ? @color/bg_selector : @color/white
                mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorColorWhite = safeUnboxIsSelected ? getColorFromResource(mcvTag, R.color.bg_selector) : getColorFromResource(mcvTag, R.color.white);
                // read isSelected ? @color/bg_selector : @color/text_color_ee
                mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorTextColorEE = safeUnboxIsSelected ? getColorFromResource(mcvTag, R.color.bg_selector) : getColorFromResource(mcvTag, R.color.text_color_ee);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                this.mcvTag.setCardBackgroundColor(mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorColorWhite);
                this.mcvTag.setStrokeColor(mcvTagAndroidIsSelectedMcvTagGetResourcesGetColorColorBgSelectorMcvTagGetResourcesGetColorColorTextColorEE);
                this.txtTag.setTextColor(txtTagAndroidIsSelectedTxtTagGetResourcesGetColorColorWhiteTxtTagGetResourcesGetColorColorBlack);
        }
        // Runs for a tag change or a full invalidate, independent of the color block.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
