/*
 * Shows one pass item in a list row and reports its two buttons' clicks. Each click is sent as a
 * UiInteractions event to the shared flow that was passed in, tagged with the click type, the
 * model and a 1-based row position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewTfBlackFridayBinding
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialBlackFridayViewHolder(
    private val binding: ItemRecyclerviewTfBlackFridayBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: BlackFridayPassUiModel) {
        binding.apply {
            viewmodel = model
            // Layout ratio and background are reapplied on every bind because a recycled holder
            // still carries the previous item's values.
            binding.clContainer.setDimensionRatio(binding.bgHeader.id, model.ratio)
            clContainer.setBgColor(model.bgColor)

            // The listener captures the current model, so rebinding replaces it rather than
            // reporting an older item.
            ivCta.setOnClickListener {
                // emit suspends, so it runs in a coroutine. bindingAdapterPosition is read when
                // the coroutine runs, and adding one makes adapter position 0 report as 1. A
                // detached holder gives NO_POSITION (-1), which reports as 0.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            type = UiInteractionClick.BLACK_FRIDAY_PASS_CLICK,
                            data = model,
                            position = bindingAdapterPosition + 1
                        )
                    )
                }
            }

            // Same flow as the call-to-action click; only the interaction type differs.
            ivInfo.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            type = UiInteractionClick.BLACK_FRIDAY_INFO_CLICK,
                            data = model,
                            position = bindingAdapterPosition + 1
                        )
                    )
                }
            }
        }
    }

}
