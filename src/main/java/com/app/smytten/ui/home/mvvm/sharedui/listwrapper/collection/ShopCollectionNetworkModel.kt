/*
 * A Gson-filled feed entry for a shop collection, exposed through FeedViewNetworkModelMarker.
 * Outside code can read its properties but cannot set them. equals, hashCode and toString are
 * written by hand over the same seven properties.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModelWrapper
import com.google.gson.annotations.SerializedName

class ShopCollectionNetworkModel : FeedViewNetworkModelMarker {
    /**
     * lateinit: reading id before Gson fills it throws. equals, hashCode and toString also read id
     * and type, so they throw on an unfilled instance.
     */
    @SerializedName("id")
    override lateinit var id: String
        private set
    override var version: Int = 1
        private set

    @SerializedName("type")
    override lateinit var type: String

    /**
     * The "detail" object is read into this wrapper; it stays null when the key is absent.
     */
    @SerializedName("detail")
    var trailProductListWrapper: TrialProductElementNetworkModelWrapper? = null
        private set

    @SerializedName("data")
    var shopData: List<ShopCollectionHeaderNetworkModel>? = null
        private set

    @SerializedName("position")
    override var position: Int? = null
        private set
    @SerializedName("priority")
    override var priority: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCollectionNetworkModel) return false
        return id == other.id &&
            version == other.version &&
            type == other.type &&
            trailProductListWrapper == other.trailProductListWrapper &&
            shopData == other.shopData &&
            position == other.position &&
            priority == other.priority
    }

    /**
     * Folds the same fields as equals, in order, with multiplier 31, so equal objects hash equal.
     * A null field adds 0, and with id hash h and version 1 the second step gives 31*h+1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + type.hashCode()
        result = 31 * result + (trailProductListWrapper?.hashCode() ?: 0)
        result = 31 * result + (shopData?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ShopCollectionNetworkModel(id=$id, version=$version, type=$type, " +
            "trailProductListWrapper=$trailProductListWrapper, shopData=$shopData, " +
            "position=$position, priority=$priority)"
}
