/*
 * Holds a feed entry of pass type as Gson reads it: the entry's id, type, position and priority,
 * plus a detail object that carries the list of pass cards. Gson fills the lateinit fields by
 * reflection. Reading id, type or data before parsing sets them throws
 * UninitializedPropertyAccessException, and that includes reads through equals, hashCode or
 * toString.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

class BlackFridayPassNetworkModel : FeedViewNetworkModelMarker {

    @SerializedName("id")
    override lateinit var id: String
        private set

    override val version: Int = 0

    @SerializedName("type")
    override lateinit var type: String

    @SerializedName("detail")
    lateinit var data: BlackFridayPassWrapperNetworkModelWrapper
        private set

    @SerializedName("position")
    override var position: Int? = null
        private set

    @SerializedName("priority")
    override var priority: Int? = null
        private set

    /**
     * Equality covers every field, so two entries with the same id but different detail lists or
     * positions are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlackFridayPassNetworkModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (data != other.data) return false
        if (position != other.position) return false
        return priority == other.priority
    }

    /**
     * Combines the same fields as equals using the 31-multiplier pattern; a null position or
     * priority adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + type.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlackFridayPassNetworkModel(id=$id, version=$version, type=$type, data=$data, position=$position, priority=$priority)"
    }


}
