/*
 * Keeps the views of a product list screen in step with a ShopProductListViewModel's LiveData and
 * with three values held directly by the binding: a BlackHourProgressModel.Content, a detail
 * Boolean and a click listener. It also drives an included progress card binding. A LiveData
 * change arrives through onFieldChange and sets one bit in mDirtyFlags, while invalidateAll sets
 * 0x800, a bit that every mask in executeBindings contains. executeBindings takes and clears the
 * flags, recomputes only the value groups whose mask matches, writes only those views, and then
 * runs the included card's bindings. All access to mDirtyFlags is synchronized on this instance,
 * because change callbacks and the binding pass may run on different threads.
 */
package com.app.smytten.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.smytten.BR;
import com.app.smytten.R;
import com.app.smytten.data.model.BlackHourProgressModel;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel;
import com.app.smytten.widget.MyBindingAdapterKt;

public class ActivityStoreProductListBindingImpl extends ActivityStoreProductListBinding  {

    /**
     * Describes the single included layout, so that mapBindings can create its child binding and
     * place it in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so that mapBindings can store them by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the size of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The view at slot 14 hosts layout_progress_black_hour; its binding is stored at slot 21,
        // which the constructor passes on as includeBhProgressCard.
        sIncludes.setIncludes(14, 
            new String[] {"layout_progress_black_hour"},
            new int[] {21},
            new int[] {com.app.smytten.R.layout.layout_progress_black_hour});
        // Slot numbers here (20 and 22 to 42) are the array indexes that the private constructor
        // casts, for example 39 for the refresh button and 31 for the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.ll_loader, 20);
        sViewsWithIds.put(com.app.smytten.R.id.iv_back, 22);
        sViewsWithIds.put(com.app.smytten.R.id.iv_brand_logo, 23);
        sViewsWithIds.put(com.app.smytten.R.id.iv_wishlist, 24);
        sViewsWithIds.put(com.app.smytten.R.id.cv_cart, 25);
        sViewsWithIds.put(com.app.smytten.R.id.tv_cart_badge, 26);
        sViewsWithIds.put(com.app.smytten.R.id.rv_subcategory, 27);
        sViewsWithIds.put(com.app.smytten.R.id.ll_search, 28);
        sViewsWithIds.put(com.app.smytten.R.id.iv_search_close, 29);
        sViewsWithIds.put(com.app.smytten.R.id.tv_search_result, 30);
        sViewsWithIds.put(com.app.smytten.R.id.container, 31);
        sViewsWithIds.put(com.app.smytten.R.id.rv_brand_grid, 32);
        sViewsWithIds.put(com.app.smytten.R.id.rv_brand_list, 33);
        sViewsWithIds.put(com.app.smytten.R.id.progress, 34);
        sViewsWithIds.put(com.app.smytten.R.id.iv_animation, 35);
        sViewsWithIds.put(com.app.smytten.R.id.tv_error, 36);
        sViewsWithIds.put(com.app.smytten.R.id.ll_internet, 37);
        sViewsWithIds.put(com.app.smytten.R.id.tv_internet, 38);
        sViewsWithIds.put(com.app.smytten.R.id.btn_refresh, 39);
        sViewsWithIds.put(com.app.smytten.R.id.ll_filter_type, 40);
        sViewsWithIds.put(com.app.smytten.R.id.ll_options, 41);
        sViewsWithIds.put(com.app.smytten.R.id.iv_filter, 42);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    private final android.widget.FrameLayout mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * A single listener wrapper is created lazily and reused on every later binding pass, so
     * changing the listener does not allocate a new wrapper.
     */
    private ActivityStoreProductListBindingImpl.OnClickListenerImpl mOnClickListenerImpl;

    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with 0x800 before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 43-slot array, using sIncludes and
     * sViewsWithIds to place each view.
     */
    public ActivityStoreProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the slot numbers in the static tables; a mismatch fails with
     * a ClassCastException or hands the wrong view to a field.
     */
    private ActivityStoreProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed objects, matching the ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.app.smytten.databinding.LayoutProgressBlackHourBinding) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ProgressBar) bindings[34]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[32]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find bound views, so the
        // views' tags are free for other uses.
        this.cvBrandLogo.setTag(null);
        this.cvHeader.setTag(null);
        this.etSearch.setTag(null);
        // Registers the included card as a child, so its invalidation and pending state are tied
        // to this binding.
        setContainedBinding(this.includeBhProgressCard);
        this.ivFilterApplied.setTag(null);
        this.ivHeadGift.setTag(null);
        this.ivTypeGrid.setTag(null);
        this.ivTypeList.setTag(null);
        this.llProductFilter.setTag(null);
        this.llProductSort.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.srTrialGrid.setTag(null);
        this.srTrialList.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvHeadTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalGift.setTag(null);
        // Tags the root with this binding so that it can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first full binding pass; without it no view would get a value until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 appears in every dirty mask used by executeBindings, so this one bit forces every
        // value to be recomputed and every view to be written.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included card is invalidated as well, because its own flags are separate from
        // mDirtyFlags.
        includeBhProgressCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending while the included card still has pending work, even if this
        // binding's own flags are clear.
        if (includeBhProgressCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateLiveDataRegistration in executeBindings (0 total
        // count, 1 subtitle, 2 brand image, 3 title, 4 filter flag, 5 grid flag), and 6 is the
        // included card. Unknown ids return false, so no rebind is requested.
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
    private boolean onChangeViewmodelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelTotalCount, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // is ignored. Each sibling handler follows the same pattern with its own bit (0x2 up to
        // 0x40).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBrandImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBrandImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsGrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBhProgressCard(com.app.smytten.databinding.LayoutProgressBlackHourBinding IncludeBhProgressCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means that a change arriving
            // during this pass sets fresh bits and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are read once into locals so the whole pass works on one consistent set
        // of values.
        BlackHourProgressModel.Content bhProgress = mBhProgress;
        Boolean bhDetail = mBhDetail;
        View.OnClickListener onClickListener = mOnClickListener;
        ShopProductListViewModel viewmodel = mViewmodel;
        String giftIcon;
        String giftTextColor;
        String giftSelectedText;
        String giftTotalText;
        boolean giftSectionMissing;
        boolean giftSectionPresent;
        String giftTitle;

        // 0xd81 combines the full-refresh bit, the total-count bit and the bits that gate reads of
        // bhProgress (0x80), bhDetail (0x100) and the view model (0x400). Every value derived from
        // the gift icon section is computed inside this block.
        if ((dirtyFlags & 0xd81L) != 0) {
            BlackHourProgressModel.GiftIconSection giftIconSection;
            // A null bhProgress gives a null section, which later hides the header and the gift
            // progress view.
            if (bhProgress != null) {
                giftIconSection = bhProgress.getGiftIconSection();
            } else {
                giftIconSection = null;
            }
            // Gift texts are computed only for the full-refresh or bhProgress bit, the same mask
            // that guards the view writes further down.
            if ((dirtyFlags & 0x880L) != 0) {
                Integer giftSelectedTotal;
                Integer giftTotal;
                if (giftIconSection != null) {
                    giftIcon = giftIconSection.getIcon();
                    giftTextColor = giftIconSection.getTextColor();
                    giftSelectedTotal = giftIconSection.getGiftSelectedTotal();
                    giftTitle = giftIconSection.getTitle();
                    giftTotal = giftIconSection.getGiftTotal();
                } else {
                    giftIcon = null;
                    giftTextColor = null;
                    giftTotal = null;
                    giftSelectedTotal = null;
                    giftTitle = null;
                }
                // String concatenation turns a null total into the text null. For example, a
                // selected total of 3 and a total of 10 give "3" and "/10".
                giftSelectedText = "" + giftSelectedTotal;
                giftTotalText = "/" + giftTotal;
            } else {
                giftIcon = null;
                giftTextColor = null;
                giftSelectedText = null;
                giftTotalText = null;
                giftTitle = null;
            }
            // The header depends on the section, the view model and the total count, so the total
            // count is read only when the section exists.
            if ((dirtyFlags & 0xc81L) != 0) {
                giftSectionMissing = giftIconSection == null;
                // 0x40000 marks that the total count has to be read below
                dirtyFlags |= giftSectionMissing ? 0x80000L : 0x40000L;
            } else {
                giftSectionMissing = false;
            }
            // Gift progress visibility depends on bhDetail only when a section exists, so
            // 0x200000000 requests that bhDetail be read further down.
            if ((dirtyFlags & 0x980L) != 0) {
                giftSectionPresent = giftIconSection != null;
                // 0x200000000 marks that bhDetail has to be read below
                dirtyFlags |= giftSectionPresent ? 0x200000000L : 0x100000000L;
            } else {
                giftSectionPresent = false;
            }
        } else {
            giftSectionPresent = false;
            giftIcon = null;
            giftTextColor = null;
            giftSelectedText = null;
            giftTotalText = null;
            giftSectionMissing = false;
            giftTitle = null;
        }

        int bhDetailVisibility;
        // bhDetail, or a full refresh, decides whether the container at slot 14 is shown.
        if ((dirtyFlags & 0x900L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null bhDetail hides the container at
            // slot 14.
            boolean bhDetailValue = ViewDataBinding.safeUnbox(bhDetail);
            dirtyFlags |= bhDetailValue ? 0x20000000L : 0x10000000L;
            bhDetailVisibility = bhDetailValue ? View.VISIBLE : View.GONE;
        } else {
            bhDetailVisibility = 0;
        }

        OnClickListenerImpl onClickListenerImpl;
        // With a null listener the wrapper is not touched and null is bound, which clears the
        // click handlers of both rows.
        if ((dirtyFlags & 0xa00L) != 0 && onClickListener != null) {
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            // setValue returns the same wrapper, so both filter and sort rows share one instance
            // that delegates to the current listener.
            onClickListenerImpl = mOnClickListenerImpl.setValue(onClickListener);
        } else {
            onClickListenerImpl = null;
        }

        Drawable gridTypeDrawable;
        Drawable listTypeDrawable;
        int listVisibility;
        int gridVisibility;
        String subtitle;
        int subtitleVisibility;
        String title;
        String searchHint;
        int filterAppliedVisibility;
        int brandLogoVisibility;
        // 0xc3e covers the view model bit, the full-refresh bit and each view model LiveData bit
        // (subtitle, brand image, title, filter, grid), but not the total count, which is handled
        // separately.
        if ((dirtyFlags & 0xc3eL) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewmodelSubtitle;
                if (viewmodel != null) {
                    viewmodelSubtitle = viewmodel.getSubtitle();
                } else {
                    viewmodelSubtitle = null;
                }
                // Re-registering on every pass ties slot 1 to whichever LiveData the view model
                // now returns, so its later changes come back through onFieldChange with id 1.
                updateLiveDataRegistration(1, viewmodelSubtitle);
                if (viewmodelSubtitle != null) {
                    subtitle = (String) viewmodelSubtitle.getValue();
                } else {
                    subtitle = null;
                }
                // Both null and "" count as empty and hide the subtitle view.
                boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
                dirtyFlags |= subtitleEmpty ? 0x2000000L : 0x1000000L;
                subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            } else {
                subtitle = null;
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewmodelBrandImage;
                if (viewmodel != null) {
                    viewmodelBrandImage = viewmodel.getBrandImage();
                } else {
                    viewmodelBrandImage = null;
                }
                updateLiveDataRegistration(2, viewmodelBrandImage);
                // The brand image string itself is never bound here; it only decides whether the
                // brand logo card is shown, and it is hidden when the string is null or empty.
                boolean brandImageEmpty = TextUtils.isEmpty(viewmodelBrandImage != null ? (String) viewmodelBrandImage.getValue() : null);
                dirtyFlags |= brandImageEmpty ? 0x80000000L : 0x40000000L;
                brandLogoVisibility = brandImageEmpty ? View.GONE : View.VISIBLE;
            } else {
                brandLogoVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData viewmodelTitle;
                if (viewmodel != null) {
                    viewmodelTitle = viewmodel.getTitle();
                } else {
                    viewmodelTitle = null;
                }
                updateLiveDataRegistration(3, viewmodelTitle);
                if (viewmodelTitle != null) {
                    title = (String) viewmodelTitle.getValue();
                } else {
                    title = null;
                }
                // The hint is built from the same title value; a null title yields "Search in
                // null".
                searchHint = "Search in " + title;
            } else {
                title = null;
                searchHint = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewmodelIsFilter;
                if (viewmodel != null) {
                    viewmodelIsFilter = viewmodel.isFilter();
                } else {
                    viewmodelIsFilter = null;
                }
                updateLiveDataRegistration(4, viewmodelIsFilter);
                // A missing LiveData or null value unboxes to false, so the filter-applied icon is
                // hidden.
                boolean isFilter = ViewDataBinding.safeUnbox(viewmodelIsFilter != null ? (Boolean) viewmodelIsFilter.getValue() : null);
                dirtyFlags |= isFilter ? 0x8000L : 0x4000L;
                filterAppliedVisibility = isFilter ? View.VISIBLE : View.GONE;
            } else {
                filterAppliedVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewmodelIsGrid;
                if (viewmodel != null) {
                    viewmodelIsGrid = viewmodel.isGrid();
                } else {
                    viewmodelIsGrid = null;
                }
                updateLiveDataRegistration(5, viewmodelIsGrid);
                boolean isGrid = ViewDataBinding.safeUnbox(viewmodelIsGrid != null ? (Boolean) viewmodelIsGrid.getValue() : null);
                // A null or missing grid flag counts as false, the not-grid case.
                if (isGrid) {
                    dirtyFlags |= 0x2000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x400000L;
                }
                // When isGrid is true, srTrialGrid is hidden and srTrialList is shown; when it is
                // false, the reverse happens, so exactly one of the two refresh layouts is
                // visible.
                gridVisibility = isGrid ? View.GONE : View.VISIBLE;
                boolean notGrid = !isGrid;
                listVisibility = isGrid ? View.VISIBLE : View.GONE;
                if (notGrid) {
                    dirtyFlags |= 0x20000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x4000000L;
                }
                // Each toggle icon picks one of two drawables by the same flag: when not grid, the
                // grid icon gets ic_grid_view_type_h and the list icon gets ic_list_view_type, and
                // when grid, it gets the other pair.
                gridTypeDrawable = AppCompatResources.getDrawable(ivTypeGrid.getContext(),
                        notGrid ? R.drawable.ic_grid_view_type_h : R.drawable.ic_grid_view_type);
                listTypeDrawable = AppCompatResources.getDrawable(ivTypeList.getContext(),
                        notGrid ? R.drawable.ic_list_view_type : R.drawable.ic_list_view_type_h);
            } else {
                listTypeDrawable = null;
                gridTypeDrawable = null;
                listVisibility = 0;
                gridVisibility = 0;
            }
        } else {
            searchHint = null;
            filterAppliedVisibility = 0;
            brandLogoVisibility = 0;
            title = null;
            listTypeDrawable = null;
            gridTypeDrawable = null;
            listVisibility = 0;
            subtitle = null;
            gridVisibility = 0;
            subtitleVisibility = 0;
        }

        boolean bhDetailCollapsed;
        // This bit is set only when the gift section exists, so bhDetail is read here only in that
        // case.
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean bhDetailValue = ViewDataBinding.safeUnbox(bhDetail);
            if ((dirtyFlags & 0x900L) != 0) {
                dirtyFlags |= bhDetailValue ? 0x20000000L : 0x10000000L;
            }
            bhDetailCollapsed = !bhDetailValue;
        } else {
            bhDetailCollapsed = false;
        }

        boolean noItems;
        // 0x40000 is set only when the section exists, so the total count LiveData is registered
        // and read only then.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData viewmodelTotalCount;
            if (viewmodel != null) {
                viewmodelTotalCount = viewmodel.getTotalCount();
            } else {
                viewmodelTotalCount = null;
            }
            updateLiveDataRegistration(0, viewmodelTotalCount);
            // A null count unboxes to 0, so 0, a negative count and a missing LiveData all count
            // as no items.
            noItems = ViewDataBinding.safeUnbox(viewmodelTotalCount != null ? (Integer) viewmodelTotalCount.getValue() : null) < 1;
        } else {
            noItems = false;
        }

        int headerVisibility;
        // The header is hidden when the gift section is missing or the count is below 1. For
        // example, a present section with count 5 shows it, while a missing section hides it
        // whatever the count.
        if ((dirtyFlags & 0xc81L) != 0) {
            // A missing section skips the count read, so noItems is forced here to hide the
            // header.
            if (giftSectionMissing) {
                noItems = true;
            }
            dirtyFlags |= noItems ? 0x200000L : 0x100000L;
            headerVisibility = noItems ? View.GONE : View.VISIBLE;
        } else {
            headerVisibility = 0;
        }

        int giftProgressVisibility;
        // The view at slot 8 is shown only when the section exists and bhDetail is false or null,
        // which is the opposite of the container at slot 14.
        if ((dirtyFlags & 0x980L) != 0) {
            // Without a section, bhDetailCollapsed keeps the false it got when the bhDetail read
            // was skipped; this line resets it to false as well.
            if (!giftSectionPresent) {
                bhDetailCollapsed = false;
            }
            dirtyFlags |= bhDetailCollapsed ? 0x800000000L : 0x400000000L;
            giftProgressVisibility = bhDetailCollapsed ? View.VISIBLE : View.GONE;
        } else {
            giftProgressVisibility = 0;
        }

        // Each view write below uses the same mask that guarded the computation of its value, so
        // locals left at their defaults are never written.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.cvBrandLogo.setVisibility(brandLogoVisibility);
        }
        if ((dirtyFlags & 0xc81L) != 0) {
            this.cvHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.etSearch.setHint(searchHint);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.ivFilterApplied.setVisibility(filterAppliedVisibility);
        }
        // The icon, count, count color, title and total are refreshed together from the gift icon
        // section, and are cleared to null when there is no section.
        if ((dirtyFlags & 0x880L) != 0) {
            ImageUtilsKt.setImage(this.ivHeadGift, giftIcon);
            TextViewBindingAdapter.setText(this.tvGiftCount, giftSelectedText);
            MyBindingAdapterKt.setColor(this.tvGiftCount, giftTextColor);
            TextViewBindingAdapter.setText(this.tvHeadTitle, giftTitle);
            TextViewBindingAdapter.setText(this.tvTotalGift, giftTotalText);
        }
        // Toggle icons and both refresh layouts change together so the highlighted icon always
        // matches the visible layout.
        if ((dirtyFlags & 0xc20L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTypeGrid, gridTypeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivTypeList, listTypeDrawable);
            this.srTrialGrid.setVisibility(gridVisibility);
            this.srTrialList.setVisibility(listVisibility);
        }
        // Both rows get the same wrapper, or null, which removes any earlier handler.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.llProductFilter.setOnClickListener(onClickListenerImpl);
            this.llProductSort.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView14.setVisibility(bhDetailVisibility);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.mboundView8.setVisibility(giftProgressVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, subtitle);
            this.tvSubTitle.setVisibility(subtitleVisibility);
        }
        // The included card runs its own pending bindings after this binding's views have been
        // updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBhProgressCard);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * The wrapper is reused, so setting a new value redirects clicks on every view that
         * already holds it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets callers bind no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks are forwarded to the delegate that was set most recently.
            this.value.onClick(arg0); 
        }
    }
}
