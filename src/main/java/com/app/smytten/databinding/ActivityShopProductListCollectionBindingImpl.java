/*
 * Binds a shop product-list screen layout to a view model and two loose variables, bhProgress and
 * bhDetail, using view references that mapBindings collects into a 48-slot array. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, works out texts, drawables and
 * visibilities for the parts whose bits are set, and writes them to the views. View-model LiveData
 * is observed under local ids 0 to 5, and each change comes back through onFieldChange to its own
 * bit. An included progress layout binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

/**
 * Holds the three bindable variables through the superclass fields and recomputes only the views
 * whose inputs changed. The bit for each input is listed in the mapping under mDirtyFlags.
 */
public class ActivityShopProductListCollectionBindingImpl extends ActivityShopProductListCollectionBinding {

    /**
     * Describes the included layout: the container slot it sits in, its layout name, the slot its
     * own binding goes to and its layout resource. mapBindings uses this to inflate-bind the
     * include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots for views that are reachable by id but have no
     * binding expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must match the 48 slots passed to mapBindings, or slot indices such as 47 would
        // fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The include lives inside slot 12, the ConstraintLayout later kept as mboundView12, and
        // its binding is stored in slot 18. That is why slot 18 is cast to
        // LayoutProgressBlackHourBinding in the constructor.
        sIncludes.setIncludes(12, 
            new String[] {"layout_progress_black_hour"},
            new int[] {18},
            new int[] {com.app.smytten.R.layout.layout_progress_black_hour});
        // Slots 17 and 19 to 47 are filled here by id. Slots 0 to 16 hold the views that carry
        // binding expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loader, 17);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.iv_brand_logo, 20);
        sViewsWithIds.put(R.id.iv_wishlist, 21);
        sViewsWithIds.put(R.id.cv_cart, 22);
        sViewsWithIds.put(R.id.tv_cart_badge, 23);
        sViewsWithIds.put(R.id.search_container, 24);
        sViewsWithIds.put(R.id.rv_subcategory, 25);
        sViewsWithIds.put(R.id.ll_search, 26);
        sViewsWithIds.put(R.id.iv_search_close, 27);
        sViewsWithIds.put(R.id.tv_search_result, 28);
        sViewsWithIds.put(R.id.container, 29);
        sViewsWithIds.put(R.id.wv_data, 30);
        sViewsWithIds.put(R.id.sr_trial_list, 31);
        sViewsWithIds.put(R.id.rv_brand_list, 32);
        sViewsWithIds.put(R.id.sr_trial_grid, 33);
        sViewsWithIds.put(R.id.rv_brand_grid, 34);
        sViewsWithIds.put(R.id.iv_animation, 35);
        sViewsWithIds.put(R.id.tv_error, 36);
        sViewsWithIds.put(R.id.ll_internet, 37);
        sViewsWithIds.put(R.id.tv_internet, 38);
        sViewsWithIds.put(R.id.btn_refresh, 39);
        sViewsWithIds.put(R.id.ll_filter_type, 40);
        sViewsWithIds.put(R.id.ll_options, 41);
        sViewsWithIds.put(R.id.ll_product_filter, 42);
        sViewsWithIds.put(R.id.iv_filter, 43);
        sViewsWithIds.put(R.id.ll_product_sort, 44);
        sViewsWithIds.put(R.id.mvc_mini_filter, 45);
        sViewsWithIds.put(R.id.txt_filter, 46);
        sViewsWithIds.put(R.id.iv_filter1, 47);
    }
    /**
     * Root of the layout in slot 0. It is only held here so its tag can be cleared; no expression
     * writes to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container of the included progress layout. Its visibility follows bhDetail: VISIBLE when
     * true, and GONE when false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Slot 5 frame, held only so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Gift-section container. It is shown only when a gift section exists and bhDetail is not
     * true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * Walks the root view hierarchy once with mapBindings to fill all 48 slots, then hands the
     * filled array to the private constructor.
     */
    public ActivityShopProductListCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the view array and casts each slot to the type the superclass constructor expects. A
     * view in the layout with a different type makes the matching cast throw ClassCastException.
     */
    private ActivityShopProductListCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the local observable ids 0 to 6 handled in onFieldChange. The view
        // arguments must stay in the superclass parameter order, which is why slot numbers appear
        // out of sequence.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.app.smytten.databinding.LayoutProgressBlackHourBinding) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[34]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[30]
            );
        // Bound views have their tags reset to null once mapBindings has found them, so later code
        // sees no leftover binding tags on these views.
        this.cvBrandLogo.setTag(null);
        this.cvHeader.setTag(null);
        this.etSearch.setTag(null);
        // Registers the included binding as a child, so it is linked to this binding rather than
        // binding on its own.
        setContainedBinding(this.includeBhProgressCard);
        this.ivFilterApplied.setTag(null);
        this.ivFilterApplied1.setTag(null);
        this.ivHeadGift.setTag(null);
        this.ivTypeGrid.setTag(null);
        this.ivTypeList.setTag(null);
        // The four mboundView fields are not exposed by the superclass, so they are taken from the
        // array and kept privately.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvHeadTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalGift.setTag(null);
        // Marks the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with the invalidate-all bit.
        invalidateAll();
    }

    /**
     * Forces every expression to be recomputed on the next pass, for this binding and the included
     * one.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. The 0x400 bit appears in every mask tested in
        // executeBindings, so it alone re-runs every block.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Without this, the included layout would keep its old values after a full invalidate.
        includeBhProgressCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the flag read; the included binding is asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBhProgressCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bhProgress == variableId) {
            setBhProgress((com.app.smytten.data.model.BlackHourProgressModel.Content) variable);
        }
        else if (BR.bhDetail == variableId) {
            setBhDetail((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new gift-progress content and dirties bit 0x80. That bit feeds the header texts,
     * the gift icon and both visibility rules that depend on the gift section.
     */
    @Override
    public void setBhProgress(@Nullable com.app.smytten.data.model.BlackHourProgressModel.Content BhProgress) {
        // The field is written before the lock is taken. executeBindings reads it after its own
        // snapshot of the flags, so it always sees the latest value.
        this.mBhProgress = BhProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells any observers of this binding that the property changed, then schedules a rebind.
        // Several calls before the rebind runs are merged into one pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stores the detail flag and dirties bit 0x100, which drives mboundView12 directly and
     * mboundView6 together with the gift section.
     */
    @Override
    public void setBhDetail(@Nullable java.lang.Boolean BhDetail) {
        this.mBhDetail = BhDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the view model and dirties bit 0x200. Every view-model-driven block tests this bit,
     * so swapping the view model rereads all six LiveData fields and re-registers observers on
     * them.
     */
    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so that LiveData observed inside the
     * include is active for the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBhProgressCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to a handler by the local id it was registered
     * under. Ids 0 to 5 come from the updateLiveDataRegistration calls in executeBindings, and 6
     * is the included binding. A true return asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelBrandImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIncludeBhProgressCard((com.app.smytten.databinding.LayoutProgressBlackHourBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. Any other id leaves the flags unchanged and returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewmodelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x681, so a new total count recomputes the cvHeader
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x602, which updates tvSubTitle's text and visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBrandImage(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x604, which updates cvBrandLogo's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x608, which updates both the search hint and tvTitle.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x610, which updates both filter-applied icons.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0x620, which swaps the grid and list icon drawables.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBhProgressCard(com.app.smytten.databinding.LayoutProgressBlackHourBinding IncludeBhProgressCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the included binding under bit 0x40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It computes every value first and writes to views
     * afterwards, each step guarded by a mask of the input bits it depends on.
     */
    @Override
    protected void executeBindings() {
        // Copies the flags and clears the shared field under the lock. A change made while views
        // are being written therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass works with a consistent set of
        // values.
        com.app.smytten.data.model.BlackHourProgressModel.Content bhProgress = mBhProgress;
        java.lang.Boolean bhDetail = mBhDetail;
        com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel viewmodel = mViewmodel;
        com.app.smytten.data.model.BlackHourProgressModel.GiftIconSection bhProgressGiftIconSection = null;
        java.lang.String bhProgressGiftIconSectionIcon = null;
        java.lang.String bhProgressGiftIconSectionTextColor = null;
        java.lang.Integer bhProgressGiftIconSectionGiftSelectedTotal = null;
        java.lang.String bhProgressGiftIconSectionTitle = null;
        java.lang.Integer bhProgressGiftIconSectionGiftTotal = null;
        java.lang.String giftSelectedTotalText = null;
        java.lang.String giftTotalText = null;
        boolean bhProgressGiftIconSectionIsNull = false;
        boolean bhProgressGiftIconSectionIsNotNull = false;
        boolean safeUnboxBhDetail = false;
        boolean notSafeUnboxBhDetail = false;
        int bhDetailViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSubtitle = null;
        java.lang.String viewmodelSubtitleGetValue = null;
        boolean viewmodelSubtitleIsEmpty = false;
        int viewmodelSubtitleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelBrandImage = null;
        java.lang.String viewmodelBrandImageGetValue = null;
        boolean viewmodelBrandImageIsEmpty = false;
        int viewmodelBrandImageViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.String searchHint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsFilter = null;
        java.lang.Boolean viewmodelIsFilterGetValue = null;
        boolean safeUnboxViewmodelIsFilter = false;
        int viewmodelIsFilterViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsGrid = null;
        java.lang.Boolean viewmodelIsGridGetValue = null;
        boolean notSafeUnboxViewmodelIsGrid = false;
        android.graphics.drawable.Drawable ivTypeGridDrawable = null;
        android.graphics.drawable.Drawable ivTypeListDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTotalCount = null;
        java.lang.Integer viewmodelTotalCountGetValue = null;
        boolean viewmodelTotalCountLessThanOne = false;
        boolean hideHeader = false;
        int cvHeaderVisibility = 0;
        boolean showGiftSection = false;
        int mboundView6Visibility = 0;

        // Gift-section work is needed when bhProgress, bhDetail, the view model, the total count
        // or the invalidate-all bit is dirty.
        if ((dirtyFlags & 0x781L) != 0) {

                // A null bhProgress leaves the section null, which the rules below treat the same
                // as content that has no gift section.
                if (bhProgress != null) {
                    // read bhProgress.giftIconSection
                    bhProgressGiftIconSection = bhProgress.getGiftIconSection();
                }

                // Texts and the icon are rebuilt only when bhProgress itself changed or everything
                // was invalidated. For example, giftSelectedTotal 2 and giftTotal 5 give "2" and
                // "/5".
                if ((dirtyFlags & 0x480L) != 0) {

                        if (bhProgressGiftIconSection != null) {
                            // read bhProgress.giftIconSection.icon
                            bhProgressGiftIconSectionIcon = bhProgressGiftIconSection.getIcon();
                            // read bhProgress.giftIconSection.textColor
                            bhProgressGiftIconSectionTextColor = bhProgressGiftIconSection.getTextColor();
                            // read bhProgress.giftIconSection.giftSelectedTotal
                            bhProgressGiftIconSectionGiftSelectedTotal = bhProgressGiftIconSection.getGiftSelectedTotal();
                            // read bhProgress.giftIconSection.title
                            bhProgressGiftIconSectionTitle = bhProgressGiftIconSection.getTitle();
                            // read bhProgress.giftIconSection.giftTotal
                            bhProgressGiftIconSectionGiftTotal = bhProgressGiftIconSection.getGiftTotal();
                        }

                        // read ("") + (bhProgress.giftIconSection.giftSelectedTotal)
                        giftSelectedTotalText = ("") + (bhProgressGiftIconSectionGiftSelectedTotal);
                        // read ("/") + (bhProgress.giftIconSection.giftTotal)
                        giftTotalText = ("/") + (bhProgressGiftIconSectionGiftTotal);
                }
            // The null test feeds hideHeader. It is needed whenever bhProgress, the view model or
            // the total count changes.
            if ((dirtyFlags & 0x681L) != 0) {

                    // read bhProgress.giftIconSection == null
                    bhProgressGiftIconSectionIsNull = (bhProgressGiftIconSection) == (null);
                // The branch bit recorded in the local dirtyFlags decides later steps. 0x2000 is
                // what lets the block at 568 read the count.
                if((dirtyFlags & 0x681L) != 0) {
                    if(bhProgressGiftIconSectionIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // totalCount is only read when a gift section is present
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The not-null test feeds showGiftSection, which depends on bhProgress and bhDetail.
            if ((dirtyFlags & 0x580L) != 0) {

                    // read bhProgress.giftIconSection != null
                    bhProgressGiftIconSectionIsNotNull = (bhProgressGiftIconSection) != (null);
                if((dirtyFlags & 0x580L) != 0) {
                    if(bhProgressGiftIconSectionIsNotNull) {
                            // bhDetail is only read when a gift section is present
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            // With no gift section, 0x4000000 stays clear, so bhDetail is not
                            // unboxed for the gift rule and showGiftSection falls to false.
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a null bhDetail hides mboundView12.
        if ((dirtyFlags & 0x500L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(bhDetail)
                safeUnboxBhDetail = androidx.databinding.ViewDataBinding.safeUnbox(bhDetail);
            // The recorded branch bits are kept in the local copy only and are not used again in
            // this pass.
            if((dirtyFlags & 0x500L) != 0) {
                if(safeUnboxBhDetail) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bhDetail) ? View.VISIBLE : View.GONE
                bhDetailViewVISIBLEViewGONE = (safeUnboxBhDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x63e covers the five view-model LiveData bits that are read here, together with
        // the view model and invalidate-all bits.
        if ((dirtyFlags & 0x63eL) != 0) {

            // The subtitle is hidden when its value is null or empty, and shown otherwise.
            if ((dirtyFlags & 0x602L) != 0) {

                    // With a null view model the LiveData stays null, and registration below drops
                    // any observer left from an earlier view model.
                    if (viewmodel != null) {
                        // read viewmodel.subtitle
                        viewmodelSubtitle = viewmodel.getSubtitle();
                    }
                    // Observes the subtitle LiveData under local id 1, which onFieldChange maps
                    // back to bit 0x2.
                    updateLiveDataRegistration(1, viewmodelSubtitle);

                    if (viewmodelSubtitle != null) {
                        // read viewmodel.subtitle.getValue()
                        viewmodelSubtitleGetValue = viewmodelSubtitle.getValue();
                    }

                    // read android.text.TextUtils.isEmpty(viewmodel.subtitle.getValue())
                    viewmodelSubtitleIsEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitleGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewmodelSubtitleIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read android.text.TextUtils.isEmpty(viewmodel.subtitle.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelSubtitleViewGONEViewVISIBLE = (viewmodelSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The brand logo card is hidden when the image string is null or empty.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.brandImage
                        viewmodelBrandImage = viewmodel.getBrandImage();
                    }
                    // Local id 2 routes brand-image changes to bit 0x4.
                    updateLiveDataRegistration(2, viewmodelBrandImage);

                    if (viewmodelBrandImage != null) {
                        // read viewmodel.brandImage.getValue()
                        viewmodelBrandImageGetValue = viewmodelBrandImage.getValue();
                    }

                    // read android.text.TextUtils.isEmpty(viewmodel.brandImage.getValue())
                    viewmodelBrandImageIsEmpty = android.text.TextUtils.isEmpty(viewmodelBrandImageGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewmodelBrandImageIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read android.text.TextUtils.isEmpty(viewmodel.brandImage.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelBrandImageViewGONEViewVISIBLE = (viewmodelBrandImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Title "Shoes" gives the search hint "Search in Shoes". The same value is also
            // written to tvTitle.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Local id 3 routes title changes to bit 0x8.
                    updateLiveDataRegistration(3, viewmodelTitle);

                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }

                    // read ("Search in ") + (viewmodel.title.getValue())
                    searchHint = ("Search in ") + (viewmodelTitleGetValue);
            }
            // Both filter-applied icons are shown only when isFilter holds true. A null value
            // unboxes to false and hides them.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFilter
                        viewmodelIsFilter = viewmodel.isFilter();
                    }
                    // Local id 4 routes isFilter changes to bit 0x10.
                    updateLiveDataRegistration(4, viewmodelIsFilter);

                    if (viewmodelIsFilter != null) {
                        // read viewmodel.isFilter.getValue()
                        viewmodelIsFilterGetValue = viewmodelIsFilter.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFilter.getValue())
                    safeUnboxViewmodelIsFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFilterGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(safeUnboxViewmodelIsFilter) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFilter.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsFilterViewVISIBLEViewGONE = (safeUnboxViewmodelIsFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isGrid false or null gives ic_grid_view_type on the grid icon and
            // ic_list_view_type_h on the list icon. isGrid true gives ic_grid_view_type_h and
            // ic_list_view_type.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isGrid
                        viewmodelIsGrid = viewmodel.isGrid();
                    }
                    // Local id 5 routes isGrid changes to bit 0x20.
                    updateLiveDataRegistration(5, viewmodelIsGrid);

                    if (viewmodelIsGrid != null) {
                        // read viewmodel.isGrid.getValue()
                        viewmodelIsGridGetValue = viewmodelIsGrid.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isGrid.getValue())
                    notSafeUnboxViewmodelIsGrid = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsGridGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(notSafeUnboxViewmodelIsGrid) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // the highlighted icon marks the active layout type
                    ivTypeGridDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTypeGrid.getContext(), (notSafeUnboxViewmodelIsGrid) ? (R.drawable.ic_grid_view_type) : (R.drawable.ic_grid_view_type_h));
                    // Drawables are resolved through AppCompatResources using each view's own
                    // context.
                    ivTypeListDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTypeList.getContext(), (notSafeUnboxViewmodelIsGrid) ? (R.drawable.ic_list_view_type_h) : (R.drawable.ic_list_view_type));
            }
        }
        // Runs only when the gift section was found non-null above. For example, bhDetail false
        // gives notSafeUnboxBhDetail true.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(bhDetail)
                safeUnboxBhDetail = androidx.databinding.ViewDataBinding.safeUnbox(bhDetail);
            if((dirtyFlags & 0x500L) != 0) {
                if(safeUnboxBhDetail) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(bhDetail)
                notSafeUnboxBhDetail = !safeUnboxBhDetail;
        }
        // The count is read and observed only when a gift section exists. With no section,
        // hideHeader is already true and the count does not matter.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.totalCount
                    viewmodelTotalCount = viewmodel.getTotalCount();
                }
                // Local id 0 routes total-count changes to bit 0x1.
                updateLiveDataRegistration(0, viewmodelTotalCount);

                if (viewmodelTotalCount != null) {
                    // read viewmodel.totalCount.getValue()
                    viewmodelTotalCountGetValue = viewmodelTotalCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalCount.getValue()) < 1
                viewmodelTotalCountLessThanOne = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTotalCountGetValue)) < (1);
        }
        // Example: a section exists and the count is 3, so hideHeader is false and cvHeader is
        // VISIBLE. A null section or a count of 0 gives GONE.
        if ((dirtyFlags & 0x681L) != 0) {

                // read bhProgress.giftIconSection == null || viewmodel.totalCount.getValue() < 1
                hideHeader = (bhProgressGiftIconSectionIsNull) ? (true) : (viewmodelTotalCountLessThanOne);
            if((dirtyFlags & 0x681L) != 0) {
                if(hideHeader) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read bhProgress.giftIconSection == null || viewmodel.totalCount.getValue() < 1 ? View.GONE : View.VISIBLE
                cvHeaderVisibility = (hideHeader) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: a section exists and bhDetail is false, so mboundView6 is VISIBLE and
        // mboundView12 is GONE. With bhDetail true the two swap. With no section both rules leave
        // mboundView6 GONE.
        if ((dirtyFlags & 0x580L) != 0) {

                // read bhProgress.giftIconSection != null && !androidx.databinding.ViewDataBinding.safeUnbox(bhDetail)
                showGiftSection = (bhProgressGiftIconSectionIsNotNull) ? (notSafeUnboxBhDetail) : (false);
            if((dirtyFlags & 0x580L) != 0) {
                if(showGiftSection) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read bhProgress.giftIconSection != null && !androidx.databinding.ViewDataBinding.safeUnbox(bhDetail) ? View.VISIBLE : View.GONE
                mboundView6Visibility = (showGiftSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // From here on, values are written to views. Each write reuses the mask of its compute
        // step, so a view is untouched when none of its inputs changed.
        if ((dirtyFlags & 0x604L) != 0) {

            this.cvBrandLogo.setVisibility(viewmodelBrandImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            this.cvHeader.setVisibility(cvHeaderVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.etSearch.setHint(searchHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.ivFilterApplied.setVisibility(viewmodelIsFilterViewVISIBLEViewGONE);
            this.ivFilterApplied1.setVisibility(viewmodelIsFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Hands the icon string to the app's setImage helper for ivHeadGift. The gift text
            // color goes through setColor on tvGiftCount.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivHeadGift, bhProgressGiftIconSectionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, giftSelectedTotalText);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvGiftCount, bhProgressGiftIconSectionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadTitle, bhProgressGiftIconSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalGift, giftTotalText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTypeGrid, ivTypeGridDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTypeList, ivTypeListDrawable);
        }
        // Only bhDetail or invalidate-all can change the include container's visibility.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView12.setVisibility(bhDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The subtitle text is written even when it is hidden, so it is current if it later
        // becomes visible.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewmodelSubtitleGetValue);
            this.tvSubTitle.setVisibility(viewmodelSubtitleViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this layout's views are updated, within
        // the same pass.
        executeBindingsOn(includeBhProgressCard);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x400 before the
     * first pass. Guarded by synchronized(this) wherever it is read or written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.totalCount
        0x2L: viewmodel.subtitle
        0x4L: viewmodel.brandImage
        0x8L: viewmodel.title
        0x10L: viewmodel.isFilter
        0x20L: viewmodel.isGrid
        0x40L: includeBhProgressCard
        0x80L: bhProgress
        0x100L: bhDetail
        0x200L: viewmodel
        0x400L: invalidate all
        higher bits record which branch of each condition was taken
    */
}
