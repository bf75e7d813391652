package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu

import com.google.gson.annotations.SerializedName

/**
 * One menu of the shop front strip, as the API sends it. The id "-1" stands for the all-categories
 * entry; a menu with a deeplink opens it instead of switching the feed.
 */
data class ShopHeaderMenu(
    val id: String,
    val name: String?,
    val icon: String?,
    val regular_image: String?,
    val selected_image: String?,
    val deeplink: String?,
    @SerializedName("is_live")
    private val live: Boolean?
) : ShopHeaderIdAndVersionFiledMarker {

    /** Callers read the flag as a call, so the JSON field is kept under another name. */
    fun is_live(): Boolean? = live
}
