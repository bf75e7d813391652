package com.app.smytten.ui.luxe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One view model for the three luxe screens (home feed, all brands, one collection). Each screen
 * has its own instance, so one paged [cache] serves whichever list the screen loads; it always
 * ends with a Loader row while more pages may follow, which sends LOAD_MORE when shown.
 */
class LuxeViewModel(
    val shopRepository: ShopRepository,
    val productRepository: ProductRepository,
    val userRepository: UserRepository,
) : BaseViewModel(shopRepository) {

    private var currentPageNumber = 0
    private var cache: List<IdAndVersionFiledMarker> = listOf(Loader(hasNext = true))
    private val _uiModel by lazy { MutableStateFlow(State.publishData(cache.toList())) }
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> by lazy {
        _uiModel.asLiveData(viewModelScope.coroutineContext)
    }

    val cartCount = MutableLiveData(0)
    val errorToast = MutableLiveData<String?>()
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    /** The badge count is the one kept in prefs by the luxe cart. */
    fun getLuxeCartCount() {
        cartCount.postValue(prefs.getInt(PrefsKey.LUXE_CART_COUNT))
    }

    /** Re-emits a copy of the cache after 500 ms, as the other feed view models do after an error. */
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            delay(500)
            _uiModel.emit(State.publishData(cache.toList()))
        }
    }

    fun loadData() = loadPage {
        val cartItem = CartItemStore.getInstance(prefs)
        productRepository.getDataSet(currentPageNumber).data.orEmpty().mapNotNull {
            FeedViewNetworkModelMarker.mapNetworkModelToUiModel(it, null, cartItem, screenName = "luxe")
        }
    }

    fun invalidateCache() = restart { loadData() }

    fun loadBrandList() = loadPage {
        userRepository.getLuxeBrandList(currentPageNumber).data.orEmpty().map { LuxeBrandListUiModel(it) }
    }

    fun invalidateBrandCache() = restart { loadBrandList() }

    /**
     * [map] holds the launch arguments of LuxeCollectionActivity (brand_id, brand_name, id); the
     * repository pages by brand, and the collection title comes with the first page.
     */
    fun loadCollectionList(map: HashMap<String, Any>) = loadPage {
        val brandName = map["brand_name"]?.toString()?.takeIf { it.isNotEmpty() }
        val contents = productRepository.loadMoreLuxeProducts(
            currentPageNumber,
            map["brand_id"]?.toString()?.toIntOrNull(),
            brandName
        ).data
        (contents?.title ?: brandName)?.let { _title.postValue(it) }
        val parentId = map["id"]?.toString().orEmpty()
        contents?.productModel.orEmpty().mapIndexed { index, product ->
            TrialProductElementUiModel(product, parentId, contents?.title.orEmpty(), null, index)
        }
    }

    fun invalidateCollectionCache(map: HashMap<String, Any>) = restart { loadCollectionList(map) }

    /**
     * A successful add raises the stored luxe cart count by one; any message (or failure text)
     * goes to [errorToast], which also hides the screen's loader.
     */
    fun addToCart(productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { userRepository.addLuxeToCart(productId) }
                .onSuccess {
                    val count = prefs.getInt(PrefsKey.LUXE_CART_COUNT) + 1
                    prefs.set(PrefsKey.LUXE_CART_COUNT, count)
                    cartCount.postValue(count)
                    errorToast.postValue(it.metaData.message.orEmpty())
                }
                .onFailure { errorToast.postValue(it.message.orEmpty()) }
        }
    }

    private fun restart(load: () -> Unit) {
        currentPageNumber = 0
        cache = listOf(Loader(hasNext = true))
        load()
    }

    /**
     * Fetches the current page and appends its rows (an id already listed is skipped). An empty
     * page ends paging: the Loader row is then left out.
     */
    private fun loadPage(fetch: suspend () -> List<IdAndVersionFiledMarker>) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { fetch() }
                .onSuccess { page ->
                    val rows = cache.filter { it !is Loader }.toMutableList()
                    page.forEach { item -> if (rows.none { it.id == item.id }) rows.add(item) }
                    if (page.isNotEmpty()) rows.add(Loader(id = "-299$currentPageNumber", hasNext = true))
                    currentPageNumber++
                    cache = rows
                    _uiModel.emit(State.publishData(cache.toList()))
                }
                .onFailure { _uiModel.emit(State.publishError(it)) }
        }
    }
}
