/*
 * Fetches the trial section's feed, menus, ads, cart, wish-list and share data from the backend
 * through baseApi and hands each reply back as a value or a thrown error. Each method runs its
 * request inside runCatching, and most pass the response metadata to handleSmyttenErrors, which
 * may throw, before picking out the result. Failures are then routed through handleError or only
 * logged, and getOrThrow rethrows whatever failure remains. Results either keep the metadata in a
 * rebuilt ResponseWrapper or unwrap res.data with !!. The fields are read-only and calls do not
 * depend on one another's order.
 */
package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.handleError
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.smyttenexceptions.AlreadyFullSizeCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySameFamilyCartDialogException
import com.app.smytten.data.network.wrappers.ResponseMeta
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.HashMap
import javax.inject.Inject

class TrailHomeTabRemoteDataSource @Inject constructor(
    private val gson: Gson,
    private val baseApi: BaseApi,
    private val userApi: UserApi,
    private val remoteConfig: RemoteConfigWrapper
) : TrailHomeTabC.RemoteDataSource {

    /**
     * Requests one page of the trial feed: page is sent as start, pageSize as swap_id and the
     * cursor as timestamp, so a cursor of 1500 goes out unchanged as timestamp 1500.
     */
    override suspend fun getDataSet(
        page: Int,
        pageSize: Int,
        cursor: Long
    ): ResponseWrapper<List<FeedViewNetworkModelMarker>> {
        // A cursor of -1 means no position yet, so the feed starts at 0
        val skipIndexMarker = if (cursor == -1L) 0L else cursor
        // A failure from the request or from handleSmyttenErrors reaches handleError, and if that
        // returns, getOrThrow rethrows the same failure to the caller.
        return runCatching {
            baseApi.getTrialFeed(
                timestamp = skipIndexMarker,
                swap_id = pageSize,
                start = page
            )
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            // The wrapper is always tagged DATA whatever type the server sent; only the message
            // and timestamp are carried over.
            val meta = ResponseMeta(
                type = ResponseMetaType.DATA,
                message = res.metaData.message,
                timestamp = res.metaData.timestamp
            )
            ResponseWrapper(metaData = meta, data = res.data)
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun getStickyContent(): List<ResponseTrialFrontCategoryMenu> {
        return runCatching {
            baseApi.getCategoryMenu()
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            // A null body throws a NullPointerException inside map, so it also goes through
            // handleError before being rethrown.
            res.data!!
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    /**
     * The ad slot is fixed to the trial home page and android, and adPosition is sent as the
     * userId parameter.
     */
    override suspend fun getAdContent(adPosition: String): ResponseWrapper<List<FeedViewNetworkModelMarker>> {
        return runCatching {
            baseApi.getTrialAdContent(
                page = "TRIAL_HOME_PAGE",
                userId = adPosition,
                platform = "android"
            )
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            val meta = ResponseMeta(
                type = ResponseMetaType.DATA,
                message = res.metaData.message,
                timestamp = res.metaData.timestamp
            )
            ResponseWrapper(metaData = meta, data = res.data)
        }.onFailure {
            // Failures here are only logged, not passed to handleError, before getOrThrow rethrows
            // them.
            it.message?.let { message -> loge(message) }
        }.getOrThrow()
    }

    override suspend fun getLatestOrderStatus(
        filter: Boolean?
    ): List<ResponseOrderStatusList.Content> {
        // onFailure comes before map, so it sees only failures of the request itself; errors from
        // handleSmyttenErrors or the !! in map skip handleError and are rethrown directly by
        // getOrThrow.
        return runCatching {
            baseApi.getLatestOrderStatus(
                chatVerified = filter, type = "trial"
            )
        }.onFailure {
            handleError(it)
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            res.data!!
        }.getOrThrow()
    }

    override suspend fun addOrUpdateShopCart(
        map: HashMap<String, Any>
    ): ResponseWrapper<JsonElement> {
        return runCatching {
            baseApi.updateShopCart(params = map)
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            // Unlike the feed and ad calls, this metadata carries no timestamp.
            val meta = ResponseMeta(
                type = ResponseMetaType.DATA,
                message = res.metaData.message
            )
            ResponseWrapper(metaData = meta, data = res.data)
        }.onFailure {
            // Both logged and passed to handleError, then rethrown.
            it.message?.let { message -> loge(message) }
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun getLatestCartStatus(): ResponseCartStatus.Content {
        return runCatching {
            baseApi.getLatestCartStatus(type = "trial")
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            res.data!!
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun setAdsImpression(
        map: HashMap<String, Any>
    ): ResponseWrapper<JsonElement> {
        // The server's wrapper is returned as is, with no handleSmyttenErrors check, so an error
        // reported only in the metadata reaches the caller as a normal result.
        return runCatching {
            baseApi.setAdsImpression(params = map)
        }.onFailure {
            it.message?.let { message -> loge(message) }
        }.getOrThrow()
    }

    override suspend fun submitPoll(
        requestSurvey: RequestSurvey
    ): ResponseWrapper<JsonElement> {
        return runCatching {
            // Same handling as setAdsImpression: no metadata check, and failures are logged and
            // rethrown.
            baseApi.submitPoll(requestSurvey)
        }.onFailure {
            it.message?.let { message -> loge(message) }
        }.getOrThrow()
    }

    override suspend fun activatePass(activate: Boolean): ResponseTrialActivatePass {
        return runCatching {
            baseApi.activatePass(activate)
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            res.data!!
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun getBlackHourDialog(
        model: TrialProductElementUiModel
    ): BlackFridayPopUpDetail.Content {
        return runCatching {
            baseApi.getBlackHourDialog(model.productId)
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            res.data!!
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    /**
     * Returns the server's message, or an empty string when it is null.
     */
    override suspend fun toggleWishListItem(
        model: TrialProductElementUiModel
    ): String {
        return runCatching {
            val postData = HashMap<String, String>()
            postData["item_id"] = model.productId
            // Sends the opposite of the current state, so an item already in the wish list (true)
            // is sent as "false" and removed.
            postData["is_favorite"] = model.isAddedToWishList.not().toString()
            baseApi.toggleWishListItem(postData)
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            res.metaData.message.orEmpty()
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun getShareLink(
        shareId: String
    ): Pair<TrialShareCardDetailDataNetworkModel, String> {
        return runCatching {
            baseApi.getShareLink()
        }.map { res ->
            res.metaData.handleSmyttenErrors()
            // Both the body and the message are required; either being null throws inside map and
            // is rethrown after handleError.
            Pair(res.data!!, res.metaData.message!!)
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun addToCartUpselling(
        detail: ResponseProductDetail?
    ): Triple<ResponseAddToCartTrial.Content, String, ResponseMetaType> {
        return runCatching {
            loge(this)
            val cartMap = HashMap<String, Any>()
            cartMap["up_selling"] = true
            // A null detail sends the text "null" as the id, because toString on a null receiver
            // yields that string.
            baseApi.addToCartUpselling(detail?.id.toString(), cartMap)
        }.map { res ->
            // Re-thrown with the conflicting item so the caller can show it
            try {
                res.metaData.handleSmyttenErrors()
            } catch (e: AlreadyFullSizeCartDialogException) {
                throw AlreadyFullSizeCartDialogException(res.data?.item)
            } catch (e: AlreadySameFamilyCartDialogException) {
                throw AlreadySameFamilyCartDialogException(res.data?.item)
            }
            // Returns the server's own metadata type rather than forcing DATA, with a null message
            // turned into an empty string.
            Triple(res.data!!, res.metaData.message.orEmpty(), res.metaData.type)
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    /**
     * Same conflict handling as addToCartUpselling, but only the product id is sent, without the
     * up_selling flag.
     */
    override suspend fun addToCart(
        model: TrialProductElementUiModel
    ): Triple<ResponseAddToCartTrial.Content, String, ResponseMetaType> {
        return runCatching {
            baseApi.addToCart(model.productId)
        }.map { res ->
            // Re-thrown with the conflicting item so the caller can show it
            try {
                res.metaData.handleSmyttenErrors()
            } catch (e: AlreadyFullSizeCartDialogException) {
                throw AlreadyFullSizeCartDialogException(res.data?.item)
            } catch (e: AlreadySameFamilyCartDialogException) {
                throw AlreadySameFamilyCartDialogException(res.data?.item)
            }
            Triple(res.data!!, res.metaData.message.orEmpty(), res.metaData.type)
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    override suspend fun removeFromCart(
        model: TrialProductElementUiModel
    ): Pair<ResponseAddToCartTrial.Content, String> {
        return runCatching {
            baseApi.removeFromCart(model.productId)
        }.map { resp ->
            resp.metaData.handleSmyttenErrors()
            // Unlike the add methods, a missing message here is not defaulted and throws.
            Pair(resp.data!!, resp.metaData.message!!)
        }.onFailure {
            handleError(it)
        }.getOrThrow()
    }

    companion object
}
