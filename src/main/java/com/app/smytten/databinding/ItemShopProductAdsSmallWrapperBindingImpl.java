/*
 * Binds a ShopProductElementUiModel to a product card whose root is a LinearLayout, writing the
 * product image, brand, name, price, MRP, discount, offer text and cart quantity into its views.
 * The constructors find every view once from the inflated tree and store them in fields. After
 * that, setViewmodel and invalidateAll only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings copies and clears those bits under the object lock before it writes to the
 * views. Every view write in it sits behind the same 0x3 mask test, so all bound views are
 * refreshed together rather than property by property.
 */
package com.app.smytten.databinding;

import com.app.smytten.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

/**
 * Concrete binding for the ads small wrapper card; it watches no observable fields, so it is
 * rebound only through setViewmodel or invalidateAll.
 */
public class ItemShopProductAdsSmallWrapperBindingImpl extends ItemShopProductAdsSmallWrapperBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 20 of the bindings array; these views carry no binding
     * expression but still need to be reachable as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 11 are found through their binding tags by mapBindings, so this table starts
        // at 12 to avoid overlapping them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.cl_root, 13);
        sViewsWithIds.put(R.id.iv_ads, 14);
        sViewsWithIds.put(R.id.tv_try_now, 15);
        sViewsWithIds.put(R.id.iv_try_now, 16);
        sViewsWithIds.put(R.id.tv_added_cart, 17);
        sViewsWithIds.put(R.id.iv_added_cart, 18);
        sViewsWithIds.put(R.id.tv_minus, 19);
        sViewsWithIds.put(R.id.tv_plus, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the discount text have no id in the layout, so they are kept here as private
     * fields rather than in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the view tree once and fills a 21-slot array: 12 tagged slots plus the 9
     * id slots above.
     */
    public ItemShopProductAdsSmallWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemShopProductAdsSmallWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked. Each cast pins
        // a base-class field to one slot, for example bindings[14] is ivAds, so the order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.btnAddedInCart.setTag(null);
        this.btnTryNow.setTag(null);
        this.cvQty.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvOfferCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first full bind; without it nothing would be written until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough to pass every 0x3 mask test in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter marks bits until executeBindings takes its snapshot and
        // zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewmodel returns false and leaves the binding untouched; a value
        // of the wrong type makes the cast throw ClassCastException.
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
        // Stored before the flag is raised so that a rebind triggered by the flag always reads the
        // new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings through
        // requestRebind instead of binding immediately.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields were registered (local field count 0), so no field
     * change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the field in one locked step. A setter that runs meanwhile
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewmodelGetQuantityGt0Alpha = 0f;
        com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelGetQuantity = null;
        java.lang.String viewmodelGetProductCartQtyString = null;
        int tvProductGridMrpVisibility = 0;
        java.lang.String viewmodelGetOfferText = null;
        int viewmodelGetPrice = 0;
        java.lang.String viewmodelGetDiscount = null;
        java.lang.String viewmodelGetPlaceholderColor = null;
        int viewmodelGetProductCartQty = 0;
        java.lang.String viewmodelProductName = null;
        java.lang.String viewmodelProductImage = null;
        java.lang.String viewmodelBrand = null;
        int viewmodelGetMrp = 0;
        java.lang.String tvPriceResourcesGetString = null;
        java.lang.String tvProductGridMrpResourcesGetString = null;
        int viewmodelGetOfferTextViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default. For example, price and mrp are
                // both 0, so the MRP is hidden; quantity counts as 0, so alpha is 0.5; the offer
                // text is null, so it is GONE; and the rs string is formatted with 0.
                if (viewmodel != null) {
                    // read viewmodel.getQuantity()
                    viewmodelGetQuantity = viewmodel.getQuantity();
                    // read viewmodel.getOfferText()
                    viewmodelGetOfferText = viewmodel.getOfferText();
                    // read viewmodel.getPrice()
                    viewmodelGetPrice = viewmodel.getPrice();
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
                    // read viewmodel.getBrand()
                    viewmodelBrand = viewmodel.getBrand();
                    // read viewmodel.getMrp()
                    viewmodelGetMrp = viewmodel.getMrp();
                }


                // safeUnbox turns a null Integer into 0 rather than throwing a
                // NullPointerException, which feeds the quantity > 0 test below.
                int viewmodelGetQuantityUnboxed = safeUnbox(viewmodelGetQuantity);
                // read TextUtils.isEmpty(viewmodel.getOfferText())
                boolean viewmodelGetOfferTextEmpty = TextUtils.isEmpty(viewmodelGetOfferText);
                // read tvPrice.getResources().getString(R.string.rs, viewmodel.getPrice())
                tvPriceResourcesGetString = tvPrice.getResources().getString(R.string.rs, viewmodelGetPrice);
                // read String.valueOf(viewmodel.getProductCartQty())
                viewmodelGetProductCartQtyString = java.lang.String.valueOf(viewmodelGetProductCartQty);
                // read viewmodel.getMrp() == viewmodel.getPrice()
                boolean viewmodelGetMrpEqualsPrice = viewmodelGetMrp == viewmodelGetPrice;
                // read tvProductGridMrp.getResources().getString(R.string.rs, viewmodel.getMrp())
                tvProductGridMrpResourcesGetString = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelGetMrp);
            // These OR operations only record the chosen branch in the local copy; mDirtyFlags was
            // already zeroed and is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelGetOfferTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelGetMrpEqualsPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewmodel.getQuantity() > 0
                boolean viewmodelGetQuantityGt0 = viewmodelGetQuantityUnboxed > 0;
                // read TextUtils.isEmpty(viewmodel.getOfferText()) ? View.GONE : View.VISIBLE
                viewmodelGetOfferTextViewGONE = viewmodelGetOfferTextEmpty ? View.GONE : View.VISIBLE;
                // read viewmodel.getMrp() == viewmodel.getPrice() ? View.INVISIBLE : View.VISIBLE
                tvProductGridMrpVisibility = viewmodelGetMrpEqualsPrice ? View.INVISIBLE : View.VISIBLE;
            // Same local bookkeeping for the quantity test. For example, a quantity of 3 sets 0x8
            // and gives alpha 1, while 0 sets 0x4 and gives alpha 0.5.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelGetQuantityGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // half alpha when the quantity is not above 0
                viewmodelGetQuantityGt0Alpha = viewmodelGetQuantityGt0 ? 1f : 0.5f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha exists from API 11 on, so on older builds the three quantity-dependent
            // views keep their current alpha.
            if(getBuildSdkInt() >= 11) {
                    this.btnAddedInCart.setAlpha(viewmodelGetQuantityGt0Alpha);
                    this.btnTryNow.setAlpha(viewmodelGetQuantityGt0Alpha);
                    this.cvQty.setAlpha(viewmodelGetQuantityGt0Alpha);
            }
                com.app.smytten.extra.ImageUtilsKt.setImage(this.ivTrialGrid, viewmodelProductImage, viewmodelGetPlaceholderColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelGetDiscount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, viewmodelBrand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferCount, viewmodelGetOfferText);
                // Empty or null offer text gives GONE, which removes the view from layout; any
                // text, such as "2 offers", gives VISIBLE.
                this.tvOfferCount.setVisibility(viewmodelGetOfferTextViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetString);
                // For example, mrp 999 and price 799 show the MRP. If both are 799, the MRP is
                // INVISIBLE, so it keeps its space but is not drawn.
                this.tvProductGridMrp.setVisibility(tvProductGridMrpVisibility);
                com.app.smytten.widget.MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, tvProductGridMrpResourcesGetString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewmodelProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, viewmodelGetProductCartQtyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
