/*
 * Shows a carousel section: a header, a background image and a nested horizontal list of category
 * tiles. The nested list is driven by a OneNestedRvAdapter that receives the parent's scope and
 * interaction flow. Setup of the nested list runs once in init, not on each bind. Each bind
 * installs a fresh GridLayoutManager whose span count depends on the item count and row mode. It
 * then submits the elements while preserving the nested scroll state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.small

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewScrollTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneNestedRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryCarousalSmallViewHolder(
    private val binding: ItemHorizontalRecyclerviewScrollTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Evaluated once, on first access, it keeps the manager attached at that moment. If none is
     * attached, it throws IllegalStateException.
     */
    val layoutManager by lazy {
        binding.nestRv.rvHorizontal.layoutManager ?: throw IllegalStateException(
            "layoutManager not attached"
        )
    }
    /**
     * Created on first access in init and reused for every later bind of this holder.
     */
    private val rvAdapter by lazy { OneNestedRvAdapter(lifecycleScope, interaction) }

    init {
        binding.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.rvHorizontal.attachedStart()
    }

    fun bind(dataSet: CategoryCarousalSmallUiModel) {
        // Single line puts every item in one row; otherwise items are split over two rows
        binding.nestRv.rvHorizontal.layoutManager = GridLayoutManager(
            itemView.context,
            if (dataSet.singleLine == true) {
                // The span count sets the items per row. Five items give five spans, one row. In
                // the other branch five items give ceil(2.5) = 3 spans: rows of 3 and 2.
                dataSet.data.size
            } else {
                Math.ceil(dataSet.data.size.toDouble() / 2.toDouble()).toInt()
            }.coerceAtLeast(1) // an empty row still needs one span
        )
        dataSet.headerData?.let { headerData ->
            binding.includeHeader.setIncludeHeaderBindingData(headerData)
        }
        // When headerData or its bgColor is null, white is used as the background colour, while a
        // null bgImage is passed through as is.
        binding.ivBackground.loadImage(
            dataSet.headerData?.bgImage,
            bg = dataSet.headerData?.bgColor ?: "#ffffff"
        )
        bindRv(dataSet.data)
    }

    fun bindRv(dataSet: List<CategoryCarousalElementUiModel>) {
        // The state is saved before submitting and restored in the commit callback, after the diff
        // is applied, so the scroll offset survives the list update.
        val savedState = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(dataSet) {
            savedState?.let { layoutManager.onRestoreInstanceState(it) }
        }
    }


}
