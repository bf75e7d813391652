/*
 * Runs the screen where a signed-in user edits their profile: name, email, gender, birth month and
 * year, pincode and photo. The layout is bound to a ProfileViewModel, and the activity adds popups
 * for the date fields, radio-style gender rows, and validation messages that clear as the user
 * types. Save runs proceed(), which checks the fields, builds a parameter map from the view model
 * and sends it with updateUser. A picked photo comes back through onActivityResult and is uploaded
 * at once, and its returned URL goes out with the next save. Each step is reported through
 * trackEvent.
 */
package com.app.smytten.ui.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityProfileBinding
import com.app.smytten.extra.CODE
import com.app.smytten.extra.hideKeyboard
import com.app.smytten.extra.hide
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.show
import com.app.smytten.extra.showAlert
import com.app.smytten.extra.showAlertExit
import com.app.smytten.extra.warn
import com.app.smytten.ui.ImagePickrActivity
import com.app.smytten.ui.delete_account.DeleteAccountActivity
import com.app.smytten.ui.profile.dialogs.MobileChange1Dialog
import com.app.smytten.util.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.util.Calendar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Activity whose dependencies come from Kodein; the view model is created by the injected factory,
 * so it is kept across configuration changes while the activity and its binding are rebuilt.
 */
class ProfileActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val viewModel: ProfileViewModel by viewModels { factory }
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    /**
     * Built by SpinnerMonth and SpinnerYear in onCreate; they stay null until then, and the birth
     * date and year fields only show them when tapped.
     */
    private var month_popup: PopupMenu? = null
    private var popup: PopupMenu? = null

    /**
     * Returns null until onCreate has inflated the layout into mBinding.
     */
    override fun getRoot() = mBinding?.root

    var mBinding: ActivityProfileBinding? = null
        private set

    companion object {}

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        // Defaults to cancelled so that closing the screen without a successful save reports no
        // change; only the updateUser success callback switches it to RESULT_OK.
        setResult(RESULT_CANCELED)
        // Only on first creation: after a recreation the retained view model already holds its
        // data, and the page-view event is not sent again.
        if (saveInstance == null) {
            trackEvent("Profile_Page_View")
            viewModel.init()
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mBinding?.let {
            it.setViewmodel(viewModel)
            it.lifecycleOwner = this
            it.etBirthdate.movementMethod = LinkMovementMethod.getInstance()
            it.etMobile.movementMethod = LinkMovementMethod.getInstance()
        }
        // After one second, takes focus off the name field and hides the keyboard.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.etName?.let { text ->
                text.clearFocus()
                hideKeyboard(text, this)
            }
        }, 1000)
        mBinding?.tilBirthdate?.let { SpinnerMonth(it) }
        mBinding?.tilBirthyear?.let { SpinnerYear(it) }
        val profile = viewModel.repository.profile
        // Keeps the layout's default image when the stored URL is null or blank.
        if (!profile?.img_url.isNullOrBlank()) {
            mBinding?.ivProfileImage?.loadImage(profile?.img_url)
        }
        focusListeners()
        textChangeListeners()
        setOnClickListeners()
    }

    /**
     * Each watcher clears the field's message as soon as the text changes. Name errors use helper
     * text only, while email and pincode also clear the error that proceed may have set.
     */
    private fun textChangeListeners() {
        mBinding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding?.tilName?.helperText = ""
            }
        })
        mBinding?.etRegisteredEmail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding?.tilRegisteredEmail?.helperText = ""
                mBinding?.tilRegisteredEmail?.error = ""
            }
        })
        mBinding?.etPincode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding?.tilPincode?.helperText = ""
                mBinding?.tilPincode?.error = ""
            }
        })
    }

    /**
     * Internet-dependent actions (save and photo picking) check APICallBack.hasConnection first
     * and show the internet error alert instead.
     */
    private fun setOnClickListeners() {
        mBinding?.ivClose?.setOnClickListener { finish() }
        mBinding?.etMobile?.setOnClickListener { MobileChange1Dialog(this).show(supportFragmentManager) }
        mBinding?.btnProceed?.setOnClickListener {
            if (APICallBack.hasConnection)
                proceed()
            else showAlert(this, APICallBack.INTERNET_ERROR)
        }
        mBinding?.vEditPic?.setOnClickListener {
            if (APICallBack.hasConnection) {
                val intent = Intent(this, ImagePickrActivity::class.java)
                // The picker returns its file path in the "path" extra, which onActivityResult
                // reads for ImagePickrActivity.CODE.
                intent.putExtra("isSquare", true)
                startActivityForResult(intent, ImagePickrActivity.CODE)
            } else showAlert(this, APICallBack.INTERNET_ERROR)
        }
        mBinding?.etBirthdate?.setOnClickListener { month_popup?.show() }
        mBinding?.etBirthyear?.setOnClickListener { popup?.show() }
        // Applies the initial gender state from the view model flags after a 100 ms delay; the
        // taps below call setGender directly.
        Handler(Looper.getMainLooper()).postDelayed({ setGender() }, 100)
        // Gender is held as two flags: male is isMale true, female is isFemale true, and Others is
        // both false. setGender and proceed both read this encoding.
        mBinding?.llMale?.setOnClickListener {
            viewModel.isMale = true
            viewModel.isFemale = false
            setGender()
        }
        mBinding?.llFemale?.setOnClickListener {
            viewModel.isMale = false
            viewModel.isFemale = true
            setGender()
        }
        mBinding?.llOthers?.setOnClickListener {
            viewModel.isMale = false
            viewModel.isFemale = false
            setGender()
        }
        mBinding?.btnDelete?.setOnClickListener { DeleteAccountActivity.start(this) }
        // Long press on the version text lets the user store "api_debug" as "true" or "false";
        // returning true consumes the long click.
        mBinding?.tvVersion?.setOnLongClickListener {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle("API Debugging")
                    .setMessage("Do you want to enable log?")
                    .setPositiveButton("Enable") { di, i ->
                        viewModels.userRepository.set("api_debug", "true")
                    }
                    .setNegativeButton("Disable") { di, i ->
                        viewModels.userRepository.set("api_debug", "false")
                    }.show()
            true
        }
    }

    /**
     * Builds the month popup: the inflated menu is cleared, then each entry of viewModel.months is
     * added with id index+1 and order index, so months[0] gets id 1 at the top.
     */
    fun SpinnerMonth(v: View) {
        month_popup = PopupMenu(context, v, Gravity.BOTTOM)
        month_popup?.menuInflater?.inflate(R.menu.navigation, month_popup?.menu)
        month_popup?.menu?.clear()
        for ((i, s) in viewModel.months.withIndex())
            month_popup?.menu?.add(0, i + 1, i, s)
        // A pick writes the month title into the view model and shows it in the field; proceed
        // later maps this title back to a month number.
        month_popup?.setOnMenuItemClickListener { item: MenuItem ->
            viewModel.birth_month.value = item.title.toString()
            mBinding?.etBirthdate?.setText(item.title.toString())
            true
        }
    }

    /**
     * Offers years from twelve to one hundred twelve years before the current one: for a current
     * year Y the list runs from Y-12 down to Y-112, 101 entries. Order is (Y-12)-i, so the latest
     * year is first with order 0.
     */
    fun SpinnerYear(v: View) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        popup = PopupMenu(context, v)
        popup?.menuInflater?.inflate(R.menu.navigation, popup?.menu)
        popup?.menu?.clear()
        for (i in (year - 12) downTo (year - 112))
            popup?.menu?.add(1, i + 1, (year - 12) - i, "$i")
        popup?.setOnMenuItemClickListener { item: MenuItem ->
            viewModel.birth_year.value = item.title.toString()
            mBinding?.etBirthyear?.setText(item.title.toString())
            true
        }
    }

    /**
     * Unchecks all three options, then checks one and tints it with bg_selector while the other
     * two get black. Both flags false selects Others, isMale true selects Male, and any other
     * combination falls through to Female.
     */
    private fun setGender() {
        mBinding?.tvFemale?.isChecked = false
        mBinding?.tvMale?.isChecked = false
        mBinding?.tvOthers?.isChecked = false
        // These defaults are the Female case; the first two branches overwrite them.
        var fc = R.color.bg_selector
        var mc = R.color.black
        var oc: Int
        if (viewModel.isMale == false && viewModel.isFemale == false) {
            oc = R.color.bg_selector
            fc = R.color.black
            mBinding?.tvOthers?.isChecked = true
        } else if (viewModel.isMale == true) {
            oc = R.color.black
            fc = R.color.black
            mc = R.color.bg_selector
            mBinding?.tvMale?.isChecked = true
        } else {
            oc = R.color.black
            mBinding?.tvFemale?.isChecked = true
        }

        mBinding?.tvFemale?.buttonTintList = ColorStateList.valueOf(resources.getColor(fc))
        mBinding?.tvMale?.buttonTintList = ColorStateList.valueOf(resources.getColor(mc))
        mBinding?.tvOthers?.buttonTintList = ColorStateList.valueOf(resources.getColor(oc))
        mBinding?.tvFemale?.setTxtColor(fc)
        mBinding?.tvMale?.setTxtColor(mc)
        mBinding?.tvOthers?.setTxtColor(oc)

    }

    /**
     * Clears the same messages whenever a field gains or loses focus.
     */
    private fun focusListeners() {
        mBinding?.etName?.setOnFocusChangeListener { _, _ -> mBinding?.tilName?.helperText = "" }
        mBinding?.etRegisteredEmail?.setOnFocusChangeListener { _, _ -> mBinding?.tilRegisteredEmail?.helperText = ""
            mBinding?.tilRegisteredEmail?.error = ""
        }
        mBinding?.etPincode?.setOnFocusChangeListener { _, _ ->
            mBinding?.tilPincode?.helperText = ""
            mBinding?.tilPincode?.error = ""
        }

    }

    /**
     * Checks every field before returning so that all errors show at once; isValid only becomes
     * false. Nothing is sent unless every check passes.
     */
    fun proceed() {
        hideKeyboard(this, this)
        var isValid = true
        val name = mBinding?.etName?.text?.trim()
        // A name that is blank after trimming fails; the screen scrolls to the top where the name
        // field sits.
        if (name.isNullOrEmpty()) {
            mBinding?.tilName?.helperText = getString(R.string.error_empty_field)
            mBinding?.nsScroll?.smoothScrollTo(0, 0)
            isValid = false
        } else mBinding?.tilName?.helperText = ""
        if (mBinding?.etRegisteredEmail?.text.isNullOrEmpty()) {
            mBinding?.tilRegisteredEmail?.helperText = getString(R.string.error_empty_field)
            isValid = false
        } else if (mBinding?.etRegisteredEmail?.text.toString().matches(Regex("^[\\w!#\$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}\$"))) {
            viewModel.email.value = mBinding?.etRegisteredEmail?.text.toString()
            mBinding?.tilRegisteredEmail?.error = ""
        } else {
            mBinding?.tilRegisteredEmail?.helperText = ""
            mBinding?.tilRegisteredEmail?.error = getString(R.string.error_invalid_field)
            isValid = false
        }
        // Pincode is optional: empty passes. Otherwise it must be six digits with no leading zero,
        // so "560001" passes and "060001" or "56001" fail.
        if (!mBinding?.etPincode?.text.isNullOrEmpty()) {
            if (!mBinding?.etPincode?.text.toString().matches(Regex("^[1-9][0-9]{5}\$"))) {
                mBinding?.tilPincode?.helperText = ""
                mBinding?.tilPincode?.error = getString(R.string.error_invalid_field)
                isValid = false
            } else mBinding?.tilPincode?.error = ""
        } else mBinding?.tilPincode?.error = ""
        if (isValid) {
            loading(true)
            // Compares the stored profile with the edited values for analytics only. A blank
            // stored birth year counts as "Year", so leaving the year unset is not reported as a
            // change.
            viewModel.repository.profile?.let {
                logProfileChange(it.name.toString() != viewModel.name.value,
                        it.email.toString() != viewModel.email.value,
                        it.gender.toString() != if ((viewModel.isMale == false && viewModel.isFemale == false)) "others" else if (viewModel.isMale == true) "male" else "female",
                        (it.birth_year?.takeIf { y -> y.isNotBlank() } ?: "Year") != viewModel.birth_year.value)
            }
            val params = HashMap<String, Any?>()
            params["gender"] =
                    if ((viewModel.isMale == false && viewModel.isFemale == false)) "others" else if (viewModel.isMale == true) "male" else "female"
            // Turns the chosen month title back into a number by case-insensitive lookup: a match
            // at index 2 sends 3. A title equal to "Month" sends 1, and when no entry matches,
            // birth_month is left out.
            for (index in viewModel.months.indices) {
                if (viewModel.months[index].equals(viewModel.birth_month.value, ignoreCase = true)) {
                    params["birth_month"] = if (viewModel.birth_month.value.equals("Month", ignoreCase = true)) 1 else (index + 1)
                    break
                }
            }
            // The "Year" placeholder is sent as an empty string; a null year is left out.
            val birth_year = if (viewModel.birth_year.value.equals("Year", ignoreCase = true)) "" else viewModel.birth_year.value
            birth_year?.let { params["birth_year"] = it }
            params["pincode"] = mBinding?.etPincode?.text.toString()
            // Sends the URL stored by the last successful uploadImage, if any.
            viewModel.user?.value?.img_url?.let { params["image"] = it }
            viewModel.name.value?.let { params["name"] = it }
            if (viewModel.email.value != null)
                params["email"] = viewModel.email.value ?: ""
            viewModel.updateUser(params, object : BaseStringViewModelListener {
                override fun onComplete(message: String?) {
                    setResult(RESULT_OK)
                    // On success the screen reports RESULT_OK and shows the server message; on
                    // error a non-null message is shown as a warning. Both paths end the loading
                    // state started above.
                    showAlertExit(this@ProfileActivity, message)
                    loading(false)
                }

                override fun onError(message: String?) {
                    if (message != null)
                        warn(message, mBinding?.root)
                    loading(false)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent each time the activity is destroyed, with the section name as an attribute.
        trackEvent("hamburger_option_exit",
                mapOf("section_exited" to "profile edit"))
    }

    /**
     * Phone_Number_Change is always false because the saved parameters never include the mobile
     * number.
     */
    private fun logProfileChange(name_change: Boolean, email_change: Boolean, gender_change: Boolean, DOB_change: Boolean) {
        trackEvent("Profile_Change_Request", mapOf(
                "Phone_Number_Change" to false,
                "Gender_Change" to gender_change,
                "DOB_Change" to DOB_change,
                "name_change" to name_change,
                "email_change" to email_change
        ))
    }

    /**
     * Shows the image progress bar during the upload. On success the returned string is written
     * into both URL fields of the current user value, which proceed later sends as "image". Both
     * outcomes hide the progress bar.
     */
    private fun uploadImage(file: File) {
        mBinding?.pbImage?.let { show(it) }
        viewModel.uploadImage(file, object : BaseStringViewModelListener {
            override fun onComplete(message: String?) {
                viewModel.user?.value?.img_url = message
                viewModel.user?.value?.image_url = message
                mBinding?.pbImage?.let { hide(it) }
            }

            override fun onError(message: String?) {
                if (message != null)
                    warn(message, mBinding?.root)
                mBinding?.pbImage?.let { hide(it) }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the mobile field from the view model on every result, whatever the request
        // code.
        viewModel.mobile.value?.let {
            mBinding?.etMobile?.setText(it)
        }
        "$requestCode $resultCode".loge()
        // Only a successful result from the image picker is used; a missing intent or path is
        // ignored.
        if (requestCode == ImagePickrActivity.CODE && resultCode == RESULT_OK) {
            data?.let {
                onImageLoad(it.getStringExtra("path"))
            }
        }
    }

    private fun onImageLoad(path: String?) {
        path?.let {
            // Upload starts before the preview is drawn. The preview skips both disk and memory
            // caches, so a new file at a reused path is not shown from an old cached copy.
            uploadImage(File(it))
            it.loge()
            if (it.length > 0)
                mBinding?.ivProfileImage?.let { iv ->
                    Glide.with(this).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .load(it)
                            .into(iv)
                }
        }
    }

    // Sends the event to every analytics wrapper
    fun trackEvent(eventName: String, attributes: Map<String, Any?> = emptyMap()) {
        // The same name and attribute map go to all four wrappers in this order; attributes
        // default to an empty map.
        metaAnalyticsWrapper?.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent?.trackEvent(eventName, attributes)
        singularAnalyticsWrapper?.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper?.trackEvent(eventName, attributes)
    }
}
