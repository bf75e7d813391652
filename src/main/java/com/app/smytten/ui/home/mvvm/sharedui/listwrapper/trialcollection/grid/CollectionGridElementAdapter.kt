/*
 * Shows a list of CollectionGridElementUiModel tiles, each in a
 * CollectionGridProductElementViewHolder, and lets ListAdapter diff each submitted list with the
 * model's DIFF_UTIL. Every holder shares one interaction flow and coroutine scope, and is given
 * the adapter's parentPosition so its click events carry it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCuratedElementBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * parentPosition is passed when a holder is created and on every full bind, so changing it later
 * reaches holders that already exist when they are next bound.
 */
class CollectionGridElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int,
) : ListAdapter<CollectionGridElementUiModel, CollectionGridProductElementViewHolder>(
    CollectionGridElementUiModel.DIFF_UTIL
) {
    init {
        // Called in init because RecyclerView refuses to change stable ids once the adapter has
        // observers, that is, once it is attached.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the String id's hashCode widened to Long, so it stays the same across
        // list updates while the model's id does.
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
        // Copied before bind so that a holder created under an earlier parentPosition reports the
        // current one when tapped.
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
