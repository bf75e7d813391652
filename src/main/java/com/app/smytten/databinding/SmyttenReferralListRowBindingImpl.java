/*
 * Fills one referral list row from a TrialProductElementUiModel. It sets the product and label
 * images, brand, name and bucks, a "Worth" price line, an out-of-stock label and a dimmed proceed
 * card. The model is a plain variable with no observable fields, so updates come only through
 * setViewmodel (bit 0x1) or invalidateAll (bit 0x2), each followed by a rebind request.
 * executeBindings takes and clears those bits under the lock, derives every value from the model
 * in one pass and writes all nine bound views.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class SmyttenReferralListRowBindingImpl extends SmyttenReferralListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 13 are views known only by id. Slots 0 to 8 are the root and the tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.iv_bucks, 10);
        sViewsWithIds.put(R.id.tv_bucks_label, 11);
        sViewsWithIds.put(R.id.tv_try_now, 12);
        sViewsWithIds.put(R.id.iv_try_now, 13);
    }
    /**
     * All bits are set at the start, so a pending bind is reported before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmyttenReferralListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means this row never watches LiveData or observable fields.
        // Only setViewmodel or invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.ivLabel.setTag(null);
        this.ivTrial.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceed.setTag(null);
        this.tvBucks.setTag(null);
        this.tvCompany.setTag(null);
        this.tvOos.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no model set, the row shows the null-model defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass recomputes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the viewmodel variable
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setViewmodel during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel viewmodel = mViewmodel;
        java.lang.String viewmodelProductImage = null;
        java.lang.String stringRsViewmodelPrice = null;
        android.content.res.Resources llPriceResources = null;
        java.lang.Integer viewmodelQuantity = null;
        int viewmodelQuantityUnboxed = 0;
        boolean viewmodelQuantityPositive = false;
        boolean viewmodelQuantityZero = false;
        int viewmodelQuantityPositiveTvOosVisibility = 0;
        java.lang.String viewmodelBucks = null;
        java.lang.String viewmodelFeaturedIcon = null;
        java.lang.Integer viewmodelBucks1 = null;
        java.lang.String viewmodelBrand = null;
        float viewmodelQuantityZeroNCtaUpgradeViewAlpha05 = 0f;
        int viewmodelPrice = 0;
        int viewmodelPriceZeroTvPricePriceVisibilityTvPric = 0;
        java.lang.String viewmodelProductName = null;
        java.lang.String stringWorthRsViewmodelPrice = null;
        boolean viewmodelPricePositive = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, quantity and bucks stay null and price stays 0. The row then
                // shows no price line, a visible out-of-stock label, a half-transparent proceed
                // card and the text "null" in tvBucks.
                if (viewmodel != null) {
                    // read viewmodel.quantity
                    viewmodelQuantity = viewmodel.getQuantity();
                    // read viewmodel.productImage
                    viewmodelProductImage = viewmodel.getProductImage();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read viewmodel.brand
                    viewmodelBrand = viewmodel.getBrand();
                    // read viewmodel.featured_icon
                    viewmodelFeaturedIcon = viewmodel.getFeatured_icon();
                    // read viewmodel.productName
                    viewmodelProductName = viewmodel.getProductName();
                    // read viewmodel.bucks
                    viewmodelBucks1 = viewmodel.getBucks();
                }


                // read viewmodel.quantity unboxed
                viewmodelQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelQuantity);
                // read llPrice.getResources()
                llPriceResources = llPrice.getResources();
                // read llPriceResources.getString(R.string.rs, viewmodel.price)
                stringRsViewmodelPrice = llPriceResources.getString(R.string.rs, viewmodelPrice);
                // read viewmodel.price > 0
                viewmodelPricePositive = viewmodelPrice > 0;
                // read "" + viewmodel.bucks
                viewmodelBucks = ("" + viewmodelBucks1);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewmodelPricePositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.quantity > 0
                viewmodelQuantityPositive = viewmodelQuantityUnboxed > 0;
                // read viewmodel.quantity == 0
                viewmodelQuantityZero = viewmodelQuantityUnboxed == 0;
                // read "Worth " + llPriceResources.getString(R.string.rs, viewmodel.price)
                stringWorthRsViewmodelPrice = ("Worth " + stringRsViewmodelPrice);
                // read viewmodel.price > 0 ? View.VISIBLE : View.GONE
                viewmodelPriceZeroTvPricePriceVisibilityTvPric = ((viewmodelPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelQuantityPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewmodelQuantityZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.quantity > 0 ? View.INVISIBLE : View.VISIBLE
                viewmodelQuantityPositiveTvOosVisibility = ((viewmodelQuantityPositive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewmodel.quantity == 0 ? 0.5f : 1.0f
                viewmodelQuantityZeroNCtaUpgradeViewAlpha05 = viewmodelQuantityZero ? 0.5f : (float) 1.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivLabel, viewmodelFeaturedIcon);
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrial, viewmodelProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPrice, stringWorthRsViewmodelPrice);
            this.llPrice.setVisibility(viewmodelPriceZeroTvPricePriceVisibilityTvPric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucks, viewmodelBucks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewmodelBrand);
            this.tvOos.setVisibility(viewmodelQuantityPositiveTvOosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelProductName);
            // View.setAlpha needs API level 11, so the opacity step is skipped below it.
            if (getBuildSdkInt() >= 11) {
                this.proceed.setAlpha(viewmodelQuantityZeroNCtaUpgradeViewAlpha05);
            }
        }
    }
}
