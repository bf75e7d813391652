/*
 * Gson-mapped record for one video item in a feed, carrying the video URL, title, image,
 * placeholder colour, aspect ratio, an optional callback object and two call-to-action targets.
 * The left target is assembled from flat fields on each read, while the right one arrives already
 * nested in the payload.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class VideoElementNetworkModelWrapper(
    @SerializedName("id") val videoId: String?,
    @SerializedName("adId") val adId: String,
    @SerializedName("video_url") val videoUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val navigationCode: Int? = -1,
    @SerializedName("id1") val id1: String?,
    @SerializedName("id2") val id2: String?,
    @SerializedName("id3") val id3: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("cta") val cta: String?,
    @SerializedName("cta_title") val cta_title: String?,
    @SerializedName("cta_subtitle") val cta_subtitle: String?,
    @SerializedName("cta_text") val cta_text: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("placeholder_color") val placeholderColor: String?,
    @SerializedName("ratio") val ratio: Float? = 1f,
    @SerializedName("callback") val callback: JsonObject? = null,
    @SerializedName("video_cta_right") val videoCtaRight: VideoCtaNavArgs?,
) {
    /**
     * Recomputed on every read rather than stored, so two reads give equal but distinct objects;
     * the item's type is passed as the navigation code, followed by id1, id2, id3, cta and
     * deeplink.
     */
    val leftCta
        get() = VideoCtaNavArgs(navigationCode, id1, id2, id3, cta, deeplink)

    /**
     * Returns the parsed video_cta_right object as it is, so it is null when the payload omits
     * that key.
     */
    val rightCta
        get() = videoCtaRight
}
