/*
 * Declares the view handles and view-model slot that a profile screen's binding exposes, and
 * leaves to a subclass how the view model is bound. The constructor receives every view already
 * located, forwards the component, root and local field count to ViewDataBinding, and stores each
 * view in a public final field. Callers can then reach the form fields, gender choices, buttons
 * and toolbar without looking them up by id. setViewmodel is the only abstract method, and
 * getViewmodel only reads back the protected mViewmodel field.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.ui.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A concrete subclass must implement setViewmodel and supply the views through the protected
 * constructor.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * Holds the view model for subclasses to use when binding. It stays null until something
     * assigns it.
     */
    protected ProfileViewModel mViewmodel;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final MaterialButton btnProceed;
    @NonNull
    public final MaterialCardView cvProfileImage;
    @NonNull
    public final TextInputEditText etBirthdate;
    @NonNull
    public final TextInputEditText etBirthyear;
    @NonNull
    public final TextInputEditText etMobile;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputEditText etPincode;
    @NonNull
    public final TextInputEditText etRegisteredEmail;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivEditProfile;
    @NonNull
    public final ImageView ivProfileImage;
    @NonNull
    public final LinearLayout llFemale;
    @NonNull
    public final LinearLayout llForm;
    @NonNull
    public final LinearLayout llMale;
    @NonNull
    public final LinearLayout llOthers;
    @NonNull
    public final ConstraintLayout llProfile;
    @NonNull
    public final MaterialCardView mcvToolbar;
    @NonNull
    public final NestedScrollView nsScroll;
    @NonNull
    public final ProgressBar pbImage;
    @NonNull
    public final TextInputLayout tilBirthdate;
    @NonNull
    public final TextInputLayout tilBirthyear;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilPincode;
    @NonNull
    public final TextInputLayout tilRegisteredEmail;
    /**
     * The three gender options are MaterialRadioButton instances despite their tv prefix, so
     * callers can read and set their checked state.
     */
    @NonNull
    public final MaterialRadioButton tvFemale;
    @NonNull
    public final MaterialRadioButton tvMale;
    @NonNull
    public final MaterialRadioButton tvOthers;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View vEditPic;

    /**
     * Arguments are taken by position. Six share the type TextInputEditText and six share
     * TextInputLayout, so two swapped arguments of the same type still compile but store the wrong
     * view in a field.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MaterialButton btnDelete
            , @NonNull MaterialButton btnProceed
            , @NonNull MaterialCardView cvProfileImage
            , @NonNull TextInputEditText etBirthdate
            , @NonNull TextInputEditText etBirthyear
            , @NonNull TextInputEditText etMobile
            , @NonNull TextInputEditText etName
            , @NonNull TextInputEditText etPincode
            , @NonNull TextInputEditText etRegisteredEmail
            , @NonNull ImageView ivClose
            , @NonNull ImageView ivEditProfile
            , @NonNull ImageView ivProfileImage
            , @NonNull LinearLayout llFemale
            , @NonNull LinearLayout llForm
            , @NonNull LinearLayout llMale
            , @NonNull LinearLayout llOthers
            , @NonNull ConstraintLayout llProfile
            , @NonNull MaterialCardView mcvToolbar
            , @NonNull NestedScrollView nsScroll
            , @NonNull ProgressBar pbImage
            , @NonNull TextInputLayout tilBirthdate
            , @NonNull TextInputLayout tilBirthyear
            , @NonNull TextInputLayout tilName
            , @NonNull TextInputLayout tilPhone
            , @NonNull TextInputLayout tilPincode
            , @NonNull TextInputLayout tilRegisteredEmail
            , @NonNull MaterialRadioButton tvFemale
            , @NonNull MaterialRadioButton tvMale
            , @NonNull MaterialRadioButton tvOthers
            , @NonNull TextView tvTitle
            , @NonNull TextView tvVersion
            , @NonNull View vEditPic
    ) {
        // The base class receives the local field count, the number of observable fields a
        // subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnProceed = btnProceed;
        this.cvProfileImage = cvProfileImage;
        this.etBirthdate = etBirthdate;
        this.etBirthyear = etBirthyear;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etPincode = etPincode;
        this.etRegisteredEmail = etRegisteredEmail;
        this.ivClose = ivClose;
        this.ivEditProfile = ivEditProfile;
        this.ivProfileImage = ivProfileImage;
        this.llFemale = llFemale;
        this.llForm = llForm;
        this.llMale = llMale;
        this.llOthers = llOthers;
        this.llProfile = llProfile;
        this.mcvToolbar = mcvToolbar;
        this.nsScroll = nsScroll;
        this.pbImage = pbImage;
        this.tilBirthdate = tilBirthdate;
        this.tilBirthyear = tilBirthyear;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tilPincode = tilPincode;
        this.tilRegisteredEmail = tilRegisteredEmail;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvOthers = tvOthers;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.vEditPic = vEditPic;
    }
    /**
     * Implemented by the subclass. The parameter is nullable, so null is an accepted value at this
     * level.
     */
    public abstract void setViewmodel(@Nullable ProfileViewModel Viewmodel);

  /**
   * Returns mViewmodel unchanged, which is null before any view model has been assigned.
   */
  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }
}
