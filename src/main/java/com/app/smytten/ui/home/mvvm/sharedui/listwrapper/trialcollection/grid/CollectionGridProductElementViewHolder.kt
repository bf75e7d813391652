/*
 * Binds a CollectionGridElementUiModel into a curated-element tile that shows only the image. Both
 * text views are hidden, and the image is loaded over the placeholder colour. The image's aspect
 * ratio inside the root layout comes from model.ratio. A tap emits a COLLECTION_GRID_PRODUCT_CLICK
 * event with the model, its deeplink and parentPosition, which CollectionGridElementAdapter
 * refreshes before each bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCuratedElementBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CollectionGridProductElementViewHolder(
    private val binding: ItemCuratedElementBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    parentPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {
    var parentPosition: Int = parentPosition
        internal set

    fun bind(model: CollectionGridElementUiModel) {
        // Hidden on every bind, so a grid tile never shows the name or trial point texts of this
        // layout.
        binding.tvProductName.visibility = View.GONE
        binding.tvProductTrialPointValue.visibility = View.GONE

        binding.ivTrailProduct.loadImage(
            model.productImage,
            model.placeholderColor
        )

        // Applied on every bind because tiles in one list can have different ratios and recycled
        // views keep the last one set.
        binding.clRoot.setDimensionRatio(
            binding.ivTrailProduct.id,
            model.ratio
        )

        binding.root.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_GRID_PRODUCT_CLICK,
                        data = model,
                        deeplink = model.deeplink,
                        position = parentPosition
                    )
                )
            }
        }
    }
}
