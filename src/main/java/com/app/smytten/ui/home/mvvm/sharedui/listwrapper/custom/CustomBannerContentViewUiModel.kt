/*
 * Wraps a custom banner feed section for a RecyclerView adapter. The secondary constructor turns
 * the network model into an id and UI banner elements. onCreateViewHolder inflates a horizontal
 * carousel holder, and onBindViewHolder gives it the elements and background colour. Horizontal
 * scroll state is kept in scrollStates, keyed by id: onViewRecycled saves it, and the next bind
 * restores it or jumps to the start.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CustomBannerContentViewUiModel(
    override val id: String = "",
    override val version: Int = 0,
    private val bannerElement: List<BannerViewElementUiModel>,
    private val bgColor: String?,
    override val position: Int?
) :
    IdAndVersionFiledMarker {

    /**
     * Position prefers the network position, then priority, then 0; e.g. position null and
     * priority 3 gives 3. The s argument becomes bgColor.
     */
    constructor(remoteModel: CustomBannerContentViewNetworkModel,s: String?) : this(
        resolveId(remoteModel),
        version = 0,
        resolveItems(remoteModel),
        s,
        remoteModel.position ?: remoteModel.priority ?: 0
    )

    /**
     * Declared in the body, so it takes no part in the data class equals, hashCode or copy.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.CustomBannerContentViewUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams,
    ): RecyclerView.ViewHolder {
        return CustomBannerViewCarousalViewHolder(
            parent.context,
            ItemHorizontalAdcontentRecyclerviewBinding.inflate(
                layoutInflater,
                parent,
                false
            ), interaction, lifecycleScope
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as CustomBannerViewCarousalViewHolder).also { holder1 ->
            (data as CustomBannerContentViewUiModel).also {
                holder1.bind(it.bannerElement, it.bgColor)
                // Restoring after bind applies the saved offset to the newly bound banners.
                restoreState(scrollStates[it.id], holder1.layoutManager)
            }
        }
    }

    /**
     * Resetting to 0 when nothing was saved keeps a reused holder from showing another section's
     * scroll offset.
     */
    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            manager.onRestoreInstanceState(parcelable)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CustomBannerViewCarousalViewHolder -> {
                // When the layout manager returns no state, the elvis returns early and any
                // earlier saved entry stays.
                scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
            }
        }
    }

    companion object {
        private fun resolveId(remoteModel: CustomBannerContentViewNetworkModel): String {
            return remoteModel.id ?: remoteModel.items.firstOrNull()?.bannerId ?: ""
        }

        private fun resolveItems(remoteModel: CustomBannerContentViewNetworkModel): List<BannerViewElementUiModel> {
            return remoteModel.items.map { itemsNetworkModel ->
                return@map BannerViewElementUiModel(
                    itemsNetworkModel.apply {
                        // apply changes each network element in place, giving every banner the
                        // section priority (0 when null). The second argument is the first
                        // element's bannerId, or the section id when that is missing.
                        position = remoteModel.priority ?: 0
                    },
                    remoteModel.items.firstOrNull()?.bannerId ?: remoteModel.id
                )
            }
        }
    }
}
