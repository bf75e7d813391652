/*
 * Fills a circular cell with a brand curation's title and image, and turns a tap into a
 * UiInteractions value emitted on a shared flow. Each bind sets a new click listener that captures
 * the current model. On a tap, the listener writes the model's 1-based position, then launches on
 * the supplied scope to emit the click type, the model, an analytics event and the deeplink.
 * parentPosition is read when the tap happens, so the value last written into the holder is the
 * one reported.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.trending

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemCircularViewTrendingSearchHorizontalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * parentPosition is copied in when the holder is created and again before each full bind, so a
 * later change to the adapter's value reaches a holder when it is next bound.
 */
class BrandTrendingElementViewHolder(
    private val binding: ItemCircularViewTrendingSearchHorizontalBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root){

    fun bind(model: BrandCurationStandardWrapperModel) {
        binding.apply {
            tvSearchName?.text = model.title
            ivCircleView?.loadImage(model.image,model.placeholderColor)
            root.setOnClickListener {
                // The position is read at tap time, so the third cell gives 3. A holder that is no
                // longer in the adapter reads -1, which gives 0.
                model.position = bindingAdapterPosition + 1
                // emit is a suspending call, so it runs in a coroutine on the given scope.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            type = UiInteractionClick.BRAND_VIEW_TRENDING_CARD_CLICK,
                            data = model,
                            event = EventParam(
                                "Curation_Collection_Click", mapOf(
                                    "curation_id" to model.id,
                                    "curation_name" to model.title,
                                    "curation_type" to "trending",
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

}
