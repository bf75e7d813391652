/*
 * Binds a story video card row to a BannerViewElementUiModel. The model's image and placeholder
 * colour go to ivRowShopVideo1, and its name goes to tvSponsoredName. Its cta text both labels the
 * CTA card and decides whether that card shows. The constructor resolves 24 view slots, with slot
 * 0 the root ConstraintLayout and slot 1 the CTA label, then marks all dirty. setViewmodel stores
 * the model, sets bit 0x1 and requests a rebind; executeBindings takes and clears the bits under
 * the lock and, if either is set, reads the four values once and writes all four views.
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

public class StoryPlayVideocardRowBindingImpl extends StoryPlayVideocardRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 23 come from ids; slots 0 and 1, the root and the CTA label, have no entry
        // here and are filled by mapBindings without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cta, 2);
        sViewsWithIds.put(R.id.cv_sponsor_logo, 3);
        sViewsWithIds.put(R.id.fl_cta, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_error, 6);
        sViewsWithIds.put(R.id.iv_play_pause, 7);
        sViewsWithIds.put(R.id.iv_proceed, 8);
        sViewsWithIds.put(R.id.iv_row_shop_video_1, 9);
        sViewsWithIds.put(R.id.iv_sponsor_image, 10);
        sViewsWithIds.put(R.id.iv_video_cta_1, 11);
        sViewsWithIds.put(R.id.iv_video_cta_2, 12);
        sViewsWithIds.put(R.id.iv_video_mute, 13);
        sViewsWithIds.put(R.id.ll_container, 14);
        sViewsWithIds.put(R.id.ll_header, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.rv_progress, 18);
        sViewsWithIds.put(R.id.tv_sponsored, 19);
        sViewsWithIds.put(R.id.tv_sponsored_name, 20);
        sViewsWithIds.put(R.id.v_left, 21);
        sViewsWithIds.put(R.id.v_right, 22);
        sViewsWithIds.put(R.id.v_video, 23);
    }
    // views
    /** The CTA card's label, a bound view without an id. */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoryPlayVideocardRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, the CTA label and the 22 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StoryPlayVideocardRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Both views that carry expressions have their view tag cleared after lookup, and
        // setRootTag then ties this binding to the root view.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass writes all four views even before a viewmodel is
        // set; with a null viewmodel every value stays null, the CTA card is GONE and setImage
        // gets a null image and colour.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted, and any other id returns false and changes nothing; a
        // value that is not a BannerViewElementUiModel fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel Viewmodel) {
        // Stored before the dirty bit so the scheduled pass reads this model;
        // notifyPropertyChanged also tells property observers of the binding that viewmodel
        // changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // Copy and clear under the lock: a setViewmodel that lands mid-pass sets a bit the
            // next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel viewmodel = mViewmodel;
        java.lang.String viewmodelImage = null;
        java.lang.String viewmodelPlaceholderColor = null;
        java.lang.String viewmodelName = null;
        java.lang.String viewmodelCta = null;
        // 0 equals View.VISIBLE, but this default is only kept when the mask check fails, and then
        // no view is written.
        int ctaVisibility = 0;

        // The player, its controls and the progress bars are the holder's; the story's picture,
        // name and CTA come from the story.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.placeholderColor
                    viewmodelPlaceholderColor = viewmodel.getPlaceholderColor();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.cta
                    viewmodelCta = viewmodel.getCta();
                }
                // read TextUtils.isEmpty(viewmodel.cta) ? View.GONE : View.VISIBLE
                ctaVisibility = ((android.text.TextUtils.isEmpty(viewmodelCta)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen together whenever either bit is set; there is no per-field
            // bit, so a new model rewrites the image as well as the texts.
            this.cvCta.setVisibility(ctaVisibility);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowShopVideo1, viewmodelImage, viewmodelPlaceholderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsoredName, viewmodelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
