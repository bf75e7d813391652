/*
 * Holds one story carousel row for the shared home list: its banners, an optional header and a
 * position. It is built either from a StatusStory or from a banner list that is already converted.
 * onCreateViewHolder inflates a StoryCarousalViewHolder, and onBindViewHolder passes this model to
 * it. Equality covers all five properties.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopStoryUiModel(
    override val id: String,
    override val version: Int = 0,
    val banners: List<BannerViewElementUiModel>?,
    val headerData: ItemHeaderUiModel?,
    override val position: Int?
) : IdAndVersionFiledMarker {

    // The story image is used as the item id.
    constructor(
        remoteModel: StatusStory,
        position: Int?
    ) : this(
        id = remoteModel.image ?: "",
        banners = remoteModel.items?.map { BannerViewElementUiModel(it, it.bannerId ?: "") } ?: emptyList(),
        headerData = remoteModel.headerData,
        position = position
    )

    /**
     * The id is always an empty string and there is no header, so two such models with equal
     * banners and position compare equal.
     */
    constructor(
        banners: List<BannerViewElementUiModel>?,
        position: Int?
    ) : this(
        id = "",
        banners = banners,
        headerData = null,
        position = position
    )

    /**
     * Every instance reports the same view type, whatever its content.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopStoryUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return StoryCarousalViewHolder(
            ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction,
            lifecycleScope
        )
    }

    /**
     * Both casts are unchecked, so a holder or data of any other type throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as StoryCarousalViewHolder).bind(data as ShopStoryUiModel)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopStoryUiModel) return false

        // The banner lists and headers are compared with their own equals, not by reference.
        if (id != other.id) return false
        if (version != other.version) return false
        if (banners != other.banners) return false
        if (headerData != other.headerData) return false
        if (position != other.position) return false

        return true
    }

    /**
     * A null property counts as 0. For example, id "a" with version 0 and every nullable property
     * null gives "a".hashCode() * 31^4, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + (banners?.hashCode() ?: 0)
        result = 31 * result + (headerData?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopStoryUiModel(id=$id, version=$version, banners=$banners, headerData=$headerData, position=$position)"
    }

}
