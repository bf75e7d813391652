/*
 * Binds the invite-permission screen: it maps six slots of the view tree, including the included
 * share-via row, and loads the header image from the adContent string. setAdContent stores the
 * string, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the bits
 * under the lock, calls setImage on the header when bit 0x1 or 0x2 is set, and then runs the
 * included binding's pending work. invalidateAll and hasPendingBindings both reach into the
 * included binding, so it is refreshed and reported together with this one.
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

public class ReferFriendInvitePermissionFragmentBindingImpl extends ReferFriendInvitePermissionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, item_share_friend_via, whose binding goes into
        // slot 2 of the mapped array; 6 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_share_friend_via"},
            new int[] {2},
            new int[] {R.layout.item_share_friend_via});
        // Views found by id: btn_allow goes to slot 1, iv_header to 3, ll_header_banner to 4 and
        // tv_invite_header to 5. These indices must match the bindings[] casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_allow, 1);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.ll_header_banner, 4);
        sViewsWithIds.put(R.id.tv_invite_header, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReferFriendInvitePermissionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReferFriendInvitePermissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.app.smytten.databinding.ItemShareFriendViaBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind that the included
        // binding requests is run through this binding.
        setContainedBinding(this.includeFriendVia);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeFriendVia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFriendVia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adContent == variableId) {
            setAdContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdContent(@Nullable java.lang.String AdContent) {
        this.mAdContent = AdContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adContent);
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
            // Copying and zeroing under the lock means a setAdContent call arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adContent = mAdContent;

        // The fragment sets the banner's ratio and tap; the banner's picture is the ad's image.
        if ((dirtyFlags & 0x3L) != 0) {

            // After setAdContent alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so setImage runs.
            // After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, so setImage also runs, with
            // whatever mAdContent holds, null included.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeader, adContent);
        }
        // Runs the included binding's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(includeFriendVia);
    }
    /* flag mapping
        flag 0 (0x1L): adContent
        flag 1 (0x2L): null
    flag mapping end*/
}
