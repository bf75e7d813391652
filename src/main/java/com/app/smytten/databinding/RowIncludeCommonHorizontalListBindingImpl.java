/*
 * Binds a StatusStory model onto a header row made of an image, a title and a colored container,
 * with a RecyclerView that is only looked up. setModel stores the model and sets one dirty bit,
 * and invalidateAll sets another; both then ask for a rebind. executeBindings later snapshots and
 * clears those bits. If either bit was set, it reads the model's image, title, title color and
 * background color and pushes them to the views. Every read and write of mDirtyFlags happens
 * inside a block synchronized on this binding, so a setter on one thread and a bind pass on
 * another see a consistent value.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory;

public class RowIncludeCommonHorizontalListBindingImpl extends RowIncludeCommonHorizontalListBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots 3 and 4 in the bindings array;
        // slots 0 to 2 are the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.rv_row_trial_list_header, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowIncludeCommonHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, with the root container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowIncludeCommonHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the bound views once they have been resolved into fields.
        this.ivAnchorCategoryHeader.setTag(null);
        this.llRowIncludeTrial.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything; it falls inside the 0x3 mask used in
            // executeBindings, so a full pass refreshes every view even when no model is set.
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
        // Only variable id 80 is accepted, and its value must be a StatusStory or the cast throws
        // ClassCastException; any other id returns false without touching state.
        if (80 == variableId) {
            setModel((StatusStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StatusStory Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is set before notifying and requesting the
            // rebind, so the next pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes made inside the model never trigger a rebind on
        // their own; setModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setModel that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelImage = null;
        int ModelImageJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String ModelTitleColor = null;
        java.lang.String ModelBgColor = null;
        boolean ModelImageJavaLangStringEmpty = false;
        java.lang.String ModelTitle = null;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and TextUtils.isEmpty(null) is true,
                // so the image is hidden and the other adapters receive null.
                if (model != null) {
                    // read model.image
                    ModelImage = model.getImage();
                    // read model.titleColor
                    ModelTitleColor = model.getTitleColor();
                    // read model.bgColor
                    ModelBgColor = model.getBgColor();
                    // read model.title
                    ModelTitle = model.getTitle();
                }


                // read TextUtils.isEmpty(model.image)
                ModelImageJavaLangStringEmpty = android.text.TextUtils.isEmpty(ModelImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelImageJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(model.image) ? View.GONE : View.VISIBLE
                ModelImageJavaLangStringEmptyViewGONEViewVISIBLE = ((ModelImageJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility is set before the image helper runs, and the same image string is still
        // handed to setImage when the view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAnchorCategoryHeader.setVisibility(ModelImageJavaLangStringEmptyViewGONEViewVISIBLE);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivAnchorCategoryHeader, ModelImage);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.llRowIncludeTrial, ModelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ModelTitle);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvTitle, ModelTitleColor);
        }
    }
}
