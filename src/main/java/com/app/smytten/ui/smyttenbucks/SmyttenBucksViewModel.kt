/*
 * Drives a rewards screen whose feed is held in the in-memory list `cache` and pushed to the UI as
 * `State` snapshots through `_uiModel`, exposed as the LiveData `uiState`. One-off UI events
 * (share card, voucher, snackbar, cart info) travel down the same flow as `State.publishError`
 * wrapping special exception types, so observers must tell them apart from real failures. Cart
 * toggles first mark a product busy, call the repository, then rebuild that product's status from
 * the shared `RewardRedeemCatalogFragment.selectedList`. Ad content is fetched at most once per
 * `adLoaded` cycle and spliced into `cache` at each ad's own position. Loading is split:
 * `loadData` waits for the ads, then hands off to `loadData2` on the IO dispatcher.
 */
package com.app.smytten.ui.smyttenbucks

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads.AdsIdentifier
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Every list change replaces `cache` with a new list and bumps the `version` of each changed
 * carousel, so the UI can detect updates through `IdAndVersionFiledMarker` rather than by
 * identity.
 */
class SmyttenBucksViewModel(
    val userRepository: UserRepository,
    internal val productRepository: ProductRepository,
    private val orderRepository: OrderRepository,
    private val gson: Gson
) :
    BaseViewModel(userRepository) {

    /**
     * Paging and ad-loading flags are read and written from coroutines on IO, Default and the main
     * scope without any locking.
     */
    var currentPageNumber = 0
    var hasNext = false
    /**
     * Guards `loadAdContent`. It is set to true on a successful fetch and reset to false by
     * `invalidateCache` so ads are fetched again. `onRefresh` sets it to true so that ads are
     * skipped.
     */
    var adLoaded = false

    /**
     * Starts as a single `Loader` with version 0 (the value of `currentPageNumber` at
     * construction), so the first snapshot shows a loading row.
     */
    internal var cache: List<IdAndVersionFiledMarker> = listOf(Loader(version = currentPageNumber, hasNext = true))
    /**
     * Holds the ad items mapped from the last successful ad fetch. `onRefresh` empties it.
     */
    internal var cacheAssets: List<IdAndVersionFiledMarker> = listOf()

    /**
     * Lazy, so its initial value is a copy of `cache` taken when the flow is first touched,
     * through `uiState` during construction.
     */
    internal val _uiModel: MutableStateFlow<State<List<IdAndVersionFiledMarker>>> by lazy {
        MutableStateFlow(
            State.publishData(
                cache.toList()
            )
        )
    }
    private val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel
    /**
     * Collects the flow in `viewModelScope`'s context, so collection stops when the view model is
     * cleared.
     */
    val uiState = uiModel.asLiveData(viewModelScope.coroutineContext)


    fun earnList(callback: BaseModelViewModelListener<java.util.ArrayList<ShopFrontUtil.ShopFrontList>>?) {
        userRepository.referEarn(earnListCallback(callback))
    }

    /**
     * On success, stamps the requested `type` onto the first element of the returned pair and
     * sends it as a `ModelUiException` tagged "share_card". A failure is sent as a plain error.
     */
    fun getShareLink(type : String) {
        viewModelScope.launch {
            runCatching {
                userRepository.getShareLink(type)
            }.onFailure {
                it.message?.loge()
                _uiModel.emit(State.publishError(it))
            }.onSuccess {
                it.first.type = type
                _uiModel.emit(State.publishError(ModelUiException(it.first,"share_card")))
            }
        }
    }

    /**
     * Runs a three-step cycle: mark the product in progress and publish; call the server; then
     * clear the in-progress flag and publish again, with status recomputed from `selectedList`.
     */
    fun referralCartUpdate(trialProductModel: TrialProductElementUiModel,isAdd : Boolean) {

        // The redeem-click analytics event is sent only for additions, and before any network
        // result is known.
        if(isAdd){
            MoEngageEventLegacyWrapper.smyttenBucksProductRedeemClick(parseInt(trialProductModel.productId),trialProductModel.productName,trialProductModel.brand,trialProductModel.price,trialProductModel.bucks.toString(),trialProductModel.category)
        }
        viewModelScope.launch {
            // Only the carousel whose `id` equals the product's `parentCollectionID` is copied.
            // Its version is bumped and the matching product gets `inProgress = true`. Every other
            // item is kept as-is.
            cache = cache.map {
                if (it.id == trialProductModel.parentCollectionID) {
                    when (it) {
                        is TrialProductRegularCarousalUiModel -> {
                            it.copy(version = it.version + 1,
                                trailProductElement = it.trailProductElement.map { model ->
                                    if (model.productId == trialProductModel.productId) {
                                        model.copy(inProgress = true)
                                    } else
                                        model
                                })
                        }
                        is RewardProductRegularCarousalUiModel -> {
                            it.copy(version = it.version + 1,
                                trailProductElement = it.trailProductElement.map { model ->
                                    if (model.productId == trialProductModel.productId) {
                                        model.copy(inProgress = true)
                                    } else
                                        model
                                })
                        }
                        is TrialAdsShoppableVideoUiModel -> {
                            it.copy(version = it.version + 1,
                                productElement = it.productElement.map { model ->
                                    if (model.productId == trialProductModel.productId) {
                                        model.copy(inProgress = true)
                                    } else
                                        model
                                })
                        }
                        else -> {
                            // A matching parent of any other type throws here, inside the launched
                            // coroutine and outside the `runCatching` below, so the request is
                            // never sent.
                            it.loge()
                            throw IllegalArgumentException("invalid parent ID :" + trialProductModel.parentCollectionID)
                        }
                    }
                } else {
                    when (it) {
                        else -> it
                    }
                }
            }.toMutableList()
            _uiModel.emit(State.publishData(cache))

            // The two `onSuccess` blocks run in chain order on success. The first rewrites
            // `selectedList`, and the second calls `resetLoading`, which reads that list. Swapping
            // them would give the product a stale status.
            runCatching {
                userRepository.referralCartUpdate(trialProductModel.productId,isAdd)
            }.onSuccess {
                // The shared selection list is replaced wholesale with the server's `item_ids`.
                // Missing data leaves it empty.
                RewardRedeemCatalogFragment.selectedList.clear()
                RewardRedeemCatalogFragment.selectedList.addAll(it.data?.item_ids?: listOf())
                // The cart badge count is persisted in prefs, falling back to 0 when the response
                // has no data.
                prefs.set(PrefsKey.REFERRAL_CART_COUNT,it.data?.cart_item_count?:0)
            }.onFailure {
                "".loge()
                it.message?.loge()
                // On failure, the error goes out first, then the busy flag is cleared.
                // `selectedList` is untouched, so the product's status is recomputed from the old
                // selection.
                _uiModel.emit(State.publishError(it))
                cache = resetLoading(trialProductModel,false).toMutableList()
                _uiModel.emit(State.publishData(cache))
            }.onSuccess {
                // The snackbar text depends only on `isAdd`, not on what the server returned.
                _uiModel.emit(
                    State.publishError(
                    ShowSnackBarErrorException(
                        if (isAdd)
                            "Product added to cart"
                        else
                            "Product removed from cart",
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )
                )
                )
                // The `AddToCartInFoException` event follows the snackbar after every successful
                // call, for both adds and removes.
                _uiModel.emit(State.publishError(AddToCartInFoException("remove")))

                cache = resetLoading(trialProductModel,true).toMutableList()
                _uiModel.emit(State.publishData(cache))
            }
        }
    }

    /**
     * Builds a new list from `cache` in which the named product, inside its parent carousel, is no
     * longer in progress. Its status is reconciled with `selectedList`: if selected, it becomes
     * CART; if it was CART but is no longer selected, it becomes ""; otherwise it is kept.
     * Example: product "42" with status CART, missing from the list, becomes "". The parent's
     * version is bumped. As in `referralCartUpdate`, an unsupported parent type throws.
     */
    private fun resetLoading(trialProductModel: TrialProductElementUiModel, isAdd: Boolean): List<IdAndVersionFiledMarker> {
        return cache.map {
            if (it.id == trialProductModel.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        it.copy(version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { model ->
                                if (model.productId == trialProductModel.productId) {
                                    var status = model.status
                                    if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(model.productId))){
                                        status = TrialOrderStatus.CART.name
                                    }else{
                                        if(status == TrialOrderStatus.CART.name){
                                            status = ""
                                        }
                                    }
                                    model.copy(inProgress = false,status=status)
                                } else
                                    model
                            })
                    }
                    is RewardProductRegularCarousalUiModel -> {
                        it.copy(version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { model ->
                                if (model.productId == trialProductModel.productId) {
                                    var status = model.status
                                    if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(model.productId))){
                                        status = TrialOrderStatus.CART.name
                                    }else{
                                        if(status == TrialOrderStatus.CART.name){
                                            status = ""
                                        }
                                    }
                                    model.copy(inProgress = false,status=status)
                                } else
                                    model
                            })
                    }
                    is TrialAdsShoppableVideoUiModel -> {
                        it.copy(version = it.version + 1,
                            productElement = it.productElement.map { model ->
                                if (model.productId == trialProductModel.productId) {
                                    var status = model.status
                                    if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(model.productId))){
                                        status = TrialOrderStatus.CART.name
                                    }else{
                                        if(status == TrialOrderStatus.CART.name){
                                            status = ""
                                        }
                                    }
                                    model.copy(inProgress = false,status=status)
                                } else
                                    model
                            })
                    }
                    else -> {
                        throw IllegalArgumentException("invalid parent ID :" + trialProductModel.parentCollectionID)
                    }
                }
            } else
                it
        }
    }

    /**
     * Fetches reward-page ad content for the stored user id and merges it into `cache`. A failure
     * is dropped silently and leaves `adLoaded` false, so the next call retries.
     */
    private suspend fun loadAdContent() {
        // Returns without emitting anything when ads are already loaded or were skipped by
        // `onRefresh`.
        if (this.adLoaded)
            return
        runCatching {
            productRepository.getRewardAdContent(
                "REWARD_HOME_PAGE",
                prefs.get(PrefsKey.ID),
                "android"
            )
        }.onSuccess {
            "loadAdContent.map ${it.data?.size}".loge()
            // The flag is set as soon as a response arrives, before `handleSmyttenErrors` checks
            // its metadata.
            this.adLoaded = true
            handleSmyttenErrors(it.metaData)
            // Each network element is mapped to a UI model for the "reward" screen. Elements that
            // map to null are removed by the `filterNotNull` below.
            val map = it.data?.map {
                return@map (
                        FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                            pageElement = it,
                            screenName = "reward"
                        )
                        )
            }
            val map1 = map?.map {
                it
            }?.filterNotNull()
            if (map1 != null) {
                cacheAssets = map1
                "list:${this.cache.size} ads:${cacheAssets.size}".loge()
                // Loader rows are dropped before ads are inserted, so the published list has no
                // loader after this step.
                val builder = this.cache.filter { it !is Loader }.toMutableList()
                // insert each ad at its own position unless it is already in the list
                cacheAssets.map { asset ->
                    val first = builder.firstOrNull {
                        it.id == asset.id
                    }
                    val position = asset.getPosition(false)
                    // An ad is inserted only when its id is not already present and its position
                    // is strictly less than the current list size. Example: with 3 items, an ad at
                    // position 2 goes in at index 2, but one at position 5 is skipped. Insertions
                    // grow `builder`, so ads processed later see the larger size.
                    if (first == null && builder.size > position) {
                        "adding at $position".loge(false)
                        builder.add(
                            position,
                            asset
                        )
                    } else if (first != null) {
                        first.id?.loge(false)
                    }
                }
                this.cache = builder
            }
            // Publishes `cache` even when the response had no data, in which case the list is
            // unchanged.
            _uiModel.emit(State.publishData(this.cache))
        }
    }


    /**
     * Sends the returned coupon as a `ModelUiException` tagged "redeem_voucher". A successful
     * response with null data emits nothing.
     */
    fun redeemCoupon(id: String) {
        viewModelScope.launch {
            runCatching {
                userRepository.redeemCoupon(id)
            }.onSuccess {
                it.data?.let { coupon ->
                    _uiModel.emit(State.publishError(ModelUiException(coupon, "redeem_voucher")))
                }
            }.onFailure {
                it.message?.loge()
                _uiModel.emit(State.publishError(it))

            }
        }
    }

    /**
     * Suspends until the ad fetch finishes on the caller's context. It then launches `loadData2`
     * on IO without waiting, so it returns before that work completes.
     */
    suspend fun loadData() {
        loadAdContent()
        viewModelScope.launch(Dispatchers.IO) {
            loadData2(this@SmyttenBucksViewModel)
        }
    }

    /**
     * Resets paging and clears `adLoaded`, so the following `loadData` fetches ads again.
     */
    fun invalidateCache() {
        viewModelScope.launch(Dispatchers.IO) {
            currentPageNumber = 0
            hasNext = true
            adLoaded = false
            loadData()
        }
    }

    /**
     * Re-syncs every product status in `cache` with `selectedList`, using the same CART rule as
     * `resetLoading`, without any network call. Calling it after the shared list changes elsewhere
     * keeps this screen consistent.
     */
    fun invalidateCacheStatus() {
        viewModelScope.launch {
            cache = cache.map {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        var diff = false
                        val list = ArrayList<TrialProductElementUiModel>()
                        it.trailProductElement.map {

                            var status = it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(it.productId))){
                                status = TrialOrderStatus.CART.name
                            }else{
                                if(status == TrialOrderStatus.CART.name){
                                    status = ""
                                }
                            }

                            // The recomputed status is compared with `trialStatus`. On a
                            // difference it is written into `status`, and the carousel's version
                            // is bumped only if at least one product differed.
                            if (status != it.trialStatus) {
                                diff = true
                                list.add(it.copy(status = status))
                            } else {
                                list.add(it)
                            }
                        }
                        "REGULAR $diff : ${it.id}".loge()
                        if (diff)
                            it.copy(version = it.version + 1, trailProductElement = list)
                        else
                            it
                    }
                    is RewardProductRegularCarousalUiModel -> {
                        var diff = false
                        val list = ArrayList<TrialProductElementUiModel>()
                        it.trailProductElement.map {

                            var status = it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(it.productId))){
                                status = TrialOrderStatus.CART.name
                            }else{
                                if(status == TrialOrderStatus.CART.name){
                                    status = ""
                                }
                            }

                            if (status != it.trialStatus) {
                                diff = true
                                list.add(it.copy(status = status))
                            } else {
                                list.add(it)
                            }
                        }
                        "REGULAR $diff : ${it.id}".loge()
                        if (diff)
                            it.copy(version = it.version + 1, trailProductElement = list)
                        else
                            it
                    }
                    is TrialAdsShoppableVideoUiModel -> {
                        var diff = false
                        val list = ArrayList<TrialProductElementUiModel>()
                        it.productElement.map {

                            var status = it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(it.productId))){
                                status = TrialOrderStatus.CART.name
                            }else{
                                if(status == TrialOrderStatus.CART.name){
                                    status = ""
                                }
                            }

                            if (status != it.trialStatus) {
                                diff = true
                                list.add(it.copy(status = status))
                            } else {
                                list.add(it)
                            }
                        }
                        "REGULAR $diff : ${it.id}".loge()
                        if (diff)
                            it.copy(version = it.version + 1, productElement = list)
                        else
                            it
                    }
                    is RewardProductItemUiModel -> {
                        // Standalone reward items start from "". If selected, they become CART. If
                        // not selected, they keep their own status unless it was CART, and null
                        // becomes "". Example: status CART and not selected gives "". The result
                        // is written to `trialStatus` with no version bump.
                        var status = ""
                        var x = it.status
                        if(RewardRedeemCatalogFragment.selectedList.contains(parseInt(it.productId))){
                            status = TrialOrderStatus.CART.name
                        }else{
                            if(x != TrialOrderStatus.CART.name){
                                status = x ?: ""
                            }
                        }
                        if(status != it.trialStatus){
                            it.copy(trialStatus = status)
                        }else
                        it
                    }
                    else -> it
                }
            }.toMutableList()
            "".loge()
            _uiModel.emit(
                State.publishData(
                    cache
                )
            )
        }

    }

    /**
     * Unlike `invalidateCache`, this marks ads as loaded and empties `cacheAssets`, so the refresh
     * skips the ad fetch entirely.
     */
    fun onRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            currentPageNumber = 0
            hasNext = true
            adLoaded = true
            cacheAssets = listOf()
            loadData()
        }
    }

    /**
     * Re-publishes a copy of the current `cache` after a 500 ms delay on the Default dispatcher.
     */
    fun getCache() {

        viewModelScope.launch(Dispatchers.Default) {
            delay(500)
            _uiModel.emit(
                State.publishData(
                    cache.toList()
                )
            )
        }
    }


    fun eligibility2(listener: BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>>?) {
        userRepository.eligibility(eligibility2Callback(listener))
    }

    /**
     * Tracks ad-initialisation state between `setAdsInit` and `clearAdsInit`.
     */
    private var adsIdentifier = AdsIdentifier()
    /**
     * Built lazily, so `tickerFlow` starts only when `ticker` is first read.
     */
    val ticker: LiveData<Int> by lazy {
        flow(tickerFlow(this))
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * An impression is reported only when `isAdsInitListener` returns a non-null pair, whose parts
     * are passed on as the ad and view maps.
     */
    fun setAdsInit(pair: Any?) {
        adsIdentifier.isAdsInitListener(pair)?.let {
            setAdsImpression(it.first, it.second)
        }
    }

    /**
     * Delegates to `setAdsImpressionTask` on the IO dispatcher, passing this view model.
     */
    fun setAdsImpression(ads: HashMap<String, Any>?, view: HashMap<String, Any>?) {
        viewModelScope.launch(Dispatchers.IO) {
            setAdsImpressionTask(ads, view, this@SmyttenBucksViewModel)
        }
    }


    fun clearAdsInit() {
        adsIdentifier.clear()
    }

}
