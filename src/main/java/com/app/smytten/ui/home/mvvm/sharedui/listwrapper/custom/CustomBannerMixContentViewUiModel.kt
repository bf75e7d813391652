/*
 * Wraps a mixed banner feed section for a RecyclerView adapter in the same way as the custom
 * banner model, but with the mix network model. It inflates the mix banner layout into its own
 * carousel holder. Unlike the custom banner model, it keeps no scroll state between recycle and
 * bind. Its position comes from the caller rather than from the network fields.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemMixBannerLayoutBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

// Carousal type banner
data class CustomBannerMixContentViewUiModel(
    override val id: String = "",
    override val version: Int = 0,
    private val bannerElement: List<BannerViewElementUiModel>,
    private val bgColor: String?,
    override val position: Int?
) :
    IdAndVersionFiledMarker {

    /**
     * s becomes bgColor and i becomes position, both passed through unchanged, null included.
     */
    constructor(remoteModel: CustomMixBannerContentViewNetworkModel,s: String?,i: Int?) : this(
        resolveId(remoteModel),
        version = 0,
        resolveItems(remoteModel),
        s,
            i
    )

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.CustomBannerMixContentViewUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams,
    ): RecyclerView.ViewHolder {
        return CustomMixBannerViewCarousalViewHolder(
            parent.context,
            ItemMixBannerLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            ), interaction, lifecycleScope
        )
    }

    /**
     * Only binds the elements and colour; no saved scroll position is restored here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as CustomMixBannerViewCarousalViewHolder).also { holder1 ->
            (data as CustomBannerMixContentViewUiModel).also {
                holder1.bind(it.bannerElement, it.bgColor)
            }
        }
    }

    companion object {
        private fun resolveId(remoteModel: CustomMixBannerContentViewNetworkModel): String {
            return remoteModel.id ?: remoteModel.items.firstOrNull()?.bannerId ?: ""
        }

        private fun resolveItems(remoteModel: CustomMixBannerContentViewNetworkModel): List<BannerViewElementUiModel> {
            return remoteModel.items.map { itemsNetworkModel ->
                BannerViewElementUiModel(
                    itemsNetworkModel.apply {
                        // Sets the position of every network element in place to the section
                        // priority; e.g. priority 2 with three items gives each a position of 2,
                        // and a null priority gives 0.
                        position = remoteModel.priority ?: 0
                    },
                    remoteModel.items.firstOrNull()?.bannerId ?: remoteModel.id
                )
            }
        }
    }
}
