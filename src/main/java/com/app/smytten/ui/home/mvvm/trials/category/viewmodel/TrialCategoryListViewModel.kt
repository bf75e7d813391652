/*
 * Backs a paged trial product list: each page comes from productRepository.getTrialFrontList and
 * is merged with store content placed by priority, while the first page (pageId 0) also fills the
 * header LiveData, sort options, filters and the store content list. The first unfiltered page is
 * published through trialProductList and then has ads spliced in by loadAdList, while every other
 * page is handed back through the listener. loadedList and trialfrontList carry state across
 * pages, so reset must run before reloading from page 0. Cart, wishlist and points calls go
 * through the repositories and then re-read cartCount and userScore from prefs.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.Filter
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.frontlist.TrialFrontList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.extra.warn
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrialCategoryListViewModel(
        val userRepository: UserRepository,
        val productRepository: ProductRepository,
        private val shopRepository: ShopRepository,
        private val gson: Gson
) : BaseViewModel(productRepository) {

    /**
     * Taken from the first page's response and sent with every later page request.
     */
    var random_id: String? = null
    /**
     * Count of products already merged from earlier pages, used to turn a store item's overall
     * priority into a position within the current page; only reset() sets it back to 0.
     */
    var loadedList = 0

    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val brandImage = MutableLiveData("")
    val brandColor = MutableLiveData("")
    private val banner = MutableLiveData("")
    val cartCount = MutableLiveData(0)
    /**
     * Stays null until the first response sets it from grid_view, and after that it is never
     * overwritten.
     */
    val isList = MutableLiveData<Boolean?>(null)
    val hasFilter = MutableLiveData<Boolean?>(null)
    val isFilter = MutableLiveData(false)
    val isFullSize = MutableLiveData(false)
    val userScore = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    /**
     * Starts at -1, is replaced by the server's sort_by on page 0, and is sent as the sort
     * argument on every request.
     */
    val trialSortType = MutableLiveData(-1)
    val menuList = MutableLiveData<List<CircularViewCarousalElementsUiModel>>()
    val subCategoryList = MutableLiveData<List<ResponseTrial.IdNameModel>>()
    val trialProductList = MutableLiveData<List<Any>>()
    /**
     * Plain list, not LiveData: storeContent from each page-0 response is appended here and only
     * reset() clears it.
     */
    val trialfrontList: ArrayList<TrialFrontList> = arrayListOf()
    val accessPassCart = MutableLiveData(0)
    val trialHour = MutableLiveData<ResponseCart.TrialHour>()
    val accessPass = MutableLiveData<ResponseCart.TrialHour>()

    /**
     * Lazy, so the ticker flow is created on first access and then runs in viewModelScope.
     */
    val blackFridayTicker: LiveData<Long> by lazy {
        blackFridayTickerFlow(this).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Seeds the counters from cached prefs so the screen shows values before any network call
     * returns.
     */
    init {
        userScore.value = prefs.getInt(PrefsKey.USER_SCORE)
        cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
    }

    var trialSort: ArrayList<ResponseTrial.Sort>? = null
    var filters = arrayListOf<FilterMenu>()
    /**
     * Filled by getAllFilters with one empty list per lowercased filter title, plus a
     * "sub"-prefixed key for groups with nested options; getAllFilters never clears it, so keys
     * from earlier responses stay.
     */
    var defaultFilters = hashMapOf<String, ArrayList<String>>()
    var end_time: Long = 0

    fun removeFullSizeCart(id: Int, listener: BaseViewModelListener?) {
        productRepository.removeFullSizeCart(id, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, code: Int) {
                // Removes the item from the local cart store, writes the returned count back to
                // prefs, and the next line then mirrors prefs into cartCount.
                userRepository.prefs[PrefsKey.CART_COUNT] = CartItemStore.removeFullsize(userRepository.prefs, id.toString())
                cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                listener?.onComplete()
            }

            override fun onResponseError(message: String?, apiId: Int, code: Int) {
                listener?.onError(message)
            }
        })
    }

    fun getBlackHourDialog(source: String?, listener: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?) {
        userRepository.getBlackHourDialog(source
                ?: "", blackHourDialogCallback(listener))
    }

    fun removeCart(id: Int, view: View?, listener: BaseViewModelListener?) {
        userRepository.removeTrialFromCart(id, object : OnApiResponseListener<BaseResponse?> {
            override fun onResponseComplete(response: BaseResponse?, code: Int) {
                // Score and count are re-read from prefs rather than taken from the response; any
                // server message is shown through warn on the given view.
                userScore.value = prefs.getInt(PrefsKey.USER_SCORE)
                cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                response?.message?.let { warn(it, view) }
                listener?.onComplete()
            }

            override fun onResponseError(message: String?, apiId: Int, code: Int) {
                listener?.onError(message)
            }

        }, "trial collection")
    }

    fun getTrialFrontList(trialListPage: TrialList?, pageId: Int, filters: HashMap<String, ArrayList<String>>?, listener: BaseModelViewModelListener<ArrayList<Any>>?) {
        productRepository.getTrialFrontList(trialListPage, pageId.toString(), random_id, trialListPage?.search
                ?: "", null, null, filters, trialSortType.value, isFullSize.value, object : OnApiResponseListener<ResponseTrial> {
            override fun onResponseComplete(response: ResponseTrial?, code: Int) {
                try {
                    val content = response?.content_2

                    // The first response decides list or grid layout for the whole session.
                    if(isList.value == null){
                        isList.value = content?.grid_view
                    }

                    if(pageId == 0){
                        // Subcategory highlights are filled only once, even when page 0 is fetched
                        // again.
                        if(subCategoryList.value.isNullOrEmpty()){
                            subCategoryList.value = content?.subcat_highlights
                        }

                        random_id = content?.random_id

                        content?.sort_by?.let {
                            trialSortType.value = it.toInt()
                        }

                        content?.sort?.let {
                            if(it.isNotEmpty()){
                                trialSort = it
                            }
                        }

                        // Rebuilds filters and hasFilter from the raw JSON array in the response.
                        content?.filters?.let {
                            getAllFilters(it.asJsonArray)
                        }

                        content?.title?.let {
                            if (it.isNotEmpty()) {
                                title.value = it
                            }
                        }

                        subtitle.value = content?.subtitle

                        content?.logo_placeholder_color?.let {
                            brandColor.value = it
                        }

                        content?.icon?.let {
                            brandImage.value = it
                        }

                        // The store-visit event fires only when a filter map was passed and the
                        // page has a non-blank brand_id.
                        if (filters != null) {
                            if (!trialListPage?.brand_id.isNullOrBlank()) {
                                MoEngageEventLegacyWrapper.setUserAttribute("Last Viewed Trial Store", content?.title
                                        ?: "")
                                MoEngageEventLegacyWrapper.trialStoreVisit(trialListPage?.brand_id
                                        ?: "", content?.title ?: "")
                            }
                        }

                        totalCount.value = content?.total_count ?: 0

                        // Appends rather than replaces, so fetching page 0 again without reset()
                        // adds the same store content twice.
                        content?.storeContent?.let { trialfrontList.addAll(it) }
                    }


                    val adapterItems = arrayListOf<Any>()
                    if(!content?.products.isNullOrEmpty() && content != null){
                        content.products?.let { products ->
                            CartItemStore.getInstance(userRepository.prefs).run {
                                products.forEach { product ->
                                    getTrial("${product.id}")
                                    adapterItems.add(product)
                                }
                                try {
                                    // Store content is placed by priority, shifted by the items already loaded
                                    var ad = 0;
                                    trialfrontList.forEachIndexed { index, list ->
                                        if ((list.priority ?: 0) >= loadedList && products.size >= (list.priority ?: 0) - loadedList){
                                            adapterItems.add((list.priority ?: 0) + ad - loadedList, list)
                                            ad++
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.message?.let { it.loge() }
                                    e.printStackTrace()
                                }
                            }
                            // Only products advance the count; inserted store items do not.
                            loadedList += products.size
                        }
                    }

                    // On the first unfiltered page the list is published through trialProductList
                    // and the listener gets an empty list; filtered or later pages return their
                    // items through the listener instead.
                    if (pageId == 0 && filters == null) {
                        // The ad page type depends on whether the screen is in full-size mode.
                        val advertiseType = if(isFullSize.value == true) "UPSELLING_PRODUCT_PAGE" else "TRIAL_PRODUCT_PAGE"
                        if(trialListPage != null) loadAdList(trialListPage, advertiseType)
                        trialProductList.value = adapterItems
                        listener?.onComplete(arrayListOf())
                    } else {
                        listener?.onComplete(adapterItems)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onResponseError(message: String?, apiId: Int, code: Int) {
                listener?.onError(message)
            }
        })
    }

    /**
     * Expects each element to hold "type", "title" and a "data" array whose entries carry id,
     * name, count and colorCode, plus an optional nested "data" array of the same shape.
     */
    fun getAllFilters(filterJson: JsonArray) {
        filters.clear()

        filterJson.forEach { item ->
            val filter = arrayListOf<Filter>()
            item.asJsonObject.get("data").asJsonArray.forEach {
                val subFilter = arrayListOf<Filter>()
                if (it.asJsonObject.has("data")) {
                    it.asJsonObject.get("data").asJsonArray.forEach {
                        val subData = Filter(it.asJsonObject.jsonString("id"), it.asJsonObject.jsonString("name"), it.asJsonObject.jsonInt("count"), it.asJsonObject.jsonString("colorCode"))
                        subFilter.add(subData)
                    }
                }
                val filterData = Filter(it.asJsonObject.jsonString("id"), it.asJsonObject.jsonString("name"), it.asJsonObject.jsonInt("count"), it.asJsonObject.jsonString("colorCode"), subFilter)
                filter.add(filterData)
                // A group that has nested options gets an extra "sub" + lowercased title key in
                // defaultFilters.
                if (subFilter.isNotEmpty()) defaultFilters["sub${item.asJsonObject.jsonString("title").lowercase()}"] = arrayListOf()
            }
            val filterMenu = FilterMenu(item.asJsonObject.jsonInt("type"), item.asJsonObject.jsonString("title"), filter)
            filters.add(filterMenu)
            if (filter.isNotEmpty()) defaultFilters[item.asJsonObject.jsonString("title").lowercase()] = arrayListOf()
        }
        // true when at least one filter group was parsed, false for an empty array.
        hasFilter.value = filters.isNotEmpty()
    }

    private fun loadAdList(extra: TrialList, pageType: String) {
        userRepository.loadTrialAdvertise(extra, pageType, object : BaseModelViewModelListener<ArrayList<TrialFrontList>> {

            override fun onComplete(list: ArrayList<TrialFrontList>?) {
                // Works on a copy of the current list, so observers only see the result once at
                // the end.
                val mList = (trialProductList.value?: listOf()).toMutableList()

                list?.forEach { ad ->
                    // Insert the ad before the product at index `priority`, skip it if there are not enough products
                    var position = 0
                    var adjustProductPosition = 0
                    // Finds the ad's slot by counting TrialProductDetail items only. Example: in
                    // [P, P, S, P], priority 2 stops at index 3, right before the third product.
                    // Priority 3 runs off the end, gives -1 and is skipped. Ads inserted earlier
                    // that are product models count as products for later ads.
                    while (position < mList.size){
                        if( mList[position] is TrialProductDetail){
                            if((ad.priority ?: 0) <= adjustProductPosition) break
                            adjustProductPosition++
                        }
                        position++
                    }

                    val insertPosition = if (position < mList.size) position else -1
                    if (insertPosition >= 0) {
                        // Product ads are unwrapped to their TrialProductDetail so the adapter
                        // treats them like products, and the cast throws if data has another type;
                        // other ads are inserted whole.
                        if (ad.type == "TRIAL_PRODUCT_AD"){
                            val adModel = ad.data as TrialProductDetail
                            "$insertPosition... ${ad.priority}: ${ad.type} ${adModel.adId} ".loge()
                            mList.add(insertPosition, adModel)
                        } else {
                            "$insertPosition... ${ad.priority}: ${ad.type} ${ad.data} ".loge()
                            mList.add(insertPosition, ad)
                        }
                    }
                }
                // Publishes only when the merged list is non-empty.
                if(mList.isNotEmpty()) trialProductList.value = mList
            }

            override fun onError(message: String?) {
                message?.let { it.loge() }
            }
        })
    }

    fun setAdsImpression(data: JsonObject, eventName: String) {
        // Turns the JSON object into a map through a Gson TypeToken, then tags it with the event
        // name before sending it as apiData.
        val hashMap = gson.fromJson<HashMap<String, Any>>(data, object : TypeToken<HashMap<String, Any>>() {}.type)
        hashMap["eventName"] = eventName
        setAdsImpression(hashMap, null)
    }

    fun setAdsImpression(apiData: HashMap<String, Any>?, adData: HashMap<String, Any>?) {
        // Runs on the IO dispatcher; each non-null map is sent in turn, apiData first.
        viewModelScope.launch(Dispatchers.IO) {
            apiData?.let { userRepository.setAdsImpression(it) }
            adData?.let { userRepository.setAdsImpression(it) }
        }
    }

    /**
     * Must be called before fetching page 0 again, otherwise store items get offsets from earlier
     * pages and are added twice.
     */
    fun reset() {
        loadedList = 0
        trialfrontList.clear()
    }

    fun tryProduct(collectionId: Int, trialProduct: TrialProductDetail?, listener: BaseCodeJsonViewModelListener?) {
        // sku and price are passed through as null when no product is given.
        userRepository.tryProduct(collectionId, trialProduct?.sku, trialProduct?.price, tryProductCallback(listener))
    }

    fun addFullSize(productId: String, listener: BaseCodeViewModelListener?) {
        // On success the cart count is re-read from prefs and the caller gets an empty string
        // instead of the server message.
        productRepository.tryProduct(productId, 1, object : BaseCodeViewModelListener {
            override fun onComplete(message: String?) {
                cartCount.value = prefs.getInt(PrefsKey.CART_COUNT)
                listener?.onComplete("")
            }

            override fun onError(code: Int?, error: String?) {
                listener?.onError(code, error)
            }
        })
    }

    fun addRemoveWishList(collectionId: Int, tried: Boolean, listener: BaseViewModelListener?) {
        // Sends the opposite of tried, so the same call both adds to and removes from the
        // wishlist.
        productRepository.setWishList(collectionId, !tried, addRemoveWishListCallback(listener))
    }

    fun getUserPoints() {
        userRepository.getUserPoints(object : BaseModelViewModelListener<ResponseSmyttenPoints.Content> {
            override fun onComplete(response: ResponseSmyttenPoints.Content?) {
                response?.let {
                    // Points and timers are updated only outside full-size mode; userScore uses
                    // postValue while the timers are set directly.
                    if (isFullSize.value == false) {
                        userScore.postValue(prefs.getInt(PrefsKey.USER_SCORE))
                        trialHour?.value = it.trial_hour
                        accessPass?.value = it.access_pass_timer
                    }
                }
            }

            // Errors are ignored and the previous values stay.
            override fun onError(error: String?) {

            }
        })
    }

    fun getCategoryMenu(){
        productRepository.getCategoryMenu("list", object : OnApiResponseListener<ResponseShopFrontMenu>{
            override fun onResponseComplete(response: ResponseShopFrontMenu?, code: Int) {
                val dataFilter = response?.content_2?.run {
                    val data = arrayListOf<CircularViewCarousalElementsUiModel>()
                    forEach {
                        // Entries with a negative id are dropped, while a null id counts as 0 and
                        // is kept.
                        if((it.id ?: 0) > -1){
                            val menuList = CircularViewCarousalElementsUiModel(
                                    id = it.id ?: 0,
                                    label = it.name ?: "",
                                    image = it.icon ?: "",
                                    deeplink = it.deeplink ?: "")
                            data.add(menuList)
                        }
                    }
                    data
                }
                // A null response body leaves the current menu untouched.
                if (dataFilter != null) menuList.value = dataFilter
            }

            override fun onResponseError(message: String?, apiId: Int, code: Int) {
                message?.let { it.loge() }
            }

        })
    }
}
