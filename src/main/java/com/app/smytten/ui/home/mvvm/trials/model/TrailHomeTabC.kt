/*
 * Declares the contracts for a trial home tab's data layer: a remote source whose suspending calls
 * return parsed network responses, a local source over stored preferences for cart, profile and
 * cached lists, and a repository contract. The repository's commands return Unit, and its results
 * are exposed as Flow properties, most wrapped in State. Callers therefore trigger a command and
 * observe the matching stream, rather than reading a return value.
 */
package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body

interface TrailHomeTabC {
    /**
     * Suspending network-facing calls; several return a ResponseWrapper, Pair or Triple that pairs
     * a nullable payload with a String, so callers must handle a missing payload.
     */
    interface RemoteDataSource {
        /**
         * initialLoad is nullable, so implementations must accept an absent flag as well as true
         * or false.
         */
        suspend fun getLatestOrderStatus(initialLoad: Boolean?):
                List<ResponseOrderStatusList.Content>

        suspend fun getLatestCartStatus(): ResponseCartStatus.Content

        suspend fun getAdContent(placementId: String): ResponseWrapper<List<FeedViewNetworkModelMarker>>

        suspend fun getStickyContent(): List<ResponseTrialFrontCategoryMenu>

        /**
         * Paged feed fetch where offSet and limit select the window, and time is passed as a Long
         * alongside them.
         */
        suspend fun getDataSet(
            offSet: Int,
            limit: Int, time: Long
        ): ResponseWrapper<List<FeedViewNetworkModelMarker>>

        suspend fun activatePass(pass: Boolean): ResponseTrialActivatePass

        /**
         * The first element of the Triple is nullable, so a call can yield the String and optional
         * ResponseMetaType with no content.
         */
        suspend fun addToCart(item: TrialProductElementUiModel):
                Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType?>

        suspend fun submitPoll(survey: RequestSurvey): ResponseWrapper<JsonElement>
        
        suspend fun getShareLink(productId: String): Pair<TrialShareCardDetailDataNetworkModel?, String>
        suspend fun getBlackHourDialog(item: TrialProductElementUiModel): BlackFridayPopUpDetail.Content

        suspend fun toggleWishListItem(item: TrialProductElementUiModel): String

        suspend fun removeFromCart(item: TrialProductElementUiModel): Pair<ResponseAddToCartTrial.Content?, String>

        /**
         * Accepts a nullable product, unlike addToCart, and returns the same Triple shape.
         */
        suspend fun addToCartUpselling(product: ResponseProductDetail?):
                Triple<ResponseAddToCartTrial.Content?, String, ResponseMetaType?>

        suspend fun setAdsImpression(eventPayload: HashMap<String, Any>): ResponseWrapper<JsonElement>

        /**
         * params is a free-form map, so its keys must match what the implementation expects; the
         * reply comes back as raw JSON inside ResponseWrapper.
         */
        suspend fun addOrUpdateShopCart(@Body params: HashMap<String, Any>): ResponseWrapper<JsonElement>
    }

    /**
     * Plain getters and setters over stored state, except updateShopCart and getShopQty, which
     * suspend.
     */
    interface LocalDataSource {
        fun updateCartCountAndSetScore(score: Int?)
        fun updateTrialCategoryList(list: List<CircularViewCarousalElementsUiModel>)
        fun updateTrialFeedList(list: List<FeedViewNetworkModelMarker>?)
        val cacheStickyContent: List<CircularViewCarousalElementsUiModel>
        val trialCartItemId: List<String>
        val cartStore: CartItemStore
        val userId: String
        val swapId: Int
        /**
         * addOperation true adds id to the stored trial cart items, and false removes it.
         */
        fun updateTrialCartItems(id: String, addOperation: Boolean)
        val profile: ResponseUser?
        suspend fun updateShopCart(id: String, qty: Int)
        /**
         * The result is nullable, so callers must handle a product with no stored quantity.
         */
        suspend fun getShopQty(productId: String): Int?

    }

    /**
     * Each Flow property is a stream for the UI, while cacheStickyContent and profile are plain
     * values read on access.
     */
    interface Repository {
        val uiModel: Flow<State<List<IdAndVersionFiledMarker>>>
        val uiActivatePass: Flow<State<ResponseTrialActivatePass>>
        val stickyContentData: Flow<List<CircularViewCarousalElementsUiModel>>
        val uiAdPopupModel: Flow<State<List<IdAndVersionFiledMarker>>>
        val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>>
        val latestCartStatus: Flow<State<ResponseCartStatus.Content>>
        /**
         * Read directly rather than through a flow, so it returns whatever is cached at the moment
         * of access.
         */
        val cacheStickyContent: List<CircularViewCarousalElementsUiModel>
        val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content>>
        val uiAddToCartShop: Flow<State<BaseResponse>>
        val profile: ResponseUser?

        suspend fun loadContent()

        suspend fun getStickyContent()

        suspend fun getCache()

        suspend fun invalidateCache()
        suspend fun invalidateCacheStatusWishlist()

        suspend fun activatePass(pass: Boolean, showLoader: Boolean)

        suspend fun submitPoll(poll: PollOfTheDayUiModel)

        suspend fun removeFromCart(item: TrialProductElementUiModel)

        suspend fun getLatestCartStatus()

        suspend fun getLatestOrderStatus()

        suspend fun getShareLink(productId: String)

        suspend fun addToCart(item: TrialProductElementUiModel)

        suspend fun addToCartShop(item: ShopProductElementUiModel, openCart: Boolean)

        suspend fun getBlackHourDialog(item: TrialProductElementUiModel)

        suspend fun toggleWishListItem(item: TrialProductElementUiModel)

        suspend fun submitSurvey(trialSurveyUiModel: TrialSurveyUiModel)
        suspend fun addToCartUpselling(product: ResponseProductDetail?)
        suspend fun setAdsImpression(eventPayload: HashMap<String, Any>)

    }
}
