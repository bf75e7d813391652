/*
 * Turns one network card element of a featured collection into the row model a RecyclerView list
 * shows, filling defaults for missing fields and taking text colour and collection id from the
 * parent collection. The secondary constructor is the entry point. It delegates to resolveDeeplink
 * and resolveEvent in the companion, so each card carries a ready click target and analytics
 * event, chosen by whether source is "trial". DIFF_UTIL lets an adapter match cards by id and
 * redraw them when their visible fields change.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.data.model.EventParam
import com.app.smytten.enums.DeeplinkAndNotification

/**
 * position is the only var: the network constructor sets it to 0 and the view holder overwrites it
 * on click, so this data class's equals and hashCode change after a click.
 */
data class FeaturedCollectionElementUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val discoverText: String,
    val textColor: String,
    val image: String,
    var position: Int,
    val placeholderColor: String,
    val parentCollectionID: String,
    val parentCollectionName: String,
    val deeplink: String?,
    val ratio: Float,
    val inputType: String,
    val event: EventParam,
    val source: String?
) {
    /**
     * Fallbacks per field: id uses the title when the network id is null, so two id-less cards
     * with the same title share an id. Text colour falls back to the parent's, and ratio defaults
     * to 1.24 when absent.
     */
    constructor(
        remoteModel: FeaturedCollectionElementNetworkModel,
        parentCollectionID: String,
        parentCollectionName: String,
        parentTextColor: String,
        inputType: String,
        source: String?
    ) : this(
        id = remoteModel.id ?: remoteModel.title,
        title = remoteModel.title,
        subtitle = remoteModel.subtitle ?: "",
        discoverText = remoteModel.discoverText ?: "",
        textColor = remoteModel.textColor ?: parentTextColor,
        image = remoteModel.image ?: "",
        position = 0,
        placeholderColor = remoteModel.placeholderColor ?: "#00000000",
        parentCollectionID = parentCollectionID,
        parentCollectionName = parentCollectionName,
        deeplink = resolveDeeplink(remoteModel, parentCollectionID, inputType, source),
        ratio = remoteModel.ratio ?: 1.24f,
        inputType = inputType,
        event = resolveEvent(remoteModel, parentCollectionID, parentCollectionName, source),
        source = source
    )

    companion object {
        // Returns the first match: the network deeplink if it is non-blank, then a trial
        // collection link when source is "trial" (with an empty storeId and the element id or
        // empty), otherwise a store link chosen by storeType.
        private fun resolveDeeplink(
            data: FeaturedCollectionElementNetworkModel,
            parentCollectionID: String,
            inputType: String,
            source: String?
        ): String? {
            if (!data.deeplink.isNullOrBlank()) {
                return data.deeplink
            }
            if (source == "trial") {
                return DeeplinkAndNotification.getTrialCollection(
                    parentCollectionID,
                    data.title,
                    storeId = "",
                    inputType,
                    data.id ?: ""
                )
            }
            // Any storeType other than 1, including null, takes the super store link; e.g.
            // storeType null and collectionId null give getShopSuperStore(title, storeId as text,
            // parentCollectionID).
            return if (data.storeType != 1) {
                DeeplinkAndNotification.getShopSuperStore(
                    data.title ?: "",
                    data.storeId?.toString() ?: "",
                    data.collectionId ?: parentCollectionID
                )
            } else {
                DeeplinkAndNotification.getShopAnchorBrandLink(
                    data.anchorBrandView ?: false,
                    data.title ?: "",
                    data.storeId?.toString() ?: "",
                    data.collectionId ?: parentCollectionID
                )
            }
        }

        // A null source counts as non-trial, so only exactly "trial" gets the curation event with
        // the parent collection details; every other source sends the parent id with the element
        // title.
        private fun resolveEvent(
            data: FeaturedCollectionElementNetworkModel,
            parentCollectionID: String,
            parentCollectionName: String,
            source: String?
        ): EventParam {
            return if (source != "trial") {
                EventParam(
                    "Shop_Collection_Of_Collection_Click",
                    mapOf(
                        "ID" to parentCollectionID,
                        "Name" to data.title
                    )
                )
            } else {
                EventParam(
                    "Curation_Collection_Click",
                    mapOf(
                        "curation_type" to "collection_of_collection",
                        "curation_id" to (data.id ?: data.title),
                        "curation_name" to data.title,
                        "view_all_click" to "no",
                        "parent_collection_id" to parentCollectionID,
                        "parent_collection_name" to parentCollectionName
                    )
                )
            }
        }

        // Items match by id alone, so cards that share an id are treated as one item when lists
        // are diffed.
        val DIFF_UTIL = object :
            DiffUtil.ItemCallback<FeaturedCollectionElementUiModel>() {
            override fun areItemsTheSame(
                oldItem: FeaturedCollectionElementUiModel,
                newItem: FeaturedCollectionElementUiModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            // position, event, inputType and source are left out, so a change to only these does
            // not rebind the card.
            override fun areContentsTheSame(
                oldItem: FeaturedCollectionElementUiModel,
                newItem: FeaturedCollectionElementUiModel
            ): Boolean {
                // A changed image, text, colour or deeplink counts as changed content.
                return oldItem.image == newItem.image &&
                    oldItem.title == newItem.title &&
                    oldItem.subtitle == newItem.subtitle &&
                    oldItem.discoverText == newItem.discoverText &&
                    oldItem.textColor == newItem.textColor &&
                    oldItem.placeholderColor == newItem.placeholderColor &&
                    oldItem.deeplink == newItem.deeplink &&
                    oldItem.ratio == newItem.ratio
            }
        }
    }
}
