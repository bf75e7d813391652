/*
 * A ViewModel that hands shop-tab actions to ShopHomeTabC.Repository on coroutines and exposes the
 * repository's flows as LiveData. Action methods such as loadData, onRefresh or addToCartShop
 * launch work in viewModelScope and return nothing. Screens observe their effects through LiveData
 * fields such as uiState, stickyContentLiveData and uiAddToCartShop, which wrap the matching
 * repository flows, so observers see changes only after the repository emits. Ad init and click
 * events go through one shared AdsIdentifier and become maps sent by setAdsImpression. A ticker
 * counts whole seconds since blackHourTimer.
 */
package com.app.smytten.ui.home.mvvm.shop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads.AdsIdentifier
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderIdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ShopHomeTabViewModel(
    internal val repo: ShopHomeTabC.Repository,
    private val gson: Gson
) : ViewModel() {

    var isToolbarAnimationCompleted = false
    /**
     * Epoch milliseconds that ticker counts from. It is set when the ViewModel is built, so the
     * count starts there unless a caller reassigns it.
     */
    var blackHourTimer = System.currentTimeMillis()
    val adPopupCollection = MutableLiveData<ShopSnackbarCollectionUiModel>()
    val adPopupBanner = MutableLiveData<ShopSnackbarCollectionUiModel>()
    fun getSelectedMenuId() = repo.selectedMenuId

    fun getCurrentLoadedMenuId() = repo.currentLoadedMenuId

    fun getStickyContent() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getStickyContent()
        }
    }

    fun invalidateCache() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.invalidateCache()
        }
    }

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers. All
     * the flow-backed fields below follow the same rule.
     */
    val stickyContentLiveData: LiveData<State<List<ShopHeaderIdAndVersionFiledMarker>>> =
        repo.uiMenuModel.asLiveData(viewModelScope.coroutineContext)
    /**
     * Both calls run in order inside one coroutine, so ads load only after the refresh call
     * returns.
     */
    fun onRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.onRefresh()
            repo.loadAdContent()
        }

    }

    fun setMenuId(menuId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.setMenuId(menuId)
        }
    }

    /**
     * A null id is passed straight to repo.loadContent. As in onRefresh, ad content is requested
     * only after content loading returns.
     */
    fun loadData(id: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadContent(id)
            repo.loadAdContent()
        }
    }

    fun getShareLink(type: String) {
        // This call has no dispatcher argument, so it runs on viewModelScope's main dispatcher,
        // unlike the IO launches around it. submitPoll and submitSurvey do the same.
        viewModelScope.launch {
            repo.getShareLink(type)
        }
    }

    fun getProfile(): ResponseUser? = repo.getProfile()


    /**
     * A null object sends nothing. Gson turns the JSON into a mutable map and eventName is then
     * added, replacing any existing key of that name. For example, {"id":"a"} with event "view"
     * becomes {id=a, eventName=view}, which is sent as the only map.
     */
    fun setAdsImpression(jsonObject: JsonObject?, event: String) {
        jsonObject?.let {
            val callback: HashMap<String, Any> =
                gson.fromJson(it, object : TypeToken<HashMap<String, Any>>() {}.type)
            callback["eventName"] = event
            setAdsImpression(callback, null)
        }
    }

    /**
     * Both maps are sent one after the other in a single IO coroutine, first callback then
     * callback1, and a null map is skipped.
     */
    fun setAdsImpression(
        callback: HashMap<String, Any>?,
        callback1: HashMap<String, Any>?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            callback?.let {
                repo.setAdsImpression(it)
            }
            callback1?.let {
                repo.setAdsImpression(it)
            }
        }
    }

    fun addToWishlistShop(dataSet: ShopProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addToWishlistShop(dataSet)
        }
    }

    fun submitPoll(model: PollOfTheDayUiModel) {
        viewModelScope.launch {
            repo.submitPoll(model)
        }
    }

    fun submitSurvey(model: TrialSurveyUiModel) {
        viewModelScope.launch {
            repo.submitSurvey(model)
        }
    }

    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> =
        repo.uiModel.asLiveData(viewModelScope.coroutineContext)

    val uiAdPopupState: LiveData<State<List<IdAndVersionFiledMarker>>> =
        repo.uiAdPopupModel.asLiveData(viewModelScope.coroutineContext)


    val uiCategoryModel: LiveData<State<List<ResponseShopProduct.Content>>> =
        repo.uiCategoryModel.asLiveData(viewModelScope.coroutineContext)
    /**
     * Runs on Dispatchers.Default rather than IO, as does shopProductByCategory.
     */
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            repo.getCache()
        }
    }

    fun shopProductByCategory(param: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Default) {
            repo.shopProductByCategory(param)
        }
    }

    /**
     * Property initializers run once at construction, so this is null when repo.latestOrderStatus
     * was null at that moment. Later changes to the repository field do not show here unless the
     * property is reassigned. The same holds for the three nullable fields below.
     */
    var latestOrderStatusLiveData: LiveData<State<List<ResponseOrderStatusList.Content>>>? =
        repo.latestOrderStatus?.asLiveData(viewModelScope.coroutineContext)

    var latestCartStatusLiveData: LiveData<State<ResponseCartStatus.Content>>? =
        repo.latestCartStatus?.asLiveData(viewModelScope.coroutineContext)
    var blackHourPopup: LiveData<State<BlackFridayPopUpDetail.Content>>? =
        repo.blackHourDialog?.asLiveData(viewModelScope.coroutineContext)
        private set

    var blackHourProgress: LiveData<State<BlackHourProgressModel.Content>>? =
        repo.blackHourProgress?.asLiveData(viewModelScope.coroutineContext)
        private set
    fun getLatestCartStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLatestCartStatus()
        }
    }

    val uiAddToCartShop: LiveData<State<BaseResponse>> =
        repo.uiAddToCartShop.asLiveData(viewModelScope.coroutineContext)

    /**
     * Launches the request only; observers of blackHourPopup see any result if that LiveData was
     * non-null at construction.
     */
    fun getBlackHourDialog(productDetail: ShopProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBlackHourDialog(productDetail)
        }
    }

    fun getBlackFridayProgress() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBlackFridayProgress()
        }
    }

    fun getLatestOrderStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLatestOrderStatus()
        }
    }

    fun updateFavProductState(productId: String, isFav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFavProductState(productId, isFav)
        }
    }

    fun updateCacheList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateCacheList()
        }
    }

    /**
     * isInc is passed through unchanged. This method returns nothing, and observers of
     * uiAddToCartShop see whatever the repository emits there.
     */
    fun addToCartShop(dataSet: ShopProductElementUiModel, isInc: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addToCartShop(dataSet, isInc)
        }
    }

    /**
     * This one instance is shared by setAdsInit, setAdsClick and clearAdsInit, so clearAdsInit
     * resets state used by both event paths.
     */
    private var adsIdentifier = AdsIdentifier()

    /**
     * A null result sends nothing. Otherwise each non-null half of the pair is sent through
     * setAdsImpression.
     */
    fun setAdsInit(value: Any?) {
        adsIdentifier.isAdsInitListener(gson, value)?.let {
            setAdsImpression(
                callback = it.first,
                callback1 = it.second
            )
        }
    }

    fun setAdsClick(value: Any?) {
        adsIdentifier.adsClickListener(gson, value)?.let {
            setAdsImpression(
                callback = it.first,
                callback1 = it.second
            )

        }
    }

    fun clearAdsInit() {
        adsIdentifier.clear()
    }

    // Emits once per second the seconds elapsed since blackHourTimer
    val ticker: LiveData<Int> by lazy {
        // The loop has no exit of its own. It stops when collection is cancelled, either after
        // observers leave and the asLiveData timeout passes or when viewModelScope ends. Being
        // lazy, the flow is built on first access.
        flow {
            while (true) {
                // blackHourTimer is read on every pass, so reassigning it restarts the count on
                // the next tick. Integer division truncates, so 2,999 ms elapsed gives 2. The
                // first value is emitted at once, before the first delay.
                emit(((System.currentTimeMillis() - blackHourTimer) / 1000).toInt())
                delay(1000)
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }

    fun shopElementChooseVariant(dataSet: ShopProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.shopElementChooseVariant(dataSet)
        }
    }

}
