/*
 * Shows one banner inside a list that is nested in a parent feed row. It loads the banner image
 * over a placeholder color and fixes the aspect ratio when one is supplied. Taps become
 * UiInteractions events that are emitted on the shared flow from a Main-dispatcher coroutine in
 * the given scope, so whoever collects that flow handles them.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CustomBannerViewElementViewHolder(
    private val binding: ItemBannerViewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    val parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: BannerViewElementUiModel) {

        binding.ivBannerView.loadImage(url = dataSet.image, bg = dataSet.placeholderColor)

        binding.root.setOnClickListener {
            // Stores a 1-based slot in the model, so adapter slot 0 records 1, while the event's
            // own position carries parentPosition. A detached holder reports -1 here and stores 0.
            dataSet.position = bindingAdapterPosition + 1
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BANNER_VIEW_CLICK,
                        data = dataSet,
                        position = parentPosition,
                        deeplink = dataSet.magicDeeplink
                    )
                )
            }

        }

        // Without this flag the layout's own ratio constraint stays in effect.
        if (dataSet.isRatioAvailable) {
            binding.clBannerRoot.setDimensionRatio(binding.ivBannerView.id, dataSet.ratio)
        }
    }
}
