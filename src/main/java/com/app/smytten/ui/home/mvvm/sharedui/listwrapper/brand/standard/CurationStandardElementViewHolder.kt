/*
 * Binds one curation card inside a carousel row and turns a tap on it into a
 * BRAND_VIEW_STANDARD_CARD_CLICK interaction on the shared flow. The adapter sets parentPosition
 * before each full bind. The click handler reads that value and bindingAdapterPosition when the
 * tap happens. So each event carries both the row's and the card's 1-based positions.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemCurationStandardElementBinding
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurationStandardElementViewHolder(
    private val binding: ItemCurationStandardElementBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: BrandCurationStandardWrapperModel) {

        // Hands the model to the data-bound card layout, which fills its views from it.
        binding.clCurationElementRoot.viewmodel = model
        // Marks the name text as selected; a TextView needs the selected state for marquee
        // scrolling if its layout uses that ellipsize mode.
        binding.clCurationElementRoot.tvName.isSelected = true

        // Applies model.ratio as the hero image's dimension ratio within the card's constraint
        // layout, so the image's shape follows the model.
        binding.clCurationElementRoot.clCurationElementRoot.setDimensionRatio(
            viewId = binding.clCurationElementRoot.ivHeroImage.id,
            ratio = model.ratio
        )

        binding.root.setOnClickListener {
            // This writes into the shared model object itself, so later readers of model.position
            // see the last tapped position; the third card stores 3.
            model.position = bindingAdapterPosition + 1

            lifecycleScope.launch(Dispatchers.Main) {
                // carousel_position is the card's place in the carousel and position is the row's.
                // For example, the third card in the row at adapter index 1 sends
                // carousel_position 3 and position 2.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BRAND_VIEW_STANDARD_CARD_CLICK,
                        data = model,
                        EventParam(
                            eventName = "Curation_Collection_Click",
                            params = mapOf(
                                "curation_id" to model.id,
                                "curation_name" to model.title,
                                "curation_type" to "standard",
                                "parent_collection_id" to model.parentId,
                                "view_all_click" to "no",
                                "parent_collection_name" to model.parentName,
                                "carousel_position" to bindingAdapterPosition + 1,
                                "position" to parentPosition,
                            )
                        ),
                        model.deeplink,
                        parentPosition
                    )
                )
            }
        }

    }

    fun publishUpdate(dataSet: TrialProductElementUiModel) {
    }
}
