/*
 * Binds a featured trial product into a card that shows the image over its placeholder colour, the
 * brand, and the product name. A tap emits a COLLECTION_FEATURED_PRODUCT_CARD_CLICK event on the
 * shared interaction flow, carrying the bound model and parentPosition. The event is launched in
 * the given scope on the main dispatcher. parentPosition is read when the tap happens, not when
 * bind runs, so a value set after bind still reaches the event.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemFeatureProductBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeaturedTrialProductElementViewHolder(
    private val binding: ItemFeatureProductBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    parentPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set at construction; the adapter sets it again before each full bind.
     */
    var parentPosition: Int = parentPosition
        internal set

    fun bind(model: TrialProductElementUiModel) {

        binding.ivProductImage.loadImage(
            model.productImage,
            model.placeholderColor
        )

        binding.tvBrandName.text = model.brand
        // Product name, followed by the size in parentheses when one is given
        val builder = StringBuilder(model.productName)
        // An empty size leaves the name bare: "Serum" with size "30ml" shows "Serum (30ml)", and
        // with "" it shows "Serum".
        if (model.size.isNotEmpty()) {
            builder.append(" (")
            builder.append(model.size)
            builder.append(")")
        }
        binding.tvProductName.text = builder.toString()

        // The listener is replaced on every bind, so a recycled card only ever emits the model it
        // was last bound to.
        binding.root.setOnClickListener {
            // emit is a suspending call, so the click handler starts a coroutine rather than
            // emitting directly.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_FEATURED_PRODUCT_CARD_CLICK,
                        data = model,
                        position = parentPosition
                    )
                )
            }
        }
    }
}
