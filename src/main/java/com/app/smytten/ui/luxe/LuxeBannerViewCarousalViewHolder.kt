/*
 * Shows a horizontally paging banner carousel inside one row of an outer list, styled for the luxe
 * section. The holder sets up its inner RecyclerView once, when it is constructed: it attaches a
 * page snapper, locks scrolling to one direction and assigns a lazily built adapter. Each call to
 * bind then restyles the row from the first element of the list (its banner flag and background
 * colour), shows the page indicator and extra bottom padding only when there is more than one
 * element, and hands the list to the adapter.
 */
package com.app.smytten.ui.luxe

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeRecyclerviewIndicatorBinding
import com.app.smytten.extra.padding
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class LuxeBannerViewCarousalViewHolder(
    private val binding: ItemLuxeRecyclerviewIndicatorBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created when init first reads it, before the holder is bound, so bindingAdapterPosition is
     * normally NO_POSITION (-1) and the starting parent position is 0. bind corrects it with
     * setParentPosition.
     */
    private val rvAdapter: BannerViewCarousalAdapter by lazy {
        BannerViewCarousalAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }


    init {
        PagerSnapHelper().attachToRecyclerView(binding.nestRv.rvHorizontal)
        binding.clRoot.setBgColor("#ffffff")
        binding.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.rvHorizontal.adapter = rvAdapter
    }

    fun bind(dataSet: List<BannerViewElementUiModel>) {
        // Positions passed on are one-based, so the third outer row reports 3.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        // An empty list falls back to false, which selects the zero-size dimension and removes
        // every margin.
        setMargin(dataSet.firstOrNull()?.isBanner ?: false)
        // More than one element means swipeable pages, so bottom padding is added to both the
        // inner list and the root to leave room below the pages. A single element clears that
        // padding again, since recycled holders may still carry it.
        if (dataSet.size > 1) {
            val padding = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
            binding.nestRv.rvHorizontal.setPadding(
                0, 0, 0, padding
            )
            binding.root.setPadding(0, 0, 0, padding)
        } else {
            binding.nestRv.rvHorizontal.padding(0)
            binding.root.padding(0)
        }
        // Reattached on every bind so the indicator follows this list's current contents.
        binding.indicatorView.setOrientation(RecyclerView.HORIZONTAL)
        binding.indicatorView.attachToRecyclerView(binding.nestRv.rvHorizontal)
        binding.indicatorView.isVisible = dataSet.size > 1
        // The background comes only from the first element and defaults to white when the list is
        // empty or the colour is null.
        binding.root.setBgColor(dataSet.firstOrNull()?.bgColor ?: "#ffffff")
        rvAdapter.submitList(dataSet)
    }

    private fun setMargin(isBanner: Boolean) {
        val paddingSize =
            binding.nestRv.rvHorizontal.context.resources.getDimension(if (isBanner) R.dimen._6sdp else R.dimen._0dp)
                .toInt()
        val params =
            binding.nestRv.rvHorizontal.layoutParams as ConstraintLayout.LayoutParams
        // Horizontal margins are twice the vertical ones. For example, if the dimension resolves
        // to 12px, the margins are 24 left and right and 12 top and bottom.
        params.setMargins(paddingSize * 2, paddingSize, paddingSize * 2, paddingSize)
        binding.nestRv.rvHorizontal.layoutParams = params
    }

    /**
     * Throws instead of returning null, so callers fail straight away if the inner RecyclerView
     * has no layout manager.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() {
            return binding.nestRv.rvHorizontal.layoutManager
                ?: throw IllegalStateException("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")
        }
}
