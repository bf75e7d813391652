/*
 * Binds a header row to an ItemHeaderUiModel. It shows the model's header image, background
 * colour, title and subtitle, and hides the image container, the title or the subtitle when the
 * matching string is null or empty. Setting the model or calling invalidateAll only raises bits in
 * a dirty mask guarded by the object's lock and asks for a rebind. The views change later, when
 * executeBindings takes and clears that mask and writes values if the model bit or the
 * full-refresh bit is set. The card-stack views at indices 5 to 7 are located but receive no
 * values.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RowIncludeShopDiscoverableBindingImpl extends RowIncludeShopDiscoverableBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 5, 6 and 7 are located through these resource ids; indices 0 to 4 are the
     * views whose properties come from the model.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stackview, 5);
        sViewsWithIds.put(R.id.card_stack_view, 6);
        sViewsWithIds.put(R.id.pi_stack_view, 7);
    }

    public RowIncludeShopDiscoverableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array that mapBindings fills, one slot for each index from 0
        // to 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowIncludeShopDiscoverableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the observable local field count is why onFieldChange never has a field to
        // react to; each array slot is cast to the view type expected at its position.
        super(bindingComponent, root, 0
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.smytten.widget.dotindicator.ScrollingPagerIndicator) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // null.
        this.clHeaderImage.setTag(null);
        this.ivHeader.setTag(null);
        this.llRoot.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind; with no model yet, every string is null, so the image
        // container, title and subtitle start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-refresh bit alone, which also overwrites
                // the field's all-ones starting value during construction; the 0x3 test in
                // executeBindings matches this bit.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; nothing on screen changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit raised by setModel or invalidateAll and not yet cleared by executeBindings
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 80, the same id that setModel announces; any other id leaves the
     * binding untouched and returns false. A non-null value of another type under id 80 makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: model
        if (80 == variableId) {
            setModel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a full-refresh bit that may still be pending while adding the model bit
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding using the id that setVariable
        // accepts.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setModel call made during binding raises
        // its bit in the field and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeaderImage = null;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel model = mModel;
        java.lang.String modelSubTitle = null;
        java.lang.String modelBgColor = null;
        java.lang.String modelTitle = null;

        int modelHeaderImageJavaLangStringEmpty0clHeaderImageAndroidVisibilityGone8Visible0 = 0;
        int modelSubTitleJavaLangStringEmpty0tvSubtitleAndroidVisibilityGone8Visible0 = 0;
        int modelTitleJavaLangStringEmpty0tvTitleAndroidVisibilityGone8Visible0 = 0;

        // 0x3 covers a model change (0x1) and a full refresh (0x2); either one recomputes every
        // value from the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null, TextUtils.isEmpty(null) is true,
                // and all three toggled views become GONE.
                if (model != null) {
                    // read model.headerImage
                    modelHeaderImage = model.getHeaderImage();
                    // read model.bgColor
                    modelBgColor = model.getBgColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                }

                // read model.headerImage.empty
                boolean modelHeaderImageJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelHeaderImage);
                // read model.title.empty
                boolean modelTitleJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelTitle);
                // read model.subTitle.empty
                boolean modelSubTitleJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(modelSubTitle);
            // Marks in the local copy which side of each emptiness test was taken, as the flag
            // mapping below lists; these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHeaderImageJavaLangStringEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleJavaLangStringEmpty0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSubTitleJavaLangStringEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.headerImage.empty ? View.GONE : View.VISIBLE
                modelHeaderImageJavaLangStringEmpty0clHeaderImageAndroidVisibilityGone8Visible0 = ((modelHeaderImageJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.title.empty ? View.GONE : View.VISIBLE
                modelTitleJavaLangStringEmpty0tvTitleAndroidVisibilityGone8Visible0 = ((modelTitleJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.subTitle.empty ? View.GONE : View.VISIBLE
                modelSubTitleJavaLangStringEmpty0tvSubtitleAndroidVisibilityGone8Visible0 = ((modelSubTitleJavaLangStringEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a title of "New in" with an empty subtitle gives tvTitle that text and VISIBLE,
        // and tvSubtitle empty text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clHeaderImage.setVisibility(modelHeaderImageJavaLangStringEmpty0clHeaderImageAndroidVisibilityGone8Visible0);
            // The header image is handed to setImage even when its container is hidden, so that
            // adapter can receive null or empty strings.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeader, modelHeaderImage);
            // The colour string goes to the root layout unchanged; the bgColor adapter decides how
            // null or malformed values are handled.
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.llRoot, modelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, modelSubTitle);
            this.tvSubtitle.setVisibility(modelSubTitleJavaLangStringEmpty0tvSubtitleAndroidVisibilityGone8Visible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            this.tvTitle.setVisibility(modelTitleJavaLangStringEmpty0tvTitleAndroidVisibilityGone8Visible0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.subTitle not empty
        flag 3 (0x8L): model.subTitle empty
        flag 4 (0x10L): model.headerImage not empty
        flag 5 (0x20L): model.headerImage empty
        flag 6 (0x40L): model.title not empty
        flag 7 (0x80L): model.title empty
    flag mapping end*/
}
