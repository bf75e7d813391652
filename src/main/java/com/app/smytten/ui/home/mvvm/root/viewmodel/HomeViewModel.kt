package com.app.smytten.ui.home.mvvm.root.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * State of the home shell: the user's status and points, cart count, pending orders and logout.
 * Results are kept in prefs as well, because the tabs read PROFILE, SMYTTEN_POINTS and
 * CART_COUNT from there rather than from this view model.
 */
class HomeViewModel(
    private val api: BaseApi,
    private val prefs: MyPrefs
) : ViewModel() {

    /** Kept here so that the first tab selection after a recreation does not vibrate either. */
    var isAppStartForVibrate = false

    val userProfileLiveData: LiveData<State<ResponseUser>> = MutableLiveData()
    val userPointsLiveData: LiveData<State<ResponseSmyttenPoints.Content>> = MutableLiveData()
    val customRedirect: LiveData<ResponseMagicCard.MagicCard?> = MutableLiveData()
    val feedbackTextLiveData: LiveData<String> = MutableLiveData()
    val isLogoutLiveData: LiveData<String> = MutableLiveData()
    val cartCountApiLiveData: LiveData<Int> = MutableLiveData()
    val referCode = MutableLiveData<String>()
    val pendingOrdersLiveData = MutableLiveData<Int>()

    val userImage: LiveData<String> = MutableLiveData()
    val userGender: LiveData<String> = MutableLiveData()
    val userName: LiveData<String> = MutableLiveData()
    val userMobile: LiveData<String> = MutableLiveData()
    val userProfileLabel: LiveData<String> = MutableLiveData()

    private fun <T> LiveData<T>.post(value: T) = (this as MutableLiveData<T>).postValue(value)

    /**
     * Runs [call] and unwraps its data, raising the server's error types on a failed meta. A failed
     * request goes through handleError, as the feed data sources pass theirs, so an answer of 401
     * or 403 (an invalid session) reaches the screen as InvalidSmyttenUser.
     */
    private suspend fun <T> fetch(call: suspend () -> com.app.smytten.data.network.wrappers.ResponseWrapper<T>): T? =
        runCatching { call() }.getOrElse { if (it is CancellationException) throw it; handleError(it); null }?.let { handleSmyttenErrors(it.metaData); it.data }

    fun getUserStatus() {
        userProfileLiveData.post(State.loading())
        viewModelScope.launch {
            runCatching { fetch { api.getUserStatus(HashMap()) } }
                .onSuccess { user ->
                    val profile = user ?: ResponseUser()
                    prefs.set(PrefsKey.PROFILE, profile)
                    profile.invite_code?.let { prefs.set(PrefsKey.INVITECODE, it) }
                    updateProfile(prefs)
                    userProfileLiveData.post(State.publishData(profile))
                }
                .onFailure { userProfileLiveData.post(State.publishError(it)) }
        }
    }

    fun getUserPoints() {
        viewModelScope.launch {
            runCatching { fetch { api.getUserPoints() } }
                .onSuccess { points ->
                    if (points == null) return@onSuccess
                    prefs.set(PrefsKey.SMYTTEN_POINTS, points)
                    prefs.set(PrefsKey.USER_SCORE, points.score ?: 0)
                    prefs.set(PrefsKey.REFERRAL_POINT, points.referral_point ?: 0)
                    prefs.set(PrefsKey.WALLET_BALANCE, points.wallet_balance ?: 0)
                    prefs.set(PrefsKey.PENDING_ORDERS, points.pending_orders ?: 0)
                    pendingOrdersLiveData.postValue(points.pending_orders ?: 0)
                    userPointsLiveData.post(State.publishData(points))
                }
                .onFailure { userPointsLiveData.post(State.publishError(it)) }
        }
    }

    /** The count comes as a bare number or as an object with a count field. */
    fun getCartCount() {
        viewModelScope.launch {
            runCatching { fetch { api.getCartCount() } }.onSuccess { data ->
                val count = when {
                    data == null || data.isJsonNull -> return@onSuccess
                    data.isJsonPrimitive -> data.asInt
                    else -> data.asJsonObject.get("count")?.asInt ?: return@onSuccess
                }
                prefs.setCartCount(count)
                cartCountApiLiveData.post(count)
            }
        }
    }

    /** Only refreshes the server's cart; the local CartItemStore is kept by the add/remove calls. */
    fun getCartItems() {
        viewModelScope.launch { runCatching { fetch { api.getCartItems() } } }
    }

    fun getRecentOrderList() {
        viewModelScope.launch { runCatching { fetch { api.getRecentOrders() } } }
    }

    /** Fills the profile tab's fields from the stored profile; a missing name means a guest. */
    fun updateProfile(prefs: MyPrefs) {
        val profile = prefs.get(PrefsKey.PROFILE, ResponseUser::class.java)
        val name = listOfNotNull(profile?.first_name, profile?.last_name).joinToString(" ").trim()
        userImage.post(profile?.img_url.orEmpty())
        userGender.post(profile?.gender.orEmpty())
        userName.post(name.ifEmpty { "Guest User" })
        userMobile.post(profile?.phone.orEmpty())
        userProfileLabel.post(profile?.email.orEmpty())
        profile?.invite_code?.let { referCode.postValue(it) }
    }

    /** A failed call still ends the session locally: the answer is "true" either way. */
    fun logout() {
        viewModelScope.launch {
            runCatching { api.logout(hashMapOf("user_id" to prefs.get(PrefsKey.ID))) }
            isLogoutLiveData.post("true")
        }
    }
}
