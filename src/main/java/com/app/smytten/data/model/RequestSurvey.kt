package com.app.smytten.data.model

import com.google.gson.annotations.SerializedName

/**
 * Callers set the survey id as `ID` (shop, poll) or as `id` (trial survey); `id` has no field of
 * its own and writes `ID`, so the id is sent under one key either way.
 */
class RequestSurvey {
    var user_id: String? = null

    @SerializedName("id")
    var ID: String? = null

    var id: String?
        get() = ID
        set(value) { ID = value }

    val answers = ArrayList<Answer>()

    fun addAnswer(questionId: String?, answerId: String?) {
        answers.add(Answer(questionId, answerId))
    }

    class Answer(val question_id: String?, val answer_id: String?)
}
