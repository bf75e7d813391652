/*
 * Binds one TrialProductElementUiModel to a grid row of views. setProduct stores the model and
 * sets bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind through requestRebind.
 * executeBindings takes and clears the shared mDirtyFlags under the object's lock. It then reads
 * each model getter once, derives texts, a drawable and visibilities from the values, and writes
 * all of them to the views in one pass. A null model leaves every local at its default, so the row
 * still binds with zero price and rating and null strings. The constructor needs the slot array
 * from mapBindings before it can clear tags and schedule the first bind.
 */
package com.app.smytten.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.data.model.frontlist.FeedbackRedirect;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel;
import com.app.smytten.widget.MyBindingAdapterKt;

/**
 * Holds six bound views (mboundView0, 6, 7, 8, 9 and 14) that the base class does not expose as
 * fields. executeBindings fills these and the base class views from mProduct each time bit 0x1 or
 * 0x2 is set.
 */
public class RowTrialListGridBindingImpl extends RowTrialListGridBinding  {

    /**
     * Set to null in the static block, since this layout includes no other layouts; it is passed
     * to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots, 19 to 25, in the
        // array from mapBindings. This lets the constructor still hand them to the base class, for
        // example root_layout at slot 19 and btn_try_now at slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 19);
        sViewsWithIds.put(R.id.iv_label, 20);
        sViewsWithIds.put(R.id.tv_tried, 21);
        sViewsWithIds.put(R.id.cv_product_card, 22);
        sViewsWithIds.put(R.id.btn_try_now, 23);
        sViewsWithIds.put(R.id.tv_try_now, 24);
        sViewsWithIds.put(R.id.iv_try_now, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated hierarchy into an array of 26 slots, one per view this binding knows, and
     * hands it to the private constructor.
     */
    public RowTrialListGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowTrialListGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the base class by slot, in the order of its constructor parameters. The
        // slot numbers must match those that mapBindings assigned, such as slots 19 to 25 from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the view tags, which mapBindings read to place each bound view in its slot.
        this.clTrialSection.setTag(null);
        this.cvBlackHour.setTag(null);
        this.cvProductImage.setTag(null);
        this.ivAds.setTag(null);
        this.ivBlackHour.setTag(null);
        this.ivWishlist.setTag(null);
        this.llRating.setTag(null);
        // The six bound views that have no field in the base class are kept here, taken from slots
        // 0, 14, 6, 7, 8 and 9.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.google.android.material.imageview.ShapeableImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEarnText.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvTrialPointLabel.setTag(null);
        this.tvTrialPoints.setTag(null);
        this.tvWorth.setTag(null);
        // Registers the binding on the root view. invalidateAll then schedules the first bind, so
        // the views are filled even before setProduct is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing them. That bit falls inside the 0x3 mask
     * tested by executeBindings, so the next pass rebinds every view from the current model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit set by setProduct or invalidateAll has not yet been
     * cleared by executeBindings.
     */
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
     * Accepts only variable id 88 and casts the value to TrialProductElementUiModel, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setProduct((TrialProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so a bind that picks up the flag
     * also sees the new model. It then notifies listeners of id 88 and asks for a rebind.
     */
    @Override
    public void setProduct(@Nullable TrialProductElementUiModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields of the model. A changed value in the
     * model only shows after setProduct or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three steps: derive values from the model, derive the divider and rating row
     * visibility from two of those values, then write everything to the views. Each step runs only
     * when bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A setProduct call made during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProduct once into a local, so every view in this pass comes from the same model.
        TrialProductElementUiModel trialViewmodel = mProduct;
        // These defaults stand for a null model: no wishlist, price 0, rating 0 and null strings.
        // With them the worth text, ads icon, rating and size are hidden, the title gets two lines
        // and the trial section is visible.
        boolean trialViewmodelIsAddedToWishList = false;
        FeedbackRedirect trialViewmodelRedirect = null;
        int trialViewmodelPrice = 0;
        String trialViewmodelAdId = null;
        String trialViewmodelProductName = null;
        String trialViewmodelProductImage = null;
        String trialViewmodelBrand = null;
        String trialViewmodelFreeGiftIcon = null;
        float trialViewmodelTotalAverageRating = 0f;
        String trialViewmodelSize = null;
        int trialViewmodelNumberOfPointCostPrice = 0;
        String trialViewmodelRedirectEarnKey = null;
        Drawable ivWishlistDrawable = null;
        String tvWorthText = null;
        String ratingText = null;
        String pointsText = null;
        String pointsLabelText = null;
        boolean ratingNotPositive = false;
        boolean sizeIsEmpty = false;
        int worthVisibility = 0;
        int titleLines = 0;
        int adsVisibility = 0;
        int wishlistVisibility = 0;
        int blackHourVisibility = 0;
        int ratingValueVisibility = 0;
        int sizeVisibility = 0;
        int trialSectionVisibility = 0;
        int earnTextVisibility = 0;
        int dividerVisibility = 0;
        int ratingLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (trialViewmodel != null) {
                    trialViewmodelIsAddedToWishList = trialViewmodel.isAddedToWishList();
                    trialViewmodelRedirect = trialViewmodel.getRedirect();
                    trialViewmodelPrice = trialViewmodel.getPrice();
                    trialViewmodelAdId = trialViewmodel.getAdId();
                    trialViewmodelProductName = trialViewmodel.getProductName();
                    trialViewmodelProductImage = trialViewmodel.getProductImage();
                    trialViewmodelBrand = trialViewmodel.getBrand();
                    trialViewmodelFreeGiftIcon = trialViewmodel.getFreeGiftIcon();
                    trialViewmodelTotalAverageRating = trialViewmodel.getTotalAverageRating();
                    trialViewmodelSize = trialViewmodel.getSize();
                    trialViewmodelNumberOfPointCostPrice = trialViewmodel.getNumberOfPointCostPrice();
                }
                // Branch bits are ORed only into the local copy of the flags. The view writes
                // below depend on the 0x3 test.
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelIsAddedToWishList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read trialViewmodel.isAddedToWishList ? @drawable/ic_red_heart : @drawable/ic_heart_wishlist
                ivWishlistDrawable = AppCompatResources.getDrawable(trialViewmodelIsAddedToWishList ? ivWishlist.getContext() : ivWishlist.getContext(),trialViewmodelIsAddedToWishList ? R.drawable.ic_red_heart: R.drawable.ic_heart_wishlist );
                // read @string/worth_rs
                tvWorthText = tvWorth.getResources().getString(R.string.worth_rs, trialViewmodelPrice);
                // Price above zero is the only test for showing tvWorth. A price of 0 or below
                // hides it, although its text is still formatted from R.string.worth_rs.
                boolean trialViewmodelPriceAboveZero = trialViewmodelPrice > 0;
                // TextUtils.isEmpty treats null and "" alike, so both a missing ad id and a blank
                // one hide ivAds.
                boolean trialViewmodelAdIdIsEmpty = TextUtils.isEmpty(trialViewmodelAdId);
                // An empty free gift icon shows the wishlist heart and hides the black hour card,
                // and a non-empty one does the reverse. Exactly one of the two is visible.
                boolean trialViewmodelFreeGiftIconIsEmpty = TextUtils.isEmpty(trialViewmodelFreeGiftIcon);
                // Zero and negative ratings both count as no rating, including the 0 default of a
                // null model.
                ratingNotPositive = trialViewmodelTotalAverageRating <= 0f;
                // String.valueOf on a float prints a decimal part, so a rating of 4 shows as "4.0"
                // and 4.25 as "4.25".
                ratingText = String.valueOf(trialViewmodelTotalAverageRating);
                sizeIsEmpty = TextUtils.isEmpty(trialViewmodelSize);
                pointsText = String.valueOf(trialViewmodelNumberOfPointCostPrice);
                // Only counts above 1 take the plural label, so 1 and 0 both use
                // R.string.trial_n_point. tvTrialPoints shows the raw count, for example "3"
                // beside the plural label.
                boolean trialViewmodelHasSeveralPoints = trialViewmodelNumberOfPointCostPrice > 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelPriceAboveZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelFreeGiftIconIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ratingNotPositive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sizeIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelHasSeveralPoints) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read trialViewmodel.redirect.earn_key
                if (trialViewmodelRedirect != null) {
                    // A null redirect leaves the earn key null. That counts as empty below, so the
                    // trial section shows instead of the earn text.
                    trialViewmodelRedirectEarnKey = trialViewmodelRedirect.getEarn_key();
                }
                worthVisibility = ((trialViewmodelPriceAboveZero) ? (View.VISIBLE) : (View.GONE));
                // priced products get a single title line, others two
                titleLines = ((trialViewmodelPriceAboveZero) ? (1) : (2));
                boolean trialViewmodelAdIdIsPresent = !trialViewmodelAdIdIsEmpty;
                wishlistVisibility = ((trialViewmodelFreeGiftIconIsEmpty) ? (View.VISIBLE) : (View.GONE));
                blackHourVisibility = ((trialViewmodelFreeGiftIconIsEmpty) ? (View.GONE) : (View.VISIBLE));
                ratingValueVisibility = ((ratingNotPositive) ? (View.GONE) : (View.VISIBLE));
                sizeVisibility = ((sizeIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read trialViewmodel.numberOfPointCostPrice>1 ? @string/trial_n_points : @string/trial_n_point
                pointsLabelText = ((trialViewmodelHasSeveralPoints) ? (tvTrialPointLabel.getResources().getString(R.string.trial_n_points)) : (tvTrialPointLabel.getResources().getString(R.string.trial_n_point)));
                // An empty or missing earn key shows clTrialSection and hides both tvEarnText and
                // mboundView14, and a present key does the opposite. The trial section and the
                // earn text never show together.
                boolean trialViewmodelRedirectEarnKeyIsEmpty = TextUtils.isEmpty(trialViewmodelRedirectEarnKey);
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelAdIdIsPresent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(trialViewmodelRedirectEarnKeyIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                adsVisibility = ((trialViewmodelAdIdIsPresent) ? (View.VISIBLE) : (View.GONE));
                trialSectionVisibility = ((trialViewmodelRedirectEarnKeyIsEmpty) ? (View.VISIBLE) : (View.GONE));
                earnTextVisibility = ((trialViewmodelRedirectEarnKeyIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs after the first block because it reuses ratingNotPositive and sizeIsEmpty computed
        // there. With neither dirty bit set, this block and the writes below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // the divider needs both rating and size, the rating row needs either
                boolean hideDivider = ratingNotPositive || sizeIsEmpty;
                // For example, rating 4.2 with an empty size hides the divider but keeps llRating,
                // and rating 0 with size "50 ml" does the same. Only a missing rating together
                // with a missing size hides the whole row.
                boolean hideRatingLayout = ratingNotPositive && sizeIsEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hideDivider) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hideRatingLayout) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                dividerVisibility = ((hideDivider) ? (View.GONE) : (View.VISIBLE));
                ratingLayoutVisibility = ((hideRatingLayout) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes every bound view on each dirty pass, including values that did not change, so a
        // row rebound to another product keeps nothing from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
                this.clTrialSection.setVisibility(trialSectionVisibility);
                this.cvBlackHour.setVisibility(blackHourVisibility);
                // The product image and the free gift icon load through ImageUtilsKt.setImage with
                // the raw strings, which are null for a null model.
                ImageUtilsKt.setImage(this.cvProductImage, trialViewmodelProductImage);
                this.ivAds.setVisibility(adsVisibility);
                ImageUtilsKt.setImage(this.ivBlackHour, trialViewmodelFreeGiftIcon);
                // The heart drawable is resolved through AppCompatResources with the view's
                // context: ic_red_heart when wishlisted, ic_heart_wishlist otherwise.
                ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistDrawable);
                this.ivWishlist.setVisibility(wishlistVisibility);
                this.llRating.setVisibility(ratingLayoutVisibility);
                // mboundView14 shares its visibility with tvEarnText, so both follow the earn key.
                this.mboundView14.setVisibility(earnTextVisibility);
                // The rating icon in mboundView6 and the value in mboundView7 share one
                // visibility. The value text is still set while hidden.
                this.mboundView6.setVisibility(ratingValueVisibility);
                TextViewBindingAdapter.setText(this.mboundView7, ratingText);
                this.mboundView7.setVisibility(ratingValueVisibility);
                // mboundView8 sits in the rating row and is visible only when both the rating and
                // the size are present.
                this.mboundView8.setVisibility(dividerVisibility);
                TextViewBindingAdapter.setText(this.mboundView9, trialViewmodelSize);
                this.mboundView9.setVisibility(sizeVisibility);
                this.tvEarnText.setVisibility(earnTextVisibility);
                // setLogo receives the earn key after the visibility call. With a null key the
                // view is already gone.
                MyBindingAdapterKt.setLogo(this.tvEarnText, trialViewmodelRedirectEarnKey);
                TextViewBindingAdapter.setText(this.tvProductBrand, trialViewmodelBrand);
                // Setting min and max lines to the same number fixes the title at exactly
                // titleLines lines, so rows of the same kind keep the same height.
                this.tvProductTitle.setMaxLines(titleLines);
                this.tvProductTitle.setMinLines(titleLines);
                TextViewBindingAdapter.setText(this.tvProductTitle, trialViewmodelProductName);
                TextViewBindingAdapter.setText(this.tvTrialPointLabel, pointsLabelText);
                TextViewBindingAdapter.setText(this.tvTrialPoints, pointsText);
                TextViewBindingAdapter.setText(this.tvWorth, tvWorthText);
                this.tvWorth.setVisibility(worthVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
