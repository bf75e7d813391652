/*
 * Binds a shop-story model into a row holding a header, a background image and a horizontal list
 * of banner items. Each bind fills the header, loads the background, wires the "view all" click
 * and swaps in a fresh inner adapter for the banners. Both kinds of click become UiInteractions
 * emitted on the shared flow, launched on the main dispatcher in the caller's scope.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StoryCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Runs once per holder, not per bind, so the indicator stays hidden across recycling.
        binding.nestRv.indicatorView.visibility = View.GONE
    }

    fun bind(dataSet: ShopStoryUiModel) {
        dataSet.headerData?.let {
            binding.includeHeader.setIncludeHeaderBindingData(it)
        }
        binding.apply {


            // The background is loaded even when the header is null; white is the fallback color
            // when no bgColor is given.
            ivBackground.loadImage(dataSet.headerData?.bgImage,dataSet.headerData?.bgColor?:"#ffffff")
            includeHeader.tvViewAll.setOnClickListener {
                // emit suspends, so it runs in a coroutine. The position is offset by one: a row
                // at adapter index 0 reports 1, and an unbound holder (NO_POSITION, -1) reports 0.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.STORY_VIEW_ALL_CLICK,
                            dataSet,
                            position = this@StoryCarousalViewHolder.bindingAdapterPosition+1,
                            deeplink = dataSet.headerData?.deeplink
                        )
                    )
                }
            }
            // A new adapter replaces the old one on every bind, so inner items always reflect the
            // current dataSet.
            nestRv.nestRv.rvHorizontal.adapter =
                BaseAdapter(
                    R.layout.row_anchor_story_status, dataSet.banners,
                    { view, item: BannerViewElementUiModel ->
                        try {
                            // A missing view makes !! throw, which skips the remaining fields of
                            // that item only.
                            view.itemView.findViewById<ImageView>(R.id.iv_anchor_story_status)!!.apply {
                                loadImage(item.image)
                            }
                            view.itemView.findViewById<TextView>(R.id.tv_anchor_story_title)!!.apply {
                                text = item.name
                            }
                            view.itemView.findViewById<TextView>(R.id.tv_anchor_story_brand)!!.apply {
                                text = item.subtitle
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    },
                    R.id.ll_root_row_trial_collection,
                    { _, pos ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The inner position is passed unchanged, without the +1 offset
                            // applied to the view-all click.
                            interaction.emit(
                                UiInteractions(
                                    UiInteractionClick.STORY_VIEW_ELEMENT_CLICK,
                                    dataSet,
                                    position = pos,
                                )
                            )
                        }

                    }
                )
        }
    }
}
