/*
 * Declares the suspending calls behind the trial category screen: paged product loading, wishlist
 * and cart changes for one product, ad content and impressions, user points, the category menu and
 * pass activation. Every member is suspend, so each must be called from a coroutine.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.HashMap

import kotlin.Pair
import kotlin.Triple

import retrofit2.http.Body

interface RemoteDataSource {
    /**
     * pageNumber and pageSize pick one page of the category named by categoryId, and params
     * carries any extra request fields.
     */
    suspend fun getDataSet(
        pageNumber: Int,
        pageSize: Int,
        categoryId: Long,
        params: HashMap<String, Any>
    ): ResponseWrapper<ResponseTrial.Contents>

    suspend fun toggleWishListItem(product: TrialProductElementUiModel): String
    /**
     * Add-to-cart calls return optional cart content, a string and the response meta type, while
     * removeFromCart returns non-null content and a string only.
     */
    suspend fun addToCart(product: TrialProductElementUiModel): Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType>
    suspend fun addToCartUpselling(product: TrialProductElementUiModel): Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType>
    suspend fun removeFromCart(product: TrialProductElementUiModel): Pair<ResponseAddToCartTrial.Content, String>
    suspend fun getBlackHourDialog(product: TrialProductElementUiModel): BlackFridayPopUpDetail.Content
    suspend fun getAdContent(categoryId: String): ResponseWrapper<List<FeedViewNetworkModelMarker>?>
    suspend fun setAdsImpression(params: JsonObject, type: String): ResponseWrapper<JsonElement>

    suspend fun getUserPoints(): ResponseSmyttenPoints.Content

    suspend fun addOrUpdateShopCart(@Body parms: HashMap<String, Any>): ResponseWrapper<JsonElement?>

    suspend fun getCategoryMenu(): Pair<ResponseShopFrontMenu, String>
    suspend fun activatePass(isSkipEnabled: Boolean): ResponseTrialActivatePass

}
