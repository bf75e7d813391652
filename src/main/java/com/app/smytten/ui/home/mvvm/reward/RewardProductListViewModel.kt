/*
 * Builds and updates a paged, mixed list for a reward-product screen. loadData fetches one page,
 * turns its items into RewardProductItemUiModel entries, merges them into cache while skipping ids
 * already present, splices in banner and carousel assets by priority, and appends a Loader at the
 * end. Every method replaces cache with a new list and emits it through _uiModel, which observers
 * receive as uiState LiveData. Cart status comes from the shared
 * RewardRedeemCatalogFragment.selectedList. referralCartUpdate rebuilds that list from the server
 * response, and invalidateCacheStatus and resetLoading derive each product's trialStatus from it.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.State
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.analytics
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import retrofit2.Call
import kotlin.random.Random

/**
 * shopRepository is only passed on to BaseViewModel, while productRepository supplies the page
 * data and userRepository handles cart updates.
 */
class RewardProductListViewModel(shopRepository: ShopRepository,val productRepository: ProductRepository,val userRepository:UserRepository) : BaseViewModel(shopRepository) {
    /**
     * Page index sent as page_id. It is incremented after each page whose items list is non-null,
     * and invalidateCache sets it back to 0 so the next load rebuilds cache from scratch.
     */
    var currentPageNumber: Int = 0
    /**
     * True when the last page returned at least one item. It is copied into the trailing Loader so
     * the list knows whether to request another page.
     */
    var hasNext: Boolean = false
    /**
     * onCleared walks this list and cancels any call that has executed and is not already
     * cancelled.
     */
    private val apiList: ArrayList<Call<*>> = ArrayList()
    private var title = MutableLiveData<String>()
    /**
     * Posted with the cart_item_count from a successful referral cart update, or 0 when the
     * response has none.
     */
    val cartCount:MutableLiveData<Int> =MutableLiveData<Int>()
    var subcategoryId=""
    var trialfrontId=""
    /**
     * subcategoryId, trialfrontId and inputType are sent as id, trialfront_id and type, so they
     * need to be set before loadData runs.
     */
    var inputType=""
    /**
     * Starts as a single Loader with version 0, because currentPageNumber is still 0 at
     * construction, so the first emission shows only a loading row.
     */
    private var cache: List<IdAndVersionFiledMarker> =
        listOf(Loader(version = currentPageNumber, hasNext = true))
    /**
     * Lazy, so the flow's first value is a copy of cache at first access.
     */
    private val _uiModel by lazy {
        MutableStateFlow(State.publishData(cache.toList()))
    }
    private val uiModel: Flow<State<List<IdAndVersionFiledMarker>>> = _uiModel



