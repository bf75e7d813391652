/*
 * Declares the Retrofit endpoints the app calls for login, profile, addresses, carts, checkout,
 * wallet, referral and reward features, plus a factory that turns them into a working client.
 * Methods returning Call are lazy and send nothing until the caller runs execute or enqueue. The
 * suspend methods send their request as soon as a coroutine calls them and return the parsed
 * ResponseWrapper. Paths without a scheme resolve against the base URL chosen in invoke, while the
 * few absolute URLs reach their own hosts whatever that base is. Every request body and response
 * passes through the one Gson instance handed to invoke.
 */
package com.app.smytten.data.network

import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.DeleteAccountModel
import com.app.smytten.data.model.RequestContactInvitation
import com.app.smytten.data.model.RequestUserRegister
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseAddress
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartCheckout
import com.app.smytten.data.model.ResponseCartItemsCache
import com.app.smytten.data.model.ResponseContactUs
import com.app.smytten.data.model.ResponseCustomFront
import com.app.smytten.data.model.ResponseFAQ
import com.app.smytten.data.model.ResponseLuxeWelcome
import com.app.smytten.data.model.ResponsePaymentList
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.ResponseReferralEarnDetail
import com.app.smytten.data.model.ResponseReferralFeedback
import com.app.smytten.data.model.ResponseReferralPendingContacts
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseSimplPayment
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseSmyttenReferralHistory
import com.app.smytten.data.model.ResponseSmyttenReferralSummary
import com.app.smytten.data.model.ResponseSmyttenReferralV2
import com.app.smytten.data.model.ResponseSmyttenWalletHistory
import com.app.smytten.data.model.ResponseSpinWheel
import com.app.smytten.data.model.ResponseSpinWheelResult
import com.app.smytten.data.model.ResponseTrialPointDetail
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.model.ResponseUserModel
import com.app.smytten.data.model.ResponseWalletDetail
import com.app.smytten.data.network.interceptor.BaseInterceptor
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.extra.logd
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit implements this interface at runtime through create in invoke, so no method here has a
 * body and each annotation alone defines the HTTP request.
 */
interface UserApi {

    @GET("users/settings")
    fun userSettings(): Call<ResponseSettings>

    /**
     * A HashMap body is serialized by Gson as a flat JSON object, so the caller's keys become the
     * field names the server reads.
     */
    @POST("users/device_registration")
    fun deviceRegistration(@Body info: HashMap<String, Any>): Call<BaseResponse>

    @POST("users/getUserStatus")
    fun userStatus(@Body newUser: HashMap<String, Any>): Call<ResponseUserModel>

    /**
     * The USER_ID value is URL-encoded into the path, and the whole ResponseUser object is
     * serialized as the request body.
     */
    @PUT("users/{USER_ID}")
    fun userUpdate(@Path("USER_ID") path: String, @Body user: ResponseUser): Call<BaseResponse>

    @GET("users/guest_user_screen")
    fun guestUser(): Call<BaseResponse>

    @POST("users/registration")
    fun register(@Body user: RequestUserRegister): Call<BaseResponse>

    @POST("users/loginViaNumberV2")
    fun sendLoginNumberOTP(@Body info: HashMap<String, Any>): Call<BaseResponse>

    @POST("users/single_signin")
    fun thirdPartyLogin(@Body info: HashMap<String, Any>): Call<BaseResponse>

    /**
     * An absolute URL in the annotation replaces the base URL for this call only. All eight query
     * values are non-null Strings, so each is always sent, even when it is empty.
     */
    @GET("https://ad-prod.shop.example/ad/feedacl")
    fun getAdContent(
        @Query("page") page: String,
        @Query("userId") userId: String,
        @Query("source_id") source_id: String,
        @Query("platform") platform: String,
        @Query("brand_id") brand_id: String,
        @Query("category_id") category_id: String,
        @Query("subcategory_id") subCategory_id: String,
        @Query("collection_id") collection_id: String
    ): Call<BaseResponse>

    /**
     * Uses the same absolute endpoint as getAdContent but sends only page, userId and platform.
     */
    @GET("https://ad-prod.shop.example/ad/feedacl")
    fun getPopupAdContent(
        @Query("page") page: String,
        @Query("userId") userId: String,
        @Query("platform") platform: String
    ): Call<BaseResponse>

