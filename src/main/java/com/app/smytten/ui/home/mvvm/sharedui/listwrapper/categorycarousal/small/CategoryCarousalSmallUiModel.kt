/*
 * Models a carousel section of small category tiles as one item type of a shared multi-type list.
 * It holds the section id, version, optional header, position, row mode and the element models,
 * and it creates and binds its own view holder. The secondary constructor builds it from a network
 * wrapper and maps each remote element to a CategoryCarousalElementUiModel. onCreateViewHolder
 * inflates the horizontal-scroll layout and passes the interaction flow and scope to
 * CategoryCarousalSmallViewHolder. onBindViewHolder casts both arguments, so the caller must pair
 * holders and models by itemViewType.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.small

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewScrollTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalNetworkModelItemWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * As a data class, equality compares every property, including the mutable singleLine and the
 * whole element list.
 */
data class CategoryCarousalSmallUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel?,
    override val position: Int?,
    var singleLine: Boolean?,
    val data: List<CategoryCarousalElementUiModel>,
) : IdAndVersionFiledMarker {
    /**
     * Version is always 0 on this path. The section position is passed unchanged to every element,
     * so all tiles share their parent's position. subCategory becomes each element's withTitle
     * flag.
     */
    constructor(
        parentID: String,
        integer: Int?,
        remoteModel: CategoryCarousalNetworkModelItemWrapper,
        subCategory: Boolean
    ) : this(
        id = parentID,
        version = 0,
        headerData = remoteModel.headerData,
        position = integer,
        singleLine = remoteModel.singleLine,
        data = remoteModel.data.map {
            CategoryCarousalElementUiModel(
                remoteModel = it,
                withTitle = subCategory,
                position = integer
            )
        },
    )

    /**
     * Every instance reports the same view type, so all sections of this model share one holder
     * kind.
     */
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.CategoryCarousalSmallUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams,
    ): RecyclerView.ViewHolder {
        return CategoryCarousalSmallViewHolder(
            ItemHorizontalRecyclerviewScrollTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            ), interaction, lifecycleScope
        )
    }

    /**
     * A holder or model of another type fails here with a ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
    ) {
        (holder as CategoryCarousalSmallViewHolder).bind(data as CategoryCarousalSmallUiModel)
    }
}
