/*
 * Shows one ad banner in a carousel row and turns a tap into a click interaction that carries
 * analytics data. bind sets the badge, aspect ratio and image, then adds a click listener that
 * emits onto the shared flow from the given scope. parentPosition is a var that is read when the
 * tap happens, not when bind runs.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemBannerViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BannerViewElementViewHolder(
    private val binding: ItemBannerViewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(dataSet: BannerViewElementUiModel) {
        // The sponsored badge shows only when adId has at least one non-whitespace character.
        binding.ivSponsored.isVisible = dataSet.adId.isNotBlank()
        binding.clBannerRoot.setDimensionRatio(binding.ivBannerView.id, dataSet.ratio)
        binding.ivBannerView.loadImage(dataSet.image, dataSet.placeholderColor)
        binding.root.setOnClickListener {
            // The position is read at tap time and made 1-based, so the third item gives 3. A
            // detached holder reports -1, which gives 0.
            dataSet.position = bindingAdapterPosition + 1
            lifecycleScope.launch(Dispatchers.Main) {
                // emit can suspend, so it runs inside launch. A null deeplink is sent as an empty
                // redirect_url.
                interaction.emit(UiInteractions(UiInteractionClick.BANNER_VIEW_CLICK,
                    dataSet,
                    EventParam(
                        "AdBanner_Click",
                        mapOf(
                            "banner_id" to dataSet.bannerId,
                            "banner_name" to dataSet.name,
                            "banner_section" to "home_page",
                            "banner_source" to "trial",
                            "banner_type" to "ad",
                            "redirect_url" to (dataSet.deeplink ?: ""),
                            "position" to parentPosition,
                            "carousel_position" to bindingAdapterPosition + 1
                        )
                    ),
                    dataSet.magicDeeplink,
                    parentPosition))
            }
        }
    }
}
