/*
 * Backs a trial product list screen by turning repository flows into LiveData and passing user
 * actions to the Repository on viewModelScope coroutines. Content requests are built in loadData
 * from the extraParam context, the isFullSize flag and the caller's filters, sort, search and swap
 * values, so the screen sets those before it calls loadData. The init block reads each first page
 * into the sort options, filter groups and layout flag. A once-a-second ticker turns the end times
 * in smyttenPoints into the two countdown values and the shared BaseActivity.timerStart flag.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.frontlist.TrialFrontList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListTabC.Repository
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TrialProductListViewModel constructor(private val repo: Repository) : ViewModel() {


    var end_time = 0L
    val random_id: String? = null
    /**
     * Replaced by the sort options of each first page that the init block collects.
     */
    var trialSort: ArrayList<ResponseTrial.Sort>? = null
    /**
     * Holds the category, brand or collection context; loadData copies only its non-null fields
     * into every request.
     */
    var extraParam: TrialList = TrialList("")
    val defaultFilters = HashMap<String, ArrayList<String>>()
    /**
     * Cleared and refilled from each first page, so it only ever holds the latest page's filter
     * groups.
     */
    val filters = ArrayList<FilterMenu>()

    val title= MutableLiveData("")
    private val subtitle= MutableLiveData("")
    val brandImage= MutableLiveData("")
    val brandColor= MutableLiveData("")
    private val banner= MutableLiveData("")
    val cartCount= MutableLiveData(0)
    /**
     * Starts as null so the init block can tell that no layout has been picked yet.
     */
    val isList= MutableLiveData<Boolean>(null)
    val hasFilter= MutableLiveData<Boolean>(null)
    val isFilter= MutableLiveData(false)
    val isFullSize= MutableLiveData(false)
    val userScore = MutableLiveData(0)


    val trialSortType = MutableLiveData(-1)

    /**
     * Null when the repository exposes no sub-category flow, so observers must check for null
     * before observing.
     */
    val subCategoryList: LiveData<State<List<ResponseTrial.IdNameModel>>>? =
        repo.subCategoryList?.asLiveData(viewModelScope.coroutineContext) as LiveData<State<List<ResponseTrial.IdNameModel>>>?
    val trialProductList = MutableLiveData<List<Any>>()


    private val trialfrontList = ArrayList<TrialFrontList>()

    val accessPassCart= MutableLiveData(0)
    val trialHour= MutableLiveData<ResponseCart.TrialHour>()
    val accessPass= MutableLiveData<ResponseCart.TrialHour>()
    val smyttenPoints= MutableLiveData<ResponseSmyttenPoints.Content>()

    val blackFridayTimer= MutableLiveData(0L)
    val trialHourTimer= MutableLiveData(0L)

    private val blackHourPopup: LiveData<State<BlackFridayPopUpDetail.Content>>? =
        repo.blackHourDialog?.asLiveData(viewModelScope.coroutineContext) as LiveData<State<BlackFridayPopUpDetail.Content>>?
    val uiAddToCartShop=
        repo.uiAddToCartShop.asLiveData(viewModelScope.coroutineContext)
    val menuList=
        repo.menuList.asLiveData(viewModelScope.coroutineContext)



    // Ticks once per second, refreshing the countdown timers from the points response
    val  ticker: LiveData<Int> by lazy {
        flow<Int> {
            var timer = 0
            while (true) {
                // Both end times read as 0 until getUserPoints fills smyttenPoints.
                val access_pass_timer= smyttenPoints.value?.access_pass_timer?.end_time?:0L
                val trial_hour_timer= smyttenPoints.value?.trial_hour?.end_time?:0L
                val currentTime=System.currentTimeMillis()
                // Milliseconds left. For example, an end time of now + 5000 gives 5000, and the
                // value goes negative once the end time has passed.
                blackFridayTimer.value = access_pass_timer-currentTime
                trialHourTimer.value = trial_hour_timer-currentTime
                // A process-wide flag that is true while either end time is positive.
                BaseActivity.timerStart = access_pass_timer>0 || trial_hour_timer>0
                // Counts up from 0 by reading this LiveData's own last value, which is null before
                // the first emission.
                timer = (ticker.value?.plus(1)) ?: 0
                emit(timer)
                // The loop only stops when its coroutine is cancelled, either by asLiveData after
                // its inactive timeout or when viewModelScope is cleared.
                delay(1000)
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }


    val uiState=
        repo.uiModel.asLiveData(viewModelScope.coroutineContext)

    private val uiAdPopupState=
        repo.uiAdPopupModel.asLiveData(viewModelScope.coroutineContext)
    val uiActivatePass=
        repo.uiActivatePass.asLiveData(viewModelScope.coroutineContext)




    fun activatePass(apiCall:Boolean,value:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            repo.activatePass(apiCall,value)
        }
    }


    fun getBlackHourDialog(product: TrialProductElementUiModel){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBlackHourDialog(product)
        }
    }

    fun toggleWishListItem(trialProductModel: TrialProductElementUiModel) {
        // Launched without a dispatcher, so it runs on viewModelScope's main dispatcher, unlike
        // the IO calls above.
        viewModelScope.launch { repo.toggleWishListItem(trialProductModel) }
    }

    fun invalidateCache() {
        viewModelScope.launch(Dispatchers.IO) {
            // extraParam stays: the list reloads with the category (or collection, brand) that
            // opened it, or the one the drawer or a sub-category chip set before the refresh.
            repo.invalidateCache()
        }
    }


    fun setAdsImpression(callback: JsonObject?,event:String){
        viewModelScope.launch(Dispatchers.IO) {
            callback?.let { repo.setAdsImpression(it,event) }
        }
    }


    /**
     * Inside this method, the filters parameter shadows the filters property.
     */
    fun loadData(search: String? = null,swapId: Int?=null, filters: HashMap<String, ArrayList<String>>?, sort_by: Int? = null,trial_blackbox_id: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // No filter picked (null) is sent as an empty map, so the first page and the next ones
            // load too.
            (filters ?: HashMap()).let {
                // Keys are added only for non-null values. For example, a brand context with only
                // brand_id set sends brand_id, filters, is_cart_store and swap_id, and nothing
                // else.
                val map = HashMap<String, Any>()
                extraParam.id?.let { map["id"]=it }
                extraParam.type?.let { map["type"]=it }
                extraParam.brand_id?.let { map["brand_id"]=it }
                extraParam.brand_view?.let { map["brand_view"]=it }
                extraParam.brand_name?.let { map["brand_name"]=it }
                extraParam.product_id?.let { map["product_id"]=it }
                extraParam.trialfront_id?.let { map["trialfront_id"]=it }
                // The category, sub-category and collection ids are sent as Int, while the names
                // go through unchanged.
                extraParam.category_id?.let { map["category_id"]=it.toInt() }
                extraParam.subcategory_id?.let { map["subcategory_id"]=it.toInt() }
                extraParam.collection_id?.let { map["collection_id"]=it.toInt() }
                extraParam.category_name?.let { map["category_name"]=it }
                extraParam.subcategory_name?.let { map["subcategory_name"]=it }
                extraParam.collection_name?.let { map["collection_name"]=it }
                map["filters"]=it
                sort_by?.let { map["sort_by"]=it }
                trial_blackbox_id?.let { map["trial_blackbox_id"]=it }
                // The request is marked as a cart store only when isFullSize is true; null is sent
                // as false.
                map["is_cart_store"]=isFullSize.value ?: false
                // swap_id is always present and is 0 when no swap is given.
                map["swap_id"]=swapId ?: 0
                search?.let { map["search"]=it }
                random_id?.let { map["random_id"]=it }
                // The result arrives through the repository flows behind uiState and firstPage,
                // not as a return value.
                repo.loadContent(map)
            }
        }
    }


    fun getCache() {
        // Runs on the Default dispatcher, not IO like the network-backed calls.
        viewModelScope.launch(Dispatchers.Default) { repo.getCache() }
    }

    fun addToCart(trialProductModel: TrialProductElementUiModel) {
        // addToCart, addToCartUpselling, removeFromCart and getCategoryMenu all run on the main
        // dispatcher. Their results come back through uiAddToCartShop, menuList and the other
        // repository flows.
        viewModelScope.launch{ repo.addToCart(trialProductModel) }
    }
    fun addToCartUpselling(trialProductModel: TrialProductElementUiModel) {
        viewModelScope.launch{ repo.addToCartUpselling(trialProductModel) }
    }
    fun removeFromCart(trialProductModel: TrialProductElementUiModel) {
        viewModelScope.launch{ repo.removeFromCart(trialProductModel) }
    }
    fun getCategoryMenu() {
        viewModelScope.launch{ repo.getCategoryMenu() }
    }

    fun getUserPoints(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserPoints()
        }
    }

    /**
     * A first page's sort options, filter groups and layout, for the filter sheet and the
     * list/grid switch. Filter groups come as FilterMenu JSON; isList is read from grid_view as
     * TrialCategoryListViewModel reads it, once.
     */
    init {
        viewModelScope.launch {
            repo.firstPage.filterNotNull().collect { page ->
                trialSort = page.sort
                // Clearing first means a new first page replaces the earlier filter groups instead
                // of adding to them.
                filters.clear()
                // If the filters JSON is missing or is not an array, the list stays empty and
                // hasFilter becomes false.
                page.filters?.takeIf { it.isJsonArray }?.let { filters.addAll(Gson().fromJson(it, Array<FilterMenu>::class.java)) }
                hasFilter.value = filters.isNotEmpty()
                // Once isList holds a value, later pages leave it alone, so a layout the user
                // switched to stays in place.
                if (isList.value == null) isList.value = page.grid_view
            }
        }
    }


}
