/*
 * Turns filter option clicks into view model updates. A main-row click updates the selection, an
 * inner-row click also passes true unless the name starts with "All in ", and a "more" click
 * expands the option by id. Every event is logged, and other types change nothing.
 */
package com.app.smytten.ui.dialog_fragments

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.extra.loge
import kotlinx.coroutines.flow.FlowCollector

class FilterOptionsCollector<T>(
    private val fragment: FilterListDialogFragment
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        value.apply {
            "$type at $position pos.".loge()
            // Every event sent here must carry a FilterSortMenuSub, since the cast comes before
            // the type check.
            val dataItem = (data as FilterSortMenuSub)
            when (type) {
                UiInteractionClick.FILTER_TITLE_MAIN_CLICK -> {
                    // An already selected sorting option is not toggled again
                    if (dataItem.color != "sorting" || !dataItem.isSelected)
                        fragment.viewModel.setInnerListSelection(dataItem)
                }

                UiInteractionClick.FILTER_TITLE_INNER_CLICK -> {
                    // Only a non-null name without that prefix passes true; "All in Skin" or a
                    // null name takes the one-argument call.
                    if (dataItem.name?.startsWith("All in ") == false) {
                        fragment.viewModel.setInnerListSelection(dataItem, true)
                    } else fragment.viewModel.setInnerListSelection(dataItem)
                }

                UiInteractionClick.FILTER_TITLE_MAIN_MORE_CLICK -> {
                    fragment.viewModel.setInnerListExpand(dataItem.id)
                }
                else -> {
                }

            }
        }
    }

}
