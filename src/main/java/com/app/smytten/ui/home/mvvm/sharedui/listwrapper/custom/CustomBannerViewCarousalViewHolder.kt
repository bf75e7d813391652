/*
 * Shows one carousel row that holds at most four banner elements in a single-row grid inside a
 * nested RecyclerView. init wires the snap helper, one-direction scrolling and the adapter once
 * for each holder. Each bind call then re-applies the background colors and padding, builds a new
 * GridLayoutManager, attaches and hides the page indicator, and submits the trimmed list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.extra.padding
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CustomBannerViewCarousalViewHolder constructor(
    private val context: Context,
    private val binding: ItemHorizontalAdcontentRecyclerviewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,

    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The first access happens in init, before the holder is bound, so bindingAdapterPosition is
     * NO_POSITION (-1) and the adapter starts with parent position 0 until bind sets the real
     * value.
     */
    private val rvAdapter by lazy {
        CustomBannerViewCarousalAdapter(interaction,lifecycleScope,bindingAdapterPosition+1)
    }

    init {

        with(binding) {
            // Makes a fling stop with one item aligned instead of coasting freely.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(nestRvAdBanner.nestRv.rvHorizontal)
            //Scrolling in one direction only
            (nestRvAdBanner.nestRv.rvHorizontal).enforceSingleScrollDirection()
            nestRvAdBanner.nestRv.rvHorizontal.adapter = rvAdapter
        }
    }

    /**
     * Throws when the nested RecyclerView has no layout manager; once bind has run, this is the
     * GridLayoutManager set there.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.nestRvAdBanner.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")

    fun bind(dataSet: List<BannerViewElementUiModel>, bgColor: String?) {
        with(binding) {
            // A null color falls back to white, both here and on the nested root below.
            clRoot.setBgColor(bgColor ?: "#ffffff")
            // Passes a 1-based position (row 0 gives 1). Element holders keep the value they were
            // created with, so re-setting the adapter drops them and they are created again.
            rvAdapter.setParentPosition(bindingAdapterPosition+1)
            nestRvAdBanner.nestRv.rvHorizontal.adapter = rvAdapter
            nestRvAdBanner.nestRv.rvHorizontal.padding(horizontal = 0)
            nestRvAdBanner.root.padding(horizontal = 0)
            // One span per shown item puts every shown item in a single row. dataSet must not be
            // empty, because GridLayoutManager rejects a span count below 1.
            nestRvAdBanner.nestRv.rvHorizontal.layoutManager =
                GridLayoutManager(context, minOf(dataSet.size, 4), RecyclerView.VERTICAL, false)
            // The indicator is attached and then hidden, so it follows the list but never shows.
            nestRvAdBanner.indicatorView.setOrientation(RecyclerView.HORIZONTAL)
            nestRvAdBanner.indicatorView.attachToRecyclerView(nestRvAdBanner.nestRv.rvHorizontal)
            nestRvAdBanner.indicatorView.visibility = View.GONE
            nestRvAdBanner.root.setBgColor(bgColor ?: "#ffffff")
            // With six items, only the first four are submitted, matching the span count of 4.
            if (dataSet.size > 4) {
                rvAdapter.submitList(dataSet.subList(0, 4))
            } else {
                // With three items, all three are submitted into three spans.
                rvAdapter.submitList(dataSet)
            }
        }

    }
}
