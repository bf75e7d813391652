/*
 * Binds one category tile in a carousel row. It sizes the card from a dimension resource, applies
 * the model's aspect ratio to the image, shows the title only when it has text, and loads the
 * image over the model's placeholder colour. A click publishes a UiInteractions event carrying the
 * model, its parsed event params, deeplink and adapter position to the shared interaction flow.
 * The flow and the coroutine scope come from the parent, so the parent's collector receives every
 * tile's click.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.small

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.parse
import com.app.smytten.databinding.ItemCategoryCarousalSmallElementBinding
import com.app.smytten.extra.hideIfEmpty
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CategoryCarousalSmallElementViewHolder(
    private val binding: ItemCategoryCarousalSmallElementBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope

) : RecyclerView.ViewHolder(binding.root) {

    private var trialStatus: String = ""

    fun bind(dataSet: CategoryCarousalElementUiModel) {

        // The width depends only on isSmall: true gives the _80sdp dimension, anything else gives
        // _120sdp, and the float pixel value is truncated to Int.
        val cardWidth = if (dataSet.isSmall) {
            binding.root.resources.getDimension(R.dimen._80sdp).toInt()
        } else {
            binding.root.resources.getDimension(R.dimen._120sdp).toInt()
        }

        // The width is written on every bind because a recycled holder may still carry the size of
        // a tile with a different isSmall.
        binding.clRoot.layoutParams.width = cardWidth
        binding.clRoot.setDimensionRatio(binding.ivImage.id, dataSet.ratio)

        binding.tvLabel.text = dataSet.title
        binding.tvLabel.hideIfEmpty()

        binding.ivImage.loadImage(
            dataSet.image,
            bg = dataSet.placeholderColor
        )

        // The listener is replaced on each bind, so it always captures the model currently shown.
        binding.root.setOnClickListener {
            // emit suspends, so it runs in a coroutine on the main dispatcher instead of directly
            // in the click callback.
            lifecycleScope.launch(Dispatchers.Main) {
                // The position is read when the coroutine runs, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) if the item has left the adapter.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.DUMMY,
                        dataSet,
                        dataSet.eventParams?.parse(),
                        deeplink = dataSet.deeplink,
                        position = this@CategoryCarousalSmallElementViewHolder.bindingAdapterPosition
                    )
                )
            }
        }
    }
}