    /**
     * Collected in viewModelScope's context, so emissions stop when the view model is cleared.
     */
    val uiState: LiveData<State<List<IdAndVersionFiledMarker>>> =
        this.uiModel.asLiveData(this.viewModelScope.coroutineContext)
    /**
     * Re-emits a copy of the current cache after a 500 ms delay on the default dispatcher, without
     * fetching anything.
     */
    fun getCache(){
        viewModelScope.launch (Dispatchers.Default){
            delay(500)
            _uiModel.emit(State.publishData(cache.toList()))
        }
    }
    /**
     * Only the repository call runs inside runCatching. Request failures become
     * State.publishError, but an exception thrown while merging in onSuccess is not caught there.
     */
    fun loadData(){
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val options: HashMap<String, Any> = HashMap<String, Any>()
                val page: HashMap<String, String> = HashMap<String, String>()
                // For the first page the options become {"page": {"page_id": "0"}, "id":
                // subcategoryId, "trialfront_id": trialfrontId, "type": inputType}.
                page["page_id"] = currentPageNumber.toString()
                options["page"] = page
                options["id"] = subcategoryId
                options["trialfront_id"] = trialfrontId
                options["type"] = inputType
                productRepository.getRewardProductList(options)

            }.onSuccess {
                it.data?.items?.map { it ->
                    var status=it.status
                   // A product whose id, parsed to an Int, is in selectedList is shown as CART
                   // whatever status the server sent.
                   if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                       status=TrialOrderStatus.CART.name
                   }
                    // The third argument is always the fixed string "name".
                    RewardProductItemUiModel(
                        it,
                        it.productId,
                        "name",status)
                }?.let { data ->
                    hasNext = data.isNotEmpty()

                    // On the first page, cache is reset to a lone Loader, so rows from an earlier
                    // load are dropped and temp starts empty. The negative random version makes
                    // the new loader differ from the ones before it.
                    if(currentPageNumber==0){
                        cache = listOf(Loader(version = -Random.nextInt(), hasNext = true))
                    }
                    currentPageNumber++
                    val temp=cache.filter { it !is Loader }.toMutableList()
                    data.forEach { tp ->
                        if(temp.find { it.id==tp.id }?.id.isNullOrEmpty())
                            temp.add(tp)
                    }


                    try {
                        // Assets are handled only when assets_new is neither absent nor JSON null.
                        // asJsonArray expects it to be an array.
                        if (it.data?.assets_new != JsonNull.INSTANCE && it.data?.assets_new != null) {
                            it.data?.assets_new?.asJsonArray?.map {

                                // Each asset is read for detail.id, priority and type. A missing
                                // detail.id becomes "".
                                val id = it?.jsonString("detail", "id") ?: ""
                                var position = -1
                                var countProduct = 0
                                var countAds = 0
                                val priority = it.jsonInt("priority")
                                val type = it.jsonString("type") ?: ""
                                // An asset whose id already matches a row is not inserted again,
                                // so loading more pages does not repeat banners or carousels.
                                val parent = temp.find { item -> item.id == id }
                                // index of the product at the given priority, -1 when the list has none
                                for (index in 0 until temp.size) {
                                    // For example, with temp = [P, P, Banner, P] and priority 2,
                                    // index 0 and index 1 raise countProduct to 2, index 2 counts
                                    // an ad, and index 3 hits countProduct >= 2, giving position
                                    // 3. The asset therefore lands before the third product. A
                                    // priority larger than the product count leaves position at
                                    // -1.
                                    if (temp[index] is RewardProductItemUiModel) {
                                        if (countProduct >= priority) {
                                            loge("===== "+index+":  "+priority)
                                            position = index
                                            break
                                        }
                                        countProduct++;
                                    } else {
                                        countAds++;
                                    }

                                    loge("$index: $countProduct $countAds  $priority")
                                }
                                if (position >= 0) {
                                    loge("parsing.. " + id + " " + type + ": " + position + " " + priority)
                                }
                                if (parent == null) {
                                    // position must be a valid index. temp.add(position, …)
                                    // inserts before the product found above, and -1 means the
                                    // asset is dropped for this page.
                                    if (temp.size > position && position > -1) {
                                        if (type == "AD_CONTENT_1") {
                                            loge("adding.. " + id + " " + type + ": " + position)
                                            // The whole asset JSON is parsed as a banner model.
                                            var bview = Gson().fromJson(
                                                it,
                                                BannerViewCarousalNetworkModel::class.java
                                            )
                                            temp.add(position, BannerViewCarousalUiModel(bview))
                                        } else if (type == "COLLECTION_REGULAR") {
                                            loge("adding.. " + id + " " + type + ": " + position)
                                            // The carousel uses detail if present, otherwise the
                                            // first entry of data. Nothing is inserted when both
                                            // are missing.
                                            var tview = Gson().fromJson(
                                                it,
                                                TrialProductRegularCarousalNetworkModel::class.java
                                            )
                                            (tview.detail ?: tview.data?.firstOrNull())?.let {
                                                temp.add(position, RewardProductRegularCarousalUiModel(it))
                                            }
                                        } else {
                                            // Any other asset type is logged and skipped.
                                            loge("ignoring.. " + id + " " + type + ": " + position)
                                        }
                                    }
                                }
                                parent?.id?.let { loge(it) }

                            }
                        }
                    }
                    catch (e:Exception){
                        // A parse failure stops the remaining assets, but items and assets already
                        // added to temp are kept, and the Loader below is still appended.
                        e.printStackTrace()
                    }
                    // Always the last row. A fresh negative random version separates it from
                    // earlier loaders, and it carries hasNext.
                    temp.add(Loader(version = -Random.nextInt(), hasNext = hasNext))
                    cache=temp
                }
                loge("")
                // Runs even when the response had no items list. In that case cache is emitted
                // unchanged and currentPageNumber does not advance.
                _uiModel.emit(State.publishData(cache))
            }.onFailure {

                loge("")
                _uiModel.emit(State.publishError(it))

            }
        }
    }
    /**
     * Resets paging and calls loadData, which launches its own coroutine, so the reload runs after
     * this one ends. Because the page is 0, loadData replaces cache rather than appending to it.
     */
    fun invalidateCache(){
        viewModelScope.launch(Dispatchers.IO) {
            currentPageNumber=0
            hasNext=true
            loadData()
        }

    }
    /**
     * Re-derives trialStatus for every product row and carousel element from selectedList. A
     * selected id becomes CART. A stored CART status that is no longer selected becomes "".
     * Anything else keeps its stored status.
     */
    fun invalidateCacheStatus(){
        viewModelScope.launch(Dispatchers.IO) {
            cache= cache.map { item ->
                when (item) {
                    is TrialProductRegularCarousalUiModel -> {
                        // Tracks whether any element's trialStatus differs. Only then is a new
                        // carousel with a bumped version built, so unchanged carousels keep the
                        // same instance.
                        var hasChanged=false
                        val temp=item.trailProductElement.map {
                            var status=it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                status=TrialOrderStatus.CART.name
                            }
                            else if (status==TrialOrderStatus.CART.name){
                                status=""
                            }
                            // For example, an element stored as CART whose id is no longer
                            // selected derives "". If its trialStatus was "CART", the two differ,
                            // so it is copied and the carousel counts as changed.
                            if(status!=it.trialStatus){
                                hasChanged=true
                                it.copy(trialStatus=status)
                            } else{
                                it
                            }

                        }
                        loge("REGULAR "+hasChanged+" : "+item.id)
                        if(hasChanged){
                            // The version bump lets list diffing treat the carousel as changed
                            // content.
                            item.copy(version = item.version + 1,trailProductElement = temp)
                        } else{
                            item
                        }

                    }
                    is RewardProductRegularCarousalUiModel -> {
                        var hasChanged=false
                        val temp=item.trailProductElement.map {
                            var status=it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                status=TrialOrderStatus.CART.name
                            }
                            else if (status==TrialOrderStatus.CART.name){
                                status=""
                            }
                            if(status!=it.trialStatus){
                                hasChanged=true
                                it.copy(trialStatus=status)
                            }
                            else{
                                it
                            }

                        }
                        loge("REGULAR "+hasChanged+" : "+item.id)
                        if(hasChanged){
                            item.copy(version = item.version + 1,trailProductElement = temp)
                        } else{
                            item
                        }

                    }
                    is TrialAdsShoppableVideoUiModel -> {
                        var hasChanged=false
                        val temp=item.productElement.map {
                            var status=it.status
                            if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                status=TrialOrderStatus.CART.name
                            }
                            else if (status==TrialOrderStatus.CART.name){
                                status=""
                            }
                            if(status!=it.trialStatus){
                                hasChanged=true
                                it.copy(trialStatus=status)
                            }
                            else{
                                it
                            }

                        }
                        loge("REGULAR "+hasChanged+" : "+item.id)
                        if(hasChanged){
                            item.copy(version = item.version + 1,productElement = temp)
                        } else{
                            item
                        }

                    }
                    is RewardProductItemUiModel ->{
                        // Single reward rows follow the same rule but are copied without a version
                        // bump.
                        var status=item.status
                        if(RewardRedeemCatalogFragment.selectedList.contains(item.productId.parseInt())) {
                            status=TrialOrderStatus.CART.name
                        }
                        else if (status==TrialOrderStatus.CART.name){
                            status=""
                        }
                        if(status!=item.trialStatus){
                            item.copy(trialStatus=status)
                        } else {
                           item
                        }

                    }
                    else -> item
                }
                }.toMutableList()
            loge("")
            _uiModel.emit(State.publishData(cache))
        }

    }

    /**
     * Marks the product as in progress inside the row whose id equals parentCollectionID and emits
     * that first. It then calls the server and, on either outcome, clears the progress flag
     * through resetLoading.
     */
    fun referralCartUpdate(parentCollectionID:String,productId:String,isAdd:Boolean) {
        loge(""+parentCollectionID+" "+productId+" "+isAdd)
        viewModelScope.launch {
            // Rows with other ids pass through untouched. A matching id on a row type not listed
            // below throws IllegalArgumentException inside this coroutine.
            cache = cache.map { item ->
                if(item.id==parentCollectionID){
                    when (item) {
                        is TrialProductRegularCarousalUiModel -> {
                            val temp = item.trailProductElement.map {
                                if(it.productId==productId) {
                                    it.copy(inProgress=true)
                                } else{
                                    it
                                }

                            }
                            // Every matching carousel gets version + 1, even when no element's
                            // productId matched, so the emitted list always differs from the last
                            // one.
                            item.copy(version = item.version + 1, trailProductElement = temp)
                        }
                        is RewardProductRegularCarousalUiModel -> {
                            val temp = item.trailProductElement.map {
                                if(it.productId==productId) {
                                    it.copy(inProgress=true)
                                } else{
                                    it
                                }

                            }
                            item.copy(version = item.version + 1, trailProductElement = temp)
                        }

                        is TrialAdsShoppableVideoUiModel -> {
                            val temp = item.productElement.map {
                                if(it.productId==productId) {
                                    it.copy(inProgress=true)
                                } else{
                                    it
                                }
                            }
                            item.copy(version = item.version + 1, productElement = temp)
                        }
                        is RewardProductItemUiModel -> {
                            // Single product rows only get a version bump here, with no
                            // in-progress flag set.
                            item.copy(version = item.version + 1)
                        }
                        else -> {
                            loge(item)
                            throw IllegalArgumentException("invalid parent ID :" + parentCollectionID)
                        }


                    }
                } else{
                    item
                }
            }.toMutableList()
            _uiModel.emit(State.publishData(cache))
            runCatching {
                // Only the network call is wrapped, so a failure here leads to the error branch
                // and resetLoading with false.
                userRepository.referralCartUpdate(productId, isAdd)
            }.onSuccess {
                // selectedList is replaced wholesale by the server's item_ids. Every later status
                // derivation, on this screen and anywhere else reading the shared list, follows
                // the server's cart contents.
                RewardRedeemCatalogFragment.selectedList.clear()
                it.data?.item_ids?.let { it1 -> RewardRedeemCatalogFragment.selectedList.addAll(it1) }
                cartCount.postValue(it.data?.cart_item_count?:0)
                // The same count is saved under REFERRAL_CART_COUNT, with 0 when the response has
                // none.
                prefs.set(PrefsKey.REFERRAL_CART_COUNT,it.data?.cart_item_count?:0)
                // The snackbar text depends only on isAdd, not on what the server reports.
                _uiModel.emit(State.publishError(
                    ShowSnackBarErrorException(
                        if(isAdd)"Product added to cart" else "Product removed from cart",
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )

                ))
                // Two errors are emitted in a row before the data, so observers see the snackbar
                // and then the AddToCartInFoException, followed by the refreshed list. The state
                // flow keeps only its latest value, so each yield() lets the observer take a value
                // before the next one replaces it.
                yield()
                _uiModel.emit(State.publishError(AddToCartInFoException("remove")))
                yield()
                // Runs after selectedList was refreshed, so the product's derived status now
                // reflects the server's cart.
                cache=resetLoading(parentCollectionID,productId,true).toMutableList()
                _uiModel.emit(State.publishData(cache))

            }.onFailure {
                loge("")
                it.message?.let { it1 -> loge(it1) }
                // selectedList is left as it was, so resetLoading restores the product's previous
                // derived status and only clears its spinner.
                _uiModel.emit(State.publishError(it))
                yield()
                cache=resetLoading(parentCollectionID,productId,false).toMutableList()
                _uiModel.emit(State.publishData(cache))

            }
        }

    }
    /**
     * Returns a new list and does not assign cache. Within the row whose id matches, only the
     * element with the given productId gets inProgress = false and a status re-derived from
     * selectedList, while the others keep theirs. The row's version is always bumped. isSelected
     * is not read.
     */
    private fun resetLoading(id: String, productId: String, isSelected: Boolean):List<IdAndVersionFiledMarker>{
        return cache.map { item ->
            if(item.id==id){
                when (item) {
                    is TrialProductRegularCarousalUiModel -> {
                        val temp = item.trailProductElement.map {
                            // The "" start value is replaced for the matching element, and
                            // non-matching elements are returned unchanged without using it.
                            var status: String? = ""
                            if(it.productId==productId) {
                                status=it.status
                                if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                    status=TrialOrderStatus.CART.name
                                }
                                else if (status==TrialOrderStatus.CART.name){
                                    status=""
                                }
                                it.copy(inProgress = false, trialStatus = status)
                            }
                            else{
                                it
                            }


                        }
                        item.copy(version = item.version + 1, trailProductElement = temp)
                    }
                    is RewardProductRegularCarousalUiModel -> {
                        val temp = item.trailProductElement.map {
                            var status: String? = ""
                            if(it.productId==productId) {
                                status=it.status
                                if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                    status=TrialOrderStatus.CART.name
                                }
                                else if (status==TrialOrderStatus.CART.name){
                                    status=""
                                }
                                it.copy(inProgress = false, trialStatus = status)
                            }
                            else{
                                it
                            }


                        }
                        item.copy(version = item.version + 1, trailProductElement = temp)
                    }
                    is TrialAdsShoppableVideoUiModel -> {
                        val temp = item.productElement.map {
                            var status: String? = ""
                            if(it.productId==productId) {
                                status=it.status
                                if(RewardRedeemCatalogFragment.selectedList.contains(it.productId.parseInt())) {
                                    status=TrialOrderStatus.CART.name
                                }
                                else if (status==TrialOrderStatus.CART.name){
                                    status=""
                                }
                                it.copy(inProgress = false, trialStatus = status)
                            }
                            else{
                                it
                            }

                        }
                        item.copy(version = item.version + 1, productElement = temp)
                    }

                    is RewardProductItemUiModel ->{
                        var status=item.status
                        if(RewardRedeemCatalogFragment.selectedList.contains(item.productId.parseInt())) {
                            status=TrialOrderStatus.CART.name
                        }
                        else if (status==TrialOrderStatus.CART.name){
                            status=""
                        }
                        // Single product rows get both a version bump and a re-derived status.
                        item.copy(version = item.version + 1, trialStatus = status)
                    }
                    else -> {
                        // A row with the matching id but an unhandled type makes the whole mapping
                        // throw, and the caller's cache is not reassigned.
                        throw IllegalArgumentException("invalid parent ID :" + id)
                    }


                }
            } else{
                item
            }
        }
    }


    /**
     * Cancels outstanding calls when the view model is cleared. Any exception during cancellation
     * is passed to the analytics extension instead of being rethrown.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            for (singleApi: Call<*> in apiList) {
                if (singleApi?.isExecuted == true && !singleApi.isCanceled) {
                    singleApi?.cancel()
                }
            }
        } catch (e: Exception) {
            e.analytics()
        }
    }

}
