package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductSurveyBinding
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Row of the inline survey, shown as the poll row is: the header, the first open question (the
 * last one once all are answered) and a line per answer. A tap on an answer sends a copy of the
 * survey with that question and answer picked (SURVEY_CLICK) for the tab's repository to count
 * and submit; an answered question shows the shares and takes no taps.
 */
class TrialSurveyViewHolder(
    private val binding: ItemRecyclerviewProductSurveyBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TrialSurveyUiModel) {
        binding.includeHeader.setIncludeHeaderBindingData(data.headerData)
        val question = data.questions.firstOrNull { it.isAnswered != true } ?: data.questions.lastOrNull()
        val answered = question?.isAnswered == true
        binding.tvQuestion.text = question?.question
        binding.llAnswers.removeAllViews()
        question?.answers?.forEach { answer ->
            binding.llAnswers.addView(MaterialTextView(itemView.context).apply {
                text = if (answered) "${answer.value}  ${answer.percent}%" else answer.value
                if (!answered) setOnClickListener {
                    lifecycleScope.launch(Dispatchers.Main) {
                        interaction.emit(UiInteractions(UiInteractionClick.SURVEY_CLICK,
                            data.copy(selectedQuestion = question.id, selectedAnswer = answer.id), position = bindingAdapterPosition))
                    }
                }
            })
        }
    }
}
