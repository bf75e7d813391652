/*
 * Holds one survey question as Gson maps it from JSON: its text, subtitle, type, response total
 * and answer options.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isAnswered has no SerializedName and is the only var, so it can be changed after parsing.
 */
@Keep
data class TrialSurveyDetailNetworkModelItemWrapper(
    @SerializedName("answers")
    val answers: List<TrialSurveyDetailAnswerNetworkModelItemWrapper>,
    @SerializedName("id")
    val id: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("question_type")
    val questionType: String?,
    @SerializedName("total")
    val total: Int?,
    var isAnswered: Boolean?
)
