/*
 * Declares the Retrofit service for the shop screens: product lists, search, cart, wishlist, brand
 * and store pages, offers, Black Friday content and ad calls. Two call styles sit side by side.
 * Suspend functions return a ResponseWrapper to coroutine callers. Plain functions return a Call,
 * which does nothing until the caller executes or enqueues it. Relative paths resolve against the
 * base URL fixed in the companion invoke, while annotations that hold a full URL ignore it. Every
 * request runs through the OkHttp client that BaseInterceptor builds from both interceptors.
 */
package com.app.smytten.data.network

import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.data.model.ResponseBlackFridayContentModel
import com.app.smytten.data.model.ResponseBrandsList
import com.app.smytten.data.model.ResponseCartWishlist
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseSearchSuggestion
import com.app.smytten.data.model.ResponseShopBrand
import com.app.smytten.data.model.ResponseShopCollection
import com.app.smytten.data.model.ResponseShopFrontList
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseSuperStore
import com.app.smytten.data.network.interceptor.BaseInterceptor
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.extra.logd
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.shop.shopproductlist.ShopProductListNetworkModel
import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.HashMap

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {

    @GET("https://ad-prod.storefront.example/ad/feedacl")
    suspend fun getAdContent(
        @Query("page") pageId: String,
        @Query("userId") userId: String,
        @Query("platform") device: String,
        @Query("source_id") shopfrontId: String? = null,
        @Query("brand_id") storeId: String? = null,
        @Query("category_id") categoryId: String? = null,
        @Query("subcategory_id") subcategoryId: String? = null,
        @Query("collection_id") collectionId: String? = null,
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * The Gson converter serializes the map as a flat JSON object, so each key becomes a top-level
     * body field. This interface does not check the keys.
     */
    @POST("product/anchor_brand")
    suspend fun getShopProductListAnchor(
        @Body body: HashMap<String, Any>
    ): ResponseWrapper<ShopProductListNetworkModel>

    /**
     * This uses the same endpoint as shopProductList below but parses the reply into
     * ShopProductListNetworkModel instead of ResponseShopProduct.
     */
    @POST("product/v2")
    suspend fun getShopProductList(
        @Body body: HashMap<String, Any>
    ): ResponseWrapper<ShopProductListNetworkModel>

    /**
     * Kotlin allows this overload beside the Call-based getTopSearch because the parameter lists
     * differ. This one sends no type query at all.
     */
    @GET("product/search/list")
    suspend fun getTopSearch(): ResponseWrapper<List<FeedViewNetworkModelMarker>>

    /**
     * Values may be null here, unlike updateCartProduct, which sends PUT cart with non-null values
     * and expects a BaseResponse.
     */
    @PUT("cart")
    suspend fun shopCartUpdate(
        @Body body: HashMap<String, Any?>
    ): ResponseWrapper<ResponseAddToCartTrial.Content>


    /**
     * The reply stays an untyped JsonElement, so the caller decides how to read it. setProductFav
     * posts to the same path.
     */
    @POST("favorite_item")
    suspend fun shopCartWishlist(
        @Body body: HashMap<String, Any?>
    ): ResponseWrapper<JsonElement>


    /** An ad view or click event of the shop lists (ShopRepository.setAdsImpression). */
    @POST("https://ad-prod.storefront.example/ad/advertisementevent/")
    suspend fun setAdsImpression(@Body body: HashMap<String, Any>): ResponseWrapper<JsonElement>

    companion object {
        // Lets callers build the service as ShopApi(gson, ...).
        // networkConnectionInterceptor.baseUrl is read only once, here, so the Retrofit base URL
        // of this instance is fixed from that point.
        operator fun invoke(
            gson: Gson,
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            smyttenBaseUrlInterceptor: SmyttenBaseUrlInterceptor
        ): ShopApi {
            val baseUrl = Api.Shop.getBaseUrl(networkConnectionInterceptor.baseUrl)
            logd(baseUrl)
            // Retrofit.Builder.baseUrl throws if the URL path does not end in a slash, so the
            // value from Api.Shop.getBaseUrl must end with one. The same gson instance parses
            // every response type below.
            return Retrofit.Builder()
                .client(
                    BaseInterceptor.build(networkConnectionInterceptor, smyttenBaseUrlInterceptor)
                )
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ShopApi::class.java)

        }
    }

    /**
     * A null plt drops the type parameter, which makes the request the same as the suspend
     * overload's.
     */
    @GET("product/search/list")
    fun getTopSearch(@Query("type") plt: String?): Call<BaseResponse>

    @GET("product/search/listV2")
    fun getTopSearchV2(@Query("type") plt: String?): Call<BaseResponse>

    /**
     * The map becomes the JSON body. Its keys are whatever the caller puts in.
     */
    @POST("product/search_suggestion")
    fun searchSuggestion(@Body body: HashMap<String, Any>): Call<ResponseSearchSuggestion>

    /**
     * This goes to an absolute URL, so the base URL is not used.
     */
    @GET("https://route.storefront.example/shop_item/api/stores/get_top_trending_brands")
    fun shopTrendingBrands(): Call<ResponseBrandsList>

    @GET("https://route.storefront.example/discover_item/app/brand/get_top_trending_brands")
    fun discoverTrendingBrands(): Call<ResponseBrandsList>

    /**
     * Each Int? id is left out of the query when it is null. The argument named country fills
     * source_id. Unlike getAdContent, this path ends in a slash.
     */
    @GET("https://ad-prod.storefront.example/ad/feedacl/")
    fun getShopDetailAd(
            @Query("userId") dId: String,
            @Query("page") pageType: String,
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @Query("subcategory_id") subCategoryId: Int?,
            @Query("collection_id") collectionId: Int?,
            @Query("source_id") country: String,
            @Query("platform") plt: String
    ): Call<BaseResponse>


    /**
     * storeId is converted to text and put in place of {STORE_ID} in the path.
     */
    @GET("superstore/{STORE_ID}")
    fun superStore(
        @Path("STORE_ID") storeId: Int
    ): Call<ResponseSuperStore>

    /**
     * wishList below calls the same endpoint with the same query but parses into BaseResponse.
     */
    @GET("favorite_item")
    fun cartWishList(
        @Query("page") pageNo: Int, @Query("type") type: String
    ): Call<ResponseCartWishlist>


    @POST("favorite_item")
    fun setProductFav(@Body body: HashMap<String, Any>): Call<BaseResponse>

    /**
     * Takes no parameters, so the server decides what to return, presumably from the request
     * context the interceptors add.
     */
    @GET("product/cart_store_tried_items")
    fun cartTriedList(
    ): Call<ResponseCartWishlist>

    /**
     * Body values are limited to strings here, unlike the Any maps of the list calls.
     */
    @POST("product/detail")
    fun shopProductDetail(@Body post: HashMap<String, String>): Call<ResponseProduct>
    @POST("product/v2")
    fun shopProductList(@Body post: HashMap<String, Any>): Call<ResponseShopProduct>

    @POST("product/byCategory")
    fun shopProductByCategory(@Body post: HashMap<String, Any>): Call<ResponseShopProduct>

    @POST("product/offer_detail")
    fun shopOfferProductDetail(@Body post: HashMap<String, String>): Call<ResponseProduct>

    @POST("product/variant")
    fun shopProductVariant(
        @Body post: HashMap<String, String>
    ): Call<ResponseProduct>

    @GET("category/get")
    fun shopCategory(@Query("type") type: String): Call<ResponseCategoryList>

    @GET("product/all_variants/{variant_sku}")
    fun getProductAllVariants(@Path("variant_sku") variantSku: String): Call<ResponseProduct>

    @GET("product/variant_list/{variant_sku}")
    fun getProductVariants(@Path("variant_sku") variantSku: String): Call<ResponseProduct>

    @POST("cart")
    fun addOrUpdateProductCart(
        @Body body: HashMap<String, Any>
    ): Call<BaseResponse>

    @PUT("cart")
    fun updateCartProduct(
        @Body body: HashMap<String, Any>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "cart", hasBody = true)
    fun removeProductCart(
        @Body body: HashMap<String, Any>
    ): Call<BaseResponse>

    @GET("favorite_item")
    fun wishList(
        @Query("page") pageNo: Int, @Query("type") type: String
    ): Call<BaseResponse>

    /**
     * The Boolean is sent as the text true or false.
     */
    @GET("stores/anchor_brand/{STORE_ID}")
    fun getAnchorBrand(
        @Path("STORE_ID") storeId: String,
        @Query("is_black_hour") isBlackHour: Boolean
    ): Call<ResponseAnchorBrand>


    @GET("product/offers/{STORE_ID}")
    fun getAnchorBrandOffer(
        @Path("STORE_ID") storeId: String
    ): Call<ResponseAnchorBrand>

    @POST("stores/get_brand_stores")
    fun shopBrands(
        @Body body: HashMap<String, String>
    ): Call<ResponseShopBrand>

    /**
     * A null id or theme leaves that parameter out of the URL.
     */
    @GET("shopfront/black_box_store_info")
    fun getBlackBoxStore(
        @Query("id") id: String?,
        @Query("theme") theme: String?
    ): Call<BaseModelResponse<ResponseBlackFridayContentModel>>

    @GET("shopfront/collection_detail/{STORE_ID}")
    fun featureStore(@Path("STORE_ID") storeId: String): Call<ResponseShopCollection>


    @POST("return_policy")
    fun getPolicy(@Body body: HashMap<String, String>): Call<BaseResponse>


    @POST("item_rating/get_reviews")
    fun getReview(@Body body: HashMap<String, String>): Call<BaseResponse>


    @POST("faq")
    fun getFaq(@Body body: HashMap<String, String>): Call<BaseResponse>


    @GET("shopfront/popup_detail")
    fun getPopupShop(): Call<ResponseShopFrontList>

    @GET("shop_offers/black_friday/offer_progress_bar")
    fun getBlackHourProgress(): Call<BlackHourProgressModel>


    /**
     * The fixed detail=true query sits in the path string. It is the only thing that tells this
     * request apart from getBlackHourProgress.
     */
    @GET("shop_offers/black_friday/offer_progress_bar?detail=true")
    fun getBlackHourProgressDetail(): Call<BlackHourProgressModel>

    /**
     * The PRODUCT_ID placeholder is filled from productID.
     */
    @GET("product/product_gift_info/{PRODUCT_ID}")
    fun getBlackHourDialog(@Path("PRODUCT_ID") productID: String): Call<BlackFridayPopUpDetail>
}
