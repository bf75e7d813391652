/*
 * Turns a network wrapper for a shoppable ad video into a list row holding a video card and its
 * trial products, and creates and binds the RecyclerView holder for that row. The secondary
 * constructor sends the wrapper through the companion helpers, which derive the product list, ad
 * id, callback and video card. A full bind calls bind and then restores the holder's layout
 * manager from scrollStates. onViewRecycled fills scrollStates, and a payload bind only calls
 * bindRv.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.TrialAdsShoppableVideoElementNetworkModelWrapper
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialAdsShoppableVideoUiModel(
    override val id: String,
    override val version: Int = 0,
    private val inputType: String?,
    val productElement: List<TrialProductElementUiModel>,
    override val position: Int?,
    private val isAds: Boolean? = null,
    val adId: String?,
    private val callback: JsonObject?,
    val videoCard: AdsVideoFeedCarousalUiModel?
) : IdAndVersionFiledMarker {
    /**
     * Declared in the class body, so it takes no part in equals, hashCode or copy, and a copied
     * model starts with an empty map. Entries are keyed by item id.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    constructor(
        remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper,
        list: List<String>?,
        parentID: String,
        position: Int?,
        isAds: Boolean?,

        ) : this(
        id = parentID,
        inputType = remoteModel.inputType,
        productElement = productListOf(remoteModel, list, parentID, position),
        position = position,
        isAds = isAds,
        adId = adIdOf(remoteModel),
        callback = callbackOf(remoteModel),
        videoCard = adVideoOf(remoteModel, parentID, position)

    )

    companion object {
        // Uses only the first trial product's ad id. A null or empty product list falls back to an
        // empty string.
        private fun adIdOf(remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper): String {
            return remoteModel.trialProductList?.firstOrNull()?.adId ?: ""
        }

        private fun callbackOf(remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper): JsonObject? {
            return remoteModel.trialProductList?.firstOrNull()?.callback
        }

        private fun productListOf(
            remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper,
            list: List<String>?,
            parentID: String,
            position: Int?
        ): List<TrialProductElementUiModel> {
            // A null product list gives an empty list. Each product gets the wrapper title, or an
            // empty title when that is null.
            return remoteModel.trialProductList?.map {
                var status = it.status

                // Marks the product REVIEWED when its redirect item id already has a rating.
                if (FeedbackSubmitActivity.ratingMap.containsKey(it.redirect?.item_id)) {
                    status = TrialOrderStatus.REVIEWED.name
                }

                // Runs after the rating check, so cart membership wins. For example, a rated
                // product whose id is in list ends as CART. A product with stored status CART that
                // is not in list has its status cleared to empty, while REVIEWED or other statuses
                // stay.
                if (list?.contains(it.productId) == true) {
                    status = TrialOrderStatus.CART.name
                } else if (status == TrialOrderStatus.CART.name) {
                    status = ""
                }
                TrialProductElementUiModel(it, parentID, remoteModel.title ?: "", status, position)
            }?.toList() ?: emptyList()
        }
        private fun adVideoOf(
            remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper,
            parentID: String, position: Int?
        ): AdsVideoFeedCarousalUiModel {
            // Only the first video entry is used, and it may be null. A null position becomes 0,
            // and the last argument is true only when trial products exist.
            val videoNetworkElement = remoteModel.data?.firstOrNull()
            return AdsVideoFeedCarousalUiModel(
                videoNetworkElement,
                position ?: 0,
                parentID,
                !remoteModel.trialProductList.isNullOrEmpty()
            )

        }
    }

    override val itemViewType: UiModelItemViewType get() =
        UiModelItemViewType.TrialAdsShoppableVideoUiModel


    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = RowIncludeAdsVideocardBinding.inflate(layoutInflater, parent, false)
        return TrialAdsShoppableVideoViewHolder(
            binding,
            interaction,
            lifecycleScope,
            parent,
            arviConfig = params.arviConfig
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        // Both casts are unchecked, so a holder or model of another type throws ClassCastException
        // here.
        val viewHolder = holder as TrialAdsShoppableVideoViewHolder
        val model = data as TrialAdsShoppableVideoUiModel

        viewHolder.bind(model)

        // Runs after bind, so the saved scroll offset is applied on top of the freshly bound
        // content.
        restoreState(scrollStates[model.id], viewHolder.layoutManager)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is TrialAdsShoppableVideoViewHolder -> {
                // Expects at least one payload, with the latest being the model. Holders of other
                // types are ignored.
                holder.bindRv(payloads.last() as TrialAdsShoppableVideoUiModel)
            }
        }
    }

    private fun restoreState(
        parcelable: Parcelable?,
        manager: RecyclerView.LayoutManager
    ) {
        // With no saved state, the list scrolls to the start, so a reused holder does not keep the
        // offset it had for another row.
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            // Hands the saved Parcelable back to the same layout manager type that produced it in
            // onViewRecycled.
            manager.onRestoreInstanceState(parcelable)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        // Holders of other types are ignored.
        val viewHolder = holder as? TrialAdsShoppableVideoViewHolder ?: return
        // A null saved state stores nothing, so any earlier entry for this id stays in the map.
        viewHolder.layoutManager.onSaveInstanceState()?.let {
            scrollStates[this.id] = it
        }
    }
}
