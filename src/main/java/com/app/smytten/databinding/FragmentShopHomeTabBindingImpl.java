/*
 * Concrete binding for the shop home tab. It maps 28 slots (the root, 22 id or include slots and
 * five unnamed views), links three child bindings, and turns five bindable values into visibility,
 * text, image and color updates. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object's lock, notifies observers and requests a rebind; invalidateAll sets bit 0x20 and
 * invalidates the children. executeBindings takes and clears the mask, computes only the groups
 * whose bits are set, applies them, then runs the children in the same pass.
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

public class FragmentShopHomeTabBindingImpl extends FragmentShopHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The three includes sit under slot 0, the root, and land in slots 6, 7 and 20, where the
        // constructor casts them to their binding types.
        sIncludes.setIncludes(0,
            new String[] {"layout_ad_snackbar_detail", "layout_progress_black_hour", "include_home_toolbar"},
            new int[] {6, 7, 20},
            new int[] {R.layout.layout_ad_snackbar_detail, R.layout.layout_progress_black_hour, R.layout.include_home_toolbar});
        // Named views take the fixed slots around the include slots 6, 7 and 20. The constructor's
        // casts depend on these numbers, so changing a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.bg_luxe_top, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.cv_ads, 4);
        sViewsWithIds.put(R.id.cv_header, 5);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.iv_animation, 9);
        sViewsWithIds.put(R.id.iv_luxe_top, 10);
        sViewsWithIds.put(R.id.iv_order_status_close, 11);
        sViewsWithIds.put(R.id.ll_internet, 12);
        sViewsWithIds.put(R.id.ll_loader, 13);
        sViewsWithIds.put(R.id.ll_luxe_top, 14);
        sViewsWithIds.put(R.id.ll_order_status, 15);
        sViewsWithIds.put(R.id.rv_category_list, 16);
        sViewsWithIds.put(R.id.rv_order_status_list, 17);
        sViewsWithIds.put(R.id.rv_shop_home_tab, 18);
        sViewsWithIds.put(R.id.srl_shop_home_tab, 19);
        sViewsWithIds.put(R.id.tv_internet, 21);
        sViewsWithIds.put(R.id.tv_luxe_title, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The gift header's icon, title, count and total (in cvHeader), and the wallet band: bound
     * views without an id, after the id and include slots 1 to 22.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots are the root at 0, the id and include slots 1 to 22, and the five unnamed
        // views at 23 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentShopHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.app.smytten.databinding.LayoutAdSnackbarDetailBinding) bindings[6]
            , (com.app.smytten.databinding.LayoutProgressBlackHourBinding) bindings[7]
            , (com.app.smytten.widget.dotindicator.ScrollingPagerIndicator) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (com.app.smytten.databinding.IncludeHomeToolbarBinding) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        // Links each child binding to this one, so a rebind request from a child is routed through
        // this binding and carried out in its pass.
        setContainedBinding(this.includeAdCard);
        setContainedBinding(this.includeBhProgressCard);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every group, because each mask tested in executeBindings
                // (0x2c, 0x28, 0x22 and 0x30) includes that bit.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty masks, so a full refresh has to reset each of them
        // separately.
        includeAdCard.invalidateAll();
        includeBhProgressCard.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since executeBindings runs the children in the
        // same pass.
        if (includeAdCard.hasPendingBindings()) {
            return true;
        }
        if (includeBhProgressCard.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter. An id this layout does not declare
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.ad == variableId) {
            setAd((com.app.smytten.data.model.PopupData) variable);
        }
        else if (BR.adDetail == variableId) {
            setAdDetail((java.lang.Boolean) variable);
        }
        else if (BR.bhDetail == variableId) {
            setBhDetail((java.lang.Boolean) variable);
        }
        else if (BR.bhProgress == variableId) {
            setBhProgress((com.app.smytten.data.model.BlackHourProgressModel.Content) variable);
        }
        else if (BR.walletActive == variableId) {
            setWalletActive((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAd(@Nullable com.app.smytten.data.model.PopupData Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    public void setAdDetail(@Nullable java.lang.Boolean AdDetail) {
        this.mAdDetail = AdDetail;
        synchronized(this) {
            // Bit 0x2 feeds only the ad card visibility group, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adDetail);
        super.requestRebind();
    }

    public void setBhDetail(@Nullable java.lang.Boolean BhDetail) {
        this.mBhDetail = BhDetail;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x2c, so it recomputes the header and progress card
            // visibility but leaves the gift texts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bhDetail);
        super.requestRebind();
    }

    public void setBhProgress(@Nullable com.app.smytten.data.model.BlackHourProgressModel.Content BhProgress) {
        this.mBhProgress = BhProgress;
        synchronized(this) {
            // Bit 0x8 falls in both 0x2c and 0x28, so new progress content recomputes the header
            // visibility and also refills the icon, title, counts and color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bhProgress);
        super.requestRebind();
    }

    public void setWalletActive(@Nullable java.lang.String WalletActive) {
        this.mWalletActive = WalletActive;
        synchronized(this) {
            // Bit 0x10 feeds the wallet group, mask 0x30, which covers both its text and its
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.walletActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and field changes never
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask together means a setter that runs during this pass
            // sets a fresh bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean adDetail = mAdDetail;
        java.lang.Boolean bhDetail = mBhDetail;
        com.app.smytten.data.model.BlackHourProgressModel.Content bhProgress = mBhProgress;
        java.lang.String walletActive = mWalletActive;
        // The computed values start as null, false or 0 and are filled only inside the groups
        // whose bits are set. Each is applied under the same mask it was computed under, so a
        // default reaches a view only as the result of that computation, as with null texts when
        // the gift section is missing.
        com.app.smytten.data.model.BlackHourProgressModel.GiftIconSection bhProgressGiftIconSection = null;
        java.lang.String bhProgressGiftIconSectionIcon = null;
        java.lang.String bhProgressGiftIconSectionTitle = null;
        java.lang.String bhProgressGiftIconSectionTextColor = null;
        java.lang.String giftSelectedTotalText = null;
        java.lang.String giftTotalText = null;
        boolean safeUnboxBhDetail = false;
        int cvHeaderVisibility = 0;
        int bhDetailVisibility = 0;
        int adDetailVisibility = 0;
        int walletActiveVisibility = 0;

        // ad carries nothing to show (PopupData has no fields); the ad card's content is the
        // screen's. 0x2c: bhDetail, bhProgress, invalidate all.
        if ((dirtyFlags & 0x2cL) != 0) {

                // A null progress leaves the section null, which hides the header and passes null
                // to every gift view. Example: with a section present and bhDetail null (unboxed
                // to false), the header is VISIBLE and the progress card GONE; setting bhDetail to
                // true flips both.
                if (bhProgress != null) {
                    // read bhProgress.giftIconSection
                    bhProgressGiftIconSection = bhProgress.getGiftIconSection();
                }
                // read safeUnbox(bhDetail)
                safeUnboxBhDetail = androidx.databinding.ViewDataBinding.safeUnbox(bhDetail);
                // read bhProgress.giftIconSection != null && !bhDetail ? View.VISIBLE : View.GONE:
                // the header gives way to the open progress card.
                cvHeaderVisibility = (((bhProgressGiftIconSection != null) && (!safeUnboxBhDetail)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bhDetail ? View.VISIBLE : View.GONE
                bhDetailVisibility = ((safeUnboxBhDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // As in the shop list's gift header: null counts read "null" and "/null".
            if ((dirtyFlags & 0x28L) != 0) {

                    // Example: giftSelectedTotal 2 and giftTotal 5 give "2" and "/5" in two
                    // separate TextViews, and only the first of them takes textColor.
                    if (bhProgressGiftIconSection != null) {
                        // read bhProgress.giftIconSection.icon
                        bhProgressGiftIconSectionIcon = bhProgressGiftIconSection.getIcon();
                        // read bhProgress.giftIconSection.title
                        bhProgressGiftIconSectionTitle = bhProgressGiftIconSection.getTitle();
                        // read bhProgress.giftIconSection.textColor
                        bhProgressGiftIconSectionTextColor = bhProgressGiftIconSection.getTextColor();
                        // read ("") + (bhProgress.giftIconSection.giftSelectedTotal)
                        giftSelectedTotalText = ("") + (bhProgressGiftIconSection.getGiftSelectedTotal());
                        // read ("/") + (bhProgress.giftIconSection.giftTotal)
                        giftTotalText = ("/") + (bhProgressGiftIconSection.getGiftTotal());
                    }
            }
        }
        // Mask 0x22 means adDetail changed or a full refresh was asked for. A null adDetail
        // unboxes to false and hides the ad card.
        if ((dirtyFlags & 0x22L) != 0) {

                // read adDetail ? View.VISIBLE : View.GONE: the ad card opens from the ad button
                adDetailVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(adDetail)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 means walletActive changed or a full refresh was asked for. Example: null or
        // "" gives GONE, while any other text, even a single space, gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read TextUtils.isEmpty(walletActive) ? View.GONE : View.VISIBLE
                walletActiveVisibility = ((android.text.TextUtils.isEmpty(walletActive)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after every value has been computed. This group applies the
        // header and progress card visibility worked out in the 0x2c block.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.cvHeader.setVisibility(cvHeaderVisibility);
            // The included card is hidden through its root view, because the child binding itself
            // is not a View.
            this.includeBhProgressCard.getRoot().setVisibility(bhDetailVisibility);
        }
        // Mask 0x28 means bhProgress changed or a full refresh was asked for. A change to bhDetail
        // alone never refills the gift views.
        if ((dirtyFlags & 0x28L) != 0) {

            // setImage and setColor are the app's own binding adapters, so how a null icon or a
            // null color is handled is decided inside them.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView23, bhProgressGiftIconSectionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, bhProgressGiftIconSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, giftSelectedTotalText);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.mboundView25, bhProgressGiftIconSectionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, giftTotalText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeAdCard.getRoot().setVisibility(adDetailVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The text is set even while the label is hidden, so an empty value also clears any
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, walletActive);
            this.mboundView27.setVisibility(walletActiveVisibility);
        }
        // The children rebind only after this binding's own views, so the same pass covers both a
        // parent change and a child change.
        executeBindingsOn(includeAdCard);
        executeBindingsOn(includeBhProgressCard);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): adDetail
        flag 2 (0x4L): bhDetail
        flag 3 (0x8L): bhProgress
        flag 4 (0x10L): walletActive
        flag 5 (0x20L): null
    flag mapping end*/
}
