/*
 * Concrete binding for the video card row. mapBindings fills an eleven-slot array with the root at
 * 0 and the ten id-mapped views at 1 to 10. The private constructor passes slots 1 to 10 to the
 * base class in the declared order. setViewmodel stores the card, raises dirty bit 0x1, notifies
 * observers and schedules a pass. executeBindings then takes a snapshot of the bits. If either the
 * model bit or the invalidate-all bit 0x2 is set, it loads the card's image and placeholder color
 * into ivRowShopVideo through ImageUtilsKt.setImage.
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

public class RowIncludeShopVideocardBindingImpl extends RowIncludeShopVideocardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must line up with the bindings indexes cast in the private
        // constructor; changing one without the other would cast the wrong view.
        sViewsWithIds.put(R.id.cl_player_view, 1);
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.iv_play_pause, 3);
        sViewsWithIds.put(R.id.iv_row_shop_video, 4);
        sViewsWithIds.put(R.id.iv_video_cta_1, 5);
        sViewsWithIds.put(R.id.iv_video_cta_2, 6);
        sViewsWithIds.put(R.id.iv_video_mute, 7);
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.v_video, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowIncludeShopVideocardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopVideocardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and bit 0x1 is kept for the model, so a full
                // refresh and a model change both pass the 0x3 mask in executeBindings.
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
        // Only BR.viewmodel is accepted; the cast throws ClassCastException if a non-null object
        // is not a MagicCard.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseMagicCard.MagicCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseMagicCard.MagicCard Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, for example 0x2 from invalidateAll, until the
            // next pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks added with addOnPropertyChangedCallback see the change before the views
        // are refreshed on the scheduled pass.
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
            // Copying and clearing under the lock means a setViewmodel that lands during the rest
            // of this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters below see the same card even if mViewmodel is
        // replaced meanwhile.
        com.app.smytten.data.model.ResponseMagicCard.MagicCard viewmodel = mViewmodel;
        java.lang.String viewmodelImage = null;
        java.lang.String viewmodelPlaceholderColor = null;

        // The holder plays the video and shows or hides this still; the still itself is the
        // card's image.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card both values stay null and are still handed to setImage, since
                // the call below does not check the card.
                if (viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.placeholder_color
                    viewmodelPlaceholderColor = viewmodel.getPlaceholder_color();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewmodel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this runs;
            // after invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, so it runs too.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivRowShopVideo, viewmodelImage, viewmodelPlaceholderColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
