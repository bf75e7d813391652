/*
 * Binds a TrialShareCardUiModel into the share-card layout and turns taps on five icons into
 * SHARE_CARD_CLICK events on the shared interaction flow. Before each event, the model's type is
 * set to the tapped channel.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShareFriendViaBinding
import com.app.smytten.extra.setDimensionRatio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialShareCardViewHolder(
    private val binding: ItemShareFriendViaBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the previous click listeners, so a recycled holder only emits for the
     * model it currently shows.
     */
    fun bind(model: TrialShareCardUiModel) {
        binding.viewmodel = model

        // Passes the banner's id and model.headerImageRatio to setDimensionRatio on clRoot, which
        // is 2.67 when the network gave no ratio.
        binding.clRoot.setDimensionRatio(binding.ivBanner.id, model.headerImageRatio)
        binding.iv1.setOnClickListener {
            model.type = "whatsapp"
            click(model)
        }
        binding.iv2.setOnClickListener {
            model.type = "telegram"
            click(model)
        }
        binding.iv3.setOnClickListener {
            model.type = "share"
            click(model)
        }
        binding.iv4.setOnClickListener {
            model.type = "copy"
            click(model)
        }

        binding.ivContact.setOnClickListener {
            model.type = "contact"
            click(model)
        }
    }

    /**
     * bindingAdapterPosition is read inside the coroutine and shifted by one, so the first item
     * reports 1 and an unbound holder reports 0 (NO_POSITION −1 plus 1).
     */
    fun click(shareText: TrialShareCardUiModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                UiInteractions(
                    UiInteractionClick.SHARE_CARD_CLICK,
                    shareText,
                    position = bindingAdapterPosition.plus(1)
                )
            )
        }
    }
}
