/*
 * Holds one shop-discoverable row of the shared list. The secondary constructor builds it from a
 * header network model, onCreateViewHolder inflates the row into a DiscoverableCarousalViewHolder,
 * and onBindViewHolder passes the model to that holder's bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowIncludeShopDiscoverableBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class ShopDiscoverableUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val productList: List<ShopDiscoverableElementDataNetworkModel>,
    override val position: Int?,
) : IdAndVersionFiledMarker {

    /**
     * Reuses the parent id as this row's id and keeps version at its default of 0. A null items
     * list becomes an empty list, so productList is never null.
     */
    constructor(parentId: String, remoteModel: ShopDiscoverableHeaderNetworkModel, position: Int?) : this(
        parentId,
        headerData = remoteModel.headerData,
        productList = remoteModel.items ?: listOf(),
        position = position
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopDiscoverableUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Inflated with attachToParent false, because the RecyclerView attaches the row view
        // itself.
        val binding =
            RowIncludeShopDiscoverableBinding.inflate(layoutInflater, parent, false)
        return DiscoverableCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts assume the holder came from onCreateViewHolder and that data is this row type;
     * any other pair throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as DiscoverableCarousalViewHolder).bind(data as ShopDiscoverableUiModel)
    }

    /**
     * Combines the same five fields that the data class compares in equals, multiplying by 31 at
     * each step. A null position adds 0, the same as a position of 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + headerData.hashCode()
        result = 31 * result + productList.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

}
