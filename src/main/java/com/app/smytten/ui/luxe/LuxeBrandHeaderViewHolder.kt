/*
 * Binds the header row of a luxe brand curation section: title, optional subtitle, and a "more"
 * icon. Tapping the icon emits a view-all interaction carrying the whole section model onto the
 * shared interaction flow.
 */
package com.app.smytten.ui.luxe

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeHeaderListBinding
import com.app.smytten.extra.hideIfEmpty
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeBrandHeaderViewHolder(
    private val binding: ItemLuxeHeaderListBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: BrandCurationStandardUiModel) {
        binding.tvTitle.text = dataSet.headerData.title
        binding.tvSubtitle.text = dataSet.headerData.subTitle
        // Runs after the text is set, so an empty subtitle leaves no blank gap.
        binding.tvSubtitle.hideIfEmpty()
        binding.ivMore.setOnClickListener {
            // emit suspends, so it runs in a coroutine on the main dispatcher tied to the supplied
            // scope.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.LUXE_BRAND_VIEW_ALL_CLICK,
                        dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
    }
}
