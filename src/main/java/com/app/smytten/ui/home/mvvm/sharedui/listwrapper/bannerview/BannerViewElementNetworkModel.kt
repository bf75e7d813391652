/*
 * Describes one banner entry of a home list, filled in by Gson from JSON, with each annotated
 * property read from the named key. The unannotated callback, position and priority are matched by
 * their property names instead. magicDeeplink picks the navigation target: the server deeplink, or
 * one built from the navigation code and ids. A DiffUtil callback compares entries by image URL
 * alone.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.enums.DeeplinkAndNotification
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class BannerViewElementNetworkModel(
    @SerializedName("id")
    val bannerId : String?,
    @SerializedName("adId")
    val adId : String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("type")
    val navigationCode: Int?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("id1")
    val id1: String?,
    @SerializedName("id2")
    val id2: String?,
    @SerializedName("id3")
    val id3: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("cta_color")
    val ctaColor: String?,
    @SerializedName("end_time")
    val endTime: Long?,
    @SerializedName("placeholder_color")
    var placeholderColor: String?,
    @SerializedName("bg_color")
    var bgColor: String?,
    @SerializedName("ratio")
    val ratio: Float?,
    @SerializedName("is_banner")
    val isBanner: Boolean?,
    var callback: JsonObject? = null,
    var position: Int?,
    var priority:Int?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("deal_of_day")
    val dealOfDay: DealOfTheDay?,
    @SerializedName("video_cta_right")
    val videoCtaRight: BannerViewRightElementNetworkModel?
) {

    // Falls back to a deeplink built from the navigation code and ids when none is given
    val magicDeeplink: String? get() {
        // A null, empty or whitespace-only deeplink all count as missing here.
        return if (deeplink.isNullOrBlank())
            // navigationCode and the three ids may each be null, and are passed on unchanged.
            DeeplinkAndNotification.getMagicDeeplink(navigationCode, id1, id2, id3)
        else
            deeplink
    }

    companion object {

        private val DIFF_UTIL: DiffUtil.ItemCallback<BannerViewElementNetworkModel> =
            object : DiffUtil.ItemCallback<BannerViewElementNetworkModel>() {
                // Two banners are treated as the same item whenever their image strings are equal,
                // including when both are null, whatever their other fields hold.
                override fun areItemsTheSame(oldItem: BannerViewElementNetworkModel, newItem: BannerViewElementNetworkModel): Boolean {
                    return oldItem.image == newItem.image
                }

                override fun areContentsTheSame(oldItem: BannerViewElementNetworkModel, newItem: BannerViewElementNetworkModel): Boolean {
                    // This repeats the image test, so it always holds for items that already
                    // matched. A change to only the title, colors or deeplink is therefore not
                    // reported as a content change.
                    return oldItem.image == newItem.image
                }
            }
    }
}
