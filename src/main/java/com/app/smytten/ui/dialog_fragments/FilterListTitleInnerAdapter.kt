/*
 * Shows the sub-options of one filter header, diffed with FilterSortMenuSub.DIFF_UTIL. The holders
 * emit clicks into a flow passed in by the caller instead of one owned here, and each holder
 * receives the parentPosition this adapter holds when the holder is created.
 */
package com.app.smytten.ui.dialog_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.databinding.RowCheckedTextviewFilterSub1Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterListTitleInnerAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<FilterSortMenuSub, FilterListTitleInnerAdapterViewHolder>(FilterSortMenuSub.DIFF_UTIL) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Ids hash the option name, so options with equal names share an id.
        return getItem(position).name.hashCode().toLong()
    }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int) = FilterListTitleInnerAdapterViewHolder(
        RowCheckedTextviewFilterSub1Binding.inflate(
            LayoutInflater.from(p.context), p, false
        ), _interaction, lifecycleScope, parentPosition
    )


    override fun onBindViewHolder(holder: FilterListTitleInnerAdapterViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onBindViewHolder(
        holder: FilterListTitleInnerAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads this is a full bind of the item at position.
            return super.onBindViewHolder(holder, position, payloads)
        }
        // Otherwise the first payload, which must be a FilterSortMenuSub, is bound in place of the
        // list item.
        holder.bind((payloads.first() as FilterSortMenuSub))
    }

}
