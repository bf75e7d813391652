/*
 * Relays home-tab actions to TrailHomeTabC.Repository and exposes the repository's flows to the
 * screen as LiveData. Each action method starts a coroutine in viewModelScope, calls one
 * repository method and returns nothing, so the screen reads outcomes only from the LiveData
 * fields built from repository flows. The flags and MutableLiveData fields hold screen state that
 * the UI reads and writes directly. Ad impression maps from JSON or from the ads identifier all
 * reach the repository through setAdsImpression.
 */
package com.app.smytten.ui.home.mvvm.trials.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads.AdsIdentifier
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabC
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

/**
 * gson is used only to turn ad impression JSON into a map before it is sent.
 */
class TrailHomeTabViewModel(
        internal val repo: TrailHomeTabC.Repository,
        private val gson: Gson,
) : ViewModel() {
    /**Whether the access pass expired popup is currently opened*/
    var isAccessPassExpiredPopupOpened = false
    var isLottieAnimated = false
    private var isTrialPointAnimated = false
    fun setTrialPointAnimated(isTrialPointAnimated: Boolean) {
        this.isTrialPointAnimated = isTrialPointAnimated
    }

    /**
     * Starts at 0 so observers get a value before anything is posted.
     */
    val accessPassCart: MutableLiveData<Int> = MutableLiveData(0)
    val smyttenPoints: MutableLiveData<ResponseSmyttenPoints.Content> =
            MutableLiveData<ResponseSmyttenPoints.Content>()
    /**
     * Both timers start at 0L and are only written from outside this class.
     */
    val blackFridayTimer = MutableLiveData(0L)
    val trialHourTimer = MutableLiveData(0L)
    /**
     * Null when the repository exposes no flow, so observers must null-check. Collection runs in
     * viewModelScope's context, so it ends when the ViewModel is cleared.
     */
    var latestOrderStatusLiveData =
            repo.latestOrderStatus?.asLiveData(viewModelScope.coroutineContext)
    var latestCartStatusLiveData =
            repo.latestCartStatus?.asLiveData(viewModelScope.coroutineContext)
    val blackHourPopup =
            repo.blackHourDialog?.asLiveData(viewModelScope.coroutineContext)

    /**
     * Unlike the fields above, this repository flow is non-null, so no null check is needed.
     */
    val uiAddToCartShop =
        repo.uiAddToCartShop.asLiveData(viewModelScope.coroutineContext)

    val adPopupCollection = MutableLiveData<ShopSnackbarCollectionUiModel>()
    val adPopupBanner = MutableLiveData<ShopSnackbarCollectionUiModel>()

    /**
     * Returns the repository value directly, with no coroutine or thread switch.
     */
    fun getCacheStickyContent() = repo.cacheStickyContent

    fun getStickyContent() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getStickyContent()
        }
    }

    fun activatePass(isActivate: Boolean, isLocal: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.activatePass(isActivate, isLocal)
        }
    }

    fun getBlackHourDialog(product: TrialProductElementUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBlackHourDialog(product)
        }
    }

    /**
     * Launched without a dispatcher, so it starts on the main thread and relies on the repository
     * to move blocking work elsewhere.
     */
    fun toggleWishListItem(trialProductModel: TrialProductElementUiModel) {
        viewModelScope.launch {
            repo.toggleWishListItem(trialProductModel)
        }

    }

    fun getShareLink(type: String) {
        viewModelScope.launch() {
            repo.getShareLink(type)
        }
    }

    fun getProfile() = repo.profile
    /**
     * Built only on first access. It emits 0 at once, 1 after 10 seconds, 2 after 20 seconds, and
     * so on. asLiveData cancels the flow once it has had no active observer for its timeout, and a
     * later observer restarts the count from 0.
     */
    val ticker: LiveData<Int> by lazy {
        flow<Int> {
            repeat(Integer.MAX_VALUE) {
                emit(it)
                delay(10000)
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }
    val stickyContentLiveData: LiveData<List<CircularViewCarousalElementsUiModel>> = repo.stickyContentData.asLiveData(viewModelScope.coroutineContext)

    fun invalidateCache() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.invalidateCache()
        }
    }

    fun invalidateCacheStatusWishlist() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.invalidateCacheStatusWishlist()
        }
    }

    /**
     * A null object sends nothing. Gson fills the map from the JSON, where numbers become Double,
     * and then the eventName key is set, replacing any eventName already in the JSON.
     */
    fun setAdsImpression(adsImpressionDataList: JsonObject?, eventName: String) {
        if (adsImpressionDataList != null) {
            val gsonFinal: HashMap<String, Any> = gson.fromJson(adsImpressionDataList, object : TypeToken<HashMap<String, Any>>() {}.type)
            gsonFinal["eventName"] = eventName
            setAdsImpression(gsonFinal, null)
        }

    }

    /**
     * Both maps are sent in order on one IO coroutine, dataList first, and a null map is skipped.
     */
    fun setAdsImpression(dataList: HashMap<String, Any>?, clickMap: HashMap<String, Any>?) {
        viewModelScope.launch(Dispatchers.IO) {
            dataList?.let { repo.setAdsImpression(it) }
            clickMap?.let {repo.setAdsImpression(it)  }
        }

    }

    /**
     * Keeps its state across setAdsInit calls until clearAdsInit is called.
     */
    private var adsIdentifier = AdsIdentifier()

    /**
     * Passes the item to the ads identifier and sends the impression maps
     * it returns, if any
     */
    fun setAdsInit(item: Any?) {
        // A null result sends nothing. Otherwise the pair's first map goes out as the data map and
        // its second as the click map.
        adsIdentifier.isAdsInitListener(item)?.let {
            setAdsImpression(it.first, it.second)
        }
    }

    /**
     * Clears the state held by the ads identifier
     */
    fun clearAdsInit() {
        adsIdentifier.clear()
    }

    /**
     * The list mixes element types that share IdAndVersionFiledMarker, wrapped in State.
     */
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> =
            repo.uiModel.asLiveData(viewModelScope.coroutineContext)
    val uiAdPopupState: LiveData<State<List<IdAndVersionFiledMarker>>> =
            repo.uiAdPopupModel.asLiveData(viewModelScope.coroutineContext)
    val uiActivatePass =
            repo.uiActivatePass.asLiveData(viewModelScope.coroutineContext)

    fun addToCartShop(item: ShopProductElementUiModel, isInc: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addToCartShop(item, isInc)
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadContent()
        }
    }

    /**
     * Runs on Dispatchers.Default rather than IO, unlike loadData.
     */
    fun getCache() {
        viewModelScope.launch(Dispatchers.Default) {
            repo.getCache()
        }
    }

    /**
     * This and the next two cart methods start on the main thread, while addToCartShop uses IO.
     */
    fun addToCart(trialProductModel: TrialProductElementUiModel) {
        viewModelScope.launch() {
            repo.addToCart(trialProductModel)
        }
    }

    fun addToCartUpselling(trialProductModel: ResponseProductDetail) {
        viewModelScope.launch() {
            repo.addToCartUpselling(trialProductModel)
        }
    }

    fun removeFromCart(trialProductModel: TrialProductElementUiModel) {
        viewModelScope.launch() {
            repo.removeFromCart(trialProductModel)
        }
    }

    fun getLatestCartStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLatestCartStatus()
        }
    }

    fun getLatestOrderStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLatestOrderStatus()
        }
    }

    /**
     * Poll and survey submissions also start on the main thread.
     */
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

}
