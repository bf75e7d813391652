/*
 * Holds a video call-to-action's navigation target as parsed by Gson, with the JSON key type read
 * into navigationCode.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * navigationCode falls back to -1 only when this class is constructed in Kotlin without that
 * argument.
 */
@Keep
data class VideoCtaNavArgs(
    @SerializedName("type")
    val navigationCode: Int? = -1,
    @SerializedName("id1")
    val id1: String?,
    @SerializedName("id2")
    val id2: String?,
    @SerializedName("id3")
    val id3: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
