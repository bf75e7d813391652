/*
 * Holds one feed section whose payload is a list of anchor categories, which Gson reads from the
 * keys id, type, data, position and priority. version has no SerializedName, so by default Gson
 * maps it under its own field name. The hand-written equals and hashCode cover every property, so
 * two sections are equal only if their category lists also match element by element through
 * ShopAnchorCategory's data-class equality.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

class ShopCategoryCollectionNetworkModel(
    @SerializedName("id") override val id: String,
    @SerializedName("type") override var type: String,
    @SerializedName("data") val bannerData: List<ShopAnchorCategory>,
    @SerializedName("position") override val position : Int?,
    @SerializedName("priority") override val priority : Int?,
    override val version: Int
) : FeedViewNetworkModelMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCategoryCollectionNetworkModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (bannerData != other.bannerData) return false
        if (position != other.position) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // version is an Int, so it is added as is, and a null position or priority adds 0.
        result = 31 * result + version;
        result = 31 * result + type.hashCode();
        result = 31 * result + bannerData.hashCode();
        result = 31 * result + (position?.hashCode() ?: 0);
        result = 31 * result + (priority?.hashCode() ?: 0);
        return result
    }

    override fun toString(): String {
        return "ShopCategoryCollectionNetworkModel(id=$id, version=$version, type=$type, bannerData=$bannerData, position=$position, priority=$priority)"
    }

}
