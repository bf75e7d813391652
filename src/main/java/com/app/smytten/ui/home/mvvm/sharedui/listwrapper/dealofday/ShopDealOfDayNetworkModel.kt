/*
 * Holds one deal-of-day feed entry as Gson parses it from JSON. The keys named in the
 * SerializedName annotations fill the fields, and the nested detail and data hold header network
 * models. equals, hashCode and toString are written out over the same seven properties, so two
 * entries with equal fields count as the same item.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

class ShopDealOfDayNetworkModel : FeedViewNetworkModelMarker {

    @SerializedName("id")
    override val id: String = ""

    /**
     * Has no SerializedName, so Gson matches it by its field name; a missing key leaves the
     * initial 0.
     */
    override val version: Int = 0

    @SerializedName("type")
    override var type: String = ""

    @SerializedName("detail")
    val detail: ShopDealOfDayHeaderNetworkModel? = null

    @SerializedName("data")
    val data: List<ShopDealOfDayHeaderNetworkModel>? = null

    @SerializedName("position")
    override val position: Int? = null

    @SerializedName("priority")
    override val priority: Int? = null

    /**
     * Nested header models are compared through their own equals, and a null property matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDealOfDayNetworkModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (detail != other.detail) return false
        if (data != other.data) return false
        if (position != other.position) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Folds the same seven properties as equals with multiplier 31, counting null as 0, so equal
     * objects hash alike; e.g. id hash h and version 2 give 31*h+2 after the second step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + type.hashCode()
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopDealOfDayNetworkModel(id=$id, version=$version, type=$type, detail=$detail, data=$data, position=$position, priority=$priority)"
    }


}
