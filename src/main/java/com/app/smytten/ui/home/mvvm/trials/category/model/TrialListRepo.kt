package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repository of the trial product list: pages of products for one filter request, the category
 * carousel, sub-category chips and the cart and wishlist actions on a row. Like the home tabs'
 * repositories it keeps the list in [cache] and republishes a changed copy after every action,
 * with the row being changed marked inProgress while its request runs.
 */
class TrialListRepo(
    private val remote: TrialListTabC.RemoteDataSource,
    private val local: TrialListTabC.LocalDataSource
) : TrialListTabC.Repository {

    private var currentPage = 0
    private var hasNext = true
    private var isApiCalling = false
    /** Numbers each page's loader row, so a reloaded first page brings a new row that asks again. */
    private var loads = 0
    private var lastParams: HashMap<String, Any> = HashMap()
    private var cache: List<IdAndVersionFiledMarker?> = emptyList()

    private val _uiModel = MutableStateFlow<State<MutableList<IdAndVersionFiledMarker?>>>(State.loading())
    override val uiModel: Flow<State<MutableList<IdAndVersionFiledMarker?>>> = _uiModel
    private val _uiAdPopupModel = MutableStateFlow<State<MutableList<IdAndVersionFiledMarker?>>>(State.publishData(mutableListOf()))
    override val uiAdPopupModel: Flow<State<MutableList<IdAndVersionFiledMarker?>>> = _uiAdPopupModel
    override val subCategoryList = MutableStateFlow<State<MutableList<ResponseTrial.IdNameModel?>?>>(State.publishData(null))
    private val _blackHourDialog = TrialListRepoBlackHourDialogFlow()
    override val blackHourDialog = _blackHourDialog
    private val _uiAddToCartShop = TrialListRepoUiAddToCartShop()
    override val uiAddToCartShop = _uiAddToCartShop
    private val _uiActivatePass = TrialListRepoUiActivatePass()
    override val uiActivatePass = _uiActivatePass
    private val _menuList = TrialListRepoMenuList()
    override val menuList = _menuList
    private val _userPoints = TrialListRepoUserPoints()
    override val firstPage = MutableStateFlow<ResponseTrial.Contents?>(null)

    /** A new request (other filters or sort) starts again at page 0; the same one pages on. */
    override suspend fun loadContent(params: HashMap<String, Any>) {
        if (params != lastParams) {
            lastParams = params
            currentPage = 0
            hasNext = true
        }
        if (isApiCalling || !hasNext) return
        isApiCalling = true
        runCatching {
            remote.getDataSet(currentPage, 0, 0L, HashMap(params).apply { put("page", currentPage) })
        }.also {
            // The request changed while this page was loading: its results are dropped and the new one starts.
            if (params != lastParams) { isApiCalling = false; return loadContent(lastParams) }
        }.onSuccess { response ->
            val content = response.data
            if (currentPage == 0) {
                firstPage.value = content
                content?.subcat_highlights?.let { subCategoryList.value = State.publishData(it.toMutableList<ResponseTrial.IdNameModel?>()) }
            }
            val cartIds = local.getTrialCartItemId().orEmpty()
            val rows = content?.productModel.orEmpty().mapIndexed { index, product ->
                val status = if (product.productId in cartIds) TrialOrderStatus.CART.name else product.status
                TrialProductElementUiModel(product, "trial_list", content?.title.orEmpty(), status, index)
            }
            hasNext = rows.isNotEmpty()
            val list = (if (currentPage == 0) emptyList() else cache.filter { it !is Loader }).toMutableList()
            list.addAll(rows)
            if (hasNext) list.add(Loader(id = "loader_${++loads}", hasNext = true))
            currentPage++
            cache = list
            // Cleared before the list is published: its loader row asks for the next page at once.
            isApiCalling = false
            _uiModel.value = State.publishData(list.toMutableList())
        }.onFailure { isApiCalling = false; _uiModel.value = State.publishError(it) }
    }

    /**
     * As the shop tab's repository does: the list starts again as one loader row, which asks for
     * the first page (LOAD_MORE) with the screen's request as it now stands.
     */
    override suspend fun invalidateCache() {
        currentPage = 0
        hasNext = true
        cache = listOf(Loader(id = "loader_${++loads}", hasNext = true))
        _uiModel.value = State.publishData(cache.toMutableList())
    }

    override suspend fun getCache() {
        _uiModel.value = State.publishData(cache.toMutableList())
    }

    override suspend fun getCategoryMenu() {
        runCatching { remote.getCategoryMenu() }.onSuccess { (menu, _) ->
            _menuList.value = State.publishData(menu.content_2.orEmpty().map {
                CircularViewCarousalElementsUiModel(it.id ?: 0, it.name.orEmpty(), it.icon.orEmpty(), it.deeplink.orEmpty())
            })
        }
    }

    override suspend fun getUserPoints() {
        runCatching { remote.getUserPoints() }.onSuccess {
            local.updateUserPoints(it)
            _userPoints.value = State.publishData(it)
        }
    }

    /** Replaces the row of [product] with [change] applied; other rows keep their instances. */
    private fun update(product: TrialProductElementUiModel, change: (TrialProductElementUiModel) -> TrialProductElementUiModel) {
        cache = cache.map { if (it is TrialProductElementUiModel && it.productId == product.productId) change(it) else it }
        _uiModel.value = State.publishData(cache.toMutableList())
    }

    override suspend fun toggleWishListItem(productData: TrialProductElementUiModel) {
        update(productData) { it.copy(inProgress = true) }
        runCatching { remote.toggleWishListItem(productData) }
            .onSuccess { update(productData) { it.copy(inProgress = false, isAddedToWishList = !productData.isAddedToWishList) } }
            .onFailure {
                update(productData) { it.copy(inProgress = false) }
                _uiModel.value = State.publishError(it)
            }
    }

    override suspend fun addToCart(productData: TrialProductElementUiModel) =
        cartChange(productData, true) { remote.addToCart(productData).let { Pair(it.first?.score, it.second) } }

    override suspend fun addToCartUpselling(productData: TrialProductElementUiModel) =
        cartChange(productData, true) { remote.addToCartUpselling(productData).let { Pair(it.first?.score, it.second) } }

    override suspend fun removeFromCart(productData: TrialProductElementUiModel) =
        cartChange(productData, false) { remote.removeFromCart(productData).let { Pair(it.first.score, it.second) } }

    /**
     * The shared path of the cart actions: on success the local cart and score follow the server,
     * the server's message shows as a snack bar and the row's status becomes CART or clears.
     */
    private suspend fun cartChange(product: TrialProductElementUiModel, add: Boolean, call: suspend () -> Pair<Int?, String>) {
        update(product) { it.copy(inProgress = true) }
        runCatching { call() }.onSuccess { (score, message) ->
            local.updateCartCountAndSetScore(score)
            local.updateTrialCartItems(product.productId, add)
            _uiModel.value = State.publishError(ShowSnackBarErrorException(message, ShowSnackBarErrorException.SnackBarDuration.SHORT))
            _uiModel.value = State.publishError(AddToCartInFoException(if (add) "add" else "remove"))
            val status = if (add) TrialOrderStatus.CART.name else ""
            update(product) { it.copy(inProgress = false, status = status, trialStatus = status) }
        }.onFailure {
            update(product) { it.copy(inProgress = false) }
            _uiModel.value = State.publishError(it)
        }
    }

    override suspend fun getBlackHourDialog(productData: TrialProductElementUiModel) {
        runCatching { remote.getBlackHourDialog(productData) }
            .onSuccess { _blackHourDialog.value = State.publishData(it) }
            .onFailure { _uiModel.value = State.publishError(it) }
    }

    /** Impression failures are dropped. */
    override suspend fun setAdsImpression(data: JsonObject, type: String) {
        runCatching { remote.setAdsImpression(data, type) }
    }

    override suspend fun activatePass(activate: Boolean, enableTrace: Boolean) {
        runCatching { remote.activatePass(activate) }
            .onSuccess { _uiActivatePass.value = State.publishData(it) }
            .onFailure { _uiActivatePass.value = State.publishError(it) }
    }
}
