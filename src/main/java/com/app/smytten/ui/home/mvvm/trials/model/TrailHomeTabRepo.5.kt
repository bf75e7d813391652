package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel

/**
 * Keeps the last list published to the UI and applies submitted survey answers to it.
 */
class TrailHomeTabRepo(
    private val remote: TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource
) : TrailHomeTabC.Repository {

    private var hasNext: Boolean = false

    /**
     * For local cache storage
     */
    private var cache: List<IdAndVersionFiledMarker> = emptyList()

    override suspend fun submitSurvey(model: TrialSurveyUiModel) {
        // This list shadows the local data source, so the user ID below is read through the outer
        // instance.
        val local = cache.map {

            val element = if (it.id == model.id) {
                if (it is TrialSurveyUiModel) {

                    var item = it.copy(version = it.version.inc(),
                        answeredQuestion = it.answeredQuestion.inc(),
                        questions = it.questions.map parent@{ questions ->

                            if (questions.id == model.selectedQuestion) {
                                // A star question selects every answer up to and including the chosen one
                                var single = questions.questionType.equals("star", ignoreCase = true)

                                val answers = questions.answers.map children@{ ints ->
                                    val isSelected = if (single) {
                                        1
                                    } else if (ints.id == model.selectedAnswer) {
                                        1
                                    } else {
                                        0
                                    }

                                    // From the chosen answer onward, star answers stop being
                                    // selected.
                                    if (single && ints.id == model.selectedAnswer) {
                                        single = false
                                    }


                                    // Counts this vote in both totals. Answer total 3 of question
                                    // total 9 gives round(4 * 100 / 10) = "40" when selected and
                                    // "30" when not.
                                    return@children ints.copy(percentage = Math.round(
                                        (((ints.total ?: 0) + isSelected) * 100f / ((questions.total
                                            ?: 0) + 1))
                                    ).toString(), isSelected = isSelected != 0, answered = true)
                                }

                                questions.copy(answered = true, answers = answers)

                            } else {
                                questions
                            }
                        })

                    item.let {

                        loge(it.answeredQuestion.toString() + " : " + it.questions.size)

                        // The survey is sent only once the answered count reaches the question
                        // count, carrying every selected answer of every question.
                        if (it.answeredQuestion == it.questions.size) {
                            // Send failures are only logged, so the cache is still updated and
                            // emitted.
                            runCatching {
                                val survey = RequestSurvey()

                                survey.user_id = this@TrailHomeTabRepo.local.userId
                                survey.id = it.id

                                it.questions.forEach { que ->

                                    que.answers
                                        .filter { (it.isSelected ?: false) }
                                        .forEach { ans ->
                                            survey.addAnswer(que.id, ans.id)
                                        }

                                }

                                remote.submitPoll(survey)
                            }.onSuccess { loge(it) }
                                .onFailure { error -> error.message?.let { message -> loge(message) } }
                        }
                    }

                    item
                } else {
                    // An item matching the ID must be a survey model. Anything else aborts the
                    // whole update before the cache is replaced.
                    throw IllegalArgumentException("invalid parent ID :" + it.id + ":" + model.id)
                }
            } else {
                it
            }
            element
        }

        cache = local.toMutableList()

        _uiModel.emit(State.publishData(cache))
    }

}
