/*
 * Wraps the shop network API, the local database and preferences behind one repository for product
 * lists, product detail, search, ads, cart, wishlist and brand sync. Most callback-style methods
 * build a parameter map, enqueue a Retrofit Call with an APICallBack carrying the caller's
 * listener and an ApiCode, and return the Call so it can be held or cancelled. The wrapping
 * suspend methods call the API inside runCatching and rebuild the reply as a ResponseWrapper typed
 * DATA. They pass any failure to handleError and then rethrow it through getOrThrow. Brand data
 * moves from the API into the shop DAO during syncBrandList, keyed by a sync time kept in
 * preferences, and getBrandList reads it back.
 */
package com.app.smytten.data.repositories

import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.db.AppDatabase
import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.BrandModel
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
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.ApiCode
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.network.ShopApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.wrappers.ResponseMeta
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.Logger
import com.app.smytten.extra.loge
import com.app.smytten.extra.orEmpty
import com.app.smytten.ui.shop.shopproductlist.ShopProductListNetworkModel
import com.app.smytten.util.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the API, database and preferences handles; prefs also goes to the superclass, and the
 * unqualified get and set calls below store and read values by key.
 */
class ShopRepository(
    private val api: ShopApi,
    private val db: AppDatabase,
    private val prefs: MyPrefs
) : BaseRepository(prefs) {

    /**
     * Enqueues a product-list request for store_id "-10" with empty callbacks, so both success and
     * failure are ignored and nothing is returned to the caller.
     */
    fun dummyListApiCalls() {
        api.shopProductList(hashMapOf("store_id" to "-10") as HashMap<String, Any>)
            .enqueue(object : Callback<ResponseShopProduct> {
                override fun onFailure(call: Call<ResponseShopProduct?>, t: Throwable) {}
                override fun onResponse(call: Call<ResponseShopProduct?>, response: Response<ResponseShopProduct?>) {}
            })
    }

    /**
     * Same pattern for product detail with a fixed sku entry; the outcome is discarded.
     */
    fun dummyDetailApiCalls() {
        api.shopProductDetail(newHashMap("sku" to "sku"))
            .enqueue(object : Callback<ResponseProduct> {
                override fun onFailure(call: Call<ResponseProduct?>, t: Throwable) {}
                override fun onResponse(call: Call<ResponseProduct?>, response: Response<ResponseProduct?>) {}
            })
    }

    /**
     * Requests black-box store content for blackBoxId and an optional storeId, reported under
     * ApiCode.SUPER_STORE, the same code that superStore and featureStores pass.
     */
    fun getBlackBoxStore(
        blackBoxId: String?,
        storeId: String? = null,
        listener: OnApiResponseListener<BaseModelResponse<ResponseBlackFridayContentModel>>?
    ): Call<*> {
        val call = api.getBlackBoxStore(
            blackBoxId,
            storeId
        )
        call.enqueue(
            APICallBack(
                listener,
                ApiCode.SUPER_STORE
            )
        )
        return call
    }

    /**
     * Fetches the pop-up shop front list with no parameters, reported under ApiCode.SHOP_FRONT.
     */
    fun getPopupShop(listener: OnApiResponseListener<ResponseShopFrontList>?): Call<*> {
        val call = api.getPopupShop()
        call.enqueue(
            APICallBack(
                listener,
                ApiCode.SHOP_FRONT
            )
        )
        return call
    }

    fun superStore(
        storeId: Int,
        listener: OnApiResponseListener<ResponseSuperStore>?
    ): Call<*> {
        val call = api.superStore(storeId)
        call.enqueue(
            APICallBack(
                listener,
                ApiCode.SUPER_STORE
            )
        )
        return call
    }

    /**
     * The id goes to featureStore as a String, whereas superStore takes an Int store id.
     */
    fun featureStores(id: String, listener: OnApiResponseListener<ResponseShopCollection>?): Call<*> {
        val call = api.featureStore(id)
        call.enqueue(
            APICallBack(
                listener,
                ApiCode.SUPER_STORE
            )
        )
        return call
    }

    /**
     * Private step of syncBrandList that sends the stored sync timestamp as the only parameter.
     */
    private fun brandList(
        timestamp: String,
        listener: OnApiResponseListener<ResponseShopBrand>
    ): Call<*> {

        // An empty timestamp, as on first sync or after the reset in syncBrandList, is sent as
        // "0"; any other value, e.g. "12345", goes unchanged.
        val call = api.shopBrands(
            newHashMap(
                "timestamp" to if (timestamp.length == 0) "0" else timestamp
            )
        )
        call.enqueue(APICallBack(listener, ApiCode.SHOP_BRANDS))
        return call
    }

    /**
     * type is passed straight to shopCategory; the result is reported as SHOP_CATEGORIES.
     */
    fun category(
        type: String,
        listener: OnApiResponseListener<ResponseCategoryList>?
    ): Call<*> {
        val call = api.shopCategory(
            type
        )
        call.enqueue(
            APICallBack(
                listener,
                ApiCode.SHOP_CATEGORIES
            )
        )
        return call
    }

    fun brands(
        discover: Boolean,
        listener: OnApiResponseListener<ResponseBrandsList>?,
    ): Call<*> {
        // discover picks the discover trending endpoint and false picks the shop one; both report
        // as SHOP_BRANDS, the same code brandList uses.
        val call = if (discover)
            api.discoverTrendingBrands()
        else
            api.shopTrendingBrands()

        call.enqueue(APICallBack(listener, ApiCode.SHOP_BRANDS))
        return call
    }

    /**
     * Builds the product-list request from the screen's ShopList plus filters, search text, sort
     * and page. Each key is added only when its source is non-null, so absent values are left out
     * of the map rather than stored as null.
     */
    fun shopProductList(
        shopList: ShopList?,
        filters: HashMap<String, ArrayList<String>>?,
        search: String?,
        sortBy: Int?,
        page: Int?,
        listener: OnApiResponseListener<ResponseShopProduct>?,
    ): Call<ResponseShopProduct> {
        val params = hashMapOf<String, Any>()

        shopList?.from?.let { params["from"] = it }
        shopList?.store_id?.let { params["store_id"] = it }
        // The three ids are converted with toInt() before sending, while the names beside them
        // keep their original form.
        shopList?.category_id?.let { params["category_id"] = it.toInt() }
        shopList?.subcategory_id?.let { params["subcategory_id"] = it.toInt() }
        shopList?.collection_id?.let { params["collection_id"] = it.toInt() }

        shopList?.category_name?.let { params["category_name"] = it }
        shopList?.subcategory_name?.let { params["subcategory_name"] = it }
        shopList?.collection_name?.let { params["collection_name"] = it }


        shopList?.shopfront_id?.let { params["shopfront_id"] = it }
        shopList?.brand_name?.let { params["brand_name"] = it }
        shopList?.section_id?.let { params["section_id"] = it }
        // The tried-products list (TriedShopProductListActivity) is known only by this id.
        shopList?.product_collection_id?.let { params["product_collection_id"] = it }

        sortBy?.let { params["sort_by"] = it }
        search?.let { params["search"] = it }
        filters?.let { params["filters"] = it }
        // page is nested as a map under "page", with the number as a string: page 3 becomes "page"
        // -> {"page_id": "3"}.
        page?.let { params["page"] = newHashMap("page_id" to "$page") }

        // The full map is logged for analytics before the request, including any search text and
        // filters.
        Logger.analytics("shop_product_list", "params", params.toString())


        // Uses the same shopProductList endpoint and SHOP_PRODUCT_LIST code as
        // blackFridayProducts.
        val call = api.shopProductList(params)
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_LIST))
        return call
    }

    /**
     * anchor picks getShopProductListAnchor over getShopProductList, with the same map. The reply
     * is rebuilt with its meta type forced to DATA while keeping the server message and timestamp.
     * Unlike getAdContent, no handleSmyttenErrors check runs on the meta.
     */
    suspend fun getShopProductList(
        map: HashMap<String, Any>,
        anchor: Boolean,
    ): ResponseWrapper<ShopProductListNetworkModel> {
        // Failures go to handleError, and getOrThrow then rethrows them, so callers still receive
        // the exception.
        return runCatching {
            (if (anchor) api.getShopProductListAnchor(map) else api.getShopProductList(map)).let {
                ResponseWrapper(
                    metaData = ResponseMeta(
                        type = ResponseMetaType.DATA,
                        message = it.metaData.message,
                        timestamp = it.metaData.timestamp
                    ), data = it.data
                )
            }
        }.onFailure { handleError(it) }.getOrThrow()
    }

    /**
     * Loads ads for the product page. A null list, or missing shopfront and store ids, are sent as
     * empty strings. Category, subcategory and collection ids go through the orEmpty extension
     * instead.
     */
    suspend fun getAdContent(
        list: ShopList?,
    ) = runCatching {
        api.getAdContent(
            pageId = "SHOP_PRODUCT_PAGE",
            userId = prefs.get(PrefsKey.ID),
            device = "android",
            shopfrontId = list?.shopfront_id ?: "",
            storeId = list?.store_id ?: "",
            categoryId = list?.category_id.orEmpty(),
            subcategoryId = list?.subcategory_id.orEmpty(),
            collectionId = list?.collection_id.orEmpty()
        ).let {
            // The server meta goes through handleSmyttenErrors before wrapping; anything it throws
            // is caught by the surrounding runCatching and reaches handleError.
            it.metaData.let { meta ->
                handleSmyttenErrors(meta)
            }
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    message = it.metaData.message,
                    timestamp = it.metaData.timestamp
                ), data = it.data
            )
        }
    }
        .onFailure { handleError(it) }
        .getOrThrow()


    /**
     * Product-list request for black-box pages that takes the same ShopList keys as
     * shopProductList except section_id and product_collection_id, and adds theme, request_for and
     * black_box_id. Every argument but the listener defaults to null, so a call with only a
     * listener sends an empty map.
     */
    fun blackFridayProducts(
        list: ShopList?= null,
        map: HashMap<String, ArrayList<String>>?= null,
        page: Int?= null,
        blackBoxId: String? =null,
        theme: String? = null,
        requestFor: String? = null,
        listener: OnApiResponseListener<ResponseShopProduct>?,
    ): Call<*> {
        val params = hashMapOf<String, Any>()
        list?.from?.let { params["from"] = it }
        list?.store_id?.let { params["store_id"] = it }
        list?.category_id?.let { params["category_id"] = it.toInt() }
        list?.subcategory_id?.let { params["subcategory_id"] = it.toInt() }
        list?.collection_id?.let { params["collection_id"] = it.toInt() }

        list?.category_name?.let { params["category_name"] = it }
        list?.subcategory_name?.let { params["subcategory_name"] = it }
        list?.collection_name?.let { params["collection_name"] = it }

        list?.shopfront_id?.let { params["shopfront_id"] = it }
        list?.brand_name?.let { params["brand_name"] = it }
        theme?.let { params["theme"] = it }
        requestFor?.let { params["request_for"] = it }

        map?.let { params["filters"] = it }
        blackBoxId?.let { params["black_box_id"] = it}
        // Same nested page shape as shopProductList: page 2 gives "page" -> {"page_id": "2"}.
        page?.let { params["page"] = newHashMap("page_id" to "$it") }


        val call = api.shopProductList(params)
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_LIST))
        return call
    }


    /**
     * Builds search suggestions scoped by the current ShopList, using the same id conversion and
     * null skipping as shopProductList.
     */
    fun searchSuggestion(
        list: ShopList? = null,
        search: String? = null,
        listener: OnApiResponseListener<ResponseSearchSuggestion>?,
    ): Call<*> {
        val map = hashMapOf<String, Any>()
        list?.from?.let { map["from"] = it }
        list?.store_id?.let { map["store_id"] = it }
        list?.category_id?.let { map["category_id"] = it.toInt() }
        list?.subcategory_id?.let { map["subcategory_id"] = it.toInt() }
        list?.collection_id?.let { map["collection_id"] = it.toInt() }

        list?.category_name?.let { map["category_name"] = it }
        list?.subcategory_name?.let { map["subcategory_name"] = it }
        list?.collection_name?.let { map["collection_name"] = it }


        list?.shopfront_id?.let { map["shopfront_id"] = it }
        list?.brand_name?.let { map["brand_name"] = it }

        // The search text is sent twice, under both "search" and "keyword"; a null search leaves
        // both out.
        search?.let { map["search"] = it }
        search?.let { map["keyword"] = it }

        val call = api.searchSuggestion(map)
        // Reported under SHOP_PRODUCT_LIST, the same code the product-list calls use.
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_LIST))
        return call
    }

    /**
     * Unlike the ShopList-based builders, the ids here already arrive as Int and go in
     * unconverted; the listener defaults to null.
     */
    fun shopProductByCategory(
        storeId: String?,
        categoryId: Int? = null,
        subcategoryId: Int? = null,
        collectionId: Int? = null,
        id: String? = null,
        shopfrontId: String? = null,
        listener: OnApiResponseListener<ResponseShopProduct>? = null,
    ): Call<*> {
        val map = hashMapOf<String, Any>()
        storeId?.let { map["store_id"] = it }
        categoryId?.let { map["category_id"] = it }
        subcategoryId?.let { map["subcategory_id"] = it }
        collectionId?.let { map["collection_id"] = it }
        id?.let { map["id"] = it }
        shopfrontId?.let { map["shopfront_id"] = it }


        val call = api.shopProductByCategory(map)
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_LIST))
        return call
    }

    /**
     * productId is required, while sku, theme and blackBoxId are handed to newHashMap as they are,
     * nulls included.
     */
    fun shopProductDetail(
        productId: String,
        sku: String?,
        blackBoxId: String?,
        theme: String?,
        listener: OnApiResponseListener<ResponseProduct>,
    ): Call<*> {
        val call = api.shopProductDetail(
            newHashMap(
                "product_id" to productId, "sku" to sku,
                    "theme" to theme, "black_box_id" to blackBoxId
            )
        )
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_DETAIL))
        return call
    }


    /**
     * Product detail on the offer endpoint with only product_id and sku; it shares
     * SHOP_PRODUCT_DETAIL with shopProductDetail.
     */
    fun shopOfferProductDetail(
        productId: String,
        sku: String?,
        listener: OnApiResponseListener<ResponseProduct>
    ): Call<*> {
        val call = api.shopOfferProductDetail(
            newHashMap(
                "product_id" to productId, "sku" to sku
            )
        )
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_DETAIL))
        return call
    }


    fun shopProductVariant(
        productId: String,
        size: String?,
        color: String?,
        material: String?,
        blackBoxId: String?,
        theme: String?,
        listener: OnApiResponseListener<ResponseProduct>?
    ): Call<*> {
        // size and color are trimmed before sending, so " M " becomes "M"; material, blackBoxId
        // and theme go unchanged.
        val call = api.shopProductVariant(
            newHashMap(
                "product_id" to productId, "size" to size?.trim(),
                    "color" to color?.trim(), "material" to material,
                    "black_box_id" to blackBoxId, "theme" to theme
            )
        )
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_VARIANT))
        return call
    }


    /**
     * The FAQ name is logged for analytics, then sent as the only parameter.
     */
    fun getFaq(
        name: String?,
        listener: OnApiResponseListener<BaseResponse>?
    ): Call<*> {
        Logger.analytics("shop_product_detail_faq", "name", name)
        val call = api.getFaq(newHashMap("name" to name))
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_FAQ))
        return call
    }

    /**
     * Sends the policy name as the only parameter, reported as SHOP_PRODUCT_POLICY.
     */
    fun getPolicy(
        name: String?,
        listener: OnApiResponseListener<BaseResponse>?
    ): Call<*> {
        val call = api.getPolicy(newHashMap("name" to name))
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_POLICY))
        return call
    }

    fun setProductFav(
        itemId: String,
        isFavorite: Boolean,
        listener: OnApiResponseListener<BaseResponse>?
    ): Call<*> {
        val map = hashMapOf<String, Any>()
        map["item_id"] = itemId
        // is_favorite is sent as a Boolean value, not as a string.
        map["is_favorite"] = isFavorite
        val call = api.setProductFav(map)
        call.enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_FAV))
        return call
    }

    /**
     * Enqueues the dialog request for id and returns no Call, so the caller has nothing to hold or
     * cancel.
     */
    fun getBlackHourDialog(id: String, listener: OnApiResponseListener<BlackFridayPopUpDetail>) {
        val map = hashMapOf<String, Any>()
       api.getBlackHourDialog(id).enqueue(APICallBack(listener, ApiCode.USER_UPDATE))

    }
    /**
     * Shared body of cartAddOrUpdate; update picks updateCartProduct, otherwise
     * addOrUpdateProductCart.
     */
    private fun cartAdd(
        itemId: String,
        quantity: String?,
        sku: String?,
        storeId: String?,
        shopfrontId: String?,
        blackBoxId: String?,
        theme: String?,
        requestFor: String?,
        update: Boolean,
        isFreeGift : Boolean,
        listener: OnApiResponseListener<BaseResponse>
    ): Call<*> {
        val map = hashMapOf<String, Any>()
        map["item_id"] = itemId
        // An add always sends quantity 1, whatever was passed. An update sends the given quantity
        // string, or Int 1 when it is null. For example, an update with "3" sends "3" and an add
        // with "3" sends 1.
        map["quantity"] = if (update) quantity ?: 1 else 1
        // sku, store_id and shopfront_id are always present, as empty strings when null, while
        // theme, request_for and black_box_id are left out when null.
        map["sku"] = sku ?: ""
        map["store_id"] = storeId ?: ""
        map["shopfront_id"] = shopfrontId ?: ""
        theme?.let { map["theme"] = it }
        requestFor?.let { map["request_for"] = it }
        blackBoxId?.let { map["black_box_id"] = it }
        // is_free_gift is always sent, and cartAddOrUpdate defaults it to false.
        map["is_free_gift"] = isFreeGift


        val call = if (update) api.updateCartProduct(map) else api.addOrUpdateProductCart(map)
        call.enqueue(APICallBack(listener, ApiCode.ADD_CART))
        return call
    }

    /**
     * Keyword top search through getTopSearch(keyword), returning the enqueued Call.
     */
    fun getTopSearch(
        keyword: String?,
        listener: OnApiResponseListener<BaseResponse>?
    ): Call<*> {
        val call = api.getTopSearch(keyword)
        call.enqueue(APICallBack(listener, ApiCode.ADD_CART))
        return call
    }

    /**
     * Suspend overload with no keyword; it wraps the reply like the others but runs no
     * handleSmyttenErrors check.
     */
    suspend fun getTopSearch() = runCatching {
        api.getTopSearch().let {
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    message = it.metaData.message,
                    timestamp = it.metaData.timestamp
                ), data = it.data
            )
        }
    }
        .onFailure { handleError(it) }
        .getOrThrow()

    /**
     * Ads for the search home page, sent with only page id, the user id from preferences and
     * device; no ShopList context is passed.
     */
    suspend fun loadSearchAdContent() = runCatching {
        api.getAdContent(
            pageId = "SEARCH_HOME_PAGE",
            userId = prefs.get(PrefsKey.ID),
            device = "android",
        ).let {
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    message = it.metaData.message,
                    timestamp = it.metaData.timestamp
                ), data = it.data
            )
        }
    }
        .onFailure { handleError(it) }
        .getOrThrow()

    /**
     * Same request shape as getTopSearch(keyword), but on the getTopSearchV2 endpoint.
     */
    fun getTopSearchV2(
        keyword: String?,
        listener: OnApiResponseListener<BaseResponse>?
    ): Call<*> {
        val call = api.getTopSearchV2(keyword)
        call.enqueue(APICallBack(listener, ApiCode.ADD_CART))
        return call
    }

    /**
     * Requests black-hour progress with no parameters and returns no Call.
     */
    fun getBlackProgress(listener: OnApiResponseListener<BlackHourProgressModel>){
        val map = hashMapOf<String, Any>()
        api.getBlackHourProgress().enqueue(APICallBack(listener, ApiCode.USER_UPDATE))

    }
    /**
     * Suspend cart quantity update. A null quantity becomes 1 and a null sku becomes an empty
     * string, while a null itemId stays null in the map, which is why the map holds Any?.
     */
    suspend fun shopCartUpdate(
        itemId: String?,
        quantity: Int?,
        sku: String?
    ) = runCatching {
        val map = hashMapOf<String, Any?>()
        map["item_id"] = itemId
        map["quantity"] = quantity ?: 1
        map["sku"] = sku ?: ""
        // The meta is checked by handleSmyttenErrors before wrapping, as in getAdContent.
        api.shopCartUpdate(map).let {
            it.metaData.let { meta ->
                handleSmyttenErrors(meta)
            }
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    message = it.metaData.message,
                    timestamp = it.metaData.timestamp
                ), data = it.data
            )
        }
    }
        .onFailure { handleError(it) }
        .getOrThrow()

    /**
     * A null isFavorite is sent as false; a null itemId is sent as null.
     */
    suspend fun shopCartWishlist(
        itemId: String?,
        isFavorite: Boolean?
    ) = runCatching {
        val map = hashMapOf<String, Any?>()
        map["item_id"] = itemId
        map["is_favorite"] = isFavorite ?: false
        api.shopCartWishlist(map).let {
            it.metaData.let { meta ->
                handleSmyttenErrors(meta)
            }
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    message = it.metaData.message,
                    timestamp = it.metaData.timestamp
                ), data = it.data
            )
        }
    }
        .onFailure { handleError(it) }
        .getOrThrow()


    /**
     * Cart add or update that keeps local cart bookkeeping in step with the request by calling
     * cartSuccessNegative or cartSuccessPositive. After that it passes the result on to the
     * caller's listener, which may be null.
     */
    fun cartAddOrUpdate(
        itemId: String,
        quantity: Int?,
        sku: String?,
        previousQuantity: Int?,
        storeId: String? = null,
        shopfrontId: String? = null,
        theme: String? = null,
        requestFor: String? = null,
        blackBoxId: String? = null,
        listener: OnApiResponseListener<BaseResponse>?,
        isUpdate: Boolean = false,
        isFreeGift: Boolean = false
    ): Call<*> {
        // quantity goes in as a string, but when isUpdate is false cartAdd sends 1 regardless.
        return cartAdd(
            itemId,
            quantity?.toString(),
            sku,
            storeId,
            shopfrontId,
            blackBoxId,
            theme,
            requestFor,
            isUpdate,
            isFreeGift,
            object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                    // On success the new quantity decides the path. Null, or 0 and below, takes
                    // the negative path, e.g. quantity 0 after removing the last unit; 1 or more
                    // takes the positive path.
                    if ((quantity ?: 0) <= 0) {
                        cartSuccessNegative(
                            itemId,
                            sku
                        )
                    } else {
                        cartSuccessPositive(itemId, sku)
                    }
                    // The bookkeeping runs first, so the caller's listener is notified after it.
                    listener?.onResponseComplete(
                        response,
                        identifier
                    )
                }

                override fun onResponseError(message: String?, code: Int, identifier: Int) {
                    // On failure the previous quantity decides instead. 0 takes the negative path,
                    // above 0 the positive path, and null or a negative value calls neither. For
                    // example, a failed change from 2 to 3 with previousQuantity 2 calls
                    // cartSuccessPositive.
                    if (previousQuantity == 0) {
                        cartSuccessNegative(
                            itemId,
                            sku
                        )
                    } else if ((previousQuantity ?: 0) > 0) {
                        cartSuccessPositive(itemId, sku)
                    }
                    // The error is forwarded unchanged once that bookkeeping is done.
                    listener?.onResponseError(
                        message,
                        code,
                        identifier
                    )
                }
            })
    }

    /**
     * Enqueues an ad request for the detail page and returns nothing. The user id from preferences
     * goes as dId. storeId is parsed with toIntOrNull, so a non-numeric id like "abc" becomes a
     * null brandId. country is empty and plt is fixed to android.
     */
    fun getShopDetailAd(
        categoryId: Int?,
        subcategoryId: Int?,
        collectionId: Int?,
        sortBy: Int?,
        storeId: String?,
        page: String,
        listener: OnApiResponseListener<BaseResponse>,
    ) {
        val userId = prefs.get(PrefsKey.ID)
        api.getShopDetailAd(
            dId = userId,
            pageType = page,
            categoryId = categoryId,
            subCategoryId = subcategoryId,
            collectionId = collectionId,
            brandId = storeId?.toIntOrNull(), country = "",
            plt = "android"
        )
            .enqueue(APICallBack(listener, ApiCode.SHOP_PRODUCT_LIST))
    }

    /**
     * Only sku is required; quantity, black_box_id, theme and request_for are omitted when null.
     */
    fun cartRemove(
        sku: String,
        quantity: Int? = null,
        blackBoxId: String? = null,
        theme: String? = null,
        requestFor: String? = null,
        listener: OnApiResponseListener<BaseResponse>?,
    ): Call<*> {
        val map = hashMapOf<String, Any>()
        map["sku"] = sku
        quantity?.let { map["quantity"] = it }
        blackBoxId?.let { map["black_box_id"] = it }
        theme?.let { map["theme"] = it }
        requestFor?.let { map["request_for"] = it }
        val call = api.removeProductCart(map)
        call.enqueue(APICallBack(listener, ApiCode.REMOVE_CART))
        return call
    }

    /**
     * page and type go straight to the wishList endpoint, reported as WISH_LIST.
     */
    fun wishList(
        page: Int,
        type: String,
        listener: OnApiResponseListener<BaseResponse>,
    ): Call<*> {
        val call = api.wishList(page, type)
        call.enqueue(APICallBack(listener, ApiCode.WISH_LIST))
        return call
    }


    /**
     * Tried-products list with no parameters, under the same WISH_LIST code as wishList and
     * cartWishlistList.
     */
    fun cartTriedList(listener: OnApiResponseListener<ResponseCartWishlist>): Call<*> {
        val call = api.cartTriedList()
        call.enqueue(APICallBack(listener, ApiCode.WISH_LIST))
        return call
    }

    /**
     * Always asks for type "cart" at page 0.
     */
    fun cartWishlistList(listener: OnApiResponseListener<ResponseCartWishlist>): Call<*> {
        val call = api.cartWishList(
            type = "cart",
            pageNo = 0
        )
        call.enqueue(APICallBack(listener, ApiCode.WISH_LIST))
        return call
    }

    fun getReview(
        itemId: String,
        page: String,
        listener: OnApiResponseListener<BaseResponse>?,
    ): Call<*> {
        // Every value in this map is a string; user_id is read from preferences at call time.
        val map = hashMapOf<String, String>()
        map["item_id"] = itemId
        map["page_id"] = page
        map["user_id"] = prefs.get(PrefsKey.ID)
        val call = api.getReview(map)
        call.enqueue(APICallBack(listener, ApiCode.GET_REVIEW))
        return call
    }

    /**
     * Only storeId and includeAll reach the request; shopfrontId is written to the log with loge
     * and is not sent.
     */
    fun getAnchorBrand(
        storeId: String,
        shopfrontId: String,
        includeAll: Boolean = false,
        listener: OnApiResponseListener<ResponseAnchorBrand>?,
    ): Call<*> {
        shopfrontId.loge()
        val call = api.getAnchorBrand(storeId, includeAll)
        call.enqueue(APICallBack(listener, ApiCode.TRIAL_BRAND_PAGE))
        return call
    }

    /**
     * Offer lookup keyed by storeId alone, sharing the TRIAL_BRAND_PAGE code with getAnchorBrand.
     */
    fun getAnchorBrandOffer(
        storeId: String,
        listener: OnApiResponseListener<ResponseAnchorBrand>?,
    ): Call<*> {
        val call = api.getAnchorBrandOffer(storeId)
        call.enqueue(APICallBack(listener, ApiCode.TRIAL_BRAND_PAGE))
        return call
    }


    /**
     * Reads brands from the shop DAO, or from the product DAO when fromProduct is true. The query
     * is wrapped in % on both sides, so "nik" becomes "%nik%" and null becomes "%%". Each row is
     * paired with its name, or an empty string when the name is null.
     */
    suspend fun getBrandList(fromProduct: Boolean, query: String?): MutableList<BrandModel> =
        arrayListOf<BrandModel>().also { list ->
            if (!fromProduct) {
                db.shopDao.getBrands("%${query ?: ""}%").forEach {
                    list.add(BrandModel(it, it.name ?: ""))
                }
            } else {
                db.productDao.getBrands("%${query ?: ""}%").forEach {
                    list.add(BrandModel(it, it.name ?: ""))
                }
            }
        }


    /**
     * Brings the local brand table up to date. The stored sync time is sent through brandList, any
     * returned content_2 is inserted into the shop DAO, and listener then gets onComplete or
     * onError.
     */
    fun syncBrandList(listener: BaseViewModelListener) {
        // One-time reset of the brand sync time so the full brand list is fetched again
        if (get("Migrate4to5").isNullOrEmpty()) {
            set(PrefsKey.SHOP_BRAND_SYNC_TIME, "")
            set("Migrate4to5", "done")
        }
        // The sync time is read after the reset above, so on the first run it is empty and
        // brandList sends "0".
        brandList(
            get(PrefsKey.SHOP_BRAND_SYNC_TIME), object : OnApiResponseListener<ResponseShopBrand> {
                override fun onResponseComplete(response: ResponseShopBrand?, identifier: Int) {

                    val content2 = response?.content_2
                    // The new sync time is stored only when content_2 is present. It is written
                    // before the insert inside Coroutines.io runs, and onComplete is called on the
                    // main thread (its listeners touch views) after insertBrands returns.
                    if (content2 != null) {
                        set(
                            PrefsKey.SHOP_BRAND_SYNC_TIME,
                            response?.timestamp ?: ""
                        )
                        Coroutines.io {
                            db.shopDao.insertBrands(content2)
                            withContext(Dispatchers.Main) { listener.onComplete() }
                        }

                    } else{
                        listener.onComplete()
                    }
                }

                // On error the stored sync time and the database are left untouched, so the next
                // call asks again from the same time.
                override fun onResponseError(message: String?, code: Int, identifier: Int) {
                    listener.onError(message)
                }
            }
        )
    }
    /** Reports an ad's view ([product]) and its tagged event ([tag]); null maps and failures are skipped. */
    suspend fun setAdsImpression(product: HashMap<String, Any>?, tag: HashMap<String, Any>?) {
        // product is sent before tag, and each call has its own runCatching, so a failure in one
        // does not stop the other.
        listOfNotNull(product, tag).forEach { runCatching { api.setAdsImpression(it) } }
    }

    fun getProductVariantList(
        sku: String,
        listener: OnApiResponseListener<ResponseProduct>?
    ): Call<*> {
        // Fetches variants for one sku through getProductVariants.
        val call = api.getProductVariants(sku)
        call.enqueue(APICallBack(listener,ApiCode.PRODUCT_VARIANTS))
        return call
    }
    /**
     * Same shape as getProductVariantList but on getProductAllVariants; both report as
     * PRODUCT_VARIANTS.
     */
    fun getProductAllVariants(
        sku: String,
        listener: OnApiResponseListener<ResponseProduct>?
    ): Call<*> {
        val call = api.getProductAllVariants(sku)
        call.enqueue(APICallBack(listener,ApiCode.PRODUCT_VARIANTS))
        return call
    }
}
