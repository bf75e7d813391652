/*
 * Binds one ResponseProductDetail to a product card row that doubles as a trailing "view more"
 * tile. setViewmodel stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and both
 * schedule a rebind. executeBindings takes and clears the shared mDirtyFlags under the lock and
 * reads the model fields once. It derives price strings, stock text and visibilities, then writes
 * them to all bound views in one pass. The id switches the row between the card and llViewMore,
 * while quantity, mrp and price decide the stock row and the mrp line.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.R;
import com.app.smytten.data.model.ResponseProductDetail;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

/**
 * Keeps six bound views without fields in the base class, and fills them and the base class views
 * from mViewmodel.
 */
public class RowTrialUsedFullsizeBindingImpl extends RowTrialUsedFullsizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 16 hold views with no binding expression. They are captured by id so the
        // constructor can pass ll_product_detail, tv_cart and iv_view_more to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_detail, 14);
        sViewsWithIds.put(R.id.tv_cart, 15);
        sViewsWithIds.put(R.id.iv_view_more, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public RowTrialUsedFullsizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root into 17 slots, so every index used in the private
        // constructor must stay below 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowTrialUsedFullsizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base class constructor's parameters; for example slot 12 goes
        // in as a RelativeLayout and slot 15 as an ImageView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings read to place each view in its slot.
        this.cvRoot.setTag(null);
        this.ivTrialGrid.setTag(null);
        this.llViewMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDiscoverMore.setTag(null);
        this.tvProductGridMrp.setTag(null);
        this.tvSaving.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first bind fills the views even if setViewmodel is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which lies inside the 0x3 mask, forcing the next pass to rebind
     * every view.
     */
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
     * Only variable id 119 is accepted, with the value cast to ResponseProductDetail. Other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewmodel((ResponseProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so the next executeBindings sees
     * both the flag and the new model.
     */
    @Override
    public void setViewmodel(@Nullable ResponseProductDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Observes no fields, so changes inside the model appear only after setViewmodel or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in four steps: read and derive from the model, combine stock and price equality into
     * the stock row visibility, pick the stock text, then write the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setViewmodel call during
        // this pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every field null, so quantity unboxes to 0 and the stock text
        // becomes "Out of Stock". The card, the stock row and the mrp line then all stay visible.
        ResponseProductDetail viewmodel = mViewmodel;
        String viewmodelBrandName = null;
        Integer viewmodelStockQuantity = null;
        String viewmodelImageUrl = null;
        String stringValueOfViewmodelId = null;
        String viewmodelSize = null;
        Integer viewmodelPrice = null;
        String viewmodelSaving = null;
        String viewmodelName = null;
        String viewmodelOfferText = null;
        Integer viewmodelMrp = null;
        boolean viewmodelStockQuantityInt1Int0 = false;
        boolean viewmodelMrpViewmodelPriceEquals = false;
        String androidStringRsViewmodelPrice = null;
        String androidStringRsViewmodelMrp = null;
        int mboundView4Visible = 0;
        int cvRootVISIBLEINVISIBLE = 0;
        int viewmodelStockVISIBLEGONE = 0;
        int mboundView8Visible = 0;
        String viewmodelDiscount = null;
        String stockText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.brand_name
                    viewmodelBrandName = viewmodel.getBrand_name();
                    // read viewmodel.quantity
                    viewmodelStockQuantity = viewmodel.getQuantity();
                    // read viewmodel.image_url
                    viewmodelImageUrl = viewmodel.getImage_url();
                    // read viewmodel.id
                    stringValueOfViewmodelId = viewmodel.getId();
                    // read viewmodel.size
                    viewmodelSize = viewmodel.getSize();
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                    // read viewmodel.saving
                    viewmodelSaving = viewmodel.getSaving();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.offer_text
                    viewmodelOfferText = viewmodel.getOffer_text();
                    // read viewmodel.mrp
                    viewmodelMrp = viewmodel.getMrp();
                }

                // read ViewDataBinding.safeUnbox(viewmodel.quantity) > 0
                viewmodelStockQuantityInt1Int0 = ViewDataBinding.safeUnbox(viewmodelStockQuantity) > 0;
                // an id of "-1" marks the trailing "view more" row
                boolean viewmodelIdInOutofStock = "-1".equals(stringValueOfViewmodelId);
                // read @string/rs
                androidStringRsViewmodelPrice = mboundView11.getResources().getString(R.string.rs, viewmodelPrice);
                // read @string/rs
                androidStringRsViewmodelMrp = tvProductGridMrp.getResources().getString(R.string.rs, viewmodelMrp);
                // Calling equals on the "-1" literal tolerates a null id, which counts as a normal
                // product row.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelIdInOutofStock) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // Integer.equals compares values, so an mrp of 499 matches a price of 499. A null
                // mrp skips the call and leaves the flag false, so tvProductGridMrp shows.
                if(viewmodelMrp != null) {
                    // read viewmodel.mrp .equals(viewmodel.price)
                    viewmodelMrpViewmodelPriceEquals = viewmodelMrp.equals(viewmodelPrice);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelMrpViewmodelPriceEquals) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewmodel.id == "-1" ? View.VISIBLE : View.GONE
                mboundView4Visible = ((viewmodelIdInOutofStock) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.id == "-1" ? View.INVISIBLE : View.VISIBLE
                cvRootVISIBLEINVISIBLE = ((viewmodelIdInOutofStock) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewmodel.mrp .equals(viewmodel.price) ? View.GONE : View.VISIBLE
                viewmodelStockVISIBLEGONE = ((viewmodelMrpViewmodelPriceEquals) ? (View.GONE) : (View.VISIBLE));
                // ViewDataBinding.safeUnbox turns a null quantity into 0, so a missing quantity
                // counts as out of stock. The 0x2000 bit set here for a quantity above zero is
                // what lets the discount be read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelStockQuantityInt1Int0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Example: quantity 5 with mrp 499 and price 499 hides mboundView8. Quantity 0, or an mrp
        // of 599, keeps it shown, so an out-of-stock row always shows its stock text.
        if ((dirtyFlags & 0x3L) != 0) {
                // the row is hidden when in stock and mrp equals price
                boolean hideStockRow = viewmodelMrpViewmodelPriceEquals && viewmodelStockQuantityInt1Int0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hideStockRow) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                mboundView8Visible = ((hideStockRow) ? (View.GONE) : (View.VISIBLE));
        }

        // The discount is read only when bit 0x2000 was set above, which happens just for a
        // quantity above zero. Otherwise it stays null, and stockText takes "Out of Stock"
        // instead.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read viewmodel != null ? viewmodel.discount : null
                viewmodelDiscount = (viewmodel != null) ? viewmodel.getDiscount() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(viewmodel.quantity) > 0 ? viewmodel.discount : "Out of Stock"
                stockText = (viewmodelStockQuantityInt1Int0) ? viewmodelDiscount : "Out of Stock";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // cvRoot goes INVISIBLE rather than GONE for the "-1" row, so the card still
                // reserves its space while llViewMore is visible.
                this.cvRoot.setVisibility(cvRootVISIBLEINVISIBLE);
                ImageUtilsKt.setImage(this.ivTrialGrid, viewmodelImageUrl);
                this.llViewMore.setVisibility(mboundView4Visible);
                // mboundView10 shows either the discount or "Out of Stock", and mboundView11 shows
                // the price formatted with R.string.rs.
                TextViewBindingAdapter.setText(this.mboundView10, stockText);
                TextViewBindingAdapter.setText(this.mboundView11, androidStringRsViewmodelPrice);
                TextViewBindingAdapter.setText(this.mboundView5, viewmodelOfferText);
                TextViewBindingAdapter.setText(this.mboundView6, viewmodelName);
                TextViewBindingAdapter.setText(this.mboundView7, viewmodelSize);
                this.mboundView8.setVisibility(mboundView8Visible);
                TextViewBindingAdapter.setText(this.tvBrand, viewmodelBrandName);
                // tvDiscoverMore receives the same name as mboundView6.
                TextViewBindingAdapter.setText(this.tvDiscoverMore, viewmodelName);
                this.tvProductGridMrp.setVisibility(viewmodelStockVISIBLEGONE);
                // The mrp text goes through MyBindingAdapterKt.setStrokeText. Its visibility, set
                // just before, hides it when mrp equals price.
                MyBindingAdapterKt.setStrokeText(this.tvProductGridMrp, androidStringRsViewmodelMrp);
                TextViewBindingAdapter.setText(this.tvSaving, viewmodelSaving);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