    /**
     * The trailing slash in this absolute URL is kept exactly as written.
     */
    @POST("https://ad-prod.shop.example/ad/advertisementevent/")
    fun setAdsImpressionCall(
        @Body impression: HashMap<String, Any>
    ): Call<BaseResponse>

    @GET("app/users/contact_us")
    fun contactUs(): Call<ResponseContactUs>

    @PUT("app/users/update_profile")
    fun updateProfile(@Body pro: HashMap<String, Any>): Call<BaseResponse>

    /**
     * This method and the next three share one shape: the user id goes in the path and a
     * String-to-String map forms the body. They split into send calls (OTP, PIN) and matching
     * verify calls.
     */
    @PUT("users/profile/new_otp_send/{USER_ID}")
    fun profileSendOtp(@Path("USER_ID") userId: String, @Body body: HashMap<String, String>): Call<BaseResponse>

    @PUT("users/profile/email_verification/{USER_ID}")
    fun profileSendPin(@Path("USER_ID") userId: String, @Body body: HashMap<String, String>): Call<BaseResponse>

    @PUT("users/profile/new_otp_verify/{USER_ID}")
    fun profileVerifyOtp(@Path("USER_ID") userId: String, @Body body: HashMap<String, String>): Call<BaseResponse>

    @PUT("users/profile/email_verification_code/{USER_ID}")
    fun profileVerifyPin(@Path("USER_ID") userId: String, @Body body: HashMap<String, String>): Call<BaseResponse>

    @GET("app/users/offer_popupV4")
    fun getPopup(
        @Query("type") type: String,
        @Query("trial_incentive_id") trial_incentive_id: String
    ): Call<ResponsePopup>

    @Multipart
    @POST("app/users/uploadImage")
    fun uploadImage(
        @Part profile_img: MultipartBody.Part,
        @Header("Accept") header: String
    ): Call<BaseResponse>

    /**
     * Retrofit leaves out any query whose value is null, so filter, page, is_active and is_trial
     * are sent only when set. month and order_id are non-null and always sent.
     */
    @GET("app/users/wallet_history")
    fun walletCashbackHistory(
        @Query("month") month: String,
        @Query("filter") filter: Boolean?,
        @Query("page") page: Int?,
        @Query("is_active") is_active: Boolean?,
        @Query("order_id") order_id:String,
        @Query("is_trial") is_trial: Boolean?
    ): Call<ResponseSmyttenWalletHistory>

    @GET("app/users/wallet_info")
    fun walletCashbackInfo(): Call<ResponseTrialPointDetail>

    @GET("app/users/wallet_infoV2")
    fun walletCashbackInfoNew(): Call<ResponseWalletDetail>


    /**
     * The generic BaseModelResponse is filled with ResponseCart.CheckoutOptionsPopup, so Gson
     * needs the full type argument to parse the content.
     */
    @GET("app/users/get_rewards_detail")
    fun walletRewardDetail(): Call<BaseModelResponse<ResponseCart.CheckoutOptionsPopup>>

    @GET("app/users/featured_page")
    fun getWalletDetail(@Query("page") page: String): Call<ResponseWalletDetail>

    @GET("app/users/redeem_accesscode")
    fun unlockAccessCode(@Query("code") accessCode: String): Call<BaseResponse>

    @GET("app/users/unlock_surprise")
    fun unlockSurprise(): Call<BaseResponse>

    @GET("users/incentive/{USER_ID}/{GENDER}")
    fun getRegisterOfferBand(
        @Path("USER_ID") user_id: String,
        @Path("GENDER") gender: String
    ): Call<BaseResponse>

    @POST("app/users/single_offer_product_list")
    fun getOfferProduct(@Body request: HashMap<String, Any>): Call<BaseResponse>

    @GET("app/user-address")
    fun getAddress(): Call<ResponseAddress>

    /**
     * The Int id is converted to text and placed in the path.
     */
    @DELETE("app/user-address/{ID}")
    fun deleteAddress(@Path("ID") id: Int): Call<BaseResponse>

    /**
     * Adding and updating both POST to this one path, so which happens depends on the
     * ResponseAddressDetail body.
     */
    @POST("app/user-address")
    fun addOrUpdateAddress(@Body request: ResponseAddressDetail): Call<BaseResponse>

    @PUT("app/user-address/update_default/{ADDRESS_ID}")
    fun makeDefaultAddress(@Path("ADDRESS_ID") id: String): Call<BaseResponse>

