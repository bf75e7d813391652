/*
 * Binds a grid-style curation row made of a header, a background image and colour, a view-all tap
 * and a nested RecyclerView of curated elements. The nested CurationGridElementAdapter is created
 * once per holder and reused across binds. bind refreshes the header and colours, hands the row's
 * 1-based position to that adapter, then submits the element list through bindRv. Taps on view-all
 * and on elements both emit into the same interaction flow, tagged with this row's position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemVerticalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialBrandCuratedGridViewHolder(
    private val binding: ItemVerticalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * The init block reads this property, so the adapter is built during construction while
     * bindingAdapterPosition is still -1, giving an initial parentPosition of 0; bind overwrites
     * it with the real value.
     */
    private val rvAdapter: CurationGridElementAdapter by lazy {
        CurationGridElementAdapter(
            interaction,
            lifecycleScope,
            this.bindingAdapterPosition + 1
        )
    }

    init {
        binding.nestRv.nestRv.rvVertical.apply {
            adapter = rvAdapter
        }
    }

    /**
     * Throws when the nested list has no layout manager, since bindRv needs one to save and
     * restore scroll state.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager =
        binding.nestRv.nestRv.rvVertical.layoutManager
            ?: throw IllegalStateException("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")


    fun bind(dataSet: TrialBrandCurationGridUiModel) {
        dataSet.headerData?.let { item ->
            binding.includeHeader.setIncludeHeaderBindingData(item)
        }
        binding.ivBackground.loadImage(
            url = dataSet.headerData?.bgImage,
            bg = dataSet.headerData?.bgColor ?: "#ffffff"
        )
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BRAND_VIEW_GRID_VIEW_ALL_CLICK,
                        data = dataSet,
                        event = EventParam(
                            "Curation_Collection_Click",
                            mapOf(
                                "curation_type" to "grid",
                                "parent_collection_id" to dataSet.id,
                                "parent_collection_name" to (dataSet.headerData?.title ?: ""),
                                "view_all_click" to "yes",
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        deeplink = "https://app.example/?type=41",
                        position = bindingAdapterPosition + 1
                    )
                )
            }

        }
        rvAdapter.parentPosition = this.bindingAdapterPosition + 1
        binding.includeHeader.ivSponsored.visibility = View.GONE

        binding.clRoot.setBgColor(dataSet.headerData?.bgColor ?: "#ffffff")
        // A null list skips bindRv, leaving whatever list the nested adapter held from an earlier
        // bind.
        dataSet.list?.let { list ->
            bindRv(list)
        }

    }

    fun bindRv(dataSet: List<BrandCurationStandardWrapperModel>) {
        // The state is saved before the diff and restored in the commit callback, after the new
        // list is applied, so the nested scroll offset survives the update.
        val recyclerViewState = getLayoutManager().onSaveInstanceState()
        rvAdapter.submitList(dataSet) {
            getLayoutManager().onRestoreInstanceState(recyclerViewState)
        }
    }


}
