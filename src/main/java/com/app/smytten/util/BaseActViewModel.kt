/*
 * Activity-level view model that loads a lock-screen popup and a fallback banner ad into LiveData.
 * It also records ad impressions off the main thread and passes cart, trial and surprise actions
 * to the repositories, with results returned through listener callbacks. The companion flags
 * trialPopup and shopPopup are shared by every instance, and lockScreenPopup stops requesting a
 * popup type once its flag is set. getAdPopup runs when the popup response has no offer or fails,
 * and it is skipped once the GLOBAL_POPUP pref is true. Callers set lockScreenPopupType to "trial"
 * or "shop" before calling lockScreenPopup.
 */
package com.app.smytten.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.callbacks.BaseJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.extra.loge
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class BaseActViewModel(val userRepository: UserRepository, val shopRepository: ShopRepository, private val gson: Gson) :
    BaseViewModel(userRepository) {
    /**
     * Receives the content_2 part of the last popup response; it is null until then, and may be
     * set back to null by a response without content.
     */
    val lockScreenPopupData = MutableLiveData<ResponsePopup.Content?>(null)
    /**
     * Holds the banner card picked by getAdPopup; BaseActivityStartPopupReceiver sets it to null
     * after the card is clicked.
     */
    val adlockScreenPopupData = MutableLiveData<ResponseMagicCard.MagicCard?>(null)
    /**
     * Only "trial" and "shop" pass the request gate in lockScreenPopup; any other value makes it
     * do nothing.
     */
    var lockScreenPopupType = ""
    /**
     * Copy of the GLOBAL_POPUP pref, read again each time getAdPopup starts.
     */
    var adViewed = false
    /**
     * Kept so that a new request can cancel the previous one that is still running.
     */
    private var call: Call<ResponsePopup>?=null
    private var callAd: Call<BaseResponse>?=null

    companion object {
        /**
         * Static, so once one screen has shown a popup type, every other instance skips it for the
         * life of the process.
         */
        var trialPopup = false
        var shopPopup = false
    }


    /**
     * Uses the stored invite code if there is one. Otherwise a signed-in user triggers a status
     * request that fills referCode later, so the first read can return the old value, which starts
     * as an empty string. Guests get a fixed code.
     */
    val referralCode: String? get() {
        val userCode = userRepository.get(PrefsKey.INVITECODE)
        if (userCode.isNullOrBlank()) {
            if (!BaseActivity.GUEST) {
                userRepository.userStatus(object : BaseModelCodeViewModelListener<ResponseUser> {
                    override fun onComplete(t: ResponseUser?) {
                        referCode.value = userRepository.get(PrefsKey.INVITECODE)
                    }

                    override fun onError(code: Int?, message: String?) {
                    }

                })
            } else referCode.value = "SMYTTEN"
        } else referCode.value = userRepository.get(PrefsKey.INVITECODE)
        return referCode.value
    }

    /**
     * Observe this rather than reading referralCode once, because the code can arrive after the
     * asynchronous status call.
     */
    val referCode = MutableLiveData("")

    /**
     * Turns the JSON into a map and tags it with the event name. For example, {"id":"5"} with
     * "click" becomes {id=5, eventName=click}.
     */
    fun setAdsImpression(model: JsonObject, extra: String) {
        val fooType = object : TypeToken<HashMap<String, Any>>() {
        }.type
        val map: HashMap<String, Any> = gson.fromJson(model, fooType)
        map.put("eventName", extra)
        setAdsImpression(map, null)
    }

    fun setAdsImpression(
        map: HashMap<String, Any>?,
        mapDeeplink: HashMap<String, Any>?
    ) {
        // Runs on the IO dispatcher, and each map that is not null is sent as its own impression.
        viewModelScope.launch(Dispatchers.IO) {
            map?.let { userRepository.setAdsImpression(it) }
            mapDeeplink?.let { userRepository.setAdsImpression(it) }
        }
    }

    /**
     * A null id does nothing and never calls the listener; an id that is not numeric makes toInt
     * throw.
     */
    fun addToTrialCart(pId: String?, baseCodeJsonViewModelListener: BaseCodeJsonViewModelListener?) {
        pId?.let {
            userRepository.tryProduct(it.toInt(), listener = tryProductListener(
                baseCodeJsonViewModelListener
            ))
        }
    }

    fun addToCart(
        collectionId: String?, variantId: String?, id: Int?,
        baseCodeJsonViewModelListener: BaseCodeJsonViewModelListener?
    ) {
        // Always adds quantity 1. When collectionId is null, nothing is sent and the listener is
        // never called.
        collectionId?.let {
            shopRepository.cartAddOrUpdate(it, 1,
                variantId, id, listener = object : OnApiResponseListener<BaseResponse> {
                    override fun onResponseComplete(t: BaseResponse?, code: Int) {
                        // The local cart store is updated only after the server succeeds; a null
                        // variantId is stored under an empty key.
                        CartItemStore.updateShop(userRepository.prefs, variantId ?: "", 1)
                        baseCodeJsonViewModelListener?.onComplete(
                            null,
                            t?.message
                        )
                    }

                    override fun onResponseError(message: String?, code: Int, errorCode: Int) {
                        // The listener gets the app's errorCode, not the HTTP code.
                        baseCodeJsonViewModelListener?.onError(errorCode, message)
                    }

                }
            )
        }
    }

    /**
     * Always asks for the "shop" popup. The listener is called only when content_2 is present, and
     * errors are only logged.
     */
    fun orderConfirmPopup(listener: BaseModelCodeViewModelListener<ResponsePopup.Content>) {
        userRepository.getPopup("shop", object : OnApiResponseListener<ResponsePopup> {
            override fun onResponseComplete(t: ResponsePopup?, code: Int) {
                t?.content_2?.let {
                    it.let {
                        listener.onComplete(it)
                    }
                }
            }

            override fun onResponseError(message: String?, code: Int, errorCode: Int) {
                loge("$errorCode $message")
            }

        })
    }

    fun getAdPopup() {
        loge("AdlockScreenPopupType? $trialPopup: $shopPopup ${System.currentTimeMillis()} ${BaseActivity.appOpenFrom}")
        // Cancels the earlier ad request only if it has started and is not already cancelled.
        if (callAd != null && callAd!!.isExecuted && callAd != null && !callAd!!.isCanceled)
            callAd!!.cancel()
        adViewed = userRepository.prefs.getBoolean(PrefsKey.GLOBAL_POPUP)
        loge(adViewed)

        // When the ad was already viewed, no request is made and callAd keeps its earlier call.
        if (!adViewed) callAd = userRepository.loadPopupAdvertise(object : BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>?> {
            override fun onComplete(list: ArrayList<ShopFrontUtil.ShopFrontList>?) {
                if (list != null) {
                    for (i in list) {
                        loge(i.type)
                        // Matching ignores case, and every BANNER_AD entry overwrites the value,
                        // so the last one wins; data that is not a list of MagicCard sets it to
                        // null.
                        if (i.type.equals(ShopFrontType.BANNER_AD.name, true))
                            adlockScreenPopupData.value = (i.data as? List<*>)?.firstOrNull() as? ResponseMagicCard.MagicCard
                    }
                }
            }

            override fun onError(error: String?) {
                loge("popup-ad $error")
            }

        })
    }

    fun lockScreenPopup() {
        loge("$lockScreenPopupType? $trialPopup: $shopPopup ${System.currentTimeMillis()} ${BaseActivity.appOpenFrom}")
        if (call != null && call!!.isExecuted && call != null && !call!!.isCanceled)
            call!!.cancel()

        // A trial popup needs a user id and an unset trialPopup; a shop popup needs only an unset
        // shopPopup. For example, type "trial" with no user id makes no request.
        if ((userRepository.hasUserId() && !trialPopup && lockScreenPopupType == "trial") || (!shopPopup && lockScreenPopupType == "shop")) {
            call = userRepository.getPopup(lockScreenPopupType, object :
                OnApiResponseListener<ResponsePopup> {
                override fun onResponseComplete(t: ResponsePopup?, code: Int) {
                    loge(t?.content_2?.offer.toString())
                    // With no offer, the ad popup is loaded as well, while the popup content is
                    // still posted below.
                    if (t?.content_2?.offer == null)
                        getAdPopup()
                    t?.content_2?.let { c ->
                        loge("$lockScreenPopupType $trialPopup $shopPopup ${c.is_multiple}")
                        val s = c.offer?.trial_incentive_id
                        // Saves the trial incentive id from the offer for later requests.
                        if (!s.isNullOrBlank()) prefs.set(PrefsKey.TRIAL_INCENTIVE_ID, s)
                    }
                    loge("lockScreenPopupType isTrial=${t?.content_2?.is_trial}")
                    // is_multiple true marks only the current type as shown, so the other type can
                    // still appear. Otherwise both are marked; for example, a shop response with
                    // is_multiple false also blocks the trial popup.
                    if (t?.content_2?.is_multiple == true) {
                        if (lockScreenPopupType == "shop") {
                            shopPopup = true
                            loge("lockScreenPopupType shopPopup=$shopPopup")
                        } else {
                            trialPopup = true
                            loge("lockScreenPopupType trialPopup=$trialPopup")
                        }
                    } else {
                        shopPopup = true
                        trialPopup = true
                        loge("lockScreenPopupType trialPopup=shopPopup=$shopPopup")
                    }
                    lockScreenPopupData.value = t?.content_2
                }

                override fun onResponseError(message: String?, code: Int, errorCode: Int) {
                    loge("$lockScreenPopupType $trialPopup $shopPopup $message")
                    // On failure, the ad popup is shown instead.
                    getAdPopup()
                }
            })
        }
    }

    fun unlockSurprise(listener: BaseJsonViewModelListener?) {
        // Exceptions thrown while starting the request are printed and swallowed, and the listener
        // is then not called.
        try {
            userRepository.unlockSurprise(unlockSurpriseListener(listener))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
