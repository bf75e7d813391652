/*
 * Holds typed references to every view of the trial category list screen layout, including two
 * nested bindings (the pass strip and the home toolbar), plus four bindable values the screen
 * pushes in. The inflate methods build it through the data binding library, which returns the
 * concrete subclass registered for this layout. That subclass fills these fields in its
 * constructor and turns each setter call into a scheduled rebind. The getters only read back what
 * a setter last stored, so all four values are null until the screen sets them.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.smytten.R;
import com.app.smytten.data.model.ResponseCart;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityTrialCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  /**
   * A nested binding for the included pass strip layout, not a plain view; the subclass shows or
   * hides its root depending on whether a pass is set.
   */
  @NonNull
  public final LayoutAccessPassBottomStripBinding cvAccessPass;

  @NonNull
  public final MaterialCardView cvBrandLogo;

  /**
   * The layout's root; the subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBrandLogo;

  @NonNull
  public final ShapeableImageView ivCategoryAll;

  @NonNull
  public final ShapeableImageView ivCategoryNext;

  @NonNull
  public final ShapeableImageView ivCategoryPrev;

  @NonNull
  public final ShapeableImageView ivTypeGrid;

  @NonNull
  public final ShapeableImageView ivTypeList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvSubcategory;

  /**
   * The grid and list trial views use the library's playable-items RecyclerView, while categories
   * and subcategories use the plain one.
   */
  @NonNull
  public final PlayableItemsRecyclerView rvTrialGrid;

  @NonNull
  public final PlayableItemsRecyclerView rvTrialList;

  @NonNull
  public final SwipeRefreshLayout srTrialGrid;

  @NonNull
  public final SwipeRefreshLayout srTrialList;

  /**
   * A nested binding for the included toolbar layout; its own pending bindings run at the end of
   * each pass of this binding.
   */
  @NonNull
  public final IncludeHomeToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvInternet;

  @NonNull
  public final MaterialTextView tvSurpriseTime;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vOptions;

  @Bindable
  protected ResponseCart.TrialHour mAccessPass;

  /**
   * A boxed Boolean, so it has three states: null (never set), true and false.
   */
  @Bindable
  protected Boolean mAvailedGift;

  @Bindable
  protected Boolean mExpired;

  @Bindable
  protected ResponseCart.TrialHour mTrialHour;

  /**
   * Only stores the views that the subclass casts out of its mapped slot array, so the parameter
   * order must match those casts. The subclass passes 0 as the observed-field count.
   */
  protected ActivityTrialCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, LayoutAccessPassBottomStripBinding cvAccessPass, MaterialCardView cvBrandLogo, DrawerLayout drawerLayout, ShapeableImageView ivBack, ShapeableImageView ivBrandLogo, ShapeableImageView ivCategoryAll, ShapeableImageView ivCategoryNext, ShapeableImageView ivCategoryPrev, ShapeableImageView ivTypeGrid, ShapeableImageView ivTypeList, LinearLayout llFilter, LinearLayout llFilterType, LinearLayout llInternet, LinearLayout llUnlock, RecyclerView rvCategoryList, RecyclerView rvSubcategory, PlayableItemsRecyclerView rvTrialGrid, PlayableItemsRecyclerView rvTrialList, SwipeRefreshLayout srTrialGrid, SwipeRefreshLayout srTrialList, IncludeHomeToolbarBinding toolbar, MaterialTextView tvError, MaterialTextView tvInternet, MaterialTextView tvSurpriseTime, MaterialTextView tvTitle, View vOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.cvAccessPass = cvAccessPass;
    this.cvBrandLogo = cvBrandLogo;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivCategoryAll = ivCategoryAll;
    this.ivCategoryNext = ivCategoryNext;
    this.ivCategoryPrev = ivCategoryPrev;
    this.ivTypeGrid = ivTypeGrid;
    this.ivTypeList = ivTypeList;
    this.llFilter = llFilter;
    this.llFilterType = llFilterType;
    this.llInternet = llInternet;
    this.llUnlock = llUnlock;
    this.rvCategoryList = rvCategoryList;
    this.rvSubcategory = rvSubcategory;
    this.rvTrialGrid = rvTrialGrid;
    this.rvTrialList = rvTrialList;
    this.srTrialGrid = srTrialGrid;
    this.srTrialList = srTrialList;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvInternet = tvInternet;
    this.tvSurpriseTime = tvSurpriseTime;
    this.tvTitle = tvTitle;
    this.vOptions = vOptions;
  }

  /**
   * Abstract so that the concrete binding decides what a new pass changes; there, a null pass
   * hides the strip.
   */
  public abstract void setAccessPass(@Nullable ResponseCart.TrialHour accessPass);

  @Nullable
  public ResponseCart.TrialHour getAccessPass() {
    return mAccessPass;
  }

  public abstract void setAvailedGift(@Nullable Boolean availedGift);

  @Nullable
  public Boolean getAvailedGift() {
    return mAvailedGift;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  public abstract void setTrialHour(@Nullable ResponseCart.TrialHour trialHour);

  @Nullable
  public ResponseCart.TrialHour getTrialHour() {
    return mTrialHour;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must attach the returned root
   * itself, for example with setContentView. It uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityTrialCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The library picks the binding class registered for this layout; the cast assumes that class
    // extends this one.
    return ViewDataBinding.<ActivityTrialCategoryListBinding>inflateInternal(inflater, R.layout.activity_trial_category_list, null, false, component);
  }
}
