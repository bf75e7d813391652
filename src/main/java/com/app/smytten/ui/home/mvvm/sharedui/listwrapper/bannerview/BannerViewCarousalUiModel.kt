/*
 * Turns a banner carousel network payload into a list row model and drives its view holder. The
 * two secondary constructors build the element list, and onCreateViewHolder inflates the
 * horizontal carousel. onBindViewHolder hands the elements to the holder and restores the
 * horizontal offset that onViewRecycled saved in scrollStates under id.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class BannerViewCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    override val position: Int?,
    val bannerElement: List<BannerViewElementUiModel>
) : IdAndVersionFiledMarker {
    /**
     * Id prefers the first element's bannerId, and position prefers position over priority,
     * falling back to 0; elements come from bannerElement.item, else item, else an empty list.
     */
    constructor(remoteModel: BannerViewCarousalNetworkModel) : this(
        id = remoteModel.item?.firstOrNull()?.bannerId ?: remoteModel.id,
        position = remoteModel.position ?: remoteModel.priority ?: 0,
        bannerElement = (remoteModel.bannerElement?.item ?: remoteModel.item)?.map {
            BannerViewElementUiModel(it, remoteModel.id)
        } ?: listOf()
    )

    /**
     * Unlike the constructor above, priority wins over position here, and every element is stamped
     * with that same value before conversion.
     */
    constructor(remoteModel: TrialAdvertiseBannerViewCarousalNetworkModel) : this(
        id = remoteModel.item?.firstOrNull()?.bannerId ?: remoteModel.id,
        position = remoteModel.priority ?: remoteModel.position ?: 0,
        bannerElement = (remoteModel.bannerElement?.item ?: remoteModel.item)?.map {
            it.position = remoteModel.priority ?: remoteModel.position ?: 0
            // Each element is keyed by its own bannerId (empty when null) instead of the
            // carousel's id.
            BannerViewElementUiModel(it, it.bannerId ?: "")
        } ?: listOf()
    )

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copied model
     * starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.BannerViewCarousalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return ItemHorizontalAdcontentRecyclerviewBinding.inflate(
            layoutInflater,
            parent,
            false
        ).run {
            BannerViewCarousalViewHolder(this, interaction, lifecycleScope)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        with(holder as BannerViewCarousalViewHolder) {
            val model = (data as BannerViewCarousalUiModel)
            bind(model.bannerElement)
            restoreState(scrollStates[model.id], layoutManager)
        }
    }

    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        // Without saved state, a holder reused from another carousel would keep that carousel's
        // offset, so it is reset to the first banner.
        parcelable ?: return manager.scrollToPosition(0)
        manager.onRestoreInstanceState(parcelable)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewCarousalViewHolder)?.run {
            // Nothing is stored when the layout manager returns no state.
            scrollStates[id] = this.layoutManager.onSaveInstanceState() ?: return
        }
    }
}
