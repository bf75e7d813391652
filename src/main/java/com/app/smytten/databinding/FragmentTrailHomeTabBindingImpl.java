/*
 * Implements the fragment_trail_home_tab binding: it maps the inflated view tree into slots,
 * records changed variables in a bit mask, and applies the changes to views in executeBindings.
 * Setters write a variable, set its bit and request a rebind, and invalidateAll sets bit 0x40 to
 * force every expression to re-evaluate. executeBindings takes and clears the mask under the
 * object's lock, then runs only the blocks whose mask test hits a set bit. The two included
 * bindings are invalidated, checked for pending work and executed alongside this one.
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

public class FragmentTrailHomeTabBindingImpl extends FragmentTrailHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for included layouts, sized 29 so it can be indexed by slot number up to 28.
        // setIncludes(0, ...) records that the root in slot 0 contains layout_ad_snackbar_detail
        // in slot 8 and include_home_toolbar in slot 24, which match the includeAdCard and toolbar
        // casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"layout_ad_snackbar_detail", "include_home_toolbar"},
            new int[] {8, 24},
            new int[] {R.layout.layout_ad_snackbar_detail, R.layout.include_home_toolbar});
        // Maps each view id to its slot, and mapBindings places views by this table. Slots 8 and
        // 24 are absent because the included bindings fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.bg_luxe_top, 2);
        sViewsWithIds.put(R.id.birthday_lottie, 3);
        sViewsWithIds.put(R.id.btn_buy, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.cl_surprise, 6);
        sViewsWithIds.put(R.id.cv_ads, 7);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.iv_birthday_gif, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.iv_luxe_top, 12);
        sViewsWithIds.put(R.id.iv_order_status_close, 13);
        sViewsWithIds.put(R.id.ll_birthday, 14);
        sViewsWithIds.put(R.id.ll_birthday_gif, 15);
        sViewsWithIds.put(R.id.ll_internet, 16);
        sViewsWithIds.put(R.id.ll_luxe_top, 17);
        sViewsWithIds.put(R.id.ll_order_status, 18);
        sViewsWithIds.put(R.id.ll_unlock, 19);
        sViewsWithIds.put(R.id.rv_category_list, 20);
        sViewsWithIds.put(R.id.rv_order_status_list, 21);
        sViewsWithIds.put(R.id.rv_trail_home_tab, 22);
        sViewsWithIds.put(R.id.srl_trail_home_tab, 23);
        sViewsWithIds.put(R.id.tv_internet, 25);
        sViewsWithIds.put(R.id.tv_luxe_subtitle, 26);
        sViewsWithIds.put(R.id.tv_luxe_title, 27);
        sViewsWithIds.put(R.id.tv_surprise_time, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The trial hour's title and subtitle (in clSurprise), bound views without an id after slot 28. */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTrailHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: 0 is the root, 1 to 28 come from the two tables above, and 29 and 30 hold the
        // two TextViews that the bindings reach only by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTrailHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.app.smytten.databinding.LayoutAdSnackbarDetailBinding) bindings[8]
            , (com.app.smytten.widget.dotindicator.ScrollingPagerIndicator) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.app.smytten.databinding.IncludeHomeToolbarBinding) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these bound views.
        this.mboundView0.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        // Makes this binding the container of each child, so a rebind requested by either child is
        // routed here. The children then run from executeBindings.
        setContainedBinding(this.includeAdCard);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the library can look up the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is the invalidate-all bit and it passes both masks
                // tested in executeBindings (0x60 and 0x44), so one pass refreshes every bound
                // view.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty flags, so each must be invalidated separately. Their
        // work runs through executeBindingsOn at the end of executeBindings.
        includeAdCard.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or in either included binding. The local mask
            // is read under the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAdCard.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.accessPass == variableId) {
            setAccessPass((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else if (BR.ad == variableId) {
            setAd((com.app.smytten.data.model.PopupData) variable);
        }
        else if (BR.adDetail == variableId) {
            setAdDetail((java.lang.Boolean) variable);
        }
        else if (BR.availedGift == variableId) {
            setAvailedGift((java.lang.Boolean) variable);
        }
        else if (BR.expired == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else if (BR.trialHour == variableId) {
            setTrialHour((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. Bit 0x1 is in neither mask tested by
     * executeBindings, so this value reaches observers but no view in this layout. The same holds
     * for ad (0x2), availedGift (0x8) and expired (0x10).
     */
    public void setAccessPass(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour AccessPass) {
        this.mAccessPass = AccessPass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessPass);
        super.requestRebind();
    }

    public void setAd(@Nullable com.app.smytten.data.model.PopupData Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    /**
     * Bit 0x4 gives 0x4 & 0x44 non-zero and 0x4 & 0x60 zero, so the next pass updates only the ad
     * card visibility.
     */
    public void setAdDetail(@Nullable java.lang.Boolean AdDetail) {
        this.mAdDetail = AdDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adDetail);
        super.requestRebind();
    }

    public void setAvailedGift(@Nullable java.lang.Boolean AvailedGift) {
        this.mAvailedGift = AvailedGift;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.availedGift);
        super.requestRebind();
    }

    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }

    /**
     * Bit 0x20 passes the 0x60 test but not the 0x44 test, so the next pass rewrites the trial
     * hour texts, colours and three visibilities and leaves the ad card alone.
     */
    public void setTrialHour(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour TrialHour) {
        this.mTrialHour = TrialHour;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.trialHour);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets its bit again in mDirtyFlags, so its change is applied on the following pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so that every view in this pass sees the same
        // values.
        java.lang.Boolean adDetail = mAdDetail;
        com.app.smytten.data.model.ResponseCart.TrialHour trialHour = mTrialHour;
        java.lang.String trialHourTitle = null;
        java.lang.String trialHourSubtitle = null;
        java.lang.String trialHourTextColor = null;
        // Each default is read only inside the mask branch that assigns it, so the starting 0
        // (View.VISIBLE) never reaches a view.
        int trialHourVisibility = 0;
        int adDetailVisibility = 0;

        // The pass strip is the order-status list the tab fills itself, ad (PopupData) has no
        // fields, and availedGift / expired only gate the unlock tap and the timer the tab
        // writes. 0x60: trialHour, invalidate all.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null trial hour the three strings stay null. The texts are then set to
                // null and the colour adapter receives null while the views are hidden.
                if (trialHour != null) {
                    // read trialHour.title
                    trialHourTitle = trialHour.getTitle();
                    // read trialHour.subtitle
                    trialHourSubtitle = trialHour.getSubtitle();
                    // read trialHour.text_color
                    trialHourTextColor = trialHour.getText_color();
                }
                // read trialHour != null ? View.VISIBLE : View.GONE
                trialHourVisibility = ((trialHour != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null adDetail into false, so setAdDetail(null) gives View.GONE and the
        // card shows only after adDetail is set to true.
        if ((dirtyFlags & 0x44L) != 0) {

                // read adDetail ? View.VISIBLE : View.GONE: the ad card opens from the ad button
                adDetailVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(adDetail)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values are computed first and then applied under the same masks, so each view is written
        // at most once per pass.
        if ((dirtyFlags & 0x60L) != 0) {

            // The surprise strip (its card, timer and unlock) shows only with a trial hour.
            this.clSurprise.setVisibility(trialHourVisibility);
            this.llUnlock.setVisibility(trialHourVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, trialHourTitle);
            // The same text_color string goes to the app's setColor adapter for both the title and
            // the subtitle views.
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.mboundView29, trialHourTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, trialHourSubtitle);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.mboundView30, trialHourTextColor);
            this.tvSurpriseTime.setVisibility(trialHourVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Sets the visibility on the included layout's root view, because the ad card's inner
            // views belong to includeAdCard.
            this.includeAdCard.getRoot().setVisibility(adDetailVisibility);
        }
        // Runs the children's pending bindings on every pass, whatever this binding's bits are, so
        // their updates follow this binding's own.
        executeBindingsOn(includeAdCard);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): accessPass
        flag 1 (0x2L): ad
        flag 2 (0x4L): adDetail
        flag 3 (0x8L): availedGift
        flag 4 (0x10L): expired
        flag 5 (0x20L): trialHour
        flag 6 (0x40L): null
    flag mapping end*/
}
