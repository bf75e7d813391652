/*
 * Declares the app's Retrofit endpoints as suspend functions, each returning a ResponseWrapper
 * that the Gson converter installed by getRetrofitInstance reads. A relative path is joined to
 * that instance's base URL, which is the user service unless another is named. An absolute URL in
 * the annotation replaces the base for that call alone, so one interface reaches several services.
 * On a 2xx answer the wrapper comes back, and its metaData is what handleSmyttenErrors maps. Any
 * other status makes the call throw HttpException, which handleError turns into the app's own
 * exceptions.
 */
package com.app.smytten.data.network

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCartItemsCache
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderList
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderMenu
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialFrontCategoryMenu
import com.google.gson.JsonElement

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseApi {

    /**
     * Gson sends the map as a JSON object built from its entries, so each key becomes a field name
     * the server reads, and each value must be a type Gson can serialize.
     */
    @POST("users/getUserStatus")
    suspend fun getUserStatus(@Body params: HashMap<String, Any>): ResponseWrapper<ResponseUser>

    @POST("users/logout")
    suspend fun logout(@Body params: HashMap<String, String>): ResponseWrapper<JsonElement>

    @GET("users/settings")
    suspend fun userSetting(): ResponseWrapper<ResponseSettings>


    @GET("https://ad-staging.backend-app.example/ad/staticjson")
    suspend fun getShopAdContent(@Query("page") page: String): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Kotlin overloads of one name differ only in their parameters. This one adds user, source and
     * platform to the query, each sent under the annotation's key rather than the parameter's
     * name.
     */
    @GET("https://ad-prod.backend-app.example/ad/feedacl")
    suspend fun getShopAdContent(
        @Query("page") page: String,
        @Query("userId") userId: String,
        @Query("source_id") sourceId: String,
        @Query("platform") platform: String
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    @GET("https://YOUR_PROJECT_ID.api.raw-labs.com/your/endpoint/path")
    suspend fun getShopAdContent(): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    @GET("http://203.0.113.10:3001/discover_user/users/pages/get/getAdsData")
    suspend fun getTrialAdContent(@Query("page") page: String): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Reaches the same endpoint as the four-argument shop overload, but sends no source_id key.
     */
    @GET("https://ad-prod.backend-app.example/ad/feedacl")
    suspend fun getTrialAdContent(
        @Query("page") page: String,
        @Query("userId") userId: String,
        @Query("platform") platform: String
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    @GET("https://YOUR_PROJECT_ID.api.raw-labs.com/your/endpoint/path")
    suspend fun getTrialAdContent(): ResponseWrapper<List<FeedViewNetworkModelMarker>>


    /**
     * The Kotlin parameter start goes out as the page key, and timestamp and swap_id go under
     * their own names. Retrofit writes each value with toString, so the Long and the Ints appear
     * as plain digits.
     */
    @GET("https://route.backend-app.example/discover_item/app/trialfront/feed/v2/")
    suspend fun getTrialFeed(
        @Query("timestamp") timestamp: Long,
        @Query("swap_id") swap_id: Int,
        @Query("page") start: Int
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Shares its address with getCategoryMenuList. Without a type the body is read as a list of
     * menu entries; with one, as a single ResponseShopFrontMenu, so the server's reply must match
     * the overload used.
     */
    @GET("https://route.backend-app.example/discover_item/app/trialfront/categories")
    suspend fun getCategoryMenu(): ResponseWrapper<List<ResponseTrialFrontCategoryMenu>>

    @GET("https://route.backend-app.example/discover_item/app/trialfront/categories")
    suspend fun getCategoryMenuList(@Query("type") type: String): ResponseWrapper<ResponseShopFrontMenu>

    @GET("https://route.backend-app.example/discover_user/users/getSmyttenPoints/0")
    suspend fun getUserPoints(): ResponseWrapper<ResponseSmyttenPoints.Content>

    @POST("https://route.backend-app.example/discover_item/app/products/list")
    suspend fun getTrialProductList(
        @Body params: HashMap<String, Any>
    ): ResponseWrapper<ResponseTrial.Contents>

    @GET("https://route.backend-app.example/discover_order/app/orders/get_pending_order_info")
    suspend fun getRecentOrders(): ResponseWrapper<ResponseOrderList.Content>

    /**
     * Retrofit drops a null query value, so leaving chatVerified at its default omits
     * chat_verified entirely, while type is always sent.
     */
    @GET("https://route.backend-app.example/discover_order/app/orders/latest_order_status")
    suspend fun getLatestOrderStatus(
        @Query("chat_verified") chatVerified: Boolean? = null,
        @Query("type") type: String
    ): ResponseWrapper<List<ResponseOrderStatusList.Content>>

    @GET("https://route.backend-app.example/discover_user/app/cart/get_bottom_cart_strip")
    suspend fun getLatestCartStatus(@Query("type") type: String): ResponseWrapper<ResponseCartStatus.Content>

    @POST("app/cart/{ITEM_ID}")
    suspend fun addToCart(@Path("ITEM_ID") name: String): ResponseWrapper<ResponseAddToCartTrial.Content>

    @POST("app/cart/{ITEM_ID}")
    suspend fun addToCartUpselling(
        @Path("ITEM_ID") name: String,
        @Body body: HashMap<String, Any>
    ): ResponseWrapper<ResponseAddToCartTrial.Content>

    /**
     * Uses the same cart path as addToCart, so adding and removing an item differ only in the HTTP
     * method.
     */
    @DELETE("app/cart/{ITEM_ID}")
    suspend fun removeFromCart(@Path("ITEM_ID") name: String): ResponseWrapper<ResponseAddToCartTrial.Content>

    @POST("https://ad-prod.backend-app.example/ad/surveyresultacl/")
    suspend fun submitPoll(@Body requestSurvey: RequestSurvey): ResponseWrapper<JsonElement>

    @POST("https://ad-prod.backend-app.example/ad/advertisementevent/")
    suspend fun setAdsImpression(@Body params: HashMap<String, Any>): ResponseWrapper<JsonElement>

    @GET("app/users/get_referral_items_info")
    suspend fun getReferralInfo(): ResponseWrapper<ResponseReferralCart.Content>

    @Multipart
    @Headers("Accept: application/json")
    @POST("app/users/uploadImage")
    suspend fun uploadImageFile(@Part file: MultipartBody.Part): ResponseWrapper<UploadImageResponse>

    @GET("cart/get_cart_count/0")
    suspend fun getCartCount(): ResponseWrapper<JsonElement>

    @GET("app/cart/get_cart_trial_shop_skus")
    suspend fun getCartItems(): ResponseWrapper<ResponseCartItemsCache.Content>

    @POST("https://route.backend-app.example/discover_item/app/wishlist")
    suspend fun toggleWishListItem(@Body params: HashMap<String, String>): ResponseWrapper<JsonElement>

    /**
     * Retrofit URL-encodes the GENDER value into its path segment.
     */
    @GET("https://route.backend-app.example/shop_item/api/shopfront/menu/{GENDER}")
    suspend fun shopFrontMenu(@Path("GENDER") name: String): ResponseWrapper<List<ShopHeaderMenu>>

    /**
     * The parameter called name goes out as the menuId key.
     */
    @GET("https://route.backend-app.example/shop_item/api/shopfront")
    suspend fun shopFront(
        @Query("menuId") name: String,
        @Query("page") page: Int
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    @POST("https://route.backend-app.example/shop_item/api/product/byCategory")
    suspend fun shopProductByCategory(@Body params: HashMap<String, Any>): ResponseWrapper<ResponseShopProduct.Content>

    @GET("https://route.backend-app.example/discover_user/app/users/get_referral_invite_link")
    suspend fun getShareLink(): ResponseWrapper<TrialShareCardDetailDataNetworkModel>

    /**
     * Shares its address with getShopBlackHourDialog; the two differ only in the model the same
     * body is read into.
     */
    @GET("https://route.backend-app.example/shop_item/api/product/product_gift_info/{PRODUCT_ID}")
    suspend fun shopElementChooseVariant(@Path("PRODUCT_ID") id: String): ResponseWrapper<ResponseProductDetail>

    /**
     * This POST and the PUT below hit one cart address with the same map body and differ only in
     * the HTTP method.
     */
    @POST("https://route.backend-app.example/shop_item/api/cart")
    suspend fun addOrUpdateShopCart(@Body params: HashMap<String, Any>): ResponseWrapper<JsonElement>

    @PUT("https://route.backend-app.example/shop_item/api/cart")
    suspend fun updateShopCart(@Body params: HashMap<String, Any>): ResponseWrapper<JsonElement>

    @POST("https://route.backend-app.example/shop_item/api/favorite_item")
    suspend fun addToWishlistShop(@Body params: HashMap<String, Any>): ResponseWrapper<JsonElement>

    @GET("https://route.backend-app.example/shop_item/api/shop_offers/black_friday/offer_progress_bar")
    suspend fun getBlackFridayProgress(): ResponseWrapper<BlackHourProgressModel.Content>

    /**
     * Retrofit keeps a static query written in the annotation, so every call sends detail=true to
     * the address getBlackFridayProgress uses and reads the same model.
     */
    @GET("https://route.backend-app.example/shop_item/api/shop_offers/black_friday/offer_progress_bar?detail=true")
    suspend fun getBlackFridayProgressDetail(): ResponseWrapper<BlackHourProgressModel.Content>

    @GET("https://route.backend-app.example/shop_item/api/product/product_gift_info/{PRODUCT_ID}")
    suspend fun getShopBlackHourDialog(@Path("PRODUCT_ID") productId: String): ResponseWrapper<BlackFridayPopUpDetail.Content>

    @GET("https://route.backend-app.example/discover_user/app/cart/product_gift_info/{PRODUCT_ID}")
    suspend fun getBlackHourDialog(@Path("PRODUCT_ID") productId: String): ResponseWrapper<BlackFridayPopUpDetail.Content>

    @PUT("https://route.backend-app.example/discover_user/app/users/unlock_access_pass")
    suspend fun activatePass(@Query("is_active") active: Boolean): ResponseWrapper<ResponseTrialActivatePass>
}
