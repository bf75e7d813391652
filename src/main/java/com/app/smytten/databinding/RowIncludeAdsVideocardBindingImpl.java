/*
 * Fills one ad video card row from an AdsVideoFeedCarousalUiModel. setViewmodel stores the model,
 * raises a dirty bit and asks for a rebind. executeBindings later copies the model's texts, image
 * and flags onto the views. The mDirtyFlags bit mask is shared between these methods under a lock
 * on the binding: setters and invalidateAll raise bits, and executeBindings takes and clears them
 * in one step, so a change made while the views are being updated still causes another pass. Views
 * that have an id but no bound value, such as the player, the corners and the progress bar, are
 * only passed on to the base class.
 */
package com.app.smytten.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public class RowIncludeAdsVideocardBindingImpl extends RowIncludeAdsVideocardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get slots 9 to 19 in the bindings array. Slots 0 to 8
        // hold the nine views whose values this class sets, as the casts and setTag calls in the
        // private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_player_view, 9);
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.iv_corner_1, 11);
        sViewsWithIds.put(R.id.iv_corner_2, 12);
        sViewsWithIds.put(R.id.iv_corner_3, 13);
        sViewsWithIds.put(R.id.iv_corner_4, 14);
        sViewsWithIds.put(R.id.v_video, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.iv_error, 17);
        sViewsWithIds.put(R.id.iv_video_mute, 18);
        sViewsWithIds.put(R.id.ll_cta, 19);
    }

    public RowIncludeAdsVideocardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 covers slots 0 through 19, one per mapped view. sIncludes is null because no
        // included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowIncludeAdsVideocardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable, so onFieldChange has nothing
        // to react to. The casts must follow the parent constructor's parameter order exactly, or
        // a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (PlayerView) bindings[10]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[15]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.btnCta.setTag(null);
        this.clRoot.setTag(null);
        this.ivAds.setTag(null);
        this.ivMore.setTag(null);
        this.ivRowShopVideo.setTag(null);
        this.rvList.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first bind, so the row shows the null-model defaults even before setViewmodel is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the full-rebind bit instead of OR-ing it in. executeBindings
     * treats either of the two low bits the same way, so the result is a complete re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 119 is handled, the same id that setViewmodel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing. A non-null value of the wrong type for 119 fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((AdsVideoFeedCarousalUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so the bind that requestRebind
     * schedules reads the new model. Null is accepted and resets every view to its null-model
     * state.
     */
    public void setViewmodel(@Nullable AdsVideoFeedCarousalUiModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags inside the lock, then updates views from the local copy
        // without holding it. A setter running meanwhile sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsShoppableGetValue = false;
        String viewmodelCta_title = null;
        String viewmodelCta_text = null;
        String viewmodelCta_subtitle = null;
        Boolean viewmodelIsShoppable = null;
        String viewmodelPlaceholderColor = null;
        String viewmodelTitle = null;
        int viewmodelIsShoppableViewGONEViewVISIBLE = 0;
        int viewmodelIsShoppableViewVISIBLEViewGONE = 0;
        boolean viewmodelTitleIsEmpty = false;
        int viewmodelTitleIsEmptyViewGONEViewVISIBLE = 0;
        String viewmodelImage = null;
        boolean viewmodelAdIdIsEmpty = false;
        int viewmodelAdIdIsEmptyViewGONEViewVISIBLE = 0;
        String viewmodelAdId = null;
        AdsVideoFeedCarousalUiModel viewmodel = mViewmodel;

        // Either low bit makes every value re-read; no individual property is tracked.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every read is skipped: strings stay null and isShoppable
                // stays null.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.isShoppable
                    viewmodelIsShoppable = viewmodel.isShoppable();
                    // read viewmodel.cta_text
                    viewmodelCta_text = viewmodel.getCta_text();
                    // read viewmodel.placeholderColor
                    viewmodelPlaceholderColor = viewmodel.getPlaceholderColor();
                    // read viewmodel.adId
                    viewmodelAdId = viewmodel.getAdId();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.cta_title
                    viewmodelCta_title = viewmodel.getCta_title();
                    // read viewmodel.cta_subtitle
                    viewmodelCta_subtitle = viewmodel.getCta_subtitle();
                }


                // read viewmodel.title.isEmpty()
                viewmodelTitleIsEmpty = TextUtils.isEmpty(viewmodelTitle);
                // read safeUnbox(viewmodel.isShoppable)
                viewmodelIsShoppableGetValue = ViewDataBinding.safeUnbox(viewmodelIsShoppable);
                // read viewmodel.adId.isEmpty()
                viewmodelAdIdIsEmpty = TextUtils.isEmpty(viewmodelAdId);
            // By this point safeUnbox has turned a null isShoppable into false, and
            // TextUtils.isEmpty counts both null and "" as empty. So a missing title or adId hides
            // its view rather than showing blank space.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTitleIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Worked case: isShoppable true gives btnCta GONE, with ivMore and rvList VISIBLE.
            // False or null gives the reverse, so the CTA button and the more icon with its list
            // are never shown together.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsShoppableGetValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelAdIdIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewmodel.title.isEmpty() ? View.GONE : View.VISIBLE
                viewmodelTitleIsEmptyViewGONEViewVISIBLE = ((viewmodelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.isShoppable ? View.GONE : View.VISIBLE
                viewmodelIsShoppableViewGONEViewVISIBLE = ((viewmodelIsShoppableGetValue) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.isShoppable ? View.VISIBLE : View.GONE
                viewmodelIsShoppableViewVISIBLEViewGONE = ((viewmodelIsShoppableGetValue) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.adId.isEmpty() ? View.GONE : View.VISIBLE
                viewmodelAdIdIsEmptyViewGONEViewVISIBLE = ((viewmodelAdIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // With a null model this block sets null texts, shows btnCta, hides ivAds, ivMore, rvList
        // and tvHeader, and passes a null image and a null placeholder color to setImage.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnCta, viewmodelCta_text);
            this.btnCta.setVisibility(viewmodelIsShoppableViewGONEViewVISIBLE);
            this.ivAds.setVisibility(viewmodelAdIdIsEmptyViewGONEViewVISIBLE);
            this.ivMore.setVisibility(viewmodelIsShoppableViewVISIBLEViewGONE);
            // The image and the placeholder color both come from the model and are passed
            // unchanged, null included.
            ImageUtilsKt.setImage(this.ivRowShopVideo, viewmodelImage, viewmodelPlaceholderColor);
            this.rvList.setVisibility(viewmodelIsShoppableViewVISIBLEViewGONE);
            // tvHeader gets its text even when the visibility below hides it, so the text is
            // already in place when a later title makes it visible.
            TextViewBindingAdapter.setText(this.tvHeader, viewmodelTitle);
            this.tvHeader.setVisibility(viewmodelTitleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelCta_subtitle);
            // tvTitle shows cta_title, not the model's title, which goes to tvHeader.
            TextViewBindingAdapter.setText(this.tvTitle, viewmodelCta_title);
        }
    }
    // 0x1L: viewmodel changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
