/*
 * Keeps the edit-profile form as LiveData and sends edits to the profile service through the
 * repository. [init] copies repository.profile into the form fields. [updateUser] drops null
 * values, sends the rest, and only after the service answers does [store] write those same values
 * into the stored profile under PrefsKey.PROFILE. An error leaves the stored profile as it was.
 * [uploadImage] only hands the new URL to the listener: the stored img_url changes only through an
 * "image" entry in an updateUser body.
 */
package com.app.smytten.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.enums.PrefsKey
import java.io.File

/**
 * Edit-profile state, filled from the stored profile by [init]. The pickers show "Month" and
 * "Year" while nothing is chosen; ProfileActivity treats those words as "not set".
 */
class ProfileViewModel(val repository: UserRepository) : ViewModel() {

    /**
     * Index 0 to 11 against the stored 1-based birth_month: 3 gives "March", while 0 or 13 gives
     * null from getOrNull, so the picker keeps "Month".
     */
    val months = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    val user = MutableLiveData<ResponseUser>()
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val areacode = MutableLiveData<String>()
    val birth_month = MutableLiveData("Month")
    val birth_year = MutableLiveData("Year")
    /**
     * Both stay false until init runs, and they are also both false when the stored gender is null
     * or is neither word.
     */
    var isMale: Boolean? = false
    var isFemale: Boolean? = false

    fun init() {
        val profile = repository.profile ?: return
        user.value = profile
        // Null parts are dropped and trim removes the gap a blank part leaves: first_name "" and
        // last_name "B" give " B", then "B".
        name.value = listOfNotNull(profile.first_name, profile.last_name).joinToString(" ").trim()
        email.value = profile.email
        mobile.value = profile.phone
        areacode.value = profile.pincode
        profile.birth_month?.let { months.getOrNull(it - 1) }?.let { birth_month.value = it }
        profile.birth_year?.takeIf { it.isNotBlank() }?.let { birth_year.value = it }
        // The match ignores case, so "Male" or "MALE" also sets isMale.
        isMale = profile.gender.equals("male", true)
        isFemale = profile.gender.equals("female", true)
    }

    fun updateUser(params: HashMap<String, Any?>, listener: BaseStringViewModelListener) {
        @Suppress("UNCHECKED_CAST")
        val body = HashMap(params.filterValues { it != null }) as HashMap<String, Any>
        repository.updateProfile(body, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                // This runs on any completion, even a null response, and it runs before the
                // listener so the screen finds the updated profile.
                store(body)
                listener.onComplete(response?.message)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    /**
     * Puts the saved fields into the stored profile, which the profile tab reads on return; the
     * name is split back into first_name and last_name, from which the app builds it.
     */
    private fun store(saved: Map<String, Any>) {
        val profile = repository.profile ?: return
        (saved["name"] as? String)?.let { profile.first_name = it.substringBefore(' '); profile.last_name = it.substringAfter(' ', "") }
        profile.email = saved["email"] as? String ?: profile.email
        // Unlike name, email and image, these four fields become null when their key is missing
        // from the body. birth_month is kept only if the caller passed an Int.
        profile.pincode = saved["pincode"] as? String
        profile.gender = saved["gender"] as? String
        profile.birth_month = saved["birth_month"] as? Int
        profile.birth_year = saved["birth_year"] as? String
        (saved["image"] as? String)?.let { profile.img_url = it }
        repository[PrefsKey.PROFILE] = profile
    }

    /** On success the listener gets the new image URL, which the screen keeps as img_url. */
    fun uploadImage(file: File, listener: BaseStringViewModelListener) {
        repository.uploadImage(file, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                // Only a JSON primitive content counts as the URL; an object, an array or no
                // content reaches onComplete as null.
                listener.onComplete(response?.content?.takeIf { it.isJsonPrimitive }?.asString)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }
}
