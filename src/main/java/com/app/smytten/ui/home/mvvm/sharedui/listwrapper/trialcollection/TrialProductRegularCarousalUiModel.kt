/*
 * Models one horizontal carousel row of trial products in a RecyclerView, built from a network
 * wrapper whose products get a display status from review and cart data. At creation it picks a
 * layout and view holder by source, and every bind hands the model to that holder and then
 * restores or resets its horizontal scroll. Scroll positions are saved when a holder is recycled
 * and kept in a map keyed by model id, and invalidateCache clears them. The secondary constructor
 * does the network-to-UI mapping through companion helpers before the primary constructor runs.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.databinding.ItemLuxeHeaderRecyclerviewBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.luxe.LuxeProductCarousalViewHolder
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialProductRegularCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    var headerData: ItemHeaderUiModel?,
    val trailProductElement: List<TrialProductElementUiModel>,
    override val position: Int?,
    val isAds: Boolean? = null,
    val adId: String?,
    val callback: JsonObject?,
    val source: String
) : IdAndVersionFiledMarker {


    /**
     * Declared in the class body rather than the primary constructor, so it is left out of equals,
     * hashCode and copy, and a copied model starts with an empty map.
     */
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()


    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.TrialProductRegularCarousalUiModel
    }

    /** A luxe feed's row (source "luxe") is drawn by the luxe holder, whose view-all LuxeHomeActivity handles. */
    override fun onCreateViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, lifecycleScope: CoroutineScope, interaction: MutableSharedFlow<UiInteractions>, params: OneAdapterParams): RecyclerView.ViewHolder {
        if (source == "luxe") return LuxeProductCarousalViewHolder(ItemLuxeHeaderRecyclerviewBinding.inflate(layoutInflater, parent, false), interaction, lifecycleScope)
        // Any source other than "luxe", including an empty string, uses the title-and-subtitle
        // layout.
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(layoutInflater, parent, false)
        return TrialProductCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        if (holder is TrialProductCarousalViewHolder) {
            holder.bind(data as TrialProductRegularCarousalUiModel)
            // Runs after bind so that a saved position applies to the items just bound; with no
            // saved entry the row goes back to the start.
            restoreState(scrollStates[data.id], holder.layoutManager)
        } else {
            (holder as LuxeProductCarousalViewHolder).bind(data as TrialProductRegularCarousalUiModel)
            restoreState(scrollStates[data.id], holder.layoutManager)
        }
    }

    /**
     * Expects a non-empty payload list whose last element is the new model. Only the list is
     * rebound here, and the scroll position is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker, payloads: MutableList<Any>) {
        if (holder is TrialProductCarousalViewHolder) {
            holder.bindRv(payloads.last() as TrialProductRegularCarousalUiModel)
        } else {
            (holder as LuxeProductCarousalViewHolder).bindRv(payloads.last() as TrialProductRegularCarousalUiModel)
        }
    }

    /**
     * A saved state is handed back to the layout manager; null scrolls to index 0, so a reused
     * holder does not keep the offset of another row.
     */
    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        parcelable?.let {
            manager.onRestoreInstanceState(parcelable)
        } ?: run {
            manager.scrollToPosition(0)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is TrialProductCarousalViewHolder) {
            // State is stored under this model's own id; if the layout manager returns null, the
            // function returns and any earlier entry stays in the map.
            scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
        } else if (holder is LuxeProductCarousalViewHolder) {
            scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
        }
    }


    // Builds the carousel from the network model, marking reviewed and in-cart products
    constructor(
        remoteModel: TrialProductElementNetworkModelWrapper,
        parentID: String,
        adapterCount: Int,
        selectedCartItems: List<String>?,
        isAds: Boolean?,
        source: String,
    ) : this(
        id = parentID,
        version = 0,
        headerData = headerDataOf(remoteModel),
        trailProductElement = productsOf(remoteModel, selectedCartItems, parentID),
        position = adapterCount,
        isAds = isAds,
        adId = adIdOf(remoteModel),
        callback = callbackOf(remoteModel),
        source = source
    )

    /**
     * After clearing, every later bind finds no saved state and scrolls its row to the first item.
     */
    override fun invalidateCache() {
        scrollStates.clear()
    }


    companion object {

        private fun headerDataOf(remoteModel: TrialProductElementNetworkModelWrapper): ItemHeaderUiModel {
            return remoteModel.getHeaderData()
        }

        /**
         * A null productList yields an empty list, so the row binds with no products.
         */
        private fun productsOf(remoteModel: TrialProductElementNetworkModelWrapper, selectedCartItems: List<String>?, parentID: String): List<TrialProductElementUiModel> {
            return remoteModel.productList?.map {
                var status = it.status
                // Precedence, traced: server status "DELIVERED" with a rating for the item becomes
                // REVIEWED; if its productId is also in selectedCartItems it becomes CART. A
                // server status of CART for a product that is not in the cart list becomes "".
                if (FeedbackSubmitActivity.ratingMap.containsKey(it.redirect?.item_id)) {
                    status = TrialOrderStatus.REVIEWED.name
                }
                if (selectedCartItems?.contains(it.productId) == true) {
                    status = TrialOrderStatus.CART.name
                } else {
                    if (status == TrialOrderStatus.CART.name) {
                        status = ""
                    }
                }
                // A null title is passed on as "".
                TrialProductElementUiModel(it, parentID, remoteModel.title.orEmpty(), status, 0)
            } ?: emptyList()
        }

        private fun adIdOf(remoteModel: TrialProductElementNetworkModelWrapper): String? {
            // Only the first product's adId is used; a null or empty product list gives null.
            return remoteModel.productList?.firstOrNull()?.adId
        }

        private fun callbackOf(remoteModel: TrialProductElementNetworkModelWrapper): JsonObject? {
            // Like adIdOf, this reads the first product only, so any callback set on later
            // products is ignored.
            return remoteModel.productList?.firstOrNull()?.callback
        }


    }
}
