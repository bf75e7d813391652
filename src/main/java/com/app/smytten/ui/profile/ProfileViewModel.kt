package com.app.smytten.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import java.io.File

/**
 * Edit-profile state, filled from the stored profile by [init]. The pickers show "Month" and
 * "Year" while nothing is chosen; ProfileActivity treats those words as "not set".
 */
class ProfileViewModel(val repository: UserRepository) : ViewModel() {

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
    var isMale: Boolean? = false
    var isFemale: Boolean? = false

    fun init() {
        val profile = repository.profile ?: return
        user.value = profile
        name.value = profile.name
        email.value = profile.email
        mobile.value = profile.phone
        areacode.value = profile.country_code ?: "+91"
        profile.birth_month?.let { months.getOrNull(it - 1) }?.let { birth_month.value = it }
        profile.birth_year?.takeIf { it.isNotBlank() }?.let { birth_year.value = it }
        isMale = profile.gender.equals("male", true)
        isFemale = profile.gender.equals("female", true)
    }

    fun updateUser(params: HashMap<String, Any?>, listener: BaseStringViewModelListener) {
        @Suppress("UNCHECKED_CAST")
        val body = HashMap(params.filterValues { it != null }) as HashMap<String, Any>
        repository.updateProfile(body, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                listener.onComplete(response?.message)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    /** On success the listener gets the new image URL, which the screen keeps as img_url. */
    fun uploadImage(file: File, listener: BaseStringViewModelListener) {
        repository.uploadImage(file, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                listener.onComplete(response?.content?.takeIf { it.isJsonPrimitive }?.asString)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }
}
