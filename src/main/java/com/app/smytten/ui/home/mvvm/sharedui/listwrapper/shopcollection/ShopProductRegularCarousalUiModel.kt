/*
 * Describes one horizontal shop product carousel row in the feed list, either built directly or
 * converted from a network collection combined with cart quantities. The adapter asks the model to
 * create a carousel view holder, then binds it fully or, with a payload, rebinds only its inner
 * list. A full bind restores the scroll position saved for that carousel id, and recycling saves
 * it back into a map held by this model instance. invalidateCache empties that map. Because the
 * map is declared in the class body, equality and copy() ignore it, and a copy starts with an
 * empty map.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class ShopProductRegularCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel?,
    val productElement: List<ShopProductElementUiModel>,
    override val position: Int?,
    val isAds: Boolean? = null,
    val viewAllCard: Boolean? = null,
    val adId: String?,
    val mainBgColor: String?,
    val callback: JsonObject?,
    val source:String,
) : IdAndVersionFiledMarker {

    constructor(
        remoteModel: ShopProductCollectionWrapperNetworkModel,
        store: CartItemStore?,
        isAds:Boolean?,
        position:Int?,
        mainBgColor: String?
    ) : this(
        id = remoteModel.id ?: remoteModel.name ?: remoteModel.title ?: remoteModel.image ?: "",
        headerData = remoteModel.getHeaderData(true),
        productElement = remoteModel.items?.map {
            // Mutates the network item itself, setting its cart quantity from the store by SKU. A
            // null store leaves the quantity null.
            it.productCartQty = store?.getShop(it.sku)
            // Each element carries its collection id (empty when null) and the header title, so it
            // can be traced back to its parent carousel.
            ShopProductElementUiModel(
                it,
                remoteModel.id ?: "",
                remoteModel.getHeaderData().title ?: ""
            )
        } ?: emptyList(),
        isAds = isAds,
        adId = remoteModel.items?.firstOrNull()?.adId,
        position = position,
        viewAllCard = remoteModel.viewAllCard,
        mainBgColor = mainBgColor,
        callback = remoteModel.items?.firstOrNull()?.callback,
        source = "shop"
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopProductRegularCarousalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return ShopProductCarousalViewHolder(
            ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction,
            lifecycleScope,
            params.isCardCollection
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        // Unchecked casts throw ClassCastException if the adapter pairs this model with another
        // holder or data type.
        holder as ShopProductCarousalViewHolder
        data as ShopProductRegularCarousalUiModel
        holder.bind(data)
        // Restores after binding, so the saved position applies to the list that was just bound.
        restoreState(scrollStates[data.id], holder.layoutManager)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        holder as ShopProductCarousalViewHolder
        // Partial rebind expects the new model as the latest payload. An empty payload list throws
        // here.
        holder.bindRv(payloads.last() as ShopProductRegularCarousalUiModel)
    }

    private fun restoreState(
        parcelable: Parcelable?,
        manager: RecyclerView.LayoutManager
    ) {
        // Without saved state, a reused holder would keep the scroll offset of whichever carousel
        // it showed before.
        if (parcelable == null) {
            manager.scrollToPosition(0)
            return
        }
        manager.onRestoreInstanceState(parcelable)
    }

    // Saved horizontal scroll positions, keyed by carousel id
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is ShopProductCarousalViewHolder) {
            return
        }
        // When the layout manager returns no state, the elvis return keeps the earlier entry
        // instead of storing null.
        scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
    }

    override fun invalidateCache() {
        scrollStates.clear()
    }
}
