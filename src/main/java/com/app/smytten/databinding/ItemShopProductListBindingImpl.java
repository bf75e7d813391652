/*
 * Fills the shop product list card from a ShopProductElementUiModel. The constructor maps 27 view
 * slots, clears the binding tags and calls invalidateAll. setViewmodel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under the
 * lock, reads each model property once, derives texts, a drawable, an alpha and visibility values,
 * and applies them all whenever bit 0x1 or 0x2 is set. A null model leaves every read at its
 * default, so the card still binds, with zero prices, no rating and empty texts.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel;
import com.app.smytten.widget.MyBindingAdapterKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public class ItemShopProductListBindingImpl extends ItemShopProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Its visibility follows ratingSizeSeparatorVisibility: it is GONE when either the rating or
     * the size is missing.
     */
    @NonNull
    private final View boundView10;
    /**
     * Shows the size text and is GONE when the size is empty.
     */
    @NonNull
    private final TextView boundView11;
    /**
     * Shows the discount text exactly as given, with no visibility rule of its own.
     */
    @NonNull
    private final TextView boundView16;
    /**
     * Shares the rating text's visibility, so it is hidden unless the rating is above zero.
     */
    @NonNull
    private final ImageView boundView8;
    /**
     * Shows the rating as String.valueOf of the unboxed float, for example 4.5f becomes "4.5" and
     * a null rating becomes "0.0".
     */
    @NonNull
    private final TextView boundView9;

    static {
        sIncludes = null;
        // Views in this map are found by id into slots 21 to 26, while the other views fill slots
        // 0 to 20 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 21);
        sViewsWithIds.put(R.id.v_card, 22);
        sViewsWithIds.put(R.id.tv_try_now, 23);
        sViewsWithIds.put(R.id.iv_try_now, 24);
        sViewsWithIds.put(R.id.tv_minus, 25);
        sViewsWithIds.put(R.id.tv_plus, 26);
    }

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemShopProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots cover the tagged views 0 to 20 and the id views 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemShopProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, slot 18 becomes
        // btnTryNow, slot 0 (the root) becomes container, and slot 21 becomes clRoot.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[18], (CardView) bindings[21], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[2], (MaterialCardView) bindings[19], (MaterialCardView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (ShapeableImageView) bindings[4], (ImageView) bindings[1], (ShapeableImageView) bindings[5], (ImageView) bindings[24], (TextView) bindings[12], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[26], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[20], (AppCompatTextView) bindings[23], (View) bindings[22]);
        // The tags used to locate views are cleared once mapping is done. The six views found by
        // id are not touched here and keep their tags.
        this.btnTryNow.setTag(null);
        this.container.setTag(null);
        this.cvBlackHour.setTag(null);
        this.cvQty.setTag(null);
        this.cvRating.setTag(null);
        this.ivAds.setTag(null);
        this.ivBlackHour.setTag(null);
        this.ivFav.setTag(null);
        this.ivLabel.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.boundView10 = (View) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView16 = (TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView8 = (ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvOfferCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings treats it the same as a new model,
                // because every update there is gated on the 0x3 mask.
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
        // Only the viewmodel id is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.viewmodel == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewmodel((ShopProductElementUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ShopProductElementUiModel Viewmodel) {
        // The field is written before the flag is set, so the next pass reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // generated property id of "viewmodel"
        notifyPropertyChanged(119);
        // requestRebind only schedules a pass. The views do not change until that pass runs or
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change notice
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setViewmodel that races with this
        // pass sets them again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopProductElementUiModel viewmodel = mViewmodel;
        Integer viewmodelQuantity = null;
        String viewmodelFreeGiftIcon = null;
        String viewmodelOfferText = null;
        int viewmodelPrice = 0;
        String viewmodelFeaturedIcon = null;
        boolean viewmodelFavorite = false;
        String viewmodelDiscount = null;
        String viewmodelPlaceholderColor = null;
        int viewmodelProductCartQty = 0;
        String viewmodelAdId = null;
        String viewmodelProductName = null;
        String viewmodelProductImage = null;
        String viewmodelSize = null;
        String viewmodelBrand = null;
        Float viewmodelRating = null;
        int viewmodelMrp = 0;
        String priceText = null;
        String mrpText = null;
        String cartQtyText = null;
        String ratingText = null;
        Drawable favoriteDrawable = null;
        boolean sizeEmpty = false;
        boolean noRating = false;
        float tryNowAlpha = 0.0f;
        int blackHourVisibility = 0;
        int favVisibility = 0;
        int offerCountVisibility = 0;
        int productNameLines = 0;
        int adsVisibility = 0;
        int sizeVisibility = 0;
        int ratingVisibility = 0;
        int mrpVisibility = 0;
        int ratingCardVisibility = 0;
        int ratingSizeSeparatorVisibility = 0;

        // Bit 0x1 (new model) or 0x2 (full refresh) triggers the reads. With neither bit set, the
        // views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips every read and leaves nulls, zeros and false, which still drive
            // the derived values below.
            if (viewmodel != null) {
                // read viewmodel.quantity
                viewmodelQuantity = viewmodel.getQuantity();
                // read viewmodel.freeGiftIcon
                viewmodelFreeGiftIcon = viewmodel.getFreeGiftIcon();
                // read viewmodel.offerText
                viewmodelOfferText = viewmodel.getOfferText();
                // read viewmodel.price
                viewmodelPrice = viewmodel.getPrice();
                // read viewmodel.featuredIcon
                viewmodelFeaturedIcon = viewmodel.getFeaturedIcon();
                // read viewmodel.isFavorite()
                viewmodelFavorite = viewmodel.isFavorite();
                // read viewmodel.discount
                viewmodelDiscount = viewmodel.getDiscount();
                // read viewmodel.placeholderColor
                viewmodelPlaceholderColor = viewmodel.getPlaceholderColor();
                // read viewmodel.productCartQty
                viewmodelProductCartQty = viewmodel.getProductCartQty();
                // read viewmodel.adId
                viewmodelAdId = viewmodel.getAdId();
                // read viewmodel.productName
                viewmodelProductName = viewmodel.getProductName();
                // read viewmodel.productImage
                viewmodelProductImage = viewmodel.getProductImage();
                // read viewmodel.size
                viewmodelSize = viewmodel.getSize();
                // read viewmodel.brand
                viewmodelBrand = viewmodel.getBrand();
                // read viewmodel.rating
                viewmodelRating = viewmodel.getRating();
                // read viewmodel.mrp
                viewmodelMrp = viewmodel.getMrp();
            }
            // The branch bits OR-ed here and in the following blocks go only into the local copy,
            // because mDirtyFlags was already cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelFavorite) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read ViewDataBinding.safeUnbox(viewmodel.quantity)
            int quantity = ViewDataBinding.safeUnbox(viewmodelQuantity);
            // read TextUtils.isEmpty(viewmodel.freeGiftIcon)
            boolean freeGiftIconEmpty = TextUtils.isEmpty(viewmodelFreeGiftIcon);
            // read TextUtils.isEmpty(viewmodel.offerText)
            boolean offerTextEmpty = TextUtils.isEmpty(viewmodelOfferText);
            // The price int is the format argument of the R.string.rs resource. For example, a
            // price of 499 is passed as 499, and a null model passes 0.
            priceText = tvPrice.getResources().getString(R.string.rs, viewmodelPrice);
            // A favourite product gets the red heart drawable; anything else, including a null
            // model, gets the wishlist heart.
            if (viewmodelFavorite) {
                favoriteDrawable = AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.ic_red_heart);
            } else {
                favoriteDrawable = AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.ic_heart_wishlist);
            }
            // read String.valueOf(viewmodel.productCartQty)
            cartQtyText = String.valueOf(viewmodelProductCartQty);
            // read TextUtils.isEmpty(viewmodel.adId)
            boolean adIdEmpty = TextUtils.isEmpty(viewmodelAdId);
            // read TextUtils.isEmpty(viewmodel.size)
            sizeEmpty = TextUtils.isEmpty(viewmodelSize);
            // read ViewDataBinding.safeUnbox(viewmodel.rating)
            float rating = ViewDataBinding.safeUnbox(viewmodelRating);
            // read viewmodel.mrp == viewmodel.price
            boolean mrpEqualsPrice = viewmodelMrp == viewmodelPrice;
            mrpText = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelMrp);
            if ((dirtyFlags & 0x3L) != 0) {
                if (freeGiftIconEmpty) {
                    dirtyFlags |= 0x8000L | 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (offerTextEmpty) {
                    dirtyFlags |= 0x200000L | 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x100000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (adIdEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sizeEmpty) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mrpEqualsPrice) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The free-gift icon swaps two views. An empty icon hides cvBlackHour and shows ivFav;
            // a non-empty icon shows cvBlackHour and hides ivFav.
            blackHourVisibility = freeGiftIconEmpty ? View.GONE : View.VISIBLE;
            favVisibility = freeGiftIconEmpty ? View.VISIBLE : View.GONE;
            offerCountVisibility = offerTextEmpty ? View.GONE : View.VISIBLE;
            // Without offer text the product name gets two lines, and with offer text it gets one.
            // Both the min and the max line counts are set from this value.
            productNameLines = offerTextEmpty ? 2 : 1;
            adsVisibility = adIdEmpty ? View.GONE : View.VISIBLE;
            sizeVisibility = sizeEmpty ? View.GONE : View.VISIBLE;
            // read String.valueOf(viewmodel.rating)
            ratingText = String.valueOf(rating);
            // noRating feeds the combined rating and size rules below, and hasRating drives the
            // rating icon and text. A rating of zero or below counts as no rating.
            noRating = rating <= 0.0f;
            boolean hasRating = rating > 0.0f;
            // INVISIBLE rather than GONE keeps the MRP view's layout space when the MRP equals the
            // price.
            mrpVisibility = mrpEqualsPrice ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (quantity > 0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noRating) {
                    dirtyFlags |= 0x8L | 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRating) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read ViewDataBinding.safeUnbox(viewmodel.quantity) > 0 ? 1.0f : 0.5f
            tryNowAlpha = quantity > 0 ? 1.0f : 0.5f;
            ratingVisibility = hasRating ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a rating of 0 with size "50 ml" makes ratingOrSizeMissing true, so the
            // separator is GONE. ratingAndSizeMissing is false, so cvRating stays visible. When
            // both are missing, cvRating turns INVISIBLE.
            boolean ratingOrSizeMissing = noRating || sizeEmpty;
            boolean ratingAndSizeMissing = noRating && sizeEmpty;
            if (ratingOrSizeMissing) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ratingAndSizeMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            ratingCardVisibility = ratingAndSizeMissing ? View.INVISIBLE : View.VISIBLE;
            ratingSizeSeparatorVisibility = ratingOrSizeMissing ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha needs API level 11, so older builds skip only the alpha while every
            // other update still runs.
            if (getBuildSdkInt() >= 11) {
                this.btnTryNow.setAlpha(tryNowAlpha);
                this.cvQty.setAlpha(tryNowAlpha);
            }
            this.cvBlackHour.setVisibility(blackHourVisibility);
            this.cvRating.setVisibility(ratingCardVisibility);
            this.ivAds.setVisibility(adsVisibility);
            ImageUtilsKt.setImage(this.ivBlackHour, viewmodelFreeGiftIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivFav, favoriteDrawable);
            this.ivFav.setVisibility(favVisibility);
            ImageUtilsKt.setImage(this.ivLabel, viewmodelFeaturedIcon);
            // The product image also passes the placeholder colour string to the image helper,
            // alongside the image value.
            ImageUtilsKt.setImage(this.ivTrialGrid, viewmodelProductImage, viewmodelPlaceholderColor);
            this.boundView10.setVisibility(ratingSizeSeparatorVisibility);
            TextViewBindingAdapter.setText(this.boundView11, viewmodelSize);
            this.boundView11.setVisibility(sizeVisibility);
            TextViewBindingAdapter.setText(this.boundView16, viewmodelDiscount);
            this.boundView8.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.boundView9, ratingText);
            this.boundView9.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.tvBrandName, viewmodelBrand);
            TextViewBindingAdapter.setText(this.tvOfferCount, viewmodelOfferText);
            this.tvOfferCount.setVisibility(offerCountVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvProductGridMrp.setVisibility(mrpVisibility);
            MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, mrpText);
            // Setting the max and min lines to the same value fixes the name at exactly one or two
            // lines.
            this.tvProductName.setMaxLines(productNameLines);
            this.tvProductName.setMinLines(productNameLines);
            TextViewBindingAdapter.setText(this.tvProductName, viewmodelProductName);
            // The cart quantity is shown as String.valueOf of the int, so an empty cart shows "0".
            TextViewBindingAdapter.setText(this.tvQty, cartQtyText);
        }
    }
}
