/*
 * Holder for a carousel row: wraps a horizontal RecyclerView whose adapter is created once per
 * holder and receives each bound model's element list. The layout manager comes from the binding,
 * and its getter throws IllegalStateException if none is set.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding
import com.app.smytten.extra.padding
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CircularViewCarousalViewHolder constructor(
    private val binding: ItemHorizontalRecyclerviewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {
    private val rvAdapter by lazy {
        CircularViewCarousalAdapter(interaction, lifecycleScope)
    }
    val layoutManager: RecyclerView.LayoutManager
        get() = checkNotNull(
            binding.rvHorizontal.layoutManager,
            lazyMessage = { "CircularViewCarousalViewHolder:Recyclerview layoutManager not found" }
        )

    init {
        // Padding, adapter and scroll handling are set once at construction, so rebinding a reused
        // holder doesn't repeat them.
        binding.rvHorizontal.padding(0)
        binding.rvHorizontal.adapter = rvAdapter
        binding.rvHorizontal.enforceSingleScrollDirection()
    }
    fun bind(dataSet: CircularViewCarousalUiModel) {
        rvAdapter.submitList(dataSet.dataElements)
    }

}
