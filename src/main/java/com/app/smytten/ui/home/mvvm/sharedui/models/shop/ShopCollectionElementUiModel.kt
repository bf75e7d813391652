/*
 * Turns two kinds of network entry into one element type. Both the store and the collection
 * constructor tag the element with its parent collection's id and name, and mark its source in
 * type: 1 for a store entry, 0 for a collection entry. Missing text fields become empty strings,
 * missing flags become false, and a missing placeholder colour becomes "#00000000". Elements
 * compare by value over all eleven fields. DIFF_UTIL uses that comparison to tell a list differ
 * which elements stay, move or change.
 */
package com.app.smytten.ui.home.mvvm.sharedui.models.shop

import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection.ShopCollectionCollectionDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection.ShopCollectionStoreDataNetworkModel

class ShopCollectionElementUiModel(
    val id: String,
    val subcategoryId: Int,
    val title: String,
    val subTitle: String,
    val image: String,
    val placeholderColor: String,
    val parentCollectionId: String,
    private val parentCollectionName: String,
    val type: Int,
    private val isFeatured: Boolean,
    val isAnchorBrand: Boolean
) {

    /**
     * Store entries have no subcategory, so subcategoryId is fixed at 0. isAnchorBrand comes from
     * the remote value, and null becomes false.
     */
    constructor(parentId: String, parentName: String, remote: ShopCollectionStoreDataNetworkModel) : this(
        remote.id.orEmpty(),
        0,
        remote.title.orEmpty(),
        remote.subtitle.orEmpty(),
        remote.image.orEmpty(),
        remote.placeholderColor ?: "#00000000",
        parentId,
        parentName,
        1,
        remote.isFeatured ?: false, remote.isAnchorBrand ?: false
    )

    /**
     * Collection entries take subcategoryId from the remote value, with null becoming 0.
     * isAnchorBrand is always false.
     */
    constructor(parentId: String, parentName: String, remote: ShopCollectionCollectionDataNetworkModel) : this(
        remote.id.orEmpty(),
        remote.subcategoryId ?: 0,
        remote.title.orEmpty(),
        remote.subtitle.orEmpty(),
        remote.image.orEmpty(),
        remote.placeholderColor ?: "#00000000",
        parentId,
        parentName,
        0,
        remote.isFeatured ?: false,
        false
    )

    /**
     * The private fields parentCollectionName and isFeatured take part too. Two elements that
     * differ only in them are not equal, so the differ reports a content change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCollectionElementUiModel) return false

        if (id != other.id) return false
        if (subcategoryId != other.subcategoryId) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (image != other.image) return false
        if (placeholderColor != other.placeholderColor) return false
        if (parentCollectionId != other.parentCollectionId) return false
        if (parentCollectionName != other.parentCollectionName) return false
        if (type != other.type) return false
        if (isFeatured != other.isFeatured) return false
        if (isAnchorBrand != other.isAnchorBrand) return false

        return true
    }

    /**
     * Covers the same eleven fields as equals. Booleans add 1 or 0, and the Ints are added
     * directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + subcategoryId
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + parentCollectionId.hashCode()
        result = 31 * result + parentCollectionName.hashCode()
        result = 31 * result + type
        result = 31 * result + (if (isFeatured) 1 else 0)
        result = 31 * result + (if (isAnchorBrand) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ShopCollectionElementUiModel(id=$id, subcategoryId=$subcategoryId, title=$title, subTitle=$subTitle, image=$image, placeholderColor=$placeholderColor, parentCollectionId=$parentCollectionId, parentCollectionName=$parentCollectionName, type=$type, isFeatured=$isFeatured, isAnchorBrand=$isAnchorBrand)"
    }



    companion object {

        /**
         * areItemsTheSame compares only image and areContentsTheSame uses equals. Items sharing an
         * image are matched even when title, id or type differ, and an image that was null remotely
         * becomes empty, so it matches every other empty image.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<ShopCollectionElementUiModel> =
            object : DiffUtil.ItemCallback<ShopCollectionElementUiModel>() {
                // Example: an old item with image "a" and title "X", and a new one with image "a"
                // and title "Y", count as one item. areContentsTheSame then returns false, so the
                // row is updated in place rather than removed and inserted.
                override fun areItemsTheSame(
                    oldItem: ShopCollectionElementUiModel,
                    newItem: ShopCollectionElementUiModel
                ): Boolean {
                    return oldItem.image == newItem.image
                }

                override fun areContentsTheSame(
                    oldItem: ShopCollectionElementUiModel,
                    newItem: ShopCollectionElementUiModel
                ): Boolean {
                    // Returns true only when every field matches, including the private ones.
                    return oldItem == newItem
                }
            }
    }
}
