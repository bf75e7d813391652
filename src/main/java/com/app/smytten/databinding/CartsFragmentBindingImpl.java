/*
 * Connects the large cart fragment layout to its binding and to five included child bindings. The
 * static tables describe a 121-slot array: ids place most views, while the layouts included under
 * the root fill slots 19, 55, 56, 60 and 61, which have no id entry. The constructor passes the
 * views in the parent's parameter order, links each include as a contained binding and invalidates
 * everything. From then on, invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's single flag and then forward to the five includes; the nine variable setters only
 * store values.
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

public class CartsFragmentBindingImpl extends CartsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 121 slots, indices 0 to 120, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(121);
        // The 0 is the slot of the view the layouts are included under, the root. The three
        // parallel arrays give each include's layout name, slot and layout resource, so
        // layout_black_hour_freebies lands in slots 55 and 60 and layout_cart_freebies lands in 56
        // and 61.
        sIncludes.setIncludes(0,
            new String[] {"layout_gex_cart_unit", "layout_black_hour_freebies", "layout_cart_freebies", "layout_black_hour_freebies", "layout_cart_freebies"},
            new int[] {19, 55, 56, 60, 61},
            new int[] {R.layout.layout_gex_cart_unit, R.layout.layout_black_hour_freebies, R.layout.layout_cart_freebies, R.layout.layout_black_hour_freebies, R.layout.layout_cart_freebies});
        // Each put pairs a view id with its slot, and slot N reaches the parent as the view cast
        // from bindings[N]. These ids fill every slot from 1 to 120 except 19, 55, 56, 60 and 61,
        // which the include table claims; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_bfs_root, 1);
        sViewsWithIds.put(R.id.bg_toolbar, 2);
        sViewsWithIds.put(R.id.btn_explore, 3);
        sViewsWithIds.put(R.id.cl_access_pass_top, 4);
        sViewsWithIds.put(R.id.cl_banner_top_scroll, 5);
        sViewsWithIds.put(R.id.cl_bfs, 6);
        sViewsWithIds.put(R.id.cl_bfs_root, 7);
        sViewsWithIds.put(R.id.cl_black_friday, 8);
        sViewsWithIds.put(R.id.cl_blackhour_section, 9);
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.cl_product_title, 11);
        sViewsWithIds.put(R.id.cl_reward_section, 12);
        sViewsWithIds.put(R.id.cl_shop_section, 13);
        sViewsWithIds.put(R.id.cl_trial_section, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.cv_bfs_active, 16);
        sViewsWithIds.put(R.id.cv_product_title, 17);
        sViewsWithIds.put(R.id.ic_bfs_logo, 18);
        // Slot 19 is skipped because it belongs to the layout_gex_cart_unit include.
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.iv_bfs_info, 21);
        sViewsWithIds.put(R.id.iv_empty_data, 22);
        sViewsWithIds.put(R.id.iv_fast_edd, 23);
        sViewsWithIds.put(R.id.iv_gift, 24);
        sViewsWithIds.put(R.id.iv_offer, 25);
        sViewsWithIds.put(R.id.iv_offer_btm, 26);
        sViewsWithIds.put(R.id.iv_pass_add, 27);
        sViewsWithIds.put(R.id.iv_pass_delete, 28);
        sViewsWithIds.put(R.id.iv_trial_fast_edd, 29);
        sViewsWithIds.put(R.id.iv_trial_point, 30);
        sViewsWithIds.put(R.id.ll_black_1, 31);
        sViewsWithIds.put(R.id.ll_black_2, 32);
        sViewsWithIds.put(R.id.ll_blackhour_section, 33);
        sViewsWithIds.put(R.id.ll_bottom_payment, 34);
        sViewsWithIds.put(R.id.ll_cart_payment_summary, 35);
        sViewsWithIds.put(R.id.ll_coupon_code, 36);
        sViewsWithIds.put(R.id.ll_coupon_code_btm, 37);
        sViewsWithIds.put(R.id.ll_empty_data, 38);
        sViewsWithIds.put(R.id.ll_footers, 39);
        sViewsWithIds.put(R.id.ll_oos, 40);
        sViewsWithIds.put(R.id.ll_payment_detail, 41);
        sViewsWithIds.put(R.id.ll_reward_section, 42);
        sViewsWithIds.put(R.id.ll_shop_section, 43);
        sViewsWithIds.put(R.id.ll_timer, 44);
        sViewsWithIds.put(R.id.ll_title, 45);
        sViewsWithIds.put(R.id.ll_trial_section, 46);
        sViewsWithIds.put(R.id.ll_trial_summary, 47);
        sViewsWithIds.put(R.id.ns_scroll, 48);
        sViewsWithIds.put(R.id.proceed, 49);
        sViewsWithIds.put(R.id.rv_blackhour_cart, 50);
        sViewsWithIds.put(R.id.rv_fullsize, 51);
        sViewsWithIds.put(R.id.rv_reward_cart, 52);
        sViewsWithIds.put(R.id.rv_shop_banner, 53);
        sViewsWithIds.put(R.id.rv_shop_cart, 54);
        // Slots 55 and 56 hold the first pair of freebie includes, so the ids resume at 57.
        sViewsWithIds.put(R.id.rv_shop_offers, 57);
        sViewsWithIds.put(R.id.rv_shop_payment, 58);
        sViewsWithIds.put(R.id.rv_trial_cart, 59);
        // Slots 60 and 61 hold the second pair of includes, so the ids resume at 62.
        sViewsWithIds.put(R.id.rv_trial_offers, 62);
        sViewsWithIds.put(R.id.rv_trial_payment, 63);
        sViewsWithIds.put(R.id.tv_access_pass_desc, 64);
        sViewsWithIds.put(R.id.tv_access_pass_mrp, 65);
        sViewsWithIds.put(R.id.tv_access_pass_price, 66);
        sViewsWithIds.put(R.id.tv_applied, 67);
        sViewsWithIds.put(R.id.tv_bfs_brand, 68);
        sViewsWithIds.put(R.id.tv_bfs_cart_count, 69);
        sViewsWithIds.put(R.id.tv_bfs_timer, 70);
        sViewsWithIds.put(R.id.tv_bfs_timer_expire, 71);
        sViewsWithIds.put(R.id.tv_black_hour_subtitle, 72);
        sViewsWithIds.put(R.id.tv_black_hour_timer, 73);
        sViewsWithIds.put(R.id.tv_black_hour_title, 74);
        sViewsWithIds.put(R.id.tv_coupon_code, 75);
        sViewsWithIds.put(R.id.tv_coupon_code_btm, 76);
        sViewsWithIds.put(R.id.tv_coupon_code_remove, 77);
        sViewsWithIds.put(R.id.tv_desc_4, 78);
        sViewsWithIds.put(R.id.tv_desc_offer, 79);
        sViewsWithIds.put(R.id.tv_desc_offer_apply, 80);
        sViewsWithIds.put(R.id.tv_desc_offer_apply_btm, 81);
        sViewsWithIds.put(R.id.tv_desc_offer_btm, 82);
        sViewsWithIds.put(R.id.tv_empty, 83);
        sViewsWithIds.put(R.id.tv_empty_title, 84);
        sViewsWithIds.put(R.id.tv_internet, 85);
        sViewsWithIds.put(R.id.tv_offer_all_bottom_view, 86);
        sViewsWithIds.put(R.id.tv_offer_bottom_view, 87);
        sViewsWithIds.put(R.id.tv_offer_head_view, 88);
        sViewsWithIds.put(R.id.tv_oos, 89);
        sViewsWithIds.put(R.id.tv_payment_summary_title, 90);
        sViewsWithIds.put(R.id.tv_proceed, 91);
        sViewsWithIds.put(R.id.tv_remove, 92);
        sViewsWithIds.put(R.id.tv_reward_section_count, 93);
        sViewsWithIds.put(R.id.tv_reward_section_date, 94);
        sViewsWithIds.put(R.id.tv_reward_section_edd, 95);
        sViewsWithIds.put(R.id.tv_reward_section_title, 96);
        sViewsWithIds.put(R.id.tv_shop_edd_fast, 97);
        sViewsWithIds.put(R.id.tv_shop_fast_date, 98);
        sViewsWithIds.put(R.id.tv_shop_section_count, 99);
        sViewsWithIds.put(R.id.tv_shop_section_date, 100);
        sViewsWithIds.put(R.id.tv_shop_section_edd, 101);
        sViewsWithIds.put(R.id.tv_shop_section_title, 102);
        sViewsWithIds.put(R.id.tv_shop_summary_count, 103);
        sViewsWithIds.put(R.id.tv_shop_summary_title, 104);
        sViewsWithIds.put(R.id.tv_shop_total, 105);
        sViewsWithIds.put(R.id.tv_subtitle, 106);
        sViewsWithIds.put(R.id.tv_title, 107);
        sViewsWithIds.put(R.id.tv_total_payable_bucks, 108);
        sViewsWithIds.put(R.id.tv_total_payable_rs, 109);
        sViewsWithIds.put(R.id.tv_trial_edd_fast, 110);
        sViewsWithIds.put(R.id.tv_trial_fast_date, 111);
        sViewsWithIds.put(R.id.tv_trial_point, 112);
        sViewsWithIds.put(R.id.tv_trial_section_count, 113);
        sViewsWithIds.put(R.id.tv_trial_section_date, 114);
        sViewsWithIds.put(R.id.tv_trial_section_edd, 115);
        sViewsWithIds.put(R.id.tv_trial_section_title, 116);
        sViewsWithIds.put(R.id.tv_trial_summary_count, 117);
        sViewsWithIds.put(R.id.tv_trial_summary_title, 118);
        sViewsWithIds.put(R.id.tv_trial_total, 119);
        // This is the highest slot, so 121 is the smallest array size that holds every entry.
        sViewsWithIds.put(R.id.v_bfs_root, 120);
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the slot array for the given root and hands it to the private constructor.
     */
    public CartsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once: it puts the root at slot 0, each id match at its
        // mapped slot and each include's binding object at its include slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout declares there, so a layout edit that changes a
     * view's type makes the matching cast throw ClassCastException during construction.
     */
    private CartsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: bindings[0], the root
        // MaterialCardView, is the eighteenth argument, between slots 17 and 18.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (com.app.smytten.databinding.LayoutGexCartUnitBinding) bindings[19]
            , (com.app.smytten.widget.dotindicator.ScrollingPagerIndicator) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.app.smytten.databinding.LayoutBlackHourFreebiesBinding) bindings[55]
            , (com.app.smytten.databinding.LayoutCartFreebiesBinding) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.app.smytten.databinding.LayoutBlackHourFreebiesBinding) bindings[60]
            , (com.app.smytten.databinding.LayoutCartFreebiesBinding) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.view.View) bindings[120]
            );
        // cvTimer is the only view whose layout tag is cleared after mapping.
        this.cvTimer.setTag(null);
        // Registers the include as a child of this binding, so a rebind the include requests is
        // forwarded here and runs in this binding's pass.
        setContainedBinding(this.includeGexFreebies);
        setContainedBinding(this.rvShopFreebieFrenzy);
        setContainedBinding(this.rvShopFreebies);
        setContainedBinding(this.rvTrialFreebieFrenzy);
        setContainedBinding(this.rvTrialFreebies);
        // Stores this binding as a tag on the root view, where DataBindingUtil.getBinding can
        // later find it.
        setRootTag(root);
        // Marks this binding and every include dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag of its own, 0x1, since no variable here has a bit.
                mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, so a full refresh of this binding also refreshes every
        // child.
        includeGexFreebies.invalidateAll();
        rvShopFreebieFrenzy.invalidateAll();
        rvShopFreebies.invalidateAll();
        rvTrialFreebieFrenzy.invalidateAll();
        rvTrialFreebies.invalidateAll();
        // Requested after the children are marked, so the single pass finds all of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first, then each include in turn, returning true at
        // the first that has pending work, so the answer covers the whole tree.
        if (includeGexFreebies.hasPendingBindings()) {
            return true;
        }
        if (rvShopFreebieFrenzy.hasPendingBindings()) {
            return true;
        }
        if (rvShopFreebies.hasPendingBindings()) {
            return true;
        }
        if (rvTrialFreebieFrenzy.hasPendingBindings()) {
            return true;
        }
        if (rvTrialFreebies.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id over nine variables. A value of the wrong runtime type throws
        // ClassCastException at the cast, null passes, and an unknown id returns false.
        if (BR.convertWallet == variableId) {
            setConvertWallet((java.lang.Integer) variable);
        }
        else if (BR.coupon == variableId) {
            // The coupon variable is typed as ResponseCart.Billing, so callers must pass a Billing
            // here.
            setCoupon((com.app.smytten.data.model.ResponseCart.Billing) variable);
        }
        else if (BR.couponCode == variableId) {
            setCouponCode((java.lang.String) variable);
        }
        else if (BR.couponDiscount == variableId) {
            setCouponDiscount((java.lang.String) variable);
        }
        else if (BR.defaultCoupon == variableId) {
            setDefaultCoupon((java.lang.String) variable);
        }
        else if (BR.defaultCouponData == variableId) {
            // defaultCouponData carries the ResponseCart.DefaultCoupon model, while defaultCoupon
            // above is a plain String.
            setDefaultCouponData((com.app.smytten.data.model.ResponseCart.DefaultCoupon) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.app.smytten.data.model.ResponseCart.Popup) variable);
        }
        else if (BR.isReward == variableId) {
            setIsReward((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.cart.CartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the eight setters after it, this stores the value and does nothing else: no flag is
     * set, no rebind is requested, and executeBindings reads none of these fields, so a new value
     * changes no view on its own. It takes an Integer object, so null is accepted and is distinct
     * from 0.
     */
    public void setConvertWallet(@Nullable java.lang.Integer ConvertWallet) {
        this.mConvertWallet = ConvertWallet;
    }

    public void setCoupon(@Nullable com.app.smytten.data.model.ResponseCart.Billing Coupon) {
        this.mCoupon = Coupon;
    }

    public void setCouponCode(@Nullable java.lang.String CouponCode) {
        this.mCouponCode = CouponCode;
    }

    public void setCouponDiscount(@Nullable java.lang.String CouponDiscount) {
        this.mCouponDiscount = CouponDiscount;
    }

    public void setDefaultCoupon(@Nullable java.lang.String DefaultCoupon) {
        this.mDefaultCoupon = DefaultCoupon;
    }

    public void setDefaultCouponData(@Nullable com.app.smytten.data.model.ResponseCart.DefaultCoupon DefaultCouponData) {
        this.mDefaultCouponData = DefaultCouponData;
    }

    public void setHeader(@Nullable com.app.smytten.data.model.ResponseCart.Popup Header) {
        this.mHeader = Header;
    }

    public void setIsReward(@Nullable java.lang.Boolean IsReward) {
        this.mIsReward = IsReward;
    }

    public void setViewmodel(@Nullable com.app.smytten.ui.cart.CartsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable field is registered, no
        // change callback can arrive, and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flag; none of its own views is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this pass, in the order
        // listed, so every child's views are written before this method returns.
        executeBindingsOn(includeGexFreebies);
        executeBindingsOn(rvShopFreebieFrenzy);
        executeBindingsOn(rvShopFreebies);
        executeBindingsOn(rvTrialFreebieFrenzy);
        executeBindingsOn(rvTrialFreebies);
    }
}
