/*
 * One poll question with its answer options, subtitle and vote total; selectedAnswer and
 * isAnswered are vars, so they can change after the object is parsed.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PollOfDayDetailNetworkModelItemWrapper(
    @SerializedName("answers") val answers: List<PollOfDayDetailAnswerNetworkModelItemWrapper>,
    @SerializedName("id") val id: String?,
    @SerializedName("question") val question: String?,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("total") val total: Int?,
    var selectedAnswer:String?,
    var isAnswered: Boolean?
)
