/*
 * Renders one featured curation card and turns a tap on it into a UiInteractions event. bind sets
 * the hero image's aspect ratio and source, the title, and the subtitle, which is hidden when
 * unavailable, then installs a click listener. On a tap the listener stores the card's 1-based
 * position on the model and emits one event on the shared flow from the main dispatcher. That
 * event carries an analytics EventParam and a deeplink, and a URL is built from the model's fields
 * whenever its deeplink is blank.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemCurationFeaturedElementBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurationFeaturedElementViewHolder(
    private val binding: ItemCurationFeaturedElementBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: BrandCurationStandardWrapperModel) {
        binding.clCurationElementRoot.setDimensionRatio(binding.ivHeroImage.id, model.ratio)
        binding.ivHeroImage.loadImage(model.image)
        binding.tvName.text = model.title
        binding.tvName.isSelected = true
        binding.tvSubName.text = model.subTitle
        binding.tvSubName.visibility = if (model.isSubTitleAvailable) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            // The position is read at click time, so a card that has moved reports where it is
            // now; the third card gives 3, and a detached holder (-1) gives 0.
            model.position = bindingAdapterPosition + 1

            // emit can suspend, so it runs in the scope; if that scope is cancelled, the click is
            // dropped.
            lifecycleScope.launch(Dispatchers.Main) {
                // Uri.encode keeps spaces or "&" in the title from breaking the fallback query
                // string, and parentPosition is the value the adapter last set on a full bind.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.BRAND_VIEW_FEATURED_CARD_CLICK,
                        model,
                        EventParam(
                            "Curation_Collection_Click",
                            mapOf(
                                "curation_id" to model.id,
                                "view_all_click" to "no",
                                "curation_name" to model.title,
                                "curation_type" to "featured",
                                "parent_collection_id" to model.parentId,
                                "parent_collection_name" to model.parentName,
                                "carousel_position" to bindingAdapterPosition + 1,
                                "position" to parentPosition
                            )
                        ),
                        model.deeplink.ifBlank { "https://shop.example/?type=15&id=${model.id}&section=${model.inputType}&title=${Uri.encode(model.title)}&store_id=${model.storeId}" }
                        , parentPosition
                    )
                )
            }
        }
    }

    fun publishUpdate(dataSet: TrialProductElementUiModel) {
    }
}
