/*
 * Describes one trial or shop collection grid row and creates and binds its view holder. The
 * secondary constructor turns a network wrapper into header data, a deeplink, an analytics event
 * and a list of grid elements. The page type decides the flavour: exactly "trial" selects the
 * trial deeplink and event name, and anything else, including null, selects the shop variants. The
 * same position is stored on the row and on every element it builds.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemVerticalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModelWrapper
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialProductCurationGridUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val deeplink: String,
    val event: EventParam,
    val data: List<CollectionGridElementUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialProductCurationGridUiModel

    /**
     * version keeps its default of 0. getHeaderData(true) builds the header that the view holder
     * later shows.
     */
    constructor(
        remoteModel: TrialProductElementNetworkModelWrapper, parentID: String,
        pageType: String?, position: Int
    ) :
            this(
                id = parentID,
                headerData = remoteModel.getHeaderData(true),
                deeplink = pageType.trialCollectionDeeplink(remoteModel),
                event = pageType.trialCollectionEventParam(parentID, remoteModel),
                data = remoteModel.trialCollectionElements(position),
                position = position
            )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams,
    ): RecyclerView.ViewHolder {

        val binding = ItemVerticalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater, parent, false
        )

        return TrialProductCuratedGridViewHolder(
            binding, interaction, lifecycleScope
        )
    }

    /**
     * Both casts are unchecked, so a holder or model of another row type throws ClassCastException
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        val vh = holder as TrialProductCuratedGridViewHolder
        vh.bind(data as TrialProductCurationGridUiModel)
    }
}

/**
 * A non-null productList always wins, even when it is empty. For example, an empty productList
 * with three shop entries gives an empty grid. shopList is used only when productList is null, and
 * if both are null the result is an empty list.
 */
private fun TrialProductElementNetworkModelWrapper.trialCollectionElements(position: Int): List<CollectionGridElementUiModel> {
    return if (productList != null) {
        productList.map {
            // Product tiles use a fixed 0.8 ratio. Each one wraps a TrialProductElementUiModel
            // built from the product, the collection id and title (empty string when null), and
            // the product status.
            CollectionGridElementUiModel(
                id = it.productId,
                version = 0,
                productImage = it.productImage ?: "",
                placeholderColor = it.placeholderColor ?: "",
                ratio = 0.8f,
                any = TrialProductElementUiModel(
                    it, id ?: "", title ?: "",
                    it.status, 0
                ),
                deeplink = it.deeplink, position = position
            )
        }
    } else {
        shopList?.map {
            // The id falls back from bannerId to image and then to an empty string, so two shop
            // entries lacking both would share the id "". The ratio defaults to 1.0 when absent.
            CollectionGridElementUiModel(
                id = it.bannerId ?: it.image ?: "",
                version = 0,
                productImage = it.image ?: "",
                placeholderColor = it.placeholderColor ?: "",
                ratio = it.ratio ?: 1.0f,
                any = BannerViewElementUiModel(
                    it, id ?: ""
                ),
                deeplink = it.magicDeeplink, position = position
            )
        } ?: emptyList()
    }
}

/**
 * inputType is passed only to the trial link, and both link builders receive an empty string in
 * the same argument slot.
 */
private fun String?.trialCollectionDeeplink(remoteModel: TrialProductElementNetworkModelWrapper) =
    if (this == "trial") {
        DeeplinkAndNotification.getTrialCollection(
            remoteModel.id ?: "", remoteModel.title ?: "", "", remoteModel.inputType ?: ""
        )
    } else {
        DeeplinkAndNotification.getShopAnchorBrandLink(
            false, remoteModel.title ?: "", "", remoteModel.id ?: "",
        )
    }

/**
 * The event name is "Trial_Collection_Visit" only for page type "trial", and otherwise
 * "Shop_Collection_Visit". The params always include collection_type "grid", and the collection
 * name is empty when the title is null.
 */
private fun String?.trialCollectionEventParam(
    parentID: String, remoteModel: TrialProductElementNetworkModelWrapper
): EventParam {
    var eventType = "Shop_Collection_Visit"
    if (this == "trial") {
        eventType = "Trial_Collection_Visit"
    }
    return EventParam(
        eventName = eventType,
        params = mapOf(
            "collection_id" to parentID,
            "collection_name" to (remoteModel.title ?: ""),
            "collection_type" to "grid",
        )
    )
}
