/*
 * Drives the wishlist screen's tab header and cart badge from two bound Integers, cartCount and
 * tab. The setters and setVariable record which one changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, derives texts and visibilities only for
 * the groups whose bits are set, and then writes them to the views. The constructor maps twenty
 * view slots, clears their binding tags and starts with a full invalidation. That invalidation is
 * also the only pass that applies the tab title's white text color.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ActivityMyWishlistBindingImpl extends ActivityMyWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 9 to 19. Slots 0 to 8 are found by binding tag, and those are exactly the
        // nine views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 9);
        sViewsWithIds.put(R.id.rl_toolbar, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_cart, 13);
        sViewsWithIds.put(R.id.cl_root_main, 14);
        sViewsWithIds.put(R.id.ab_tabs, 15);
        sViewsWithIds.put(R.id.cv_tabs, 16);
        sViewsWithIds.put(R.id.ll_tab_2, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.tv_error, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public ActivityMyWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.app.smytten.widget.NonSwipeableViewPager) bindings[18]
            );
        this.llTab1.setTag(null);
        this.llTab3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. executeBindings treats it as dirty for both the
                // cart and the tab groups, and it is the only trigger for the title color.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 110 are the binding ids of cartCount and tab
        if (22 == variableId) {
            setCartCount((java.lang.Integer) variable);
        }
        else if (110 == variableId) {
            setTab((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartCount(@Nullable java.lang.Integer CartCount) {
        this.mCartCount = CartCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable java.lang.Integer Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 0x2 belongs to tab alone, so only the tab texts and visibilities are recomputed
            // for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and reset under the lock the setters use, so a value set during
            // this pass leaves a new bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer cartCount = mCartCount;
        java.lang.Integer tab = mTab;
        int tab3Visibility = android.view.View.GONE;
        boolean isFirstTab = true;
        java.lang.String otherTabTitle = null;
        int tab1Visibility = 0;
        java.lang.String cartCountString;
        int cartCountVisibility;

        // Mask 0x5 is cartCount's bit or a full rebind. A null count unboxes to 0, so the text
        // becomes "0" but the badge is GONE; a count of 3 gives "3" and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                int cartCountInt = androidx.databinding.ViewDataBinding.safeUnbox(cartCount);
                // read int to string(cartCount)
                cartCountString = java.lang.String.valueOf(cartCountInt);
                boolean hasItems = cartCountInt > 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasItems ? 0x100L : 0x80L;
                }
                // the badge is only shown for a positive count
                cartCountVisibility = hasItems ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
                // These fallbacks are never written out, because the write block below tests the
                // same 0x5 mask; they only give the locals a value.
                cartCountString = null;
                cartCountVisibility = 0;
        }
        java.lang.String tabTitle;
        // Mask 0x6 is tab's bit or a full rebind. Tab 0, or null, which unboxes to 0, hides llTab1
        // and tvTab1, shows llTab3 and tvTab3, and sets both titles to "Trial". Any other value,
        // negatives included, shows tab 1, hides tab 3 and uses "Shop".
        if ((dirtyFlags & 0x6L) != 0) {
                int tabInt = androidx.databinding.ViewDataBinding.safeUnbox(tab);
                boolean isOtherTab = tabInt != 0;
                if (tabInt != 0) {
                    isFirstTab = false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isOtherTab ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isFirstTab) {
                            dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x200L | 0x800L;
                    }
                }
                tabTitle = isOtherTab ? "Shop" : "Trial";
                tab1Visibility = isFirstTab ? android.view.View.GONE : android.view.View.VISIBLE;
                if (isFirstTab) {
                    tab3Visibility = android.view.View.VISIBLE;
                }
                otherTabTitle = isFirstTab ? "Trial" : "Shop";
        }
        else {
                // Not applied for the same reason as the cart fallbacks: the tab write block
                // checks the same 0x6 mask.
                tabTitle = null;
                tab3Visibility = 0;
        }
        // The tab group and the cart group write to separate views, so their order here does not
        // change the result.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTab1.setVisibility(tab1Visibility);
            this.llTab3.setVisibility(tab3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, otherTabTitle);
            this.tvTab1.setVisibility(tab1Visibility);
            this.tvTab3.setVisibility(tab3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle, tabTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, cartCountString);
            this.tvCartCount.setVisibility(cartCountVisibility);
        }
        // The color depends on no variable, so it is set only on a full rebind and not when
        // cartCount or tab change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvTabTitle.setTextColor(getColorFromResource(this.tvTabTitle, R.color.white));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked; the parent was given a local
        // field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartCount
        flag 1 (0x2L): tab
        flag 2 (0x4L): null
    flag mapping end*/
}
