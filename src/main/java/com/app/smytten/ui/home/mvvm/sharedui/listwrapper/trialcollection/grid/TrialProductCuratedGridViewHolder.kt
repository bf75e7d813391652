/*
 * Renders one grid section: a header, a background image and a nested vertical RecyclerView of
 * grid elements. A "view all" tap is emitted on the Main dispatcher into the shared interaction
 * flow. Each position it reports is one-based, computed as bindingAdapterPosition + 1. bind must
 * run before the row is shown, because it refreshes the nested adapter's parent position and then
 * submits the element list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemVerticalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialProductCuratedGridViewHolder(
    private val binding: ItemVerticalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The init block reads this lazy value during construction, so it is created before the holder
     * is attached. At that point bindingAdapterPosition is NO_POSITION (-1), so the starting
     * parent position is 0 until bind overwrites it.
     */
    private val rvAdapter: CollectionGridElementAdapter by lazy {
        CollectionGridElementAdapter(
            interaction, lifecycleScope, bindingAdapterPosition + 1
        )
    }

    init {
        binding.nestRv.nestRv.rvVertical.adapter = rvAdapter
    }

    /**
     * Throws if the nested RecyclerView has no layout manager, and bindRv depends on it, so the
     * inflated layout must supply one.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.nestRv.nestRv.rvVertical.layoutManager ?: throw IllegalStateException(
            "TrialSingleProductCarousalViewHolder:Recyclerview layoutManager not found"
        )


    fun bind(dataSet: TrialProductCurationGridUiModel) {

        rvAdapter.parentPosition = bindingAdapterPosition + 1

        binding.includeHeader.setIncludeHeaderBindingData(
            dataSet.headerData
        )

        binding.ivBackground.loadImage(
            dataSet.headerData.bgImage, dataSet.headerData.bgColor ?: "#ffffff"
        )

        // The listener is replaced on every bind so it captures the current dataSet. The position
        // is read when the tap happens, not when the row is bound.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_GRID_VIEW_ALL_CLICK,
                        dataSet,
                        position = bindingAdapterPosition + 1,
                        deeplink = dataSet.deeplink,
                        event = dataSet.event
                    )
                )
            }
        }

        bindRv(dataSet.data)
    }

    fun bindRv(dataSet: List<CollectionGridElementUiModel>) {
        // Keep the scroll position across list updates
        val state = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(
            dataSet
        ) {
            // This runs in the submitList commit callback, after the new list is applied.
            // Restoring the state earlier would be undone by the list update.
            layoutManager.onRestoreInstanceState(state)
        }
    }
}
