package com.app.smytten.ui.home.mvvm.sharedui.models.shop

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopAnchorCategory

class ShopCategoryCollectionUiModel(
    override val id: String,
    override val version: Int = 0,
    private val old: ShopAnchorCategory?,
    override val position: Int?
) : IdAndVersionFiledMarker {


    /**
     * A null remote id becomes an empty string and version stays 0, so categories without ids
     * differ only by old and position.
     */
    constructor(remoteModel: ShopAnchorCategory, position: Int) : this(remoteModel.id.orEmpty(),old = remoteModel,position = position)

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopCategoryCollectionUiModel

    /**
     * Equality covers every constructor field, including the private old. A changed remote
     * category therefore counts as different even when its id is unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCategoryCollectionUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (old != other.old) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + (old?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopCategoryCollectionUiModel(id=$id, version=$version, old=$old, position=$position)"
    }


}
