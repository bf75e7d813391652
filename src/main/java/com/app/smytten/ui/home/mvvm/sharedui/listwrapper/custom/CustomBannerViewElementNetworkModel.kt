/*
 * Holds one banner element as parsed by Gson, where each SerializedName maps a JSON key onto a
 * differently named property, such as "title" to name and "type" to navigationCode. @Keep stops
 * shrinking from removing or renaming the class, which reflection-based parsing needs. callback,
 * position and priority have no SerializedName, so Gson matches them by their own names; they are
 * vars and can be set after parsing.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class CustomBannerViewElementNetworkModel(
    @SerializedName("id")
    val bannerId: String?,
    @SerializedName("adId")
    val adId: String?,
    @SerializedName("title")
    val name: String?,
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

    @SerializedName("end_time")
    val endTime: Long?,

    @SerializedName("placeholder_color")
    val placeholderColor: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("image_ratio")
    val ratio: Float?,
    @SerializedName("is_banner")
    val isBanner: Boolean?,
    var callback : JsonObject?=null,
    var position : Int?,
    var priority : Int?,
    @SerializedName("video_url")
    val videoUrl : String? ,


    ) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CustomBannerViewElementNetworkModel>() {
            override fun areItemsTheSame(
                oldItem: CustomBannerViewElementNetworkModel,
                newItem: CustomBannerViewElementNetworkModel
            ): Boolean {
                // Identity rests on image alone, so two elements with null images count as the
                // same item.
                return oldItem.image == newItem.image
            }

            override fun areContentsTheSame(
                oldItem: CustomBannerViewElementNetworkModel,
                newItem: CustomBannerViewElementNetworkModel
            ): Boolean {
                // Changes to any field other than image, such as title or deeplink, are not
                // treated as a content change and cause no rebind.
                return oldItem.image == newItem.image
            }

        }
    }
}
