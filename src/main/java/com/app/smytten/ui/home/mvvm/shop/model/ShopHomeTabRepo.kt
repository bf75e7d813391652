/*
 * Holds the shop tab's state in memory and publishes it through StateFlows: the menu bar, a paged
 * feed of UI models with ads mixed in, snack-bar ads, one-shot cart and wishlist results, order
 * and cart status, and black-hour dialog and progress. getStickyContent fetches the menus first,
 * picks a default menu and resets the feed. loadContent then pages the feed for the selected menu,
 * and loadAdContent fetches ads once and inserts them at their positions. The feed lives in cache,
 * which each update (paging, cart quantity, wishlist, poll and survey answers) replaces with a new
 * list and then publishes. Paging state (currentPageNumber, hasNext, cacheAssets, cacheSnackBar)
 * is reset together by invalidateCache and onRefresh.
 */
package com.app.smytten.ui.home.mvvm.shop.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.handleSmyttenErrors
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.updateCacheListOnResume
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.updateCacheListOnWishlist
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.EmptyDataLabel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductAdsSmallCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderIdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderLoader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random

/**
 * remote performs every request; local supplies the profile, gender, user id, the cart store and
 * shop quantities.
 */
class ShopHomeTabRepo(private val remote:ShopHomeTabC.RemoteDataSource,
                      private val local:ShopHomeTabC.LocalDataSource)
    : ShopHomeTabC.Repository {
    /**
     * Next page to request. At 0 the next answer rebuilds the feed from scratch, and each
     * successful answer increments it.
     */
    private var currentPageNumber = 0
    /**
     * Menu whose feed is requested. It stays empty until getStickyContent picks one or a caller
     * passes one, and while it is empty loadContent fetches the menus instead.
     */
    private var currentMenuId = ""
    /**
     * Menu of the last feed answer received. After setMenuId it differs from currentMenuId until
     * the next answer arrives.
     */
    private var currentLoadedMenu = ""

    /**
     * Becomes false once a page comes back empty. It is copied into the trailing Loader so the
     * list can tell whether more pages exist.
     */
    private var hasNext = true
    /**
     * Feed shown in uiModel: the loaded items, the inserted ads and one trailing Loader.
     */
    private var cache:List<IdAndVersionFiledMarker> = emptyList()
    /**
     * Ad models from loadAdContent, kept so every new page re-inserts them. While the list is
     * non-empty, ads are not fetched again.
     */
    private var cacheAssets:List<IdAndVersionFiledMarker> = emptyList()
    /**
     * Snack-bar ad collections, kept apart from the feed and published through uiAdPopupModel. An
     * entry whose id is already present is skipped.
     */
    private var cacheSnackBar:List<IdAndVersionFiledMarker> = emptyList()

    /**
     * The public property below reads this lazy during construction, so the initial value is a
     * copy of cache at that moment, an empty list. cache must stay declared above this line.
     */
    private val _uiModel by lazy { MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cache.toList())) }
    override val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel

    private val _uiAdPopupModel by lazy { MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.publishData(cacheSnackBar.toList())) }
    override val uiAdPopupModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiAdPopupModel

    /**
     * Starts as loading(false), so collectors get no content until getBlackFridayProgress answers.
     */
    private val _blackHourProgressFlow by lazy { MutableStateFlow<State<BlackHourProgressModel.Content>>(State.publishLoading(false)) }
    override val blackHourProgress: Flow<State<BlackHourProgressModel.Content>> = _blackHourProgressFlow

    private val _blackHourDialogFlow by lazy { MutableStateFlow<State<BlackFridayPopUpDetail.Content>>(State.publishLoading(false)) }
    override val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content>> = _blackHourDialogFlow

    /**
     * Carries one-shot cart, wishlist and variant results. After a short delay each one is
     * followed by an empty BaseResponse.
     */
    private val _uiAddToCartShop by lazy { MutableStateFlow<State<BaseResponse>>(State.publishData(BaseResponse())) }
    override val uiAddToCartShop: Flow<State<BaseResponse>> = _uiAddToCartShop

    /**
     * Starts with one visible loader so the menu bar shows progress before the first answer. It
     * must be declared before _uiMenuModel, whose lazy uiMenuModel reads at construction.
     */
    private var cacheMenu:List<ShopHeaderIdAndVersionFiledMarker> = listOf(ShopHeaderLoader(visibilityLoader = true))
    private val _uiMenuModel by lazy { MutableStateFlow<State<List<ShopHeaderIdAndVersionFiledMarker>>>(State.publishData(cacheMenu.toList())) }
    override val uiMenuModel: Flow<State<List<ShopHeaderIdAndVersionFiledMarker>>> = _uiMenuModel

    /**
     * Holds zero or one category content, because shopProductByCategory wraps a possibly null
     * answer in a list.
     */
    private val _uiCategoryModel by lazy { MutableStateFlow<State<List<ResponseShopProduct.Content>>>(State.publishData(ArrayList<ResponseShopProduct.Content>())) }
    private val _latestOrderStatus by lazy { MutableStateFlow<State<List<ResponseOrderStatusList.Content>>>(State.publishData(ArrayList<ResponseOrderStatusList.Content>())) }
    private val _latestCartStatus by lazy { MutableStateFlow<State<ResponseCartStatus.Content>>(State.publishLoading(false)) }
    override val latestCartStatus: Flow<State<ResponseCartStatus.Content>> = _latestCartStatus
    override val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>> = _latestOrderStatus
    override val uiCategoryModel: Flow<State<List<ResponseShopProduct.Content>>> = _uiCategoryModel

    override val selectedMenuId: String
        get() = currentMenuId

    override val currentLoadedMenuId: String
        get() = currentLoadedMenu

    /**
     * Loads the menu bar. It emits loading, fetches the menus for the user's gender, selects a
     * default menu if none is set, publishes the menus and then resets the feed through
     * invalidateCache. Content is not requested here; the next loadContent call does that with the
     * chosen menu.
     */
    override suspend fun getStickyContent() {
        _uiMenuModel.emit(State.publishLoading(true))
        "".loge()
        runCatching {
            val gender = local.getUserGenderProfile()
            remote.getStickyContent(gender)
        }.map { response ->
            "".loge()
            response.metaData.handleSmyttenErrors()
            response.data?.also {
                // A menu chosen earlier is kept, and only an empty selection is filled. Example:
                // ids "-1", "12" with a deeplink, and "15" select "15".
                if (currentMenuId.isEmpty() && it.isNotEmpty()) {
                    // first menu that is neither the "-1" entry nor a deeplink
                    val index = it.indexOfFirst { menu ->
                        menu.id != "-1" && menu.deeplink.isNullOrBlank()
                    }
                    // If every menu is "-1" or has a deeplink, no menu is chosen, and the next
                    // loadContent fetches the menus again.
                    if (index != -1) {
                        currentMenuId = it[index].id
                    }
                }

                // The placeholder loader and any earlier menus are replaced by the new menus.
                cacheMenu = mutableListOf<ShopHeaderIdAndVersionFiledMarker>().apply {
                    addAll(it)
                }
            }
        }.onSuccess {
            "".loge()
            _uiMenuModel.emit(
                State.publishData(cacheMenu.toList())
            )
            // Runs after every successful menu load, even when the selection did not change, so
            // the feed restarts at page 0 with a single loader.
            invalidateCache()
        }.onFailure {
            "".loge()
            // On failure cacheMenu keeps its previous menus and only the error is published.
            _uiMenuModel.emit(
                State.publishError(it)
            )
        }
    }

    /**
     * Only stores the id. Nothing is fetched or reset, so the feed still holds the old menu's
     * pages until invalidateCache or onRefresh resets them.
     */
    override suspend fun setMenuId(currentMenuId: String) {
        this.currentMenuId = currentMenuId
    }

    override fun getProfile(): ResponseUser? {
        return  local.getProfile()
    }

    /**
     * On success the first element of the answer is tagged with the campaign id. It is then
     * delivered through uiModel as an error state wrapping a ModelUiException labelled
     * "share_card", so feed collectors read the share result from that exception.
     */
    override suspend fun getShareLink(campaignId: String) {
        runCatching {
            remote.getShareLink(campaignId)
        }.onFailure { e ->
            e.message?.let { it.loge() }
            _uiModel.emit(State.publishError(e))
        }.onSuccess { response ->
            response.first?.type = campaignId

            _uiModel.emit(
                State.publishError(
                    ModelUiException(
                        response.first,
                        "share_card"
                    )
                )
            )
        }
    }

    /**
     * Fetches the next page of the selected menu and merges it into cache. A non-null menuId
     * replaces the selection first. Paging state is not reset here, so a menu change reaches page
     * 0 only through invalidateCache or onRefresh.
     */
    override suspend fun loadContent(menuId: String?) {

        "menu id : $menuId (old $currentMenuId), page: $currentPageNumber".loge()
        menuId?.let {
            currentMenuId = it
        }
        // without a selected menu, load the menus first
        if (currentMenuId.isEmpty()) {
            // Returns after loading the menus without requesting content, so the caller has to
            // call loadContent again.
            getStickyContent()
            return
        }
        runCatching {
            remote.getDataSet(
                menuId =currentMenuId,
                page = currentPageNumber
            )
        }.map { response ->
            currentLoadedMenu = currentMenuId
            "loadContent.map ${response.data?.size}".loge()
            response.metaData.handleSmyttenErrors()
            // Items the mapper returns null for are dropped. The cart store is read for each item,
            // so the new models carry the current cart quantities.
            response.data?.mapNotNull {
                FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                    it,
                    cartStore = local.getCartStore(),
                    isGridView = false,
                    screenName = "shop"
                )
            }?.also { newDataSet ->
                hasNext = newDataSet.isNotEmpty()
                // resetting the list
                if (currentPageNumber == 0) {
                    // On page 0 the old feed is discarded. If that first page is empty, the loader
                    // is swapped for a "No Data Found" label, and the steps below still append a
                    // Loader with hasNext false.
                    cache = listOf(
                        Loader(version = -Random.nextInt(), hasNext = true)
                    )
                    // cleaning the data
                    if (!hasNext) {
                        cache = cache.filterNot {
                            it is Loader
                        }.toMutableList().apply {
                            add(EmptyDataLabel(label = "No Data Found", hasMargin = false, position = 0))
                        }
                    }
                }
                // Incremented even for an empty page, so the next request asks for the page after
                // it.
                currentPageNumber++
                val pojoList =
                    cache.filterNot { it is Loader }.toMutableList()

                // Items already in the list by id are skipped. Example: list ids [a, b] and page
                // [b, c] give [a, b, c]. An existing item whose id is empty never blocks a new
                // one, because the found id itself is tested for null or empty.
                newDataSet.forEach {
                    // adding only those item which are not present on the list
                    val oldItem = pojoList.find { predicate -> predicate.id == it.id }?.id
                    if (oldItem.isNullOrEmpty()) {
                        pojoList.add(it)
                    }
                }

                // Ads loaded earlier are re-inserted into each rebuilt page list, and ones already
                // present by id stay where they are. Insertion follows cacheAssets order, so each
                // later position counts the ads inserted before it.
                cacheAssets.forEach {
                    // adding only those item which are not present on the list
                    val oldItem = pojoList.find { predicate -> predicate.id == it.id }
                    // Here the position is read with getPosition(false) on a list that holds no
                    // Loader; loadAdContent reads it with getPosition(true).
                    val position=it.getPosition(false)
                    if(it is ShopSnackbarCollectionUiModel){
                        "snackbar data ${it.displayType}".loge()
                        if(cacheSnackBar.find { predicate -> predicate.id == it.id }==null)
                            cacheSnackBar = cacheSnackBar+it
                        cacheSnackBar.size.loge()
                    }else if(oldItem==null && (pojoList.size>position && position>-1)){
                        "adding ads at $position".loge(false)
                        // A position is used only if it is at least 0 and below the current size,
                        // so an ad never lands at the very end. Example: with 5 items, position 2
                        // puts the ad before the third item, while position 5 is skipped and tried
                        // again on a later, longer page.
                        pojoList.add(position,it)
                    }else{
                        "already added ${pojoList.size>position} ${oldItem?.id}".loge(false)
                    }
                }

                // Exactly one Loader ends the list, since all Loaders were filtered out above. Its
                // random version usually differs from the removed loader's.
                pojoList.add(
                    Loader(
                        version = -Random.nextInt(),
                        hasNext = hasNext
                    )
                )

                cache = pojoList
            }
        }.onSuccess {
            "loadContent.onSuccess".loge()
            _uiModel.emit(
                State.publishData(cache)
            )
            // After 500 ms the flow is set to loading(false), so it no longer holds the list, and
            // a later publish of the same cache is again a new value.
            delay(500)
            _uiModel.emit(
                State.publishLoading(false)
            )
        }.onFailure {
            "loadContent.onFailure ${it.message}".loge()
            // The cache and page number stay as they were, so a retry requests the same page.
            _uiModel.emit(
                State.publishError(it)
            )
        }
    }



    /**
     * Fetches ads for the selected menu once and inserts them into the current feed. With no menu,
     * or with ads already held, it returns at once; invalidateCache and onRefresh clear
     * cacheAssets, which allows the next fetch.
     */
    override suspend fun loadAdContent() {
        if(currentMenuId.isEmpty()) return
        if(cacheAssets.isNotEmpty()){
            return
        }
        runCatching {
            remote.getAdContent(
                menuId =currentMenuId,
                userId =local.getUserId()
            )
        }.map { response ->
            "loadAdContent.map ${response.data?.size}".loge()
            response.metaData.handleSmyttenErrors()
            // Null mappings are kept here and removed just below, which gives the same result as
            // mapNotNull in loadContent.
            response.data?.map {
                FeedViewNetworkModelMarker.mapNetworkModelToUiModel(
                    it,
                    cartStore = local.getCartStore(),
                    isGridView = true,
                    screenName = "shop"
                )
            }?.also { newDataSet ->
                cacheAssets = newDataSet.filterNotNull().toMutableList()
                "list:${cache.size} ads:${cacheAssets.size}".loge()
                // This copy still holds the trailing Loader, so positions count it, and the
                // largest accepted position puts an ad just before the Loader.
                val pojoList =
                        cache.toMutableList()

                cacheAssets.forEach {
                    // adding only those item which are not present on the list
                    val oldItem = pojoList.find { predicate -> predicate.id == it.id }
                    val position=it.getPosition(true)
                    if(it is ShopSnackbarCollectionUiModel){
                        "snackbar data ${it.displayType}".loge()
                        if(cacheSnackBar.find { predicate -> predicate.id == it.id }==null)
                            cacheSnackBar = cacheSnackBar+it
                        cacheSnackBar.size.loge()
                    }else if(oldItem==null && (pojoList.size>position && position>-1)){
                        "adding ads at $position".loge()
                        pojoList.add(position,it)
                    }else{
                        "already added ${oldItem?.id}".loge()
                    }
                }
                cache = pojoList
            }
        }.onSuccess {
            // Only success is handled. A failed request publishes nothing and leaves cacheAssets
            // empty, so a later call tries again.
            _uiModel.emit(
                State.publishData(cache)
            )
            _uiAdPopupModel.emit(State.publishData(cacheSnackBar))
        }
    }

    /**
     * The cart store is read before the cache, not between reading and writing it: a menu answer
     * on another thread may reset the cache (invalidateCache) meanwhile, and that reset must stand.
     */
    override suspend fun updateCacheList() {
        val cartStore = local.getCartStore()
        cache = cache.updateCacheListOnResume(cartStore).toMutableList()
        _uiModel.emit(
                State.publishData(cache)
        )
    }

    /**
     * Requests variant details for the product's sku and sends them in a BaseResponse whose
     * response.error is 4. After 200 ms uiAddToCartShop is reset to an empty BaseResponse, and the
     * cache is not touched.
     */
    override suspend fun shopElementChooseVariant(model: ShopProductElementUiModel) {
        runCatching {
            remote.shopElementChooseVariant(model.sku)
        }.map { response ->
            response.metaData.handleSmyttenErrors()
            response.data
        }.onSuccess { detail ->
            "".loge()
            _uiAddToCartShop.emit(State.publishData(
                    BaseResponse().apply {
                        this.response=Response().apply {
                            this.error=4
                        }
                        this.data = detail
                    }
            ))
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }.onFailure {
            "".loge()
            _uiAddToCartShop.emit(
                    State.publishError(it)
            )
        }
    }

    /**
     * Wishlist changes are applied to the feed by updateCacheListOnWishlist. The list is replaced
     * and published without any network call.
     */
    override suspend fun updateFavProductState(productId: String, isFavorite: Boolean) {
        cache = cache.updateCacheListOnWishlist(productId, isFavorite).toMutableList()
        _uiModel.emit(
                State.publishData(cache)
        )
    }

    override suspend fun getLatestOrderStatus() {
        runCatching {
            val profile=local.getProfile()
            // With no stored profile, null is passed for the chat-verified flag.
            remote.getLatestOrderStatus(profile?.is_chat_verified())
        }.onFailure { e ->
            e.printStackTrace()
            _latestOrderStatus.emit(State.publishError(e))
        }.onSuccess { orders ->
            _latestOrderStatus.emit(State.publishData(orders))
        }
    }

    override suspend fun getLatestCartStatus() {
        runCatching {
            remote.getLatestCartStatus()
        }.onFailure { e ->
            e.printStackTrace()
            _latestCartStatus.emit(State.publishError(e))
        }.onSuccess { cartStatus ->
            _latestCartStatus.emit(State.publishData(cartStatus))
        }
    }

    /**
     * The tapped product is attached to the dialog content before it is published, and a null
     * product id is sent as an empty string. In both outcomes the flow returns to loading(false)
     * after 500 ms, so a collector that subscribes later gets the reset state instead of the
     * dialog or error again.
     */
    override suspend fun getBlackHourDialog(model: ShopProductElementUiModel) {
        runCatching {
            remote.getBlackHourDialog(model.id?:"")
        }.onSuccess { item ->
            item.product=model
            _blackHourDialogFlow.emit(State.publishData(item))
            delay(500)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }.onFailure { e ->
            e.message?.let { it.loge() }
            _blackHourDialogFlow.emit(State.publishError(e))
            delay(500)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }
    }

    /**
     * Unlike the dialog, the progress value stays in the flow after it is published.
     */
    override suspend fun getBlackFridayProgress() {
        runCatching {
            remote.getBlackFridayProgress()
        }.onSuccess { item ->
            _blackHourProgressFlow.emit(State.publishData(item))
        }.onFailure { e ->
            e.message?.let { it.loge() }
            _blackHourProgressFlow.emit(State.publishError(e))
        }
    }

    /**
     * No flow is touched in either outcome.
     */
    override suspend fun setAdsImpression(map : HashMap<String, Any>) {
        try{
            remote.setAdsImpression(map)
        }catch (e:Throwable){
            // impression failures are ignored
        }
    }

    /**
     * Sends the absolute new quantity, not a change: a local quantity of 2 becomes 3 when add is
     * true and 1 when it is false. The local cart is updated only after the server accepts, so a
     * failure leaves both the local store and the feed unchanged.
     */
    override suspend fun addToCartShop(model: ShopProductElementUiModel, add: Boolean) {
        val qty = local.getShopQty(model.sku)
        val localQty = if (add) qty + 1 else qty - 1
        runCatching {
            val body= HashMap<String,Any>().apply {
                put("item_id",model.id.toString())
                put("sku",model.sku ?:"")
                put("quantity",localQty)
            }
            remote.addOrUpdateShopCart(body)
        }.map { response ->
            response.metaData.handleSmyttenErrors()
            Pair(response.data, response.metaData)
        }.onSuccess {
            // On success these steps run in order: the local store, the one-shot result (with
            // productCartQty set on the passed model), its reset, the server message as a snack
            // bar, and finally the updated feed.
            local.updateShopCart(model.sku?:"",localQty)
            val baseResponse=BaseResponse().apply {
                val responseNet = Response().apply {
                    error = 1
                    message=it.second.message?:""
                }
                response = responseNet
                content = it.first

                model.productCartQty = localQty
                data=model

            }

            _uiAddToCartShop.emit(
                    State.publishData(
                            baseResponse
                    )
            )
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
            // The snack bar travels as an error state on uiModel. The data emit below then
            // replaces it as the flow's current value.
            _uiModel.emit(
                    State.publishError(
                            ShowSnackBarErrorException(
                                    it.second.message ?: "",
                                    ShowSnackBarErrorException.SnackBarDuration.SHORT
                            )
                    )
            )
            // Sets the new quantity on the matching product wherever it appears, including inside
            // carousels.
            cache=cache.addToCartShopResetLoading(model,localQty).toMutableList()

            _uiModel.emit(
                    State.publishData(
                            cache
                    )
            )
        }.onFailure { e ->
            e.message?.let { it.loge() }
            _uiAddToCartShop.emit(
                    State.publishError(
                            e
                    )
            )
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }
    }

    /**
     * The request asks for the opposite of model.isFavorite, and only after success is the flag
     * flipped on the passed model itself. The feed is not updated here; updateFavProductState does
     * that.
     */
    override suspend fun addToWishlistShop(model: ShopProductElementUiModel) {
        val body= HashMap<String,Any>().apply {
            put("item_id",model.id)
            put("is_favorite",!model.isFavorite)
        }
        runCatching {
            remote.addToWishlistShop(body)
        }.map { response ->
            response.metaData.handleSmyttenErrors()
            response.metaData
        }.onSuccess {
            "${it.message}".loge()
            val baseResponse = BaseResponse().apply {
                val responseNet = Response().apply {
                    model.isFavorite = !model.isFavorite
                    // The code and message follow the new flag: a favorite now gets 2 with the
                    // added text, otherwise 3 with the removed text.
                    error = if (model.isFavorite) {
                        2
                    } else {
                        3
                    }
                    message = if (model.isFavorite) {
                        "Added to your Wishlist!"
                    } else {
                        "Removed from your Wishlist!"
                    }
                }
                this.response = responseNet
                data = model

            }

            _uiAddToCartShop.emit(
                    State.publishData(
                            baseResponse
                    )
            )
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }.onFailure { e ->
            e.message ?.let { it.loge() }
            _uiAddToCartShop.emit(
                    State.publishError(
                            e
                    )
            )
            delay(200)
            _uiAddToCartShop.emit(State.publishData(BaseResponse()))
        }
    }

    /**
     * The answer holds one content object. It is wrapped in a list of one, or in an empty list
     * when data is null.
     */
    override suspend fun shopProductByCategory(map: HashMap<String, Any>) {
        runCatching {
            remote.shopProductByCategory(map)
        }.map { response ->
            response.metaData.handleSmyttenErrors()
            response.data
        }.onSuccess {
            val list = mutableListOf<ResponseShopProduct.Content>()
            it?.let { content -> list.add(content) }
            _uiCategoryModel.emit(
                    State.publishData(
                            list
                    )
            )
        }.onFailure { e ->
            _uiCategoryModel.emit(
                    State.publishError(
                            e
                    )
            )
        }
    }

    /**
     * Records one answer of a poll held in cache, and a model whose result was already seen goes
     * to answeredPoll instead. The cache entry with the model's id must be a PollOfTheDayUiModel,
     * or an IllegalArgumentException is thrown. Its version is raised so the list sees a changed
     * item.
     */
    override suspend fun submitPoll(model: PollOfTheDayUiModel?) {
        if(model != null && model.isResultSeen){
            answeredPoll(model)
            return
        }
        val newList = cache.map {
            if(it.id==model?.id){
                if(it !is PollOfTheDayUiModel){
                    throw IllegalArgumentException("invalid parent ID :${it.id}:${model?.id}")
                }
                val answered = it.copy(
                        version = it.version + 1,
                        answeredQuestion = it.answeredQuestion + 1,
                        questions = it.questions.map { question ->
                            if (question.id == model?.selectedQuestion) {
                                val selectedAnswer = model?.selectedAnswer
                                question.copy(
                                        answers = question.answers.map { answer ->
                                            val selected = if (answer.id == model?.selectedAnswer) 1 else 0
                                            // Percent adds the new vote to both the answer and the
                                            // question. Example: with answer total 3 and question
                                            // total 9, the chosen answer gives (3+1)*100/(9+1) =
                                            // 40, and an unchosen answer with total 3 gives 30.
                                            val votes = ((answer.total ?: 0) + selected) * 100.0f
                                            answer.copy(
                                                    percent = Math.round(votes / ((question.total ?: 0) + 1)).toString(),
                                                    isSelected = selected != 0,
                                                    isAnswered = true
                                            )
                                        },
                                        selectedAnswer = selectedAnswer,
                                        isAnswered = true
                                )
                            } else {
                                question
                            }
                        }
                )
                "${answered.answeredQuestion} : ${answered.questions.size}".loge()
                // all questions answered: send the poll
                if (answered.answeredQuestion == answered.questions.size) {
                    // The request is sent during the mapping, once the answered count equals the
                    // number of questions. Its result is only logged, and the cache is updated
                    // either way.
                    runCatching {
                        val body=RequestSurvey().apply {
                            user_id=local.getUserId()
                            this.ID=answered.id
                        }
                        answered.questions.forEach { question ->
                            question.answers.filter { answer -> answer.isSelected == true }.forEach { answer ->
                                body.addAnswer(question.id, answer.id ?: "")
                            }
                        }
                        remote.submitPoll(body)
                    }.onSuccess { response ->
                        response.loge()
                    }.onFailure { e ->
                        e.message?.let { message -> message.loge() }
                    }
                }
                answered
            }else{
                it
            }
        }
        cache = newList.toMutableList()
        _uiModel.emit(
                State.publishData(cache)
        )
    }

    /**
     * Replaces the poll with the model's id by a copy whose version is one higher, so collectors
     * see it as changed. Any other type with that id throws.
     */
    private suspend fun answeredPoll(model: PollOfTheDayUiModel?) {
        val newList=mutableListOf<IdAndVersionFiledMarker>()
        cache.forEach {
            if(it.id==model?.id){
                if(it is PollOfTheDayUiModel){
                    newList += it.copy(
                            version = it.version+1,
                            isResultSeen = it.isResultSeen
                    )
                }else{
                    throw IllegalArgumentException("invalid parent ID :${it.id}:${model?.id}")
                }
            }else{
                newList.add(it)
            }
        }
        cache = newList.toMutableList()
        _uiModel.emit(
                State.publishData(cache)
        )
    }

    /**
     * Works like submitPoll for inline surveys, except that a star question selects a run of
     * answers instead of one.
     */
    override suspend fun submitSurvey(model: TrialSurveyUiModel?) {
        val newList = cache.map {
            if(it.id==model?.id){
                if(it !is TrialSurveyUiModel){
                    throw IllegalArgumentException("invalid parent ID :${it.id}:${model?.id}")
                }
                val answered = it.copy(
                        version = it.version + 1,
                        answeredQuestion = it.answeredQuestion + 1,
                        questions = it.questions.map { question ->
                            if (question.id == model?.selectedQuestion) {
                                // star questions select every answer up to the chosen one
                                var isStar = question.questionType.equals("star", ignoreCase = true)
                                question.copy(
                                        answers = question.answers.map { answer ->
                                            val selected = if (isStar || answer.id == model?.selectedAnswer) 1 else 0
                                            // Example: for answers 1 to 5 with 3 chosen, answers
                                            // 1, 2 and 3 are selected. This check turns isStar off
                                            // at 3, so 4 and 5 are not selected.
                                            if (isStar && answer.id == model?.selectedAnswer) {
                                                isStar = false
                                            }
                                            val votes = ((answer.total ?: 0) + selected) * 100.0f
                                            answer.copy(
                                                    percent = Math.round(votes / ((question.total ?: 0) + 1)).toString(),
                                                    isSelected = selected != 0,
                                                    isAnswered = true
                                            )
                                        },
                                        isAnswered = true
                                )
                            } else {
                                question
                            }
                        }
                )
                "${answered.answeredQuestion} : ${answered.questions.size}".loge()
                // all questions answered: send the survey
                if (answered.answeredQuestion == answered.questions.size) {
                    runCatching {
                        val body=RequestSurvey().apply {
                            user_id=local.getUserId()
                            this.ID=answered.id
                        }
                        answered.questions.forEach { question ->
                            question.answers.filter { answer -> answer.isSelected == true }.forEach { answer ->
                                body.addAnswer(question.id, answer.id)
                            }
                        }
                        remote.submitPoll(body)
                    }.onSuccess { response ->
                        response.loge()
                    }.onFailure { e ->
                        e.message?.let { message -> message.loge() }
                    }
                }
                answered
            }else{
                it
            }
        }

        cache = newList.toMutableList()
        _uiModel.emit(
            State.publishData(cache)
        )

    }

    /**
     * Resets paging and ads to their start and publishes both lists: page 0, no ads or snack-bar
     * ads, hasNext true, and a feed of one loader. The selected menu is kept.
     */
    override suspend fun invalidateCache() {
        currentPageNumber = 0
        cacheAssets= emptyList()
        cache = listOf(
                Loader(version = -Random.nextInt(), hasNext = true)
        )
        cacheSnackBar = emptyList()

        hasNext=true

        _uiModel.emit(State.publishData(cache.toList()))
        _uiAdPopupModel.emit(State.publishData(cacheSnackBar.toList()))
    }

    /**
     * Unlike invalidateCache, this keeps the visible feed until loadContent's page-0 answer
     * replaces it. Ads are cleared so that loadAdContent can fetch them again.
     */
    override suspend fun onRefresh() {
        currentPageNumber = 0
        hasNext = true
        cacheAssets= emptyList()
        cacheSnackBar = emptyList()
        loadContent(currentMenuId)
    }

    /**
     * Republishes the current feed and snack-bar list after 500 ms without any request.
     */
    override suspend fun getCache() {
        delay(500)
        _uiModel.emit(State.publishData(cache.toList()))
        _uiAdPopupModel.emit(State.publishData(cacheSnackBar.toList()))
    }

    // sets the cart quantity on the matching product, also inside carousels
    private fun List<IdAndVersionFiledMarker>.addToCartShopResetLoading(model: ShopProductElementUiModel,qty:Int): List<IdAndVersionFiledMarker> =
        this.map {
            // Top-level products match when their id equals model.id, while products inside
            // carousels match on productId. Every carousel gets a new version even when none of
            // its products matched.
            when (it) {
                is ShopProductElementUiModel -> {
                    if (it.id == model.id) {
                        it.copy(
                                version = it.version + 1,
                                productCartQty = qty
                        )
                    } else {
                        it
                    }
                }
                is ShopProductRegularCarousalUiModel ->{
                    it.copy(
                            version = it.version+1,
                            productElement = updateProductElement(it.productElement, it.version + 1, qty, model)
                    )
                }
                is ShopProductAdsSmallCarousalUiModel -> it.copy(version = it.version + 1, productElement = updateProductElement(it.productElement, it.version + 1, qty, model))
                else -> it
            }
        }

    /**
     * Copies only the products whose productId equals model.id, giving them the carousel's new
     * version and the quantity. All other products are returned as they are.
     */
    private fun updateProductElement(
        allElement:List<ShopProductElementUiModel>, version:Int, qty:Int, model: ShopProductElementUiModel
    ):List<ShopProductElementUiModel>{
        return allElement.map { items ->
            if (items.productId == model.id) {
                items.copy(
                        version = version,
                        productCartQty = qty
                )
            } else {
                items
            }
        }
    }
}
