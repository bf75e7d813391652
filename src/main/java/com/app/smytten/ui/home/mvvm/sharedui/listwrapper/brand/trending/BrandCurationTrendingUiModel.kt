/*
 * Represents one brand curation row in a vertical list: a header plus a horizontal product list,
 * drawn by BrandTrendingCarousalViewHolder. The model creates that holder and binds itself to it.
 * It also keeps the row's horizontal scroll position across recycling: onViewRecycled stores the
 * layout manager's state under an id, and a full bind either restores that state or resets the
 * list to the start.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.trending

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
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardDataWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class BrandCurationTrendingUiModel(
    override val id: String,
    override val version: Int,
    val headerData: ItemHeaderUiModel,
    private val source: String?,
    val productList: List<BrandCurationStandardWrapperModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.BrandCurationTrendingUiModel

    /**
     * Builds the model from a network wrapper. The parent id becomes this item's id, and the
     * products come from data.getList using the same source and parent id.
     */
    constructor(
        data: BranCurationStandardDataWrapperNetworkModel,
        parentID: String,
        version: Int,
        source: String?,
        position: Int,
    ) : this(parentID, version, data.headerData, source, data.getList(source, parentID), position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return BrandTrendingCarousalViewHolder(binding, interaction, lifecycleScope)
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
    ) = when (holder) {
        is BrandTrendingCarousalViewHolder -> {
            // The cast holds only when the adapter pairs this holder type with this model; any
            // other model type throws ClassCastException here.
            data as BrandCurationTrendingUiModel
            holder.bind(data)
            // Runs after bind so the offset applies to the list just submitted. With no saved
            // state for this id, the list goes to item 0, so a reused holder does not keep the
            // offset of the row it showed before.
            restoreState(scrollStates[data.id], holder.layoutManager)
        }
        else -> Unit
    }

    /**
     * Partial rebind. It expects at least one payload and uses only the latest. Only the inner list
     * is resubmitted; the header is left as it is.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>,
    ) = when (holder) {
        is BrandTrendingCarousalViewHolder -> holder.bindRv(payloads.last() as BrandCurationTrendingUiModel)
        else -> Unit
    }

    // Saved horizontal scroll states, keyed by item id
    private val scrollStates = mutableMapOf<String, Parcelable>()

    private fun restoreState(savedState: Parcelable?, layoutManager: RecyclerView.LayoutManager) {
        if (savedState == null) {
            layoutManager.scrollToPosition(0)
        } else {
            layoutManager.onRestoreInstanceState(savedState)
        }
    }

    /**
     * Saves the scroll state, keyed by this model's id, when the holder is recycled. If the layout
     * manager returns null, the elvis returns early and any earlier entry stays.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BrandTrendingCarousalViewHolder) {
            scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
        }
    }
}
