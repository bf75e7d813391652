/*
 * Binds a ShopProductElementUiModel to the grid product card: image, brand, name, size, rating,
 * price, MRP, discount, offer text, favorite heart, free-gift and featured icons, and cart
 * quantity. It uses the same scheme as the other bindings here. The constructors store the views
 * once; setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind; and
 * executeBindings snapshots and clears those bits before writing. executeBindings works in two
 * passes. The first derives values straight from the model. The second combines the rating and
 * size results into the visibility of the rating card and of the view between them.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class ItemShopProductGridBindingImpl extends ItemShopProductGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 20 to 26 of the 27-slot bindings array; slots 0 to 19 are
        // located through binding tags.
        sViewsWithIds.put(R.id.cl_root, 20);
        sViewsWithIds.put(R.id.iv_ads, 21);
        sViewsWithIds.put(R.id.v_card, 22);
        sViewsWithIds.put(R.id.tv_try_now, 23);
        sViewsWithIds.put(R.id.iv_try_now, 24);
        sViewsWithIds.put(R.id.tv_minus, 25);
        sViewsWithIds.put(R.id.tv_plus, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The id-less bound views are kept here. mboundView6 is an ImageView and mboundView7 the
     * rating text, both shown only when rating > 0. mboundView8 is hidden when either rating or
     * size is missing. mboundView9 holds the size and mboundView14 the discount.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemShopProductGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 27 slots: 20 tagged plus 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemShopProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. For example, bindings[0] is
        // the ConstraintLayout root, passed as container.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Removes the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.btnTryNow.setTag(null);
        this.container.setTag(null);
        this.cvBlackHour.setTag(null);
        this.cvQty.setTag(null);
        this.cvRating.setTag(null);
        this.ivBlackHour.setTag(null);
        this.ivFav.setTag(null);
        this.ivLabel.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvOfferCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        // Lets the binding be retrieved from its root view.
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; alone it satisfies every 0x3 mask test below, so
                // assigning rather than ORing loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings takes its snapshot and zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewmodel is rejected with false; a wrong object type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel Viewmodel) {
        // Assigned before the bit is set so the scheduled rebind always sees this model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        // The rebind is deferred, so several setter calls before the next pass collapse into one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no registered observable fields, so only setViewmodel and
        // invalidateAll trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter that races with this pass raises bits for the
        // next one instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelGetQuantity = null;
        java.lang.String viewmodelFreeGiftIcon = null;
        java.lang.String viewmodelOfferText = null;
        int viewmodelGetPrice = 0;
        java.lang.String viewmodelFeaturedIcon = null;
        boolean viewmodelFavorite = false;
        java.lang.String viewmodelGetDiscount = null;
        java.lang.String viewmodelGetPlaceholderColor = null;
        int viewmodelGetProductCartQty = 0;
        java.lang.String viewmodelProductName = null;
        java.lang.String viewmodelProductImage = null;
        java.lang.String viewmodelSize = null;
        java.lang.String viewmodelBrand = null;
        java.lang.Float viewmodelRating = null;
        int viewmodelGetMrp = 0;
        java.lang.String tvPriceResourcesGetString = null;
        java.lang.String tvProductGridMrpResourcesGetString = null;
        android.graphics.drawable.Drawable ivFavViewmodelFavoriteCompatGetDrawableIvFavGetContextR = null;
        java.lang.String viewmodelGetProductCartQtyString = null;
        java.lang.String viewmodelRatingString = null;
        boolean viewmodelSizeEmpty = false;
        boolean viewmodelRatingLessThanOrEqual0 = false;
        int viewmodelGetFreeGiftIconViewGONE = 0;
        int viewmodelGetOfferTextViewGONE = 0;
        int tvProductNameLines = 0;
        int viewmodelSizeViewGONE = 0;
        int viewmodelRatingViewVISIBLEViewGONE = 0;
        int tvProductGridMrpVisibility = 0;
        float viewmodelGetQuantityGt0Alpha = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default. Favorite is false, so the
                // ic_heart_wishlist drawable is used. Rating becomes 0 after unboxing, so the
                // rating views are hidden. Empty offer, size and free-gift values hide their
                // views.
                if (viewmodel != null) {
                    // read viewmodel.getQuantity()
                    viewmodelGetQuantity = viewmodel.getQuantity();
                    // read viewmodel.getFreeGiftIcon()
                    viewmodelFreeGiftIcon = viewmodel.getFreeGiftIcon();
                    // read viewmodel.getOfferText()
                    viewmodelOfferText = viewmodel.getOfferText();
                    // read viewmodel.getPrice()
                    viewmodelGetPrice = viewmodel.getPrice();
                    // read viewmodel.getFeaturedIcon()
                    viewmodelFeaturedIcon = viewmodel.getFeaturedIcon();
                    // read viewmodel.isFavorite()
                    viewmodelFavorite = viewmodel.isFavorite();
                    // read viewmodel.getDiscount()
                    viewmodelGetDiscount = viewmodel.getDiscount();
                    // read viewmodel.getPlaceholderColor()
                    viewmodelGetPlaceholderColor = viewmodel.getPlaceholderColor();
                    // read viewmodel.getProductCartQty()
                    viewmodelGetProductCartQty = viewmodel.getProductCartQty();
                    // read viewmodel.getProductName()
                    viewmodelProductName = viewmodel.getProductName();
                    // read viewmodel.getProductImage()
                    viewmodelProductImage = viewmodel.getProductImage();
                    // read viewmodel.getSize()
                    viewmodelSize = viewmodel.getSize();
                    // read viewmodel.getBrand()
                    viewmodelBrand = viewmodel.getBrand();
                    // read viewmodel.getRating()
                    viewmodelRating = viewmodel.getRating();
                    // read viewmodel.getMrp()
                    viewmodelGetMrp = viewmodel.getMrp();
                }
            // These ORs, here and below, only note which branch was taken in the local copy;
            // mDirtyFlags itself is not changed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelFavorite) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // A null quantity unboxes to 0, which later gives the half alpha.
                int viewmodelGetQuantityUnboxed = safeUnbox(viewmodelGetQuantity);
                // read TextUtils.isEmpty(viewmodel.getFreeGiftIcon())
                boolean viewmodelFreeGiftIconEmpty = android.text.TextUtils.isEmpty(viewmodelFreeGiftIcon);
                // read TextUtils.isEmpty(viewmodel.getOfferText())
                boolean viewmodelOfferTextEmpty = android.text.TextUtils.isEmpty(viewmodelOfferText);
                // read tvPrice.getResources().getString(R.string.rs, viewmodel.getPrice())
                tvPriceResourcesGetString = tvPrice.getResources().getString(R.string.rs, viewmodelGetPrice);
                // read (viewmodel.isFavorite()) ? R.drawable.ic_red_heart : R.drawable.ic_heart_wishlist
                ivFavViewmodelFavoriteCompatGetDrawableIvFavGetContextR = viewmodelFavorite ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFav.getContext(), com.app.smytten.R.drawable.ic_red_heart)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFav.getContext(), com.app.smytten.R.drawable.ic_heart_wishlist));
                // read String.valueOf(viewmodel.getProductCartQty())
                viewmodelGetProductCartQtyString = java.lang.String.valueOf(viewmodelGetProductCartQty);
                // read TextUtils.isEmpty(viewmodel.getSize())
                viewmodelSizeEmpty = android.text.TextUtils.isEmpty(viewmodelSize);
                // A null rating unboxes to 0f, so it is treated like a zero rating: its text
                // becomes "0.0" and the <= 0 branches apply.
                float viewmodelRatingUnboxed = safeUnbox(viewmodelRating);
                // read viewmodel.getMrp() == viewmodel.getPrice()
                boolean viewmodelGetMrpEqualsPrice = viewmodelGetMrp == viewmodelGetPrice;
                // read tvProductGridMrp.getResources().getString(R.string.rs, viewmodel.getMrp())
                tvProductGridMrpResourcesGetString = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelGetMrp);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelFreeGiftIconEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Empty offer text drives two results, the offer view's visibility and the product
            // name's line count, so two branch bits are recorded.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelOfferTextEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelSizeEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelGetMrpEqualsPrice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewmodel.getQuantity() > 0
                boolean viewmodelGetQuantityGt0 = viewmodelGetQuantityUnboxed > 0;
                // read TextUtils.isEmpty(viewmodel.getFreeGiftIcon()) ? View.GONE : View.VISIBLE
                viewmodelGetFreeGiftIconViewGONE = viewmodelFreeGiftIconEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(viewmodel.getOfferText()) ? View.GONE : View.VISIBLE
                viewmodelGetOfferTextViewGONE = viewmodelOfferTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(viewmodel.getOfferText()) ? 2 : 1
                tvProductNameLines = viewmodelOfferTextEmpty ? 2 : 1;
                // read TextUtils.isEmpty(viewmodel.getSize()) ? View.GONE : View.VISIBLE
                viewmodelSizeViewGONE = viewmodelSizeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read String.valueOf(viewmodel.getRating())
                viewmodelRatingString = java.lang.String.valueOf(viewmodelRatingUnboxed);
                // read viewmodel.getRating() <= 0
                viewmodelRatingLessThanOrEqual0 = viewmodelRatingUnboxed <= 0f;
                // read viewmodel.getRating() > 0
                boolean viewmodelRatingGt0 = viewmodelRatingUnboxed > 0f;
                // read viewmodel.getMrp() == viewmodel.getPrice() ? View.INVISIBLE : View.VISIBLE
                tvProductGridMrpVisibility = viewmodelGetMrpEqualsPrice ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // The bits for the quantity test are recorded here because its boolean was only just
            // computed above.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelGetQuantityGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Rating <= 0 feeds both the combined divider test and the rating card test in the
            // second pass, hence two bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelRatingLessThanOrEqual0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelRatingGt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewmodel.getRating() > 0 ? View.VISIBLE : View.GONE
                viewmodelRatingViewVISIBLEViewGONE = viewmodelRatingGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // half alpha when the quantity is not above 0
                viewmodelGetQuantityGt0Alpha = viewmodelGetQuantityGt0 ? 1f : 0.5f;
        }
        // Second pass. These values need both the rating and the size results from the first pass,
        // so they are computed only after both exist.
        int cvRatingVisibility = 0;
        int mboundView8Visibility = 0;
        // Worked cases. Rating 0 with size "100 ml" hides mboundView8, leaves cvRating VISIBLE and
        // hides the star and rating text. Rating 4.2 with empty size hides mboundView8 and keeps
        // the card. Both missing makes cvRating INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewmodel.getRating() <= 0 || TextUtils.isEmpty(viewmodel.getSize())
                boolean mboundView8Gone = viewmodelRatingLessThanOrEqual0 ? true : viewmodelSizeEmpty;
                // read viewmodel.getRating() <= 0 && TextUtils.isEmpty(viewmodel.getSize())
                boolean cvRatingInvisible = viewmodelRatingLessThanOrEqual0 ? viewmodelSizeEmpty : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (mboundView8Gone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cvRatingInvisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // INVISIBLE rather than GONE keeps the rating card's space in layout when there is
                // neither a rating nor a size.
                cvRatingVisibility = cvRatingInvisible ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                mboundView8Visibility = mboundView8Gone ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All view writes happen here together, only when the viewmodel changed (0x1) or a full
        // refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha needs API 11, so older builds skip only the quantity-based dimming.
            if(getBuildSdkInt() >= 11) {
                    this.btnTryNow.setAlpha(viewmodelGetQuantityGt0Alpha);
                    this.cvQty.setAlpha(viewmodelGetQuantityGt0Alpha);
            }
                // The free-gift card is GONE when getFreeGiftIcon() is null or empty; otherwise it
                // is shown and the icon is passed to setImage below.
                this.cvBlackHour.setVisibility(viewmodelGetFreeGiftIconViewGONE);
                this.cvRating.setVisibility(cvRatingVisibility);
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivBlackHour, viewmodelFreeGiftIcon);
                // Sets the precomputed heart drawable rather than a resource id, so the image is
                // already resolved against ivFav's context.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFav, ivFavViewmodelFavoriteCompatGetDrawableIvFavGetContextR);
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivLabel, viewmodelFeaturedIcon);
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrialGrid, viewmodelProductImage, viewmodelGetPlaceholderColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelGetDiscount);
                // The icon and the rating text share one visibility value, so they always appear
                // or disappear together.
                this.mboundView6.setVisibility(viewmodelRatingViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelRatingString);
                this.mboundView7.setVisibility(viewmodelRatingViewVISIBLEViewGONE);
                // The view between rating and size is hidden whenever either side is missing.
                this.mboundView8.setVisibility(mboundView8Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelSize);
                this.mboundView9.setVisibility(viewmodelSizeViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, viewmodelBrand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferCount, viewmodelOfferText);
                this.tvOfferCount.setVisibility(viewmodelGetOfferTextViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetString);
                // Same rule as the other card: mrp equal to price makes the MRP INVISIBLE; for
                // example, mrp 599 with price 449 shows it.
                this.tvProductGridMrp.setVisibility(tvProductGridMrpVisibility);
                com.app.smytten.widget.MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, tvProductGridMrpResourcesGetString);
                // Max and min lines are set to the same value, which fixes the name at exactly 2
                // lines when there is no offer text and 1 line when the offer row is shown.
                this.tvProductName.setMaxLines(tvProductNameLines);
                this.tvProductName.setMinLines(tvProductNameLines);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewmodelProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, viewmodelGetProductCartQtyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
