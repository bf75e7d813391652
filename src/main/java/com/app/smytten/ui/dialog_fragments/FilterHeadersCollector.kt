/*
 * Handles click events from the filter header list: each event is logged, and a FILTER_TITLE_CLICK
 * hides the keyboard for the fragment's search field, then passes the trimmed header name to the
 * fragment's view model as the selection; other types are ignored.
 */
package com.app.smytten.ui.dialog_fragments

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.extra.hideKeyboardOnSearch
import com.app.smytten.extra.loge
import kotlinx.coroutines.flow.FlowCollector

class FilterHeadersCollector<T>(
    private val fragment: FilterListDialogFragment
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        value.apply {
            "$type at $position pos.".loge()
            // The cast runs before the type check, so every event sent here must carry a
            // FilterSortMenu or a ClassCastException is thrown.
            val dataItem = (data as FilterSortMenu)
            when (type) {
                UiInteractionClick.FILTER_TITLE_CLICK -> {
                    fragment.activity?.also { activity ->
                        fragment.mBinding?.etSearch?.let { it.hideKeyboardOnSearch(activity) }
                    }
                    fragment.viewModel.setFilterSortListSelection(dataItem.name.trim())
                }
                else -> {
                }
            }
        }
    }

}
