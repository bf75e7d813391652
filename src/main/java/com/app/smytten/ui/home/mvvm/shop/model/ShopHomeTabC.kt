/*
 * Declares the contracts for the shop home tab's data layer. A local source reads user and cart
 * data kept on the device, a remote source makes suspending network calls, and a repository sits
 * on top of both for the UI. The repository's command methods return nothing, so their results
 * reach callers only through the State-wrapped Flow properties at its end. Callers therefore start
 * an operation and collect the matching flow to see loading, data or error.
 */
package com.app.smytten.ui.home.mvvm.shop.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderIdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderMenu
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.google.gson.JsonElement

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body

// Contracts for the data layer of the shop home tab.
interface ShopHomeTabC {

    /**
     * Device-side reads and writes for the user and the shop cart. Every member except getProfile
     * suspends, so getProfile can also be called outside a coroutine.
     */
    interface LocalDataSource {
        suspend fun getUserGenderProfile():String

        suspend fun getUserId():String

        suspend fun getCartStore(): CartItemStore

        fun getProfile(): ResponseUser?

        suspend fun updateShopCart(productId: String, qty: Int)

        /**
         * Returns the quantity stored locally for one product, which lets the cart count be shown
         * without a network call.
         */
        suspend fun getShopQty(productId: String) : Int
    }

    /**
     * Network calls for the tab. Most results come in a ResponseWrapper, but getLatestCartStatus,
     * getLatestOrderStatus and the two black hour calls return bare content with no wrapper to
     * carry a failure.
     */
    interface RemoteDataSource {

        /**
         * Fetches one page of feed items for a menu, so paging is driven by the caller's page
         * number.
         */
        suspend fun getDataSet( menuId:String,page: Int): ResponseWrapper<List<FeedViewNetworkModelMarker>>

        suspend fun getLatestCartStatus(): ResponseCartStatus.Content

        suspend fun getAdContent( menuId: String, userId: String): ResponseWrapper<List<FeedViewNetworkModelMarker>>

        suspend fun getStickyContent(pageName: String): ResponseWrapper<List<ShopHeaderMenu>>

        suspend fun shopProductByCategory(@Body params: HashMap<String, Any>): ResponseWrapper<ResponseShopProduct.Content>

        suspend fun addToWishlistShop(@Body data:HashMap<String,Any>): ResponseWrapper<JsonElement>

        suspend fun addOrUpdateShopCart(@Body data: HashMap<String, Any>): ResponseWrapper<JsonElement>

        /**
         * Returns a nullable card detail paired with a String, so callers must handle a missing
         * card even when the String is present.
         */
        suspend fun getShareLink(shareUrl: String?): Pair<TrialShareCardDetailDataNetworkModel?, String>

        suspend fun shopElementChooseVariant(productId: String): ResponseWrapper<ResponseProductDetail>

        suspend fun submitPoll(params: RequestSurvey): ResponseWrapper<JsonElement>

        suspend fun setAdsImpression(params: HashMap<String, Any>): ResponseWrapper<JsonElement>

        /**
         * The flag is nullable, so a caller can leave it unset rather than choosing true or false.
         */
        suspend fun getLatestOrderStatus(showLastOrder: Boolean?): List<ResponseOrderStatusList.Content>

        suspend fun getBlackFridayProgress() : BlackHourProgressModel.Content

        suspend fun getBlackHourDialog(id: String) : BlackFridayPopUpDetail.Content
    }

    /**
     * Combines both sources and holds the tab's state. Each command below suspends and returns
     * Unit, so a result is observed on one of the flows declared last, not taken from the call.
     */
    interface Repository {
        fun getProfile(): ResponseUser?
        val currentLoadedMenuId: String?
        val selectedMenuId: String?
        suspend fun setMenuId(menuId: String)
        suspend fun loadAdContent()
        /**
         * Accepts a null menu id, unlike setMenuId, which requires one.
         */
        suspend fun loadContent(menuId: String?)
        suspend fun getCache()
        suspend fun getStickyContent()
        suspend fun invalidateCache()
        suspend fun updateCacheList()
        suspend fun getLatestCartStatus()
        suspend fun shopProductByCategory(shopProduct: HashMap<String, Any>)
        suspend fun addToWishlistShop(product: ShopProductElementUiModel)
        /**
         * One method covers both directions: isAdd chooses between adding to and removing from the
         * cart for the given product.
         */
        suspend fun addToCartShop(product: ShopProductElementUiModel, isAdd: Boolean)
        suspend fun getShareLink(trialId: String)
        suspend fun updateFavProductState(shareId: String, isFav: Boolean)
        suspend fun shopElementChooseVariant(product: ShopProductElementUiModel)
        suspend fun submitPoll(product: PollOfTheDayUiModel?)
        suspend fun submitSurvey(product: TrialSurveyUiModel?)
        suspend fun onRefresh()
        suspend fun setAdsImpression(params: HashMap<String, Any>)
        suspend fun getLatestOrderStatus()
        suspend fun getBlackFridayProgress()
        suspend fun getBlackHourDialog(productId : ShopProductElementUiModel)
        /**
         * Each flow emits State values, so collectors handle every state of a request, not only
         * finished data.
         */
        val uiModel: Flow<State<List<IdAndVersionFiledMarker>>>
        val uiAdPopupModel: Flow<State<List<IdAndVersionFiledMarker>>>
        val uiMenuModel: Flow<State<List<ShopHeaderIdAndVersionFiledMarker>>>
        val uiCategoryModel: Flow<State<List<ResponseShopProduct.Content>>>
        val uiAddToCartShop: Flow<State<BaseResponse>>
        val latestCartStatus: Flow<State<ResponseCartStatus.Content>>
        val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>>
        val blackHourProgress: Flow<State<BlackHourProgressModel.Content>>
        val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content>>
    }
}
