/*
 * Renders one carousel element as a titled image card and turns a tap on the card into a
 * UiInteractions event on the shared flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.horizontal

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.parse
import com.app.smytten.databinding.ItemBannerHorizontalProductCardBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CategoryHorizontalElementViewHolder(
    private val binding: ItemBannerHorizontalProductCardBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope, var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: CategoryCarousalElementUiModel) {
        binding.tvName.text = model.title
        binding.ivProductImage.loadImage(model.image)
        binding.clRoot.setDimensionRatio(binding.ivProductImage.id, model.ratio)
        // The listener is replaced on each bind, so it captures the current model; parentPosition
        // is read when the tap happens, not when the holder is bound.
        binding.root.setOnClickListener {
            // emit suspends, so it runs in a coroutine on the main dispatcher. The event carries
            // BANNER_VIEW_CLICK, the model, its parsed eventParams, its deeplink and
            // parentPosition.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(UiInteractionClick.BANNER_VIEW_CLICK, model, model.eventParams?.parse(), model.deeplink, parentPosition))
            }
        }
    }

}
