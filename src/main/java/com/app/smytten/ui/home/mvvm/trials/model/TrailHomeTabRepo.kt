package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TrailHomeTabRepo(
    private val remote: TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource
) : TrailHomeTabC.Repository {

    private var currentPageNumber = 0
    private var isApiCalling = false
    private var hasNext = true
    private var cache: List<IdAndVersionFiledMarker> =
        listOf(Loader(pageNumber = currentPageNumber, showLoader = true))
    private var cacheSnackBar: List<IdAndVersionFiledMarker> = emptyList()

    private val _uiAdPopupModel by lazy {
        // The uiAdPopupModel initializer reads this delegate, so it is created during
        // construction, while cacheSnackBar is still empty.
        MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cacheSnackBar.toList()))
    }
    override val uiAdPopupModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiAdPopupModel

    private val _latestOrderStatus by lazy {
        MutableStateFlow<State<List<ResponseOrderStatusList.Content>>>(State.publishData(emptyList()))
    }
    private val _latestCartStatus by lazy {
        MutableStateFlow<State<ResponseCartStatus.Content>>(State.publishData(ResponseCartStatus.Content()))
    }
    private val _blackHourDialogFlow by lazy {
        MutableStateFlow<State<BlackFridayPopUpDetail.Content>>(State.publishData(BlackFridayPopUpDetail.Content()))
    }
    override val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content>> = _blackHourDialogFlow
    override val latestCartStatus: Flow<State<ResponseCartStatus.Content>> = _latestCartStatus
    override val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>> = _latestOrderStatus

    private var cacheAssets: List<IdAndVersionFiledMarker> = emptyList()
    private var timeStamp = -1L

    private val _uiModel by lazy {
        // Created during construction through uiModel, so the first value is the single page-0
        // loader in cache.
        MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cache.toList()))
    }
    override val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel

    private val _uiAddToCartShop by lazy {
        MutableStateFlow<State<BaseResponse>>(State.publishData(BaseResponse()))
    }
    override val uiAddToCartShop: Flow<State<BaseResponse>> = _uiAddToCartShop

    private val _uiActivatePass by lazy {
        MutableStateFlow<State<ResponseTrialActivatePass>>(State.publishData(ResponseTrialActivatePass()))
    }
    override val uiActivatePass: Flow<State<ResponseTrialActivatePass>> = _uiActivatePass

    override val stickyContentData: MutableStateFlow<List<CircularViewCarousalElementsUiModel>> =
        MutableStateFlow<List<CircularViewCarousalElementsUiModel>>(listOf())

    override val cacheStickyContent: List<CircularViewCarousalElementsUiModel>
        get() = local.getCacheStickyContent()

    override suspend fun getStickyContent() {
        // Skip the request when sticky content is already loaded
        if (stickyContentData.value.size >= 2) return


        // On failure nothing is emitted and the flow keeps its previous list, so the next call
        // requests again.
        runCatching { remote.getStickyContent() }
            .onSuccess {

                val menus =
                    it.map { stickyContentModel ->
                        CircularViewCarousalElementsUiModel(
                            id = stickyContentModel.id ?: 0,
                            heading = stickyContentModel.name ?: "",
                            icon = stickyContentModel.icon ?: "",
                            deepLink = stickyContentModel.deeplink ?: ""
                        )
                    }
                local.updateTrialCategoryList(menus)
                stickyContentData.emit(menus)
            }
    }

    override suspend fun addToCartShop(
        model: ShopProductElementUiModel,
        isAdd: Boolean
    ) {
        // An item with no SKU is looked up and sent with an empty SKU.
        val itemSku: String = model.sku ?: ""
        val stickyBarQty = local.getShopQty(itemSku).toInt()
        // If the stored quantity is 2, adding sends 3 and removing sends 1; no lower bound is
        // applied, so removing at 0 sends -1.
        val totalCount = if (isAdd) stickyBarQty + 1 else stickyBarQty - 1
        val body = HashMap<String, Any?>()
        body["item_id"] = model.id.toString()
        body["sku"] = model.sku ?: ""
        body["quantity"] = totalCount
        runCatching {
            remote.addOrUpdateShopCart(body)
        }.map {
            with(it) {
                handleSmyttenErrors(metaData)
                Pair(data, metaData)
            }
        }.onSuccess {
            // The local quantity changes only after the server call succeeds, so a failed call
            // leaves the stored count as it was.
            local.updateShopCart(itemSku, totalCount)
            val baseResponse = BaseResponse().apply {
                response = this.Response().apply {
                    error = 1
                    message = it.second.message.orEmpty()
                }
                content = it.first
                // This sets productCartQty on the caller's model object itself.
                data = model.apply { productCartQty = totalCount }
            }
            // Collectors that subscribe after the reset below get the empty BaseResponse, not this
            // result, because a StateFlow keeps only its latest value.
            _uiAddToCartShop.emit(State.publishData(baseResponse))
            // Reset the add-to-cart state shortly after publishing the result
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))

        }.onFailure {
            it.message?.loge()
            _uiAddToCartShop.emit(State.publishError(it))
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }
    }

}
