/*
 * Renders one featured-collection row as a header, a background image and a horizontal,
 * page-snapping list of element cards with an indicator. The constructor wires the nested list,
 * snap helper and indicator once, and bind fills in one row's data each time the holder is reused.
 * The child adapter is created lazily and shares the interaction flow and coroutine scope. It also
 * receives this row's 1-based position, which bind refreshes before re-attaching the adapter. A
 * "view all" tap emits a click interaction with analytics parameters into the shared flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeaturedCollectionCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Construction fails with IllegalStateException if the inflated horizontal list has no layout
     * manager, so the layout must declare one.
     */
    val layoutManager: RecyclerView.LayoutManager =
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("CardsTitleCarousalViewHolder:Recyclerview layoutManager not found")

    private val rvAdapter: FeaturedCollectionElementAdapter by lazy {
        // First read during init, when the holder is not yet bound and bindingAdapterPosition is
        // still RecyclerView.NO_POSITION, so this starting value is overwritten in bind.
        FeaturedCollectionElementAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    init {
        binding.nestRv.nestRv.rvHorizontal.apply {
            enforceSingleScrollDirection()
            adapter = rvAdapter
            // PagerSnapHelper settles the list on one card per fling, so it behaves like a pager.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }

        // The indicator tracks the same horizontal list that the snap helper drives.
        binding.nestRv.indicatorView.apply {
            setOrientation(DividerItemDecoration.HORIZONTAL)
            attachToRecyclerView(binding.nestRv.nestRv.rvHorizontal)
            visibility = View.VISIBLE
        }
    }

    fun bind(dataSet: FeaturedCollectionCarousalUiModelHolder) {
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        // Re-setting the adapter drops the existing element holders so they are created again with
        // the current parent position.
        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter

        binding.includeHeader.setIncludeHeaderBindingData(
            dataSet.headerData,
        )

        // A missing background colour falls back to white.
        binding.ivBackground.loadImage(
            dataSet.headerData.bgImage,
            dataSet.headerData.bgColor ?: "#ffffff",
        )


        // The listener is replaced on every bind, so it captures the current dataSet. The position
        // is read when the tap happens, so the third row reports 3.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // Emission runs in the shared scope on the main dispatcher because emit is a
                // suspending call.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.FEATURED_COLLECTION_VIEW_ALL_CLICK, dataSet,
                        event = EventParam(
                            "Curation_Collection_Click",
                            mapOf(
                                "curation_type" to "collection_of_collection",
                                "parent_collection_id" to dataSet.id,
                                "view_all_click" to "yes",
                                "parent_collection_name" to dataSet.headerData.title,
                                "position" to bindingAdapterPosition+1,
                            )
                        ),
                        // A blank header deeplink falls back to a generated collection link
                        deeplink = dataSet.headerData.deeplink?.ifBlank {
                            "https://shop.example/?type=15&id=" + Uri.encode(dataSet.id.toString()) +
                                    "&section=" + Uri.encode(dataSet.headerData.inputType.toString()) +
                                    "&title=" + Uri.encode(dataSet.headerData.title.toString())
                        },
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }

        // Submitted after the adapter is re-set, so element holders are created with the updated
        // parent position.
        rvAdapter.submitList(dataSet.imageList)

    }
}
