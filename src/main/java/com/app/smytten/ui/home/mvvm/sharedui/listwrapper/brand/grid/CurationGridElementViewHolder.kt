/*
 * Binds one curated grid element and turns taps on it into click interactions. bind pushes the
 * model into the data binding, applies the model's ratio to the hero image, and installs a click
 * listener that reads the holder's adapter position and parentPosition only when the tap happens.
 * A tap stamps a 1-based position into the model, then emits one UiInteractions value onto the
 * shared flow carrying the model, its deeplink and a Curation_Collection_Click event.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemCurationGridElementBinding
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Single curated collection element of the grid
 */
class CurationGridElementViewHolder(
    private val binding: ItemCurationGridElementBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: BrandCurationStandardWrapperModel) {
        binding.clCurationElementRoot.viewmodel = model
        // A TextView needs the selected state to run marquee scrolling when its ellipsize mode is
        // marquee.
        binding.clCurationElementRoot.tvName.setSelected(true)
        val rootConstraintLayout = binding.clCurationElementRoot.clCurationElementRoot

        rootConstraintLayout.setDimensionRatio(
            binding.clCurationElementRoot.ivHeroImage.id,
            model.ratio
        )

        binding.root.setOnClickListener {
            // Read at tap time and made 1-based: the third element, adapter position 2, is stored
            // as 3, while an unbound holder reports -1 and gives 0.
            model.position = bindingAdapterPosition + 1
            // emit is a suspend call, so it runs in a coroutine on the main dispatcher inside the
            // given scope.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BRAND_VIEW_STANDARD_CARD_CLICK,
                        data = model,
                        event = EventParam(
                            "Curation_Collection_Click",
                            mapOf(
                                "curation_id" to model.id,
                                "curation_name" to model.title,
                                "curation_type" to "standard",
                                "parent_collection_id" to model.parentId,
                                "view_all_click" to "no",
                                "parent_collection_name" to model.parentName,
                                "carousel_position" to bindingAdapterPosition + 1,
                                "position" to parentPosition
                            )
                        ),
                        deeplink = model.deeplink,
                        position = parentPosition
                    )
                )
            }

        }
    }
}
