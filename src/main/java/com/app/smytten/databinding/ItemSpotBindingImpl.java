/*
 * Binds one discoverable shop element to a card layout: a root LinearLayout holding an image, a
 * title, a subtitle, a call-to-action text and four overlay frames. Setting the viewmodel or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits, reads the element's fields and pushes them into the views. The flag word is
 * guarded by synchronized(this), so a bit set while a pass is running is kept for the next pass
 * rather than being cleared unseen.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable.ShopDiscoverableElementDataNetworkModel;

public class ItemSpotBindingImpl extends ItemSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four overlay frames are found by view id and placed in slots 5 to 8 of the
        // nine-entry bindings array, while slots 0 to 4 hold the views found by tag and reset in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_overlay, 5);
        sViewsWithIds.put(R.id.right_overlay, 6);
        sViewsWithIds.put(R.id.top_overlay, 7);
        sViewsWithIds.put(R.id.bottom_overlay, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total slot count: five tagged views plus the four id-mapped overlays.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and each cast
        // assumes the layout puts that view type in that slot; for example, slot 1 must be an
        // ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.itemImage.setTag(null);
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReadShop.setTag(null);
        setRootTag(root);
        // Starting dirty means the first rebind fills every view even before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone requests a full refresh; a pending 0x1
                // is not lost, because executeBindings treats both bits the same way.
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
        // Only the viewmodel id is accepted and any other id returns false, while a non-null value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((ShopDiscoverableElementDataNetworkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ShopDiscoverableElementDataNetworkModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a viewmodel change, and the rebind requested below picks it up
            // together with any pending invalidation.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubtitle = null;
        java.lang.String viewmodelTitle = null;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable.ShopDiscoverableElementDataNetworkModel viewmodel = mViewmodel;
        int viewmodelSubtitleEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewmodelTitleEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewmodelImage = null;
        boolean viewmodelTitleEmpty = false;
        java.lang.String viewmodelCta = null;
        boolean viewmodelSubtitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel leaves all four strings null, so the views are cleared instead
                // of keeping data from an earlier element.
                if (viewmodel != null) {
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.cta
                    viewmodelCta = viewmodel.getCta();
                }


                // read TextUtils.isEmpty(viewmodel.subtitle)
                viewmodelSubtitleEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitle);
                // read TextUtils.isEmpty(viewmodel.title)
                viewmodelTitleEmpty = android.text.TextUtils.isEmpty(viewmodelTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelSubtitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.subtitle) ? View.INVISIBLE : View.VISIBLE
                viewmodelSubtitleEmptyViewINVISIBLEViewVISIBLE = ((viewmodelSubtitleEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.title) ? View.INVISIBLE : View.VISIBLE
                viewmodelTitleEmptyViewINVISIBLEViewVISIBLE = ((viewmodelTitleEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and call-to-action go through app helpers, which receive null when there
            // is no viewmodel.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.itemImage, viewmodelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, viewmodelSubtitle);
            this.itemSubtitle.setVisibility(viewmodelSubtitleEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewmodelTitle);
            this.itemTitle.setVisibility(viewmodelTitleEmptyViewINVISIBLEViewVISIBLE);
            com.app.smytten.widget.MyBindingAdapterKt.setUnderlineText(this.tvReadShop, viewmodelCta);
        }
    }
    /**
     * Starts with every bit set, so the object reports pending bindings until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
