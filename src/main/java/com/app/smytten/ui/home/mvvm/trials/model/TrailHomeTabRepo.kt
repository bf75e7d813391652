/*
 * Backs the trials home tab by loading feed sections page by page from the remote source, merging
 * ad sections into them and keeping the merged list in cache, which every other method rewrites
 * and republishes through uiModel. The add, remove and wishlist actions for trial products follow
 * one pattern: copy the cache with the product marked inProgress and its parent's version raised,
 * emit it, call the remote source, then rebuild the cache from the result and the local store and
 * emit again. Besides list data, the error side of uiModel carries one-off UI events such as
 * snackbars, popups, cart info and share cards, each wrapped in its own exception type. Smaller
 * StateFlows carry ad popups, pass activation, the black-hour dialog, shop cart changes, sticky
 * categories and the latest order and cart status, and several of them are set back to a neutral
 * value after a short delay. Only invalidateCache sets paging back to page 0, and page 0 is the
 * only page on which ads are fetched.
 */
package com.app.smytten.ui.home.mvvm.trials.model

import androidx.annotation.Keep
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
import com.app.smytten.data.network.smyttenexceptions.AddToCartPopupException
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keep stops code shrinking from removing or renaming the class. Every remote request here goes
 * through remote, while local supplies the user id, the cart contents and the profile that the
 * status rules read.
 */
