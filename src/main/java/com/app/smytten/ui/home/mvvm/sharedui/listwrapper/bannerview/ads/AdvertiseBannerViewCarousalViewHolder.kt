/*
 * Hosts one horizontal, page-snapping RecyclerView of ad banners inside a row of an outer list and
 * drives its inner AdvertiseBannerViewCarousalAdapter. The init block attaches snapping,
 * single-direction scrolling, a white background and the adapter once for the life of the holder.
 * Each bind then adjusts margins, padding, the page indicator and the container colour from the
 * list before submitting it. The row's 1-based position flows into the adapter as parentPosition,
 * and getBannerId and getBanner read the first submitted element, so they need bind to have
 * supplied a non-empty list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.ads

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.extra.padding
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.util.enforceSingleScrollDirection
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AdvertiseBannerViewCarousalViewHolder(
                                     private val binding: ItemHorizontalAdcontentRecyclerviewBinding,
                                     private val interaction: MutableSharedFlow<UiInteractions>,
                                     private val lifecycleScope: CoroutineScope) :
 RecyclerView.ViewHolder(binding.root)
{

    /**
     * First touched in init, before the holder is attached to any adapter, so
     * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) and the starting parentPosition is 0
     * until bind replaces it.
     */
    private val  rvAdapter by lazy {  AdvertiseBannerViewCarousalAdapter(interaction, lifecycleScope,bindingAdapterPosition.plus(1)) }


    init {
        PagerSnapHelper().attachToRecyclerView(binding.nestRvAdBanner.nestRv.rvHorizontal)
        binding.clRoot.setBgColor("#ffffff")
        binding.nestRvAdBanner.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRvAdBanner.nestRv.rvHorizontal.adapter = rvAdapter
    }


    fun bind(dataSet: List<BannerViewElementUiModel>) {
        // Turns the 0-based row position into a 1-based one, so the row at index 2 passes 3 on to
        // its banners' click events.
        rvAdapter.parentPosition =bindingAdapterPosition.plus(1)
        // An empty list has no first element, so it falls back to the non-banner margin.
        setMargin(dataSet.firstOrNull()?.isBanner ?: false)
        // Padding and indicator visibility use the same test: two or more banners get _8sdp bottom
        // padding on both the list and its container and a visible indicator, while one or zero
        // clear the padding and hide the indicator.
        if (dataSet.size>1) {
            with(binding.root.resources.getDimension(R.dimen._8sdp).toInt()) {
                binding.nestRvAdBanner.nestRv.rvHorizontal.setPadding(0,0,0,this)
                binding.nestRvAdBanner.root.setPadding(0,0,0,this)
            }
        }else {
            binding.nestRvAdBanner.nestRv.rvHorizontal.padding(0)
            binding.nestRvAdBanner.root.padding(0)
        }
        binding.nestRvAdBanner.indicatorView.setOrientation(0)
        binding.nestRvAdBanner.indicatorView.attachToRecyclerView(binding.nestRvAdBanner.nestRv.rvHorizontal)
        binding.nestRvAdBanner.indicatorView.isVisible = if (dataSet.size>1) true else false
        // The container takes the first element's bgColor, defaulting to white when the list is
        // empty or the colour is null.
        binding.nestRvAdBanner.root.setBgColor(dataSet.firstOrNull()?.bgColor?:"#ffffff")
        rvAdapter.submitList(dataSet)
    }

    fun getBannerId(): String {
        return rvAdapter.getAdId(0)
    }

    fun getBanner(): JsonObject? {
        return rvAdapter.getAd(0).callback
    }

    private fun setMargin(isBannerView: Boolean) {
        // A banner layout uses _6sdp and anything else _0dp, and the left and right margins are
        // double that value, so with _0dp every margin is zero.
        val margin = binding.nestRvAdBanner.nestRv.rvHorizontal.context.resources.getDimension(if (isBannerView)R.dimen._6sdp else R.dimen._0dp).toInt()
        // The cast requires the list to sit in a ConstraintLayout; any other kind of layout params
        // throws ClassCastException.
        val params:ConstraintLayout.LayoutParams = binding.nestRvAdBanner.nestRv.rvHorizontal.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(margin*2,margin,margin*2,margin)
        binding.nestRvAdBanner.nestRv.rvHorizontal.layoutParams = params
    }



}
