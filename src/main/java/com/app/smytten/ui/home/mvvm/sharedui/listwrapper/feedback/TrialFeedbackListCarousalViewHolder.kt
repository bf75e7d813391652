/*
 * Binds a feedback carousel row: a header with a background and a view-all link, above a
 * horizontal list of feedback items. Clicks are emitted into the shared interaction flow on the
 * main dispatcher within the given scope. The inner adapter lives as long as the holder, so bind
 * refreshes its parentPosition before bindRv submits a de-duplicated list and restores the earlier
 * scroll state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialFeedbackListCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**Adapter for the inner horizontal list*/
    private val rvAdapter: TrialFeedbackListViewCarousalAdapter by lazy {
        // This runs during init, before the holder is bound, so bindingAdapterPosition is -1 and
        // position becomes 0 until bind sets it.
        TrialFeedbackListViewCarousalAdapter(
            interaction,
            lifecycleScope = lifecycleScope,
            parentPosition = bindingAdapterPosition+1
        )
    }

    init {
        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.nestRv.rvHorizontal.attachedStart()
        binding.nestRv.indicatorView.visibility = View.GONE
    }


    /**
     * Throws IllegalStateException when the inner list has no layout manager; bindRv reads it both
     * before and after submitList.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() {
            check(binding.nestRv.nestRv.rvHorizontal.layoutManager != null) { "TrialSingleProductCarousalViewHolder:Recyclerview layoutManager not found" }
            return binding.nestRv.nestRv.rvHorizontal.layoutManager!!
        }


    fun bind(dataSet: TrialFeedbackListUiModel) {
        // Positions are one-based: adapter position 0 gives 1. This is set on every bind because
        // the lazy adapter was created with 0.
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)
        binding.ivBackground.loadImage(
            dataSet.headerData.bgImage,
            dataSet.headerData.bgColor ?: "#ffffff"
        )
        binding.includeHeader.tvViewAll.setOnClickListener {
            // bindingAdapterPosition is read when the click happens, not at bind, so it follows
            // any later move of this row.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.FEEDBACK_VIEW_ALL_CLICK,
                        data = dataSet,
                        deeplink = dataSet.headerData.deeplink,
                        position = bindingAdapterPosition+1
                    )
                )
            }

        }
        bindRv(dataSet)
    }

    fun bindRv(dataSet: TrialFeedbackListUiModel) {
        /**Preparing UiList, skipping items whose id is already present*/
        val feedbackList = mutableListOf<TrialFeedbackListDetailUiModel>()
        dataSet.feedbackList.forEach { trialFeedbackProductUiModel ->
            val element = feedbackList.firstOrNull {
                it.id == trialFeedbackProductUiModel.id
            }
            // With no match the id is null, and orEmpty turns it into "", so the item is added. A
            // match with a non-empty id is skipped, which keeps the first item of each id. Items
            // with an empty id are never treated as duplicates.
            if (element?.id.orEmpty().isEmpty()) {
                feedbackList.add(trialFeedbackProductUiModel)
            }
        }
        // Saved before the diff so the horizontal offset can be put back once the new list is
        // committed; a null state skips the restore.
        val oldScrollableLayout = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(feedbackList) {
            oldScrollableLayout?.let {
                layoutManager.onRestoreInstanceState(it)
            }
        }

    }
}
