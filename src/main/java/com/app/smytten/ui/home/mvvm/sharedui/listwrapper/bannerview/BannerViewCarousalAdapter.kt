/*
 * Feeds banner elements to RecyclerView through a ListAdapter that finds changes with
 * BannerViewElementUiModel.DIFF_UTIL. Each holder gets the shared interaction flow, the coroutine
 * scope and the adapter's current parentPosition. Callers update parentPosition through
 * setParentPosition.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class BannerViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>, lifecycleScope: CoroutineScope,
     private var parentPosition: Int
) :
    ListAdapter<BannerViewElementUiModel, BannerViewElementViewHolder>(BannerViewElementUiModel.DIFF_UTIL) {

    /**
     * Assigned once in init from the constructor parameter of the same name.
     */
    private val lifecycleScope: CoroutineScope

    /**
     * Holders get parentPosition when they are created and on every full bind, so a new value
     * reaches existing holders when they are next bound.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    init {
        this.lifecycleScope = lifecycleScope
        // With stable IDs turned off, RecyclerView matches items through the diff callback and
        // does not rely on getItemId.
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        getItem(position).image.let {
            return it.hashCode().toLong()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewElementViewHolder {

        val binding = ItemBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewElementViewHolder(binding, _interaction, lifecycleScope, parentPosition)

    }

    override fun onBindViewHolder(holder: BannerViewElementViewHolder, position: Int) {
        val item = getItem(position)
        // Set before bind so that a value passed to setParentPosition after this holder was
        // created is visible during bind.
        holder.parentPosition = parentPosition
        holder.bind(item)

    }

}
