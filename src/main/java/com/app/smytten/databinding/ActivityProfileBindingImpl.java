/*
 * Binds a profile form layout to a ProfileViewModel in both directions. setViewmodel and the
 * LiveData callbacks routed through onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData values,
 * re-registers observers on them and pushes the values into the matching text fields. In the other
 * direction, text watchers attached on a full invalidation call the four InverseBindingListener
 * fields, which write edited text back into the view model's LiveData or into the current user
 * object. Each LiveData holder owns one local field id from 0 to 5, and those ids must agree
 * between onFieldChange and the updateLiveDataRegistration calls.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.smytten.BR;
import com.app.smytten.R;
import com.app.smytten.data.model.ResponseUser;
import com.app.smytten.ui.profile.ProfileViewModel;

/**
 * Dirty-bit layout: 0x1 birth year, 0x2 areacode, 0x4 mobile, 0x8 birth month, 0x10 user, 0x20
 * name, 0x40 view model replaced, 0x80 full invalidation. Every LiveData mask in executeBindings
 * includes 0xc0, so either of the top two bits re-reads all six holders.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the 34-entry bindings array for views that carry no binding
        // expression (slots 9 to 33). Slots 0 to 8 are kept for the nine views the constructor
        // captures and clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_toolbar, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ns_scroll, 12);
        sViewsWithIds.put(R.id.ll_form, 13);
        sViewsWithIds.put(R.id.ll_profile, 14);
        sViewsWithIds.put(R.id.cv_profile_image, 15);
        sViewsWithIds.put(R.id.iv_profile_image, 16);
        sViewsWithIds.put(R.id.pb_image, 17);
        sViewsWithIds.put(R.id.iv_edit_profile, 18);
        sViewsWithIds.put(R.id.v_edit_pic, 19);
        sViewsWithIds.put(R.id.til_name, 20);
        sViewsWithIds.put(R.id.til_registered_email, 21);
        sViewsWithIds.put(R.id.til_phone, 22);
        sViewsWithIds.put(R.id.ll_male, 23);
        sViewsWithIds.put(R.id.tv_male, 24);
        sViewsWithIds.put(R.id.ll_female, 25);
        sViewsWithIds.put(R.id.tv_female, 26);
        sViewsWithIds.put(R.id.ll_others, 27);
        sViewsWithIds.put(R.id.tv_others, 28);
        sViewsWithIds.put(R.id.til_birthdate, 29);
        sViewsWithIds.put(R.id.til_birthyear, 30);
        sViewsWithIds.put(R.id.til_pincode, 31);
        sViewsWithIds.put(R.id.btn_proceed, 32);
        sViewsWithIds.put(R.id.btn_delete, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the current user's id as text and is hidden on each full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobile.getValue()
            String inViewmodelMobileGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.mobile != null
            boolean viewmodelMobileJavaLangObjectNull = false;
            // viewmodel.mobile
            MutableLiveData<String> viewmodelMobile = null;

            // The view model is read from mViewmodel at the moment the listener fires, so a later
            // setViewmodel takes effect without re-attaching the watcher.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMobile = viewmodel.getMobile();

                viewmodelMobileJavaLangObjectNull = (viewmodelMobile) != (null);
                if (viewmodelMobileJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, so this relies on the text
                    // watcher being called on the UI thread.
                    viewmodelMobile.setValue(((String) (inViewmodelMobileGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the mobile listener: etName's text goes into viewmodel.name, the holder
     * observed as local field 5 with dirty bit 0x20.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            String inViewmodelNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel.name
            MutableLiveData<String> viewmodelName = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelName = viewmodel.getName();

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.setValue(((String) (inViewmodelNameGetValue)));
                }
            }
        }
    };
    /**
     * Copies etPincode's text into viewmodel.areacode. areacode is field 1 with bit 0x2, and it is
     * also the value executeBindings writes into etPincode.
     */
    private InverseBindingListener etPincodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.areacode.getValue()
            String inViewmodelAreacodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPincode);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.areacode != null
            boolean viewmodelAreacodeJavaLangObjectNull = false;
            // viewmodel.areacode
            MutableLiveData<String> viewmodelAreacode = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAreacode = viewmodel.getAreacode();

                viewmodelAreacodeJavaLangObjectNull = (viewmodelAreacode) != (null);
                if (viewmodelAreacodeJavaLangObjectNull) {




                    viewmodelAreacode.setValue(((String) (inViewmodelAreacodeGetValue)));
                }
            }
        }
    };
    /**
     * Writes etRegisteredEmail's text into the ResponseUser currently held by viewmodel.user via
     * setEmail, after three null checks (view model, holder, value); any null drops the edit. This
     * mutates the object in place instead of calling setValue, so no dirty bit is set and no
     * rebind follows. The object is read again only on a pass that has bit 0x10 set.
     */
    private InverseBindingListener etRegisteredEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.user.getValue().getEmail()
            String inViewmodelUserGetValueEm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisteredEmail);
            // viewmodel.user != null
            boolean viewmodelUserJavaLangObjectNull = false;
            // viewmodel.user.getValue() != null
            boolean viewmodelUserValueEmailJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.user
            LiveData<ResponseUser> viewmodelUser = null;
            // viewmodel.user.getValue()
            ResponseUser viewmodelUserValue = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUser = viewmodel.getUser();

                viewmodelUserJavaLangObjectNull = (viewmodelUser) != (null);
                if (viewmodelUserJavaLangObjectNull) {


                    viewmodelUserValue = viewmodelUser.getValue();

                    viewmodelUserValueEmailJavaLangObjectNull = (viewmodelUserValue) != (null);
                    if (viewmodelUserValueEmailJavaLangObjectNull) {



                            viewmodelUserValue.setEmail(((String) (inViewmodelUserGetValueEm)));

                    }
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks the inflated root and fills a 34-slot array of views. The
     * private constructor then hands that array to the base class in its fixed parameter order.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one for each LiveData id 0 to 5 handled
        // in onFieldChange. Each cast must match the view type at that slot; moving a different
        // view type into a slot fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[26]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            );
        // These nine views, slots 0 to 8, are the ones with bound expressions. Their layout tags
        // are cleared once the views have been captured.
        this.etBirthdate.setTag(null);
        this.etBirthyear.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.etPincode.setTag(null);
        this.etRegisteredEmail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersion.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, which is also when the text watchers are attached.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. Any pending bits are covered anyway, because every
     * mask tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports queued work. It is true from construction until executeBindings clears the flags,
     * and again after any setViewmodel call or observed LiveData change.
     */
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
     * Generic setter for callers that only know variable ids. It returns false for any id other
     * than BR.viewmodel, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.app.smytten.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x40 so every LiveData branch re-reads from it. It
     * then notifies this binding's property-change listeners with id 119 and requests a rebind.
     * Null is accepted: the next pass registers null for all six slots and passes null text to
     * each bound field.
     */
    @Override
    public void setViewmodel(@Nullable com.app.smytten.ui.profile.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the same slot number given to
     * updateLiveDataRegistration. Returning true marks the binding dirty so a rebind follows.
     * Unknown ids return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBirthYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAreacode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelBirthMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseUser>) object, fieldId);
            case 5 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers reacts only to BR._all, the field id used for LiveData changes,
     * and ORs in its own bit: 0x1 here, then 0x2 areacode, 0x4 mobile, 0x8 birth month, 0x10 user
     * and 0x20 name.
     */
    private boolean onChangeViewmodelBirthYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBirthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAreacode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAreacode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBirthMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBirthMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<com.app.smytten.data.model.ResponseUser> ViewmodelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.birthYear.getValue()
        java.lang.String viewmodelBirthYearGetValue = null;
        // viewmodel.name
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
        // viewmodel
        com.app.smytten.ui.profile.ProfileViewModel viewmodel = mViewmodel;
        // viewmodel.name.getValue()
        java.lang.String viewmodelNameGetValue = null;
        // viewmodel.user.getValue().getEmail()
        java.lang.String viewmodelUserGetValueEmail = null;
        // viewmodel.user
        androidx.lifecycle.LiveData<com.app.smytten.data.model.ResponseUser> viewmodelUser = null;
        // viewmodel.user.getValue()
        com.app.smytten.data.model.ResponseUser viewmodelUserValue = null;
        // viewmodel.birthMonth
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBirthMonth = null;
        // "" + viewmodel.user.getValue().getId()
        java.lang.String viewmodelUserValueIdJavaLangObjectToString = null;
        // viewmodel.areacode.getValue()
        java.lang.String viewmodelAreacodeGetValue = null;
        // viewmodel.birthMonth.getValue()
        java.lang.String viewmodelBirthMonthGetValue = null;
        // viewmodel.mobile.getValue()
        java.lang.String viewmodelMobileGetValue = null;
        // viewmodel.birthYear
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBirthYear = null;
        // viewmodel.user.getValue().getId()
        java.lang.String viewmodelUserValueId = null;
        // viewmodel.areacode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAreacode = null;
        // viewmodel.mobile
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMobile = null;

        if ((dirtyFlags & 0x80L) != 0) {
            // flag 0x100 is not read below
            dirtyFlags |= 0x100L;
        }

        // 0xff covers all eight inputs, and each inner mask is one holder's own bit plus 0xc0.
        // Example: when only viewmodel.name emits, dirtyFlags is 0x20. That matches 0xe0 and none
        // of 0xc1, 0xc2, 0xc4, 0xc8 or 0xd0, so only name is re-read and only etName gets new
        // text.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.birthYear
                    viewmodelBirthYear = viewmodel.getBirth_year();
                }
                // Registration runs even when the holder is null, so the holder of a replaced view
                // model stops being tracked in slot 0. Slot 0 must stay paired with case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, viewmodelBirthYear);
                if (viewmodelBirthYear != null) {
                    // read viewmodel.birthYear.getValue()
                    viewmodelBirthYearGetValue = viewmodelBirthYear.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.areacode
                    viewmodelAreacode = viewmodel.getAreacode();
                }
                updateLiveDataRegistration(1, viewmodelAreacode);
                if (viewmodelAreacode != null) {
                    // read viewmodel.areacode.getValue()
                    viewmodelAreacodeGetValue = viewmodelAreacode.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.mobile
                    viewmodelMobile = viewmodel.getMobile();
                }
                updateLiveDataRegistration(2, viewmodelMobile);
                if (viewmodelMobile != null) {
                    // read viewmodel.mobile.getValue()
                    viewmodelMobileGetValue = viewmodelMobile.getValue();
                }
            }
            // The birth-month holder is field 3, and its value later fills etBirthdate; the
            // birth-year value fills etBirthyear.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.birthMonth
                    viewmodelBirthMonth = viewmodel.getBirth_month();
                }
                updateLiveDataRegistration(3, viewmodelBirthMonth);
                if (viewmodelBirthMonth != null) {
                    // read viewmodel.birthMonth.getValue()
                    viewmodelBirthMonthGetValue = viewmodelBirthMonth.getValue();
                }
            }
            // Reads the user's id and email from the current ResponseUser. If the holder or its
            // value is null, both stay null.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.user
                    viewmodelUser = viewmodel.getUser();
                }
                updateLiveDataRegistration(4, viewmodelUser);
                if (viewmodelUser != null) {
                    // read viewmodel.user.getValue()
                    viewmodelUserValue = viewmodelUser.getValue();
                }
                if (viewmodelUserValue != null) {
                    // read viewmodel.user.getValue().getId()
                    viewmodelUserValueId = viewmodelUserValue.getId();
                    // read viewmodel.user.getValue().getEmail()
                    viewmodelUserGetValueEmail = viewmodelUserValue.getEmail();
                }
                // String concatenation turns a null id into the text "null", so that is what
                // mboundView1 shows without a user; an id of "42" shows as "42".
                viewmodelUserValueIdJavaLangObjectToString = "" + viewmodelUserValueId;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
                updateLiveDataRegistration(5, viewmodelName);
                if (viewmodelName != null) {
                    // read viewmodel.name.getValue()
                    viewmodelNameGetValue = viewmodelName.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthdate, viewmodelBirthMonthGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthyear, viewmodelBirthYearGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewmodelMobileGetValue);
        }
        // Runs only on full invalidation, so the watchers are attached once per invalidateAll and
        // not again when the view model is swapped.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPincodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisteredEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisteredEmailandroidTextAttrChanged);
            this.mboundView1.setVisibility(View.GONE);
            // tvVersion gets a fixed label joined to the app_time string resource and is then
            // hidden, as is mboundView1. Passes driven by other bits never touch their visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, "v10.0.26-174" + " : " + tvVersion.getResources().getString(R.string.app_time));
            this.tvVersion.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewmodelAreacodeGetValue);
        }
        // Email and id share bit 0x10, so every emission of viewmodel.user sets text on both
        // etRegisteredEmail and mboundView1.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisteredEmail, viewmodelUserGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUserValueIdJavaLangObjectToString);
        }
    }
}
