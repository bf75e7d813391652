/*
 * Declares the category list screen's binding: final references to the views it is handed, four
 * bindable values (isLoading, isTrial, type and a CategoryListViewModel) behind abstract setters
 * and plain getters, and two static inflate methods. The one-argument inflate calls the overload
 * that takes a component, which calls ViewDataBinding.inflateInternal with this screen's layout.
 * Both therefore return the concrete subclass the data binding library maps to that layout.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.R;
import com.app.smytten.ui.category.CategoryListViewModel;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View brandViewDivider;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout clBrandsView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cvBrands;

  @NonNull
  public final ConstraintLayout cvCategory;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llInternet;

  /**
   * Typed as plain View, so only View methods are reachable through this field; code that needs a
   * more specific type must cast.
   */
  @NonNull
  public final View llLoader;

  @NonNull
  public final View llOption2;

  /**
   * llTab1 and llTab3 are TextViews and llTab2 a MaterialCardView in this binding, unlike the
   * LinearLayout tabs of the all-brands binding.
   */
  @NonNull
  public final TextView llTab1;

  @NonNull
  public final MaterialCardView llTab2;

  @NonNull
  public final TextView llTab3;

  @NonNull
  public final MaterialCardView rlToolbar;

  @NonNull
  public final FastScrollRecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvBrandTags;

  @NonNull
  public final PlayableItemsRecyclerView rvTrialList;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView txtHeadingBrand;

  @NonNull
  public final NestedScrollView txtNoBrandsFound;

  @NonNull
  public final View viewDivider;

  /**
   * All four bindables are object types and start null; a subclass setter is their only writer.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsTrial;

  /**
   * Null until setType runs, so callers that unbox the getter's result need a null check first.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected CategoryListViewModel mViewmodel;

  /**
   * The first three arguments go to ViewDataBinding; the rest are stored in declared order, and
   * several share a type (View, ConstraintLayout, TextView), so two of them could be swapped
   * without a compile error.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, View brandViewDivider, MaterialButton btnRefresh, ConstraintLayout clBrandsView, ConstraintLayout clSearch, ConstraintLayout container, ConstraintLayout cvBrands, ConstraintLayout cvCategory, MaterialCardView cvSearch, EditText etSearch, ImageView imgSearch, ImageView ivClose, ImageView ivSearchClose, LinearLayout llFilter, LinearLayout llInternet, View llLoader, View llOption2, TextView llTab1, MaterialCardView llTab2, TextView llTab3, MaterialCardView rlToolbar, FastScrollRecyclerView rvBrand, RecyclerView rvBrandList, RecyclerView rvBrandTags, PlayableItemsRecyclerView rvTrialList, TextView tvInternet, TextView tvToolbarTitle, TextView txtHeadingBrand, NestedScrollView txtNoBrandsFound, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.brandViewDivider = brandViewDivider;
    this.btnRefresh = btnRefresh;
    this.clBrandsView = clBrandsView;
    this.clSearch = clSearch;
    this.container = container;
    this.cvBrands = cvBrands;
    this.cvCategory = cvCategory;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.ivClose = ivClose;
    this.ivSearchClose = ivSearchClose;
    this.llFilter = llFilter;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.llOption2 = llOption2;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlToolbar = rlToolbar;
    this.rvBrand = rvBrand;
    this.rvBrandList = rvBrandList;
    this.rvBrandTags = rvBrandTags;
    this.rvTrialList = rvTrialList;
    this.tvInternet = tvInternet;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtHeadingBrand = txtHeadingBrand;
    this.txtNoBrandsFound = txtNoBrandsFound;
    this.viewDivider = viewDivider;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsTrial(@Nullable Boolean isTrial);

  @Nullable
  public Boolean getIsTrial() {
    return mIsTrial;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setViewmodel(@Nullable CategoryListViewModel viewmodel);

  @Nullable
  public CategoryListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the library's default component, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal untouched; the one-argument inflate reaches this
   * overload with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the view tree is built detached, and the caller
    // attaches the returned binding's root itself.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }
}
