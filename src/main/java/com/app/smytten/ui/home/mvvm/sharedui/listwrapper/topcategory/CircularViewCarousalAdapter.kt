/*
 * Shows circular elements in a RecyclerView and diffs each submitted list with the model's
 * DIFF_UTIL. Every holder gets the same interaction flow and scope. Callers read events through
 * the read-only interaction property.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCircularViewElementBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CircularViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions> = MutableSharedFlow(),
    private val lifecycleScope: CoroutineScope
) :
    ListAdapter<CircularViewCarousalElementsUiModel, CircularViewElementViewHolder>(
        CircularViewCarousalElementsUiModel.DIFF_UTIL) {

    init {
        // Stable ids need getItemId to be unique per item. Two elements with the same id in one
        // list would break that.
        setHasStableIds(true)
    }

    val interaction: Flow<UiInteractions> = _interaction

    /**
     * The Int id is widened to Long, so id 42 becomes 42L.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircularViewElementViewHolder {
            val binding = ItemCircularViewElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CircularViewElementViewHolder(binding, _interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: CircularViewElementViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
