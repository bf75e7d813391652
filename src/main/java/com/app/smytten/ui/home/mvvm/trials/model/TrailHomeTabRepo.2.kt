package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import kotlin.random.Random

class TrailHomeTabRepo(
    private val remote: TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource
) : TrailHomeTabC.Repository {

    private var currentPageNumber = 0
    private var isApiCalling = false
    private var hasNext: Boolean = false
    private var cache: List<IdAndVersionFiledMarker> = listOf()
    private var cacheSnackBar: List<IdAndVersionFiledMarker> =
        listOf()
    private var cacheAssets: List<IdAndVersionFiledMarker> =
        listOf()
    private var timeStamp: Long = 0L


    override suspend fun loadContent() {
        if (currentPageNumber == 0) {
            FeedViewNetworkModelMarker.setTrialFrontIndex(0)
        }
        loadAdContent()
        // Ads are refreshed before this guard, so a call made while a page request is running
        // still reloads ads on the first page but skips the page fetch. The flag is cleared on
        // both success and failure below.
        if (isApiCalling) {
            return
        }
        runCatching {
            isApiCalling = true
            return@runCatching remote.getDataSet(
                offset = currentPageNumber,
                swapId = local.getSwapId(),
                timeStamp = timeStamp
            )
        }.mapCatching {
            handleSmyttenErrors<List<FeedViewNetworkModelMarker>?>(it.metaData)
            // The timestamp is taken from the response only while it holds -1. If the response has
            // none, it stays -1.
            if (timeStamp == -1L) {
                timeStamp = it.metaData.timestamp ?: -1L
            }
            FeedViewNetworkModelMarker.setListIndex(0)
            it.data?.mapNotNull { markerModel ->
                FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                    networkModel = markerModel,
                    trialCartId = null,
                    cartStore = local.getCartStore(),
                    isAd = null ,
                    "trial"
                )
            }?.also { uiList ->
                hasNext = uiList.isNotEmpty()
                // On the first page the cache shrinks to a lone Loader, which the filter below
                // drops. Earlier feed items, including ads placed by loadAdContent, are discarded,
                // and the ads are placed again from cacheAssets.
                if (currentPageNumber == 0) {
                        local.updateTrialFeedList(it.data?.toMutableList())
                        cache = listOf(Loader(null, id = -Random.nextInt(), true))
                }
                currentPageNumber++
                val list = cache.filter { it !is Loader }.toMutableList()

                // On the first page the list is always empty here, so the dummy carousel becomes
                // element 0 and stays at the head on later pages.
                val dummyIfEmpty = DummyViewCarousalUiModel("dummy")
                if (list.isEmpty()) {
                    list.add(dummyIfEmpty)
                }

                // Items whose id is already in the list are dropped, so the first copy wins.
                uiList.forEach { combine ->
                    val id = list.find { it.id == combine.id }?.id ?: ""
                    if (id.isEmpty()) {
                        list.add(combine)
                    }
                }


                // ads not yet in the list are inserted right after their position
                cacheAssets.forEach { element ->
                    val found = list.find { it.id == element.id }
                    val id = found?.id
                    var position = element.getPosition(false)
                      if (element is ShopSnackbarCollectionUiModel) {
                        loge("snackbar data ${element.displayType}")
                        loge(cacheSnackBar.size)
                    } else {
                         // Only positions from 0 to size-1 are used. For example, position 2 in a
                         // 5-item list lands at index 3.
                         if (found == null && list.size > position && position > -1) {
                            loge("adding at $position")
                            list.add(position+1, element)
                        } else if (id != null) {
                            loge(id)
                        }
                    }
                }

                // The trailing loader carries hasNext, and the next call filters it out before
                // appending.
                list.add(Loader(null, id = -Random.nextInt(), hasNext))


                cache = (list)
            }
        }.also {
            when {
                it.isSuccess -> {
                    isApiCalling = false
                    _uiModel.emit(State.publishData(cache))
                }
            }
            it.exceptionOrNull()?.let { ex ->
                isApiCalling = false
                it.exceptionOrNull()?.message?.let { message -> loge(message) }
                _uiModel.emit(
                    State.publishError(
                        ex
                    )
                )
            }
        }
    }

    suspend fun loadAdContent() {
        loge(currentPageNumber);

        // Ads load only for the first page.
        if (currentPageNumber != 0) {
            return
        }
        runCatching {
            return@runCatching remote.getAdContent(local.getUserId())
        }.mapCatching {
            handleSmyttenErrors<List<FeedViewNetworkModelMarker>?>(it.metaData)

            local.getTrialCartItemId().let { trialCartItemIdPresent ->
                it.data?.mapNotNull { markerModel ->
                    FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                        networkModel = markerModel,
                        trialCartId = trialCartItemIdPresent,
                        cartStore = null,
                        isAd = true,
                        "trial"
                    )
                }?.also {

                    // On failure nothing is emitted, and cacheAssets and cacheSnackBar keep their
                    // previous values.
                    cacheAssets = it.toMutableList()

                    loge("list:"+cache?.size + " ads:"+cacheAssets?.size)
                    val list = cache.filter { e-> e !is Loader }.toMutableList()
                    // snackbar ads go to the popup list, the others into the feed
                    cacheAssets.forEach { element ->
                        val found = list.find { it.id == element.id }
                        val id = found?.id
                        var position = element.getPosition(false)
                        if (element is ShopSnackbarCollectionUiModel) {
                            loge("snackbar data ${element.displayType}")
                            // This appends to the list. cacheSnackBar is reset only in
                            // invalidateCache.
                            cacheSnackBar = cacheSnackBar.toMutableList().also {
                                it.add(element)
                            }
                            loge(cacheSnackBar.size)
                        } else {
                            if (found == null && list.size > position && position > -1) {
                                loge("adding at $position")
                                list.add(position + 1, element)
                            } else if (id != null) {
                                loge(id)
                            }
                        }

                    }
                    cache = list.toList()
                }
            }

        }.also {
            when {
                it.isSuccess -> {
                    _uiAdPopupModel.emit(
                        State.publishData(
                            cacheSnackBar
                        )
                    )
                }
            }
        }
    }

    override suspend fun setAdsImpression(map: HashMap<String, Any>) {
        // Failures of the impression call are swallowed.
        runCatching {
            remote.setAdsImpression(
                map
            )
        }
    }

    override suspend fun invalidateCache() {
        // Paging restarts at 0, and the snackbar list is cleared because loadAdContent appends to
        // it.
        currentPageNumber = 0
        hasNext = true
        cacheSnackBar= listOf();
        loadContent()
    }
}
