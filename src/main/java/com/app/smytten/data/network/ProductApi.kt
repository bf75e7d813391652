/*
 * Declares the Retrofit endpoints of one service; the companion's invoke gets a Retrofit instance
 * from APICallBack.getRetrofitInstance with this service's base URL and creates the implementation
 * from it. Two call styles coexist: methods returning Call are run by their caller through execute
 * or enqueue, while suspend methods return a ResponseWrapper directly and must be called from a
 * coroutine. The base URL is networkConnectionInterceptor.baseUrl followed by "discover_item/", so
 * a relative path such as app/brand/list is resolved after that suffix.
 */
package com.app.smytten.data.network

import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.RequestQuiz
import com.app.smytten.data.model.ResponseBlackFridayContentModel
import com.app.smytten.data.model.ResponseBrand
import com.app.smytten.data.model.ResponseCartTrialFullsize
import com.app.smytten.data.model.ResponseCustomBanner
import com.app.smytten.data.model.ResponseDetailFeedback
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseQuiz
import com.app.smytten.data.model.ResponseQuizResult
import com.app.smytten.data.model.ResponseReferralItem
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.BrandListElementWrapperNetworkModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The trial product service: trial lists and details, full-size cart, wishlist, quizzes, the
 * luxe and reward fronts. Paths are relative to Api.Product's base; the trial list, category menu
 * and wishlist share their paths with BaseApi's absolute ones for the same data.
 */
interface ProductApi {

    /**
     * The body map is serialised by the Retrofit converter, so its keys become the request's
     * top-level fields; getOfferList below returns the same ResponseTrial type.
     */
    @POST("app/products/list")
    fun getTrialFrontList(@Body body: HashMap<String, Any>): Call<ResponseTrial>

    @POST("app/products/offer_list")
    fun getOfferList(@Body body: HashMap<String, Any>): Call<ResponseTrial>

    /**
     * Retrofit leaves a null query value out, so a null sku drops sku from the URL; the other four
     * values are non-null and are sent on every call.
     */
    @GET("app/products/detail/{PRODUCT_ID}")
    fun getTrialProductDetail(
        @Path("PRODUCT_ID") productId: Int,
        @Query("swap_id") swapId: Int,
        @Query("sku") sku: String?,
        @Query("type") type: String,
        @Query("trial_blackbox_id") trialBlackboxId: String
    ): Call<BaseModelResponse<ResponseDiscoverProduct>>

    /**
     * Offer items are addressed by a numeric id in the path, while referral_detail below takes its
     * id as a String.
     */
    @GET("app/products/offer_detail/{ID}")
    fun getTrialOfferProductDetail(@Path("ID") id: Int): Call<BaseModelResponse<ResponseDiscoverProduct>>

    @GET("app/products/referral_detail/{ID}")
    fun getReferralDetail(@Path("ID") id: String): Call<BaseModelResponse<ResponseDiscoverProduct>>

    /**
     * Takes no parameters, so no page or filter is sent with this request.
     */
    @GET("app/brand/list")
    fun brandList(): Call<ResponseBrand>

    @POST("app/fullsize_cart/list")
    fun getCartFullSizeCart(@Body body: HashMap<String, Any>): Call<ResponseCartTrialFullsize>

    /**
     * Adds through a body map, while removal below names the item id in the path; both return only
     * the BaseResponse envelope.
     */
    @POST("app/fullsize_cart")
    fun addFullSizeCart(@Body body: HashMap<String, Any>): Call<BaseResponse>

    @DELETE("app/fullsize_cart/{ITEM_ID}")
    fun removeFullSizeCart(@Path("ITEM_ID") itemId: Int): Call<BaseResponse>

    /**
     * A PUT whose only input is the is_active query flag, sent as true or false.
     */
    @PUT("app/black_friday/active")
    fun activeBfs(@Query("is_active") active: Boolean): Call<BaseResponse>

    /**
     * The category menu is selected only by the required type query.
     */
    @GET("app/trialfront/categories")
    fun getCategoryMenuList(@Query("type") type: String): Call<ResponseShopFrontMenu>

    /** A null id leaves the query out: the current black-box store. */
    @GET("app/trialfront/black_box_store_info")
    fun getBlackBoxStore(@Query("id") id: String?): Call<BaseModelResponse<ResponseBlackFridayContentModel>>

    /**
     * Returns the bare BaseResponse, so its content comes back as untyped JSON for the caller to
     * read.
     */
    @GET("app/products/detail_list")
    fun getTrialDetailList(): Call<BaseResponse>

