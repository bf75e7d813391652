/*
 * Fills the full-size product list header in the cart from a
 * ResponseCartTrialFullsize.FullSizeList. setModel stores the model and requests a rebind, and
 * executeBindings copies its band texts, colors and subtitle to the views. Dirty bits work as
 * follows: setModel raises 0x1, invalidateAll sets 0x2, and executeBindings consumes both under
 * the binding's lock. The root background falls back to a fixed color string when the model gives
 * none.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;
import com.app.smytten.data.model.ResponseCartTrialFullsize;
import com.app.smytten.widget.MyBindingAdapterKt;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class RowIncludeCartFullProductListBindingImpl extends RowIncludeCartFullProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they take slots 5 to 8. The five bound
        // views, whose tags the constructor clears, hold slots 0 to 4.
        sViewsWithIds.put(R.id.rv_shop_list, 5);
        sViewsWithIds.put(R.id.cv_indicator, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.cl_tnc, 8);
    }

    public RowIncludeCartFullProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the five bound views plus the four id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowIncludeCartFullProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (MaterialCardView) bindings[6]
            , (ScrollingPagerIndicator) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTnc.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // The first full bind runs even with no model, which applies the fallback background
        // straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 80 is accepted, matching the id notified in setModel; other ids return false.
        if (80 == variableId) {
            setModel((ResponseCartTrialFullsize.FullSizeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before marking dirty, so the requested rebind reads this model. Null is allowed and
     * gives null texts and colors with the fallback background.
     */
    public void setModel(@Nullable ResponseCartTrialFullsize.FullSizeList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSectionBgColor = null;
        String modelTitleBandColor = null;
        String modelTitleBand = null;
        String modelSection_bg_color = null;
        String modelSubtitleBand = null;
        ResponseCartTrialFullsize.FullSizeList model = mModel;
        boolean modelSectionBgColorNull = false;
        String modelSubtitle = null;
        String modelSubtitleJavaLangObjectNullModelSubtitle = null;

        // Either low bit re-reads all five strings; with a null model every one stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.section_bg_color
                    modelSectionBgColor = model.getSection_bg_color();
                    // read model.subtitle_band
                    modelSubtitleBand = model.getSubtitle_band();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.title_band_color
                    modelTitleBandColor = model.getTitle_band_color();
                    // read model.title_band
                    modelTitleBand = model.getTitle_band();
                }


                // read model.section_bg_color == null
                modelSectionBgColorNull = (modelSectionBgColor) == (null);
                // read (model.subtitle) + (" ")
                modelSubtitleJavaLangObjectNullModelSubtitle = (modelSubtitle) + (" ");
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSectionBgColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only null triggers the fallback. A null section_bg_color, including the null-model case,
        // becomes the literal "#DEEDFF", while an empty string is passed through to bgColor as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.section_bg_color == null ? "#DEEDFF" : model.section_bg_color
                modelSection_bg_color = ((modelSectionBgColorNull) ? ("#DEEDFF") : (modelSectionBgColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // clRoot gets the resolved background, and title_band_color colors tvTitle1, tvTitle2
            // and tvViewAll alike.
            MyBindingAdapterKt.bgColor(this.clRoot, modelSection_bg_color);
            TextViewBindingAdapter.setText(this.tvTitle1, modelTitleBand);
            MyBindingAdapterKt.setColor(this.tvTitle1, modelTitleBandColor);
            TextViewBindingAdapter.setText(this.tvTitle2, modelSubtitleBand);
            MyBindingAdapterKt.setColor(this.tvTitle2, modelTitleBandColor);
            // tvTnc shows subtitle with one space appended by the concatenation above: for
            // subtitle "T&C apply" it shows "T&C apply ".
            TextViewBindingAdapter.setText(this.tvTnc, modelSubtitleJavaLangObjectNullModelSubtitle);
            // tvViewAll gets only a color here; its text is not set from the model.
            MyBindingAdapterKt.setColor(this.tvViewAll, modelTitleBandColor);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
