/*
 * Holds one answer option of a survey question as Gson maps it from JSON, with counts, percentage
 * and selection state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields without a SerializedName match JSON by their Kotlin names, and isAnswered is the only
 * mutable field.
 */
@Keep
data class TrialSurveyDetailAnswerNetworkModelItemWrapper(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("selected_image")
    val selected_image: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("total")
    val total: Int?,
    val percent: String?,
    val isSelected: Boolean?, var isAnswered: Boolean?)
