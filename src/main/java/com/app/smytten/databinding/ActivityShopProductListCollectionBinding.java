/*
 * Holds typed references to the views of one screen layout, plus three bindable values: a
 * BlackHourProgressModel.Content, a Boolean and a ShopProductListViewModel. The constructor
 * receives every view reference once and stores it in a final field, so callers reach views
 * through these fields instead of looking them up. The three setters are abstract, so a concrete
 * subclass decides how a new value is stored and applied. The matching getters here only read the
 * protected fields, so each returns null until something assigns it.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.smytten.data.model.BlackHourProgressModel;
import com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel;
import com.app.smytten.widget.LollipopFixedWebView;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Extends ViewDataBinding, so the superclass keeps the binding component, the root view and the
 * count of observable local fields, and this class adds only the view fields and bindable
 * variables.
 */
public abstract class ActivityShopProductListCollectionBinding extends ViewDataBinding {

    /**
     * Each view field is public, final and annotated NonNull, so it is set once in the constructor
     * and can be used without a null check.
     */
    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final MaterialCardView cvBrandLogo;

    /**
     * Typed as a LinearLayout, so only LinearLayout members are available on it without a cast.
     */
    @NonNull
    public final LinearLayout cvCart;

    @NonNull
    public final MaterialCardView cvHeader;

    @NonNull
    public final EditText etSearch;

    /**
     * A nested binding rather than a View; the views inside that included layout are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutProgressBlackHourBinding includeBhProgressCard;

    @NonNull
    public final LottieAnimationView ivAnimation;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBrandLogo;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFilter1;

    @NonNull
    public final ImageView ivFilterApplied;

    @NonNull
    public final ImageView ivFilterApplied1;

    @NonNull
    public final ImageView ivHeadGift;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final ImageView ivTypeGrid;

    @NonNull
    public final ImageView ivTypeList;

    @NonNull
    public final ImageView ivWishlist;

    @NonNull
    public final MaterialCardView llFilterType;

    @NonNull
    public final LinearLayout llInternet;

    /**
     * Declared as a plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View llLoader;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final ConstraintLayout llProductFilter;

    @NonNull
    public final LinearLayout llProductSort;

    @NonNull
    public final MaterialCardView llSearch;

    @NonNull
    public final MaterialCardView mvcMiniFilter;

    /**
     * Two PlayableItemsRecyclerView fields, named for grid and list, sit side by side, as do the
     * two SwipeRefreshLayout fields further down; setting up one member of a pair does nothing to
     * the other.
     */
    @NonNull
    public final PlayableItemsRecyclerView rvBrandGrid;

    @NonNull
    public final PlayableItemsRecyclerView rvBrandList;

    @NonNull
    public final RecyclerView rvSubcategory;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final SwipeRefreshLayout srTrialGrid;

    @NonNull
    public final SwipeRefreshLayout srTrialList;

    @NonNull
    public final TextView tvCartBadge;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvInternet;

    @NonNull
    public final TextView tvSearchResult;

    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final TextView tvTotalGift;

    @NonNull
    public final TextView txtFilter;

    @NonNull
    public final LollipopFixedWebView wvData;

    /**
     * Backing field for getBhProgress; it is protected so the subclass that implements
     * setBhProgress can store into it.
     */
    @Bindable
    protected BlackHourProgressModel.Content mBhProgress;

    /**
     * A boxed Boolean, so it has three states: true, false and null. It starts as null, and
     * unboxing that null to a primitive boolean throws a NullPointerException.
     */
    @Bindable
    protected Boolean mBhDetail;

    /**
     * Holds the ShopProductListViewModel read back by getViewmodel; it stays null until assigned.
     */
    @Bindable
    protected ShopProductListViewModel mViewmodel;

