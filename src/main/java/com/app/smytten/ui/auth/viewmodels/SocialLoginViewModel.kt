/*
 * Runs the invite-code check and social sign-up calls through UserRepository, and turns the server
 * replies into stored preferences and LiveData. verifyInviteCode writes the code onto the saved
 * NEW_USER draft. It then posts the cashback title, colour and icon to three LiveData fields for
 * the screen to observe. registerUser sends the caller's map, then builds and saves a ResponseUser
 * and the profile keys from the reply and that map. It also records a signup date in MoEngage and
 * starts the FCM topic subscription and token fetch. Both methods report back through the passed
 * listener.
 */
package com.app.smytten.ui.auth.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.RequestUserRegister
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.jsonBoolean
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.util.BaseActivity
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Date

class SocialLoginViewModel constructor(
    val repository: UserRepository,
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper
) :
    ViewModel() {
    var isReferralApply: Boolean = false
    private val newUser: RequestUserRegister = RequestUserRegister()
    val gender: MutableLiveData<Int> = MutableLiveData(3)
    var isLogin: Boolean = false
    val title: MutableLiveData<String> = MutableLiveData("")
    val txt_color: MutableLiveData<String> = MutableLiveData("")
    val icon: MutableLiveData<String> = MutableLiveData("")

    fun verifyInviteCode(code: String?, listener: BaseViewModelListener?) {
        // A null code returns without calling the listener, so the caller gets neither onComplete
        // nor onError.
        if (code == null) return
        repository.verifyInviteCode(code, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseError(responseMessage: String?, responseCode: Int, type: Int) {
                listener?.onError(responseMessage)
            }

            override fun onResponseComplete(response: BaseResponse?, type: Int) {
                // The invite code is saved only when a NEW_USER draft is already stored; with no
                // draft, nothing is written here.
                repository.get(PrefsKey.NEW_USER, RequestUserRegister::class.java)?.let {
                    it.invite_code = code
                    repository.set(PrefsKey.NEW_USER, it)
                }
                // postValue lets observers receive these values even if the callback runs off the
                // main thread; an absent field becomes an empty string.
                txt_color.postValue(
                    response?.content?.jsonString("cashback", "text_color") ?: ""
                )
                icon.postValue(
                    response?.content?.jsonString("cashback", "icon") ?: ""
                )
                title.postValue(
                    response?.content?.jsonString("cashback", "title") ?: ""
                )

                listener?.onComplete()
            }
        }
        )
    }

    fun registerUser(newUser: HashMap<String, Any>?, listener: BaseCodeViewModelListener) {
        if (newUser == null) return
        repository.registerOrUpdateUser(newUser,
            object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, type: Int) {
                    // A null response or content ends here without calling the listener, and
                    // nothing is stored.
                    val content = response?.content ?: return
                    moEngageAnalyticsWrapper.setUserAttribute(
                        mapOf(
                            "signedUpOn" to Date()
                        )
                    )

                    repository["register_offer_image"] =
                        content.jsonString("offer", "image")
                    repository["register_offer_name"] = content.jsonString("offer", "name")
                    repository["register_offer_desc"] =
                        content.jsonString("offer", "description")

                    // Replaces the sign-up draft with an empty one, so a later verifyInviteCode
                    // updates a fresh draft.
                    repository[PrefsKey.NEW_USER] = RequestUserRegister()
                    val user = ResponseUser()
                    repository[PrefsKey.USER_SCORE] = content.jsonInt("score")
                    user.id = content.jsonString("id")
                    user.score = content.jsonInt("score")
                    user.type = content.jsonString("type")
                    user.group_invite_code = content.jsonString("group_invite_code")
                    user.user_type = content.jsonString("user_type")
                    // Gender and invite code come from the sent map, not the reply; a missing key
                    // becomes the text "null" through Any?.toString().
                    user.gender = newUser["gender"].toString()
                    user.invite_code = newUser["invite_code"].toString()
                    // This read must come before the PROFILE write below, so the new profile keeps
                    // the earlier profile's referral_new, or null if none was saved.
                    user.referral_new = repository.profile?.referral_new
                    user._phone_pending = content.jsonBoolean("is_phone_pending")
                    user.phone = content.jsonString("phone")
                    repository.prefs[PrefsKey.PROFILE] = user
                    repository[PrefsKey.ID] = content.jsonString("id")
                    repository[PrefsKey.GENDER] = newUser["gender"].toString()
                    repository[PrefsKey.EMAIL] = content.jsonString("Email")
                    repository[PrefsKey.PIN_CODE] = content.jsonString("pincode")
                    repository[PrefsKey.NUMBER] = content.jsonString("phone")
                    repository[PrefsKey.NUMBER].loge()
                    repository.userSettings()

                    FirebaseMessaging.getInstance().subscribeToTopic("active_users")
                    // The token arrives asynchronously, so the listener's onComplete below usually
                    // runs before TOKEN is stored and deviceRegistration is called.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {

                            task.exception?.let {
                                it.loge()
                            }
                            // When the fetch fails, no token is stored and the device is not
                            // registered, but sign-up still counts as complete.
                            return@addOnCompleteListener
                        }

                        // Get new FCM registration token
                        val token = task.result

                        // Log and store the token, then register the device
                        token.loge()
                        repository[PrefsKey.TOKEN] = token
                        repository.deviceRegistration()
                    }
                    // GUEST is a shared static flag, so after a successful sign-up every screen
                    // that reads it sees a signed-in user.
                    BaseActivity.GUEST = false
                    listener.onComplete(null)
                }

                override fun onResponseError(
                    responseMessage: String?,
                    responseCode: Int,
                    type: Int
                ) {
                    // The server's code goes on, not the request type.
                    listener.onError(responseCode, responseMessage)
                }
            })
    }
}
