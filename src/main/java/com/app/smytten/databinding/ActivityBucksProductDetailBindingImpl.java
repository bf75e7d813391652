/*
 * Binds the bucks product detail layout to its viewmodel; only the product's brand, title, bucks
 * and worth texts are bound, read from viewmodel.product, a MutableLiveData of
 * ResponseDiscoverProduct. Setting the viewmodel or a new product value sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the LiveData, reads its current value, and writes the four texts and the worth line's
 * visibility.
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

public class ActivityBucksProductDetailBindingImpl extends ActivityBucksProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root ConstraintLayout,
        // handed to the base as clRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.bg_toolbar, 2);
        sViewsWithIds.put(R.id.btn_in_cart, 3);
        sViewsWithIds.put(R.id.btn_refresh, 4);
        sViewsWithIds.put(R.id.btn_try_now, 5);
        sViewsWithIds.put(R.id.cl_combo, 6);
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.cv_back, 8);
        sViewsWithIds.put(R.id.cv_brand_logo, 9);
        sViewsWithIds.put(R.id.cv_cart, 10);
        sViewsWithIds.put(R.id.cv_rating, 11);
        sViewsWithIds.put(R.id.cv_use, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.iv_brand_logo, 14);
        sViewsWithIds.put(R.id.iv_shadow, 15);
        sViewsWithIds.put(R.id.ll_avg_rating, 16);
        sViewsWithIds.put(R.id.ll_footer, 17);
        sViewsWithIds.put(R.id.ll_include_desc, 18);
        sViewsWithIds.put(R.id.ll_internet, 19);
        sViewsWithIds.put(R.id.ll_loader, 20);
        sViewsWithIds.put(R.id.ns_scroll, 21);
        sViewsWithIds.put(R.id.rv_combo, 22);
        sViewsWithIds.put(R.id.rv_key_feature, 23);
        sViewsWithIds.put(R.id.tv_cart_count, 24);
        sViewsWithIds.put(R.id.tv_header_desc, 25);
        sViewsWithIds.put(R.id.tv_header_feature, 26);
        sViewsWithIds.put(R.id.tv_header_ingredients, 27);
        sViewsWithIds.put(R.id.tv_internet, 28);
        sViewsWithIds.put(R.id.tv_trial_review_all, 29);
        sViewsWithIds.put(R.id.view_footer, 30);
        sViewsWithIds.put(R.id.vp_product_images, 31);
        sViewsWithIds.put(R.id.wv_desc, 32);
    }
    // views
    /**
     * The product's brand, title, bucks and worth. They are bound and have no id, so they come
     * after the id-only views 1 to 32 in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBucksProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at 0, the 32 id views at 1 to 32 and the four bound text views at 33
        // to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityBucksProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: 0 is viewmodel.product.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.app.smytten.widget.dotindicator.ScrollingPagerIndicator) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.app.smytten.widget.LollipopFixedWebView) bindings[32]
            );
        // Clears the tag on each bound view, root included, once mapBindings has used it to find
        // that view.
        this.clRoot.setTag(null);
        // Views 33 to 36 are cast from their slots after super returns, since the base constructor
        // takes only the id views.
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, but the executeBindings mask includes it, so a full
                // invalidate rereads the viewmodel and the product.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than viewmodel.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only 0x2; the new viewmodel's product LiveData is picked up in
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; any other id falls through to false, and a false
        // result means no rebind is requested for that change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProduct((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseDiscoverProduct>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached only for local field 0, with the product LiveData as the changed object.
     */
    private boolean onChangeViewmodelProduct(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseDiscoverProduct> ViewmodelProduct, int fieldId) {
        // A new product value (a fetch, or the cart flag the add and remove re-emit) rereads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported for a single property id rather than BR._all is ignored; LiveData
        // changes arrive as BR._all.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the bits inside the lock means a setter that runs after this
        // point leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one viewmodel.
        com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseDiscoverProduct> viewmodelProduct = null;
        com.app.smytten.data.model.ResponseDiscoverProduct viewmodelProductGetValue = null;
        java.lang.String viewmodelProductBrandName = null;
        java.lang.String viewmodelProductTitle = null;
        java.lang.Integer viewmodelProductReferralPoint = null;
        java.lang.Integer viewmodelProductPrice = null;
        java.lang.String bucksText = null;
        java.lang.String worthText = null;
        // Its default is never used, because it is always reassigned in the same dirty branch that
        // later applies it.
        int worthVisibility = 0;

        // 0x7 is the product value (0x1), a new viewmodel (0x2) and invalidate all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // With no viewmodel nothing is read, and every text is set to null below.
                if (viewmodel != null) {
                    // read viewmodel.product
                    viewmodelProduct = viewmodel.getProduct();
                }
                // Registered even when null, so a replaced viewmodel's LiveData is let go.
                updateLiveDataRegistration(0, viewmodelProduct);

                // getValue returns the latest value already set; this pass never waits for one to
                // arrive.
                if (viewmodelProduct != null) {
                    // read viewmodel.product.getValue()
                    viewmodelProductGetValue = viewmodelProduct.getValue();
                }

                // Before the product loads every text stays empty and the worth line hidden.
                if (viewmodelProductGetValue != null) {
                    // read viewmodel.product.getValue().brand_name
                    viewmodelProductBrandName = viewmodelProductGetValue.getBrand_name();
                    // read viewmodel.product.getValue().title
                    viewmodelProductTitle = viewmodelProductGetValue.getTitle();
                    // read viewmodel.product.getValue().referral_point
                    viewmodelProductReferralPoint = viewmodelProductGetValue.getReferral_point();
                    // read viewmodel.product.getValue().price
                    viewmodelProductPrice = viewmodelProductGetValue.getPrice();
                    // read "" + viewmodel.product.getValue().referral_point
                    bucksText = ("") + (viewmodelProductReferralPoint);
                }
                // read @string/worth_rs, shown only for a price above 0
                worthText = mboundView36.getResources().getString(R.string.worth_rs, viewmodelProductPrice);
                // safeUnbox turns a null price into 0, so a missing price hides the line just as 0
                // does; a price of 499 gives VISIBLE, while 0 or -5 gives GONE.
                worthVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProductPrice) > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read step, so views are written only in a pass where the values above
        // were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text goes to its own view: brand to 33, title to 34, bucks to 35, worth to 36.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelProductBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewmodelProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, bucksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, worthText);
            // Visibility is set on every pass together with the text, so a price that drops to 0
            // hides a line that was shown before.
            this.mboundView36.setVisibility(worthVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.product
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
