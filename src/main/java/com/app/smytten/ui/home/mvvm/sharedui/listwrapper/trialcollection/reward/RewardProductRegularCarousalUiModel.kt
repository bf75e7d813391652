/*
 * Turns a network product collection into a horizontal carousel of reward trial products and binds
 * it to a RecyclerView row. The secondary constructor works out each product's trial status from
 * the shared rating map and the selected product ids. The bind methods fill a
 * RewardProductCarousalViewHolder. Recycling saves the inner layout manager's scroll state under
 * the model id, and a later full bind restores it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModelWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class RewardProductRegularCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val trailProductElement: List<TrialProductElementUiModel>,
    override val position: Int?,
    val isAds: Boolean? = null,
    val adId: String?,
    val callback: JsonObject?
) : IdAndVersionFiledMarker {

    constructor(
        remoteModel: TrialProductElementNetworkModelWrapper,
        selectedProductId: MutableList<String>? = null,
        isAds: Boolean? = null,
        parentID: String = "",
        position: Int? = 0
    ) : this(
        id = parentID,
        headerData = remoteModel.getHeaderData(),
        trailProductElement = remoteModel.productList?.map {
            // Status starts as the network value and may be overridden twice; the later check
            // wins, so a product that is both rated and selected ends up as CART.
            var productStatus: String? = it.status

            val ratingList = FeedbackSubmitActivity.ratingMap

            val redirect = it.redirect
            // A product counts as reviewed when its redirect item_id is a key in the shared rating
            // map; a null redirect makes the lookup key null.
            if (ratingList.containsKey(redirect?.item_id)) {
                productStatus = TrialOrderStatus.REVIEWED.name
            }

            // A null selectedProductId never matches, so a network CART status is cleared to an
            // empty string.
            if (selectedProductId?.contains(it.productId) == true) {
                productStatus = TrialOrderStatus.CART.name
            } else if(productStatus == TrialOrderStatus.CART.name){
                // clear the cart status once the product is no longer selected
                productStatus = ""
            }

            // The trailing 0 is passed positionally as the last constructor argument.
            TrialProductElementUiModel(it,  parentCollectionID = parentID, parentCollectionName = remoteModel.title?:"", trialStatus = productStatus, 0)
        } ?: emptyList(),
        position = position,
        isAds = isAds,
        adId = remoteModel.productList?.firstOrNull()?.adId,
        callback = remoteModel.productList?.firstOrNull()?.callback
    )

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
     * model starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.RewardProductRegularCarousalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater, parent, false
        )
        return RewardProductCarousalViewHolder(
            binding, interaction, lifecycleScope, params.isCardCollection
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        val vh = (holder as RewardProductCarousalViewHolder)
        val model = (data as RewardProductRegularCarousalUiModel)
        vh.bind(model)
        // Restoring runs after bind, so the saved offset applies to the list that was just bound.
        restoreState(scrollStates[model.id], vh.layoutManager)
    }

    /**
     * Only the last payload is bound, through bindRv, and scroll state is not touched, so a
     * partial update keeps the current offset.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        (holder as? RewardProductCarousalViewHolder)?.bindRv(
            payloads.last() as RewardProductRegularCarousalUiModel
        )
    }

    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        // With no saved state the carousel scrolls back to the start, so a reused holder does not
        // keep another row's offset.
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            manager.onRestoreInstanceState(parcelable)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RewardProductCarousalViewHolder) {
            // If the layout manager returns no state, nothing is stored and any earlier entry for
            // this id is kept.
            val parcelable = holder.layoutManager.onSaveInstanceState() ?: return
            scrollStates[id] = parcelable
        }
    }
}
