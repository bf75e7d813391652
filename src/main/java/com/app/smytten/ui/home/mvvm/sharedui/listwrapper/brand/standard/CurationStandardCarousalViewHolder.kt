/*
 * Shows one home-feed row: a header and background over a horizontal carousel of curation cards,
 * and reports taps as UiInteractions on the shared flow. The constructor sets up the inner list
 * once with a lazily built element adapter. Each call to bind refreshes the header, the
 * background, the view-all handler and the adapter's list for the given model. Every emit runs in
 * the supplied scope on the main dispatcher and carries the row's 1-based position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurationStandardCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Looked up once, on first access, from the inner horizontal list; it throws if that list has
     * no layout manager at that moment.
     */
    val layoutManager: RecyclerView.LayoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("layoutManager not attached")
    }

    /**
     * Created during init, before the holder is bound, when bindingAdapterPosition is NO_POSITION
     * (-1), so parentPosition starts at 0 until bind overwrites it.
     */
    private val rvCurationStandardElementAdapter by lazy {
        CurationStandardElementAdapter(
            interaction,
            lifecycleScope,
            bindingAdapterPosition + 1
        )
    }

    init {
        with(binding.nestRv) {
            indicatorView.isGone = true

            nestRv.rvHorizontal.apply {
                enforceSingleScrollDirection()
                adapter = rvCurationStandardElementAdapter
            }.attachedStart()
        }
    }

    fun bind(model: BrandCurationStandardUiModel) {
        // The lazy adapter keeps its first parentPosition, so it is refreshed here on every bind;
        // a row at adapter index 2 passes 3.
        rvCurationStandardElementAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(model.headerData)
        // With a null or blank image, the old image is cleared with resource 0 and the bgColor is
        // painted, falling back to white when bgColor is null.
        if (model.headerData.bgImage.isNullOrBlank()) {
            binding.ivBackground.setImageResource(0)
            binding.ivBackground.setBgColor(model.headerData.bgColor ?: "#ffffff")
        } else {
            binding.ivBackground.loadImage(model.headerData.bgImage, model.headerData.bgColor)
        }

        // Set again on each bind so the listener captures the current model rather than one from a
        // recycled bind.
        binding.includeHeader.tvViewAll.setOnClickListener {
            if (model.source == "shop") {
                MoEngageEventLegacyWrapper.sectionClicks(
                    "SF_", "Shop_Featured_Store",
                    model.id, model.headerData.title
                )
                Logger.analytics(
                    "SF_feature_brand",
                    "id",
                    model.id,
                )
            }

            // bindingAdapterPosition is read when the click runs, so a row that moved since
            // binding reports its new position.
            lifecycleScope.launch(Dispatchers.Main) {
                // The EventParam is attached only when the source is "trial"; any other source
                // emits null.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK,
                        model,
                        if (model.source == "trial") EventParam(
                            eventName = "Curation_Collection_Click",
                            params = mapOf(
                                "curation_type" to "standard",
                                "view_all_click" to "yes",
                                "parent_collection_id" to model.id,
                                "parent_collection_name" to model.headerData.title,
                                "position" to bindingAdapterPosition + 1,
                            )
                        ) else null,
                        "https://store.example/?type=41",
                        bindingAdapterPosition + 1
                    )
                )
            }
        }

        bindRv(model)
    }

    fun bindRv(dataSet: BrandCurationStandardUiModel) {
        // ListAdapter diffs the new list against the previous one with DIFF_UTIL and updates only
        // the changed cards.
        rvCurationStandardElementAdapter.submitList(dataSet.productList)
    }

}
