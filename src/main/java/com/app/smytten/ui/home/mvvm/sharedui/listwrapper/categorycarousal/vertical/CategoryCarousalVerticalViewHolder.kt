package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.vertical

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.BannerCollectionVerticalViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryCarousalVerticalViewHolder(
    private val binding: BannerCollectionVerticalViewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first access inside bind; bind sets the one-based parent position again each
     * time: adapter position 0 gives 1.
     */
    private val rvAdapter: CategoryVerticalCarousalElementAdapter by lazy {
        CategoryVerticalCarousalElementAdapter(
            interaction,
            lifecycleScope,
            bindingAdapterPosition + 1
        )
    }

    /**
     * Throws IllegalStateException when rvHorizontal has no layout manager. bind always sets one
     * before bindRv reads it.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.rvHorizontal.layoutManager
            ?: throw IllegalStateException("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")

    fun bind(dataSet: CategoryCarousalVerticalUiModel) {
        // This first access creates the lazy adapter. On later binds it refreshes the position,
        // because a reused holder may now sit at a different adapter position.
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        binding.ivBanner.loadImage(dataSet.headerData?.bgImage, dataSet.headerData?.bgColor)
        // A missing header or ratio falls back to 1f, which gives a square banner.
        binding.clBannerRoot.setDimensionRatio(
            binding.ivBanner.id,
            ratio = dataSet.headerData?.ratio ?: 1f
        )
        binding.clBannerRoot.setBgColor(dataSet.headerData?.bgColor)

        // One span per element; GridLayoutManager needs at least one span
        val manager: RecyclerView.LayoutManager =
            (binding.rvHorizontal.layoutManager as? GridLayoutManager)?.apply { spanCount = dataSet.data.size.coerceAtLeast(1) }
                ?: GridLayoutManager(binding.root.context, dataSet.data.size.coerceAtLeast(1), GridLayoutManager.HORIZONTAL, false)

        // In a horizontal grid each span is a row. Three elements give spanCount 3, which is three
        // rows of one element stacked vertically. An empty list still gets one span.
        binding.rvHorizontal.layoutManager=manager
        // The adapter is attached only once. Rebinding does not hand the RecyclerView the same
        // adapter again.
        if (binding.rvHorizontal.adapter !== rvAdapter) binding.rvHorizontal.adapter = rvAdapter
        bindRv(dataSet.data)
    }

    fun bindRv(dataSet: List<CategoryCarousalElementUiModel>) {
        // Keep the scroll state across list updates
        val recyclerViewState = layoutManager.onSaveInstanceState()
        // The state is restored in the commit callback, which runs after the diff has been
        // applied. The saved scroll position is then applied to the new list.
        rvAdapter.submitList(dataSet) {
            layoutManager.onRestoreInstanceState(recyclerViewState)
        }
    }


}
