/*
 * Binds a ResponseProductDetail onto one grid cell. setViewmodel stores the model, sets flag 0x1
 * and asks for a rebind, while invalidateAll sets flag 0x2 instead. Either bit makes the next
 * executeBindings read the model once and write the favourite drawable, image, brand, name,
 * formatted price and cart quantity. The flags live in one long guarded by this object's lock.
 * Each pass copies and zeroes them first, so a model set during a pass marks the binding dirty
 * again.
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

public class RowProductGridBindingImpl extends RowProductGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 hold views found by id, slots 1 to 5 hold bound views located by tag, and
        // slot 0 is the root, making 15 slots in all.
        sViewsWithIds.put(R.id.btn_try_now, 6);
        sViewsWithIds.put(R.id.cv_black_hour, 7);
        sViewsWithIds.put(R.id.iv_ads, 8);
        sViewsWithIds.put(R.id.iv_fav, 9);
        sViewsWithIds.put(R.id.iv_label, 10);
        sViewsWithIds.put(R.id.iv_try_now, 11);
        sViewsWithIds.put(R.id.tv_minus, 12);
        sViewsWithIds.put(R.id.tv_plus, 13);
        sViewsWithIds.put(R.id.tv_try_now, 14);
    }
    // views
    /** The product's image, brand, name, price and cart quantity: bound views without an id. */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 means the model changed, and bit 0x2 means a full refresh. The all-ones start value
     * is replaced in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The root doubles as clRoot, so its tag is cleared through that field.
        this.clRoot.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are written at least once even if setViewmodel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full refresh
                // rewrites every bound view.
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
        // Any other variable id is ignored and reported with false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.data.model.ResponseProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseProductDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh if one is already queued.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewmodel property and then schedules the pass. The
        // views change on the next rebind, not inside this call.
        notifyPropertyChanged(BR.viewmodel);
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed inside the lock, a setViewmodel arriving mid-pass sets
            // 0x1 again and earns another pass.
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.ResponseProductDetail viewmodel = mViewmodel;
        java.lang.String viewmodelImage = null;
        java.lang.String viewmodelBrandName = null;
        java.lang.String viewmodelName = null;
        java.lang.Integer viewmodelPrice = null;
        // Defaults that apply when the model is null: not a favourite, and a quantity of 0.
        boolean viewmodelIsFavorite = false;
        int viewmodelProductCartQty = 0;
        java.lang.String priceText = null;
        java.lang.String qtyText = null;
        int qtyVisibility = 0;
        android.graphics.drawable.Drawable ivFavDrawable = null;

        // The lists write the cart button, the label and the heart's visibility themselves; they
        // set product_cart_qty and is_favorite on the model before handing it over.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every text is null, the heart gets the wishlist drawable, and
                // the quantity view is hidden.
                if (viewmodel != null) {
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read safeUnbox(viewmodel.is_favorite)
                    viewmodelIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.is_favorite);
                    // read safeUnbox(viewmodel.product_cart_qty)
                    viewmodelProductCartQty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.product_cart_qty);
                }
                // read viewmodel.price == null ? null : @string/rs
                priceText = ((viewmodelPrice == null) ? (null) : (mboundView4.getResources().getString(R.string.rs, viewmodelPrice)));
                // read String.valueOf(viewmodel.product_cart_qty), shown only for a quantity in the cart
                qtyText = java.lang.String.valueOf(viewmodelProductCartQty);
                // A quantity of 3 gives the text "3" with VISIBLE. A quantity of 0, or a null
                // product_cart_qty unboxed to 0, gives GONE, while the text is still set to "0".
                qtyVisibility = (((viewmodelProductCartQty) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.is_favorite ? @drawable/ic_red_heart : @drawable/ic_heart_wishlist
                ivFavDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFav.getContext(), ((viewmodelIsFavorite) ? (R.drawable.ic_red_heart) : (R.drawable.ic_heart_wishlist)));
        }
        // Uses the same mask as the block above, so values are computed and applied together.
        // Nothing is written when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFav, ivFavDrawable);
            // The image string goes to the app's setImage helper unchanged, null included.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView1, viewmodelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelName);
            // priceText is null whenever the model or its price is null, so getString never
            // receives a missing argument. A price of 250 is passed as the argument of the rs
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, qtyText);
            this.mboundView5.setVisibility(qtyVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
