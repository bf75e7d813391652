/*
 * Runs the paged redeem catalogue. loadContent builds each request from the sub-category, filters
 * and sort held in the fields, merges the page into cache and publishes the list through a
 * StateFlow that the screen reads as LiveData. Page 0 also refreshes the sub-categories, filters,
 * sort options and title. invalidateCache restarts paging from page 0. invalidateCacheStatus and
 * referralCartUpdate only re-derive CART statuses from RewardRedeemCatalogFragment.selectedList, a
 * list shared with the fragment.
 */
package com.app.smytten.ui.smyttenbucks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * The redeem catalogue (RewardRedeemCatalogFragment, activity-scoped): one paged product list for
 * the chosen sub-category, filters and sort, and referral-cart changes. A product in
 * RewardRedeemCatalogFragment.selectedList shows as CART, as on the other reward lists.
 */
class SmyttenReferralRedeemViewModel(
    val userRepository: UserRepository,
    private val productRepository: ProductRepository
) : BaseViewModel(userRepository) {

    /**
     * The page asked for next. It rises only after a page succeeds, so a failed page is asked for
     * again; 0 means the next answer replaces the list.
     */
    var currentPageNumber = 0
    var hasNext = true
    var subcategoryId: Int? = null
    var subcategoryName: String? = null
    /**
     * Sent as the request's filters entry; null leaves the key out.
     */
    var selectedFilter: HashMap<String, ArrayList<String>>? = null
    var filters = ArrayList<FilterMenu>()
    var defaultFilters = HashMap<String, ArrayList<String>>()
    var shopSort: List<ResponseTrial.Sort>? = null
    /**
     * Its value goes out as sort_by; while it is unset, no sort is requested.
     */
    val sortType = MutableLiveData<Int>()
    val isFilter = MutableLiveData(false)
    val hasFilter = MutableLiveData(false)
    val header_title = MutableLiveData<String>()
    val subCategoryList = MutableLiveData<List<ResponseTrial.IdNameModel>?>()

    /**
     * Starts as a lone Loader row, shown until page 0 arrives; only this class replaces it.
     */
    var cache: List<IdAndVersionFiledMarker> = listOf(Loader(hasNext = true))
        private set
    private val _uiModel = MutableStateFlow(State.publishData(cache))
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> = _uiModel.asLiveData(viewModelScope.coroutineContext)

    /**
     * Cart state comes from selectedList, not from the server. Product 12 in selectedList shows
     * CART. A product the server calls CART but that is missing from selectedList gets an empty
     * status. Anything else keeps the server's status.
     */
    private fun statusOf(productId: String, status: String?): String? =
        if (RewardRedeemCatalogFragment.selectedList.contains(productId.parseInt())) TrialOrderStatus.CART.name
        else if (status == TrialOrderStatus.CART.name) "" else status

    /**
     * Loads the next page; page 0 replaces the list. A trailing Loader asks for more while hasNext;
     * each gets a fresh version, as RewardProductListViewModel does, so the list binds it again.
     * One load at a time: a loader bound while a page loads asks for nothing, and a reload drops
     * the page still on its way (its answer belongs to the old filter or sort).
     */
    fun loadContent() {
        if (loading?.isActive == true) return
        loading = viewModelScope.launch {
            runCatching {
                // With currentPageNumber 2 the body starts as {page: {page_id: "2"}}; the optional
                // keys below join only when they are set.
                val options = hashMapOf<String, Any>("page" to hashMapOf("page_id" to currentPageNumber.toString()))
                subcategoryId?.let { options["subcategory_id"] = it }
                subcategoryName?.let { options["subcategory_name"] = it }
                selectedFilter?.let { options["filters"] = it }
                sortType.value?.let { options["sort_by"] = it }
                withContext(Dispatchers.IO) { productRepository.getRewardProductList(options) }
            }.also { if (!isActive) return@launch }.onSuccess {
                val content = it.data
                // Header data, filters and sort are taken from page 0 only; later pages leave them
                // as they are.
                if (currentPageNumber == 0) {
                    content?.sub_category?.let { list -> subCategoryList.postValue(list) }
                    content?.filters?.let { list -> filters = ArrayList(list) }
                    content?.sort?.let { list -> shopSort = list }
                    content?.title?.let { title -> header_title.postValue(title) }
                }
                val items = content?.items.orEmpty().map { item ->
                    RewardProductItemUiModel(item, "1", "name", statusOf(item.productId, item.status))
                }
                hasNext = items.isNotEmpty()
                // Later pages start from the shown list without its Loader, so the new trailing
                // Loader is the only one.
                val list = if (currentPageNumber == 0) mutableListOf() else cache.filter { c -> c !is Loader }.toMutableList()
                // Items are deduplicated by id: an item already shown from an earlier page is
                // skipped.
                items.forEach { item -> if (list.none { c -> c.id == item.id }) list.add(item) }
                // A negative random version makes this Loader differ from the one it replaces.
                if (hasNext) list.add(Loader(version = -Random.nextInt(), hasNext = true))
                currentPageNumber++
                cache = list
                _uiModel.emit(State.publishData(cache))
            }.onFailure {
                _uiModel.emit(State.publishError(it))
            }
        }
    }

    private var loading: Job? = null

    /**
     * The job is cancelled first because loadContent refuses to start while that job is still
     * active. The old list stays on screen until page 0 replaces it.
     */
    fun invalidateCache() {
        loading?.cancel()
        currentPageNumber = 0
        hasNext = true
        loadContent()
    }

    /** Re-derives each product's CART status from selectedList, e.g. after the cart changed elsewhere. */
    fun invalidateCacheStatus() {
        viewModelScope.launch {
            cache = cache.map {
                if (it is RewardProductItemUiModel) {
                    val status = statusOf(it.productId, it.status)
                    // Only items whose status changed are copied; the rest keep their instances.
                    if (status != it.trialStatus) it.copy(trialStatus = status) else it
                } else it
            }
            _uiModel.emit(State.publishData(cache))
        }
    }

    fun referralCartUpdate(parentCollectionID: String, productId: String, isAdd: Boolean) {
        viewModelScope.launch {
            runCatching {
                userRepository.referralCartUpdate(productId, isAdd)
            }.onSuccess {
                // The server's item_ids replace selectedList wholesale; null data leaves it empty.
                RewardRedeemCatalogFragment.selectedList.clear()
                RewardRedeemCatalogFragment.selectedList.addAll(it.data?.item_ids ?: listOf())
                prefs.set(PrefsKey.REFERRAL_CART_COUNT, it.data?.cart_item_count ?: 0)
                // The confirmation travels as a ShowSnackBarErrorException through the error
                // state, so it reaches the screen as a short snackbar message.
                _uiModel.emit(
                    State.publishError(
                        ShowSnackBarErrorException(
                            if (isAdd) "Product added to cart" else "Product removed from cart",
                            ShowSnackBarErrorException.SnackBarDuration.SHORT
                        )
                    )
                )
                // Statuses are re-derived only after selectedList holds the server's answer.
                invalidateCacheStatus()
            }.onFailure {
                _uiModel.emit(State.publishError(it))
            }
        }
    }
}
