/*
 * Shows one titled horizontal product carousel inside an outer list row. bind fills the header and
 * page indicator, then bindRv drops repeated product ids and submits the rest to a
 * LuxeProductElementCarousalAdapter. Clicks are emitted as UiInteractions on the shared flow from
 * lifecycleScope coroutines. The last bound collection id decides whether the horizontal scroll
 * offset is kept when the holder is bound again.
 */
package com.app.smytten.ui.luxe

import android.os.Parcelable
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeHeaderRecyclerviewBinding
import com.app.smytten.extra.hideIfEmpty
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.util.enforceSingleScrollDirection
import com.app.smytten.utils.GravitySnapHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeProductCarousalViewHolder(
    private val binding: ItemLuxeHeaderRecyclerviewBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    private val rvAdapter by lazy {
        // Created on first access inside init, so its starting position is read at construction
        // time; bind replaces it through setParentPosition before each use.
        LuxeProductElementCarousalAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    val layoutManager by lazy {
        // Throws IllegalStateException on first read if the inner RecyclerView has no layout
        // manager; bindRv reads it only when the same collection is bound again.
        binding.nestRv.nestRv.rvHorizontal.layoutManager ?: error("layoutManager not attached")
    }

    private var boundCollectionId: String? = null

    init {
        binding.nestRv.apply {
            GravitySnapHelper(Gravity.START).attachToRecyclerView(nestRv.rvHorizontal)
            nestRv.rvHorizontal.enforceSingleScrollDirection()
            nestRv.rvHorizontal.adapter = rvAdapter

            with(nestRv.rvHorizontal) {
                // setPadding takes pixels, so this is 40 px on each horizontal side.
                setPadding(
                    40,
                    paddingTop,
                    40,
                    paddingBottom
                )
            }
        }
    }

    fun bind(dataSet: TrialProductRegularCarousalUiModel) {
        // Positions sent upward are one-based: adapter position 2 reports 3.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        with(binding.nestHeader) {
            tvTitle.text = dataSet.headerData?.title
            tvSubtitle.text = dataSet.headerData?.subTitle
            tvSubtitle.hideIfEmpty()
            ivMore.isVisible = dataSet.headerData?.isViewAll == true
            ivMore.setOnClickListener {
                // emit suspends, so it runs in a coroutine; the position is read when the click
                // happens, not when the row is bound.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK,
                            dataSet,
                            position = bindingAdapterPosition + 1
                        )
                    )
                }
            }
        }

        with(binding.nestRv) {
            indicatorView.setOrientation(RecyclerView.HORIZONTAL)
            indicatorView.attachToRecyclerView(this.nestRv.rvHorizontal)
            indicatorView.isVisible = dataSet.trailProductElement.size > 1
        }
        bindRv(dataSet)
    }

    fun bindRv(dataSet: TrialProductRegularCarousalUiModel) {
        val products = mutableListOf<TrialProductElementUiModel>()

        // Skip products whose id is already in the list
        dataSet.trailProductElement.map {element ->
            var productListPayloads = products.filter { prod ->
                prod.productId == element.productId
            }.firstOrNull()?.productId.orEmpty()

            // Example: ids A, B, A give products A, B, because the first occurrence of each id is
            // kept.
            if (productListPayloads.isEmpty()) {
                products.add(element)
            }
        }

        // Keep the scroll position across list updates of the same collection
        var recyclerViewState: Parcelable? = if (boundCollectionId == dataSet.id) layoutManager.onSaveInstanceState() else null
        // The state is saved before the id is replaced; a different collection gets null and
        // starts at the layout manager's default position.
        boundCollectionId = dataSet.id

        // Restoring in the commit callback applies the saved offset after the new list is in
        // place, rather than to the old items.
        rvAdapter.submitList(products) {
            if (recyclerViewState != null)
                layoutManager.onRestoreInstanceState(recyclerViewState)
        }
    }
}
