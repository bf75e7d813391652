/*
 * One poll answer option as read from JSON, with its vote total, percentage and the user's
 * selection state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PollOfDayDetailAnswerNetworkModelItemWrapper(
    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("total") val total: Int?,
    val percent: String?,
    val isSelected: Boolean?,
    var isAnswered: Boolean?
)
