package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.vertical

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerVerticalProductCardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryVerticalCarousalElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition:Int,
) :
    ListAdapter<CategoryCarousalElementUiModel, CategoryVerticalElementViewHolder>(CategoryCarousalElementUiModel.DIFF_UTIL) {

    init {
        setHasStableIds(false)
    }

    // Stable ids are derived from the element image
    override fun getItemId(position: Int): Long {
        return getItem(position).image?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVerticalElementViewHolder {
        val binding = ItemBannerVerticalProductCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder receives the row's current parentPosition, here and on each full bind.
        return CategoryVerticalElementViewHolder(
            binding = binding,
            interaction = interaction,
            lifecycleScope = lifecycleScope,
            parentPosition=parentPosition,
        )
    }

    /**
     * Only the overload without payloads is overridden. RecyclerView sends payload binds here as
     * well, so every bind refreshes parentPosition.
     */
    override fun onBindViewHolder(holder: CategoryVerticalElementViewHolder, position: Int) {
        val item = getItem(position)
        holder.parentPosition = parentPosition
        holder.bind(item)
    }

}
