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
        sIncludes.setIncludes(0,
            new String[] {"layout_ad_snackbar_detail", "layout_progress_black_hour", "include_home_toolbar"},
            new int[] {6, 7, 20},
            new int[] {R.layout.layout_ad_snackbar_detail, R.layout.layout_progress_black_hour, R.layout.include_home_toolbar});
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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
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
        setContainedBinding(this.includeAdCard);
        setContainedBinding(this.includeBhProgressCard);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    }

    public void setAdDetail(@Nullable java.lang.Boolean AdDetail) {
        this.mAdDetail = AdDetail;
    }

    public void setBhDetail(@Nullable java.lang.Boolean BhDetail) {
        this.mBhDetail = BhDetail;
    }

    public void setBhProgress(@Nullable com.app.smytten.data.model.BlackHourProgressModel.Content BhProgress) {
        this.mBhProgress = BhProgress;
    }

    public void setWalletActive(@Nullable java.lang.String WalletActive) {
        this.mWalletActive = WalletActive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAdCard);
        executeBindingsOn(includeBhProgressCard);
        executeBindingsOn(toolbar);
    }
}
