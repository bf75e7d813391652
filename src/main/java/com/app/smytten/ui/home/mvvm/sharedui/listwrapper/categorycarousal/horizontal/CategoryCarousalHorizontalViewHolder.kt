/*
 * Shows a carousel row as a header banner above a nested horizontal RecyclerView of elements. bind
 * styles the banner from headerData and updates the nested adapter's parentPosition. bindRv then
 * attaches that adapter on first use and submits the element list without losing the scroll
 * offset. The nested adapter and its element holders carry parentPosition into every click they
 * emit.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.horizontal

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.BannerCollectionHorizontalViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryCarousalHorizontalViewHolder(
    private val binding: BannerCollectionHorizontalViewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder; bind sets the parentPosition it passes on again each time, so a
     * holder rebound to another position reports the new one.
     */
    private val rvAdapter: CategoryHorizontalCarousalElementAdapter by lazy {
        // The +1 makes the position 1-based, so adapter position 2 is passed as 3; a holder with
        // no position (-1) passes 0.
        CategoryHorizontalCarousalElementAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }


    /**
     * Throws when the nested RecyclerView has no layout manager, because bindRv needs one to save
     * and restore the scroll state.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.rvHorizontal.layoutManager
            ?: throw IllegalStateException("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")

    fun bind(dataSet: CategoryCarousalHorizontalUiModel) {
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        binding.ivBanner.loadImage(dataSet.headerData?.bgImage, dataSet.headerData?.bgColor)
        // When the header or its ratio is missing, the banner image falls back to a 1F ratio.
        binding.clBannerRoot.setDimensionRatio(binding.ivBanner.id, dataSet.headerData?.ratio ?: 1F)
        binding.clBannerRoot.setBgColor(dataSet.headerData?.bgColor)
        bindRv(dataSet.data)
    }

    fun bindRv(dataSet: List<CategoryCarousalElementUiModel>) {
        if (binding.rvHorizontal.adapter == null) {
            binding.rvHorizontal.adapter = rvAdapter
        }
        // Keep the scroll position across list updates
        val parcelable = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(dataSet) { layoutManager.onRestoreInstanceState(parcelable) }
    }
}
