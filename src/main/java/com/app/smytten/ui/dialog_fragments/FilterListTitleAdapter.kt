/*
 * Shows filter header rows in a RecyclerView, diffed with FilterSortMenu.DIFF_UTIL. Every view
 * holder emits its clicks into one shared flow owned by this adapter, launching in the given
 * scope, and callers read those clicks through interaction.
 */
package com.app.smytten.ui.dialog_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.databinding.RowFilterMenuBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterListTitleAdapter(
    private val lifecycleScope: CoroutineScope
) : ListAdapter<FilterSortMenu, FilterListTitleAdapterViewHolder>(FilterSortMenu.DIFF_UTIL) {


    init {

        setHasStableIds(true)
    }

    /**
     * With no replay or buffer, an emit suspends until current collectors receive it, and events
     * sent while nothing collects are dropped.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()
    override fun getItemId(position: Int): Long {
        // Stable ids come from the name's hash, so two headers with equal names get the same id.
        return getItem(position).name.hashCode().toLong()
    }

    val interaction: Flow<UiInteractions>
        get() = _interaction

    override fun onCreateViewHolder(p: ViewGroup, vt: Int) = FilterListTitleAdapterViewHolder(
        RowFilterMenuBinding.inflate(
            LayoutInflater.from(p.context), p, false
        ), _interaction, lifecycleScope
    )


    override fun onBindViewHolder(holder: FilterListTitleAdapterViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onBindViewHolder(
        holder: FilterListTitleAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }
        // A partial update binds the first payload, which must be a FilterSortMenu, in place of
        // the item at position; an empty payload list falls back to a full bind.
        holder.bind((payloads.first() as FilterSortMenu))
    }

}
