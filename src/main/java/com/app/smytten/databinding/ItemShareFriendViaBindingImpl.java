/*
 * Fills the share-with-friend card from a TrialShareCardUiModel. setViewmodel stores the model,
 * sets dirty bit 0x1 and asks for a rebind, and executeBindings reads the title, isContact, header
 * image and two colour strings, turns them into visibility values and applies everything in one
 * block. An empty title hides the header text, an empty header image hides the banner, and
 * isContact true shows ivContact. mDirtyFlags, locked on this, carries the pending work between
 * the setters and executeBindings.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class ItemShareFriendViaBindingImpl extends ItemShareFriendViaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 5 to 11 of the twelve-entry bindings array; slots 0 to 4
        // are the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.barrier_header, 6);
        sViewsWithIds.put(R.id.iv_social, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.iv_2, 9);
        sViewsWithIds.put(R.id.iv_3, 10);
        sViewsWithIds.put(R.id.iv_4, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This inner card takes its background from viewmodel.bgColor, while the outer mboundView0
     * takes mainColor.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ItemShareFriendViaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the parent constructor's parameter order. Tags are cleared on the
     * views that receive bound values, and invalidateAll queues the first full bind.
     */
    private ItemShareFriendViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBanner.setTag(null);
        this.ivContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInviteHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still satisfies the 0x3 test, so a full refresh reruns every
                // view update.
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
        // Only id 119 is handled, matching the id setViewmodel reports; anything else returns
        // false.
        if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel Viewmodel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock, so updates that arrive during binding
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel viewmodel = mViewmodel;
        boolean tvInviteHeaderAndroidAndroidTextTextUtilsIsEmptyViewmodelGetTitle = false;
        boolean viewmodelIsContactAndroidxDatabindingAdapterSafeUnboxViewmodelIsContact = false;
        int viewmodelIsContactAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelHeaderImage = null;
        java.lang.String viewmodelTitle = null;
        boolean ivBannerAndroidAndroidTextTextUtilsIsEmptyViewmodelHeaderImage = false;
        java.lang.String viewmodelMainColor = null;
        java.lang.Boolean viewmodelIsContact = null;
        int ivBannerAndroidAndroidViewViewGONEViewVISIBLE = 0;
        int tvInviteHeaderAndroidAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelBgColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every string and isContact null. The rules below then hide
                // the header text, the banner and the contact icon.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.isContact
                    viewmodelIsContact = viewmodel.isContact();
                    // read viewmodel.headerImage
                    viewmodelHeaderImage = viewmodel.getHeaderImage();
                    // read viewmodel.mainColor
                    viewmodelMainColor = viewmodel.getMainColor();
                    // read viewmodel.bgColor
                    viewmodelBgColor = viewmodel.getBgColor();
                }

                // read android.text.TextUtils.isEmpty(viewmodel.title)
                tvInviteHeaderAndroidAndroidTextTextUtilsIsEmptyViewmodelGetTitle = android.text.TextUtils.isEmpty(viewmodelTitle);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isContact)
                viewmodelIsContactAndroidxDatabindingAdapterSafeUnboxViewmodelIsContact = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsContact);
                // read android.text.TextUtils.isEmpty(viewmodel.headerImage)
                ivBannerAndroidAndroidTextTextUtilsIsEmptyViewmodelHeaderImage = android.text.TextUtils.isEmpty(viewmodelHeaderImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvInviteHeaderAndroidAndroidTextTextUtilsIsEmptyViewmodelGetTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsContactAndroidxDatabindingAdapterSafeUnboxViewmodelIsContact) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ivBannerAndroidAndroidTextTextUtilsIsEmptyViewmodelHeaderImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read android.text.TextUtils.isEmpty(viewmodel.title) ? View.GONE : View.VISIBLE
            tvInviteHeaderAndroidAndroidViewViewGONEViewVISIBLE = tvInviteHeaderAndroidAndroidTextTextUtilsIsEmptyViewmodelGetTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isContact) ? View.VISIBLE : View.GONE
            viewmodelIsContactAndroidViewViewGONEViewVISIBLE = viewmodelIsContactAndroidxDatabindingAdapterSafeUnboxViewmodelIsContact ? android.view.View.VISIBLE : android.view.View.GONE;
            // read android.text.TextUtils.isEmpty(viewmodel.headerImage) ? View.GONE : View.VISIBLE
            ivBannerAndroidAndroidViewViewGONEViewVISIBLE = ivBannerAndroidAndroidTextTextUtilsIsEmptyViewmodelHeaderImage ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: title "Invite", an empty headerImage and isContact true give tvInviteHeader
        // VISIBLE, ivBanner GONE and ivContact VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // setImage still receives the image string when the banner is being hidden, so an
            // empty or null value reaches it too.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBanner, viewmodelHeaderImage);
            this.ivBanner.setVisibility(ivBannerAndroidAndroidViewViewGONEViewVISIBLE);
            this.ivContact.setVisibility(viewmodelIsContactAndroidViewViewGONEViewVISIBLE);
            // Colours go to MyBindingAdapterKt.bgColor as raw strings, null included when the
            // model is absent.
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView0, viewmodelMainColor);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView1, viewmodelBgColor);
            this.tvInviteHeader.setVisibility(tvInviteHeaderAndroidAndroidViewViewGONEViewVISIBLE);
            // Visibility and the setLogo call both derive from the same title value, so a null or
            // empty title is passed to setLogo on a view that is already GONE.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvInviteHeader, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
