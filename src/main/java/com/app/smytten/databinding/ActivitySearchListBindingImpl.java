/*
 * Binds the search list layout to its type, click listener and view model, and updates only the
 * views whose inputs have changed. Setters and LiveData callbacks OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, recomputes only the
 * values whose mask matches, and applies them to the views. The bits are 0x1 subtitle, 0x2
 * isFilter, 0x4 cartCount, 0x8 trialSubtitle, 0x10 type, 0x20 listener, 0x40 view model and 0x80
 * full refresh. The type value switches per-tab colors, fonts and section visibility, and the view
 * model's LiveData fills the title texts, the filter marker and the cart badge.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 42 of the 43-slot bindings array, for views the binding
        // only needs by id. Slots 0 to 22 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 23);
        sViewsWithIds.put(R.id.iv_close, 24);
        sViewsWithIds.put(R.id.cv_search, 25);
        sViewsWithIds.put(R.id.ll_search, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.iv_cart, 28);
        sViewsWithIds.put(R.id.ll_filter, 29);
        sViewsWithIds.put(R.id.cv_filter_all, 30);
        sViewsWithIds.put(R.id.cv_filter_trial, 31);
        sViewsWithIds.put(R.id.cv_filter_shop, 32);
        sViewsWithIds.put(R.id.container, 33);
        sViewsWithIds.put(R.id.rv_brand_grid, 34);
        sViewsWithIds.put(R.id.v_options, 35);
        sViewsWithIds.put(R.id.progress, 36);
        sViewsWithIds.put(R.id.appbar, 37);
        sViewsWithIds.put(R.id.ll_trial_section, 38);
        sViewsWithIds.put(R.id.ll_search_trial, 39);
        sViewsWithIds.put(R.id.ll_options, 40);
        sViewsWithIds.put(R.id.ll_search_shop, 41);
        sViewsWithIds.put(R.id.iv_filter, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views with bindings but no public field. Views 2, 4 and 6 take text color and font for type
     * 0, 1 and 2, views 3, 5 and 7 take the matching background, and view 16 follows the type-1
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // variables
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 43-slot array, which is why every index used
        // by the private constructor falls in the range 0 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot for each LiveData registered in executeBindings,
        // numbered 0 to 3 to match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[35]
            );
        // Clears the tag on each view that carries a binding expression once its reference is
        // held, so those tags are not mistaken for data later.
        this.ivFilterApplied.setTag(null);
        this.llProductFilterShop.setTag(null);
        this.llProductSortShop.setTag(null);
        this.llViewAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvGridTrial.setTag(null);
        this.rvSearchTrial.setTag(null);
        this.tvCartBadge.setTag(null);
        this.tvError.setTag(null);
        this.tvSearchShopSubtitle.setTag(null);
        this.tvSearchShopTitle.setTag(null);
        this.tvSearchTrialSubtitle.setTag(null);
        this.tvSearchTrialTitle.setTag(null);
        this.tvShopTitle.setTag(null);
        this.tvTrialTitle.setTag(null);
        // Stores this binding on the root view so the binding library can find it again from that
        // view.
        setRootTag(root);
        // Forces a full first pass, because no view has been filled yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones starting value. Every mask tested in
                // executeBindings includes 0x80, so a full refresh recomputes and applies every
                // section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or LiveData change has marked bits that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 117 = type, 84 = onClickListener, 119 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (117 == variableId) {
            setType((Integer) variable);
        }
        else if (84 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setViewmodel((com.app.smytten.ui.search.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.search.SearchListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelTrialSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSubtitle, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Bit 0x1 makes the next pass
        // rebuild only the shop title text, through mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFilter, int fieldId) {
        // Bit 0x2 refreshes only the filter-applied marker, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCartCount, int fieldId) {
        // Bit 0x4 refreshes only the cart badge text and visibility, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrialSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTrialSubtitle, int fieldId) {
        // Bit 0x8 refreshes only the trial title text, through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A change that arrives during this
        // pass therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are copied once so every section of this pass works from the same
        // values, even if a setter runs meanwhile.
        java.lang.Integer type = mType;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.app.smytten.ui.search.SearchListViewModel viewmodel = mViewmodel;
        int typeIntValue = 0;
        boolean typeInt2 = false;
        boolean typeInt0 = false;
        boolean typeInt1 = false;
        java.lang.String typeInt2BgColor = null;
        java.lang.String typeInt2Typeface = null;
        int typeInt2ViewGONEViewVISIBLE = 0;
        int typeInt2TextColor = 0;
        int typeInt2ViewVISIBLEViewGONE = 0;
        java.lang.String typeInt0BgColor = null;
        int typeInt0TextColor = 0;
        java.lang.String typeInt0Typeface = null;
        java.lang.String typeInt1BgColor = null;
        int typeInt1ViewVISIBLEViewGONE = 0;
        int typeInt1TextColor = 0;
        java.lang.String typeInt1Typeface = null;
        int typeInt1ViewGONEViewVISIBLE = 0;
        OnClickListenerImpl onClickListenerOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSubtitle = null;
        java.lang.String viewmodelSubtitleGetValue = null;
        java.lang.String stringShopNowViewmodelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFilter = null;
        java.lang.Boolean viewmodelIsFilterGetValue = null;
        boolean safeUnboxViewmodelIsFilterGetValue = false;
        int viewmodelIsFilterViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCartCount = null;
        java.lang.Integer viewmodelCartCountGetValue = null;
        int safeUnboxViewmodelCartCountGetValue = 0;
        boolean viewmodelCartCountInt0 = false;
        java.lang.String stringValueOfViewmodelCartCount = null;
        int viewmodelCartCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTrialSubtitle = null;
        java.lang.String viewmodelTrialSubtitleGetValue = null;
        java.lang.String stringFreeTrialsViewmodelTrialSubtitleGetValue = null;

        // Runs on a type change or a full refresh. safeUnbox turns a null type into 0, so a null
        // type styles the screen as type 0.
        if ((dirtyFlags & 0x90L) != 0) {

                // read safeUnbox(type)
                typeIntValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // For 0, 1 or 2 exactly one of these flags is true; for any other number all three
                // are false. In that case every tab gets the unselected color and font and both
                // search sections stay visible.
                typeInt2 = (typeIntValue) == (2);
                typeInt0 = (typeIntValue) == (0);
                typeInt1 = (typeIntValue) == (1);
            if((dirtyFlags & 0x90L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read type == 2 ? "#489CFF" : "#FFFFFF"
                typeInt2BgColor = typeInt2 ? "#489CFF" : "#FFFFFF";
                // read type == 2 ? @string/typeface_inter_semibold : @string/typeface_inter_medium
                typeInt2Typeface = typeInt2 ? mboundView6.getResources().getString(R.string.typeface_inter_semibold) : mboundView6.getResources().getString(R.string.typeface_inter_medium);
                // read type == 2 ? View.GONE : View.VISIBLE
                typeInt2ViewGONEViewVISIBLE = typeInt2 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read type == 2 ? @color/bg_selector : @color/black
                typeInt2TextColor = typeInt2 ? getColorFromResource(mboundView6, R.color.bg_selector) : getColorFromResource(mboundView6, R.color.black);
                // read type == 2 ? View.VISIBLE : View.GONE
                typeInt2ViewVISIBLEViewGONE = typeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read type == 0 ? "#489CFF" : "#FFFFFF"
                typeInt0BgColor = typeInt0 ? "#489CFF" : "#FFFFFF";
                // read type == 0 ? @color/bg_selector : @color/black
                typeInt0TextColor = typeInt0 ? getColorFromResource(mboundView2, R.color.bg_selector) : getColorFromResource(mboundView2, R.color.black);
                // read type == 0 ? @string/typeface_inter_semibold : @string/typeface_inter_medium
                typeInt0Typeface = typeInt0 ? mboundView2.getResources().getString(R.string.typeface_inter_semibold) : mboundView2.getResources().getString(R.string.typeface_inter_medium);
                // read type == 1 ? "#489CFF" : "#FFFFFF"
                typeInt1BgColor = typeInt1 ? "#489CFF" : "#FFFFFF";
                // read type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = typeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read type == 1 ? @color/bg_selector : @color/black
                typeInt1TextColor = typeInt1 ? getColorFromResource(mboundView4, R.color.bg_selector) : getColorFromResource(mboundView4, R.color.black);
                // read type == 1 ? @string/typeface_inter_semibold : @string/typeface_inter_medium
                typeInt1Typeface = typeInt1 ? mboundView4.getResources().getString(R.string.typeface_inter_semibold) : mboundView4.getResources().getString(R.string.typeface_inter_medium);
                // read type == 1 ? View.GONE : View.VISIBLE
                typeInt1ViewGONEViewVISIBLE = typeInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xa0L) != 0) {

                // When the listener is null this local stays null, so the shop rows below get a
                // null listener and lose any earlier handler.
                if (onClickListener != null) {
                    // read onClickListener::onClick
                    OnClickListenerImpl onClickListenerImpl = (mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener;
                    // read onClickListener::onClick
                    onClickListenerOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(onClickListener);
                }
        }

        // Mask 0xcf matches any of the four LiveData bits, a new view model or a full refresh;
        // each inner block then checks only its own bit together with 0xc0.
        if ((dirtyFlags & 0xcfL) != 0) {



                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.subtitle
                            viewmodelSubtitle = viewmodel.getSubtitle();
                        }
                        // Watches this LiveData in slot 0, replacing any earlier object held
                        // there; passing null, as happens with a null view model, stops the
                        // observation.
                        updateLiveDataRegistration(0, viewmodelSubtitle);


                        // A null view model, a null LiveData or a null value all leave this string
                        // null, and concatenation then shows it as "null". A value of "12" gives
                        // "Shop Now (12)".
                        if (viewmodelSubtitle != null) {
                            // read viewmodel.subtitle.getValue()
                            viewmodelSubtitleGetValue = viewmodelSubtitle.getValue();
                        }


                        // read ("Shop Now (" + viewmodel.subtitle.getValue()) + (")")
                        stringShopNowViewmodelSubtitleGetValue = ("Shop Now (" + viewmodelSubtitleGetValue) + (")");
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isFilter
                            viewmodelIsFilter = viewmodel.isFilter();
                        }
                        // Slot 1 follows isFilter, so later changes arrive in onFieldChange as
                        // case 1.
                        updateLiveDataRegistration(1, viewmodelIsFilter);


                        // A null value unboxes to false, which hides the filter-applied marker.
                        if (viewmodelIsFilter != null) {
                            // read viewmodel.isFilter.getValue()
                            viewmodelIsFilterGetValue = viewmodelIsFilter.getValue();
                        }


                        // read safeUnbox(viewmodel.isFilter.getValue())
                        safeUnboxViewmodelIsFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFilterGetValue);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(safeUnboxViewmodelIsFilterGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read safeUnbox(viewmodel.isFilter.getValue()) ? View.VISIBLE : View.GONE
                        viewmodelIsFilterViewVISIBLEViewGONE = safeUnboxViewmodelIsFilterGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cartCount
                            viewmodelCartCount = viewmodel.getCartCount();
                        }
                        // Slot 2 follows cartCount.
                        updateLiveDataRegistration(2, viewmodelCartCount);


                        // A null count unboxes to 0, so the badge reads "0" but is hidden. A count
                        // of 3 shows "3" and makes the badge visible. Any count of 0 or below
                        // hides it.
                        if (viewmodelCartCount != null) {
                            // read viewmodel.cartCount.getValue()
                            viewmodelCartCountGetValue = viewmodelCartCount.getValue();
                        }


                        // read safeUnbox(viewmodel.cartCount.getValue())
                        safeUnboxViewmodelCartCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartCountGetValue);
                        // read safeUnbox(viewmodel.cartCount.getValue()) > 0
                        viewmodelCartCountInt0 = (safeUnboxViewmodelCartCountGetValue) > (0);
                        // read String.valueOf(safeUnbox(viewmodel.cartCount.getValue()))
                        stringValueOfViewmodelCartCount = java.lang.String.valueOf(safeUnboxViewmodelCartCountGetValue);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewmodelCartCountInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read safeUnbox(viewmodel.cartCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                        viewmodelCartCountViewVISIBLEViewGONE = viewmodelCartCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.trialSubtitle
                            viewmodelTrialSubtitle = viewmodel.getTrialSubtitle();
                        }
                        // Slot 3 follows trialSubtitle.
                        updateLiveDataRegistration(3, viewmodelTrialSubtitle);


                        // The same null rule applies here: a missing value gives "Free Trials
                        // (null)", and "4" gives "Free Trials (4)".
                        if (viewmodelTrialSubtitle != null) {
                            // read viewmodel.trialSubtitle.getValue()
                            viewmodelTrialSubtitleGetValue = viewmodelTrialSubtitle.getValue();
                        }


                        // read ("Free Trials (" + viewmodel.trialSubtitle.getValue()) + (")")
                        stringFreeTrialsViewmodelTrialSubtitleGetValue = ("Free Trials (" + viewmodelTrialSubtitleGetValue) + (")");
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            // Visible only when isFilter holds true.
            this.ivFilterApplied.setVisibility(viewmodelIsFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both rows share one wrapper instance, so one listener handles both filter and sort
            // clicks.
            this.llProductFilterShop.setOnClickListener(onClickListenerOnClickAndroidViewViewOnClickListener);
            this.llProductSortShop.setOnClickListener(onClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Example for type 1: view-all, view 16, the trial search list, the error text and the
            // trial search titles are hidden. The trial grid and trial title become visible, and
            // the shop search titles stay visible because type is not 2. For type 2, the shop
            // title becomes visible and the shop search titles are hidden.
            this.llViewAll.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.mboundView2.setTextColor(typeInt0TextColor);
            // setFont and bgColor are the app's own binding adapters; each receives the resource
            // string or color string chosen for its tab.
            com.app.smytten.widget.MyBindingAdapterKt.setFont(this.mboundView2, typeInt0Typeface);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView3, typeInt0BgColor);
            this.mboundView4.setTextColor(typeInt1TextColor);
            com.app.smytten.widget.MyBindingAdapterKt.setFont(this.mboundView4, typeInt1Typeface);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView5, typeInt1BgColor);
            this.mboundView6.setTextColor(typeInt2TextColor);
            com.app.smytten.widget.MyBindingAdapterKt.setFont(this.mboundView6, typeInt2Typeface);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.mboundView7, typeInt2BgColor);
            this.rvGridTrial.setVisibility(typeInt1ViewVISIBLEViewGONE);
            this.rvSearchTrial.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.tvError.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.tvSearchShopSubtitle.setVisibility(typeInt2ViewGONEViewVISIBLE);
            this.tvSearchShopTitle.setVisibility(typeInt2ViewGONEViewVISIBLE);
            this.tvSearchTrialSubtitle.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.tvSearchTrialTitle.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.tvShopTitle.setVisibility(typeInt2ViewVISIBLEViewGONE);
            this.tvTrialTitle.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text is set even when the badge is hidden, so the displayed number is already
            // current when the count rises above 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBadge, stringValueOfViewmodelCartCount);
            this.tvCartBadge.setVisibility(viewmodelCartCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Text only; whether this title is visible is decided by the type section above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, stringShopNowViewmodelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialTitle, stringFreeTrialsViewmodelTrialSubtitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; executeBindings reuses this wrapper and
         * changes only this field.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the views end up with no listener rather than with
            // a wrapper that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the listener stored by the latest setValue, so a listener swapped later takes
            // effect without re-attaching the wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
