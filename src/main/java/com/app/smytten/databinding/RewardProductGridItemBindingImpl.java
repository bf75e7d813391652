/*
 * Shows one reward product on a grid card: the image, title, brand, points value, a "Worth" price
 * line, an out-of-stock label and the alpha of the two add buttons. setViewmodel stores the model,
 * raises dirty bit 0x1 and asks for a rebind. executeBindings later takes a snapshot of the flags
 * and clears them under the lock, reads the model once, works out every display value, and then
 * writes those values to the views. The flags start as all ones, and invalidateAll in the
 * constructor sets them to 0x2, so the first pass binds every view even before a model is set.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RewardProductGridItemBindingImpl extends RewardProductGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 have no expression, so they are found by id alone. Slots 0–8 are the
        // views that mapBindings places by their binding tags, and it is exactly those slots whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bucks, 9);
        sViewsWithIds.put(R.id.tv_bucks_label, 10);
    }

    public RewardProductGridItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the root's view hierarchy into an array of 11 (indices 0–10). The
        // private constructor hands its entries to the base class by position, so each index must
        // match the cast and parameter order.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardProductGridItemBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.google.android.material.button.MaterialButton) bindingComponents[7]
            , (com.google.android.material.button.MaterialButton) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[4]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[0]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[3]
            );
        // mapBindings has already used these tags to find the views, so clearing them here loses
        // nothing. setRootTag then records this binding on the root view.
        this.btnAdd.setTag(null);
        this.btnAdded.setTag(null);
        this.ivTrial.setTag(null);
        this.llPrice.setTag(null);
        this.rootLayout.setTag(null);
        this.tvBucks.setTag(null);
        this.tvCompany.setTag(null);
        this.tvOos.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs last so that the first scheduled pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending bits with 0x2 alone. That is enough,
                // because 0x2 passes the 0x3 mask in executeBindings and recomputes everything.
                mDirtyFlags = 0x2L;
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
            // Only id 119 is accepted. Any other id returns false without touching state, and a
            // value of the wrong type fails the cast with ClassCastException.
            if (119 == variableId) {
                setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of updating the views at once, so
        // several setter calls in a row are served by one pass.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and change callbacks
        // never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setViewmodel call that arrives
            // while the views are being written raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelInventory = 0;
        java.lang.String viewmodelBrand = null;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel viewmodel = mViewmodel;
        float btnPlayAlpha = 0;
        java.lang.String viewmodelProductName = null;
        boolean viewmodelInStock = false;
        java.lang.String viewmodelProductImage = null;
        boolean viewmodelOutOfStock = false;
        int viewmodelReferralPoint = 0;
        int priceLayoutVisibility = 0;
        int viewmodelPrice = 0;
        int tvOosVisibility = 0;
        java.lang.String tvWorthTxt = null;
        java.lang.String stringValueOfViewmodelReferralPoint = null;
        boolean viewmodelPriceGtAndroidxDatabindingNumericViewmodelPrice0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read keeps its default: inventory 0 and price 0. The
                // card then shows half-alpha buttons and a visible out-of-stock label, hides the
                // price line (GONE), shows "0" points, and passes null image, brand and title. For
                // example, inventory 3 and price 499 give alpha 1.0, an INVISIBLE label, and a
                // VISIBLE price line reading "Worth " followed by R.string.rs formatted with 499.
                if (viewmodel != null) {
                    // read viewmodel.productImage
                    viewmodelProductImage = viewmodel.getProductImage();
                    // read viewmodel.inventory
                    viewmodelInventory = viewmodel.getInventory();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read viewmodel.referral_point
                    viewmodelReferralPoint = viewmodel.getReferralPoint();
                    // read viewmodel.brand
                    viewmodelBrand = viewmodel.getBrand();
                    // read viewmodel.productName
                    viewmodelProductName = viewmodel.getProductName();
                }


                // read viewmodel.inventory == 0
                viewmodelOutOfStock = (viewmodelInventory) == (0);
                // read viewmodel.inventory > 0
                viewmodelInStock = (viewmodelInventory) > (0);
                // read @string/rs
                java.lang.String androidStringRsViewmodelPrice = llPrice.getResources().getString(R.string.rs, viewmodelPrice);
                // read viewmodel.price > 0
                viewmodelPriceGtAndroidxDatabindingNumericViewmodelPrice0 = (viewmodelPrice) > (0);
                // read "" + viewmodel.referral_point
                stringValueOfViewmodelReferralPoint = "" + viewmodelReferralPoint;


                // read viewmodel.inventory == 0 ? 0.5f : 1.0f
                btnPlayAlpha = ((viewmodelOutOfStock) ? (0.5f) : (1.0f));
                // read (viewmodel.inventory > 0) ? View.INVISIBLE : View.VISIBLE
                tvOosVisibility = ((viewmodelInStock) ? (View.INVISIBLE) : (View.VISIBLE));
                // read "Worth " + @string/rs
                tvWorthTxt = "Worth " + androidStringRsViewmodelPrice;
                // read viewmodel.price > 0 ? View.VISIBLE : View.GONE
                priceLayoutVisibility = ((viewmodelPriceGtAndroidxDatabindingNumericViewmodelPrice0) ? (View.VISIBLE) : (View.GONE));
        }
        // A negative inventory is neither equal to 0 nor above 0. For example, -1 keeps alpha 1.0
        // but still shows the out-of-stock label.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the alpha change.
            if(getBuildSdkInt() >= 11) {
                this.btnAdd.setAlpha(btnPlayAlpha);
                this.btnAdded.setAlpha(btnPlayAlpha);
            }
            // Image loading is handed to the app's setImage helper with the product image string
            // as it was read.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrial, viewmodelProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPrice, tvWorthTxt);
            this.llPrice.setVisibility(priceLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucks, stringValueOfViewmodelReferralPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewmodelBrand);
            this.tvOos.setVisibility(tvOosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelProductName);
        }
    }
    // 0x1L: viewmodel, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