    @GET("app/setting/get_faq/{TYPE}")
    fun getFAQ(@Path("TYPE") type: String): Call<ResponseFAQ>

    /**
     * When trial_blackbox_id is null, Retrofit drops the query, and the request then carries only
     * the item id.
     */
    @DELETE("app/cart/{ITEM_ID}")
    fun removeCart(
        @Path("ITEM_ID") item_id: String,
        @Query("trial_blackbox_id") trial_blackbox_id: String?
    ): Call<BaseResponse>

    @GET("app/cart/product_gift_info/{PRODUCT_ID}")
    fun getBlackHourDialogCall(@Path("PRODUCT_ID") productId: String): Call<BlackFridayPopUpDetail>

    @HTTP(method = "DELETE", path = "app/cart/{ITEM_ID}", hasBody = true)
    fun removeOfferCart(@Path("ITEM_ID") item_id: String, @Body request: HashMap<String, Any>?): Call<BaseResponse>

    @PUT("app/cart/clearAllAndAdd/{ITEM_ID}")
    fun addCartForce(@Path("ITEM_ID") item_id: String): Call<BaseResponse>

    @POST("app/cart/{ITEM_ID}")
    fun addCart(
        @Path("ITEM_ID") item_id: String,
        @Body body: HashMap<String, Any>
    ): Call<ResponseAddToCartTrial>

    @POST("app/luxe/payment_list")
    fun luxePaymentList(@Body menuId: HashMap<String, String>): Call<ResponsePaymentList>

    @POST("app/users/payment_list")
    fun paymentList(@Body menuId: HashMap<String, String>): Call<ResponsePaymentList>

    @POST("app/cart/get")
    fun getCart2(@Body body: HashMap<String, Any>): Call<ResponseCart>

    /**
     * This checkout and the two after it differ only in path: plain cart, luxe cart and luxe
     * membership. None of them uses the app/ prefix.
     */
    @POST("cart/checkout")
    fun verifyCart(@Body body: HashMap<String, Any>): Call<ResponseCartCheckout>

    @POST("luxe/cart/checkout")
    fun verifyLuxeCart(@Body body: HashMap<String, Any>): Call<ResponseCartCheckout>

    @POST("luxe/cart/membership/checkout")
    fun verifyLuxeMembershipCart(@Body body: HashMap<String, Any>): Call<ResponseCartCheckout>

    @POST("users/verify_email_otp")
    fun newEmailOtp(@Body body: HashMap<String, Any>): Call<BaseResponse>

    @POST("users/verifyLoginOtpV2")
    fun newVerifyLoginCode(@Body body: HashMap<String, Any>): Call<BaseResponse>

    @POST("users/login_using_email")
    fun newLoginUsingEmail(@Body body: HashMap<String, Any>): Call<BaseResponse>

    /**
     * Absolute URL, so this request goes to its own host rather than to the base URL.
     */
    @GET("https://ancillary-prod.shop.example/research/eligibilityv2")
    fun eligibility(): Call<ResponseCustomFront>

    @GET("users/pages/get/{PAGE}")
    fun getStaticPages(@Path("PAGE") type: String): Call<BaseResponse>

    @GET()
    fun ipAddressApi(@Url url: String?): Call<JsonObject>
    @POST("app/users/check_simpl_eligibility")
    fun simpleEligibility(@Body hashMap: HashMap<String, Any>): Call<ResponseSimplPayment>

    @PUT("app/users/delete_account_request")
    fun deleteAccountData(@Body hashMap: HashMap<String, Any>): Call<BaseResponse>

    @GET("app/users/delete_account_info")
    fun getDeleteAccountData(): Call<DeleteAccountModel>

    /**
     * page is a non-null Int, so it is always sent. Compare myCouponList, whose nullable page may
     * be left out.
     */
    @GET("app/smytten_cash/vouchers")
    fun couponList(@Query("page") page: Int): Call<ResponseReferralCoupon>

    /**
     * The path ID and the query id are separate parameters and may hold different values.
     */
    @GET("app/smytten_cash/voucherDetail/{ID}")
    fun couponDetail(
        @Path("ID") id: String,
        @Query("id") couponID: String,
        @Query("rewards") rewards: Boolean
    ): Call<ResponseReferralCoupon>

    /**
     * A null filter is left out of the query, while month and from are always sent.
     */
    @GET("app/smytten_cash/referral_summary")
    fun referralSummary(
        @Query("month") month: String,
        @Query("from") from: String,
        @Query("filter") filter: Boolean?
    ): Call<ResponseSmyttenReferralSummary>