    /**
     * Takes the binding component, root view and local field count for the superclass, then one
     * argument per view field in the order the fields are declared. Order matters because
     * neighbours often share a type, such as the run of ImageView arguments or the two
     * SwipeRefreshLayout arguments. Swapping two of them still compiles but wires the wrong view
     * to a field.
     */
    protected ActivityShopProductListCollectionBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, MaterialButton btnRefresh,
                                                 CoordinatorLayout container,
                                                 MaterialCardView cvBrandLogo, LinearLayout cvCart,
                                                 MaterialCardView cvHeader, EditText etSearch,
                                                 LayoutProgressBlackHourBinding includeBhProgressCard,
                                                 LottieAnimationView ivAnimation,
                                                 ImageView ivBack, ImageView ivBrandLogo, ImageView ivFilter,
                                                 ImageView ivFilter1, ImageView ivFilterApplied,
                                                 ImageView ivFilterApplied1, ImageView ivHeadGift, ImageView ivSearchClose,
                                                 ImageView ivTypeGrid, ImageView ivTypeList,
                                                 ImageView ivWishlist,
                                                 MaterialCardView llFilterType,
                                                 LinearLayout llInternet,
                                                 View llLoader,
                                                 LinearLayout llOptions,
                                                 ConstraintLayout llProductFilter,
                                                 LinearLayout llProductSort,
                                                 MaterialCardView llSearch,
                                                 MaterialCardView mvcMiniFilter,
                                                 PlayableItemsRecyclerView rvBrandGrid,
                                                 PlayableItemsRecyclerView rvBrandList,
                                                 RecyclerView rvSubcategory,
                                                 LinearLayout searchContainer, SwipeRefreshLayout srTrialGrid,
                                                 SwipeRefreshLayout srTrialList,
                                                 TextView tvCartBadge, TextView tvError,
                                                 TextView tvGiftCount, TextView tvHeadTitle,
                                                 TextView tvInternet, TextView tvSearchResult,
                                                 MaterialTextView tvSubTitle,
                                                 MaterialTextView tvTitle,
                                                 TextView tvTotalGift, TextView txtFilter, LollipopFixedWebView wvData) {
        // Java requires the superclass constructor to run before any field is assigned; it hands
        // the root and field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned here exactly once or the class does not compile. Each
        // assignment stores the reference the caller passed in, so the field and the caller point
        // at the same view object.
        this.btnRefresh = btnRefresh;
        this.container = container;
        this.cvBrandLogo = cvBrandLogo;
        this.cvCart = cvCart;
        this.cvHeader = cvHeader;
        this.etSearch = etSearch;
        this.includeBhProgressCard = includeBhProgressCard;
        this.ivAnimation = ivAnimation;
        this.ivBack = ivBack;
        this.ivBrandLogo = ivBrandLogo;
        this.ivFilter = ivFilter;
        this.ivFilter1 = ivFilter1;
        this.ivFilterApplied = ivFilterApplied;
        this.ivFilterApplied1 = ivFilterApplied1;
        this.ivHeadGift = ivHeadGift;
        this.ivSearchClose = ivSearchClose;
        this.ivTypeGrid = ivTypeGrid;
        this.ivTypeList = ivTypeList;
        this.ivWishlist = ivWishlist;
        this.llFilterType = llFilterType;
        this.llInternet = llInternet;
        this.llLoader = llLoader;
        this.llOptions = llOptions;
        this.llProductFilter = llProductFilter;
        this.llProductSort = llProductSort;
        this.llSearch = llSearch;
        this.mvcMiniFilter = mvcMiniFilter;
        this.rvBrandGrid = rvBrandGrid;
        this.rvBrandList = rvBrandList;
        this.rvSubcategory = rvSubcategory;
        this.searchContainer = searchContainer;
        this.srTrialGrid = srTrialGrid;
        this.srTrialList = srTrialList;
        this.tvCartBadge = tvCartBadge;
        this.tvError = tvError;
        this.tvGiftCount = tvGiftCount;
        this.tvHeadTitle = tvHeadTitle;
        this.tvInternet = tvInternet;
        this.tvSearchResult = tvSearchResult;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTotalGift = tvTotalGift;
        this.txtFilter = txtFilter;
        this.wvData = wvData;
    }

    /**
     * Abstract, so the concrete subclass defines how the value is stored and when the views
     * change; it accepts null.
     */
    public abstract void setBhProgress(@Nullable BlackHourProgressModel.Content bhProgress);

    /**
     * Returns the stored field directly, so it reflects whatever the setter implementation last
     * stored, or null if nothing was set.
     */
    @Nullable
    public BlackHourProgressModel.Content getBhProgress() {
        return mBhProgress;
    }

    /**
     * Accepts null as well as true and false; the implementing subclass decides how each of the
     * three states affects the views.
     */
    public abstract void setBhDetail(@Nullable Boolean bhDetail);

    /**
     * Returns the boxed value as stored. A caller using it in a condition should check for null
     * first, because unboxing a null return throws.
     */
    @Nullable
    public Boolean getBhDetail() {
        return mBhDetail;
    }

    /**
     * Abstract like the other setters; the implementation decides how the ViewModel is stored and
     * applied.
     */
    public abstract void setViewmodel(@Nullable ShopProductListViewModel viewmodel);

    /**
     * Returns the last stored ShopProductListViewModel without creating one, so it is null until
     * setViewmodel's implementation stores a value.
     */
    @Nullable
    public ShopProductListViewModel getViewmodel() {
        return mViewmodel;
    }
}
