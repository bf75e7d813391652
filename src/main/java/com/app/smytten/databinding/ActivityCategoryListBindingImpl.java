/*
 * Binds the category-list screen by looking up its views into a 38-slot array and turning three
 * variables, isTrial, isLoading and type, into visibility, text, colour and font on those views.
 * Most views go to the superclass constructor, and those with expressions but no superclass field
 * are kept here privately. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then reads and clears the flags in one step
 * and updates only the view groups whose bit is set. isTrial owns 0x1, isLoading 0x2 and type 0x4,
 * and 0x10 marks a full refresh, so each group tests its own bit together with 0x10.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.BR;
import com.app.smytten.R;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding  {

    /**
     * Null because the layout includes no other layouts through this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot in the bindings array. Only slots 12 to 37 appear here; slots 0 to 11
     * are the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example,
        // app_bar_layout is put at 21, and bindings[21] is cast to AppBarLayout as the first view
        // argument.
        sViewsWithIds.put(R.id.ll_loader, 12);
        sViewsWithIds.put(R.id.rl_toolbar, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
        sViewsWithIds.put(R.id.tv_toolbar_title, 15);
        sViewsWithIds.put(R.id.ll_tab_2, 16);
        sViewsWithIds.put(R.id.ll_filter, 17);
        sViewsWithIds.put(R.id.cv_category, 18);
        sViewsWithIds.put(R.id.cv_brands, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.app_bar_layout, 21);
        sViewsWithIds.put(R.id.txt_heading_brand, 22);
        sViewsWithIds.put(R.id.rv_brand_list, 23);
        sViewsWithIds.put(R.id.brand_view_divider, 24);
        sViewsWithIds.put(R.id.ll_option2, 25);
        sViewsWithIds.put(R.id.cl_search, 26);
        sViewsWithIds.put(R.id.cv_search, 27);
        sViewsWithIds.put(R.id.img_search, 28);
        sViewsWithIds.put(R.id.et_search, 29);
        sViewsWithIds.put(R.id.iv_search_close, 30);
        sViewsWithIds.put(R.id.rv_brand_tags, 31);
        sViewsWithIds.put(R.id.cl_brands_view, 32);
        sViewsWithIds.put(R.id.rv_brand, 33);
        sViewsWithIds.put(R.id.txt_no_brands_found, 34);
        sViewsWithIds.put(R.id.ll_internet, 35);
        sViewsWithIds.put(R.id.tv_internet, 36);
        sViewsWithIds.put(R.id.btn_refresh, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout10;
    @NonNull
    private final com.google.android.material.card.MaterialCardView materialCardView11;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.view.View view5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.view.View view7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one past the highest slot 37; a view added at slot 38 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, and each cast must
        // match the view actually at that slot or inflation throws ClassCastException. The 0 is
        // the count of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.l4digital.fastscroll.FastScrollRecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.arthurivanets.arvi.widget.PlayableItemsRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on each view that carries a binding, including the eight views kept in
        // this class's own fields.
        this.container.setTag(null);
        this.llTab1.setTag(null);
        this.llTab3.setTag(null);
        this.coordinatorLayout10 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10];
        this.coordinatorLayout10.setTag(null);
        this.materialCardView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.materialCardView11.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.view5 = (android.view.View) bindings[5];
        this.view5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.view7 = (android.view.View) bindings[7];
        this.view7.setTag(null);
        this.constraintLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.constraintLayout8.setTag(null);
        this.rvTrialList.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is part of every group test
                // (0x11, 0x12, 0x14), so all three groups are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains. Because the field starts with every bit set, a new
        // instance reports pending work until its first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isTrial == variableId) {
            setIsTrial((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.category.CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTrial(@Nullable java.lang.Boolean IsTrial) {
        // A null value is accepted; executeBindings unboxes it as false.
        this.mIsTrial = IsTrial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The fixed id tells property listeners which variable changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * A null value is accepted and unboxes to 0, which selects the first tab's styling.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.app.smytten.ui.category.CategoryListViewModel Viewmodel) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark a group dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets bits
        // that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTrial = mIsTrial;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Integer type = mType;
        int isTrialViewGONEViewVISIBLE = 0;
        int isTrialViewVISIBLEViewGONE = 0;
        java.lang.String isTrialTrialShop = null;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean typeInt0 = false;
        boolean typeInt1 = false;
        int typeInt1TextView6Color = 0;
        java.lang.String typeInt1TextView6Font = null;
        java.lang.String typeInt1View7Color = null;
        int typeInt0TextView4Color = 0;
        java.lang.String typeInt0TextView4Font = null;
        java.lang.String typeInt0View5Color = null;
        int typeInt0ViewVISIBLEViewGONE = 0;
        int typeInt0ViewGONEViewVISIBLE = 0;

        // isTrial true gives llTab1 GONE, llTab3 VISIBLE and text "Trial"; false or null gives
        // llTab1 VISIBLE, llTab3 GONE and "Shop".
        if ((dirtyFlags & 0x11L) != 0) {



                // read isTrial
                isTrial = mIsTrial;
                boolean safeUnboxIsTrial = safeUnbox(isTrial);


                if((dirtyFlags & 0x11L) != 0) {
                    if(safeUnboxIsTrial) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read isTrial ? View.GONE : View.VISIBLE
                isTrialViewGONEViewVISIBLE = ((safeUnboxIsTrial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isTrial ? View.VISIBLE : View.GONE
                isTrialViewVISIBLEViewGONE = ((safeUnboxIsTrial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isTrial ? "Trial" : "Shop"
                isTrialTrialShop = ((safeUnboxIsTrial) ? ("Trial") : ("Shop"));
        }
        // isLoading true makes materialCardView11 INVISIBLE, keeping its space in the layout;
        // false or null makes it VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read isLoading
                isLoading = mIsLoading;
                boolean safeUnboxIsLoading = safeUnbox(isLoading);


                if((dirtyFlags & 0x12L) != 0) {
                    if(safeUnboxIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((safeUnboxIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // typeInt0 and typeInt1 can't both be true. A value such as 2 leaves both false, so both
        // tabs get the black, medium, white-bar styling, rvTrialList is GONE and
        // coordinatorLayout10 is VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read type
                type = mType;
                int safeUnboxType = safeUnbox(type);


                // read (type) == (0)
                typeInt0 = ((safeUnboxType) == (0));
                // read (type) == (1)
                typeInt1 = ((safeUnboxType) == (1));
            if((dirtyFlags & 0x14L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read (type) == (1) ? @color/bg_selector : @color/black
                typeInt1TextView6Color = ((typeInt1) ? (getColorFromResource(this.textView6, R.color.bg_selector)) : (getColorFromResource(this.textView6, R.color.black)));
                // read (type) == (1) ? @string/typeface_inter_semibold : @string/typeface_inter_medium
                typeInt1TextView6Font = ((typeInt1) ? (this.textView6.getResources().getString(R.string.typeface_inter_semibold)) : (this.textView6.getResources().getString(R.string.typeface_inter_medium)));
                // read (type) == (1) ? "#489CFF" : "#FFFFFF"
                typeInt1View7Color = ((typeInt1) ? ("#489CFF") : ("#FFFFFF"));
                // read (type) == (0) ? @color/bg_selector : @color/black
                typeInt0TextView4Color = ((typeInt0) ? (getColorFromResource(this.textView4, R.color.bg_selector)) : (getColorFromResource(this.textView4, R.color.black)));
                // read (type) == (0) ? @string/typeface_inter_semibold : @string/typeface_inter_medium
                typeInt0TextView4Font = ((typeInt0) ? (this.textView4.getResources().getString(R.string.typeface_inter_semibold)) : (this.textView4.getResources().getString(R.string.typeface_inter_medium)));
                // read (type) == (0) ? "#489CFF" : "#FFFFFF"
                typeInt0View5Color = ((typeInt0) ? ("#489CFF") : ("#FFFFFF"));
                // read (type) == (0) ? View.VISIBLE : View.GONE
                typeInt0ViewVISIBLEViewGONE = ((typeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type) == (0) ? View.GONE : View.VISIBLE
                typeInt0ViewGONEViewVISIBLE = ((typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: for type 0, textView4 gets bg_selector and the semibold font, view5 gets
        // "#489CFF", textView6 and view7 get black, medium and "#FFFFFF", rvTrialList is shown and
        // coordinatorLayout10 is hidden. Type 1 swaps the text styling and hides rvTrialList.
        if ((dirtyFlags & 0x14L) != 0) {

            this.coordinatorLayout10.setVisibility(typeInt0ViewGONEViewVISIBLE);
            this.textView4.setTextColor(typeInt0TextView4Color);
            com.app.smytten.widget.MyBindingAdapterKt.setFont(this.textView4, typeInt0TextView4Font);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.view5, typeInt0View5Color);
            this.textView6.setTextColor(typeInt1TextView6Color);
            com.app.smytten.widget.MyBindingAdapterKt.setFont(this.textView6, typeInt1TextView6Font);
            com.app.smytten.widget.MyBindingAdapterKt.bgColor(this.view7, typeInt1View7Color);
            this.rvTrialList.setVisibility(typeInt0ViewVISIBLEViewGONE);
        }
        // Writes are grouped by the same bit masks as the reads above, so a change to one variable
        // touches only its own views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.materialCardView11.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.llTab1.setVisibility(isTrialViewGONEViewVISIBLE);
            this.llTab3.setVisibility(isTrialViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, isTrialTrialShop);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
