package com.app.smytten.data.repositories

import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.ResponseCartCheckout
import com.app.smytten.data.model.ResponseAddress
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.RequestUserRegister
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCustomFront
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.ResponsePostalCode
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.ResponseReferralEarnDetail
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseSmyttenReferralV2
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.model.ResponseWalletDetail
import com.app.smytten.data.model.ResponseUserModel
import com.app.smytten.data.model.frontlist.TrialFrontList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.ApiCode
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.network.ProductApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.logd
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.BrandListElementWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.app.smytten.ui.trial.TrialFrontUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File

/**
 * The account side of the app (UserApi): status and settings, sign-up, popups and ads, the trial
 * cart, points, addresses and the rewards wallet. Call-based methods report through the given
 * listener, like ShopRepository's; the trial cart ones first bring the local cart mirror and the
 * stored count up to date, since the screens read both back from the prefs.
 */
class UserRepository(
    private val api: UserApi,
    private val productApi: ProductApi,
    val prefs: MyPrefs
) : BaseRepository(prefs) {
    private val gson = Gson()

    /** The signed-in user's id, "0" for a guest (the path of the points request). */
    private val userId: String get() = prefs.get(PrefsKey.ID).ifBlank { "0" }

    private fun <T> Call<T>.send(listener: OnApiResponseListener<T>?, code: Int): Call<T> =
        apply { enqueue(APICallBack(listener, code)) }

    /** A listener that runs [onSuccess] on the body before [listener] hears of it. */
    private fun <T> then(listener: OnApiResponseListener<in T>?, onSuccess: (T?) -> Unit) =
        object : OnApiResponseListener<T> {
            override fun onResponseComplete(response: T?, identifier: Int) {
                onSuccess(response)
                listener?.onResponseComplete(response, identifier)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener?.onResponseError(message, code, identifier)
            }
        }

    /** The user's status from the server; the profile is stored before [listener] hears of it. */
    fun userStatus(listener: BaseModelCodeViewModelListener<ResponseUser>?) {
        api.userStatus(hashMapOf<String, Any>("user_id" to userId, "platform" to "android"))
            .send(object : OnApiResponseListener<ResponseUserModel> {
                override fun onResponseComplete(response: ResponseUserModel?, identifier: Int) {
                    val user = response?.content?.let { gson.fromJson(it, ResponseUser::class.java) }
                    user?.let {
                        prefs[PrefsKey.PROFILE] = it
                        it.invite_code?.let { code -> prefs[PrefsKey.INVITECODE] = code }
                        it.score?.let { score -> prefs[PrefsKey.USER_SCORE] = score }
                    }
                    listener?.onComplete(user)
                }

                override fun onResponseError(message: String?, code: Int, identifier: Int) {
                    listener?.onError(code, message)
                }
            }, ApiCode.USER_UPDATE)
    }

    /** The app settings, kept under SETTINGS for the screens that read them at start. */
    fun userSettings() {
        api.userSettings().send(then<ResponseSettings>(null) { r ->
            r?.content?.let { prefs[PrefsKey.SETTINGS] = it }
        }, ApiCode.USER_UPDATE)
    }

    /** Registers this device's push token (TOKEN) for the user; the answer is not needed. */
    fun deviceRegistration() {
        api.deviceRegistration(
            hashMapOf<String, Any>("user_id" to userId, "token" to prefs.get(PrefsKey.TOKEN), "platform" to "android")
        ).send(null, ApiCode.USER_UPDATE)
    }

    fun verifyInviteCode(code: String, listener: OnApiResponseListener<BaseResponse>?) {
        api.verifyInviteCode(hashMapOf("invite_code" to code)).send(listener, ApiCode.USER_UPDATE)
    }

    /**
     * Sends the sign-up form: a user with an id (a guest who signs up) is updated under that id,
     * anyone else registers. The form's fields map onto the request models by name.
     */
    fun registerOrUpdateUser(newUser: HashMap<String, Any>, listener: OnApiResponseListener<BaseResponse>?) {
        val body = gson.toJsonTree(newUser)
        val call = if (hasUserId()) api.userUpdate(userId, gson.fromJson(body, ResponseUser::class.java))
        else api.register(gson.fromJson(body, RequestUserRegister::class.java))
        call.send(listener, ApiCode.USER_UPDATE)
    }

    /** The offer popup of a "trial" or "shop" screen; the last trial incentive goes along. */
    fun getPopup(type: String, listener: OnApiResponseListener<ResponsePopup>?): Call<ResponsePopup>? =
        api.getPopup(type, prefs.get(PrefsKey.TRIAL_INCENTIVE_ID)).send(listener, ApiCode.USER_UPDATE)

    /** The ad feed's popup page, as shop-front sections. */
    fun loadPopupAdvertise(listener: BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>?>): Call<BaseResponse>? =
        api.getPopupAdContent("POPUP_PAGE", prefs.get(PrefsKey.ID), "android")
            .send(object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                    val content = response?.content?.takeIf { it.isJsonArray }
                    listener.onComplete(content?.let {
                        gson.fromJson<ArrayList<ShopFrontUtil.ShopFrontList>>(
                            it, object : TypeToken<ArrayList<ShopFrontUtil.ShopFrontList>>() {}.type
                        )
                    })
                }

                override fun onResponseError(message: String?, code: Int, identifier: Int) = listener.onError(message)
            }, ApiCode.SHOP_FRONT)

    /** The ads of a trial list page ([pageType]) for the list [extra] shows, as trial-front sections. */
    fun loadTrialAdvertise(
        extra: TrialList?,
        pageType: String,
        listener: BaseModelViewModelListener<ArrayList<TrialFrontList>>
    ): Call<*>? = api.getAdContent(
        pageType, prefs.get(PrefsKey.ID), extra?.id.orEmpty(), "android", extra?.brand_id.orEmpty(),
        extra?.category_id?.toString().orEmpty(), extra?.subcategory_id?.toString().orEmpty(),
        extra?.collection_id?.toString().orEmpty()
    ).send(object : OnApiResponseListener<BaseResponse> {
        override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
            val content = response?.content?.takeIf { it.isJsonArray }?.asJsonArray
            listener.onComplete(ArrayList(content?.let { TrialFrontUtil().getTrialFrontDetail(it) }.orEmpty()))
        }

        override fun onResponseError(message: String?, code: Int, identifier: Int) = listener.onError(message)
    }, ApiCode.TRIAL_LIST)

    /** Reports an ad view or click; fire and forget. */
    fun setAdsImpression(map: HashMap<String, Any>) {
        api.setAdsImpressionCall(map).send(null, ApiCode.SHOP_FRONT)
    }

    fun setAdsImpression(json: JsonObject) =
        setAdsImpression(gson.fromJson<HashMap<String, Any>>(json, object : TypeToken<HashMap<String, Any>>() {}.type))

    /** Adds a trial product to the cart (quantity 1). */
    fun tryProduct(
        id: Int,
        sku: String? = null,
        price: Int? = null,
        listener: BaseModelCodeViewModelListener<ResponseAddToCartTrial>?
    ) = addTrial(id.toString(), cartBody(sku, price), listener)

    /** Adds a shop product to the trial cart as the up-sell offer ([upSelling]) of a trial. */
    fun tryUpsellingProduct(
        id: String,
        sku: String?,
        price: Int?,
        listener: BaseModelCodeViewModelListener<ResponseAddToCartTrial>?,
        upSelling: Boolean
    ) = addTrial(id, cartBody(sku, price).apply { put("up_selling", upSelling) }, listener)

    private fun cartBody(sku: String?, price: Int?) = HashMap<String, Any>().apply {
        put("quantity", 1)
        sku?.let { put("sku", it) }
        price?.let { put("price", it) }
    }

    /** The cart mirror, the count and the points left (the answer's score) are stored first. */
    private fun addTrial(
        id: String,
        body: HashMap<String, Any>,
        listener: BaseModelCodeViewModelListener<ResponseAddToCartTrial>?
    ) {
        api.addCart(id, body).send(object : OnApiResponseListener<ResponseAddToCartTrial> {
            override fun onResponseComplete(response: ResponseAddToCartTrial?, identifier: Int) {
                prefs.setCartCount(CartItemStore.updateTrial(prefs, id))
                response?.content_2?.score?.let { prefs[PrefsKey.USER_SCORE] = it }
                listener?.onComplete(response)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener?.onError(code, message)
            }
        }, ApiCode.ADD_CART)
    }

    /**
     * Takes a trial product out of the cart; the cart mirror and count follow. [source] names the
     * asking screen for the debug log; the cart API takes none. Listeners of BaseResponse? are
     * taken as well (TrialCategoryListViewModel's).
     */
    fun removeTrialFromCart(id: Any, listener: OnApiResponseListener<in BaseResponse>?, source: String? = null) {
        "removeTrialFromCart $id from $source".logd()
        api.removeCart(id.toString(), null).send(then(listener) {
            prefs.setCartCount(CartItemStore.removeTrial(prefs, id.toString()))
        }, ApiCode.REMOVE_CART)
    }

    fun getAddress(listener: OnApiResponseListener<ResponseAddress>?) {
        api.getAddress().send(listener, ApiCode.USER_UPDATE)
    }

    /** Checks the cart out to an address ([body] carries its pin code); the answer is the order to pay. */
    fun verifyCart(body: HashMap<String, Any>, listener: OnApiResponseListener<ResponseCartCheckout>?) {
        api.verifyCart(body).send(listener, ApiCode.ADD_CART)
    }

    /** The trial cart with its bill; [body] carries the screen's options (referral, black box). */
    fun getCart(body: HashMap<String, Any>, listener: OnApiResponseListener<ResponseCart>?) {
        api.getCart2(body).send(listener, ApiCode.ADD_CART)
    }

    fun getBlackHourDialog(id: String, listener: OnApiResponseListener<BlackFridayPopUpDetail>?) {
        api.getBlackHourDialogCall(id).send(listener, ApiCode.USER_UPDATE)
    }

    /** The user's points, stored (as TrialListLocalDataSource does) before [listener] hears of them. */
    fun getUserPoints(listener: BaseModelViewModelListener<ResponseSmyttenPoints.Content>?) {
        api.smyttenPoints(userId).send(object : OnApiResponseListener<ResponseSmyttenPoints> {
            override fun onResponseComplete(response: ResponseSmyttenPoints?, identifier: Int) {
                val points = response?.content?.let { gson.fromJson(it, ResponseSmyttenPoints.Content::class.java) }
                points?.let {
                    prefs[PrefsKey.SMYTTEN_POINTS] = it
                    prefs[PrefsKey.USER_SCORE] = it.score ?: 0
                    prefs[PrefsKey.REFERRAL_POINT] = it.referral_point ?: 0
                    prefs[PrefsKey.WALLET_BALANCE] = it.wallet_balance ?: 0
                    prefs[PrefsKey.PENDING_ORDERS] = it.pending_orders ?: 0
                    prefs[PrefsKey.REFERRAL_CART_POINT] = it.referral_cart_point ?: 0
                }
                listener?.onComplete(points)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener?.onError(message)
            }
        }, ApiCode.POINTS)
    }

    fun addOrUpdateAddress(address: ResponseAddressDetail, listener: OnApiResponseListener<BaseResponse>?) {
        api.addOrUpdateAddress(address).send(listener, ApiCode.USER_UPDATE)
    }

    fun deleteAddress(id: Int, listener: OnApiResponseListener<BaseResponse>?) {
        api.deleteAddress(id).send(listener, ApiCode.USER_UPDATE)
    }

    fun makeDefaultAddress(id: Int, listener: OnApiResponseListener<BaseResponse>?) {
        api.makeDefaultAddress(id.toString()).send(listener, ApiCode.USER_UPDATE)
    }

    /** City and state of a pincode, read from the answer's content. */
    fun verifyPostalCode(code: String, listener: OnApiResponseListener<ResponsePostalCode>?) {
        api.verifyPostalCode(code).send(object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                listener?.onResponseComplete(
                    response?.content?.let { gson.fromJson(it, ResponsePostalCode::class.java) }, identifier
                )
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener?.onResponseError(message, code, identifier)
            }
        }, ApiCode.USER_UPDATE)
    }

    fun referEarn(listener: OnApiResponseListener<ResponseCustomFront>?) {
        api.referEarn().send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun referEarnDetail(id: String, listener: OnApiResponseListener<ResponseReferralEarnDetail>?) {
        api.referEarnDetail(id).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun eligibility(listener: OnApiResponseListener<ResponseCustomFront>?) {
        api.eligibility().send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun unlockSurprise(listener: OnApiResponseListener<BaseResponse>?) {
        api.unlockSurprise().send(listener, ApiCode.USER_UPDATE)
    }

    fun updateProfile(body: HashMap<String, Any>, listener: OnApiResponseListener<BaseResponse>?) {
        api.updateProfile(body).send(listener, ApiCode.USER_UPDATE)
    }

    /** Uploads [file] as the profile image (part "profile_img"). */
    fun uploadImage(file: File, listener: OnApiResponseListener<BaseResponse>?) {
        val part = MultipartBody.Part.createFormData("profile_img", file.name, file.asRequestBody("image/*".toMediaType()))
        api.uploadImage(part, "application/json").send(listener, ApiCode.USER_UPDATE)
    }

    /** The bucks vouchers on offer, page [page] (content: a list of ReferralCoupon). */
    fun couponList(page: Int, listener: OnApiResponseListener<ResponseReferralCoupon>?) {
        api.couponList(page).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun couponDetail(id: String, couponId: String, rewards: Boolean, listener: OnApiResponseListener<ResponseReferralCoupon>?) {
        api.couponDetail(id, couponId, rewards).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    /** The Call form of the voucher redemption, answered with the whole ResponseReferralCoupon. */
    fun redeemCoupon(id: String, listener: OnApiResponseListener<ResponseReferralCoupon>?) {
        api.redeemCoupon(id).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    /** The wallet page of [page] ("trial" or "wallet", as WalletCashbackDetailActivity is started). */
    fun walletDetail(page: String, listener: OnApiResponseListener<ResponseWalletDetail>?) {
        api.getWalletDetail(page).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun addReferralProduct(id: String, listener: OnApiResponseListener<ResponseReferralCart>?) {
        api.addReferralProduct(hashMapOf("item_id" to id)).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    fun removeReferralItem(id: String, listener: OnApiResponseListener<BaseResponse>?) {
        api.removeReferralItem(id).send(listener, ApiCode.REFERRAL_ITEMS)
    }

    /** The refer-friend screens' texts and pending invites (content: ReferralContactDetail). */
    fun referralDetail(listener: OnApiResponseListener<ResponseSmyttenReferralV2>?) {
        api.referralDetail().send(listener, ApiCode.REFERRAL_ITEMS)
    }

    /** Meta errors become exceptions (handleSmyttenErrors); transport errors go through handleError. */
    private suspend fun <T> checked(request: suspend () -> ResponseWrapper<T>): ResponseWrapper<T> =
        runCatching { request().also { handleSmyttenErrors(it.metaData) } }
            .onFailure { handleError(it) }
            .getOrThrow()

    /** The user's share link with its text; the caller tags the link with its [type]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getShareLink(type: String): Pair<TrialShareCardDetailDataNetworkModel, String> =
        checked { api.getShareLink() }.let { Pair(it.data!!, it.metaData.message.orEmpty()) }

    suspend fun redeemCoupon(id: String): ResponseWrapper<ResponseReferralCoupon.ReferralCoupon> =
        checked { api.redeemRewardCoupon(id) }

    suspend fun addLuxeToCart(productId: String): ResponseWrapper<ResponseAddToCartTrial.Content> =
        checked { api.addLuxeToCart(productId) }

    /** A page of the luxe brands (the luxe front lives on the product service). */
    suspend fun getLuxeBrandList(page: Int): ResponseWrapper<List<BrandListElementWrapperNetworkModel>> =
        checked { productApi.getLuxeBrandList(page) }

    /** Adds ([isAdd]) or removes a reward product of the referral cart. */
    suspend fun referralCartUpdate(productId: String, isAdd: Boolean): ResponseWrapper<ResponseReferralCart.Content> =
        checked {
            if (isAdd) api.addReferralToCart(hashMapOf("item_id" to productId))
            else api.removeReferralFromCart(productId)
        }
}