    @GET("app/smytten_cash/get_referral_detail/v2")
    fun referralDetail(): Call<ResponseSmyttenReferralV2>

    @GET("app/smytten_cash/get_pending_contacts")
    fun getPendingContacts(): Call<ResponseReferralPendingContacts>

    @PUT("app/smytten_cash/create_invite")
    fun inviteContact(@Body body: RequestContactInvitation.RequestContactInvitationNumber): Call<BaseResponse>

    /**
     * Sends a RequestContactInvitation and reads the same type back inside BaseModelResponse.
     */
    @POST("app/smytten_cash/check_invite_status")
    fun checkInviteStatus(@Body body: RequestContactInvitation): Call<BaseModelResponse<RequestContactInvitation>>

    @GET("app/smytten_cash/history_detail/referral/{ID}")
    fun transactionReferralHistory(@Path("ID") id: String): Call<ResponseSmyttenReferralSummary>

    @GET("app/smytten_cash/history_detail/voucher/{ID}")
    fun transactionVoucherHistory(@Path("ID") id: String): Call<ResponseReferralCoupon>

    @POST("app/smytten_cash/voucher/redeem/{ID}")
    fun redeemCoupon(@Path("ID") id: String): Call<ResponseReferralCoupon>

    @GET("app/smytten_cash/v1/getEarnList")
    fun referEarn(): Call<ResponseCustomFront>

    @GET("app/smytten_cash/transaction_history")
    fun transactionHistory(
        @Query("month") month: String,
        @Query("filter") filter: Boolean?,
        @Query("page") page: Int?,
        @Query("pending") pending: Boolean?
    ): Call<ResponseSmyttenReferralHistory>

    @GET("app/smytten_cash/myVouchers")
    fun myCouponList(@Query("page") page: Int?): Call<ResponseReferralCoupon>

    @GET("users/getSmyttenPoints/{USER_ID}")
    fun smyttenPoints(@Path("USER_ID") userId: String): Call<ResponseSmyttenPoints>

    @GET("app/smytten_cash/get_spin_rewards/{ID}")
    fun getSpinWheel(@Path("ID") userId: String): Call<BaseModelResponse<ResponseSpinWheel>>

    @GET("app/smytten_cash/result_spin_rewards/{ID}")
    fun getResultSpinWheel(
        @Path("ID") userId: String,
        @Query("output") isOutput: String
    ): Call<BaseModelResponse<ResponseSpinWheelResult>>

    /**
     * JsonElement as the content type accepts any JSON shape, so callers must inspect it
     * themselves.
     */
    @PUT("app/smytten_cash/unlock_spin_rewards/{ID}")
    fun spinWheelStarted(@Path("ID") userId: String): Call<BaseModelResponse<JsonElement>>

    @GET("app/smytten_cash/getEarnDetail/{ID}")
    fun referEarnDetail(@Path("ID") userId: String): Call<ResponseReferralEarnDetail>

    @POST("app/users/add_referral_items")
    fun addReferralProduct(@Body hashMap: HashMap<String, String>): Call<ResponseReferralCart>

    @POST("app/users/update_referral_cart_qty")
    fun updateReferralCart(@Body hashMap: HashMap<String, String>): Call<BaseResponse>

    /**
     * Call-returning form of removeReferralFromCart, which targets the same path.
     */
    @HTTP(method = "DELETE", path = "app/users/remove_referral_items/{ITEM_ID}", hasBody = true)
    fun removeReferralItem(@Path("ITEM_ID") item_id: String): Call<BaseResponse>

    @POST("auth_users/refresh_token")
    fun refreshToken(@Body refreshToken: HashMap<String, String>): Call<BaseResponse>

    @POST("users/verify_deviceid")
    fun verifyDeviceId(@Body hashMap: HashMap<String, String>): Call<BaseResponse>

    @POST("users/getInviteCodeStatus")
    fun verifyInviteCode(@Body hashMap: HashMap<String, String>): Call<BaseResponse>

    /**
     * The String parameter named hashMap is sent as the pincode query, and a null value leaves it
     * out.
     */
    @GET("app/users/obtain_city_state_by_pincode")
    fun verifyPostalCode(@Query("pincode") hashMap: String?): Call<BaseResponse>

