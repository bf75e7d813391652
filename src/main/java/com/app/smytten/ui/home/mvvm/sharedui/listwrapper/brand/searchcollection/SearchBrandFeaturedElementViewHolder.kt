/*
 * Binds one brand entry of the search carousel to a row, and turns a tap into a brand collection
 * click sent through the shared interaction flow. Missing title, colour or image values fall back
 * to defaults, so a sparse entry still binds.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchcollection

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowSearchCategoryBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * parentPosition is sent as the click's position, so it should match the carousel's place in the
 * outer list at tap time.
 */
class SearchBrandFeaturedElementViewHolder(
    private val binding: RowSearchCategoryBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: BrandCurationStandardWrapperModel) {
        binding.tvSearchCategoryName.text = model.title ?: ""
        binding.mcvImage.setBgColor(model.bgColor ?: "#ffffff")
        binding.ivRowSearchCategory.loadImage(
            model.image ?: "",
            bg = model.placeholderColor
        )

        binding.root.setOnClickListener {
            // A 1-based place is written onto the model before emitting: adapter position 0 gives
            // 1, and an unbound holder (NO_POSITION, -1) gives 0.
            model.position = bindingAdapterPosition + 1
            // emit suspends, so it runs in a coroutine on the main dispatcher of the given scope.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.BRAND_VIEW_SHOP_COLLECTION_CLICK,
                        data = model,
                        position = parentPosition,
                        deeplink = model.deeplink
                    )
                )
            }
        }
    }

    fun publishUpdate(dataSet: TrialProductElementUiModel) {
    }

}
