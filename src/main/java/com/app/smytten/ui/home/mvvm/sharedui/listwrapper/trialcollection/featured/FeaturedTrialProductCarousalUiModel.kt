/*
 * Models one horizontal carousel of trial products as an item in the outer list, holding a header
 * and the product UI models, and also creating and binding that item's view holder through
 * IdAndVersionFiledMarker. Creating the item inflates the row binding and wraps it in
 * FeaturedTrialProductCarousalViewHolder. A full bind hands the model to the holder and then
 * restores the inner list's scroll from a map keyed by model id, and recycling saves that scroll
 * back into the map. A payload bind rebinds only the inner list. Equality covers all five
 * constructor properties, so any change in them makes two models unequal.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModelWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This UI Model class represents collection of Trial products like single product carousal
 * */
class FeaturedTrialProductCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val trailProductElement: List<TrialProductElementUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Saved layout state of the inner list, keyed by model id. It is written when a holder is
     * recycled and read on each full bind, and it is held in this instance only.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    /**
     * Builds the model from the network wrapper. The id becomes parentID, the header comes from
     * getHeaderData, and each product is wrapped with the parent id and the wrapper's title (an
     * empty string when the title is null). A null productList gives an empty carousel, and
     * version keeps its default of 0.
     */
    constructor(
        remoteModel: TrialProductElementNetworkModelWrapper,
        parentID: String,
        recentShownProductId: List<String>,
        position: Int
    ) : this(
        id = parentID,
        headerData = remoteModel.getHeaderData(),
        trailProductElement = remoteModel.productList?.map { product ->
            TrialProductElementUiModel(
                product,
                parentCollectionID = parentID,
                parentCollectionName = remoteModel.title ?: "",
                position = 0
            )
        } ?: emptyList(),
        position = position
    )

    /**
     * Every instance returns the same constant, so all carousels of this kind share one view type.
     */
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.FeaturedTrialProductCarousalUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        // The holder receives the shared interaction flow and scope, so header clicks and
        // inner-item clicks are emitted on the same flow.
        return FeaturedTrialProductCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Both casts throw ClassCastException if the holder or data is of another type.
        val vh = holder as FeaturedTrialProductCarousalViewHolder
        val model = data as FeaturedTrialProductCarousalUiModel
        vh.bind(model)
        // This runs after bind, so it overrides the state that bindRv kept. With no saved state
        // for this id, the list goes back to item 0, so a reused holder does not keep another
        // carousel's offset.
        restoreState(scrollStates[model.id], vh.layoutManager)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        if (holder is FeaturedTrialProductCarousalViewHolder) {
            // Expects the latest payload to be the new model; an empty payload list throws. Only
            // the inner list is rebound, and the header is left as it is.
            holder.bindRv(payloads.last() as FeaturedTrialProductCarousalUiModel)
        }
    }

    /**
     * Saves the inner list's layout state under this model's id before the holder is reused. When
     * the layout manager returns null, the elvis return leaves any earlier saved state in place.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is FeaturedTrialProductCarousalViewHolder) {
            scrollStates[this.id] =
                holder.layoutManager.onSaveInstanceState() ?: return
        }
    }

    /**
     * A null state scrolls to the first item, and any other state is restored as it is.
     */
    private fun restoreState(state: Parcelable?, layoutManager: RecyclerView.LayoutManager) {
        when (state == null) {
            true -> layoutManager.scrollToPosition(0)
            false -> layoutManager.onRestoreInstanceState(state)
        }
    }

    /**
     * scrollStates is not compared, so saved scroll never makes two models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedTrialProductCarousalUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (headerData != other.headerData) return false
        if (trailProductElement != other.trailProductElement) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Hashes the same fields as equals, each step multiplying by 31, and a null position adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + headerData.hashCode()
        result = 31 * result + trailProductElement.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeaturedTrialProductCarousalUiModel(id=$id, version=$version, headerData=$headerData, trailProductElement=$trailProductElement, position=$position)"
    }

}
