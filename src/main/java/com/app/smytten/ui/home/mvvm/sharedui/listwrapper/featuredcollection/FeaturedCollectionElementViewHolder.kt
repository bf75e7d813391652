/*
 * Binds one featured collection card into a RecyclerView row and turns taps into UiInteractions
 * emitted on a shared flow that the host collects. bind fills the card from the ui model, hides
 * the footer for trial cards and hides empty subtitle or discover text. It also sizes the image by
 * the model's ratio. A click stamps the card's 1-based carousel position onto the model, merges it
 * with the parent row position into the event params, and emits from lifecycleScope on the main
 * dispatcher.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCardElementBinding
import com.app.smytten.extra.hideIfEmpty
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setTxtColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeaturedCollectionElementViewHolder(
    private val binding: ItemCardElementBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    val parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs on every rebind and replaces the click listener each time, so the listener captures the
     * current dataSet.
     */
    fun bind(dataSet: FeaturedCollectionElementUiModel) {
        binding.viewmodel = dataSet
        binding.ivCard.loadImage(dataSet.image, dataSet.placeholderColor)
        binding.llFooter.visibility =
            if (dataSet.source != "trial") {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvTrialCollectionTitle.text = dataSet.title
        binding.tvTrialCollectionSubtitle.text = dataSet.subtitle
        binding.tvTrialCollectionDiscover.text = dataSet.discoverText
        val color = dataSet.textColor
        binding.tvTrialCollectionTitle.setTxtColor(color)
        binding.tvTrialCollectionSubtitle.setTxtColor(color)
        binding.tvTrialCollectionDiscover.setTxtColor(color)
        binding.tvTrialCollectionSubtitle.hideIfEmpty()
        binding.tvTrialCollectionDiscover.hideIfEmpty()
        binding.clRoot.setDimensionRatio(binding.ivCard.id, dataSet.ratio)
        binding.clRoot.setOnClickListener {
            // bindingAdapterPosition is read at click time, not bind time, so the index follows
            // moved items; if the holder has no adapter position it is RecyclerView.NO_POSITION
            // (-1) and both values become 0.
            dataSet.position = bindingAdapterPosition + 1
            val metadata = mapOf(
                "position" to parentPosition,
                "carousel_position" to bindingAdapterPosition + 1
            )
            // With map plus, metadata wins on key clashes, so any existing position or
            // carousel_position param is overwritten; e.g. row 3, third card gives position 3 and
            // carousel_position 3.
            val clicksEvent = dataSet.event.params + metadata
            // emit is a suspend call, so it needs a coroutine; the event sent is a copy, which
            // leaves dataSet.event params unchanged across clicks.
            lifecycleScope.launch(context = Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.FEATURED_COLLECTION_CARD_CLICK,
                        data = dataSet,
                        event = dataSet.event.copy(params = clicksEvent),
                        deeplink = dataSet.deeplink,
                        position = parentPosition
                    )
                )
            }
        }
    }
}
