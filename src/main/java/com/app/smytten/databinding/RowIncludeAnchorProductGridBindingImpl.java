/*
 * Fills an anchor product grid header from an AnchorProducts model. setModel stores the model,
 * raises the model-changed bit and requests a rebind. executeBindings then pushes the model's
 * texts, image and colors to the views. The dirty mask is shared under a lock on this binding:
 * setters and invalidateAll set bits, and executeBindings copies and clears them. Only text, text
 * color, background color and image are set here; no visibility is changed.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;
import com.app.smytten.data.model.frontlist.AnchorProducts;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

public class RowIncludeAnchorProductGridBindingImpl extends RowIncludeAnchorProductGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-only views take slots 11 to 15, after the bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.v_bannner, 11);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 12);
        sViewsWithIds.put(R.id.ll_row_anchor_category_explore_now, 13);
        sViewsWithIds.put(R.id.v_bannner1, 14);
        sViewsWithIds.put(R.id.tv_items, 15);
    }
    /**
     * Two text views that the base class does not expose. They are kept here only so that
     * executeBindings can set their text color.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public RowIncludeAnchorProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 10 for the views bound by expressions, 11 to 15 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowIncludeAnchorProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (View) bindings[11]
            , (View) bindings[14]
            );
        this.bgExploreMore.setTag(null);
        this.ivBannerImage.setTag(null);
        this.llHeader.setTag(null);
        this.llRowIncludeTrial.setTag(null);
        // These two are read from the same array but stored in this class instead of being passed
        // to super, so they are assigned after the super call.
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBannerCount.setTag(null);
        this.tvBannerCount1.setTag(null);
        this.tvBannerSubtitle.setTag(null);
        this.tvBannerTitle.setTag(null);
        this.tvBannerTitle1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the colors and texts are applied (as nulls) before any
        // model is set.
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
        // Only id 80 is handled; any other id returns false and leaves the binding unchanged.
        if (80 == variableId) {
            setModel((AnchorProducts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit and rebind request, so the scheduled bind sees
     * this model. Null resets every bound value to null.
     */
    public void setModel(@Nullable AnchorProducts Model) {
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
        // Snapshot and reset under the lock, so a setModel during view updates raises a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTextColor = null;
        String modelHeaderBgColor = null;
        String modelTitle = null;
        String modelSubtitle = null;
        String modelItemCount = null;
        String modelExploreMore = null;
        AnchorProducts model = mModel;
        String modelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all seven strings null, and each of them is then passed on
                // to the adapters unchanged.
                if (model != null) {
                    // read model.text_color
                    modelTextColor = model.getText_color();
                    // read model.header_bg_color
                    modelHeaderBgColor = model.getHeader_bg_color();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.item_count
                    modelItemCount = model.getItem_count();
                    // read model.explore_more
                    modelExploreMore = model.getExplore_more();
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // header_bg_color is used three times: as the background of bgExploreMore, as the
            // background of llHeader, and as the placeholder argument of setImage for
            // ivBannerImage.
            MyBindingAdapterKt.bgColor(this.bgExploreMore, modelHeaderBgColor);
            ImageUtilsKt.setImage(this.ivBannerImage, modelImage, modelHeaderBgColor);
            MyBindingAdapterKt.bgColor(this.llHeader, modelHeaderBgColor);
            // mboundView7 and mboundView8 get only a text color; no text is set on them here.
            MyBindingAdapterKt.setColor(this.mboundView7, modelTextColor);
            MyBindingAdapterKt.setColor(this.mboundView8, modelTextColor);

            TextViewBindingAdapter.setText(this.tvBannerCount, modelItemCount);
            MyBindingAdapterKt.setColor(this.tvBannerCount, modelTextColor);

            // tvBannerCount1 shows the same item count as tvBannerCount but has no setColor call,
            // so it keeps its own color.
            TextViewBindingAdapter.setText(this.tvBannerCount1, modelItemCount);

            TextViewBindingAdapter.setText(this.tvBannerSubtitle, modelSubtitle);
            MyBindingAdapterKt.setColor(this.tvBannerSubtitle, modelTextColor);

            TextViewBindingAdapter.setText(this.tvBannerTitle, modelTitle);
            MyBindingAdapterKt.setColor(this.tvBannerTitle, modelTextColor);

            // tvBannerTitle1 shows explore_more, not title, and like tvBannerCount1 gets no color
            // from the model.
            TextViewBindingAdapter.setText(this.tvBannerTitle1, modelExploreMore);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
