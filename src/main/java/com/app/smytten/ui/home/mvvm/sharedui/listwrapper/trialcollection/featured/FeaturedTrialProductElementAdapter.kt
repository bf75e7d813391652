/*
 * A ListAdapter of product cards for a carousel's inner list. It diffs items with
 * TrialProductElementUiModel.DIFF_UTIL and gives each card holder the row's interaction flow and
 * scope. parentPosition is a var so the row holder can update it on bind, and each card holder
 * copies it when created and again when bound.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemFeatureProductBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class FeaturedTrialProductElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<TrialProductElementUiModel, FeaturedTrialProductElementViewHolder>(
    TrialProductElementUiModel.DIFF_UTIL
) {
    init {
        // Stable ids let RecyclerView keep a view tied to the same product across submitList
        // calls; getItemId supplies them.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of productId widened to Long, so products with an equal productId get
        // the same id.
        return getItem(position).productId.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedTrialProductElementViewHolder {
        val binding =
            ItemFeatureProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the parentPosition current when it is created. A later change reaches
        // existing holders when they are next bound.
        return FeaturedTrialProductElementViewHolder(
            binding,
            interaction,
            lifecycleScope,
            parentPosition
        )
    }

    override fun onBindViewHolder(holder: FeaturedTrialProductElementViewHolder, position: Int) {
        // Copied before bind so the card uses the row's current position, not the one it had when
        // created.
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