    /**
     * Reads the wishlist by an integer id, while setWishList below posts a map whose values must
     * all be strings.
     */
    @GET("app/wishlist")
    fun getWishList(@Query("id") id: Int): Call<BaseResponse>

    @POST("app/wishlist")
    fun setWishList(@Body body: HashMap<String, String>): Call<BaseResponse>

    /**
     * getQuizList and startQuiz take the quiz id in the path; submitQuiz sends a typed RequestQuiz
     * body and returns a ResponseQuizResult.
     */
    @GET("app/quiz/{ID}")
    fun getQuizList(@Path("ID") id: String): Call<ResponseQuiz>

    @PUT("app/quiz/start/{ID}")
    fun startQuiz(@Path("ID") id: String): Call<BaseResponse>

    @POST("app/quiz/submit")
    fun submitQuiz(@Body quiz: RequestQuiz): Call<ResponseQuizResult>

    /**
     * Posts a filter map, while referralFeatureItems below takes no input; both return
     * ResponseReferralItem.
     */
    @POST("app/products/referral_items")
    fun referralItems(@Body body: HashMap<String, Any>): Call<ResponseReferralItem>

    @GET("app/products/referral_feature_items")
    fun referralFeatureItems(): Call<ResponseReferralItem>

    /**
     * All six parameters are non-null, so each appears in every query: page and limit as numbers,
     * isLike as true or false.
     */
    @GET("app/item_rating/detail_feedback")
    fun getDetailFeedback(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("item_id") itemId: String,
        @Query("sku") sku: String,
        @Query("is_like") isLike: Boolean
    ): Call<ResponseDetailFeedback>

    /** [timestamp] 0 asks for the whole page, as the trial feed's timestamp does. */
    @GET("app/luxefront/feed")
    suspend fun getLuxeFront(
        @Query("page") pageId: Int,
        @Query("timestamp") timestamp: Int
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Takes the same page and timestamp pair as getLuxeFront and returns the same list type of
     * feed markers.
     */
    @GET("app/rewardfront/feed")
    suspend fun getRewardFront(
        @Query("page") pageId: Int,
        @Query("timestamp") timestamp: Int
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Each of the three filters is nullable, and Retrofit leaves a null one out of the query.
     */
    @GET("app/rewardfront/ad")
    suspend fun getRewardAdContent(
        @Query("banner_type") bannerType: String?,
        @Query("eligibility") eligibility: String?,
        @Query("content_name") contentName: String?
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * The wrapped content is typed as a nullable ResponseCustomBanner, so a wrapper that carries
     * no banner has to be handled by callers.
     */
    @GET("app/custom_banner")
    suspend fun shopFrontCustom(
        @Query("banner_type") bannerType: String?,
        @Query("page") pageId: Int
    ): ResponseWrapper<ResponseCustomBanner?>

    /**
     * Paged by the page query alone, with no timestamp, unlike the two feed calls above.
     */
    @GET("app/luxefront/brands")
    suspend fun getLuxeBrandList(@Query("page") pageId: Int): ResponseWrapper<List<BrandListElementWrapperNetworkModel>>

    /**
     * Returns only ResponseTrial.Contents rather than the whole ResponseTrial that
     * getTrialFrontList returns.
     */
    @POST("app/luxefront/products")
    suspend fun loadMoreLuxeProducts(@Body body: HashMap<String, Any>): ResponseWrapper<ResponseTrial.Contents>

    /**
     * A null id leaves the id query out of the URL.
     */
    @GET("app/luxefront/detail")
    suspend fun getLuxeProductDetail(@Query("id") id: String?): ResponseWrapper<ResponseDiscoverProduct?>

    /**
     * Returns ResponseReferralItem.Content2, the inner content type, rather than the whole
     * ResponseReferralItem that referralItems returns.
     */
    @POST("app/rewardfront/products")
    suspend fun getRewardProductList(@Body body: HashMap<String, Any>?): ResponseWrapper<ResponseReferralItem.Content2>

    /**
     * The base URL is computed on each invoke from networkConnectionInterceptor.baseUrl, and the
     * created instance keeps it for its lifetime.
     */
    companion object {
        /** Built like ShopApi: `ProductApi(gson, networkConnectionInterceptor, smyttenBaseUrlInterceptor)`. */
        operator fun invoke(
            gson: Gson,
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            smyttenBaseUrlInterceptor: SmyttenBaseUrlInterceptor
        ): ProductApi = APICallBack.getRetrofitInstance(
            gson, networkConnectionInterceptor, smyttenBaseUrlInterceptor,
            Api.Product.getBaseUrl(networkConnectionInterceptor.baseUrl)
        ).create(ProductApi::class.java)
    }
}
