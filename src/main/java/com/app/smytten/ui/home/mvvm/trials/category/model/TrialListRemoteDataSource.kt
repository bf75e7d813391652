/*
 * Wraps the trial list screen's remote calls, one BaseApi endpoint per method. Each method makes
 * its call inside a try block; on any Throwable it runs handleError and rethrows the same
 * exception. It then passes the response metadata to handleSmyttenErrors and unwraps the payload.
 * Depending on the method, the result is a ResponseWrapper, a bare content object, or a Pair or
 * Triple carrying the server message. Methods share only the injected dependencies, so they can be
 * called in any order.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseTrial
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
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TrialListRemoteDataSource(
    private val gson: Gson,
    private val baseApi: BaseApi,
    private val userApi: UserApi,
    private val remoteConfig: RemoteConfigWrapper
) : TrialListTabC.RemoteDataSource {

    companion object {}

    /**
     * Sends filterMap as-is to getTrialProductList. The payload may be null and is passed through
     * unchanged. The meta type is always set to DATA and carries the server's message and
     * timestamp.
     */
    override suspend fun getDataSet(
        pageNo: Int,
        adPosition: Int,
        loadingTime: Long,
        filterMap: HashMap<String, Any>
    ): ResponseWrapper<ResponseTrial.Contents> {
        val response = try {
            baseApi.getTrialProductList(filterMap)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        val responseBody: ResponseTrial.Contents? = response.data

        return ResponseWrapper(
            ResponseMeta(ResponseMetaType.DATA, response.metaData.message, response.metaData.timestamp),
            responseBody
        )
    }

    /**
     * Fetches the ad feed content shown on the trial product page.
     */
    override suspend fun getAdContent(feedType: String): ResponseWrapper<List<FeedViewNetworkModelMarker>?> {
        val response = try {
            // The page key and the platform are fixed strings, so only feedType changes between
            // calls.
            baseApi.getTrialAdContent(
                "TRIAL_PRODUCT_PAGE",
                feedType,
                "android"
            )
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        val responseBody: List<FeedViewNetworkModelMarker>? = response.data

        return ResponseWrapper(
            ResponseMeta(ResponseMetaType.DATA, response.metaData.message, response.metaData.timestamp),
            responseBody
        )
    }

    /**
     * Follows the same flow as getDataSet, but a failing call's message is also logged through
     * loge before handleError runs. The returned meta has no timestamp.
     */
    override suspend fun addOrUpdateShopCart(filterMap: HashMap<String, Any>): ResponseWrapper<JsonElement?> {

        val response = try {
            baseApi.updateShopCart(filterMap)
        } catch (e: Throwable) {
            e.message?.loge()
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        val responseBody: JsonElement? = response.data

        return ResponseWrapper(
            ResponseMeta(ResponseMetaType.DATA, response.metaData.message),
            responseBody
        )
    }

    override suspend fun setAdsImpression(
        callback: JsonObject,
        eventName: String
    ): ResponseWrapper<JsonElement> {

        // Unlike the other methods, this one does not call handleError or check the response
        // metadata. A failure is logged and rethrown, and the endpoint's result is returned
        // directly.
        return try {
            // The JSON object is converted into a mutable map so that an extra key can be added.
            // Nested objects become Gson's default map and list types.
            val responseBody: HashMap<String, Any> =
                Gson().fromJson(callback, object : TypeToken<HashMap<String, Any>>() {}.type)

            // If the callback already holds an eventName key, this replaces its value.
            responseBody["eventName"] = eventName

            baseApi.setAdsImpression(responseBody)

        } catch (e: Throwable) {
            e.message?.loge()
            throw e
        }
    }

    override suspend fun activatePass(activate: Boolean): ResponseTrialActivatePass {
        val response = try {
            baseApi.activatePass(activate)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        // Even when the metadata check passes, a response with no data throws NullPointerException
        // here.
        return response.data!!
    }

    override suspend fun getBlackHourDialog(item: TrialProductElementUiModel): BlackFridayPopUpDetail.Content {

        val response = try {
            val trialProductId = item.productId
            // The product id is read inside the try block, so any failure while reading it also
            // goes through handleError.
            baseApi.getBlackHourDialog(productId = trialProductId)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }
        response.metaData.handleSmyttenErrors()

        return response.data!!
    }

    override suspend fun toggleWishListItem(item: TrialProductElementUiModel): String {

        val response = try {
            val params = hashMapOf<String, String>()
            params["item_id"] = item.productId
            // Sends the opposite of the current state as a string. For example, if
            // isAddedToWishList is false, "true" is sent to mark the item as a favorite.
            params["is_favorite"] = (!item.isAddedToWishList).toString()

            baseApi.toggleWishListItem(params)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        // The caller gets the server message, or an empty string when there is none. It does not
        // get the new wish list state.
        return response.metaData.message ?: ""
    }

    override suspend fun getCategoryMenu(): Pair<ResponseShopFrontMenu, String> {
        val response = try {
            baseApi.getCategoryMenuList("list")
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        val responseBody: ResponseShopFrontMenu = response.data!!

        // Both the menu payload and the message are required. If either is missing,
        // NullPointerException is thrown after the metadata check.
        return response.metaData.message!!.let {
            Pair(responseBody, it)
        }
    }

    override suspend fun getUserPoints(): ResponseSmyttenPoints.Content {
        val response = try {
            baseApi.getUserPoints()
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        return response.data!!
    }

    override suspend fun addToCartUpselling(item: TrialProductElementUiModel): Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType> {

        val response = try {
            loge()
            val params = HashMap<String, Any>()
            params["up_selling"] = true
            // The path uses item.id, not productId, and the body contains only the up_selling flag
            // set to true.
            baseApi.addToCartUpselling(item.id.toString(), params)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        // Re-throw cart conflict errors with the conflicting cart item attached
        try {
            response.metaData.handleSmyttenErrors()
        } catch (e: AlreadyFullSizeCartDialogException) {
            // The rebuilt exception carries response.data?.item, which may be null. Errors of any
            // other type thrown by handleSmyttenErrors propagate unchanged.
            val cartItem = response.data?.item
            throw AlreadyFullSizeCartDialogException(cartItem)
        } catch (e: AlreadySameFamilyCartDialogException) {
            val cartItem = response.data?.item
            throw AlreadySameFamilyCartDialogException(cartItem)
        }

        // From here on, data must be present. Unlike getDataSet, the meta type is taken from the
        // server, so the caller can tell outcomes apart while a missing message becomes an empty
        // string.
        val responseBody = response.data!!
        val message = response.metaData.message ?: ""
        val responseMetaType: ResponseMetaType = response.metaData.type

        return Triple(responseBody, message, responseMetaType)
    }


    /**
     * Has the same flow and conflict handling as addToCartUpselling, but the item is keyed by
     * productId and no upselling flag is sent.
     */
    override suspend fun addToCart(item: TrialProductElementUiModel): Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType> {

        val response = try {
            baseApi.addToCart(item.productId)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        // Re-throw cart conflict errors with the conflicting cart item attached
        try {
            response.metaData.handleSmyttenErrors()
        } catch (e: AlreadyFullSizeCartDialogException) {
            // The conflict exception is recreated with the cart item from this response attached,
            // so the dialog can show which item is already in the cart.
            val cartItem = response.data?.item
            throw AlreadyFullSizeCartDialogException(cartItem)
        } catch (e: AlreadySameFamilyCartDialogException) {
            val cartItem = response.data?.item
            throw AlreadySameFamilyCartDialogException(cartItem)
        }

        val responseBody = response.data!!
        val message = response.metaData.message ?: ""
        val responseMetaType: ResponseMetaType = response.metaData.type

        return Triple(responseBody, message, responseMetaType)
    }

    /**
     * Unlike addToCart, this method does not remap conflict exceptions, and both the payload and
     * the message are forced non-null.
     */
    override suspend fun removeFromCart(item: TrialProductElementUiModel): Pair<ResponseAddToCartTrial.Content, String> {
        val response = try {
            baseApi.removeFromCart(item.productId)
        } catch (e: Throwable) {
            e.handleError()
            throw e
        }

        response.metaData.handleSmyttenErrors()

        val responseBody = response.data!!
        // A response without a message throws NullPointerException here, even when the removal
        // succeeded on the server.
        val message = response.metaData.message!!

        return Pair(responseBody, message)
    }
}
