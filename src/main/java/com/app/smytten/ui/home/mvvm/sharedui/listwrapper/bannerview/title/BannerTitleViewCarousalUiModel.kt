/*
 * Wraps a titled banner carousel for the shared list adapter: it builds its ViewHolder, binds
 * itself into it, and keeps the horizontal list's scroll position across recycling and rebinding.
 * The saved LayoutManager states live in a map on the model instance. onViewRecycled writes to
 * that map and onBindViewHolder reads from it, so a restore only finds a state that the same
 * instance stored earlier.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.title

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
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalNetworkModelItemWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class BannerTitleViewCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    override val position: Int?,

    val headerData: ItemHeaderUiModel?,
    val bannerElement: List<BannerViewElementUiModel>
): IdAndVersionFiledMarker {

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
     * model starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    /**
     * Maps a network wrapper to this model: the parent id becomes the id, version stays 0, and
     * each network item becomes an element tagged with parentID.
     */
    constructor(
        remoteModel: BannerViewCarousalNetworkModelItemWrapper,
        parentID: String,
        position: Int?,
    ) : this(
        id = parentID,
        position = position,
        headerData = remoteModel.headerData,
        bannerElement = remoteModel.item.map { BannerViewElementUiModel(it,parentID) }
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.BannerTitleViewCarousalUiModel

    override fun onCreateViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, lifecycleScope: CoroutineScope, interaction: MutableSharedFlow<UiInteractions>, params: OneAdapterParams): RecyclerView.ViewHolder =
        BannerViewTitleCarousalViewHolder(
            binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater, parent, false
            ),
            interaction = interaction,
            lifecycleScope = lifecycleScope
        )


    /**
     * Both casts throw ClassCastException if the adapter pairs this model with a different holder
     * or data type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        val viewHolder = holder as BannerViewTitleCarousalViewHolder
        val uiModel = data as BannerTitleViewCarousalUiModel
        viewHolder.bind(uiModel)

        // Restore scroll state using layoutManager
        restoreState(scrollStates[uiModel.id], viewHolder.layoutManager)
    }

    // Save scroll state when the view is recycled
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewTitleCarousalViewHolder)?.let {
            // When the LayoutManager returns no state, the elvis return skips the write and leaves
            // any earlier entry for this id in place.
            scrollStates[id] = it.layoutManager.onSaveInstanceState() ?: return
        }
    }

    // Restore the scroll state in the LayoutManager
    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        // With no saved state the list is reset to the start, so a recycled holder does not keep
        // the offset of the carousel it showed before.
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            manager.onRestoreInstanceState(parcelable)
        }
    }
}
