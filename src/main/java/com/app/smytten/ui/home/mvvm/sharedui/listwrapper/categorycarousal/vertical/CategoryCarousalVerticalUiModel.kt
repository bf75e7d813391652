/*
 * A list row model for a vertical category carousel that a shared list adapter can drive through
 * the IdAndVersionFiledMarker contract. It carries the row id, version, an optional header and the
 * carousel elements. The adapter first reads itemViewType, then calls onCreateViewHolder to
 * inflate the row and build a CategoryCarousalVerticalViewHolder, and later calls onBindViewHolder
 * with a model to fill that holder. The secondary constructor builds the model from a network
 * wrapper.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.vertical

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.BannerCollectionVerticalViewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalNetworkModelItemWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CategoryCarousalVerticalUiModel(
    override val id: String,
    override val version: Int=0,
    val headerData: ItemHeaderUiModel?,
    override val position: Int?,
    val data: List<CategoryCarousalElementUiModel>
) : IdAndVersionFiledMarker {

    /**
     * Fixes version at 0 and uses the header and element list of the network wrapper as they are.
     * The position is passed through unchanged and may be null.
     */
    constructor(parentID: String, integer: Int?, remoteModel:CategoryCarousalNetworkModelItemWrapper):
            this(
                id = parentID,
                version = 0,
                headerData = remoteModel.headerData,
                position = integer,
                data = remoteModel.list,
            )

    /**
     * Both casts assume the holder came from this type's onCreateViewHolder and that the data is
     * this model type. Any other pairing throws ClassCastException. The passed data, not this
     * instance, is what gets bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker
    ) {
        (holder as CategoryCarousalVerticalViewHolder).bind(data as CategoryCarousalVerticalUiModel)
    }

    /**
     * Every instance returns the same constant, so all rows of this kind report one view type.
     */
    override val itemViewType: UiModelItemViewType get() = UiModelItemViewType.CategoryCarousalVerticalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction : MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val binding = BannerCollectionVerticalViewBinding.inflate(layoutInflater, parent, false)
        return CategoryCarousalVerticalViewHolder(
            binding,
            interaction,
            lifecycleScope=lifecycleScope
        )
    }

}
