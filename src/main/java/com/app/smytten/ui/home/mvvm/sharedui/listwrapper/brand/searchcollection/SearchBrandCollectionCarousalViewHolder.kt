/*
 * Shows a search brand collection as one row: a header with a view-all link, a background image or
 * colour, and a four-column grid of brand elements. The holder owns one
 * SearchBrandCollectionElementAdapter, which is created lazily and attached in init. Each bind
 * passes header data to the header views, replaces the view-all click handler and submits
 * productList to that adapter. View-all clicks emit a UiInteractions with analytics params on the
 * shared flow, launched in the lifecycle scope on the main dispatcher. The row position sent to
 * the element adapter and to analytics is 1-based.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchcollection

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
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

class SearchBrandCollectionCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved lazily, so it is only read after init has set the grid layout manager. It throws if
     * the inner RecyclerView has none at that point.
     */
    val layoutManager: RecyclerView.LayoutManager
            by lazy {
                binding.nestRv.nestRv.rvHorizontal.layoutManager
                    ?: throw IllegalStateException("layoutManager not attached")
            }

    /**
     * This is first read in init, before the holder has a position. bindingAdapterPosition is then
     * RecyclerView.NO_POSITION (-1), so parentPosition starts at 0 until bind sets it.
     */
    private val rvCurationStandardElementAdapter by lazy {
        SearchBrandCollectionElementAdapter(
            interaction = interaction,
            lifecycleScope = lifecycleScope,
            parentPosition = bindingAdapterPosition+1
        )
    }
    init {
        binding.nestRv.indicatorView.visibility = View.GONE
        binding.nestRv.nestRv.rvHorizontal.apply {
            enforceSingleScrollDirection()

            // The default vertical orientation with a span count of 4 lays the elements out four
            // per row.
            layoutManager = GridLayoutManager(context, 4)

            adapter = rvCurationStandardElementAdapter

            attachedStart()
        }
    }


    fun bind(dataSet: SearchBrandCollectionUiModel) {
        // Holders are reused, so the 1-based position is refreshed on every bind. For example,
        // adapter position 2 gives 3. Element holders created earlier get it when next bound.
        rvCurationStandardElementAdapter.setParentPosition(bindingAdapterPosition+1)
        dataSet.headerData.let { header ->
            binding.includeHeader.apply {
                setIncludeHeaderBindingData(header)
            }

            val headerData = header


            // A null or blank bgImage clears any image left from an earlier bind (resource 0) and
            // paints bgColor instead, falling back to white when bgColor is null.
            if (headerData.bgImage.isNullOrBlank()) {
                binding.ivBackground.setImageResource(0)
                binding.ivBackground.setBgColor(dataSet.headerData.bgColor ?: "#ffffff")
            }
            else {
                binding.ivBackground.loadImage(dataSet.headerData.bgImage, dataSet.headerData.bgColor)
            }

        }

        // The listener is replaced on each bind so it captures the current dataSet, not the one
        // from a previous bind of this reused holder.
        binding.includeHeader.tvViewAll.setOnClickListener {
            // emit is a suspending call, hence the coroutine. bindingAdapterPosition is read when
            // the click runs, so it reflects the holder's current position, for example 4 for
            // adapter position 3.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK,
                        dataSet,
                        event = EventParam(
                            eventName ="Curation_Collection_Click",
                            params = mapOf(
                                "curation_type" to "standard",
                                "view_all_click" to "yes",
                                "parent_collection_id" to dataSet.id,
                                "parent_collection_name" to dataSet.headerData.title,
                                "position" to bindingAdapterPosition + 1,
                            )
                        ),
                        deeplink = "https://shop.example/?type=41",
                        position = bindingAdapterPosition+1
                    )
                )
            }
        }

        bindRv(dataSet)
    }

    /**
     * The ListAdapter diffs the new list against the shown one with
     * BrandCurationStandardWrapperModel.DIFF_UTIL and updates only the changed elements.
     */
    fun bindRv(dataSet: SearchBrandCollectionUiModel) {
        rvCurationStandardElementAdapter.submitList(dataSet.productList)
    }

}
