/*
 * Holds the network form of a reward-voucher feed entry, read with Gson. Gson fills id, type,
 * detail, position and priority from the JSON keys named in the annotations. The version field has
 * no annotation, so Gson matches it by its field name.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

data class RewardVoucherNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String,
    @SerializedName("detail")
    val data: RewardVoucherDetailNetworkModel,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