    /**
     * Only the Gson converter is registered, so this suspend method uses Retrofit's built-in
     * coroutine support. The body is parsed into ResponseWrapper and a non-2xx status is thrown as
     * an exception.
     */
    @GET("luxe/cart/get_cart_trial_shop_skus")
    suspend fun getLuxeCartCount(): ResponseWrapper<ResponseCartItemsCache.Content>

    // Rewards
    @GET("app/smytten_cash/history_detail/earn/{ID}")
    fun transactionEarnHistory(@Path("ID") id: String): Call<ResponseReferralEarnDetail>

    /**
     * Every parameter is non-null, so all five queries are always sent. The path ID and the query
     * id (feedback_id) are distinct values.
     */
    @GET("app/smytten_cash/history_detail/feedback/{ID}")
    fun transactionFeedbackHistory(
        @Path("ID") id: String,
        @Query("order_id") order_id: Int,
        @Query("id") feedback_id: Int,
        @Query("item_id") item_id: String,
        @Query("sku") sku: String,
        @Query("is_trial") is_trial: Boolean
    ): Call<ResponseReferralFeedback>

    //Luxe
    @GET("app/luxe/luxe_membership_info")
    fun getLuxeWelcome(): Call<ResponseLuxeWelcome>

    /**
     * Sends the POST with no body. Only the item id in the path identifies what to add.
     */
    @POST("luxe/cart/{ITEM_ID}")
    suspend fun addLuxeToCart(@Path("ITEM_ID") item_id: String): ResponseWrapper<ResponseAddToCartTrial.Content>

    @POST("luxe/cart/get")
    suspend fun getLuxeCart(@Body body: HashMap<String, String>): ResponseWrapper<ResponseCart.Content>

    @DELETE("luxe/cart/{ITEM_ID}")
    suspend fun removeLuxeToCart(@Path("ITEM_ID") item_id: String): ResponseWrapper<ResponseAddToCartTrial.Content>

    /**
     * Same endpoint as addReferralProduct, but suspends and returns only
     * ResponseReferralCart.Content inside the wrapper.
     */
    @POST("app/users/add_referral_items")
    suspend fun addReferralToCart(@Body body: HashMap<String, String>): ResponseWrapper<ResponseReferralCart.Content>

    @HTTP(method = "DELETE", path = "app/users/remove_referral_items/{ITEM_ID}", hasBody = true)
    suspend fun removeReferralFromCart(@Path("ITEM_ID") item_id: String): ResponseWrapper<ResponseReferralCart.Content>

    @Headers("Accept: application/json")
    @Multipart
    @POST("app/users/uploadImage")
    suspend fun uploadImageFile(
        @Part profile_img: MultipartBody.Part
    ): ResponseWrapper<UploadImageResponse>

    /**
     * Suspend form of redeemCoupon. It posts to the same path but reads only the ReferralCoupon
     * content.
     */
    @POST("app/smytten_cash/voucher/redeem/{ID}")
    suspend fun redeemRewardCoupon(
        @Path("ID") id: String
    ): ResponseWrapper<ResponseReferralCoupon.ReferralCoupon>

    /**
     * Absolute URL, so the share link is fetched from its own host whatever base URL invoke
     * picked.
     */
    @GET("https://route.shop.example/discover_user/app/users/get_referral_invite_link")
    suspend fun getShareLink(): ResponseWrapper<TrialShareCardDetailDataNetworkModel>

    companion object {

        // Declared as operator invoke, so callers build the API as UserApi(gson,
        // networkConnectionInterceptor, smyttenBaseUrlInterceptor). Each call builds a new
        // Retrofit instance.
        operator fun invoke(
            gson: Gson,
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            smyttenBaseUrlInterceptor: SmyttenBaseUrlInterceptor
        ): UserApi {
            // Retrofit rejects a base URL that does not end in a slash. The relative paths above
            // have no leading slash, so they are appended to this base's path rather than
            // replacing it.
            val baseUrl =
                Api.User.getBaseUrl(networkConnectionInterceptor.baseUrl)
            // Logs the chosen base URL before the client is built.
            logd(baseUrl)
            // The client from BaseInterceptor.build receives both interceptors, and the Gson
            // converter turns bodies and responses into the model types.
            return Retrofit.Builder().client(
                BaseInterceptor.build(
                    networkConnectionInterceptor,
                    smyttenBaseUrlInterceptor
                )
            ).baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        gson
                    )
                ).build()
                .create(UserApi::class.java)
        }
    }


}
