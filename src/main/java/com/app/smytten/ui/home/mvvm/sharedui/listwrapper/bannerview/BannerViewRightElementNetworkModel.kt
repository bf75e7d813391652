/*
 * Gson-mapped banner element whose navigation target is either an explicit deeplink or a
 * navigation code plus up to three ids.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep
import com.app.smytten.enums.DeeplinkAndNotification
import com.google.gson.annotations.SerializedName

@Keep
data class BannerViewRightElementNetworkModel(

    @SerializedName("id") val bannerId: String?,
    @SerializedName("type") val navigationCode: Int?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("id1") val id1: String?,
    @SerializedName("id2") val id2: String?,
    @SerializedName("id3") val id3: String?,
    @SerializedName("cta") val cta: String?

){
    /**
     * This is worked out on every read. A non-blank deeplink wins, so a deeplink of " " falls
     * through to getMagicDeeplink.
     */
    val magicDeeplink: String? get() = if(!deeplink.isNullOrBlank()) deeplink else DeeplinkAndNotification.getMagicDeeplink(
        navigationCode,
        id1,
        id2,
        id3
    )
}
