/*
 * Backs the add or edit address form. The address and addressType LiveData are filled either from
 * the stored profile by setProfile or from an existing address by editAddress. The form then saves
 * through addAddress and looks up city and state through verifyPin. Both network methods hand the
 * repository an OnApiResponseListener and pass its outcome on to the caller's listener. On a
 * successful save with emailAdd set, the address email is also written into the stored profile.
 */
package com.app.smytten.ui.cart.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.model.ResponsePostalCode
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.enums.PrefsKey
import com.app.smytten.util.Coroutines

class AddAddressViewModel(
        val repository: UserRepository
): ViewModel() {

    var title = MutableLiveData("")
    val address = MutableLiveData<ResponseAddressDetail?>()
    /**
     * Holds the lowercase address type. It starts as home, and editAddress overwrites it with the
     * lowercased type of the edited address, which may be null.
     */
    val addressType = MutableLiveData("home")
    var addresses = arrayListOf<ResponseAddressDetail>()
    /**
     * Pre-fills a new address with name, phone and pincode from the stored profile; when there is
     * no profile the LiveData is left unchanged.
     */
    fun setProfile() {
        repository.profile?.let { profile ->
            val address = ResponseAddressDetail()
            address.firstName = profile.first_name
            address.lastName = profile.last_name
            address.phone = profile.phone
            address.pincode = profile.pincode
            this.address.value = address
        }
    }

    /**
     * A null address leaves both LiveData values as they are.
     */
    fun editAddress(address: ResponseAddressDetail?) {
        address?.let {
            this.address.value = it
            this.addressType.value = it.address_type?.lowercase()
        }
    }

    fun addAddress(emailAdd: Boolean, address: ResponseAddressDetail, listener: BaseViewModelListener?) {
        Coroutines.main {
            try {
                repository.addOrUpdateAddress(address, object : OnApiResponseListener<BaseResponse> {
                    override fun onResponseComplete(response: BaseResponse?, tag: Int) {
                        // Only after a successful save, and only when emailAdd is set, the address
                        // email is copied into the profile and stored back under PrefsKey.PROFILE,
                        // so later reads of repository.profile see it.
                        if (emailAdd) {
                            repository.profile?.let { profile ->
                                profile.email = address.email
                                repository[PrefsKey.PROFILE] = profile
                            }
                        }
                        listener?.onComplete()
                    }

                    override fun onResponseError(message: String?, error: Int, tag: Int) {
                        listener?.onError(message)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onError(e.message)
            }
        }
    }

    fun verifyPin(code: String, listener: OnPinCodeListener?) {
        Coroutines.main {
            try {
                repository.verifyPostalCode(code, object : OnApiResponseListener<ResponsePostalCode> {
                    override fun onResponseComplete(response: ResponsePostalCode?, tag: Int) {
                        // City and state are passed on as null when the response or its fields are
                        // null.
                        listener?.onComplete(response?.city, response?.state)
                    }

                    override fun onResponseError(message: String?, error: Int, tag: Int) {
                        listener?.onError(message)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onError(e.message)
            }
        }
    }

    /**
     * Callback for verifyPin: onComplete gets the city and state for the code, and onError gets
     * the message of an API error or thrown exception.
     */
    interface OnPinCodeListener {
        fun onComplete(city: String?, state: String?)
        fun onError(message: String?)
    }
}
