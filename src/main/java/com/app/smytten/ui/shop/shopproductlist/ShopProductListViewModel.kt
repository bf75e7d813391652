/*
 * Drives a paged shop product list: loadData builds request arguments from extraParam, sort,
 * search, filters and page, fetches a page, merges it into the in-memory list cache under
 * cacheMutex, and publishes the result through uiModel, which the screen reads as uiState. The
 * cache ends with a Loader item after every page merge, and ad or asset items from cacheAssets are
 * placed at product-count positions. Cart, favorite and wishlist actions replace the affected
 * items with copies whose version is raised, then republish the list. Callers set extraParam,
 * search and selectedFilter before loadData, and call invalidateCache to restart from page zero.
 */
package com.app.smytten.ui.shop.shopproductlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.Filter
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseShopFilter
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.analytics
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.updateCacheListOnResume
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads.AdsIdentifier
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.TopHeaderString
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Collections
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import retrofit2.Call

/**
 * Holds the list state for one product list screen and exposes it as LiveData. The repositories
 * serve the network calls and the stored cart preferences.
 */
class ShopProductListViewModel(
    val shopRepository: ShopRepository, val productRepository: ProductRepository,
    val userRepository: UserRepository,
    private val gson: Gson
) : BaseViewModel(shopRepository) {

    /**
     * onCleared cancels each call in this list that was executed and not already canceled.
     */
    private val apiList: ArrayList<Call<*>?> = arrayListOf()
    /**
     * Sent as the "search" argument only while searchResult is empty, so after a first page with
     * no results the reload goes out without it.
     */
    var search: String? = null
    /**
     * Set from the first page's webUrl, and only when that value is not blank, so a later blank
     * value keeps the earlier one.
     */
    var webUrl: String? = null
        private set
    /**
     * Source of most request arguments. It is also passed to getAdContent, and its isAnchorBrand
     * flag, false when missing, goes to getShopProductList.
     */
    var extraParam: ShopList? = null

    /**
     * Set on the first page from store.gridView. It becomes false when the store or its flag is
     * missing.
     */
    var responseGridView: Boolean? = null


    /**
     * Index in the merged list just before the first product element. It starts at -1 and is set
     * to 0 on the first page, then to list.lastIndex once assets are added, then to the first
     * product's index minus one. Example: [header, asset, P1, P2] gives 1.
     */
    var anchorProductElementFirst = -1


    // page number
    var currentPageNumber = 0


    /**
     * True when the last page returned product items or mappable assets. It is copied into the
     * trailing Loader.
     */
    var hasNext = false



    /**
     * Held while loadData merges a page, while loadAdContent inserts ads, and while both
     * updateProduct overloads rewrite the cache, so those rewrites do not interleave.
     */
    private val cacheMutex = Mutex()

    /**
     * Ad or asset items that carry a product position. They are filled by loadAdContent or from
     * store.assets on the first page, and merged into the list only when no filter is selected and
     * the search is blank.
     */
    private var cacheAssets: List<IdAndVersionFiledMarker> = listOf()
    /**
     * The list the screen shows. It starts as a single Loader, and every page merge rebuilds it
     * with one Loader at the end.
     */
    private var cache: List<IdAndVersionFiledMarker> = listOf<IdAndVersionFiledMarker>(
        Loader(
            position = currentPageNumber, hasNext = true
        )
    )

    /**
     * Created on first access with a copy of the current cache as its first value.
     */
    private val uiModel: MutableStateFlow<State<List<IdAndVersionFiledMarker>>> by lazy {
        MutableStateFlow(State.publishData(cache.toList()))
    }

    /**
     * Collected in viewModelScope's context, so emissions from any dispatcher reach observers as
     * LiveData updates.
     */
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> = uiModel.asLiveData(
        viewModelScope.coroutineContext
    )


    val title: MutableLiveData<String> = MutableLiveData("")
    val subtitle: MutableLiveData<String> = MutableLiveData("")
    val brandColor: MutableLiveData<String> = MutableLiveData("")
    val brandImage: MutableLiveData<String> = MutableLiveData("")

    var shopSort: ArrayList<ResponseTrial.Sort>? = null

    /**
     * -1 is the starting and fallback value. loadData skips sort_by only when this is null, so -1
     * is sent too.
     */
    val sortType: MutableLiveData<Int> = MutableLiveData(-1)
    val totalCount: MutableLiveData<Int> = MutableLiveData(0)

    val cartCount: MutableLiveData<Int> = MutableLiveData(0)


    val isGrid: MutableLiveData<Boolean> = MutableLiveData(null)

    val isFilter: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Posted once, on the first page that has no search, and only while the current value is
     * empty.
     */
    val subCategoryList: MutableLiveData<List<ResponseShopProduct.SubcatHighlight>> = MutableLiveData()

    /**
     * Holds the "no result" HTML message after a search returned nothing. While non-empty,
     * loadData leaves the search argument out. invalidateCache and non-search empty pages reset it
     * to "".
     */
    val searchResult: MutableLiveData<String> = MutableLiveData()

    val productVariants: MutableLiveData<ShopProductElementUiModel> = MutableLiveData()

    val blackHourProgress: MutableLiveData<BlackHourProgressModel.Content> =
        MutableLiveData()



    /**
     * Re-emits a copy of the cache after a 500 ms delay on the Default dispatcher.
     */
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            delay(500)
            uiModel.emit(
                State.publishData(cache.toList())
            )
        }
    }

    /**
     * Runs on IO. The arguments and the request run inside runCatching, so any exception,
     * including one from the toInt conversions below, is published as an error state. A successful
     * response is merged, rearranged and emitted while cacheMutex is held.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                var args = HashMap<String, Any>()
                this@ShopProductListViewModel.extraParam?.from?.let { args["from"] = it }
                this@ShopProductListViewModel.extraParam?.store_id?.let { args["store_id"] = it }
                this@ShopProductListViewModel.extraParam?.category_id?.let {
                    args["category_id"] = it.toInt()
                }
                this@ShopProductListViewModel.extraParam?.subcategory_id?.let {
                    args["subcategory_id"] = it.toInt()
                }
                this@ShopProductListViewModel.extraParam?.collection_id?.let {
                    args["collection_id"] = it.toInt()
                }
                this@ShopProductListViewModel.extraParam?.category_name?.let {
                    args["category_name"] = it
                }
                this@ShopProductListViewModel.extraParam?.subcategory_name?.let {
                    args["subcategory_name"] = it
                }
                this@ShopProductListViewModel.extraParam?.collection_name?.let {
                    args["collection_name"] = it
                }
                this@ShopProductListViewModel.extraParam?.shopfront_id?.let {
                    args["shopfront_id"] = it
                }
                this@ShopProductListViewModel.extraParam?.brand_name?.let { args["brand_name"] = it }
                this@ShopProductListViewModel.extraParam?.section_id?.let { args["section_id"] = it }
                // Read here from the IO thread. Values written with postValue may not be visible
                // yet when this line runs.
                sortType.value?.let { args["sort_by"] = it }

                // Once the fallback message is set, the reload omits search and so lists all
                // products.
                if (searchResult.value.isNullOrEmpty()) {
                    this@ShopProductListViewModel.search?.let { args["search"] = it }
                }
                this@ShopProductListViewModel.selectedFilter?.let { args["filters"] = it }

                // The page goes out as a nested map, for example {"page_id": 2} for the third
                // request.
                args["page"] = hashMapOf("page_id" to currentPageNumber)
                // Runs before the product request. Ads it puts into cache on page 0 are dropped
                // when initFirstPageData resets cache, but cacheAssets keeps them, so the merge
                // step adds them again.
                loadAdContent()
                shopRepository.getShopProductList(
                    args, extraParam?.isAnchorBrand ?: false
                )
            }.onSuccess {
                // Merge, reorder and emit form one step under the mutex, so an updateProduct call
                // cannot rewrite cache halfway through.
                cacheMutex.withLock {
                    handleShopProductResponse(it)
                    rearrangeCache()
                    uiModel.emit(
                        State.publishData(cache)
                    )
                }
            }.onFailure {
                it.printStackTrace()
                uiModel.emit(
                    State.publishError(it)
                )
            }
        }
    }

    /**
     * Turns one page response into the new cache. It handles the empty first-page search case,
     * maps items with their stored cart quantities, sets up first-page state, appends assets and
     * products without duplicate ids, places cacheAssets and the header, and ends with a fresh
     * Loader.
     */
    private fun handleShopProductResponse(it: ResponseWrapper<*>) {
        val data = it.data as ShopProductListNetworkModel?
        if (data?.items.isNullOrEmpty()) {
            // With no items, the Loader is dropped first, so the early return below leaves a list
            // without one.
            cache = cache.filter {
                it !is Loader
            }
            // Only the first page decides between the search fallback and clearing the message.
            // Empty later pages fall through and end the paging.
            if (currentPageNumber == 0) {
                if (!search.isNullOrBlank()) {
                    // Only once: the reload, sent without the search, may be empty too.
                    if (searchResult.value.isNullOrEmpty()) {
                        "0 products with ($search) $selectedFilter".loge()
                        val msg =
                            "No result found for <font color=#000000><b>“" + search + "”</b></font>. " + "Showing all products"
                        // Runs on viewModelScope's main dispatcher. searchResult is set before
                        // loadData reads it, so the reload omits search. loadData's caller still
                        // rearranges and emits the Loader-free cache.
                        viewModelScope.launch {
                            searchResult.value = msg
                            loadData()
                        }
                        return
                    }
                } else {
                    // Empty first page with no search, so any earlier fallback message is cleared.
                    searchResult.postValue("")
                }
            }
        }

        // cart quantities come from the locally stored cart
        val preference = CartItemStore.getInstance(userRepository.prefs)

        // Each network item gets its cart quantity from the local store by sku, set in place with
        // apply, and is wrapped with the store id and name. A missing store gives the id text
        // "null" and an empty name.
        val dataSet = (data?.items
            ?: listOf<ShopProductElementNetworkModel>()).map {
            var model = it.apply {
                productCartQty = preference.getShop(this.sku)
            }
            return@map ShopProductElementUiModel(
                model, data?.store?.id.toString(), data?.store?.name ?: ""
            )
        }

        // hasNext is recomputed below when the response carries assets.
        hasNext = dataSet.isNotEmpty()
        // Only the first page resets the cache and collects store data. Its return value is the
        // store banner, or "" on later pages.
        val bannerImage = if (currentPageNumber == 0) {
            anchorProductElementFirst = 0
            initFirstPageData(data)
        } else {
            ""
        }

        // Raised before merging, so the next loadData asks for the following page.
        currentPageNumber += 1

        // Earlier pages are kept, minus their Loader. One Loader is appended again at the end.
        val list = cache.filter { it !is Loader }.toMutableList()
        val assets = data?.assets
        if (assets != null) {
            // Response assets are mapped with screen name "anchor". Items the mapper cannot map
            // come back null and are dropped.
            val cacheAssetList = assets.mapNotNull {
                FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                    it, null, preference, false,
                    screenName = "anchor"
                )
            }
            hasNext = dataSet.isNotEmpty() || cacheAssetList.isNotEmpty()
            for (asset in cacheAssetList) {
                // Added only when no listed item has the same id. A match whose id is empty also
                // counts as absent.
                if (list.firstOrNull { asset.id == it.id }?.id.isNullOrEmpty()) {
                    // A carousel whose position is -22 is flattened: its product elements go into
                    // the list one by one instead of the carousel itself.
                    if (asset is ShopProductRegularCarousalUiModel && asset.position == -22) {
                        list.addAll(asset.productElement)
                    } else {
                        list.add(asset)
                    }
                }
            }

            // Provisional anchor, replaced below whenever the list holds a product element.
            anchorProductElementFirst = list.lastIndex
        }

        dataSet.forEach {
            if (it is ShopProductElementUiModel) {
                // Products whose id is already listed are skipped, so a repeated page adds nothing
                // twice.
                if (list.firstOrNull { innerItem -> innerItem.id == it.id }?.id.isNullOrEmpty()) {
                    list.add(it)
                }
            }
        }

        // anchor sits just before the first product element
        run {
            // Example: list [header, asset, P1, P2]. P1 sits at index 2, so the anchor is 1. If
            // the first product is at index 0, the anchor becomes -1.
            val productFatIndex = list.filterIsInstance<ShopProductElementUiModel>().getOrNull(0)
            if (productFatIndex != null) {
                anchorProductElementFirst = list.indexOf(productFatIndex) - 1
            }
        }

        // Positioned assets and the top header are placed only for an unfiltered, unsearched list.
        // A non-null but empty selectedFilter also skips them.
        if (selectedFilter == null && search.isNullOrBlank()) {
            for (asset in cacheAssets) {
                val innerItem = list.firstOrNull { asset.id == it.id }
                // The position is read as the number of products that come before the asset, not
                // as a list index.
                val index = asset.getPosition(true)
                if (list.size > index) {
                    if ((innerItem == null) && ((index) > -1)) {
                        "adding assets at $index".loge(true)

                        var productCount = 0
                        var nonProductCount = 0

                        // list index of the product at the asset's product position
                        val assetIndex = (0..list.size).indexOfFirst {
                            val isProduct = it < list.size && list[it] is ShopProductElementUiModel
                            if (isProduct) {
                                "PR: $productCount".loge(true)
                                if (productCount >= index) {
                                    return@indexOfFirst true
                                }
                                "PR: $productCount".loge(true)
                                productCount++
                            } else {
                                "NPR: $nonProductCount".loge(true)
                                nonProductCount++
                            }
                            "$it $productCount $nonProductCount  $index".loge(true)
                            false
                        }

                        // -1 means the list lacks enough products yet. The asset is not added on
                        // this call, but it stays in cacheAssets for later merges.
                        if (assetIndex >= 0) {
                            list.add(assetIndex, asset)
                        }
                    } else {
                        "already added ${innerItem?.id}, $index".loge(true)
                    }
                } else {
                    "index out of bound : $index".loge(true)
                }
            }
            // bannerImage is non-blank only on the first page. The header is added once at index
            // 0, identified by the id "STRING_CONTENT".
            if (bannerImage.isNotBlank()) {
                if (list.firstOrNull { it.id == "STRING_CONTENT" }?.id.isNullOrEmpty()) {
                    list.add(
                        0, TopHeaderString(
                            "STRING_CONTENT", -Random.nextInt(), bannerImage, "#ceb067", "#0F1829", 0
                        )
                    )
                }
            }

        }

        // The random negative position gives each page's Loader a different value. Its hasNext
        // tells the list whether to ask for more.
        list.add(
            Loader(
                position = -Random.nextInt(), hasNext = hasNext
            )
        )
        cache = list
    }

    /**
     * Acts only on page 0, and returns "" otherwise or when data is null. It resets cache to a
     * single Loader and stores the web URL, grid flag and store assets. Without a search it also
     * posts header, brand, sort and count values. It always parses filters and posts sortType. It
     * returns the store banner.
     */
    private fun initFirstPageData(data: ShopProductListNetworkModel?): String {
        if (currentPageNumber == 0) {
            cache = listOf(
                Loader(
                    position = -Random.nextInt(),
                    hasNext = true,
                )
            )

            data?.let { data ->

                data.webUrl.let {
                    if (!it.isNullOrBlank()) {
                        webUrl = data.webUrl
                    }
                }

                responseGridView = data.store?.gridView ?: false
                var bannerImage = ""
                var productCountText = ""
                data.store?.assets?.let {
                    // store.assets is parsed with Gson into network models, then mapped with
                    // screen name "shop collection". Unmappable entries are dropped.
                    val listType: Type = object : TypeToken<ArrayList<FeedViewNetworkModelMarker>>() {}.type
                    val gsonList = gson.fromJson<ArrayList<FeedViewNetworkModelMarker>>(it, listType)
                    val preference = CartItemStore.getInstance(userRepository.prefs)

                    // Appended to any items loadAdContent already stored, not replacing them.
                    cacheAssets = cacheAssets.toMutableList().apply {
                        addAll(gsonList.mapNotNull { item ->
                            FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                                item, null, preference, false, screenName = "shop collection"
                            )
                        })
                    }
                }

                // During a search the title, brand values, sort list and banner keep their earlier
                // values. The subtitle is posted as "".
                if (search.isNullOrBlank()) {
                    if (subCategoryList.value.isNullOrEmpty()) {
                        subCategoryList.postValue(data.subCategoryHighLights ?: listOf())
                    }

                    data.logoPlaceholderColor?.let {
                        brandColor.postValue(it)
                    }

                    brandImage.postValue(
                        data.icon ?: ""
                    )

                    shopSort = data.sort

                    // headerText wins, then the store name, then "". Nothing is posted or logged
                    // for a blank result.
                    val headerTxt = data.headerText ?: (data.store?.name ?: "")
                    if (headerTxt.isNotBlank()) {
                        // Visit events are sent only when selectedFilter is null or empty, so
                        // page-0 reloads with filters applied do not send them.
                        if (selectedFilter.isNullOrEmpty()) {
                            MoEngageEventLegacyWrapper.shopStoreVisit(
                                extraParam?.store_id ?: "",
                                extraParam?.shopfront_id ?: "",
                                headerTxt,
                                extraParam?.isAnchorBrand ?: false
                            )
                            MoEngageEventLegacyWrapper.setUserAttribute("Last Viewed Shop Store", headerTxt)
                            MoEngageEventLegacyWrapper.shopProductCollectionVisit(
                                extraParam?.store_id ?: "",
                                headerTxt,
                                extraParam?.isAnchorBrand ?: false
                            )
                        }
                        title.postValue(headerTxt)
                    }

                    bannerImage = data.store?.banner ?: ""
                    data.totalCount?.let {
                        totalCount.postValue(it)
                        // For example, a total of 42 gives the subtitle "(42 Products)".
                        productCountText = "($it Products)"
                    }

                }
                subtitle.postValue(productCountText)

                // Rebuilds filters and adds keys to defaultFilters from the response's JSON array.
                data.filters?.asJsonArray?.let {
                    getAllFilters(it)
                }
                sortType.postValue(data.sortType ?: -1)
                return bannerImage
            }
        }

        return ""
    }


    /**
     * Reorders cache so that every run of product elements directly before a non-product item has
     * even length. When a non-product item follows an odd run and is followed by a product, it is
     * swapped one slot down and the walk restarts from the top. Example: [P, P, P, A, P] becomes
     * [P, P, P, P, A]. Otherwise, including at the last index, it stays in place.
     */
    private fun rearrangeCache() {
        try {
            val cacheMap = cache
            var swapped = false
            var productCount = 0
            var nonProductCount = 0
            cacheMap.mapIndexed { index, model ->
                if (!swapped) {
                    if (model is ShopProductElementUiModel) {
                        "YES $index $productCount $nonProductCount ".loge(false)
                        productCount++
                    } else {
                        "NOT $index $productCount $nonProductCount ${productCount % 2 == 0}".loge(false)
                        nonProductCount++
                        if (productCount % 2 != 0 && cache.getOrNull(index + 1) is ShopProductElementUiModel) {
                            // odd run of products: move this item one slot down and start over
                            Collections.swap(cache, index, index + 1)

                            rearrangeCache()
                            swapped = true
                        }
                        productCount = 0
                    }
                }

                return@mapIndexed index
            }
        } catch (ex: Exception) {
            ex.message?.let { it.loge() }
        }
    }

    /**
     * Fetches ad items only for page 0, and only when cacheAssets is still empty. A failed request
     * is swallowed and the product load continues. Exceptions thrown inside the success block
     * propagate into loadData's runCatching.
     */
    private suspend fun loadAdContent() {
        if ((currentPageNumber != 0)) {
            return
        } else if (cacheAssets.isNotEmpty()) {
            return
        }
        kotlin.runCatching {
            shopRepository.getAdContent(extraParam)
        }.onSuccess {
            handleSmyttenErrors(it.metaData)
            // Replaces cacheAssets with the mapped ads, or with an empty list when the cast value
            // is null.
            it.data?.let { it ->
                cacheAssets = (it as List<FeedViewNetworkModelMarker>?)
                    ?.mapNotNull { model ->
                        FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                            model, null, CartItemStore.getInstance(userRepository.prefs), true,
                            screenName = "shop collection"
                        )
                    }?.toMutableList() ?: arrayListOf()

                "list:${cache.size} ads:${cacheAssets.size}".loge()
                cacheMutex.withLock {
                val list = cache.toMutableList()
                for (asset in cacheAssets) {

                    val innerItem = list.firstOrNull { asset.id == it.id }
                    val index = asset.getPosition(true)
                    // Unlike the merge step, the position is used directly as a list index.
                    // Out-of-range, negative and already-listed items are skipped.
                    if (list.size > index) {
                        if ((innerItem == null) && (list.size > index) && ((index) > -1)) {
                            "adding ads at $index".loge(true)
                            list.add(index, asset)
                        } else {
                            "already added ${list.size > index}, ${innerItem?.id}, $index".loge(true)
                        }
                    } else {
                        "index out of bound : $index".loge(true)
                    }
                }
                cache = list
                }
            }
            // Emits even when the response had no data, republishing the current cache.
            uiModel.emit(
                State.publishData(cache)
            )
        }
    }

    /**
     * Uses a callback. On success the content element is posted before onComplete. On error only
     * the listener hears of it, and productVariants is left unchanged.
     */
    fun getProductAllVariants(sku: String, viewModelListener: BaseViewModelListener?) {
        shopRepository.getProductAllVariants(
            sku,
            object : OnApiResponseListener<ResponseProduct> {
                override fun onResponseComplete(model: ResponseProduct?, tag: Int) {
                    productVariants.postValue(model?.getContentElement())
                    viewModelListener?.onComplete()
                }

                override fun onResponseError(error: String?, statusCode: Int, errorCode: Int) {
                    viewModelListener?.onError(error)
                }
            })
    }

    /**
     * Sends the impression on IO and does not wait for the result.
     */
    fun setAdsImpression(
        product: java.util.HashMap<String, Any>?, tag: java.util.HashMap<String, Any>?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shopRepository.setAdsImpression(product, tag)
        }
    }

    /**
     * Sent as the "filters" argument. Any non-null value, even an empty map, stops positioned
     * assets and the header from being placed.
     */
    var selectedFilter: HashMap<String, ArrayList<String>>? = null

    val filters: ArrayList<FilterMenu> = arrayListOf()

    /**
     * Keys are lowercased group titles, plus "sub" + title for groups whose options have nested
     * options. Each value starts as an empty list. getAllFilters clears filters but not this map,
     * so keys from earlier calls remain.
     */
    val defaultFilters: HashMap<String, ArrayList<String>> = hashMapOf()

    private val filter: ArrayList<ResponseShopFilter.Filter> = arrayListOf()

    private val sort: ArrayList<ResponseShopFilter.Sort> = arrayListOf()



    /**
     * Each group needs a "data" array plus "type" and "title". Each option may carry its own
     * "data" array of nested options. Example: group "Brand" with one nested option list adds the
     * keys "subbrand" and "brand".
     */
    fun getAllFilters(filterList: JsonArray) {

        this.filters.clear()
        for (i in filterList) {
            val subGroup = ArrayList<Filter>()
            for (p in i.asJsonObject.get("data").asJsonArray) {
                val innerSubGroup = ArrayList<Filter>()
                if (p.asJsonObject.has("data")) {

                    for (q in p.asJsonObject.get("data").asJsonArray) {
                        val id = q.jsonString("id")
                        val name = q.jsonString("name")
                        val count = q.jsonInt("count")
                        val colorCode = q.jsonString("colorCode")
                        innerSubGroup.add(Filter(id, name, count, colorCode))
                    }
                }
                val id = p.jsonString("id")
                val name = p.jsonString("name")
                val count = p.jsonInt("count")
                val colorCode = p.jsonString("colorCode")
                subGroup.add(Filter(id, name, count, colorCode, innerSubGroup))
                if (innerSubGroup.isNotEmpty()) {
                    defaultFilters["sub${i.jsonString("title").lowercase(Locale.ROOT)}"] =
                        ArrayList()
                }
            }
            filters.add(FilterMenu(i.jsonInt("type"), i.jsonString("title"), subGroup))
            if (subGroup.isNotEmpty()) {
                defaultFilters[i.jsonString("title").lowercase(Locale.ROOT)] = ArrayList()
            }

        }


    }

    /**
     * Under the mutex, the matching product element gets the new quantity, or 0 when cartQty is
     * null, and a raised version. Every carousel gets a raised version whether or not it holds the
     * product, and inner items are matched by productId.
     */
    fun updateProduct(it: ShopProductElementUiModel?, cartQty: Int?) {
        viewModelScope.launch(Dispatchers.IO) { cacheMutex.withLock {
            this@ShopProductListViewModel.cache = cache.map { idAndVersionFiledMarker ->
                if (idAndVersionFiledMarker is ShopProductElementUiModel) {
                    if (idAndVersionFiledMarker.id == it?.id) {
                        return@map idAndVersionFiledMarker.copy(
                            productCartQty = cartQty ?: 0,
                            version = idAndVersionFiledMarker.version + 1
                        )
                    }
                } else if (idAndVersionFiledMarker is ShopProductRegularCarousalUiModel) {
                    return@map idAndVersionFiledMarker.copy(
                        version = idAndVersionFiledMarker.version + 1,
                        productElement = idAndVersionFiledMarker.productElement.map { innerItem ->
                            if (innerItem.productId == it?.id) {
                                return@map innerItem.copy(
                                    productCartQty = cartQty ?: 0,
                                    version = idAndVersionFiledMarker.version + 1
                                )
                            } else {
                                return@map innerItem
                            }
                        })

                }
                return@map idAndVersionFiledMarker
            }.toMutableList()

            uiModel.emit(
                State.publishData(cache)
            )
        } }
    }

    /**
     * Page, message, hasNext and cacheAssets are reset at once. The cache is replaced by a single
     * Loader later, on IO and without cacheMutex.
     */
    fun invalidateCache() {
        currentPageNumber = 0
        searchResult.postValue("")
        hasNext = true
        cacheAssets = listOf()
        viewModelScope.launch(Dispatchers.IO) {
            cache = listOf(
                Loader(
                    position = -Random.nextInt(),
                    hasNext = hasNext,
                )
            )
            uiModel.emit(
                State.publishData(cache)
            )
        }
    }

    /**
     * Same pattern as the cart overload, but it sets isFavorite. Every carousel's version is
     * raised.
     */
    fun updateProduct(itemId: String?, isFav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { cacheMutex.withLock {
            cache = cache.map { idAndVersionFiledMarker ->
                if (idAndVersionFiledMarker is ShopProductElementUiModel) {
                    if (idAndVersionFiledMarker.id == itemId) {
                        return@map idAndVersionFiledMarker.copy(
                            version = idAndVersionFiledMarker.version + 1,
                            isFavorite = isFav,
                        )
                    }
                } else if (idAndVersionFiledMarker is ShopProductRegularCarousalUiModel) {
                    return@map idAndVersionFiledMarker.copy(
                        version = idAndVersionFiledMarker.version + 1,
                        productElement = idAndVersionFiledMarker.productElement.map { innerItem ->
                            if (innerItem.productId == itemId) {
                                return@map innerItem.copy(
                                    isFavorite = isFav,
                                    version = idAndVersionFiledMarker.version + 1
                                )
                            } else {
                                return@map innerItem
                            }
                        })

                }
                return@map idAndVersionFiledMarker
            }.toMutableList()
            uiModel.emit(
                State.publishData(cache)
            )
        } }
    }

    /**
     * Refreshes cached items from the cart store on resume and republishes. The store is read from
     * productRepository.prefs and the work runs without cacheMutex.
     */
    fun updateCacheList() {
        val preference = CartItemStore.getInstance(productRepository.prefs)
        viewModelScope.launch(Dispatchers.IO) {
            cache = cache.updateCacheListOnResume(preference).toMutableList()
            uiModel.emit(
                State.publishData(cache)
            )
        }
    }


    fun getBlackHourDialog(
        slug: String?, listener: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?
    ) {
        // A null slug is sent as "".
        shopRepository.getBlackHourDialog(slug ?: "", object : OnApiResponseListener<BlackFridayPopUpDetail> {

            override fun onResponseComplete(model: BlackFridayPopUpDetail?, tag: Int) {
                listener?.onComplete(model)
            }

            override fun onResponseError(error: String?, statusCode: Int, errorCode: Int) {
                listener?.onError(errorCode, error)
            }
        })
    }


    fun getBlackHourProgress(listener: BaseModelCodeViewModelListener<BlackHourProgressModel?>?) {
        shopRepository.getBlackProgress(object : OnApiResponseListener<BlackHourProgressModel> {

            override fun onResponseComplete(model: BlackHourProgressModel?, tag: Int) {
                // Posted before the listener is told, so observers and the listener both see the
                // same content.
                blackHourProgress.postValue(model?.content)
                listener?.onComplete(model)
            }

            override fun onResponseError(error: String?, statusCode: Int, errorCode: Int) {
                listener?.onError(errorCode, error)
            }
        })
    }

    /**
     * The return inside map leaves the whole function with the first matching entry's quantity. If
     * nothing matches, it returns 0. Example: entries for "a" with qty 2 and "b" with qty 1, asked
     * for "b", return 1.
     */
    fun getShopCartList(itemId: String?): Int {
        val preference = CartItemStore.getInstance(userRepository.prefs)
        preference.shopList.filter { cartStore ->
            cartStore.itemId == itemId
        }.map { cartStore ->
            return cartStore.qty
        }
        return 0
    }

    fun addShopToCart(
        dataSet: ShopProductElementUiModel, isIncrement: Boolean
    ) {
        // The sku is compared with the stored itemId. A decrement from 0 gives -1, which is
        // clamped to 0.
        val qty = getShopCartList(dataSet.sku ?: "")
        var finalQty = if (isIncrement) (qty + 1) else qty - 1
        if (finalQty < 0) {
            finalQty = 0
        }
        viewModelScope.launch {
            kotlin.runCatching {
                shopRepository.shopCartUpdate(dataSet.id, finalQty, dataSet.sku)
            }.map {
                // Runs only after the request succeeds. It updates the local cart store and
                // mirrors the returned count into CART_COUNT. Result.map rethrows anything thrown
                // here.
                cartCount.value = CartItemStore.updateShop(
                    productRepository.prefs, dataSet.sku ?: "", finalQty
                )
                prefs.set(
                    PrefsKey.CART_COUNT, cartCount.value ?: 0
                )
                it
            }.onFailure {
                it.message?.let { it.loge() }
                // The error is emitted first, then the unchanged cache, so the list redraws
                // without the quantity change.
                uiModel.emit(
                    State.publishError(it)
                )
                uiModel.emit(
                    State.publishData(cache)
                )
            }.onSuccess {
                // The response data and product are sent as a ModelUiException with code 10
                // through the error channel, before the cache with the new quantity.
                uiModel.emit(
                    State.publishError(
                        ModelUiException(
                            Pair(it.data, dataSet),
                            it.metaData.message ?: "",
                            10
                        )
                    )
                )
                this@ShopProductListViewModel.cache =
                    resetLoadingForCart(
                        dataSet, finalQty, true
                    ).toMutableList()
                uiModel.emit(
                    State.publishData(cache)
                )
            }
        }
    }


    /**
     * Product elements are matched by id against dataSet.productId, and carousel items by
     * productId. Every carousel gets a raised version.
     */
    private fun resetLoadingForCart(
        dataSet: ShopProductElementUiModel, finalQty: Int, isDataLoading: Boolean
    ): MutableList<IdAndVersionFiledMarker> {
        return cache.map { idAndVersionFiledMarker ->
            if (idAndVersionFiledMarker is ShopProductElementUiModel) {
                if (idAndVersionFiledMarker.id == dataSet.productId) {
                    return@map idAndVersionFiledMarker.copy(
                        version = idAndVersionFiledMarker.version + 1,
                        productCartQty = finalQty
                    )
                }
            } else if (idAndVersionFiledMarker is ShopProductRegularCarousalUiModel) {
                return@map idAndVersionFiledMarker.copy(
                    version = idAndVersionFiledMarker.version + 1,
                    productElement = idAndVersionFiledMarker.productElement.map { innerItem ->
                        if (innerItem.productId == dataSet.productId) {
                            return@map innerItem.copy(
                                productCartQty = finalQty,
                                version = idAndVersionFiledMarker.version + 1
                            )
                        } else {
                            return@map innerItem
                        }
                    })

            }
            return@map idAndVersionFiledMarker
        }.toMutableList()
    }


    /**
     * Both outcomes emit an error state (a snackbar message on success, the exception on failure)
     * and then rebuild the cache with isFav.
     */
    fun addShopToWishlist(itemId: String, isFav: Boolean?) {
        viewModelScope.launch {
            kotlin.runCatching {
                shopRepository.shopCartWishlist(itemId, isFav)

            }.onSuccess {
                uiModel.emit(
                    State.publishError(
                        ShowSnackBarErrorException(
                            if (isFav == true) "Added to your Wishlist!"
                            else "Removed from your Wishlist!",
                            ShowSnackBarErrorException.SnackBarDuration.SHORT
                        )
                    )
                )
                cache = resetLoadingForWishlist(itemId, isFav, true).toMutableList()
                uiModel.emit(
                    State.publishData(cache)
                )
            }.onFailure {
                it.message?.let { it.loge() }
                uiModel.emit(
                    State.publishError(it)
                )
                cache = resetLoadingForWishlist(itemId, isFav, false).toMutableList()
                uiModel.emit(
                    State.publishData(cache)
                )
                return@launch
            }
        }
    }

    /**
     * A null isFav is stored as false. Matching follows resetLoadingForCart.
     */
    private fun resetLoadingForWishlist(
        itemId: String, isFav: Boolean?, isDataLoading: Boolean?
    ): MutableList<IdAndVersionFiledMarker> {
        return cache.map { idAndVersionFiledMarker ->
            if (idAndVersionFiledMarker is ShopProductElementUiModel) {
                if (idAndVersionFiledMarker.id == itemId) {
                    return@map idAndVersionFiledMarker.copy(
                        version = idAndVersionFiledMarker.version + 1,
                        isFavorite = isFav ?: false
                    )
                }
            } else if (idAndVersionFiledMarker is ShopProductRegularCarousalUiModel) {
                return@map idAndVersionFiledMarker.copy(
                    version = idAndVersionFiledMarker.version + 1,
                    productElement = idAndVersionFiledMarker.productElement.map { innerItem ->
                        if (innerItem.productId == itemId) {
                            return@map innerItem.copy(
                                isFavorite = isFav ?: false,
                                version = idAndVersionFiledMarker.version + 1
                            )
                        } else {
                            return@map innerItem
                        }
                    })

            }
            return@map idAndVersionFiledMarker
        }.toMutableList()
    }

    /**
     * Turns ad view and click objects into the two maps sent by setAdsImpression. A null result
     * sends nothing.
     */
    private val adsIdentifier = AdsIdentifier()

    fun setAdsInit(obj: Any?) {
        adsIdentifier.isAdsInitListener(obj)?.let {
            setAdsImpression(it.first, it.second)
        }
    }

    fun setAdsClick(obj: Any?) {
        adsIdentifier.adsClickListener(gson, obj)?.let {
            setAdsImpression(it.first, it.second)
        }
    }

    fun clearAdsInit() {
        adsIdentifier.clear()
    }

    /**
     * Any exception while canceling is reported through analytics instead of propagating.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            for (call in apiList) {
                if (call != null && call.isExecuted && !call.isCanceled) {
                    call.cancel()
                }
            }

        } catch (ex: Exception) {
            ex.analytics()
        }
    }
}
