/*
 * Fills a list row with the title, subtitle and image of a curation wrapper model, and emits that
 * model to the caller's shared flow when the row is tapped. The tap reuses LUXE_BRAND_ITEM_CLICK,
 * the same type as the inner brand row.
 */
package com.app.smytten.ui.luxe

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeBrandItemBinding
import com.app.smytten.extra.loadImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeBrandItemViewHolder(
    private val binding: ItemLuxeBrandItemBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click type alone does not tell this wrapper payload from the brand payload, so a
     * receiver must check the data's type.
     */
    fun bind(dataSet: LuxeBrandCurationWrapperModel) {
        binding.tvTitle.text = dataSet.title
        binding.tvSubtitle.text = dataSet.subTitle
        binding.ivProductImage.loadImage(dataSet.image)
        binding.root.setOnClickListener {
            // The coroutine uses the caller's scope, so if that scope is cancelled, a tap emits
            // nothing.
            lifecycleScope.launch(Dispatchers.Main) {
                // The position is 1-based: adapter position 2 is sent as 3, and -1 for an unbound
                // row becomes 0.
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
