/*
 * Shows the inner carousel of feedback detail cards as a ListAdapter, which diffs submitted lists
 * with the detail model's DIFF_UTIL. Each holder it creates shares the interaction flow and
 * coroutine scope and gets the parent row's position. Stable ids come from each item's id string.
 * Partial updates arrive as payloads and go to publishUpdate instead of a full bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductFeedbackItemBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialFeedbackListViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition : Int
) :
    ListAdapter<TrialFeedbackListDetailUiModel, TrialFeedbackListElementCarousalViewHolder>(
        TrialFeedbackListDetailUiModel.DIFF_UTIL
    ) {

    /**
     * Stable ids let RecyclerView match holders to items across list updates. Because the ids are
     * String.hashCode values, two different ids with the same hash would share an id.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrialFeedbackListElementCarousalViewHolder {
        val binding = ItemRecyclerviewProductFeedbackItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrialFeedbackListElementCarousalViewHolder(binding, _interaction, lifecycleScope,parentPosition)
    }

    override fun onBindViewHolder(
        holderSingle: TrialFeedbackListElementCarousalViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super runs the two-argument overload below for a full bind. Otherwise
        // only payload entries that are detail models are published to the holder, and any other
        // payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holderSingle, position, payloads)
        } else {
            payloads.mapNotNull { any -> any as? TrialFeedbackListDetailUiModel }
                .map { newProduct -> holderSingle.publishUpdate(newProduct) }
        }
    }

    override fun onBindViewHolder(
        holderSingle: TrialFeedbackListElementCarousalViewHolder,
        position: Int
    ) {
        // parentPosition is a var that can change after holders are built, so every full bind
        // copies the current value to the holder.
        holderSingle.parentPosition = parentPosition
        holderSingle.bind(getItem(position))
    }

}
