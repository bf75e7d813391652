/*
 * Wraps ProductApi for product, trial-list, cart, wishlist, quiz, referral and reward requests in
 * two styles. Callback methods build a request map, enqueue the Retrofit Call with an APICallBack
 * tagged by an ApiCode, and often return that Call so callers can cancel it. Suspend methods call
 * the API directly, pass any thrown error through handleError and rethrow it, then run
 * handleSmyttenErrors on the server metadata and rewrap the data in a ResponseWrapper marked DATA.
 * Several requests read swap_id from the stored profile in prefs. tryProduct chains an add-to-cart
 * call with an update of the stored cart count.
 */
package com.app.smytten.data.repositories

import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.db.AppDatabase
import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.CartItemStore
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
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.ApiCode
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.network.ProductApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.wrappers.ResponseMeta
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListFilters

import retrofit2.Call

/**
 * Repository built on BaseRepository, which receives the same prefs; api is private, so every
 * request to ProductApi from outside goes through these methods.
 */
class ProductRepository (
    private val api: ProductApi,
    db: AppDatabase,
    val prefs: MyPrefs
) : BaseRepository(prefs){
    val db = db

    /**
     * Sends a trial-list request whose body holds only brand_id set to the string "-10"; the
     * response goes to DummyListApiCallsCallback, and the Call is not returned, so callers cannot
     * cancel it.
     */
    fun dummyListApiCalls() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["brand_id"] = "-10"
        api.getTrialFrontList(hashMap).enqueue((DummyListApiCallsCallback()))
    }

    /**
     * Requests product detail with fixed arguments (product 10, swap id 0, no sku, type "sample")
     * and routes the result to DummyDetailApiCallsCallback.
     */
    fun dummyDetailApiCalls() {
        api.getTrialProductDetail(10, 0,null,"sample","").enqueue((DummyDetailApiCallsCallback()))
    }

    /**
     * Enqueues the brand request and returns the Call; apply yields the Call itself, not the
     * response. Only syncBrandList uses it.
     */
    private fun brandList(listener: OnApiResponseListener<ResponseBrand>) =
        api.brandList().apply { enqueue((APICallBack(listener, ApiCode.BRANDS))) }

    /**
     * Any exception from the call goes through handleError and is rethrown, so the caller's
     * coroutine still sees it. handleSmyttenErrors runs on the metadata before wrapping; if it
     * throws, no wrapper is built. Only timestamp and message are carried over, and the type is
     * always DATA.
     */
    suspend fun getDataSet(pageId: Int): ResponseWrapper<List<FeedViewNetworkModelMarker>> =
        try {
            api.getLuxeFront(pageId, 0)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    /**
     * Same wrap-and-rethrow pattern as getDataSet; a null bannerType is forwarded unchanged.
     */
    suspend fun getCustomBanner(bannerType: String?, pageId: Int): ResponseWrapper<ResponseCustomBanner?> =
        try {
            api.shopFrontCustom(bannerType, pageId)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    /**
     * Same pattern as getDataSet, also sending 0 as the second argument alongside pageId.
     */
    suspend fun getRewardFront(pageId: Int): ResponseWrapper<List<FeedViewNetworkModelMarker>> =
        try {
            api.getRewardFront(pageId, 0)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    /**
     * All three filters are nullable and are forwarded to the API unchanged.
     */
    suspend fun getRewardAdContent(bannerType: String?, eligibility: String?, contentName: String?): ResponseWrapper<List<FeedViewNetworkModelMarker>> =
        try {
            api.getRewardAdContent(bannerType, eligibility, contentName)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    suspend fun loadMoreLuxeProducts(
        pageId: Int,
        brandId: Int?,
        brandName:String?
    ): ResponseWrapper<ResponseTrial.Contents> {
        // Optional keys are added only when non-null, and the page is a nested map with pageId as
        // a string. Example: pageId 2, brandId null, brandName "X" gives {"brand_name": "X",
        // "page": {"pageId": "2"}}.
        val hashMap = hashMapOf<String, Any>()
        brandName?.let{hashMap["brand_name"] = it}
        brandId?.let{hashMap["brand_id"] = it}
        hashMap["page"] = hashMapOf("pageId" to pageId.toString())
        return try {
            api.loadMoreLuxeProducts(hashMap)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }
    }

    fun getTrialProductDetail(
        productId:Int,
        sku : String?,
        type : String,
        trialBlackboxId: String,
        listener: OnApiResponseListener<BaseModelResponse<ResponseDiscoverProduct>>
    ) =
        api.getTrialProductDetail(productId,prefs.get<ResponseUser>(PrefsKey.PROFILE)?.swap_id?:0,sku,type,trialBlackboxId).apply {
            enqueue((APICallBack(listener, ApiCode.PRODUCT_DETAIL)))
        }

    /**
     * A null id is passed to the API as is; the result uses the same error handling and wrapping
     * as getDataSet.
     */
    suspend fun getLuxeProductDetail(id:String?): ResponseWrapper<ResponseDiscoverProduct?> =
        try {
            api.getLuxeProductDetail(id)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    /**
     * Tagged PRODUCT_DETAIL like getTrialProductDetail, so a listener shared by both sees the same
     * code.
     */
    fun getTrialOfferProductDetail(
        id:Int,
        listener: OnApiResponseListener<BaseModelResponse<ResponseDiscoverProduct>>
    ) =
        api.getTrialOfferProductDetail(id).apply {
            enqueue((APICallBack(listener, ApiCode.PRODUCT_DETAIL)))
        }

    fun getCartFullSizeCart(
        list: ArrayList<Int>,
        listener: OnApiResponseListener<ResponseCartTrialFullsize>
    ){
        // The item ids go under "cart_items"; the call is tagged PRODUCT_DETAIL and is not
        // returned.
        val hashMap = hashMapOf<String,Any>()
        hashMap["cart_items"] = list
        api.getCartFullSizeCart(hashMap).enqueue((APICallBack(listener, ApiCode.PRODUCT_DETAIL)))

    }
    /**
     * Called only by tryProduct here; the id is sent as a string and the quantity as an Int.
     */
    private fun addFullSizeCart(
        itemId: String,
        quantity:Int,
        listener: OnApiResponseListener<BaseResponse>
    ){
        val hashMap = hashMapOf<String,Any>()
        hashMap["item_id"] = itemId
        hashMap["quantity"] = quantity
        api.addFullSizeCart(hashMap).enqueue((APICallBack(listener, ApiCode.ADD_CART)))
    }
    fun removeFullSizeCart(
        itemId: Int,
        listener: OnApiResponseListener<BaseResponse>
    ){
        api.removeFullSizeCart(itemId).enqueue((APICallBack(listener, ApiCode.REMOVE_CART)))
    }

    /**
     * Tagged REMOVE_CART, so by ApiCode alone a listener cannot tell this response from a cart
     * removal.
     */
    fun activeBfs(
        active: Boolean,
        listener: OnApiResponseListener<BaseResponse>
    ){
        api.activeBfs(active).enqueue((APICallBack(listener, ApiCode.REMOVE_CART)))
    }

    /**
     * The menu request is tagged POINTS.
     */
    fun getCategoryMenu(type: String, listener: OnApiResponseListener<ResponseShopFrontMenu>) {
        api.getCategoryMenuList(type).enqueue(APICallBack(listener, ApiCode.POINTS))
    }

    /**
     * Returns the already-enqueued Call as Call<*> so callers can cancel it.
     */
    fun getBlackBoxStore(
        id:String?,
        listener: OnApiResponseListener<BaseModelResponse<ResponseBlackFridayContentModel>>
    ): Call<*> =
        api.getBlackBoxStore(id).apply {
            enqueue(APICallBack(listener, ApiCode.SUPER_STORE))
        }

    fun getTrialFrontList(
        list: TrialList?,
        pageId: String,
        randomId: String? = null,
        search: String? = null,
        trialBlackboxId:String? = null,
        filters: TrialListFilters? = null,
        selectedOptionsList: HashMap<String, ArrayList<String>>? = null,
        sortyBy: Int? = null,
        isMyCart: Boolean? = null,
        listener: OnApiResponseListener<ResponseTrial>
    ): Call<ResponseTrial> {
        // Each field of list is copied only when non-null, and a null list adds none. Example:
        // list null, pageId "1", isMyCart null gives is_cart_store false, swap_id, page {"pageId":
        // "1"} and timestamp.
        val hashMap = hashMapOf<String, Any>()
        list?.id?.let {hashMap["id"] = it }
        list?.type?.let {hashMap["type"] = it }
        list?.brand_id?.let {hashMap["brand_id"] = it }
        list?.brand_view?.let {hashMap["brand_view"] = it }
        list?.brand_name?.let {hashMap["brand_name"] = it }
        list?.product_id?.let {hashMap["product_id"] = it }
        list?.trialfront_id?.let {hashMap["trialfront_id"] = it }
        // The three ids are converted with toInt() before they are placed in the body, while the
        // names beside them go in unchanged.
        list?.category_id?.let { hashMap["category_id"] = it.toInt() }
        list?.subcategory_id?.let { hashMap["subcategory_id"] = it.toInt() }
        list?.collection_id?.let { hashMap["collection_id"] = it.toInt() }
        list?.category_name?.let { hashMap["category_name"] = it }
        list?.subcategory_name?.let { hashMap["subcategory_name"] = it }
        list?.collection_name?.let { hashMap["collection_name"] = it }
        // The selected options, keyed by option group, are sent as "filters".
        selectedOptionsList?.let { hashMap["filters"] = it }
        sortyBy?.let { hashMap["sort_by"] = it }
        trialBlackboxId?.let { hashMap["trial_blackbox_id"] = it }
        // is_cart_store is always present; a null isMyCart sends false.
        hashMap["is_cart_store"] = isMyCart ?: false
        hashMap["swap_id"] = prefs.get<ResponseUser>(PrefsKey.PROFILE)?.swap_id ?: 0
        search?.let{hashMap["search"] = it}
        randomId?.let{hashMap["random_id"] = it}
        hashMap["page"] = hashMapOf("pageId" to pageId)
        // Sends the stored last-sync time for the trial front with every request; nothing in this
        // method updates that value.
        hashMap["timestamp"] = prefs.get(PrefsKey.TRIAL_FRONT_LAST_SYNC_TIME)
        return api.getTrialFrontList(hashMap).apply {
            enqueue((APICallBack(listener, ApiCode.TRIAL_LIST)))
        }
    }
    /**
     * Uses the same endpoint as getTrialFrontList, but the page key here is "page_id", and the
     * page is omitted entirely when pageIdS is null. No is_cart_store or timestamp is sent.
     */
    fun getTrialSearchList(
        search: String?,
        listener: OnApiResponseListener<ResponseTrial>,
        pageIdS: Int?
    ): Call<ResponseTrial> {
        val hashMap = hashMapOf<String, Any>()
        search?.let{hashMap["search"] = it}
        pageIdS?.let { hashMap["page"] = hashMapOf("page_id" to pageIdS.toString()) }
        hashMap["swap_id"] = prefs.get<ResponseUser>(PrefsKey.PROFILE)?.swap_id ?: 0
        return api.getTrialFrontList(hashMap).apply {
            enqueue((APICallBack(listener, ApiCode.TRIAL_LIST)))
        }
    }

    /**
     * The request has no body or parameters; the result is tagged TRIAL_LIST.
     */
    fun getTrialDetailList(listener: OnApiResponseListener<BaseResponse>) {
        api.getTrialDetailList().apply { enqueue((APICallBack(listener, ApiCode.TRIAL_LIST))) }
    }

    /**
     * Shares the GET_FAV code with setWishList and getReferralDetail.
     */
    fun getWishList(id: Int, listener: OnApiResponseListener<BaseResponse>) {
        api.getWishList(id).apply { enqueue((APICallBack(listener, ApiCode.GET_FAV))) }
    }

    fun setWishList(
        Id: Int,
        status: Boolean,
        listener: OnApiResponseListener<BaseResponse>
    ) {
        // Both values are sent as strings. Example: Id 5, status true gives {"item_id": "5",
        // "is_favorite": "true"}.
        api.setWishList(
            hashMapOf(
                "item_id" to Id.toString(),
                "is_favorite" to status.toString()
            )
        ).apply { enqueue((APICallBack(listener, ApiCode.GET_FAV))) }
    }

    /**
     * The referral detail request is tagged GET_FAV.
     */
    fun getReferralDetail(
        id:String,
        listener: OnApiResponseListener<BaseModelResponse<ResponseDiscoverProduct>>
    ) {
        api.getReferralDetail(id.toString()).apply {
            enqueue((APICallBack(listener, ApiCode.GET_FAV)))
        }
    }

    /**
     * getQuizList, startQuiz and submitQuiz all tag their results QUIZ and return the enqueued
     * Call.
     */
    fun getQuizList(
        id:String,
        listener: OnApiResponseListener<ResponseQuiz>
    ): Call<*> =
        api.getQuizList(id).apply {
            enqueue((APICallBack(listener, ApiCode.QUIZ)))
        }

    /**
     * The listener defaults to null and is handed to APICallBack unchanged.
     */
    fun startQuiz(
        id:String,
        listener: OnApiResponseListener<BaseResponse>? = null
    ): Call<*> =
        api.startQuiz(id).apply {
            enqueue((APICallBack(listener, ApiCode.QUIZ)))
        }

    fun submitQuiz(
        quiz: RequestQuiz,
        listener: OnApiResponseListener<ResponseQuizResult>
    ): Call<*> =
        api.submitQuiz(quiz).apply {
            enqueue((APICallBack(listener, ApiCode.QUIZ)))
        }

    fun referralItems(
        subcategory_id : Int?,
        subcategory_name : String?,
        pageId: Int?,
        filters: HashMap<String, ArrayList<String>>?,
        sortyBy : Int?,
        referralPointLimit: Int?,
        listener: OnApiResponseListener<ResponseReferralItem>
    ): Call<ResponseReferralItem> {
        val hashMap = hashMapOf<String, Any>()
        subcategory_id?.let{hashMap["subcategory_id"] = it}
        subcategory_name?.let{hashMap["subcategory_name"] = it}
        referralPointLimit?.let { hashMap["referral_point_limit"] = it }
        // The page is always sent, defaulting to "0". Example: pageId null gives {"page_id": "0"},
        // and pageId 3 gives {"page_id": "3"}.
        hashMap["page"] = hashMapOf("page_id" to (pageId?.toString() ?: "0"))
        sortyBy?.let{hashMap["sort_by"] = it}
        filters?.let{hashMap["filters"] = it}
        return api.referralItems(hashMap).apply {
            enqueue((APICallBack(listener, ApiCode.REFERRAL_ITEMS)))
        }
    }

    /**
     * Takes no filters or paging and returns the enqueued Call.
     */
    fun referralFeatureItems(
        listener: OnApiResponseListener<ResponseReferralItem>
    ): Call<ResponseReferralItem> {
        return api.referralFeatureItems().apply {
            enqueue((APICallBack(listener, ApiCode.REFERRAL_ITEMS)))
        }
    }

    /**
     * The caller's map, which may be null, is the whole request; the error handling and wrapping
     * match getDataSet.
     */
    suspend fun getRewardProductList(
       hashMap: HashMap<String, Any>?,
    ): ResponseWrapper<ResponseReferralItem.Content2> =
        try {
            api.getRewardProductList(hashMap)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }.let {
            it.metaData.handleSmyttenErrors()
            ResponseWrapper(
                metaData = ResponseMeta(
                    type = ResponseMetaType.DATA,
                    timestamp = it.metaData.timestamp,
                    message = it.metaData.message
                ),
                data = it.data
            )
        }

    fun getDetailFeedback(
        page : Int,
        limit : Int,
        item_id : String,
        sku : String,
        forDetailFeedBack: Boolean,
        listener: OnApiResponseListener<ResponseDetailFeedback>) {
        // The stored user ID is turned into a String and sent first; forDetailFeedBack is passed
        // as isLike.
        api.getDetailFeedback(prefs.get(PrefsKey.ID).toString(),page,limit,item_id,sku, isLike = forDetailFeedBack).apply {
            enqueue((APICallBack(listener, ApiCode.REVIEW_LIST)))
        }
    }

    /**
     * Fetches brands and routes the result to SyncBrandListCallback, which is given the view-model
     * listener and this repository.
     */
    fun syncBrandList(listener: BaseViewModelListener) {
        brandList(SyncBrandListCallback(listener, this))
    }

    fun getOfferProductList(
        offerSelectionId: Int?,
        offer_id: String,
        pageId: Int,
        listener: OnApiResponseListener<ResponseTrial>
    ): Call<ResponseTrial> {
        val hashMap = hashMapOf<String, Any>()

        // offer_selection_id is added only when non-null. Unlike getTrialFrontList, pageId goes
        // into the page map as an Int, not a string.
        offerSelectionId?.let{hashMap["offer_selection_id"] = offerSelectionId}
        hashMap["offer_id"] = offer_id
        // The stored order pincode is always included.
        hashMap["order_pincode"] = prefs.get(PrefsKey.ORDER_PINCODE)
        hashMap["page"] = hashMapOf("pageId" to pageId)
        return api.getOfferList(hashMap).apply {
            enqueue((APICallBack(listener, ApiCode.TRIAL_LIST)))
        }
    }


    /**
     * Wraps listener in a TryProductCallback and calls tryProduct again with it.
     */
    fun tryProduct(id: Any, quantity: Int, listener: BaseCodeViewModelListener) {
        tryProduct(id, quantity, TryProductCallback(listener))
    }

    /**
     * The id may be any type and is sent via toString(). Example: Int 42 becomes "42".
     */
    fun tryProduct(id: Any, quantity: Int, listener: BaseModelCodeViewModelListener<String>?) {
        addFullSizeCart(id.toString(), quantity, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, status: Int) {
                // The cart count is written to prefs before the listener is told, so a listener
                // that reads CART_COUNT sees the new value. The write happens even when listener
                // is null.
                prefs.set(PrefsKey.CART_COUNT, CartItemStore.updateFullsize(prefs, id.toString()))
                listener?.onComplete(response?.message)
            }

            // On failure, prefs are left unchanged and only the code and message are passed on, in
            // the order onError expects.
            override fun onResponseError(message: String?, status: Int, code: Int) {
                listener?.onError(code, message)
            }
        })
    }
}