@Keep
class TrailHomeTabRepo @Inject constructor(
    private val remote : TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource,
) : TrailHomeTabC.Repository {

    /**
     * Zero-based page counter, sent as offSet. loadContent raises it after each page whose data
     * list is not null, and only invalidateCache sets it back to 0. While it is 0, loadAdContent
     * fetches ads and loadContent resets the mapper's trial front index.
     */
    private var currentPageNumber = 0
    /**
     * Set while a page request runs, so a second loadContent call returns before requesting; both
     * the success branch and the failure branch clear it.
     */
    private var isApiCalling = false
    /**
     * Becomes false once a page maps to an empty list. Its value is copied into the trailing
     * Loader's hasNext, and invalidateCache sets it back to true.
     */
    private var hasNext = true
    /**
     * The merged feed that uiModel publishes: feed sections, inserted ad sections and, after a
     * merged page, one Loader at the end. It starts as a single Loader for page 0, and actions
     * replace it with rebuilt lists of copied items instead of editing items in place.
     */
    private var cache: List<IdAndVersionFiledMarker> =
        listOf(Loader(version = currentPageNumber, hasNext = true))
    /**
     * Snackbar-style ad sections collected by loadAdContent. They go to uiAdPopupModel instead of
     * the feed, and invalidateCache empties this list before a reload.
     */
    private var cacheSnackBar: List<IdAndVersionFiledMarker> = emptyList()

    private val _uiAdPopupModel by lazy {
        MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cacheSnackBar.toList()))
    }
    /**
     * Assigning the lazy here reads it while the object is built, so the flow is created at once
     * from the cacheSnackBar value declared above, which is still empty at that point.
     */
    override val uiAdPopupModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiAdPopupModel

    private val _latestOrderStatus by lazy {
        MutableStateFlow<State<List<ResponseOrderStatusList.Content>>>(State.publishData(emptyList()))
    }
    private val _latestCartStatus by lazy {
        MutableStateFlow<State<ResponseCartStatus.Content>>(State.publishData(ResponseCartStatus.Content()))
    }
    private val _blackHourDialogFlow by lazy {
        MutableStateFlow<State<BlackFridayPopUpDetail.Content>>(State.publishData(BlackFridayPopUpDetail().Content()))
    }
    override val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content>> = _blackHourDialogFlow
    override val latestCartStatus: Flow<State<ResponseCartStatus.Content>> = _latestCartStatus
    override val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>> = _latestOrderStatus

    /**
     * Last successful ad mapping from loadAdContent, snackbar ads included. loadContent puts the
     * non-snackbar ones back into each page it merges.
     */
    private var cacheAssets: List<IdAndVersionFiledMarker> = emptyList()
    /**
     * Server timestamp taken from the first page response, -1 until one arrives. It is sent with
     * every page request and is only written while it is still -1, so invalidateCache does not
     * reset it.
     */
    private var timeStamp = -1L

    private val _uiModel by lazy {
        MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cache.toList()))
    }
    /**
     * Created during construction through this assignment, so the flow starts with a copy of the
     * one-Loader cache.
     */
    override val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel

    private val _uiAddToCartShop by lazy {
        MutableStateFlow<State<BaseResponse>>(State.publishData(BaseResponse()))
    }
    override val uiAddToCartShop: Flow<State<BaseResponse>> = _uiAddToCartShop

    private val _uiActivatePass by lazy {
        MutableStateFlow<State<ResponseTrialActivatePass>>(State.publishData(ResponseTrialActivatePass()))
    }
    override val uiActivatePass: Flow<State<ResponseTrialActivatePass>> = _uiActivatePass

    /**
     * Exposed as a MutableStateFlow. getStickyContent emits the mapped categories into it, and the
     * current size of its value decides whether a request is made at all.
     */
    override val stickyContentData: MutableStateFlow<List<CircularViewCarousalElementsUiModel>> =
        MutableStateFlow<List<CircularViewCarousalElementsUiModel>>(listOf())

    override val cacheStickyContent: List<CircularViewCarousalElementsUiModel>
        get() = local.cacheStickyContent

    /**
     * Loads the circular category row. A value of two or more items counts as loaded. A failed
     * request is dropped without an emit. A successful one stores the mapped list locally before
     * emitting it.
     */
    override suspend fun getStickyContent() {
        // Skip the request when sticky content is already loaded
        if (stickyContentData.value.size >= 2) return


        runCatching { remote.getStickyContent() }
            .onSuccess {

                // Null fields of each network item fall back to 0 for the id and to an empty text
                // for label, image and deeplink.
                val menus =
                    it.map { stickyContentModel ->
                        CircularViewCarousalElementsUiModel(
                            id = stickyContentModel.id ?: 0,
                            label = stickyContentModel.name ?: "",
                            image = stickyContentModel.icon ?: "",
                            deeplink = stickyContentModel.deeplink ?: ""
                        )
                    }
                // This local copy is what cacheStickyContent returns, and it is written before the
                // flow emits.
                local.updateTrialCategoryList(menus)
                stickyContentData.emit(menus)
            }
    }

    /**
     * Sends the new absolute quantity for a shop item instead of a change, then records it locally
     * and publishes the updated model on uiAddToCartShop. The feed cache is not touched.
     */
    override suspend fun addToCartShop(
        model: ShopProductElementUiModel,
        isAdd: Boolean
    ) {
        val itemSku: String = model.sku ?: ""
        // The quantity comes from the local shop cart by SKU, and a missing entry counts as 0.
        // Example: a stored 2 gives 3 when isAdd is true and 1 when it is false.
        val stickyBarQty = local.getShopQty(itemSku)?.toInt() ?: 0
        val totalCount = if (isAdd) stickyBarQty + 1 else stickyBarQty - 1
        val body = HashMap<String, Any>()
        body["item_id"] = model.id.toString()
        body["sku"] = model.sku ?: ""
        body["quantity"] = totalCount
        runCatching {
            remote.addOrUpdateShopCart(body)
        }.map {
            with(it) {
                handleSmyttenErrors(metaData)
                Pair(data, metaData)
            }
        }.onSuccess {
            // The local store is written only in onSuccess, so a failed request leaves the stored
            // quantity as it was.
            local.updateShopCart(itemSku, totalCount)
            val baseResponse = BaseResponse().apply {
                response = this.Response().apply {
                    error = 1
                    message = it.second.message.orEmpty()
                }
                content = it.first
                // apply changes the passed model itself before attaching it as data, so the
                // caller's instance also carries the new productCartQty.
                data = model.apply { productCartQty = totalCount }
            }
            _uiAddToCartShop.emit(State.publishData(baseResponse))
            // Reset the add-to-cart state shortly after publishing the result
            delay(200)
            // uiAddToCartShop is a StateFlow, so a collector that subscribes after this reset
            // receives the empty BaseResponse instead of the result published above.
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))

        }.onFailure {
            it.message?.loge()
            // The error path ends with the same 200 ms reset, so the flow returns to an empty
            // BaseResponse after either outcome.
            _uiAddToCartShop.emit(State.publishError(it))
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }
    }


    /**
     * Loads the next feed page and merges it into cache. Page 0 first refreshes ads, replaces the
     * cache with a fresh Loader and stores the raw page locally. Every page then drops old
     * Loaders, appends sections whose id is new, puts cached ads back at their positions and ends
     * with one new Loader before publishing.
     */
    override suspend fun loadContent() {
        if (currentPageNumber == 0) {
            FeedViewNetworkModelMarker.setTrialFrontIndex(0)
        }
        // This runs before the busy check, so on page 0 ads are requested even while a page load
        // is already running. On later pages loadAdContent returns at once.
        loadAdContent()
        if (isApiCalling) {
            return
        }
        runCatching {
            isApiCalling = true
            // The page counter goes out as offSet, local.swapId as limit, and time carries the
            // first page's timestamp, or -1 before one is known.
            return@runCatching remote.getDataSet(
                offSet = currentPageNumber,
                limit = local.swapId,
                time = timeStamp
            )
        }.mapCatching {
            // Inside mapCatching, any exception thrown by this check or by the mapping becomes a
            // failed Result, which the block below turns into an error emit.
            handleSmyttenErrors(it.metaData)
            if (timeStamp == -1L) {
                timeStamp = it.metaData.timestamp ?: -1L
            }
            // The mapper's list index is set to 0 before each page is mapped.
            FeedViewNetworkModelMarker.setListIndex(0)
            // Elements that the mapper maps to null are dropped. A null data list skips the whole
            // merge, so the page counter does not advance and the unchanged cache is published as
            // success.
            it.data?.mapNotNull { markerModel ->
                FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                    pageElement = markerModel,
                    list = null,
                    cartStore = local.cartStore,
                    isGridView = null ,
                    "trial"
                )
            }?.also { uiList ->
                hasNext = uiList.isNotEmpty()
                // On page 0 the raw elements are stored locally, and the cache, which may already
                // hold ads that loadAdContent inserted, is replaced by a lone Loader. The first
                // page is therefore built from scratch, and the ads are added back below from
                // cacheAssets.
                if (currentPageNumber == 0) {
                        local.updateTrialFeedList(it.data?.toMutableList())
                        cache = listOf(Loader(id = (-Random.nextInt()).toString(), hasNext = true))
                }
                currentPageNumber++
                val list = cache.filter { it !is Loader }.toMutableList()

                val dummyIfEmpty = DummyViewCarousalUiModel("dummy")
                // The placeholder becomes item 0 whenever the list holds only Loaders, which is
                // the case on every page 0 load after the reset above. Real sections follow it.
                if (list.isEmpty()) {
                    list.add(dummyIfEmpty)
                }

                // Sections are deduplicated by id, so a section whose id already appears keeps its
                // first position and state, and the repeated copy is skipped.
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
                      // Snackbar ads are only logged here. They reach the UI through cacheSnackBar
                      // and uiAdPopupModel, not through the feed.
                      if (element is ShopSnackbarCollectionUiModel) {
                        loge("snackbar data ${element.displayType}")
                        loge(cacheSnackBar.size)
                    } else {
                         // An ad is inserted right after index position, and only when it is
                         // absent and the position lies inside the list. Example: position 2 with
                         // seven items puts it at index 3, while position 7 or -1 leaves it out of
                         // this page, and the next merge tries again. Ads are inserted in
                         // cacheAssets order, so each insert moves the later items down by one.
                         if (found == null && list.size > position && position > -1) {
                            loge("adding at $position")
                            list.add(position+1, element)
                        } else if (id != null) {
                            loge(id)
                        }
                    }
                }

                // Each successful merge ends with one Loader that has a new random id. Its hasNext
                // tells whether this page returned any sections.
                list.add(Loader(id = (-Random.nextInt()).toString(), hasNext = hasNext))


                // The cache is replaced only here, after the whole merge has run.
                cache = (list)
            }
        }.also {
            when {
                it.isSuccess -> {
                    // The busy flag is cleared before the merged cache is published.
                    isApiCalling = false
                    _uiModel.emit(State.publishData(cache))
                }
            }
            // On failure only the error is published. A failure in the request or in the metadata
            // check comes before the counter changes, so the same page is asked for again on the
            // next call.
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

    /**
     * Fetches ad sections for the current user, and only while the page counter is 0. Non-snackbar
     * ads are kept in cacheAssets and inserted into the cache in the same way as in loadContent.
     * Snackbar ads are appended to cacheSnackBar, which is then published on uiAdPopupModel. A
     * failed request publishes nothing, so the popup flow and cacheAssets keep their last values.
     */
    suspend fun loadAdContent() {
        loge(currentPageNumber);

        if (currentPageNumber != 0) {
            return
        }
        runCatching {
            return@runCatching remote.getAdContent(local.userId)
        }.mapCatching {
            handleSmyttenErrors(it.metaData)

            // Here the mapper gets the local trial cart ids instead of the cart store, and grid
            // view is requested.
            local.trialCartItemId.let { trialCartItemIdPresent ->
                it.data?.mapNotNull { markerModel ->
                    FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                        pageElement = markerModel,
                        list = trialCartItemIdPresent,
                        cartStore = null,
                        isGridView = true,
                        "trial"
                    )
                }?.also {

                    cacheAssets = it.toMutableList()

                    loge("list:"+cache?.size + " ads:"+cacheAssets?.size)
                    // Loaders are filtered out here and not added back, so the cache has no
                    // trailing Loader until loadContent finishes. On page 0, loadContent then
                    // replaces this list anyway.
                    val list = cache.filter { e-> e !is Loader }.toMutableList()
                    // snackbar ads go to the popup list, the others into the feed
                    cacheAssets.forEach { element ->
                        val found = list.find { it.id == element.id }
                        val id = found?.id
                        var position = element.getPosition(false)
                        if (element is ShopSnackbarCollectionUiModel) {
                            loge("snackbar data ${element.displayType}")
                            // Each addition builds a new list, so the list already published on
                            // uiAdPopupModel is not changed under its collectors.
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
                    // Only success emits, and it publishes the cacheSnackBar list itself.
                    _uiAdPopupModel.emit(
                        State.publishData(
                            cacheSnackBar
                        )
                    )
                }
            }
        }
    }

    /**
     * Reports ad impressions and ignores the result. Any failure is swallowed without a log or an
     * emit.
     */
    override suspend fun setAdsImpression(map: HashMap<String, Any>) {
        runCatching {
            remote.setAdsImpression(
                map
            )
        }
    }

    /**
     * Restarts paging by resetting the page counter, hasNext and the snackbar ads, then loading
     * page 0, which fetches ads again and rebuilds the cache. timeStamp and cacheAssets are left
     * as they are, and loadAdContent replaces cacheAssets only when its request succeeds.
     */
    override suspend fun invalidateCache() {
        currentPageNumber = 0
        hasNext = true
        cacheSnackBar= listOf();
        loadContent()
    }

    /**
     * Without useRemote, only a loading-false state is published. With it, the response or the
     * error is published and then replaced by loading false 500 ms later, so the flow ends on
     * loading false after each result.
     */
    override suspend fun activatePass(useRemote: Boolean, isFreePass: Boolean) {
        if (!useRemote) {
            _uiActivatePass.emit(State.publishLoading(false))
        } else {
            runCatching { remote.activatePass(isFreePass) }
                .onSuccess {
                    loge("active")
                    _uiActivatePass.emit(State.publishData(it))
                    delay(500L)
                    _uiActivatePass.emit(State.publishLoading(false))

                }
                .onFailure {
                    it.message?.let { it1 -> loge(it1) }
                    _uiActivatePass.emit(State.publishError(it))
                    delay(500L)
                    _uiActivatePass.emit(State.publishLoading(false))

                }
        }
    }

    /**
     * Follows the same publish-then-settle pattern as activatePass. On success, the tapped product
     * is attached to the dialog content before it is published.
     */
    override suspend fun getBlackHourDialog(productElementUiModel: TrialProductElementUiModel) {
        runCatching {
            remote.getBlackHourDialog(productElementUiModel)
        }.onSuccess {
            it.productElementUiModel = productElementUiModel
            _blackHourDialogFlow.emit(State.publishData(it))
            delay(500L)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }.onFailure {
            it.message?.let { it1 -> loge(it1) }
            _blackHourDialogFlow.emit(State.publishError(it))
            delay(500L)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }
    }

    // Republishes copies of the cached lists after a short delay.
    override suspend fun getCache() {
        delay(500L)
        _uiModel.emit(State.publishData(cache.toList()))
        _uiAdPopupModel.emit(State.publishData(cacheSnackBar.toList()))
    }


    /**
     * Recomputes the trial status of every product in the regular, large and shoppable video
     * carousels from the rating map and the local trial cart, then stores and publishes the
     * result. Only a carousel whose products changed gets a new copy with its version raised by
     * one, and every other item is passed through as it is.
     */
    override suspend fun invalidateCacheStatusWishlist() {
        val subscribedIds = local.trialCartItemId
        _uiModel.emit(State.publishData(cache.map { parent ->
            when (parent) {
                is TrialProductRegularCarousalUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.trailProductElement.map { element ->
                        var overStatue = element.status
                        // The rules apply in order: a rated product becomes REVIEWED, a product in
                        // the local cart becomes CART and wins over REVIEWED, and a product still
                        // marked CART but no longer in the cart gets an empty status. Example:
                        // status CART, not rated and not in the cart gives ""; rated and not in
                        // the cart gives REVIEWED.
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.status) {
                            neesToInvalidate = true
                            element.copy(status = overStatue)
                        } else element
                    }
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, trailProductElement = child) else parent
                }
                is TrialProductLargeCarousalUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.trailProductElement.map { element ->
                        var overStatue = element.status
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.status) {
                            neesToInvalidate = true
                            element.copy(status = overStatue)
                        } else element
                    }
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, trailProductElement = child) else parent
                }
                is TrialAdsShoppableVideoUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.productElement.map { element ->
                        var overStatue = element.status
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.status) {
                            neesToInvalidate = true
                            element.copy(status = overStatue,)
                        } else element
                    }
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, productElement = child) else parent
                }
                else -> parent
            }
        }.apply {
            loge("")
        }.toMutableList().also {
            cache = it
        }))
    }

    /**
     * Records a poll-of-the-day answer in the cache and publishes the list. A poll whose result
     * has been seen only gets a version bump through answeredPoll. Otherwise the poll with the
     * model's id gets answeredQuestion raised by one and the selected question rescored, and once
     * the answered count equals the question count the selected answers are submitted. A cache
     * item with that id but another type throws IllegalArgumentException out of this call.
     */
    override suspend fun submitPoll(model: PollOfTheDayUiModel) {
        if(model?.isResultSeen == true){
            answeredPoll(model)
            return
        }

        _uiModel.emit(State.publishData(cache.map { parent ->
            if (parent.id == model?.id) {
                if (parent is PollOfTheDayUiModel) {
                    val newVersion = parent.version + 1
                    val answeredQuestion = parent.answeredQuestion + 1
                    parent.copy(
                        version = newVersion,
                        answeredQuestion = answeredQuestion,
                        questions = parent.questions.map { question ->
                            if (question.id == model?.selectedQuestion) {
                                val answers = model?.selectedAnswer
                                question.copy(
                                    answers = question.answers.map { a ->
                                        val time = (a.total ?: 0).plus(a.id.equals(model?.selectedAnswer).compareTo(false))
                                        // An answer's count gains 1 only when it is the selected
                                        // one, since true.compareTo(false) is 1 and false gives 0,
                                        // and the question total gains 1 for the new vote; null
                                        // totals count as 0. Example: with a total of 9, a
                                        // selected answer with 4 votes gives round(500/10) = 50
                                        // percent, and another answer with 3 gives 30.
                                        a.copy(
                                            percent = Math.round(time.times(100f).div(((question.total ?: 0) + 1))).toString(),
                                            isSelected = a.id == model?.selectedAnswer,
                                            isAnswered = true,
                                        )
                                    },
                                    selectedAnswer = answers, isAnswered = true
                                )
                            } else question
                        }).apply poll@{
                        kotlin.run {
                            loge(this.answeredQuestion.toString() + " : " + this.questions.size)
                            // Submit the survey once every question of the poll has been answered
                            if (this.answeredQuestion.toBigDecimal() == this.questions.size.toBigDecimal()) {
                                // The submission runs inside the map, before the new list is
                                // stored and emitted. A failure is only logged, and the poll stays
                                // marked as answered in the cache either way.
                                runCatching {
                                    remote.submitPoll(RequestSurvey().apply {
                                        this.user_id = this@TrailHomeTabRepo.local.userId
                                        this.ID = this@poll.id
                                        this@poll.questions.forEach { q ->
                                            q.answers.filter {
                                                it.isSelected == true
                                            }.forEach {
                                                addAnswer(q.id, it.id ?: "")
                                            }
                                        }
                                    })
                                }.onSuccess {
                                    loge(it)
                                }.onFailure {
                                    it.message?.let { message -> loge(message) }
                                }
                            }
                        }
                    }
                } else throw IllegalArgumentException("invalid parent ID :${parent.id}:${model?.id}")
            } else parent
        }.toMutableList().also {
            cache = it
        }))
    }

    /**
     * Raises only the version of the matching poll. isResultSeen is taken from the cached poll,
     * not from the model, and a matching item of another type throws IllegalArgumentException.
     */
    private suspend fun answeredPoll(model: PollOfTheDayUiModel?)= _uiModel.emit(State.publishData(cache.map { parent ->
        if (parent.id == model?.id) {
            if (parent is PollOfTheDayUiModel) {
                parent.copy(
                    version = parent.version + 1,
                    isResultSeen = parent.isResultSeen
                )
            } else throw IllegalArgumentException("invalid parent ID :${parent.id}:${model?.id}")
        } else parent
    }.toMutableList().also {
        cache = it
    }))


    /**
     * Survey counterpart of submitPoll. The survey with the model's id gets version and
     * answeredQuestion raised by one and its selected question rescored, and when every question
     * is answered, the selected answers are sent with the user id.
     */
    override suspend fun submitSurvey(model: TrialSurveyUiModel) {
        val local = cache.map {

            val element = if (it.id == model.id) {
                if (it is TrialSurveyUiModel) {

                    var item = it.copy(version = it.version.inc(),
                        answeredQuestion = it.answeredQuestion.inc(),
                        questions = it.questions.map parent@{ questions ->

                            if (questions.id == model.selectedQuestion) {
                                // A star question selects every answer up to and including the chosen one
                                var single = questions.questionType.equals("star", ignoreCase = true)

                                val answers = questions.answers.map children@{ ints ->
                                    val isSelected = if (single) {
                                        1
                                    } else if (ints.id == model.selectedAnswer) {
                                        1
                                    } else {
                                        0
                                    }

                                    // single turns false on the chosen answer, so every later
                                    // answer falls to the id check, which it fails. Example: five
                                    // stars with the third one chosen gives isSelected 1, 1, 1, 0,
                                    // 0.
                                    if (single && ints.id == model.selectedAnswer) {
                                        single = false
                                    }


                                    // Uses the same percentage rule as the poll, but every marked
                                    // answer gains 1, so on a star question several answers rise
                                    // together. Example: with a total of 4 and answers holding 1,
                                    // 2 and 1 votes where the second is chosen, the results are
                                    // (1+1)*100/5 = 40, (2+1)*100/5 = 60 and 1*100/5 = 20.
                                    return@children ints.copy(percent = Math.round(
                                        (((ints.total ?: 0) + isSelected) * 100f / ((questions.total
                                            ?: 0) + 1))
                                    ).toString(), isSelected = isSelected != 0, isAnswered = true)
                                }

                                questions.copy(isAnswered = true, answers = answers)

                            } else {
                                questions
                            }
                        })

                    item.let {

                        loge(it.answeredQuestion.toString() + " : " + it.questions.size)

                        // Submission happens while the cache is being mapped, before the new list
                        // is stored. A failure is only logged.
                        if (it.answeredQuestion == it.questions.size) {
                            runCatching {
                                val survey = RequestSurvey()

                                survey.user_id = this@TrailHomeTabRepo.local.userId
                                survey.id = it.id

                                it.questions.forEach { que ->

                                    que.answers
                                        .filter { (it.isSelected ?: false) }
                                        .forEach { ans ->
                                            survey.addAnswer(que.id, ans.id)
                                        }

                                }

                                remote.submitPoll(survey)
                            }.onSuccess { loge(it) }
                                .onFailure { error -> error.message?.let { message -> loge(message) } }
                        }
                    }

                    item
                } else {
                    throw IllegalArgumentException("invalid parent ID :" + it.id + ":" + model.id)
                }
            } else {
                it
            }
            element
        }

        // The cache is replaced only after the whole map has finished, so a thrown
        // IllegalArgumentException leaves it unchanged.
        cache = local.toMutableList()

        _uiModel.emit(State.publishData(cache))
    }


    /**
     * Adds a trial product to the cart. The product's parent collection is copied with inProgress
     * set on the product and its version raised, and this list is published before the request.
     * The response then decides which event exceptions go out on the error side, and the final
     * list clears inProgress and sets the status. A parent that matches by id but is not one of
     * the three carousel types throws IllegalArgumentException.
     */
    override suspend fun addToCart(model: TrialProductElementUiModel) {
        // Mark the chosen product as loading inside its parent collection
        cache = cache.map {
            // Only the parent whose id equals parentCollectionID is copied, and every other item
            // stays the same instance.
            if (it.id != model.parentCollectionID)
                it
            else
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version+1,
                        trailProductElement = it.trailProductElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(inProgress = true)
                            else
                                product
                        },
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version+1,
                        trailProductElement = it.trailProductElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(inProgress = true)
                            else
                                product
                        },
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version+1,
                        productElement = it.productElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(inProgress = true)
                            else
                                product
                        },
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
        }.toMutableList()
        // Published before the request, so collectors receive the inProgress state first.
        _uiModel.emit(State.publishData(cache))

        // On failure the loading mark is reset with false, the error is emitted after the data,
        // and the return skips all state handling below.
        val result = kotlin.runCatching { remote.addToCart(model) }.onFailure {
            it.message?.let { it1 -> loge(it1) }

            cache = addToCartResetLoading(model, false).toMutableList()
            _uiModel.emit(State.publishData(cache))
            _uiModel.emit(State.publishError(it))
            return
        }
        // data is a triple. first is the content, replaced by an empty one when null; second is
        // the message used for the snackbar; third is only logged.
        val data = result.getOrThrow()
        val state = data.first ?: ResponseAddToCartTrial.Content()

        loge(data.third)

        // Only an explicit up_selling of false counts as added. In that case the local cart count
        // and score are updated, the product joins the local trial cart, and a short snackbar with
        // the response message is published. When up_selling is null, neither this local update
        // nor the upsell popup happens, and dealReconfirmation stays true.
        val dealAddedToCart = if (state.up_selling==false) {
            local.updateCartCountAndSetScore(state.score)
            // This has to run before addToCartResetLoading below, which reads the local trial cart
            // to give the product the CART status.
            local.updateTrialCartItems(model.productId, true)
            _uiModel.emit(
                State.publishError(
                    ShowSnackBarErrorException(
                        data.second,
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )
                )
            )
            true
        }else
            true
        // Each popup field present in the response adds its own event, published after the
        // snackbar.
        state.popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartPopupException(
                        state.popup
                    )
                )
            )
        }

        // An upsell response publishes a fly-up no-point event and makes dealReconfirmation false,
        // which addToCartResetLoading turns into an empty status for the product. Any other
        // up_selling value keeps dealReconfirmation true.
        val dealReconfirmation = if (state.up_selling==true) {
            _uiModel.emit(
                State.publishError(
                    AddToCartNoPointException(
                        "",
                        product_detail = state.product_detail,
                        access_pass_title = state.access_pass_title,
                        footer = state.footer,
                        flyUpPopup = true,
                        access_pass_timer = state.access_pass_timer
                    )
                )
            )
            false
        }else
            dealAddedToCart


        state.access_pass_popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartPopupException(
                        accessPassForScoreToEarnPitEligibility = state.access_pass_popup
                    )
                )
            )
        }
        // Of the events published here, only the free gift popup carries the tapped model, and it
        // sets flyUpPopup to false.
        state.free_gift_popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartNoPointException(
                        "",
                        product_detail = state.product_detail,
                        access_pass_title = state.access_pass_title,
                        free_gift_popup = state.free_gift_popup,
                        footer = state.footer,
                        flyUpPopup = false,
                        model = model,
                        access_pass_timer = state.access_pass_timer
                    )
                )
            )
        }
        // This add-info event goes out on every successful add, whichever branches ran above, and
        // before the final list.
        _uiModel.emit(State.publishError(AddToCartInFoException("add")))

        // Clears inProgress and sets the status: the recomputed status when dealReconfirmation is
        // true, and an empty one when it is false.
        cache = addToCartResetLoading(model, dealReconfirmation).toMutableList()
        _uiModel.emit(State.publishData(cache))
    }

    /**
     * A companion object is nested in the class, so the private extension below can read the
     * repository's private cache and local. addToCart calls it like a member.
     */
    companion object{

        // Rebuilds the cached list, bumping the version of the product's parent collection
        // and refreshing the product's status and loading flag.
        private fun TrailHomeTabRepo.addToCartResetLoading(
            product: TrialProductElementUiModel,
            fromAddToCart: Boolean
        ): List<IdAndVersionFiledMarker> {
            // Only the parent with the product's parentCollectionID is copied with version + 1,
            // and inside it only the child with the same productId changes. A matching parent of
            // another type throws IllegalArgumentException, and fromAddToCart is logged once per
            // cache item.
            return this.cache.map { source: IdAndVersionFiledMarker ->
                fromAddToCart.loge()
                // item changed
                val parentCollectionUiModel = if (source.id == product.parentCollectionID) {
                    // version increased
                    when (source) {
                        is TrialProductRegularCarousalUiModel -> {
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.trailProductElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {

                                    // The status becomes REVIEWED when the product is rated, then
                                    // CART when the local trial cart holds it, and a CART status
                                    // that is no longer backed by the cart becomes empty. A false
                                    // fromAddToCart overrides all of this with an empty status.
                                    // Example: a rated product in the cart ends as CART after a
                                    // normal add and as "" after an upsell.
                                    var status = childOfParent.status
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        inProgress = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                trailProductElement = changedAllProducts
                            )

                        }
                        is TrialProductLargeCarousalUiModel -> {
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.trailProductElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {
                                    // changed item
                                    var status = childOfParent.status
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        inProgress = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                trailProductElement = changedAllProducts
                            )

                        }
                        is TrialAdsShoppableVideoUiModel -> {
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.productElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {

                                    var status = childOfParent.status
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        inProgress = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                productElement = changedAllProducts
                            )

                        }
                        else -> throw IllegalArgumentException("invalid parent ID :${product.parentCollectionID}")
                    }
                } else {
                    // if we don't find requested id simply return
                    source
                }

                return@map parentCollectionUiModel
            }
        }

    }
    /**
     * Publishes a new list built from the current cache, then calls the upsell add. The result
     * comes out only as an error event or a snackbar event, and neither the cache items nor the
     * local cart are changed here.
     */
    override suspend fun addToCartUpselling(apiOptions:ResponseProductDetail?){
        val previousList = this.cache.map { it }
        this.cache = previousList.toMutableList()
        _uiModel.emit(State.publishData(this.cache))
        runCatching {
            this.remote.addToCartUpselling(apiOptions)
        }.onFailure {
            it.message?.loge()
            _uiModel.emit(State.publishError(it))
        }.onSuccess {
            it.third?.loge()
            it.first?.score
            val message =it.second
            _uiModel.emit(State.publishError(ShowSnackBarErrorException(message, ShowSnackBarErrorException.SnackBarDuration.SHORT)))

        }

    }

    override val profile: ResponseUser?
        get() = this.local.profile

    /**
     * Fetches a share link for csvIds and delivers it on the error side of uiModel as a
     * ModelUiException tagged share_card. csvIds is first stored in the result's type field.
     */
    override suspend fun getShareLink(csvIds: String) {
        runCatching {
            remote.getShareLink(csvIds)
        }.onFailure {
            it.message?.loge()
            _uiModel.emit(State.publishError(it))
        }.onSuccess {
            it.first?.type= csvIds
            _uiModel.emit(State.publishError(ModelUiException(it.first, "share_card")))


        }
    }


    /**
     * Works like addToCart, for removal. The product is marked inProgress in its parent and
     * published, then the remote removal runs. On success, the local count and score are updated
     * and the product leaves the local trial cart before the reset, so its status is recomputed
     * without CART. Example: a product with status CART that was rated ends as REVIEWED, and one
     * that was not rated ends with an empty status.
     */
    override suspend fun removeFromCart(model: TrialProductElementUiModel) {
        cache = cache.map {
            if (it.id == model.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                it.copy(inProgress = true)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                it.copy(inProgress = true)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version + 1,
                        productElement = it.productElement.map {
                            if (it.productId == model.productId) {
                                it.copy(inProgress = true)
                            }else{
                                it
                            }
                        }
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
            } else {
                it
            }

        }.toMutableList()
        _uiModel.emit(State.publishData(this.cache))
        runCatching {
            remote.removeFromCart(model)
        }.onFailure {
            it.message?.let { loge(it) }
            // On failure the local trial cart is untouched, so a product that is still in it keeps
            // the CART status after the recomputation.
            cache = removeFromCart_resetLoading(model,false).toMutableList()
            _uiModel.emit(State.publishData(cache))
            _uiModel.emit(State.publishError(it))
        }.onSuccess {
            local.updateCartCountAndSetScore(it.first?.score)
            local.updateTrialCartItems(model.productId, false)

            _uiModel.emit(
                State.publishError(
                    ShowSnackBarErrorException(
                        it.second,
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )
                )
            )
            // Published after the snackbar and before the restored list, in the same order as the
            // add-info event in addToCart.
            _uiModel.emit(State.publishError(AddToCartInFoException("remove")))

            cache = removeFromCart_resetLoading(model,true).toMutableList()
            _uiModel.emit(State.publishData(cache))
        }
    }

    // Rebuilds the cached list with the product's loading flag cleared and its status
    // recomputed from the rating map and the local trial cart.
    private fun removeFromCart_resetLoading(model: TrialProductElementUiModel,updateStatus:Boolean): List<IdAndVersionFiledMarker> {
        // Only the matching product in the matching parent changes, and that parent's version
        // rises by one. A matching parent of another type throws IllegalArgumentException.
        return cache.map {
            if (it.id == model.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(inProgress = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(inProgress = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version + 1,
                        productElement = it.productElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(inProgress = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
            } else {
                it
            }

        }
    }


    /**
     * Toggles whether a trial product is on the wishlist. Only regular and large carousels are
     * handled, so a matching parent of any other type, the shoppable video included, throws
     * IllegalArgumentException before the request is made.
     */
    override suspend fun toggleWishListItem(trialProductElementUiModel: TrialProductElementUiModel) {


        // Mark the toggled item as loading before calling the server
        val cache = cache.map {
            if (it.id == trialProductElementUiModel.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    item.copy(
                                        inProgress = true
                                    )
                                } else {
                                    item
                                }
                            }

                        )
                        copy

                    }

                    is TrialProductLargeCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    item.copy(
                                        inProgress = true
                                    )
                                } else {
                                    item
                                }
                            }

                        )
                        copy
                    }

                    else -> {
                        throw IllegalArgumentException("invalid parent ID :${trialProductElementUiModel.parentCollectionID}")
                    }
                }


            } else {
                it
            }
        }

        // The local val named cache hides the property, so the property is written through
        // this.cache.
        this.cache = cache.toMutableList()

        this._uiModel.emit(State.publishData(this.cache))

        val result = kotlin.runCatching {
            remote.toggleWishListItem(trialProductElementUiModel)
        }
        result.fold({
            val message = it
            loge(message)
            // On success the flag is flipped from the value in the argument, not from the cached
            // item. Example: a model with isAddedToWishList false leaves the item with true.
            this.cache = resetLoading(trialProductElementUiModel, true).toMutableList()
            this._uiModel.emit(State.publishData(this.cache))
        }, {
            it.message?.let { message -> loge(message) }
            // The error is emitted after the restored list, so the flow ends on the error and a
            // collector that lags still sees it.
            this.cache = resetLoading(trialProductElementUiModel, false).toMutableList()
            this._uiModel.emit(State.publishData(this.cache))
            this._uiModel.emit(State.publishError(it))
        })


    }

    // Clears the loading flag of the toggled item; on success its wishlist state is flipped too
    private fun resetLoading(
        trialProductElementUiModel: TrialProductElementUiModel,
        success: Boolean
    ): List<IdAndVersionFiledMarker> {
        // Each call raises the parent's version again, so one toggle raises it by two in total,
        // once when marking and once here.
        val cache = cache.map {
            if (it.id == trialProductElementUiModel.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    if (success) {
                                        item.copy(
                                            isAddedToWishList = !trialProductElementUiModel.isAddedToWishList,
                                            inProgress = false
                                        )
                                    } else {
                                        item.copy(
                                            inProgress = false
                                        )
                                    }
                                } else {
                                    item
                                }
                            }

                        )
                        copy

                    }

                    is TrialProductLargeCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    if (success) {
                                        item.copy(
                                            isAddedToWishList = !trialProductElementUiModel.isAddedToWishList,
                                            inProgress = false
                                        )
                                    } else {
                                        item.copy(
                                            inProgress = false
                                        )
                                    }
                                } else {
                                    item
                                }
                            }

                        )
                        copy
                    }

                    else -> {
                        throw IllegalArgumentException("invalid parent ID :${trialProductElementUiModel.parentCollectionID}")
                    }
                }


            } else {
                it
            }
        }
        return cache
    }


    /**
     * Passes the profile's chat verification flag, which is null when no profile is stored. The
     * result or the error is published on latestOrderStatus.
     */
    override suspend fun getLatestOrderStatus() {
        val result = kotlin.runCatching {
            remote.getLatestOrderStatus(local.profile?.is_chat_verified())
        }
        result.fold({
            _latestOrderStatus.emit(State.publishData(it))
        }, {
            it.printStackTrace()
            _latestOrderStatus.emit(State.publishError(it))

        })
    }

    /**
     * Publishes the latest cart status on success. On failure it prints the stack trace and
     * publishes the error.
     */
    override suspend fun getLatestCartStatus() {
        val result = kotlin.runCatching {
            remote.getLatestCartStatus()
        }
        result.fold({
            _latestCartStatus.emit(State.publishData(it))
        }, {
            it.printStackTrace()
            _latestCartStatus.emit(State.publishError(it))
        })
    }

}
