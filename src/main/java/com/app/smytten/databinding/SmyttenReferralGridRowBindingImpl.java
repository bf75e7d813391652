/*
 * Fills one referral grid row from a ResponseReferralItem.Items. setViewmodel stores the item,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. When the library
 * later runs executeBindings, it takes and clears the dirty flags under the object lock, then
 * reads the item's fields. From in_cart, inventory and price it derives text, colours, an icon,
 * visibilities and an alpha, and writes them all to the views in one pass. mDirtyFlags is the
 * state shared between the setters and executeBindings, always guarded by synchronized(this).
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;
import com.app.smytten.data.model.ResponseReferralItem;

public class SmyttenReferralGridRowBindingImpl extends SmyttenReferralGridRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBucks and tvBucksLabel are found by id and land in slots 10 and 11 of the 12-slot
        // array. Slots 0 to 9 are filled from views the library locates through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bucks, 10);
        sViewsWithIds.put(R.id.tv_bucks_label, 11);
    }

    public SmyttenReferralGridRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SmyttenReferralGridRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // This clears the binding tags on the views found by tag. ivBucks and tvBucksLabel were
        // found by id, so they are not touched here.
        this.ivTrial.setTag(null);
        this.ivTryNow.setTag(null);
        this.llPrice.setTag(null);
        this.proceed.setTag(null);
        this.rootLayout.setTag(null);
        this.tvBucks.setTag(null);
        this.tvCompany.setTag(null);
        this.tvOos.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTryNow.setTag(null);
        setRootTag(root);
        // This schedules the first rebind, so the row is filled even if no item is ever set; with
        // a null item it shows the empty state traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation with no specific variable changed.
                // executeBindings treats it like bit 0x1 because both fall inside mask 0x3.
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
        // 119 is the same id that setViewmodel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false. A value that is not an Items fails the
        // cast with a ClassCastException.
        if (119 == variableId) {
            setViewmodel((ResponseReferralItem.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ResponseReferralItem.Items Viewmodel) {
        // The method stores the item, marks bit 0x1, notifies observers of property 119 and
        // requests a rebind. Several calls before the rebind runs leave only the latest item to be
        // read.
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
        // Copying and clearing the flags in one locked step means a setViewmodel call that arrives
        // during this pass sets a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass is filled from the same
        // object.
        com.app.smytten.data.model.ResponseReferralItem.Items viewmodel = mViewmodel;
        java.lang.String viewmodelFullImage = null;
        java.lang.String viewmodelBrandName = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String stringValueOfViewmodelReferralPoint = null;
        java.lang.String stringWorthRs = null;
        java.lang.String viewmodelInCartTryNowText = null;
        java.lang.String viewmodelInCartBgColor = null;
        android.graphics.drawable.Drawable viewmodelInCartTryNowDrawable = null;
        int viewmodelInCartTryNowTextColor = 0;
        int viewmodelInCartTryNowVisibility = 0;
        int viewmodelInventoryOosVisibility = 0;
        int viewmodelPriceVisibility = 0;
        float viewmodelInventoryAlpha = 0.0f;

        // Either bit 0x1 (item set) or bit 0x2 (invalidateAll) causes every value to be
        // recomputed. With neither bit set, nothing below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer viewmodelReferralPoint = null;
                java.lang.Integer viewmodelInventory = null;
                java.lang.Integer viewmodelPrice = null;
                java.lang.Boolean viewmodelInCart = null;

                // With a null item every field stays null, and safeUnbox then gives 0, 0 and
                // false. The row shows no price, a visible tvOos, alpha 0.5 and the not-in-cart
                // styling.
                if (viewmodel != null) {
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.referral_point
                    viewmodelReferralPoint = viewmodel.getReferral_point();
                    // read viewmodel.inventory
                    viewmodelInventory = viewmodel.getInventory();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read viewmodel.full_image
                    viewmodelFullImage = viewmodel.getFull_image();
                    // read viewmodel.in_cart
                    viewmodelInCart = viewmodel.getIn_cart();
                }

                // read ("") + (viewmodel.referral_point)
                stringValueOfViewmodelReferralPoint = ("") + (viewmodelReferralPoint);
                // safeUnbox turns a null Integer into 0, so a missing inventory counts as zero.
                // The referral point text above uses plain string concatenation instead, so a null
                // point shows as the text null.
                int viewmodelInventoryInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelInventory);
                // read llPrice.getResources().getString(R.string.rs, viewmodel.price)
                android.content.res.Resources llPriceResources = llPrice.getResources();
                // The worth text is built before the price check. For a price of 0 or a missing
                // price, llPrice is then set to GONE, so that text is not shown.
                java.lang.String rs = llPriceResources.getString(R.string.rs, viewmodelPrice);
                int viewmodelPriceInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPrice);
                boolean viewmodelInCartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelInCart);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelInCartBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (viewmodel.inventory) > (0)
                boolean viewmodelInventoryGreaterThan0 = (viewmodelInventoryInt) > (0);
                // read (viewmodel.inventory) == (0)
                boolean viewmodelInventoryEquals0 = (viewmodelInventoryInt) == (0);
                // read ("Worth ") + (rs)
                stringWorthRs = ("Worth ") + (rs);
                // read (viewmodel.price) > (0)
                boolean viewmodelPriceGreaterThan0 = (viewmodelPriceInt) > (0);

                // read (viewmodel.in_cart) ? (View.VISIBLE) : (View.GONE)
                viewmodelInCartTryNowVisibility = ((viewmodelInCartBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When in_cart is true, the row gets bg_selector text colour, the close icon, the
            // in_cart_small text and a #FFFFFF card. When it is false or missing, the row gets
            // white text, the add icon, the redeem text and a #489CFF card.
            if(viewmodelInCartBoolean) {
                    viewmodelInCartTryNowTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvTryNow, R.color.bg_selector);
                    viewmodelInCartTryNowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTryNow.getContext(), R.drawable.baseline_close_24);
                    viewmodelInCartTryNowText = tvTryNow.getResources().getString(R.string.in_cart_small);
                    viewmodelInCartBgColor = "#FFFFFF";
            }
            else {
                    viewmodelInCartTryNowTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvTryNow, R.color.white);
                    viewmodelInCartTryNowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTryNow.getContext(), R.drawable.ic_add_24dp);
                    viewmodelInCartTryNowText = tvTryNow.getResources().getString(R.string.redeem);
                    viewmodelInCartBgColor = "#489CFF";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelInventoryGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelInventoryEquals0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelPriceGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read ((viewmodel.inventory) > (0)) ? (View.INVISIBLE) : (View.VISIBLE)
                viewmodelInventoryOosVisibility = ((viewmodelInventoryGreaterThan0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read ((viewmodel.inventory) == (0)) ? (0.5f) : (1f)
                viewmodelInventoryAlpha = ((viewmodelInventoryEquals0) ? (0.5f) : (1.0f));
                // read ((viewmodel.price) > (0)) ? (View.VISIBLE) : (View.GONE)
                viewmodelPriceVisibility = ((viewmodelPriceGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: inventory 3, price 499 and in_cart false give tvOos INVISIBLE, alpha 1, llPrice
        // VISIBLE with "Worth " plus the rs text, and ivTryNow GONE. Inventory 0 gives tvOos
        // VISIBLE and alpha 0.5. Inventory -1 makes tvOos VISIBLE but keeps alpha 1, because only
        // an exact 0 dims the card.
        if ((dirtyFlags & 0x3L) != 0) {
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrial, viewmodelFullImage);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTryNow, viewmodelInCartTryNowDrawable);
                // ivTryNow always receives a drawable but is VISIBLE only when in_cart is true.
                this.ivTryNow.setVisibility(viewmodelInCartTryNowVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPrice, stringWorthRs);
                this.llPrice.setVisibility(viewmodelPriceVisibility);
                // bgColor receives the hex colour string chosen from in_cart, not a resolved
                // colour int.
                com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.proceed, viewmodelInCartBgColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucks, stringValueOfViewmodelReferralPoint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewmodelBrandName);
                this.tvOos.setVisibility(viewmodelInventoryOosVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTryNow, viewmodelInCartTryNowText);
                this.tvTryNow.setTextColor(viewmodelInCartTryNowTextColor);
            if (getBuildSdkInt() >= 11) {
                // proceed is the card that is dimmed to 0.5 when inventory is exactly zero; the
                // API level check guards the call.
                this.proceed.setAlpha(viewmodelInventoryAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
