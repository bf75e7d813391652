/*
 * Paints one trial feedback card and reports taps on it. bind first fills the views through
 * publishUpdate and then sets a click listener. The listener emits a FEEDBACK_CARD_CLICK
 * interaction, carrying the model and its deeplink, into the shared flow. publishUpdate can be
 * called alone to repaint the card without replacing the listener.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductFeedbackItemBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialFeedbackListElementCarousalViewHolder(
        private val binding: ItemRecyclerviewProductFeedbackItemBinding,
        private val interaction : MutableSharedFlow<UiInteractions>,
        private val lifecycleScope: CoroutineScope,
        var parentPosition: Int
) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: TrialFeedbackListDetailUiModel) {
        publishUpdate(dataSet)
        binding.cvFeedback.setOnClickListener {
            // emit is a suspend function, so it needs a coroutine; launching it in the supplied
            // scope ties the emission to that scope's cancellation.
            lifecycleScope.launch(Dispatchers.Main){
                // parentPosition is read when the card is tapped, not when it is bound, so
                // reassigning it after bind changes the position that gets reported.
                interaction.emit(UiInteractions(UiInteractionClick.FEEDBACK_CARD_CLICK, dataSet, deeplink = dataSet.deeplink, position = parentPosition))
            }
        }

    }

    fun publishUpdate(model: TrialFeedbackListDetailUiModel){
        binding.ivBanner.loadImage(model.topImage)
        binding.ivBottom.loadImage(model.bottomImage)
        binding.tvTop.text = model.cardTitle
        binding.tvBottom.text = model.cardSubTitle
        binding.cvFeedback.setBgColor(model.cardBgColor)
    }

}
