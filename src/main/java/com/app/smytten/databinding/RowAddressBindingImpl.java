/*
 * Fills an address card from a ResponseAddressDetail: the full name, address, phone and type
 * label, plus a default badge, a set-default button, the card background and the type-text colour,
 * all of which switch on is_default. setViewmodel stores the model, raises bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock, reads the
 * model once, works out every value, and then writes them to the views. The constructor's
 * invalidateAll sets 0x2, so the first pass binds the card even with no model.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowAddressBindingImpl extends RowAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7–11 have no expression and are found by id. Slots 0–6 are placed by tag, which is
        // why the constructor clears exactly those tags.
        sViewsWithIds.put(R.id.ll_address_layout, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.divider_title, 9);
        sViewsWithIds.put(R.id.btn_edit_address, 10);
        sViewsWithIds.put(R.id.tv_try_now, 11);
    }
    /**
     * Slots 4 and 5 have no field in the base class. They are kept here to receive the address
     * string and the phone.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;

    public RowAddressBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The array of 12 holds indices 0–11, matching the highest id slot, 11.
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }
    private RowAddressBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.google.android.material.card.MaterialCardView) bindingComponents[10]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (android.view.View) bindingComponents[9]
            , (android.widget.ImageView) bindingComponents[8]
            , (android.widget.LinearLayout) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[11]
            );
        this.btnSetDefault.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindingComponents[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindingComponents[5];
        this.mboundView5.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvHomeDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidation recomputes every value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 119 is handled. Other ids return false, and a value that is not a
            // ResponseAddressDetail fails the cast with ClassCastException.
            if (119 == variableId) {
                setViewmodel((com.app.smytten.data.model.ResponseAddressDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.app.smytten.data.model.ResponseAddressDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        // The rebind is scheduled, not run at once, so repeated sets collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setViewmodel and invalidateAll can mark the card dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during the view writes raises a new bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAddress_type = null;
        java.lang.String viewmodelAddress_string = null;
        java.lang.String viewmodelPhone = null;
        java.lang.String viewmodelFirstNameJavaLangStringBlank = null;
        java.lang.String tvAddressTypeJavaLangStringHomeViewmodelAddress_typeEqualsOfficeViewmodel = null;
        java.lang.String viewmodelFirstName = null;
        java.lang.String viewmodelLastName = null;
        int tvHomeDefaultIsDefault = 0;
        int btnSetDefaultIsDefault = 0;
        int tvAddressTypeIsDefaultColor = 0;
        boolean viewmodelAddress_typeEqualsOther = false;
        boolean viewmodelAddress_typeEqualsOffice = false;
        java.lang.Boolean viewmodelIs_default = null;
        boolean viewmodelIs_defaultUnbox = false;
        com.app.smytten.data.model.ResponseAddressDetail viewmodel = mViewmodel;
        android.graphics.drawable.Drawable clRootBackgroundIsDefault = null;
        java.lang.String viewmodelFirstNameJavaLangStringBlankViewmodelLastName = null;

        // Both the model bit and the invalidate bit lead here, and every derived value is
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and is_default stays null. safeUnbox
                // then treats is_default as false, and the title becomes "null null" because Java
                // string concatenation turns each null into the text "null".
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                    // read viewmodel.address_type
                    viewmodelAddress_type = viewmodel.getAddress_type();
                    // read viewmodel.is_default
                    viewmodelIs_default = viewmodel.is_default();
                    // read viewmodel.lastName
                    viewmodelLastName = viewmodel.getLastName();
                    // read viewmodel.address_string
                    viewmodelAddress_string = viewmodel.getAddress_string();
                    // read viewmodel.firstName
                    viewmodelFirstName = viewmodel.getFirstName();
                }


                // read viewmodel.address_type.equals("other")
                if (viewmodelAddress_type != null) {
                    // equals runs only on a non-null value and is case-sensitive, so a null type,
                    // "Other" or "OTHER" leaves this false.
                    viewmodelAddress_typeEqualsOther = viewmodelAddress_type.equals("other");
                }
                // read viewmodel.is_default, null counts as false
                viewmodelIs_defaultUnbox = safeUnbox(viewmodelIs_default);
                // read viewmodel.firstName + " "
                viewmodelFirstNameJavaLangStringBlank = viewmodelFirstName + " ";


                // read viewmodel.is_default ? View.GONE : View.VISIBLE
                btnSetDefaultIsDefault = ((viewmodelIs_defaultUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.is_default ? View.VISIBLE : View.GONE
                tvHomeDefaultIsDefault = ((viewmodelIs_defaultUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.is_default ? @drawable/rounded_corner_border_selected_12dp : @drawable/rounded_corner_border_12dp
                clRootBackgroundIsDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(clRoot.getContext(), ((viewmodelIs_defaultUnbox) ? (R.drawable.rounded_corner_border_selected_12dp) : (R.drawable.rounded_corner_border_12dp)));
                // read viewmodel.is_default ? @color/bg_selector : @color/black
                tvAddressTypeIsDefaultColor = getColorFromResource(tvAddressType, ((viewmodelIs_defaultUnbox) ? (R.color.bg_selector) : (R.color.black)));
                // read viewmodel.firstName + " " + viewmodel.lastName
                viewmodelFirstNameJavaLangStringBlankViewmodelLastName = (viewmodelFirstNameJavaLangStringBlank) + (viewmodelLastName);

                // read viewmodel.address_type.equals("other") ? "Other" : (viewmodel.address_type.equals("office") ? "Office" : "Home")
                if (viewmodelAddress_typeEqualsOther) {
                    // Exact "other" gives "Other". Otherwise exact "office" gives "Office", and
                    // anything else, including null, "work" or "Office", falls through to "Home".
                    tvAddressTypeJavaLangStringHomeViewmodelAddress_typeEqualsOfficeViewmodel = "Other";
                }
                else {
                    if (viewmodelAddress_type != null) {
                        // This is read only when the type is not "other", so with a null type it
                        // stays false.
                        viewmodelAddress_typeEqualsOffice = viewmodelAddress_type.equals("office");
                    }
                    tvAddressTypeJavaLangStringHomeViewmodelAddress_typeEqualsOfficeViewmodel = ((viewmodelAddress_typeEqualsOffice) ? ("Office") : ("Home"));
                }
        }
        // When is_default is true, the set-default button is GONE, the default badge is VISIBLE,
        // the background is the selected border drawable and the type text uses bg_selector. When
        // is_default is false or null, each of these flips to the other choice.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSetDefault.setVisibility(btnSetDefaultIsDefault);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, clRootBackgroundIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAddress_string);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, viewmodelFirstNameJavaLangStringBlankViewmodelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, tvAddressTypeJavaLangStringHomeViewmodelAddress_typeEqualsOfficeViewmodel);
            // getColorFromResource has already resolved the resource to a colour int, which is
            // what setTextColor expects.
            this.tvAddressType.setTextColor(tvAddressTypeIsDefaultColor);
            this.tvHomeDefault.setVisibility(tvHomeDefaultIsDefault);
        }
    }
    // 0x1L: viewmodel, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
