/*
 * Binds one TrialProductDetail to a trial product card. The public constructor maps the layout
 * into a 20-slot view array, and the private one hands the slots to the superclass and keeps six
 * views as private fields. setProduct stores the product, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits
 * under the lock, reads the product once, and derives texts, the wishlist drawable, visibilities
 * and the title line count. Any bit in 0x3 makes it rewrite every bound view; the higher bits it
 * sets only record which branch each condition took.
 */
package com.app.smytten.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.data.model.frontlist.FeedbackRedirect;
import com.app.smytten.data.model.frontlist.TrialProductDetail;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

public class IncludeRowTrialCardBindingImpl extends IncludeRowTrialCardBinding  {

    /**
     * Null because the card has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are their slots in the mapped array; the try-now button,
        // text and icon land in slots 17 to 19 and receive no binding expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_try_now, 17);
        sViewsWithIds.put(R.id.tv_try_now, 18);
        sViewsWithIds.put(R.id.iv_try_now, 19);
    }
    /**
     * Views that receive values in executeBindings but are held here rather than passed to the
     * superclass: slots 0, 12, 4, 5, 6 and 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivTrialIcon;
    @NonNull
    private final android.widget.ImageView ivRatingIcon;
    @NonNull
    private final android.widget.TextView tvRating;
    @NonNull
    private final android.view.View vDivider;
    @NonNull
    private final android.widget.TextView tvSize;

    /**
     * The count 20 must exceed the highest slot index used (19), or the casts in the private
     * constructor would read past the array.
     */
    public IncludeRowTrialCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the superclass constructor's parameter order. The 0 is the number
     * of observed local fields, which is why onFieldChange has nothing to handle.
     */
    private IncludeRowTrialCardBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.google.android.material.card.MaterialCardView) bindingComponents[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindingComponents[2]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[13]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[9]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[16]
            , (android.widget.TextView) bindingComponents[15]
            , (android.widget.TextView) bindingComponents[18]
            , (android.widget.TextView) bindingComponents[11]
            );
        // Clears the tags that marked these views while the layout was mapped.
        this.clTrialSection.setTag(null);
        this.cvProductImage.setTag(null);
        this.ivAds.setTag(null);
        this.ivWishlist.setTag(null);
        this.llRating.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.ivTrialIcon = (com.google.android.material.imageview.ShapeableImageView) bindingComponents[12];
        this.ivTrialIcon.setTag(null);
        this.ivRatingIcon = (android.widget.ImageView) bindingComponents[4];
        this.ivRatingIcon.setTag(null);
        this.tvRating = (android.widget.TextView) bindingComponents[5];
        this.tvRating.setTag(null);
        this.vDivider = (android.view.View) bindingComponents[6];
        this.vDivider.setTag(null);
        this.tvSize = (android.widget.TextView) bindingComponents[7];
        this.tvSize.setTag(null);
        this.tvEarnText.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvTrialPointLabel.setTag(null);
        this.tvTrialPoints.setTag(null);
        this.tvWorth.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules a first full bind, so every view gets a value even if setProduct is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value and any
                // pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to executeBindings rather than updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 88 is accepted and routed to setProduct; other ids return false so the
     * caller knows this layout lacks them. A non-TrialProductDetail value for 88 fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setProduct((com.app.smytten.data.model.frontlist.TrialProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and bit 0x1 is set even when the same product
     * is passed again, so re-setting an object still rebinds every view.
     */
    public void setProduct(@Nullable com.app.smytten.data.model.frontlist.TrialProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so bits set by a setter while
        // views are being updated trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value below comes from the same product, even if setProduct runs
        // again meanwhile.
        TrialProductDetail product = mProduct;
        java.lang.String productName = null;
        java.lang.String brand = null;
        java.lang.String productImage = null;
        java.lang.String productSize = null;
        java.lang.String productRedirectEarnKey = null;
        java.lang.String tvWorthText = null;
        java.lang.String tvRatingText = null;
        java.lang.String tvTrialPointsText = null;
        java.lang.String tvTrialPointLabelText = null;
        Drawable ivWishlistDrawable = null;
        boolean isEmptyProductSize = false;
        boolean productAverageRatingNotPositive = false;
        int clTrialSectionVisibility = 0;
        int ivAdsVisibility = 0;
        int ivWishlistVisibility = 0;
        int tvEarnTextVisibility = 0;
        int ratingVisibility = 0;
        int tvSizeVisibility = 0;
        int tvWorthVisibility = 0;
        int tvProductTitleLines = 0;
        int vDividerVisibility = 0;
        int llRatingVisibility = 0;

        // With a null product every field stays null and safeUnbox gives false, 0 or 0f. The card
        // then shows the outline heart, hides the worth line, uses two title lines, shows the
        // singular points label with "0", hides the rating and the size, and shows the trial
        // section.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean productIsFavorite = null;
                FeedbackRedirect productRedirect = null;
                java.lang.Integer productPrice = null;
                java.lang.String productFreeGiftIcon = null;
                java.lang.Boolean productIsAds = null;
                java.lang.Integer productProductPoint = null;
                java.lang.Float productAverageRating = null;

                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.is_favorite
                    productIsFavorite = product.is_favorite();
                    // read product.redirect
                    productRedirect = product.getRedirect();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.brand
                    brand = product.getBrand();
                    // read product.image
                    productImage = product.getImage();
                    // read product.free_gift_icon
                    productFreeGiftIcon = product.getFree_gift_icon();
                    // read product.isAds
                    productIsAds = product.isAds();
                    // read product.product_point
                    productProductPoint = product.getProduct_point();
                    // read product.average_rating
                    productAverageRating = product.getAverage_rating();
                    // read product.size
                    productSize = product.getSize();
                }


                // read ViewDataBinding.safeUnbox(product.is_favorite)
                boolean productIsFavoriteValue = ViewDataBinding.safeUnbox(productIsFavorite);
                // read ViewDataBinding.safeUnbox(product.price)
                int productPriceValue = ViewDataBinding.safeUnbox(productPrice);
                // read tvWorth.getResources().getString(R.string.worth_rs, product.price)
                tvWorthText = tvWorth.getResources().getString(R.string.worth_rs, productPrice);
                // read android.text.TextUtils.isEmpty(product.free_gift_icon)
                boolean isEmptyProductFreeGiftIcon = TextUtils.isEmpty(productFreeGiftIcon);
                // read ViewDataBinding.safeUnbox(product.isAds)
                boolean productIsAdsValue = ViewDataBinding.safeUnbox(productIsAds);
                // read ViewDataBinding.safeUnbox(product.product_point)
                int productProductPointValue = ViewDataBinding.safeUnbox(productProductPoint);
                // read ViewDataBinding.safeUnbox(product.average_rating)
                float productAverageRatingValue = ViewDataBinding.safeUnbox(productAverageRating);
                // read android.text.TextUtils.isEmpty(product.size)
                isEmptyProductSize = TextUtils.isEmpty(productSize);
            // These OR-ed bits only mark the branch taken; every later test in this method checks
            // only 0x3, so they never change what gets bound.
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsFavoriteValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyProductFreeGiftIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsAdsValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyProductSize) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // A null redirect leaves the earn key null, which TextUtils.isEmpty counts as
                // empty, so the trial section shows and the earn text hides.
                if (productRedirect != null) {
                    // read product.redirect.earn_key
                    productRedirectEarnKey = productRedirect.getEarn_key();
                }


                // read product.is_favorite ? R.drawable.ic_red_heart : R.drawable.ic_heart_wishlist
                ivWishlistDrawable = productIsFavoriteValue ? AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_red_heart) : AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_heart_wishlist);
                // read ViewDataBinding.safeUnbox(product.price) > 0
                boolean productPricePositive = productPriceValue > 0;
                // read TextUtils.isEmpty(product.free_gift_icon) ? View.VISIBLE : View.GONE
                ivWishlistVisibility = isEmptyProductFreeGiftIcon ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(product.isAds) ? View.VISIBLE : View.GONE
                ivAdsVisibility = productIsAdsValue ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(product.product_point) > 1
                boolean productPointPlural = productProductPointValue > 1;
                // read String.valueOf(ViewDataBinding.safeUnbox(product.product_point))
                tvTrialPointsText = java.lang.String.valueOf(productProductPointValue);
                // read ViewDataBinding.safeUnbox(product.average_rating) <= 0
                productAverageRatingNotPositive = productAverageRatingValue <= 0;
                // read String.valueOf(ViewDataBinding.safeUnbox(product.average_rating))
                tvRatingText = java.lang.String.valueOf(productAverageRatingValue);
                // read TextUtils.isEmpty(product.size) ? View.GONE : View.VISIBLE
                tvSizeVisibility = isEmptyProductSize ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(product.redirect.earn_key)
                boolean isEmptyProductRedirectEarnKey = TextUtils.isEmpty(productRedirectEarnKey);
            // A price of 499 is positive, so the worth line is shown and the title is held to one
            // line. A price of 0, a negative price or a null price hides the worth line and gives
            // the title two lines.
            if((dirtyFlags & 0x3L) != 0) {
                if(productPricePositive) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: product_point 3 gives the text "3" with the trial_n_points label; 1, 0, a
            // negative value or null gives the trial_n_point label.
            if((dirtyFlags & 0x3L) != 0) {
                if(productPointPlural) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: average_rating 4.5 shows "4.5" with its icon. A rating of 0, a negative
            // rating or null hides both.
            if((dirtyFlags & 0x3L) != 0) {
                if(productAverageRatingNotPositive) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // An empty or missing earn key shows the trial section and hides the earn text and its
            // icon; a non-empty key does the reverse.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyProductRedirectEarnKey) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // read (product.price > 0) ? View.VISIBLE : View.GONE
                tvWorthVisibility = productPricePositive ? View.VISIBLE : View.GONE;
                // one title line when the worth text is shown, two otherwise
                tvProductTitleLines = productPricePositive ? 1 : 2;
            // The label follows the same greater-than-1 test as the plural branch bits above.
            if(productPointPlural) {
                    // read tvTrialPointLabel.getResources().getString(R.string.trial_n_points)
                    tvTrialPointLabelText = tvTrialPointLabel.getResources().getString(R.string.trial_n_points);
            }
            else {
                    // read tvTrialPointLabel.getResources().getString(R.string.trial_n_point)
                    tvTrialPointLabelText = tvTrialPointLabel.getResources().getString(R.string.trial_n_point);
            }
                // read (product.average_rating <= 0) ? View.GONE : View.VISIBLE
                ratingVisibility = productAverageRatingNotPositive ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(product.redirect.earn_key) ? View.VISIBLE : View.GONE
                clTrialSectionVisibility = isEmptyProductRedirectEarnKey ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(product.redirect.earn_key) ? View.GONE : View.VISIBLE
                tvEarnTextVisibility = isEmptyProductRedirectEarnKey ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the rating card hides only when both rating and size are missing,
                // the divider hides when either of them is missing
                boolean llRatingHidden = productAverageRatingNotPositive ? isEmptyProductSize : false;
                boolean vDividerHidden = productAverageRatingNotPositive ? true : isEmptyProductSize;
            // Branch-marking bits again; nothing below tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(llRatingHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vDividerHidden) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Example: rating 4.2 with size "50ml" shows the rating card and the divider.
                // Rating 0 with size "50ml" hides the divider but keeps the card for the size.
                // Rating 0 with an empty size hides both.
                vDividerVisibility = vDividerHidden ? View.GONE : View.VISIBLE;
                llRatingVisibility = llRatingHidden ? View.GONE : View.VISIBLE;
        }

        // View writes use the same 0x3 gate as the derivations above, so locals still holding
        // their defaults are never written alone.
        if ((dirtyFlags & 0x3L) != 0) {
                this.clTrialSection.setVisibility(clTrialSectionVisibility);
                ImageUtilsKt.setImage(this.cvProductImage, productImage);
                this.ivAds.setVisibility(ivAdsVisibility);
                this.ivWishlist.setVisibility(ivWishlistVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistDrawable);
                this.llRating.setVisibility(llRatingVisibility);
                // The trial icon shares the earn text's visibility, so the two always show or hide
                // together.
                this.ivTrialIcon.setVisibility(tvEarnTextVisibility);
                this.ivRatingIcon.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.tvRating, tvRatingText);
                this.tvRating.setVisibility(ratingVisibility);
                this.vDivider.setVisibility(vDividerVisibility);
            TextViewBindingAdapter.setText(this.tvSize, productSize);
                this.tvSize.setVisibility(tvSizeVisibility);
                this.tvEarnText.setVisibility(tvEarnTextVisibility);
                MyBindingAdapterKt.setLogo(this.tvEarnText, productRedirectEarnKey);
            TextViewBindingAdapter.setText(this.tvProductBrand, brand);
                // Setting max and min to the same count fixes the title height at one or two lines
                // whatever the name length.
                this.tvProductTitle.setMaxLines(tvProductTitleLines);
                this.tvProductTitle.setMinLines(tvProductTitleLines);
            TextViewBindingAdapter.setText(this.tvProductTitle, productName);
            TextViewBindingAdapter.setText(this.tvTrialPointLabel, tvTrialPointLabelText);
            TextViewBindingAdapter.setText(this.tvTrialPoints, tvTrialPointsText);
            // The worth text is set even when the line is hidden below, so it is ready if a later
            // product has a positive price.
            TextViewBindingAdapter.setText(this.tvWorth, tvWorthText);
                this.tvWorth.setVisibility(tvWorthVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
