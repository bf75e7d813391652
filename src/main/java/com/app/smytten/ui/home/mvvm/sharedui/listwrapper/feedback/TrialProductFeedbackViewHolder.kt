/*
 * Shows a trial feedback model on the product-feedback card and reports taps on it. bind fills in
 * the header, images, texts and colours. It then sets a card click listener that emits a
 * FEEDBACK_CLICK interaction, carrying the model and its deeplink, into the shared flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductFeedbackBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductFeedbackViewHolder(
    private val binding: ItemRecyclerviewProductFeedbackBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: TrialFeedbackUiModel) {
        binding.includeHeader.setIncludeHeaderBindingData(model.headerData)
        binding.ivBanner.loadImage(model.topImage)
        binding.ivBottom.loadImage(model.bottomImage)
        binding.tvTop.text = model.cardTitle
        binding.tvBottom.text = model.cardSubTitle
        binding.cvFeedback.setBgColor(model.cardBgColor)
        // The root uses the header's colour, separate from the card's own cardBgColor.
        binding.clRoot.setBgColor(model.headerData.bgColor)

        // Replaced on every bind, so it captures the currently bound model.
        binding.cvFeedback.setOnClickListener {
            // emit suspends, hence the coroutine; the position is read at tap time, so adapter
            // index 2 is sent as 3.
            lifecycleScope.launch(Dispatchers.Main) {
                // Reported position is 1-based
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.FEEDBACK_CLICK,
                        model,
                        null,
                        model.deeplink,
                        bindingAdapterPosition + 1
                    )
                )
            }
        }

    }
}
