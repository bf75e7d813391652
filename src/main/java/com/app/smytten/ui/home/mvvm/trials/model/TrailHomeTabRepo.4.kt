package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.RequestSurvey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity

class TrailHomeTabRepo(
    private val remote: TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource
) : TrailHomeTabC.Repository {

    private var hasNext: Boolean = false

    private var cache: MutableList<IdAndVersionFiledMarker> = mutableListOf()


    override suspend fun invalidateCacheStatusWishlist() {
        val subscribedIds = local.getTrialCartItemId()
        // The whole list is rebuilt from the cache, stored back as the new cache and published in
        // a single emission. Items that are not product carousels are passed through unchanged.
        _uiModel.emit(State.publishData(cache.map { parent ->
            when (parent) {
                is TrialProductRegularCarousalUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.trailProductElement.map { element ->
                        var overStatue = element.status
                        // The order matters here. A rated product becomes REVIEWED first, and
                        // being in the trial cart then overrides that with CART. A product whose
                        // stored status is CART but which is no longer in the cart is cleared to
                        // "".
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.trialStatus) {
                            neesToInvalidate = true
                            element.copy(status = overStatue)
                        } else element
                    }
                    // The version is bumped only when at least one child's status changed, so
                    // untouched carousels are passed on as the same instance.
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, trailProductElement = child) else parent
                }
                is TrialProductLargeCarousalUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.trailProductElement.map { element ->
                        var overStatue = element.status
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.trialStatus) {
                            neesToInvalidate = true
                            element.copy(status = overStatue)
                        } else element
                    }
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, trailProductElement = child) else parent
                }
                is TrialAdsShoppableVideoUiModel -> {
                    var neesToInvalidate = false
                    val child = parent.productElement.map { element ->
                        var overStatue = element.status
                        if(FeedbackSubmitActivity.ratingMap.containsKey(element.productId))
                            overStatue =TrialOrderStatus.REVIEWED.name
                        if (subscribedIds.contains(element.productId))
                            overStatue = TrialOrderStatus.CART.name
                        else if(overStatue == TrialOrderStatus.CART.name)
                            overStatue = ""
                        if (overStatue != element.status) {
                            neesToInvalidate = true
                            element.copy(status = overStatue,)
                        } else element
                    }
                    if (neesToInvalidate) parent.copy(version = parent.version + 1, productElement = child) else parent
                }
                else -> parent
            }
        }.apply {
            loge("")
        }.toMutableList().also {
            // The cache is replaced before the emission happens, so the next call starts from this
            // list.
            cache = it
        }))
    }

    override suspend fun submitPoll(model: PollOfTheDayUiModel?) {
        // Once the result has been seen, only the poll's version is bumped, with no vote counting
        // and no submission.
        if(model?.isResultSeen == true){
            answeredPoll(model)
            return
        }

        _uiModel.emit(State.publishData(cache.map { parent ->
            if (parent.id == model?.id) {
                // If a non-poll item shares the poll's id, an IllegalArgumentException is thrown
                // and nothing is emitted.
                if (parent is PollOfTheDayUiModel) {
                    val newVersion = parent.version + 1
                    val answeredQuestion = parent.answeredQuestion + 1
                    parent.copy(
                        version = newVersion,
                        answeredQuestion = answeredQuestion,
                        questions = parent.questions.map { question ->
                            if (question.id == model?.selectedQuestion) {
                                val answers = model?.selectedAnswer
                                question.copy(
                                    answers = question.answers.map { a ->
                                        val time = (a.total ?: 0).plus(a.id.equals(model?.selectedAnswer).compareTo(false))
                                        a.copy(
                                            percentage = Math.round(time.times(100f).div(((question.total ?: 0) + 1))).toString(),
                                            isSelected = a.id == model?.selectedAnswer,
                                            isAnswered = true,
                                        )
                                    },
                                    selectedAnswer = answers, isAnswered = true
                                )
                            } else question
                        }).apply poll@{
                        kotlin.run {
                            loge(this.answeredQuestion.toString() + " : " + this.questions.size)
                            // Submit the survey once every question of the poll has been answered
                            if (this.answeredQuestion.toBigDecimal() == this.questions.size.toBigDecimal()) {
                                // A failed submission is only logged. The locally updated poll is
                                // still cached and emitted.
                                runCatching {
                                    remote.submitPoll(RequestSurvey().apply {
                                        this.user_id = this@TrailHomeTabRepo.local.getUserId()
                                        this.ID = this@poll.id
                                        this@poll.questions.forEach { q ->
                                            q.answers.filter {
                                                it.isSelected == true
                                            }.forEach {
                                                // Every selected answer of every question is sent,
                                                // and a null answer id is sent as "".
                                                addAnswer(q.id, it.id ?: "")
                                            }
                                        }
                                    })
                                }.onSuccess {
                                    loge(it)
                                }.onFailure {
                                    it.message?.let { message -> loge(message) }
                                }
                            }
                        }
                    }
                } else throw IllegalArgumentException("invalid parent ID :${parent.id}:${model?.id}")
            } else parent
        }.toMutableList().also {
            cache = it
        }))
    }

    /**
     * The matched poll is copied with a bumped version and the same isResultSeen value.
     */
    private suspend fun answeredPoll(model: PollOfTheDayUiModel?)= _uiModel.emit(State.publishData(cache.map { parent ->
        if (parent.id == model?.id) {
            if (parent is PollOfTheDayUiModel) {
                parent.copy(
                    version = parent.version + 1,
                    isResultSeen = parent.isResultSeen
                )
            } else throw IllegalArgumentException("invalid parent ID :${parent.id}:${model?.id}")
        } else parent
    }.toMutableList().also {
        cache = it
    }))

}
