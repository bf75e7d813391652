package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCuratedElementBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * parentPosition is read only when a holder is created, so changing it later does not reach
 * holders that already exist.
 */
class CollectionGridElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int,
) : ListAdapter<CollectionGridElementUiModel, CollectionGridProductElementViewHolder>(
    CollectionGridElementUiModel.DIFF_UTIL
) {
    /**
     * Must be set before the adapter gets an observer (attached to a RecyclerView), or
     * setHasStableIds throws.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Distinct ids whose string hashes collide get the same item id.
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionGridProductElementViewHolder {
        val binding = ItemCuratedElementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CollectionGridProductElementViewHolder(
            binding,
            interaction,
            lifecycleScope,
            parentPosition
        )
    }

    override fun onBindViewHolder(holder: CollectionGridProductElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
