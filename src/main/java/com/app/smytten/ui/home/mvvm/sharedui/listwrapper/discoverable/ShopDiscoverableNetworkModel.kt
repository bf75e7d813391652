/*
 * Gson-mapped feed entry for the shop discoverable section, holding an id, a type, a position, a
 * priority and a list of header models that each carry cards. Equality, hashing and toString are
 * written by hand over the same six fields, so instances with equal values match in sets, maps and
 * list comparisons.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

class ShopDiscoverableNetworkModel: FeedViewNetworkModelMarker {
    @SerializedName("id")
    override val id: String? = null

    /**
     * With no SerializedName here, Gson maps this field from the JSON key "version".
     */
    override val version: Int = 0

    @SerializedName("type")
    override var type: String = ""

    @SerializedName("data")
    val bannerData: List<ShopDiscoverableHeaderNetworkModel>? = null

    @SerializedName("position")
    override val position: Int? = null

    @SerializedName("priority")
    override val priority: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDiscoverableNetworkModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        // List equality compares each header by its data-class equals, which covers its items.
        if (bannerData != other.bannerData) return false
        if (position != other.position) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null id; the same holds for bannerData below.
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + type.hashCode()
        result = 31 * result + bannerData.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopDiscoverableNetworkModel(id=$id, version=$version," +
                " type=$type, bannerData=$bannerData, position=$position, priority=$priority)"
    }

}
