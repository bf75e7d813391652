package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemSpotBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class DiscoverableViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<ShopDiscoverableElementDataNetworkModel, DiscoverableViewElementViewHolder>(
    ShopDiscoverableElementDataNetworkModel.DIFF_UTIL
) {

    /**
     * Ids come from the image's hash, and an item with no image gets id 0. Such ids repeat, so
     * stable ids stay off.
     */
    init {
        setHasStableIds(false)
    }

    /**
     * Holders get the new value when they are next bound; holders not rebound keep their old one.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverableViewElementViewHolder {
        val binding = ItemSpotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each holder receives the parentPosition that is current at the moment it is created.
        return DiscoverableViewElementViewHolder(
            binding, _interaction, lifecycleScope, parentPosition
        )
    }

    override fun onBindViewHolder(holder: DiscoverableViewElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
