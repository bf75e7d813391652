/*
 * Turns a deal-of-day header network model into an immutable feed row and fits it to the shared
 * adapter contract. The secondary constructor maps the network data into the header and product
 * list. onCreateViewHolder inflates a horizontal carousel layout with title and subtitle and wraps
 * it in a ShopDealOfDayCarousalViewHolder. onBindViewHolder then hands this model to that holder,
 * and itemViewType tells the adapter which row kind this is.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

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

data class ShopDealOfDayUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val productList: List<BannerViewElementUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * version falls back to 0 and the header comes from getHeaderData(true); a null items list
     * gives an empty productList, and a null bannerId becomes an empty string.
     */
    constructor(
        parentID: String,
        remoteModel: ShopDealOfDayHeaderNetworkModel,
        position: Int
    ) : this(
        parentID,
        headerData = remoteModel.getHeaderData(true),
        productList = remoteModel.items?.map { element ->
            BannerViewElementUiModel(element, element.bannerId ?: "")
        } ?: listOf(),
        position = position
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val view = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater, parent, false
        )

        return ShopDealOfDayCarousalViewHolder(view, interaction, lifecycleScope)
    }

    /**
     * The casts assume the holder came from onCreateViewHolder above and that data is this model
     * type; any other pair throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as ShopDealOfDayCarousalViewHolder).bind(data as ShopDealOfDayUiModel)
    }

    override val itemViewType get() = UiModelItemViewType.ShopDealOfDayUiModel
}
