/*
 * Fills the wishlist section header in the cart from a ResponseCartWishlist.Content. setModel
 * stores the model and requests a rebind, and executeBindings sets the header texts and colors and
 * hides the subtitle and view-all texts when they are empty. The binding and the setter share
 * mDirtyFlags under a lock on the binding: setters and invalidateAll raise bits, and
 * executeBindings copies and clears them before touching views.
 */
package com.app.smytten.databinding;

import android.text.TextUtils;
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
import com.app.smytten.data.model.ResponseCartWishlist;
import com.app.smytten.widget.MyBindingAdapterKt;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;

public class RowIncludeCartWishlistProductListBindingImpl extends RowIncludeCartWishlistProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take slots 5 and 6; the bound views use 0 to 4.
        sViewsWithIds.put(R.id.rv_shop_list, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }
    /**
     * An image view bound only for its background color. The base class does not expose it, so it
     * is held here.
     */
    @NonNull
    private final ImageView mboundView1;

    public RowIncludeCartWishlistProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five bound views plus two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowIncludeCartWishlistProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ScrollingPagerIndicator) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.clRoot.setTag(null);
        // Assigned after super because it is not one of the views handed to the parent
        // constructor.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so with no model both tvTitle2 and tvViewAll start hidden.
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
        // Only id 80 is handled; other ids return false.
        if (80 == variableId) {
            setModel((ResponseCartWishlist.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before raising the dirty bit, so the rebind sees the new value. Null hides
     * both optional texts.
     */
    public void setModel(@Nullable ResponseCartWishlist.Content Model) {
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
            // Snapshot and clear under the lock, so a setter running during view updates sets a
            // bit for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        String modelSubtitle = null;
        String modelTitle1 = null;
        String modelTitleBandColor = null;
        int modelSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        String modelSectionBgColor = null;
        int modelTitle2IsEmptyViewGONEViewVISIBLE = 0;
        ResponseCartWishlist.Content model = mModel;
        String modelTitle2 = null;
        boolean modelTitle2IsEmpty = false;
        boolean modelSubtitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five strings stay null, and both empty checks below come
                // out true.
                if (model != null) {
                    // read model.section_bg_color
                    modelSectionBgColor = model.getSection_bg_color();
                    // read model.title
                    modelTitle1 = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.title_band_color
                    modelTitleBandColor = model.getTitle_band_color();
                    // read model.view_all
                    modelTitle2 = model.getView_all();
                }


                // read model.subtitle.isEmpty()
                modelSubtitleIsEmpty = TextUtils.isEmpty(modelSubtitle);
                // read model.view_all.isEmpty()
                modelTitle2IsEmpty = TextUtils.isEmpty(modelTitle2);
            // TextUtils.isEmpty treats null and "" alike. For example, subtitle "" makes tvTitle2
            // GONE, while view_all "View all" leaves tvViewAll VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitle2IsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.subtitle.isEmpty() ? View.GONE : View.VISIBLE
                modelSubtitleIsEmptyViewGONEViewVISIBLE = ((modelSubtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read model.view_all.isEmpty() ? View.GONE : View.VISIBLE
                modelTitle2IsEmptyViewGONEViewVISIBLE = ((modelTitle2IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // section_bg_color colors the image view mboundView1, not clRoot.
            MyBindingAdapterKt.bgColor(this.mboundView1, modelSectionBgColor);
            TextViewBindingAdapter.setText(this.tvTitle1, modelTitle1);
            MyBindingAdapterKt.setColor(this.tvTitle1, modelTitleBandColor);
            // tvTitle2 shows subtitle, and its text is set even when it is hidden.
            TextViewBindingAdapter.setText(this.tvTitle2, modelSubtitle);
            MyBindingAdapterKt.setColor(this.tvTitle2, modelTitleBandColor);
            this.tvTitle2.setVisibility(modelSubtitleIsEmptyViewGONEViewVISIBLE);
            // modelTitle2 holds view_all, so tvViewAll shows that text and hides when it is null
            // or empty.
            TextViewBindingAdapter.setText(this.tvViewAll, modelTitle2);
            this.tvViewAll.setVisibility(modelTitle2IsEmptyViewGONEViewVISIBLE);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
