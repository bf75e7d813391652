/*
 * Holds the state behind a search screen: a feed of top-search items mixed with ads, paged shop
 * and trial product results with their filter and sort data, and cart and wishlist actions. The
 * feed lives in cache. loadData and loadAdContent fill it from two concurrent IO coroutines that
 * merge under a lock on the view model, and addAdsInToCache places ad items at their own
 * positions. Each change to cache is then pushed as a State through _uiModel to the uiState
 * LiveData. Cart and wishlist actions call the repositories and then rewrite the matching products
 * in cache with bumped versions, while the callback-based methods report to listeners passed in by
 * the caller. Retrofit calls started here are kept in apiList so onCleared can cancel the ones
 * still running.
 */
package com.app.smytten.ui.search

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.Filter
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSearchSuggestion
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.jsonArray
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.extra.warn
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads.AdsIdentifier
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.app.smytten.util.Coroutines
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Call

class SearchListViewModel(
    val userRepository: UserRepository, val shopRepository: ShopRepository,
    val productRepository: ProductRepository, private var repo: ShopHomeTabC.Repository,
    private var gson: Gson
) : BaseViewModel(shopRepository) {
    /**
     * Calls from shopProductList, searchSuggestion and the callback form of addShopToCart are
     * added here so onCleared can cancel them; this class only ever adds to the list.
     */
    val apiList: ArrayList<Call<*>> = ArrayList()
    val title: MutableLiveData<String?> = MutableLiveData("")
    val subtitle: MutableLiveData<String?> = MutableLiveData("")
    val trialSubtitle: MutableLiveData<String?> = MutableLiveData("")
    val trialViewAll: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Stays at -1 until a page-0 shop response supplies sort_type.
     */
    val sortType: MutableLiveData<Int?> = MutableLiveData(-1)
    val trialSortType: MutableLiveData<Int?> = MutableLiveData(-1)
    val trialTotalCount: MutableLiveData<Int?> = MutableLiveData(0)
    /**
     * Set from total_count on every shop page; the same number is also posted as text to subtitle.
     */
    val shopTotalCount: MutableLiveData<Int?> = MutableLiveData(0)
    /**
     * null means no layout has been chosen yet. The first shop response decides it: true when the
     * response has no store, otherwise the store's grid_view. Later responses leave it unchanged.
     */
    val isList: MutableLiveData<Boolean?> = MutableLiveData(null)
    /**
     * While this is false, page 0 of the shop results rebuilds filters from the response; nothing
     * in this class sets it.
     */
    val isFilter: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Refreshed from the CART_COUNT preference or the cart store after each cart change. It is
     * assigned through value, so the callbacks that set it must run on the main thread.
     */
    val cartCount: MutableLiveData<Int?> = MutableLiveData(0)
    /**
     * Sort options from the latest page-0 shop response.
     */
    var shopSort: java.util.ArrayList<ResponseTrial.Sort>? = null
    var trialSort: java.util.ArrayList<ResponseTrial.Sort>? = null
    /**
     * The latest suggestion request, kept so that a newer keyword can cancel it while it is still
     * running.
     */
    private var searchCall: Call<*>? = null

    /**
     * Cart-add events from the shared shop-tab repository, turned into LiveData that runs in
     * viewModelScope's context.
     */
    val uiAddToCartShop = repo.uiAddToCartShop.asLiveData(viewModelScope.coroutineContext)
    /**
     * Stays null when the repository offers no dialog flow.
     */
    val blackHourPopup =
        repo.blackHourDialog?.asLiveData(viewModelScope.coroutineContext)
    /**
     * Trial products from every loaded page; getTrialList clears it when page 0 arrives.
     */
    val trialList: java.util.ArrayList<TrialProductDetail> =
        ArrayList<TrialProductDetail>()

    // for ads
    private var cacheAssets: List<IdAndVersionFiledMarker> = listOf()
    /**
     * The list shown through uiState. It starts as a single Loader with hasNext true, so the first
     * emission is a loading row; loadData drops Loader entries once real items arrive.
     */
    private var cache: List<IdAndVersionFiledMarker> = listOf(Loader(version = 0, hasNext = true))

    /**
     * uiModel reads this during construction, so the lazy block runs at once and the first State
     * carries a copy of the Loader-only list.
     */
    private val _uiModel by lazy { MutableStateFlow(State.publishData(cache.toList())) }
    private val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> =
        uiModel.asLiveData(viewModelScope.coroutineContext)

    /**
     * Returns the cart quantity of the first shop cart entry whose itemId equals id, or 0 when
     * none matches. For example, no entry gives 0, and entries with qty 2 then 3 give 2.
     */
    fun getShopCartList(id: String?) = CartItemStore.getInstance(userRepository.prefs).shopList
        .filter { it.itemId == id }.map { it.qty }
        .ifEmpty { mutableListOf(0) }.first()

    /**
     * Re-emits a copy of the current cache after a 500 ms pause, which lets a collector that
     * subscribes late receive the list again.
     */
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            delay(500)
            _uiModel.emit(State.publishData(cache.toList()))
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // loadAdContent launches its own coroutine and returns at once, so ads and top search
            // load in parallel and either one may finish first.
            kotlin.runCatching {
                loadAdContent()
                shopRepository.getTopSearch()
            }.onSuccess { it ->

                val cartItem = CartItemStore.getInstance(userRepository.prefs)
                // When data is null, the merge is skipped but the current cache is still emitted
                // below.
                it.data?.let { list ->
                    // map to listing type with ads insertion
                    list.mapNotNull {
                        // Items that the mapper turns into null are dropped before the merge.
                        FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                            it,
                            null,
                            cartItem,
                            screenName = "search"
                        )
                    }.toMutableList().let { newList ->
                        synchronized(this@SearchListViewModel) {
                        // remove progress item
                        val temCache = cache.filter { it !is Loader }.toMutableList().also { newL ->
                            newList.map { item ->
                                // add only items that are not already in the list
                                if (newL.find { it.id == item.id }?.id.isNullOrEmpty()) newL.add(item)
                            }
                        }

                        // The lock matters because loadAdContent's coroutine replaces cache on
                        // another IO thread. New items are appended only when no existing entry
                        // has the same id, so cache [A, B] merged with [B, C] gives [A, B, C]. Ads
                        // that landed first stay in place, and re-running addAdsInToCache skips
                        // ids already present.
                        cache = temCache
                        addAdsInToCache()
                        }
                    }
                }

                // Emitted outside the lock, so the value sent is whichever cache is current at
                // this moment.
                _uiModel.emit(State.publishData(cache))
            }.onFailure {
                it.printStackTrace()
                // Any failure from the ad launch or from getTopSearch becomes an error State;
                // cache itself is left untouched.
                _uiModel.emit(State.publishError(it))
            }
        }
    }

    fun loadAdContent() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // Loads the ad items for the search feed; they are converted with the same mapper
                // and screen name as the top-search items.
                shopRepository.loadSearchAdContent()
            }.onSuccess { it ->
                val cartItem = CartItemStore.getInstance(userRepository.prefs)
                it.data?.mapNotNull {
                    FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                        it,
                        null,
                        cartItem,
                        screenName = "search"
                    )
                }?.toMutableList()?.also {
                    // Locks on the same object as loadData, so replacing cacheAssets and inserting
                    // ads cannot interleave with the top-search merge.
                    synchronized(this@SearchListViewModel) {
                        cacheAssets = it.toMutableList()
                        addAdsInToCache()
                    }
                }
                // Emits even when data was null, which republishes the unchanged cache.
                _uiModel.emit(State.publishData(cache))
            }.onFailure {
                // A failure is only logged. No State is emitted, so the feed simply shows no ads.
                it.message?.loge()
            }
        }
    }

    // for order of ads asset
    // important to add at the same index at which ads is added!!
    private fun addAdsInToCache() {
        // Inserts each ad from cacheAssets, in list order, at the index returned by
        // getPosition(true) within cache with Loader rows removed. Each insert shifts later rows,
        // so ads listed afterwards land relative to the grown list. Callers must hold the
        // view-model lock.
        val temAssetCache = cache.filter { it !is Loader }.toMutableList().also { newL ->
            cacheAssets.map { item ->
                val index: Int = item.getPosition(true)
                val existing = newL.find { it.id == item.id }
                // An ad is skipped when its id is already present, its index is negative, or its
                // index is not below the current size. With 5 rows, an ad at index 2 becomes the
                // third row, while one at index 5 waits until the list grows and a later call
                // places it.
                if (existing != null || newL.size <= index || index <= -1) {
                    "already added ${newL.size > index} ${existing?.id}".loge(true)
                } else {
                    "adding ads at $index".loge(true)
                    newL.add(index, item)
                }
            }
        }
        cache = temAssetCache.toMutableList()
    }

    /**
     * A null code is sent as an empty string. Both outcomes go to the optional callback, and the
     * error path includes the API error code.
     */
    fun getBlackHourDialog(code: String?, callback: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?) {
        userRepository.getBlackHourDialog(
            code ?: "", object : OnApiResponseListener<BlackFridayPopUpDetail> {
                override fun onResponseComplete(response: BlackFridayPopUpDetail?, statusCode: Int) {
                    callback?.onComplete(response)
                }

                override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                    callback?.onError(errorCode, errorBody)
                }
            }
        )
    }

    /**
     * Same flow as getBlackHourDialog, but the request goes through the shop repository.
     */
    fun getShopBlackHourDialog(code: String?, callback: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?) {
        shopRepository.getBlackHourDialog(
            code ?: "", object : OnApiResponseListener<BlackFridayPopUpDetail> {
                override fun onResponseComplete(response: BlackFridayPopUpDetail?, statusCode: Int) {
                    callback?.onComplete(response)
                }

                override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                    callback?.onError(errorCode, errorBody)
                }
            }
        )
    }

    /**
     * Fetches one page of trial search results. A missing response or content_2 counts as an empty
     * page, and the callback receives only this page, not the accumulated trialList.
     */
    fun getTrialList(code: String?, pageId: Int?, callback: BaseModelViewModelListener<java.util.ArrayList<TrialProductDetail>>?) {
        productRepository.getTrialSearchList(code, object : OnApiResponseListener<ResponseTrial> {
            override fun onResponseComplete(response: ResponseTrial?, statusCode: Int) {
                val products = response?.content_2?.products ?: java.util.ArrayList()
                // Page 0 starts a new result set; any other page, including a null pageId, appends
                // to it.
                if (pageId == 0) trialList.clear()
                trialList.addAll(products)
                callback?.onComplete(products)
            }

            override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                callback?.onError(errorBody)
            }
        }, pageId)
    }

    fun searchSuggestion(
        keyword: String?, callback: BaseModelViewModelListener<List<ResponseSearchSuggestion.Content>>?
    ) {
        try {
            // Cancels the previous request only when it has started and was not already cancelled,
            // so a slow answer for an older keyword is dropped.
            if (searchCall?.isExecuted == true && searchCall?.isCanceled == false) {
                searchCall?.cancel()
            }
            // The call is assigned before its result arrives so that the next keystroke can cancel
            // it.
            searchCall = shopRepository.searchSuggestion(null, keyword, object : OnApiResponseListener<ResponseSearchSuggestion> {
                override fun onResponseComplete(response: ResponseSearchSuggestion?, statusCode: Int) {
                    callback?.onComplete(response?.content)
                }

                override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                    callback?.onError(errorBody)
                }
            })
            // Also registered in apiList so that onCleared can cancel it.
            searchCall?.let { apiList.add(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            // A synchronous exception while starting the request is reported through the same
            // onError path as a failed response.
            callback?.onError(e.message)
        }
    }

    fun shopProductList(
        shopList: ShopList?, query: String?, searchType: Int?, pageId: Int?, selectedHashMap: HashMap<String, ArrayList<String>>?,
        callback: BaseModelViewModelListener<List<ResponseProductDetail>>?
    ) {
        try {
            val shopProductList: Call<*> = shopRepository.shopProductList(
                shopList, selectedHashMap, query, searchType, pageId, object : OnApiResponseListener<ResponseShopProduct> {
                    override fun onResponseComplete(response: ResponseShopProduct?, statusCode: Int) {
                        // When content_2 is null, neither onComplete nor onError is called for
                        // this response.
                        response?.content_2?.let {
                            if (it.store == null) {
                                // Without a store, the results default to list layout, but only if
                                // no earlier response has chosen one.
                                if (isList.value == null) isList.postValue(true)
                            } else {
                                title.postValue(it.store?.name)
                                // With a store, the title shows the store name and the layout
                                // follows the store's grid_view flag.
                                if (isList.value == null) isList.postValue(it.store?.grid_view)
                            }
                            // Filters and sort data are taken only from the first page, so later
                            // pages cannot change them.
                            if (pageId == 0) {
                                if (isFilter.value == false) {
                                    // The raw filters JSON must be an array; getAllFilters turns
                                    // it into filters and defaultFilters.
                                    it.filters?.asJsonArray?.let { getAllFilters(it) }
                                }
                                shopSort = it.sort
                                // sort_type is converted with toInt; a null value leaves sortType
                                // unchanged.
                                it.sort_type?.toInt()?.let { sortType.postValue(it) }
                            }
                            // The total count is posted both as a number and as the subtitle text,
                            // e.g. 42 becomes "42".
                            it.total_count?.toInt()?.let {
                                shopTotalCount.postValue(it)
                                subtitle.postValue("$it")
                            }
                            // Success is delivered on the thread the repository calls back on,
                            // while errors are moved to the main thread.
                            callback?.onComplete(it.products)
                        }
                    }

                    override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                        Coroutines.main { callback?.onError(errorBody) }
                    }
                })
            apiList.add(shopProductList)
        } catch (e: Exception) {
            e.printStackTrace()
            Coroutines.main { callback?.onError(e.message) }
        }
    }

    /**
     * Builds the trial filter menus from the server JSON. Each top-level entry becomes a
     * FilterMenu with its "data" entries as Filters, and any nested "data" becomes their
     * sub-filters. trialFilters is cleared first, but defaultTrialFilters keeps keys from earlier
     * calls.
     */
    fun getAllTrialFilters(jsonArray: JsonArray) {
        trialFilters.clear()
        for (json in jsonArray) {
            val subFilters: java.util.ArrayList<Filter> =
                java.util.ArrayList()
            json.jsonArray("data").forEach {
                val subSubFilters: java.util.ArrayList<Filter> =
                    java.util.ArrayList()
                if (it.asJsonObject.has("data")) {
                    it.jsonArray("data").forEach {
                        val filter = Filter(it.jsonString("id"), it.jsonString("name"), it.jsonInt("count"), it.jsonString("colorCode"))
                        subSubFilters.add(filter)
                    }
                }
                val filter = Filter(it.jsonString("id"), it.jsonString("name"), it.jsonInt("count"), it.jsonString("colorCode"), subSubFilters)
                subFilters.add(filter)
                // Adds an empty selection for "sub" plus the lower-cased title, e.g. "subbrand"
                // for a title of "Brand", when an entry has nested options; the put runs again for
                // each such entry and simply overwrites the key.
                if (subSubFilters.isNotEmpty()) defaultTrialFilters.put("sub" + json.jsonString("title").lowercase(Locale.getDefault()), ArrayList())
            }
            trialFilters.add(FilterMenu(json.jsonInt("type"), json.jsonString("title"), subFilters))
            // Adds an empty selection under the lower-cased title, e.g. "brand", whenever the menu
            // has at least one option.
            if (subFilters.isNotEmpty()) defaultTrialFilters.put(json.jsonString("title").lowercase(Locale.getDefault()), ArrayList())
        }
    }

    /**
     * Works like getAllTrialFilters but fills the public filters and defaultFilters used by shop
     * results. filters is reset on every call, while defaultFilters only gains or overwrites keys.
     */
    fun getAllFilters(jsonArray: JsonArray) {
        filters.clear()
        for (json in jsonArray) {
            val subFilters: java.util.ArrayList<Filter> =
                java.util.ArrayList()
            // Reads "data" directly as an array, so a filter entry without an array under "data"
            // throws here.
            json.asJsonObject.get("data").asJsonArray.forEach {
                val subSubFilters: java.util.ArrayList<Filter> =
                    java.util.ArrayList()
                if (it.asJsonObject.has("data")) {
                    it.asJsonObject.get("data").asJsonArray.forEach {
                        val filter = Filter(it.jsonString("id"), it.jsonString("name"), it.jsonInt("count"), it.jsonString("colorCode"))
                        subSubFilters.add(filter)
                    }
                }
                val filter = Filter(it.jsonString("id"), it.jsonString("name"), it.jsonInt("count"), it.jsonString("colorCode"), subSubFilters)
                subFilters.add(filter)
                // Marks the menu as having second-level options by adding an empty list under
                // "sub" plus the lower-cased title.
                if (subSubFilters.isNotEmpty()) defaultFilters.put("sub" + json.jsonString("title").lowercase(Locale.getDefault()), ArrayList())
            }
            filters.add(FilterMenu(json.jsonInt("type"), json.jsonString("title"), subFilters))
            // An empty selection keyed by the lower-cased title, e.g. "price" for a title of
            // "Price".
            if (subFilters.isNotEmpty()) defaultFilters.put(json.jsonString("title").lowercase(Locale.getDefault()), ArrayList())
        }
    }

    /**
     * A null item id is sent as an empty string. On success the callback receives an empty string
     * instead of the response.
     */
    fun cartUpselling(item: ResponseProductDetail, callback: BaseCodeViewModelListener?) {
        userRepository.tryUpsellingProduct(
            item.id ?: "", item.sku, item.price,
            object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
                override fun onComplete(response: ResponseAddToCartTrial?) {
                    // The repository is expected to have stored the new count in the CART_COUNT
                    // preference before this callback runs.
                    cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                    callback?.onComplete("")
                }

                override fun onError(errorCode: Int?, error: String?) {
                    callback?.onError(errorCode, error)
                }
            },
            true
        )
    }
    /**
     * Update product trial cart
     */
    fun addTrialToCart(
        qty: Int, trialProductDetail: TrialProductDetail?, callback: BaseModelCodeViewModelListener<ResponseAddToCartTrial>?
    ) {
        // Adds qty of a trial product by its sku and price; a null product sends null for both.
        userRepository.tryProduct(
            qty, trialProductDetail?.sku, trialProductDetail?.price,
            object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
                override fun onComplete(response: ResponseAddToCartTrial?) {
                    cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                    callback?.onComplete(response)
                }

                override fun onError(errorCode: Int?, error: String?) {
                    callback?.onError(errorCode, error)
                }
            }
        )
    }
    /**
     * After removal, cartCount is re-read from preferences and any server message is shown against
     * v through warn.
     */
    fun removeCart(productId: Int, v: View?, callback: BaseViewModelListener?) {
        userRepository.removeTrialFromCart(
            productId, object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, statusCode: Int) {
                    cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                    // No message is shown when the response or its message is null.
                    response?.message?.let { warn(it, v) }
                    callback?.onComplete()
                }

                override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                    callback?.onError(errorBody)
                }

            },
            "search"
        )
    }
    /**
     * Update product
     */
    fun addShopToCart(
        itemId: String, qty: Int?, sku: String?, previousQuantity: Int?, callback: BaseModelCodeViewModelListener<BaseResponse>?
    ) {
        // Starts a shop cart add or update for one item and keeps the Call so that onCleared can
        // cancel it.
        val shopCartUpdate = shopRepository.cartAddOrUpdate(
            itemId, qty, sku, previousQuantity, "", "", null, null, null,
            object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, statusCode: Int) {
                    // Writes the count returned by CartItemStore.updateShop for this sku and qty
                    // into CART_COUNT, then reads it back into cartCount. A null sku is stored
                    // under an empty string.
                    prefs.set(PrefsKey.CART_COUNT, CartItemStore.updateShop(productRepository.prefs, sku ?: "", qty))
                    cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                    callback?.onComplete(response)
                }

                override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                    callback?.onError(errorCode, errorBody)
                }
            }, true, false
        )
        // Only this overload registers its call; the coroutine overload below runs through
        // viewModelScope instead.
        apiList.add(shopCartUpdate)
    }
    /**
     * Filter menus for trial results, rebuilt by getAllTrialFilters.
     */
    private val trialFilters = java.util.ArrayList<FilterMenu>()
    /**
     * Empty selection lists keyed by lower-cased filter titles, plus "sub"-prefixed keys for
     * nested options.
     */
    private val defaultTrialFilters = HashMap<String?, java.util.ArrayList<String>>()

    /**
     * Filter menus for shop results, rebuilt from page 0 of shopProductList.
     */
    val filters =
        java.util.ArrayList<FilterMenu>()
    /**
     * Empty selection lists keyed by lower-cased titles for shop filters, with "sub"-prefixed keys
     * for menus that have nested options.
     */
    val defaultFilters =
        HashMap<String, java.util.ArrayList<String>>()
    /**
     * Posts the product's variants into productVariants before calling back, so observers may get
     * the value before or after the callback.
     */
    fun getProductAllVariants(sku: String, callback: BaseViewModelListener?) {
        shopRepository.getProductAllVariants(sku, object : OnApiResponseListener<ResponseProduct> {
            override fun onResponseComplete(response: ResponseProduct?, statusCode: Int) {
                productVariants.postValue(response?.getContentElement())
                callback?.onComplete()
            }

            override fun onResponseError(error: String?, statusCode: Int, errorCode: Int) {
                callback?.onError(error)
            }
        })
    }
    /**
     * Holds the variant model from the last getProductAllVariants call; it may be null when the
     * response has no content element.
     */
    val productVariants = MutableLiveData<ShopProductElementUiModel>()

    /**
     * [START operations with cart]
     */

    /**
     * Update product
     */
    fun addShopToCart(dataSet: ShopProductElementUiModel, isAdd: Boolean) {
        // The new quantity is the current cart quantity for this sku plus or minus one, never
        // below zero: 2 becomes 3 when adding, and 0 stays 0 when removing.
        val qty: Int = getShopCartList(dataSet.sku ?: "").let {
            if (isAdd) it + 1 else it - 1
        }.let { if (it < 0) 0 else it }
        // Runs in viewModelScope without a dispatcher, so the cartCount.value assignment below
        // happens on that scope's thread.
        viewModelScope.launch {
            kotlin.runCatching {
                shopRepository.shopCartUpdate(dataSet.id, qty, dataSet.sku)
            }.onSuccess {
                // The cart store is updated first; it returns the new total, which becomes
                // cartCount and is also written to CART_COUNT.
                cartCount.value = CartItemStore.updateShop(productRepository.prefs, dataSet.sku ?: "", qty)
                prefs.set(PrefsKey.CART_COUNT, cartCount.value ?: 0)
            }.onFailure {
                it.message?.loge()
                // After the error, the unchanged cache is emitted again so that the list leaves
                // any pending state.
                _uiModel.emit(State.publishError(it))
                _uiModel.emit(State.publishData(cache))
            }.onSuccess {
                // The server message and data are sent together with dataSet inside a
                // ModelUiException with code 10, emitted before the refreshed list.
                _uiModel.emit(
                    State.publishError(
                        ModelUiException(
                            Pair(it.data, dataSet), it.metaData.message ?: "", 10
                        )
                    )
                )
                // Rebuilds cache with the new quantity on the matching products, then emits it.
                cache = resetLoadingCart(this@SearchListViewModel, dataSet, qty, true).toMutableList()
                _uiModel.emit(State.publishData(cache))
            }
        }
    }
    /**
     * Applies the new cart quantity to the matching products in the cache
     */
    private fun resetLoadingCart(
        model: SearchListViewModel,
        dataSet: ShopProductElementUiModel,
        qty: Int,
        clearMsg: Boolean
    ): List<IdAndVersionFiledMarker> {
        // Returns a new list. Top-level products whose id equals dataSet.productId get the new
        // quantity and version plus one. Every carousel gets a new version, and its matching
        // products get the quantity and the carousel's old version plus one.
        return model.cache.map {
            when (it) {
                is ShopProductElementUiModel -> {
                    // Matches the row's id against the productId of the changed item.
                    if (it.id == dataSet.productId) {
                        it.copy(
                            productCartQty = qty, version = it.version.plus(1)
                        )
                    } else it
                }

                is ShopProductRegularCarousalUiModel -> {
                    // Carousels are always copied with a bumped version, even when none of their
                    // products changed.
                    it.copy(
                        version = it.version.plus(1),
                        productElement = it.productElement.map { prod ->
                            if (prod.productId == dataSet.productId) {
                                // The inner version comes from the carousel's old version, not the
                                // product's own version.
                                prod.copy(
                                    productCartQty = qty, version = it.version.plus(1)
                                )
                            } else prod
                        }
                    )
                }

                else -> it
            }
        }
    }

    /**
     * Add Wishlist
     */
    fun addShopToWishlist(id: String, isAdd: Boolean?) {
        // Sends the wishlist change and then emits a message State followed by the rebuilt cache.
        viewModelScope.launch {
            kotlin.runCatching {
                shopRepository.shopCartWishlist(id, isAdd)
            }
                .onFailure {
                    it.message?.loge()
                    _uiModel.emit(State.publishError(it))
                    // On failure the error is emitted, and the cache is still rebuilt through
                    // resetLoadingWishlist with isAdd and republished.
                    cache = resetLoadingWishlist(this@SearchListViewModel, id, isAdd, false).toMutableList()
                    _uiModel.emit(State.publishData(cache))
                }
                .onSuccess {
                    // Success is reported as a short snackbar through the error channel of State,
                    // using a fixed text that depends on isAdd.
                    _uiModel.emit(
                        State.publishError(
                            ShowSnackBarErrorException(
                                if (isAdd == true) "Added to your Wishlist!" else "Removed from your Wishlist!",
                                ShowSnackBarErrorException.SnackBarDuration.SHORT
                            )
                        )
                    )
                    // Sets isFavorite on the matching rows and emits the new list after the
                    // snackbar.
                    cache = resetLoadingWishlist(this@SearchListViewModel, id, isAdd, true).toMutableList()
                    _uiModel.emit(State.publishData(cache))
                }
        }
    }

    /**
     * Applies the wishlist state to the matching products in the cache
     */
    private fun resetLoadingWishlist(
        model: SearchListViewModel,
        id: String?,
        isAdd: Boolean?,
        clearMsg: Boolean
    ): List<IdAndVersionFiledMarker> {
        // Same traversal as resetLoadingCart, but it sets isFavorite to isAdd (false when isAdd is
        // null) on rows whose id, or whose productId inside a carousel, equals id.
        return model.cache.map {
            when (it) {
                is ShopProductElementUiModel -> {
                    if (it.id == id) {
                        // Only the favourite flag and version change; all other fields are copied
                        // as they are.
                        it.copy(
                            isFavorite = isAdd ?: false, version = it.version.plus(1)
                        )
                    } else it
                }

                is ShopProductRegularCarousalUiModel -> {
                    it.copy(
                        version = it.version.plus(1),
                        productElement = it.productElement.map { prod ->
                            if (prod.productId == id) {
                                prod.copy(
                                    isFavorite = isAdd ?: false, version = it.version.plus(1)
                                )
                            } else prod
                        }
                    )
                }

                else -> it
            }
        }
    }

    /**
     * Runs on the main thread through Coroutines.main. A null id is sent as an empty string, and
     * the server message or an empty string goes to onComplete.
     */
    fun setShopProductFav(id: String?, packing_size: String?, isFav: Boolean?, qty: Int?, callback: BaseStringViewModelListener?) {
        Coroutines.main {
            try {
                // isFav is the row's current state; the server takes the state wanted.
                val response = shopRepository.shopCartWishlist(id ?: "", isFav != true)
                // packing_size and qty are not sent with this request.
                callback?.onComplete(response.metaData.message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(e.message)
            }
        }
    }

    /**
     * [END operations with cart]
     */
    fun addRemoveWishList(productId: Int, isLiked: Boolean, callback: BaseViewModelListener?) {
        // Sends the opposite of isLiked, so a liked product is removed and an unliked one is
        // added.
        productRepository.setWishList(productId, !isLiked, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, statusCode: Int) {
                callback?.onComplete()
            }

            override fun onResponseError(errorBody: String?, statusCode: Int, errorCode: Int) {
                callback?.onError(errorBody)
            }
        })
    }
    /**
     * [START operations for sync state]
     */
    fun updateCacheList() {
        // Syncs the cart quantities in cache with CartItemStore, matching each product's sku
        // against the store's itemId, and then emits the new list.
        viewModelScope.launch(Dispatchers.IO) {
            val shopList = CartItemStore.getInstance(productRepository.prefs).shopList
            cache = cache.map {
                when (it) {
                    // single product
                    is ShopProductElementUiModel -> {
                        // A product missing from the cart counts as quantity 0.
                        val existing = shopList.find { cart -> cart.itemId == it.sku }
                        // Only rows whose quantity differs are copied, e.g. a row showing 1 with
                        // no cart entry becomes 0 with version plus one.
                        if (existing?.qty != it.productCartQty) {
                            it.copy(
                                version = it.version.plus(1),
                                productCartQty = existing?.qty ?: 0
                            )
                        } else it
                    }

                    is ShopProductRegularCarousalUiModel -> {
                        // seller to product carousal
                        it.copy(
                            version = it.version.plus(1),
                            productElement = it.productElement.map { it1 ->
                                val existing = shopList.find { cart -> cart.itemId == it1.sku }
                                // Inner products are compared the same way, while the carousel
                                // itself always gets a new version.
                                if (existing?.qty != it1.productCartQty) {
                                    it1.copy(
                                        version = it.version.plus(1),
                                        productCartQty = existing?.qty ?: 0
                                    )
                                } else it1
                            }
                        )
                    }

                    else -> it
                }
            }.toMutableList()
            _uiModel.emit(State.publishData(cache))
        }
    }

    fun updateFavProductState(productId: String, isFav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sets isFav on rows whose id (top level) or productId (inside a carousel) equals
            // productId, bumps their versions, and emits the new list.
            cache = cache.map {
                when (it) {
                    // single product
                    is ShopProductElementUiModel -> {
                        // Rows with other ids are kept as the same objects.
                        if (it.id == productId) {
                            it.copy(
                                version = it.version + 1, isFavorite = isFav
                            )
                        } else {
                            it
                        }
                    }

                    is ShopProductRegularCarousalUiModel -> {
                        // seller to product carousal
                        it.copy(
                            version = it.version.plus(1),
                            productElement = it.productElement.map { it1 ->
                                if (it1.productId == productId) it1.copy(
                                    version = it.version + 1, isFavorite = isFav
                                )
                                else it1
                            })
                    }

                    else -> it
                }
            }.toMutableList()
            _uiModel.emit(State.publishData(cache))
        }
    }
    /**
     * [END operations for sync state]
     */
    private val adsIdentifier = AdsIdentifier()
    /**
     * AdsIdentifier may return a pair of impression payloads; each non-null side is sent
     * separately, and a null result sends nothing.
     */
    fun setAdsInit(content: Any?) {
        adsIdentifier.isAdsInitListener(content)?.let {
            it.first?.let { it1 ->
                userRepository.setAdsImpression(it1)
            }
            it.second?.let { it1 ->
                userRepository.setAdsImpression(it1)
            }
        }
    }

    /**
     * Converts the ad JSON into a plain map with Gson, adds eventName, and sends it as one
     * impression. Gson reads JSON numbers in such a map as Double. A null object sends nothing.
     */
    fun setAdsImpression(jsonElement: JsonObject?, eventName: String) {
        jsonElement?.let {
            (gson.fromJson(
                it, (object : TypeToken<HashMap<String, Any>>() {}.type)
            ) as HashMap<String, Any>).apply {
                // Overwrites any eventName that was already in the JSON.
                put("eventName", eventName)
                userRepository.setAdsImpression(this)
            }
        }
    }

    /**
     * Clears the ad state held by AdsIdentifier.
     */
    fun clearAdsInit() {
        adsIdentifier.clear()
    }

    /**
     * Cancels every registered call that has started and is not yet cancelled; an exception during
     * the loop is printed and ends the loop.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            for (call in apiList)
                // Calls that never started are left alone.
                if (call.isExecuted && !call.isCanceled)
                    call.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
