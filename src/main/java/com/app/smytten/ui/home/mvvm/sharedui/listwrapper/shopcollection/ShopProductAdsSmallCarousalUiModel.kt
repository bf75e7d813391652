/*
 * Turns a shop product collection network model into one horizontal carousel row and keeps each
 * row's scroll position while the outer list recycles its holders. The secondary constructor maps
 * the network items into element models, reading each item's cart quantity from the store. The
 * outer list adapter calls onCreateViewHolder and then onBindViewHolder on this model. Before a
 * holder is recycled, onViewRecycled saves its layout manager state in scrollStates. The next full
 * bind restores that saved state, or scrolls back to the start if none was saved. invalidateCache
 * drops every saved position.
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

data class ShopProductAdsSmallCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    var headerData: ItemHeaderUiModel?,
    val productElement: List<ShopProductElementUiModel>,
    override val position: Int?,
    val isAds: Boolean? = null,
    val adId: String?,
    val mainBgColor : String?,
    val callback: JsonObject?
) : IdAndVersionFiledMarker {

    /**
     * Saved layout manager states, keyed by row id. The map is declared in the class body, so the
     * data class equals and copy ignore it, and each model instance keeps its own map.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    /**
     * The id falls back through id, name, title and image. For example, a null id with name
     * "Serums" gives "Serums", and all four null give an empty string.
     */
    constructor(
        remoteModel: ShopProductCollectionWrapperNetworkModel,
        store: CartItemStore?,
        isAds: Boolean?,
        position: Int?,
        mainBgColor: String?
    ) : this(
        id = remoteModel.id ?: remoteModel.name ?: remoteModel.title ?: remoteModel.image ?: "",
        headerData = remoteModel.getHeaderData(showAll = true),
        productElement = remoteModel.items?.map {
            // This writes the store quantity into the network item itself, before the item is
            // wrapped, so the element model is built from the updated item.
            it.productCartQty=store?.getShop(it.sku)
            // The parent name reads header data with default arguments, while headerData above is
            // built with showAll set to true.
            ShopProductElementUiModel(
                remoteModel = it,
                parentCollectionID = remoteModel.id ?: "",
                parentCollectionName = remoteModel.getHeaderData().title ?: ""
            )
        } ?: emptyList(),
        adId = remoteModel.items?.firstOrNull()?.adId,
        position = position,
        isAds = isAds,
        mainBgColor = mainBgColor,
        callback = remoteModel.items?.firstOrNull()?.callback
    )

    override val itemViewType: UiModelItemViewType get() =
        UiModelItemViewType.ShopProductAdsSmallCarousalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val shopProductAdapter = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater, parent, false
        )
        val isCardCollection = params.isCardCollection
        return ShopProductCollectionAdsSmallViewHolder(
            binding = shopProductAdapter,
            interaction = interaction,
            lifecycleScope = lifecycleScope,
            isMargin = isCardCollection
        )
    }

    /**
     * A full bind draws the row and then sets its scroll position. The restore step must follow
     * bind so it acts on the freshly bound list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        val localHolder = holder as ShopProductCollectionAdsSmallViewHolder
        val dataModel = data as ShopProductAdsSmallCarousalUiModel
        localHolder.bind(dataModel)
        restoreState(scrollStates[dataModel.id], localHolder.layoutManager)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        val localHolder = holder as ShopProductCollectionAdsSmallViewHolder
        // The model is read from the latest payload, and data is ignored here. last() throws on an
        // empty list.
        val dataModel = payloads.last() as ShopProductAdsSmallCarousalUiModel
        // A payload bind only refreshes the row's inner list and leaves the scroll position
        // untouched.
        localHolder.bindRv(dataModel)
    }

    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        // With no saved state the row scrolls to position 0, so a reused holder does not keep the
        // offset of the row it showed before.
        if (parcelable == null)
            manager.scrollToPosition(0)
        else
            manager.onRestoreInstanceState(parcelable)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ShopProductCollectionAdsSmallViewHolder)?.run {
            // The elvis return skips the write when the layout manager gives no state, so any
            // earlier entry for that id is kept.
            scrollStates[id] = layoutManager.onSaveInstanceState() ?: return
        }
    }

    override fun invalidateCache() {
        scrollStates.clear()
    }
}
