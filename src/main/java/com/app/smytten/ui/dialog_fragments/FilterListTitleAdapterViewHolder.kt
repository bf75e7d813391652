/*
 * Draws one filter header row. The label, font, text colour and background follow the bound
 * FilterSortMenu, and a click launches a coroutine that emits FILTER_TITLE_CLICK with the item and
 * its row number into the adapter's shared flow.
 */
package com.app.smytten.ui.dialog_fragments

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.databinding.RowFilterMenuBinding
import com.app.smytten.extra.setTxtColor
import com.app.smytten.widget.setFontface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FilterListTitleAdapterViewHolder(
    private val binding: RowFilterMenuBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: FilterSortMenu) {
        binding.tvFilterName.apply {
            // A header with selections that is not "sort" (any case) shows its count, e.g. "Brand"
            // with selectionCount 2 reads "Brand (2)"; the same test picks the semibold font.
            this.text = if (dataSet.selectionCount > 0 && !dataSet.name.trim()
                    .equals("sort", true)
            ) {
                "${dataSet.name.trim()} (${dataSet.selectionCount})"
            } else dataSet.name.trim()
            setFontface(
                this,
                dataSet.selectionCount > 0 && !dataSet.name.trim().equals("sort", true),
                R.font.inter_semibold
                , R.font.inter_regular
            )
            // Selected rows get white text on bg_selector, others black text on white.
            setTxtColor(this, if (dataSet.isSelected) R.color.white else R.color.black)
            setBackgroundResource(if (dataSet.isSelected) R.color.bg_selector else R.color.white)
        }
        // The listener is replaced on each bind, so a click reports the item from the latest bind.
        binding.tvFilterName.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.FILTER_TITLE_CLICK,
                        dataSet,
                        position = bindingAdapterPosition + 1,
                    )
                )
            }
        }
    }
}
