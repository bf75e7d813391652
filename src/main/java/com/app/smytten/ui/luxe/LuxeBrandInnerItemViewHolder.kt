/*
 * Binds one luxe brand's name, description and image into a list row, and on a tap sends a
 * LUXE_BRAND_ITEM_CLICK interaction to the shared flow the caller supplies. The interaction
 * carries the brand model and the row's position.
 */
package com.app.smytten.ui.luxe

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeBrandInnerItemBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeBrandInnerItemViewHolder(
    private val binding: ItemLuxeBrandInnerItemBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: LuxeBrandListUiModel) {
        binding.tvTitle.text = dataSet.name
        binding.tvSubtitle.text = dataSet.brandDescription
        binding.ivProductImage.loadImage(dataSet.image)
        // Each bind replaces the listener, so a recycled row always reports the model from its
        // latest bind.
        binding.root.setOnClickListener {
            // emit suspends and the click listener is not a coroutine, so the send is launched in
            // the given scope on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                // The position is read when the coroutine runs and is 1-based: adapter position 0
                // is sent as 1, and an unbound row (-1) is sent as 0.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.LUXE_BRAND_ITEM_CLICK,
                        data = dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
    }
}
