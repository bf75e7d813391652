/*
 * A list item model for a large horizontal carousel of trial products, built either directly or
 * from a network wrapper whose product statuses are reconciled against review and cart data. It
 * creates and binds a TrialSingleProductCarousalViewHolder, with a full bind for fresh holders and
 * a payload bind for partial updates. Each carousel's horizontal scroll position is kept in a map
 * keyed by item id: it is saved when the holder is recycled and restored on the next full bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialProductLargeCarousalUiModel constructor(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val trailProductElement: List<TrialProductElementUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Builds the model from network data: the parent collection id becomes the item id, and
     * version keeps its default of 0.
     */
    constructor(
        remoteModel: TrialProductElementNetworkModelWrapper,
        parentID: String,
        cartProductIdList: List<String>?,
        position: Int
    ) : this(
        id = parentID,
        headerData = remoteModel.getHeaderData(),
        trailProductElement = toProductList(remoteModel, parentID, cartProductIdList),
        position = position
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialProductLargeCarousalUiModel

    /**
     * Declared in the body rather than the primary constructor, so it is left out of the data
     * class's equals, hashCode and copy; a copy starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return TrialSingleProductCarousalViewHolder(
            binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction = interaction,
            lifecycleScope = lifecycleScope
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TrialSingleProductCarousalViewHolder).bind(data as TrialProductLargeCarousalUiModel)
        // Restores after binding so the saved position applies to the list just bound; with no
        // saved state for this id it scrolls to 0, so a reused holder does not keep the offset it
        // had before.
        restoreState(scrollStates[(data).id], holder.layoutManager)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        if (holder is TrialSingleProductCarousalViewHolder) {
            // Expects the updated model as the latest payload; an empty payload list would throw
            // here.
            holder.bindRv(payloads.last() as TrialProductLargeCarousalUiModel)
        }
    }

    companion object {
        /**
         * A null productList yields an empty list, and every element gets position 0.
         */
        private fun toProductList(
            remoteModel: TrialProductElementNetworkModelWrapper,
            parentID: String,
            cartProductIdList: List<String>?
        ): List<TrialProductElementUiModel> {
            return remoteModel.productList?.map {
                // Status is resolved in order: a rating entry overrides the network status with
                // REVIEWED, then cart membership overrides with CART. A CART status for a product
                // not in the cart is cleared to "". For example, network "CART", rated, not in
                // cart gives REVIEWED; rated and in cart gives CART.
                var status = it.status
                if (FeedbackSubmitActivity.ratingMap.containsKey(it.redirect?.item_id)) {
                    status = TrialOrderStatus.REVIEWED.name
                }
                if (cartProductIdList?.contains(it.productId) == true) {
                    status = TrialOrderStatus.CART.name
                } else if (status == TrialOrderStatus.CART.name) {
                    status = ""
                }
                TrialProductElementUiModel(
                    remoteModel = it,
                    parentCollectionID = parentID,
                    parentCollectionName = remoteModel.title ?: "",
                    trialStatus = status,
                    position = 0
                )
            } ?: listOf()
        }
    }

    private fun restoreState(state: Parcelable?, manager: RecyclerView.LayoutManager) {
        if (state == null) {
            manager.scrollToPosition(0)
            return
        }
        manager.onRestoreInstanceState(state)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Save scroll state when the ViewHolder is recycled
        (holder as? TrialSingleProductCarousalViewHolder)?.let {
            // A null saved state returns early and leaves any earlier entry in place.
            val state = it.layoutManager.onSaveInstanceState() ?: return
            // Keyed by this model's own id, which is the entry the full bind reads back.
            scrollStates[id] = state
        }
    }
}
