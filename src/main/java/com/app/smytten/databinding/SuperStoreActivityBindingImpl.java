/*
 * Binds the super store screen to a SuperStoreViewModel whose title, subtitle and image are
 * MutableLiveData strings, and embeds the activity_toolbar layout as a child binding. setViewmodel
 * or invalidateAll sets dirty bits; during executeBindings the binding re-registers an observer on
 * each LiveData it reads, and later LiveData changes arrive through onFieldChange, which marks
 * only the matching bit so the next pass rewrites just the affected views. setLifecycleOwner must
 * be called for those LiveData observers to deliver updates, and it is forwarded to the toolbar
 * binding, whose own pass is run at the end of each pass here.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class SuperStoreActivityBindingImpl extends SuperStoreActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 13 matches the mapBindings size below. The include is a child of slot 1
        // (rlToolbar), and its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"activity_toolbar"}, new int[]{7}, new int[]{R.layout.activity_toolbar});
        // Views with ids but no expressions go to slots 6 and 8 to 12; slots 0 to 5 are the views
        // that receive values or tag clearing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 6);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.rv_store, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.ll_trial_section, 11);
        sViewsWithIds.put(R.id.tv_error, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llLayoutRoot;
    @NonNull
    private final android.widget.FrameLayout flHeader;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;

    /**
     * Bits: 0x1 subtitle LiveData changed, 0x2 toolbar changed, 0x4 title, 0x8 image, 0x10 new
     * model, 0x20 invalidateAll. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public SuperStoreActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SuperStoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four cases of onFieldChange: slot 0 subtitle, 1 toolbar,
        // 2 title, 3 image.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (com.app.smytten.databinding.ActivityToolbarBinding) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[12]
        );
        this.flHeader = (android.widget.FrameLayout) bindings[2];
        this.flHeader.setTag(null);
        this.ivHeader.setTag(null);
        this.llLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.llLayoutRoot.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.rlToolbar.setTag(null);
        // Links the toolbar binding to this one, so its rebind work runs inside this binding's
        // pass.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is kept, and the toolbar is invalidated too, so both
            // bindings fully rebind.
            mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.shop.superstore.SuperStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.shop.superstore.SuperStoreViewModel Viewmodel) {
        // Setting a new model sets bit 0x10, which is in all three masks, so title, subtitle and
        // image are all reread and their LiveData registrations swapped to the new model's.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without a lifecycle owner, the LiveData registered in executeBindings is not observed;
        // forwarding it lets the toolbar's LiveData update too.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeViewmodelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeIncludeToolbar((com.app.smytten.databinding.ActivityToolbarBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewmodelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewmodelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSubtitle, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the subtitle dirty; other
        // ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeIncludeToolbar(com.app.smytten.databinding.ActivityToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewmodelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared atomically, so a LiveData change posted during the pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.shop.superstore.SuperStoreViewModel viewmodel = mViewmodel;
        int viewmodelSubtitleEmptyViewTvSubtitleVisibilityVisible = 0;
        boolean viewmodelSubtitleEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSubtitle = null;
        java.lang.String viewmodelSubtitleGetValue = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelImage = null;
        java.lang.String viewmodelImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;

        // 0x3d is every bit except the toolbar bit 0x2, so a toolbar-only change skips all model
        // reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is invalidate, new model or subtitle change; example: a title update (0x4)
            // alone does not reread the subtitle.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }
                // Moves the observer in slot 0 to the current subtitle LiveData; a null model
                // passes null and leaves that slot unobserved.
                updateLiveDataRegistration(0, viewmodelSubtitle);


                if (viewmodelSubtitle != null) {
                    // read viewmodel.subtitle.getValue()
                    viewmodelSubtitleGetValue = viewmodelSubtitle.getValue();
                }


                // read TextUtils.isEmpty(viewmodel.subtitle.getValue())
                viewmodelSubtitleEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitleGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewmodelSubtitleEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read TextUtils.isEmpty(viewmodel.subtitle.getValue()) ? View.GONE : View.VISIBLE
                viewmodelSubtitleEmptyViewTvSubtitleVisibilityVisible = viewmodelSubtitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x34 covers invalidate, new model or title change; the title is read without any
            // empty check and written as is.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                // Re-registering every pass keeps slot 2 tied to whichever title LiveData the
                // current model returns.
                updateLiveDataRegistration(2, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
            }

            // 0x38 covers invalidate, new model or image change, and slot 3 is re-pointed the same
            // way.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                }
                updateLiveDataRegistration(3, viewmodelImage);


                if (viewmodelImage != null) {
                    // read viewmodel.image.getValue()
                    viewmodelImageGetValue = viewmodelImage.getValue();
                }
            }
        }
        // Each view is written only under the same mask that computed its value, so untouched
        // views keep their current content.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewmodelSubtitleGetValue);
            this.tvSubtitle.setVisibility(viewmodelSubtitleEmptyViewTvSubtitleVisibilityVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // setImage may receive null when there is no model or the image LiveData holds no
            // value.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeader, viewmodelImageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitleGetValue);
        }
        // Runs last and regardless of this binding's bits, so the toolbar's own pending changes
        // are applied in the same pass.
        executeBindingsOn(includeToolbar);
    }
}
