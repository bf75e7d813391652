/*
 * A poll entry in the home feed; it implements the feed marker interface, so it carries the id,
 * type, version, position and priority shared by feed entries.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin code, type defaults to "POLL" and version to 0; the JSON key "detail"
 * fills bannerElement.
 */
@Keep
data class PollOfDayNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "POLL",
    @SerializedName("detail") val bannerElement: PollOfDayNetworkModelItemWrapper,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?
) : FeedViewNetworkModelMarker {
}
