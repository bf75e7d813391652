/*
 * Shows one brand curation row: a header, a background, and a horizontal product list fed by
 * CurationStandardElementAdapter. The inner list, its adapter and its scroll behavior are set up
 * once in init. After that, bind only refreshes the header, the background and the click handler,
 * then calls bindRv. BrandCurationTrendingUiModel also calls bindRv by itself for partial rebinds.
 * Clicks on view all are emitted into the shared interaction flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.trending

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BrandTrendingCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Throws IllegalStateException on first use if the horizontal list has no layout manager,
     * because saving and restoring scroll state depend on it.
     */
    val layoutManager by lazy {
        checkNotNull(binding.nestRv.nestRv.rvHorizontal.layoutManager) { "layoutManager not attached" }
    }

    /**
     * First created from init, before the holder is bound. At that point bindingAdapterPosition is
     * NO_POSITION (-1), so parentPosition starts at 0 until bind sets the real value.
     */
    private val rvCurationStandardElementAdapter by lazy {
        CurationStandardElementAdapter(
            interaction = interaction,
            lifecycleScope = lifecycleScope,
            parentPosition = bindingAdapterPosition + 1
        )
    }

    init {
        binding.nestRv.apply {
            indicatorView.visibility = View.GONE
            nestRv.rvHorizontal.enforceSingleScrollDirection()
            nestRv.rvHorizontal.adapter = rvCurationStandardElementAdapter
            nestRv.rvHorizontal.attachedStart()
        }
    }

    fun bind(model: BrandCurationTrendingUiModel) = with(binding) {
        // One-based position: a holder at adapter position 2 gives 3.
        rvCurationStandardElementAdapter.parentPosition = bindingAdapterPosition + 1

        includeHeader.setIncludeHeaderBindingData(
            data = model.headerData
        )

        // With no image, setImageResource(0) clears an image left from an earlier item. The color
        // falls back to white when bgColor is null.
        if (model.headerData.bgImage.isNullOrBlank()) {
            ivBackground.setImageResource(0)
            ivBackground.setBgColor(model.headerData.bgColor ?: "#ffffff")
        } else {
            ivBackground.loadImage(
                model.headerData.bgImage,
                model.headerData.bgColor
            )
        }

        // Replaced on every bind so the click reports the current model; the position is read at
        // click time, not bind time.
        includeHeader.tvViewAll.setOnClickListener {
            // emit is a suspend call, so it runs in a coroutine on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK,
                        data = model,
                        event = EventParam(
                            "Curation_Collection_Click", mapOf(
                                "curation_type" to "standard",
                                "view_all_click" to "yes",
                                "parent_collection_id" to model.id,
                                "parent_collection_name" to model.headerData.title,
                                "position" to (bindingAdapterPosition + 1)
                            )
                        ),
                        deeplink = "https://shop.example/?type=41",
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }

        bindRv(model)
    }

    fun bindRv(dataSet: BrandCurationTrendingUiModel) {
        rvCurationStandardElementAdapter.submitList(dataSet.productList)
    }
}
