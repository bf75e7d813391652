/*
 * Wraps one ShopAnchorCategory as a list item that carries an id, a version and a position, so a
 * shared adapter can create and bind its row through the IdAndVersionFiledMarker methods.
 * onCreateViewHolder makes a bare holder around a new CategoryView. onBindViewHolder reads the
 * category and position from the item it is given and hands them to that view. equals and hashCode
 * compare all four properties, so any change to the category or its position makes the item count
 * as different.
 */
package com.app.smytten.ui.home.mvvm.sharedui.models.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.customview.CategoryView
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopAnchorCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopCategoryCollectionUiModel(
    override val id: String,
    override val version: Int = 0,
    private val old: ShopAnchorCategory?,
    override val position: Int?
) : IdAndVersionFiledMarker {


    /**
     * A null remote id becomes the empty string, so every category without an id shares the same
     * id. The version keeps its default of 0.
     */
    constructor(remoteModel: ShopAnchorCategory, position: Int) : this(remoteModel.id.orEmpty(),old = remoteModel,position = position)

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopCategoryCollectionUiModel

    /** The row the shop front shows a category with (ShopFrontAdapter's CATEGORY_COLLECTION row). */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(CategoryView(parent.context)) {}

    /**
     * The work uses data, not this. The cast throws if data is another model type, and the
     * holder's itemView must be the CategoryView made in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        val model = data as ShopCategoryCollectionUiModel
        // When old is null, setData is skipped and the view is left as it was. A null position is
        // passed as 0, with the fixed "SF_" prefix.
        model.old?.let { (holder.itemView as CategoryView).setData(it, "SF_", model.position ?: 0) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCategoryCollectionUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        // The category is compared through its own equals, so what counts as a change here depends
        // on ShopAnchorCategory.
        if (old != other.old) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, in the usual 31-multiplier chain. A null
     * category or position adds 0.
     */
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
