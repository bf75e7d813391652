/*
 * Binds a TrialProductDetail to a product row. The public constructor maps the inflated views into
 * an 18-slot array, hands the named views to the parent binding and keeps six unnamed ones itself,
 * then marks everything dirty so the first pass fills the row. setViewmodel stores the model and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * object lock and, if either bit is set, recomputes every text, image and visibility from the
 * model in one pass. No observable fields are watched, so a change inside the model only shows
 * after setViewmodel or invalidateAll is called again.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RowFullSizeGridBindingImpl extends RowFullSizeGridBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_label, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.btn_try_now, 15);
        sViewsWithIds.put(R.id.tv_try_now, 16);
        sViewsWithIds.put(R.id.iv_try_now, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView6;
    private final android.widget.TextView mboundView7;

    public RowFullSizeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size, one more than the highest slot (17) used in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowFullSizeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which matches
        // onFieldChange always returning false. Slots 15, 14, 16 and 17 are the id-only views, and
        // root_layout arrives here as a CardView.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Each bound view's tag is cleared once mapBindings has placed it in the array.
        this.cvRating.setTag(null);
        this.ivAds.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvProductName.setTag(null);
        // The root tag ties the root view to this binding and is set before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 119 is accepted, and any other id returns false and leaves the binding
     * untouched. A value of the wrong type for 119 fails the cast with a ClassCastException, and
     * null is passed through, which empties the row on the next pass.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((com.app.smytten.data.model.frontlist.TrialProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and asks for a rebind, so the view updates themselves wait for executeBindings.
     * notifyPropertyChanged tells listeners of id 119 that the model changed.
     */
    public void setViewmodel(@Nullable com.app.smytten.data.model.frontlist.TrialProductDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setViewmodel call that lands mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPlaceholderColor = null;
        java.lang.String viewmodelMrpX1 = null;
        java.lang.String viewmodelPriceX1 = null;
        java.lang.String viewmodelImage = null;
        int viewmodelIsAdsViewVISIBLEViewGONE = 0;
        int viewmodelDiscountEmptyViewGONEViewVISIBLE = 0;
        int viewmodelSizeEmptyViewGONEViewVISIBLE = 0;
        int viewmodelPriceEqualsSellingPriceViewINVISIBLEViewVISIBLE = 0;
        // The model is read once into a local, and every value below comes from this single
        // snapshot.
        com.app.smytten.data.model.frontlist.TrialProductDetail viewmodel = mViewmodel;
        java.lang.String viewmodelName = null;
        int viewmodelRatingViewVISIBLEViewGONE = 0;
        int viewmodelDividerVisibility = 0;
        java.lang.String viewmodelRating = null;
        java.lang.String viewmodelSize = null;
        java.lang.String viewmodelDiscount = null;
        int viewmodelCvRatingVisibility = 0;
        java.lang.String viewmodelBrand = null;
        boolean viewmodelRatingNotPositive = false;
        boolean viewmodelSizeEmpty = false;

        // With a null model every getter result stays null, and safeUnbox turns the null Boolean
        // and Float into false and 0f. As a result the ad badge, discount, size, rating and
        // divider all end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean viewmodelIsAds = null;
                java.lang.Integer viewmodelPrice = null;
                java.lang.Integer viewmodelSellingPrice = null;
                java.lang.Float viewmodelAverageRating = null;

                if (viewmodel != null) {
                    // read viewmodel.isAds()
                    viewmodelIsAds = viewmodel.isAds();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read viewmodel.selling_price
                    viewmodelSellingPrice = viewmodel.getSelling_price();
                    // read viewmodel.discount
                    viewmodelDiscount = viewmodel.getDiscount();
                    // read viewmodel.size
                    viewmodelSize = viewmodel.getSize();
                    // read viewmodel.brand
                    viewmodelBrand = viewmodel.getBrand();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.placeholder_color
                    viewmodelPlaceholderColor = viewmodel.getPlaceholder_color();
                    // read viewmodel.image
                    viewmodelImage = viewmodel.getImage();
                    // read viewmodel.average_rating
                    viewmodelAverageRating = viewmodel.getAverage_rating();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAds())
                boolean viewmodelIsAdsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAds);
                // Both prices are formatted through the same rs string resource. The MRP text
                // later goes to setStrokeText and the selling price to plain setText.
                viewmodelMrpX1 = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelPrice);
                viewmodelPriceX1 = tvPrice.getResources().getString(R.string.rs, viewmodelSellingPrice);
                // read android.text.TextUtils.isEmpty(viewmodel.discount)
                boolean viewmodelDiscountEmpty = android.text.TextUtils.isEmpty(viewmodelDiscount);
                // read android.text.TextUtils.isEmpty(viewmodel.size)
                viewmodelSizeEmpty = android.text.TextUtils.isEmpty(viewmodelSize);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.average_rating)
                float viewmodelAverageRatingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAverageRating);

                // Equality is only checked when price is non-null, and Integer.equals with a null
                // selling price gives false. Example: price 499 with selling price 499 makes this
                // true and the MRP INVISIBLE, keeping its space, while 599 against 499 leaves it
                // VISIBLE.
                boolean viewmodelPriceEqualsSellingPrice = false;
                if (viewmodelPrice != null) {
                    // read viewmodel.price.equals(viewmodel.selling_price)
                    viewmodelPriceEqualsSellingPrice = viewmodelPrice.equals(viewmodelSellingPrice);
                }

                viewmodelIsAdsViewVISIBLEViewGONE = ((viewmodelIsAdsUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewmodelDiscountEmptyViewGONEViewVISIBLE = ((viewmodelDiscountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewmodelSizeEmptyViewGONEViewVISIBLE = ((viewmodelSizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: an average rating of 4.5 gives the text "4.5" and shows both the star
                // and the rating text. A rating of 0 or a missing one gives "0.0", which is still
                // set but hidden with GONE.
                viewmodelRatingNotPositive = viewmodelAverageRatingUnboxed <= 0.0f;
                viewmodelRating = java.lang.String.valueOf(viewmodelAverageRatingUnboxed);
                viewmodelPriceEqualsSellingPriceViewINVISIBLEViewVISIBLE = ((viewmodelPriceEqualsSellingPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                viewmodelRatingViewVISIBLEViewGONE = ((viewmodelAverageRatingUnboxed > 0.0f) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Relies on viewmodelRatingNotPositive and viewmodelSizeEmpty computed in the block above,
        // which runs under the same flag test.
        if ((dirtyFlags & 0x3L) != 0) {
                // the divider needs both a rating and a size; the rating card only hides when both are missing
                boolean hideDivider = viewmodelRatingNotPositive ? true : viewmodelSizeEmpty;
                // Example: rating 4.5 with size "50 ml" shows both card and divider, and rating 0
                // with size "50 ml" keeps the card but drops the divider. Rating 0 with an empty
                // size makes the card INVISIBLE, so it still takes space in the layout.
                boolean hideRatingCard = viewmodelRatingNotPositive ? viewmodelSizeEmpty : false;
                viewmodelCvRatingVisibility = ((hideRatingCard) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                viewmodelDividerVisibility = ((hideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view listed here is written on each pass, so none keeps a value left over from
            // a previous model.
            this.cvRating.setVisibility(viewmodelCvRatingVisibility);
            this.ivAds.setVisibility(viewmodelIsAdsViewVISIBLEViewGONE);
            // The image URL and placeholder color go together to the app's setImage adapter for
            // the main product image.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrialGrid, viewmodelImage, viewmodelPlaceholderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelDiscount);
            this.mboundView11.setVisibility(viewmodelDiscountEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelRatingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelRating);
            this.mboundView5.setVisibility(viewmodelRatingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelSize);
            this.mboundView7.setVisibility(viewmodelSizeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, viewmodelBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewmodelPriceX1);
            this.tvProductGridMrp.setVisibility(viewmodelPriceEqualsSellingPriceViewINVISIBLEViewVISIBLE);
            // Visibility is applied before the text, and setStrokeText still receives the
            // formatted MRP when the view has just been made INVISIBLE.
            com.app.smytten.widget.MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, viewmodelMrpX1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewmodelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
