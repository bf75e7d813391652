/*
 * Binds an ad snackbar to two ResponsePopUpCollection values. The banner's image fills the banner
 * view; the ad supplies a header image, a background colour for the close card, and an
 * explore-more label with its colour. Setters store the value, set a dirty bit and request a
 * rebind. executeBindings copies and clears the bits, reads only the changed inputs and writes the
 * views tied to them, hiding the header and the label when their strings are empty.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAdSnackbarDetailBindingImpl extends LayoutAdSnackbarDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are views known only by id. Slot 3 is an image view that gets data but has
        // no field in the base class, so it is held privately below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.cv_header, 6);
        sViewsWithIds.put(com.app.smytten.R.id.cl_banner, 7);
        sViewsWithIds.put(com.app.smytten.R.id.iv_banner_ads, 8);
        sViewsWithIds.put(com.app.smytten.R.id.iv_banner_next, 9);
        sViewsWithIds.put(com.app.smytten.R.id.cl_ads_collection, 10);
        sViewsWithIds.put(com.app.smytten.R.id.iv_ads, 11);
        sViewsWithIds.put(com.app.smytten.R.id.rv_products, 12);
    }
    /**
     * Receives the ad image; it is kept here because LayoutAdSnackbarDetailBinding has no field
     * for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutAdSnackbarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAdSnackbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.cvClose.setTag(null);
        this.ivBanner.setTag(null);
        this.llHeader.setTag(null);
        this.llRoot.setTag(null);
        mboundView3 = (android.widget.ImageView) bindings[3];
        mboundView3.setTag(null);
        this.tvRowTrialListHeaderAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the banner, 0x2 the ad and 0x4 a full refresh. The masks 0x5 and 0x6 in
     * executeBindings pair each input with the full-refresh bit, so a banner change skips every ad
     * view and an ad change skips the banner.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Ids 15 and 6 both carry a ResponsePopUpCollection, so the id alone decides whether a value
     * becomes the banner or the ad; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setBanner((com.app.smytten.data.model.ResponsePopUpCollection) variable);
        }
        else if (6 == variableId) {
            setAd((com.app.smytten.data.model.ResponsePopUpCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its bit (0x1 here, 0x2 for the ad), so the
     * rebind it requests sees the new object.
     */
    @Override
    public void setBanner(@Nullable com.app.smytten.data.model.ResponsePopUpCollection Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAd(@Nullable com.app.smytten.data.model.ResponsePopUpCollection Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so setter calls made during this pass
        // schedule another rebind and are not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponsePopUpCollection banner = mBanner;
        com.app.smytten.data.model.ResponsePopUpCollection ad = mAd;
        java.lang.String bannerImage = null;
        boolean adImageEmpty = false;
        java.lang.String adBgColor = null;
        int adExploreMore1Visibility = 0;
        java.lang.String adExploreMore1 = null;
        java.lang.String adImage1 = null;
        java.lang.String adTextColor = null;
        boolean adExploreMore1Empty = false;
        int adImageVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if(banner != null) {
                    // read banner.image
                    bannerImage = banner.getImage();
                }
        }
        // With a null ad every string stays null, so both isEmpty checks come out true and the
        // header and the label are hidden.
        if ((dirtyFlags & 0x6L) != 0) {


                    if(ad != null) {
                        // read ad.bgColor
                        adBgColor = ad.getBgColor();
                        // read ad.image
                        adImage1 = ad.getImage();
                        // read ad.explore_more1
                        adExploreMore1 = ad.getExploreMore1();
                        // read ad.text_color
                        adTextColor = ad.getTextColor();
                    }

            // TextUtils.isEmpty treats null and "" the same way: an ad image of "" hides llHeader,
            // and only a non-empty string keeps it visible.
            if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(adImage1)
                adImageEmpty = android.text.TextUtils.isEmpty(adImage1);
                // read TextUtils.isEmpty(adExploreMore1)
                adExploreMore1Empty = android.text.TextUtils.isEmpty(adExploreMore1);
            }
            // Bits 0x8 to 0x40 record which branch each emptiness test took. They sit above the
            // three input bits, so they never collide with them.
            if((dirtyFlags & 0x6L) != 0) {
                if(adImageEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(adExploreMore1Empty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (TextUtils.isEmpty(adImage1)) ? (View.GONE) : (View.VISIBLE)
                adImageVisibility = ((adImageEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(adExploreMore1)) ? (View.GONE) : (View.VISIBLE)
                adExploreMore1Visibility = ((adExploreMore1Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // The ad image is still passed to mboundView3 when it is empty; only its container,
        // llHeader, is hidden. For example, an explore_more1 of null sets null text and GONE on
        // the label.
        if ((dirtyFlags & 0x6L) != 0) {

            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.cvClose, adBgColor);
            this.llHeader.setVisibility(adImageVisibility);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView3, adImage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTrialListHeaderAll, adExploreMore1);
            this.tvRowTrialListHeaderAll.setVisibility(adExploreMore1Visibility);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvRowTrialListHeaderAll, adTextColor);
        }
        // The banner image is written last, and only on a banner change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBanner, bannerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
