/*
 * Feeds brand elements into the search collection grid through a ListAdapter that diffs items with
 * BrandCurationStandardWrapperModel.DIFF_UTIL. The parent row position is kept as mutable state.
 * setParentPosition updates it, and new holders receive it when they are created. Every full bind
 * also copies it onto the holder, so a reused holder reports the current value after the parent
 * moves. Partial binds skip that copy and only forward TrialProductElementUiModel payloads to the
 * holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchcollection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowSearchCategoryBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SearchBrandCollectionElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) :
    ListAdapter<BrandCurationStandardWrapperModel, SearchBrandFeaturedElementViewHolder>(
        BrandCurationStandardWrapperModel.DIFF_UTIL
    ) {

    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }


    init {
        // Stable ids stay off because getItemId can return the same id for different items.
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchBrandFeaturedElementViewHolder {
        val binding: RowSearchCategoryBinding = RowSearchCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchBrandFeaturedElementViewHolder(
            binding = binding,
            interaction = interaction,
            lifecycleScope = lifecycleScope,
            parentPosition = parentPosition
        )
    }

    override fun onBindViewHolder(
        holder: SearchBrandFeaturedElementViewHolder,
        position: Int
    ) {
        // This overwrites the value the holder was created with, since setParentPosition may have
        // changed it since then.
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }


    override fun onBindViewHolder(
        holder: SearchBrandFeaturedElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full rebind. The base call routes to the two-argument
        // onBindViewHolder, which also refreshes parentPosition.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads of other types are dropped. Each matching one is published in arrival
            // order, without rebinding the item or refreshing parentPosition.
            payloads.mapNotNull { it as? TrialProductElementUiModel }
                .forEach { holder.publishUpdate(it) }
        }
    }

}
