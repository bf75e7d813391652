package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductSurveyBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Row of the inline survey. Its layout has no views yet, so there is nothing to fill
 * and nothing to tap.
 */
class TrialSurveyViewHolder(
    binding: ItemRecyclerviewProductSurveyBinding,
    interaction: MutableSharedFlow<UiInteractions>,
    lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TrialSurveyUiModel) {
    }
}
