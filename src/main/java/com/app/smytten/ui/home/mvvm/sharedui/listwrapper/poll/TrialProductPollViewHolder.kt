package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductPollBinding
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Row of the poll of the day: the header, the first question not yet answered (the last one once
 * all are) and a line per answer. A tap on an answer sends a copy of the poll with that question
 * and answer picked (POLL_CLICK), which the tab's repository counts and, once every question is
 * answered, submits; the bound model stays as the adapter holds it. An answered question shows
 * each answer's share, as the repository computed it, and takes no taps.
 */
class TrialProductPollViewHolder(
    private val binding: ItemRecyclerviewProductPollBinding,
    private val interactionSharedFlow: MutableSharedFlow<UiInteractions>,
    private val lifecycleCoroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PollOfTheDayUiModel) {
        binding.includeHeader.setIncludeHeaderBindingData(data.headerData)
        val question = data.questions.firstOrNull { it.isAnswered != true } ?: data.questions.lastOrNull()
        val answered = question?.isAnswered == true
        binding.tvQuestion.text = question?.question
        binding.llAnswers.removeAllViews()
        question?.answers?.forEach { answer ->
            binding.llAnswers.addView(MaterialTextView(itemView.context).apply {
                text = if (answered) "${answer.value}  ${answer.percent}%" else answer.value
                if (!answered) setOnClickListener {
                    lifecycleCoroutineScope.launch(Dispatchers.Main) {
                        interactionSharedFlow.emit(UiInteractions(UiInteractionClick.POLL_CLICK,
                            data.copy(selectedQuestion = question.id, selectedAnswer = answer.id), position = bindingAdapterPosition))
                    }
                }
            })
        }
    }
}
