package com.app.smytten.ui.smyttenbucks

import androidx.lifecycle.viewModelScope
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseCustomFront
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCard
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.random.Random

// Same-package pieces of SmyttenBucksViewModel: the earn-list parsing, the reward-front paging,
// the ticker and the ad impressions, plus the members RewardFrontFragment calls.

/**
 * Earn sections arrive as a JSON array of {type, data, priority}. Cards become
 * ResponseReferralCard, single cards MagicCard, and the FAQ/ad pagers lists of MagicCard, the
 * shapes BucksEarnListAdapter checks for; other types keep their raw JSON.
 */
private fun parseEarnSections(content: JsonElement?): ArrayList<ShopFrontUtil.ShopFrontList> {
    val gson = Gson()
    val list = ArrayList<ShopFrontUtil.ShopFrontList>()
    if (content == null || !content.isJsonArray) return list
    content.asJsonArray.forEach { element ->
        val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
        val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: return@forEach
        val raw = obj.get("data")
        val data: Any? = when (type) {
            ShopFrontType.REFER_EARN.name, ShopFrontType.SMYTTEN_CASH_REWARD.name,
            ShopFrontType.FEEDBACK.name, ShopFrontType.SURVEY.name ->
                gson.fromJson(raw, ResponseReferralCard::class.java)
            ShopFrontType.MAGIC_CARD.name, ShopFrontType.APP_VIDEO.name ->
                gson.fromJson(raw, ResponseMagicCard.MagicCard::class.java)
            ShopFrontType.FAQ_BANNER.name, ShopFrontType.AD_CONTENT_1.name ->
                raw?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.mapTo(ArrayList()) { gson.fromJson(it, ResponseMagicCard.MagicCard::class.java) }
            else -> raw
        }
        val priority = obj.get("priority")?.takeIf { it.isJsonPrimitive }?.asInt
        list.add(ShopFrontUtil.ShopFrontList(type, data, priority))
    }
    return list
}

private fun sectionsCallback(listener: BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>>?) =
    object : OnApiResponseListener<ResponseCustomFront> {
        override fun onResponseComplete(response: ResponseCustomFront?, identifier: Int) {
            listener?.onComplete(parseEarnSections(response?.content))
        }

        override fun onResponseError(message: String?, code: Int, identifier: Int) {
            listener?.onError(message)
        }
    }

fun earnListCallback(listener: BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>>?) =
    sectionsCallback(listener)

fun eligibility2Callback(listener: BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>>?) =
    sectionsCallback(listener)

/**
 * Loads the reward-front page currentPageNumber. Page 0 replaces the list (ads already fetched
 * are put back at their positions), later pages append items not yet shown; a trailing Loader
 * row asks for the next page while one may follow, and an empty page ends the paging. Failures
 * go to the screen as State errors.
 */
suspend fun loadData2(vm: SmyttenBucksViewModel) {
    runCatching {
        vm.productRepository.getRewardFront(vm.currentPageNumber)
    }.onSuccess {
        val items = it.data.orEmpty().mapNotNull { model ->
            FeedViewNetworkModelMarker.mapNetworkModelToUiModel(model)
        }
        vm.hasNext = items.isNotEmpty()
        val builder = if (vm.currentPageNumber == 0) mutableListOf()
        else vm.cache.filter { c -> c !is Loader }.toMutableList()
        items.forEach { item -> if (builder.none { c -> c.id == item.id }) builder.add(item) }
        if (vm.currentPageNumber == 0) {
            vm.cacheAssets.forEach { ad ->
                val position = ad.getPosition(false)
                if (builder.none { c -> c.id == ad.id } && builder.size > position) builder.add(position, ad)
            }
        }
        if (vm.hasNext) builder.add(Loader(version = -Random.nextInt(), hasNext = true))
        vm.currentPageNumber++
        vm.cache = builder
        vm._uiModel.emit(State.publishData(vm.cache))
    }.onFailure {
        vm._uiModel.emit(State.publishError(it))
    }
}

/** One tick a second, counting up from 0; the reward cards refresh their timers on each. */
fun tickerFlow(vm: SmyttenBucksViewModel): suspend FlowCollector<Int>.() -> Unit = {
    var tick = 0
    while (true) {
        emit(tick++)
        delay(1000)
    }
}

/** The ad map and the view (click) map are sent as separate impressions; a null map is skipped. */
suspend fun setAdsImpressionTask(ads: HashMap<String, Any>?, view: HashMap<String, Any>?, vm: SmyttenBucksViewModel) {
    runCatching {
        ads?.let { vm.userRepository.setAdsImpression(it) }
    }
    runCatching {
        view?.let { vm.userRepository.setAdsImpression(it) }
    }
}

/** Lets the list's own loading and data events drive the screen state. */
fun SmyttenBucksViewModel.setUiState(state: State<List<IdAndVersionFiledMarker>>) {
    viewModelScope.launch { _uiModel.emit(state) }
}

/** A subscription accepted from a card changes what the page offers, so the page reloads. */
fun SmyttenBucksViewModel.handleSubsResponse(id: String?) {
    invalidateCache()
}
