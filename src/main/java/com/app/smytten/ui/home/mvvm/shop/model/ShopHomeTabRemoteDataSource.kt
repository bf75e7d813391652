package com.app.smytten.ui.home.mvvm.shop.model

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderMenu
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Network side of the shop home tab. Calls answered in a ResponseWrapper are handed on as they
 * come, because ShopHomeTabRepo checks their meta itself; the calls that answer bare content
 * check the meta here, as TrailHomeTabRemoteDataSource does.
 */
class ShopHomeTabRemoteDataSource(
    private val gson: Gson,
    private val baseApi: BaseApi,
    private val userApi: UserApi,
    private val remoteConfig: RemoteConfigWrapper
) : ShopHomeTabC.RemoteDataSource {

    /** Unwraps a bare-content answer; failures go through handleError before they are rethrown. */
    private suspend fun <T> content(call: suspend () -> ResponseWrapper<T>): T =
        runCatching { call() }
            .map { it.metaData.handleSmyttenErrors(); it.data!! }
            .onFailure { handleError(it) }
            .getOrThrow()

    override suspend fun getDataSet(menuId: String, page: Int) = baseApi.shopFront(menuId, page)

    override suspend fun getLatestCartStatus(): ResponseCartStatus.Content =
        content { baseApi.getLatestCartStatus(type = "shop") }

    override suspend fun getAdContent(menuId: String, userId: String) =
        baseApi.getShopAdContent(page = "SHOP_HOME_PAGE", userId = userId, sourceId = menuId, platform = "android")

    /** The menu is per gender, which the repo passes as the page name. */
    override suspend fun getStickyContent(pageName: String): ResponseWrapper<List<ShopHeaderMenu>> =
        baseApi.shopFrontMenu(pageName)

    override suspend fun shopProductByCategory(params: HashMap<String, Any>): ResponseWrapper<ResponseShopProduct.Content> =
        baseApi.shopProductByCategory(params)

    override suspend fun addToWishlistShop(data: HashMap<String, Any>): ResponseWrapper<JsonElement> =
        baseApi.addToWishlistShop(data)

    override suspend fun addOrUpdateShopCart(data: HashMap<String, Any>): ResponseWrapper<JsonElement> =
        baseApi.addOrUpdateShopCart(data)

    /** The link is the user's own invite link; the server's message comes with it. */
    override suspend fun getShareLink(shareUrl: String?): Pair<TrialShareCardDetailDataNetworkModel?, String> =
        runCatching { userApi.getShareLink() }
            .map { it.metaData.handleSmyttenErrors(); Pair(it.data, it.metaData.message.orEmpty()) }
            .onFailure { handleError(it) }
            .getOrThrow()

    override suspend fun shopElementChooseVariant(productId: String): ResponseWrapper<ResponseProductDetail> =
        baseApi.shopElementChooseVariant(productId)

    override suspend fun submitPoll(params: RequestSurvey): ResponseWrapper<JsonElement> = baseApi.submitPoll(params)

    override suspend fun setAdsImpression(params: HashMap<String, Any>): ResponseWrapper<JsonElement> =
        baseApi.setAdsImpression(params)

    /** No orders is an empty strip, not an error. */
    override suspend fun getLatestOrderStatus(showLastOrder: Boolean?): List<ResponseOrderStatusList.Content> =
        runCatching { baseApi.getLatestOrderStatus(chatVerified = showLastOrder, type = "shop") }
            .map { it.metaData.handleSmyttenErrors(); it.data.orEmpty() }
            .onFailure { handleError(it) }
            .getOrThrow()

    override suspend fun getBlackFridayProgress(): BlackHourProgressModel.Content =
        content { baseApi.getBlackFridayProgress() }

    override suspend fun getBlackHourDialog(id: String): BlackFridayPopUpDetail.Content =
        content { baseApi.getShopBlackHourDialog(id) }
}
