/*
 * Feeds one horizontal carousel's elements to element holders through ListAdapter, which diffs
 * each submitted list with CategoryCarousalElementUiModel.DIFF_UTIL. The parent holder updates
 * parentPosition before each submit. Each create and bind copies that value into the element
 * holder, so its clicks report the row.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerHorizontalProductCardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryHorizontalCarousalElementAdapter(private val interaction: MutableSharedFlow<UiInteractions>, private val lifecycleScope: CoroutineScope, var parentPosition: Int) :
    ListAdapter<CategoryCarousalElementUiModel, CategoryHorizontalElementViewHolder>(CategoryCarousalElementUiModel.DIFF_UTIL) {

    init {
        // Stable ids stay off, since getItemId may repeat; the DiffUtil callback tracks item changes.
        setHasStableIds(false)
    }

    /**
     * Uses the hash of the element's image, or 0 when image is null. Two elements with the same
     * image, or with no image, therefore share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).image?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Every element holder gets the adapter's current parentPosition, here and on each full bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHorizontalElementViewHolder(ItemBannerHorizontalProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), interaction, lifecycleScope, parentPosition)

    override fun onBindViewHolder(holder: CategoryHorizontalElementViewHolder, position: Int) {
        val data = getItem(position)
        // Set on every bind because a recycled holder may have been created while parentPosition
        // held another value.
        holder.parentPosition = parentPosition
        holder.bind(data)

    }
}
