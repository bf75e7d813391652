/*
 * Binds one TrialProductElementUiModel to a product card of nineteen views. The constructor maps
 * the views by id, and setProduct stores the model and marks it dirty. executeBindings later
 * derives texts, a point label, a worth line and a wishlist icon from the model. A long of dirty
 * bits, guarded by the instance lock, is the state shared between the setters and the rebind pass:
 * bit 0x1 marks a changed product and bit 0x2 a full redraw. BR.product is the only id setVariable
 * accepts.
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

public class ItemTrialProductBindingImpl extends ItemTrialProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids use slots 1 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_try_now, 1);
        sViewsWithIds.put(R.id.cl_trial_section, 2);
        sViewsWithIds.put(R.id.cv_black_hour, 3);
        sViewsWithIds.put(R.id.cv_product_card, 4);
        sViewsWithIds.put(R.id.cv_product_image, 5);
        sViewsWithIds.put(R.id.iv_black_hour, 6);
        sViewsWithIds.put(R.id.iv_label, 7);
        sViewsWithIds.put(R.id.iv_try_now, 8);
        sViewsWithIds.put(R.id.iv_wishlist, 9);
        sViewsWithIds.put(R.id.pb_product_cart, 10);
        sViewsWithIds.put(R.id.tv_earn_text, 11);
        sViewsWithIds.put(R.id.tv_product_brand, 12);
        sViewsWithIds.put(R.id.tv_product_title, 13);
        sViewsWithIds.put(R.id.tv_trial_point_label, 14);
        sViewsWithIds.put(R.id.tv_trial_points, 15);
        sViewsWithIds.put(R.id.tv_tried, 16);
        sViewsWithIds.put(R.id.tv_try_now, 17);
        sViewsWithIds.put(R.id.tv_worth, 18);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so a new
     * binding starts with a full pass pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrialProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTrialProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. That
        // is why the root from slot 0 is passed between slots 10 and 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root's tag after mapping. setRootTag then links this binding to the root, and
        // invalidateAll requests the first full bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1. Nothing is lost, because
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // Any other id is ignored and reported with false.
        if (BR.product == variableId) {
            setProduct((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The OR keeps any other pending bit. The bit stays set until the next executeBindings
            // takes its snapshot.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.product are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A setProduct arriving after this
            // point sets a fresh bit that survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one model even if
        // setProduct replaces it meanwhile.
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel product = mProduct;
        java.lang.String productProductImage = null;
        java.lang.String productBrand = null;
        java.lang.String productProductName = null;
        int productNumberOfPointCostPrice = 0;
        int productPrice = 0;
        boolean productIsAddedToWishList = false;
        java.lang.String pointsText = null;
        java.lang.String pointsLabelText = null;
        java.lang.String worthText = null;
        int worthVisibility = 0;
        android.graphics.drawable.Drawable ivWishlistDrawable = null;

        // Either bit passes the 0x3 mask. For example, after setProduct dirtyFlags is 0x1, and 0x1
        // & 0x3 = 0x1, so every value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the texts empty, 0 points, no worth line and an outline heart.
                if (product != null) {
                    // read product.productImage
                    productProductImage = product.getProductImage();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.numberOfPointCostPrice
                    productNumberOfPointCostPrice = product.getNumberOfPointCostPrice();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.isAddedToWishList
                    productIsAddedToWishList = product.isAddedToWishList();
                }
                // read String.valueOf(product.numberOfPointCostPrice)
                pointsText = java.lang.String.valueOf(productNumberOfPointCostPrice);
                // read product.numberOfPointCostPrice > 1 ? @string/trial_n_points : @string/trial_n_point
                pointsLabelText = tvTrialPointLabel.getResources().getString(((productNumberOfPointCostPrice) > (1)) ? (R.string.trial_n_points) : (R.string.trial_n_point));
                // read @string/worth_rs, shown only for a price above 0
                worthText = tvWorth.getResources().getString(R.string.worth_rs, productPrice);
                // For a price of 250 the worth line is VISIBLE and formatted with 250. A price of
                // 0 or below gives GONE, although the text above is still formatted.
                worthVisibility = (((productPrice) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.isAddedToWishList ? @drawable/ic_red_heart : @drawable/ic_heart_wishlist
                ivWishlistDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), ((productIsAddedToWishList) ? (R.drawable.ic_red_heart) : (R.drawable.ic_heart_wishlist)));
        }
        // Uses the same mask as the computation block, so values computed there are always applied
        // in the same pass. When neither bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The payload path sets the same product again, so a wishlist toggle redraws the heart.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.cvProductImage, productProductImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, productBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productProductName);
            // The label uses trial_n_points only for counts above 1. A count of 3 gives the plural
            // resource, while 1 and 0 both give trial_n_point.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialPointLabel, pointsLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialPoints, pointsText);
            // The worth text is written even when the next line hides it, so the view holds a
            // formatted value for a price of 0 as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorth, worthText);
            this.tvWorth.setVisibility(worthVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
