/*
 * Shows a row of up to three banner images from a list of banner UI models inside one RecyclerView
 * item, and reports taps by emitting UiInteractions into a shared flow supplied by the holder's
 * creator. The adapter builds the holder with a binding, the flow and a coroutine scope, then
 * calls bind for each row. Each click launches a coroutine on the main dispatcher that emits a
 * BANNER_VIEW_CLICK carrying the tapped model and its magicDeeplink. The second and third slots
 * are cleared when the list is too short, so a recycled view keeps no image or click handler from
 * an earlier row.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemMixBannerLayoutBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.util.GlideApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * context is used only to clear Glide loads in unused slots, and lifecycleScope runs every click
 * emission, so emissions end when that scope is cancelled.
 */
class CustomMixBannerViewCarousalViewHolder(
    private val context: Context,
    private val binding: ItemMixBannerLayoutBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds up to three banners and emits a click interaction for each one tapped.
     */
    fun bind(
        dataSet: List<BannerViewElementUiModel>,
        background_color: String?,
    ) {

        // A non-null colour string is passed through unchanged; null falls back to white.
        if (background_color != null) {
            binding.clRoot.setBgColor(background_color) //background color from the data
        } else {
            binding.clRoot.setBgColor("#ffffff") //default background color
        }

        // Index 0 is read only inside this check, so an empty list never throws here.
        if (dataSet.isNotEmpty()) {

            binding.ivBanner1.loadImage(dataSet[0].image, dataSet[0].placeholderColor)

            // Only the first banner decides the layout's aspect ratio, and only when it reports a
            // ratio.
            if (dataSet[0].isRatioAvailable)
                binding.clRoot.setDimensionRatio(binding.ivBanner1.id, dataSet[0].ratio)


            binding.ivBanner1.setOnClickListener {
                // The model records its 1-based slot (1, 2 or 3), while the emitted position is
                // the row's adapter position plus one, so a tap in the row at index 4 reports 5.
                dataSet[0].position = 1
                // emit is a suspending call, so it must run inside a coroutine rather than
                // directly in the listener.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.BANNER_VIEW_CLICK,
                            dataSet.firstOrNull(),
                            position = bindingAdapterPosition + 1,
                            deeplink = dataSet.firstOrNull()?.magicDeeplink
                        )
                    )

                }
            }
        }

        if (dataSet.size >= 2) {

            binding.ivBanner2.loadImage(dataSet[1].image, dataSet[1].placeholderColor)

            binding.ivBanner2.setOnClickListener {
                dataSet[1].position = 2
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.BANNER_VIEW_CLICK,
                            dataSet.getOrNull(1),
                            position = bindingAdapterPosition + 1,
                            deeplink = dataSet.getOrNull(1)?.magicDeeplink
                        )
                    )

                }
            }
        } else {
            // Cancelling the Glide request first stops an image still loading from an earlier
            // binding from landing in this empty slot, and removing the listener stops taps from
            // emitting for a missing element.
            GlideApp.with(context).clear(binding.ivBanner2)
            binding.ivBanner2.setImageDrawable(null)
            binding.ivBanner2.setOnClickListener(null)
        }

        if (dataSet.size >= 3) {

            binding.ivBanner3.loadImage(dataSet[2].image, dataSet[2].placeholderColor)

            binding.ivBanner3.setOnClickListener {
                dataSet[2].position = 3
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.BANNER_VIEW_CLICK,
                            dataSet.getOrNull(2),
                            position = bindingAdapterPosition + 1,
                            deeplink = dataSet.getOrNull(2)?.magicDeeplink
                        )
                    )

                }
            }
        } else {
            // Same clearing as the second slot, applied when the list has fewer than three
            // elements.
            GlideApp.with(context).clear(binding.ivBanner3)
            binding.ivBanner3.setImageDrawable(null)
            binding.ivBanner3.setOnClickListener(null)
        }


    }


}
