/*
 * Fills a referral cart row from a ResponseReferralItem.Items: each view's text, image, tint,
 * alpha and visibility comes from the item's fields. Setting the item or invalidating puts bits
 * into mDirtyFlags and requests a rebind. Later, executeBindings reads and clears those bits under
 * the lock, works out every display value from the current item, and only then writes them to the
 * views. The flag field is read and written only inside synchronized blocks, so a setter and a
 * pending bind see a consistent value.
 */
package com.app.smytten.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.smytten.BR;
import com.app.smytten.R;
import com.app.smytten.data.model.ResponseReferralItem;
import com.app.smytten.extra.ImageUtilsKt;
import com.app.smytten.widget.MyBindingAdapterKt;

public class SmyttenReferralCartRowBindingImpl extends SmyttenReferralCartRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps four view ids that carry no bound values to slots 10-13 of the 14-slot bindings array;
    // mapBindings fills the remaining slots from the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_divider, 10);
    sViewsWithIds.put(R.id.v_delete, 11);
    sViewsWithIds.put(R.id.tv_minus, 12);
    sViewsWithIds.put(R.id.tv_plus, 13);
  }

  /**
   * The size text view at slot 7. It is kept here because the base class has no field for it.
   */
  @NonNull
  private final TextView mboundView7;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public SmyttenReferralCartRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array and matches slots 0 to 13, which are cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SmyttenReferralCartRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count: no observable fields are watched, which is why onFieldChange
    // always returns false. The slot numbers must match the mapping, e.g. vDivider and vDelete
    // come from slots 10 and 11, which are set in sViewsWithIds.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.card.MaterialCardView) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[10]
      );
    // Clears the tags of the views that receive bound values; tvMinus, tvPlus, vDelete and
    // vDivider are left as they are.
    this.clRoot.setTag(null);
    this.cvQty.setTag(null);
    this.ivCartImage.setTag(null);
    this.ivOption.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.price.setTag(null);
    this.tvCartBrand.setTag(null);
    this.tvCartTitle.setTag(null);
    this.tvColors.setTag(null);
    this.tvQty.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the row gets values even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces the field rather than being ORed in, which
        // drops a pending 0x1, but executeBindings treats both bits alike through the 0x3 mask.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a requested bind has not run yet; executeBindings resets the field to
        // 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewmodel id is handled, and other ids return false. An object that is not an Items
    // fails the cast with ClassCastException.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.app.smytten.data.model.ResponseReferralItem.Items) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseReferralItem.Items Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // ORs in bit 0x1, so a pending invalidate bit is kept.
      mDirtyFlags |= 0x1L;
    }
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
    // Copies and resets the flags inside the lock, so a setter called during binding leaves a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelBrand_name = null;
    java.lang.String viewmodelTitle = null;
    java.lang.Integer viewmodelReferral_point = null;
    java.lang.Integer viewmodelCart_qty = null;
    java.lang.Integer viewmodelPrice = null;
    java.lang.Boolean viewmodelOut_of_stock = null;
    java.lang.String viewmodelFull_image = null;
    java.lang.String viewmodelSize = null;
    java.lang.String viewmodelReferralPointText = null;
    int viewmodelCart_qtyUnboxed = 0;
    boolean viewmodelOut_of_stockBoolean = false;
    java.lang.String viewmodelSizeFormated = null;
    java.lang.String viewmodelCart_qtyString = null;
    java.lang.String viewmodelWorthText = null;
    int viewmodelQtyTintColor = 0;
    int viewmodelSizeVisibility = 0;
    int viewmodelValueVisibility = 0;
    int viewmodelQtyVisibility = 0;
    float viewmodelAlpha = 0;
    ResponseReferralItem.Items viewmodel = mViewmodel;

    // All values depend on the one item, so either bit recomputes all of them. With a null item
    // the getters are skipped, every field stays null, and safeUnbox later turns a null quantity
    // into 0 and a null stock flag into false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewmodel != null) {
            viewmodelBrand_name = viewmodel.getBrand_name();
            viewmodelTitle = viewmodel.getTitle();
            viewmodelReferral_point = viewmodel.getReferral_point();
            viewmodelCart_qty = viewmodel.getCart_qty();
            viewmodelPrice = viewmodel.getPrice();
            viewmodelOut_of_stock = viewmodel.getOut_of_stock();
            viewmodelFull_image = viewmodel.getFull_image();
            viewmodelSize = viewmodel.getSize();
        }
        viewmodelReferralPointText = "$ " + viewmodelReferral_point;
        viewmodelCart_qtyUnboxed = safeUnbox(viewmodelCart_qty);
        // Formats the price into R.string.rs, using tvColors only to reach Resources; the result
        // is prefixed with "Worth " below.
        java.lang.String rsPrice = tvColors.getResources().getString(R.string.rs, viewmodelPrice);
        viewmodelOut_of_stockBoolean = safeUnbox(viewmodelOut_of_stock);
        viewmodelSizeFormated = "Size: " + viewmodelSize;
        boolean viewmodelSizeEmpty = TextUtils.isEmpty(viewmodelSize);
        // These bits only record which branch was taken, in the local copy. 0x4 (in stock) is read
        // again for the quantity check.
        dirtyFlags |= viewmodelOut_of_stockBoolean ? (0x8L | 0x20L | 0x80L) : (0x4L | 0x10L | 0x40L);
        dirtyFlags |= viewmodelSizeEmpty ? 0x800L : 0x400L;
        // a referral point of -1 hides the value
        boolean viewmodelReferral_pointEqualsNeg1 = false;
        if (viewmodelReferral_point != null) {
            // equals(-1) boxes -1 to an Integer, so it compares values. A null point leaves the
            // flag false and the price visible.
            viewmodelReferral_pointEqualsNeg1 = viewmodelReferral_point.equals(-1);
        }
        dirtyFlags |= viewmodelReferral_pointEqualsNeg1 ? 0x200L : 0x100L;

        // For example, cart_qty 3 gives "3", and a null cart_qty gives "0".
        viewmodelCart_qtyString = java.lang.String.valueOf(viewmodelCart_qtyUnboxed);
        viewmodelWorthText = "Worth " + rsPrice;
        // Worked case: out_of_stock true gives a red tint, alpha 0.5 and a GONE quantity card;
        // false gives black, 1.0, and the quantity decides.
        viewmodelQtyTintColor = getColorFromResource(ivOption, viewmodelOut_of_stockBoolean ? R.color.red : R.color.black);
        viewmodelSizeVisibility = viewmodelSizeEmpty ? View.GONE : View.VISIBLE;
        // INVISIBLE rather than GONE, so the price keeps its space in the layout.
        viewmodelValueVisibility = viewmodelReferral_pointEqualsNeg1 ? View.INVISIBLE : View.VISIBLE;
        viewmodelAlpha = viewmodelOut_of_stockBoolean ? 0.5f : 1.0f;
    }

    // the quantity box is hidden when out of stock or when the quantity is below one
    boolean viewmodelCart_qtyBelowOne = (dirtyFlags & 0x4L) != 0 && viewmodelCart_qtyUnboxed < 1;
    // The below-one test is guarded by bit 0x4, so out-of-stock items skip it, but hideQty is
    // already true for them. Example: in stock with qty 0 gives GONE; qty 2 gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean hideQty = viewmodelOut_of_stockBoolean || viewmodelCart_qtyBelowOne;
        dirtyFlags |= hideQty ? 0x2000L : 0x1000L;
        viewmodelQtyVisibility = hideQty ? View.GONE : View.VISIBLE;
    }
    // Views are written only after every value is computed, and only when a flag bit asked for a
    // bind.
    if ((dirtyFlags & 0x3L) != 0) {
        this.cvQty.setVisibility(viewmodelQtyVisibility);
        ImageUtilsKt.setImage(this.ivCartImage, viewmodelFull_image);
        ImageUtilsKt.setTintCompat(this.ivOption, viewmodelQtyTintColor);
        TextViewBindingAdapter.setText(this.mboundView7, viewmodelSizeFormated);
        this.mboundView7.setVisibility(viewmodelSizeVisibility);
        this.price.setVisibility(viewmodelValueVisibility);
        // price gets its visibility above and its text through setLogo, as "$ " followed by the
        // points.
        MyBindingAdapterKt.setLogo(this.price, viewmodelReferralPointText);
        // tvCartBrand shows the item's title and tvCartTitle shows its brand name.
        TextViewBindingAdapter.setText(this.tvCartBrand, viewmodelTitle);
        TextViewBindingAdapter.setText(this.tvCartTitle, viewmodelBrand_name);
        TextViewBindingAdapter.setText(this.tvColors, viewmodelWorthText);
        TextViewBindingAdapter.setText(this.tvQty, viewmodelCart_qtyString);
        // View.setAlpha exists from API 11. The dimming covers only the image, brand and title.
        if (getBuildSdkInt() >= 11) {
            this.ivCartImage.setAlpha(viewmodelAlpha);
            this.tvCartBrand.setAlpha(viewmodelAlpha);
            this.tvCartTitle.setAlpha(viewmodelAlpha);
        }
    }
  }
}
