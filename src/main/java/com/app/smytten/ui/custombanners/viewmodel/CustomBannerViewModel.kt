/*
 * Loads a paged feed of custom banner items from the product repository into a cached list of UI
 * models, which a state flow exposes as LiveData. loadData runs under a mutex so that page fetches
 * never overlap. Page 0 resets the cache and posts the banner response, and later pages add only
 * items whose id is not yet cached. invalidateCache rewinds paging and then reloads. The cart,
 * wishlist, ad impression and dialog calls pass straight to the shop repository on the IO
 * dispatcher.
 */
package com.app.smytten.ui.custombanners.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.State.Companion.publishData
import com.app.smytten.callbacks.State.Companion.publishError
import com.app.smytten.callbacks.State.Companion.publishLoading
import com.app.smytten.data.model.ResponseCustomBanner
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.extra.analytics
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Call
import java.lang.reflect.Type
import kotlin.random.Random

class CustomBannerViewModel(
    val productRepository: ProductRepository,
    private val repo: ShopHomeTabC.Repository,
    private val gson: Gson,

    ) : ViewModel() {

    /**
     * Set by each non-null page to whether it mapped to at least one item; invalidateCache sets it
     * back to true.
     */
    var hasNext = false
    private val apiList = arrayListOf<Call<*>>()
    private val loadMutex = Mutex()
    /**
     * Page index sent to getCustomBanner; it rises only after a page with a non-null data list, so
     * a failed load retries the same page.
     */
    var currentPageNumber = 0
    var bannerData = MutableLiveData<ResponseCustomBanner>()
        private set
    /**
     * Passed with the page number to getCustomBanner, so set it before calling loadData.
     */
    var id = ""
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            // After a 500 ms pause, re-emits a copy of the current cache as data without fetching
            // anything.
            delay(500)
            _uiModel.emit(publishData(cache.toList()))
        }
    }


    /**
     * Starts as a single Loader with a negative random position and hasNext true, so the first
     * emission shows only a loading row.
     */
    private var cache = listOf<IdAndVersionFiledMarker>(
        Loader(
            position = -Random.nextInt(),
            hasNext = true,
        )
    )

    private val _uiModel: MutableStateFlow<State<List<IdAndVersionFiledMarker>>> by lazy {
        MutableStateFlow(publishData(cache.toList()))
    }

    private val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel
    val uiState = uiModel.asLiveData(viewModelScope.coroutineContext)

    val uiAddToCartShop = repo.uiAddToCartShop.asLiveData(viewModelScope.coroutineContext)
    /**
     * Null when the repository has no blackHourDialog flow.
     */
    val blackHourPopup=repo.blackHourDialog?.asLiveData(viewModelScope.coroutineContext)

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only one load at a time reads and writes currentPageNumber and cache;
            // invalidateCache takes the same lock.
            loadMutex.withLock {
            runCatching {
                productRepository.getCustomBanner(
                    id,
                    currentPageNumber
                )
            }.onFailure {
                // Emits only the error; the cache and the page number stay as they were.
                _uiModel.emit(publishError(it))
            }.onSuccess { resWrapper ->
                if (resWrapper?.data?.data == null) {
                    // A missing data list drops the trailing Loader and leaves the page number
                    // unchanged.
                    cache = cache.filterNot { it is Loader }
                }
                resWrapper?.data?.data?.mapNotNull { elem ->
                    with(FeedViewNetworkModelMarker) {
                        mapNetworkModelToUiModel(elem)
                    }
                }?.let { newsFeed ->

                    hasNext = newsFeed.isNotEmpty()

                    // On the first page, the whole response goes to bannerData and the cache is
                    // cut back to a lone Loader, dropping earlier items.
                    if (currentPageNumber == 0) {
                        bannerData.postValue(resWrapper.data)
                        cache = listOf(
                            Loader(
                                position = -Random.nextInt(),
                                hasNext = true,
                            )
                        )
                    }
                    currentPageNumber++
                    val temp = cache.filterNot { it is Loader }.toMutableList()
                    // Append only posts whose id is not cached yet
                    val newFeedPosts = newsFeed.map { newPost ->
                        val existingPost = temp.firstOrNull { post -> newPost.id == post.id }
                        // For example, if the cache holds A and B and the page brings B and C, the
                        // result is A, B, C. A cached match with an empty id does not block the
                        // add.
                        if (existingPost?.id.isNullOrEmpty()) {
                            temp.add(newPost)
                        }
                    }
                    // The Loader is always re-added last with a fresh negative position.
                    temp.add(
                        Loader(
                            position = -Random.nextInt(),
                            hasNext = hasNext,
                        )
                    )

                    cache = temp
                }
                // Runs after both success paths, including a missing data list, and is followed by
                // a loading-false state after 500 ms.
                _uiModel.emit(publishData(cache))
                delay(500)
                _uiModel.emit(publishLoading(false))
            }
            }
        }
    }

    fun invalidateCache() {
        viewModelScope.launch(Dispatchers.IO) {
            loadMutex.withLock {
                currentPageNumber = 0
                hasNext = true
            }
            // Called after the lock is released; loadData starts its own coroutine, which takes
            // the lock again.
            loadData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Cancels each tracked call that has run and is not yet cancelled. Any exception goes
            // to analytics.
            apiList.forEach { obj ->
                if (obj?.isExecuted == true && obj.isCanceled == false) {
                    obj.cancel()
                }
            }
        } catch (e: Exception) {
            e.analytics()
        }
    }

    fun setAdsImpression(model: JsonObject?,event:String) {
        model?.let { model1 ->
            viewModelScope.launch(Dispatchers.IO) {
                // The TypeToken keeps the generic map type so that Gson can turn the JSON object
                // into a HashMap; eventName then replaces any key with the same name.
                val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                val map: HashMap<String, Any> = gson.fromJson(model1, type)
                map["eventName"] = event
                model?.let { repo.setAdsImpression(map) }
            }
        }
    }

    /**
     * Like the two methods below, this only forwards to the shop repository on the IO dispatcher;
     * any results arrive through the repository's flows.
     */
    fun addToCartShop(item: ShopProductElementUiModel, isInc: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addToCartShop(item, isInc)
        }
    }

    fun addToWishlistShop(item: ShopProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addToWishlistShop(item)
        }
    }

    fun getBlackHourDialog(productDetail:ShopProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBlackHourDialog(productDetail)
        }
    }
}
