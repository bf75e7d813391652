package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductPollBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Row of the poll of the day. Its layout has no views yet, so there is nothing to fill
 * and nothing to tap.
 */
class TrialProductPollViewHolder(
    binding: ItemRecyclerviewProductPollBinding,
    interactionSharedFlow: MutableSharedFlow<UiInteractions>,
    lifecycleCoroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PollOfTheDayUiModel) {
    }
}
