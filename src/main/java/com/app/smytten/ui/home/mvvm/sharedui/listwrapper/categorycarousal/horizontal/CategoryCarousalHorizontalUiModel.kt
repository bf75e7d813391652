/*
 * Describes one horizontal category carousel row in a list whose items give their own view type
 * and create and bind their own view holders. The list adapter reads itemViewType to choose the
 * row kind. It then calls onCreateViewHolder to inflate the banner layout into a
 * CategoryCarousalHorizontalViewHolder, and onBindViewHolder to pass this model's header and
 * element list to that holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.BannerCollectionHorizontalViewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalNetworkModelItemWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CategoryCarousalHorizontalUiModel(
    override val id: String, override val version: Int = 0, val headerData: ItemHeaderUiModel?, override val position: Int?, val data: List<CategoryCarousalElementUiModel>
) : IdAndVersionFiledMarker {
    /**
     * Builds the row from a network wrapper. The parent id becomes the row id, version starts at
     * 0, and the wrapper's header and list are used as they are.
     */
    constructor(parentID: String, position: Int?, remoteModel: CategoryCarousalNetworkModelItemWrapper) : this(parentID, 0, remoteModel.headerData, position, remoteModel.list)

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.CategoryCarousalHorizontalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, lifecycleScope: CoroutineScope, interaction: MutableSharedFlow<UiInteractions>, params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = BannerCollectionHorizontalViewBinding.inflate(layoutInflater, parent, false)
        return CategoryCarousalHorizontalViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts assume the holder came from this model's onCreateViewHolder and that data is a
     * row of this same type; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as CategoryCarousalHorizontalViewHolder).bind(data as CategoryCarousalHorizontalUiModel)
    }
}
