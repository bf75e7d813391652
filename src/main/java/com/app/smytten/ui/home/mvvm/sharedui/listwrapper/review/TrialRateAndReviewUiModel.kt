/*
 * Carousel row model for a feed list of products to rate and review. It is built from the network
 * model, inflates and binds its own view holder, and keeps horizontal scroll offsets in a map
 * owned by this instance. Offsets are saved when a holder is recycled and restored on each full
 * bind. A payload rebind refreshes only the list. Equality and hashing ignore the saved offsets,
 * so scrolling never makes two otherwise equal rows differ.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewProductRateReviewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialRateAndReviewUiModel  constructor(
    override val id: String,
    override  val version: Int = 0,
    val headerData : ItemHeaderUiModel,
    val productList : List<TrialProductElementUiModel>,
    override val position : Int?
): IdAndVersionFiledMarker {

    /**
     * Keyed by model id; written in onViewRecycled and read in the full bind.
     */
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()

    // Position falls back to priority, then to 0
    constructor(remoteModel : TrialRateAndReviewProductNetworkModel) : this(
        remoteModel.id,
        0,
        remoteModel.data.headerData,
        remoteModel.data.productList.map {
            // Every product shares this collection's id, header title and one resolved position,
            // e.g. position null and priority 3 gives 3 to the row and to each product.
            TrialProductElementUiModel(
                remoteModel = it,
                parentCollectionID = remoteModel.id,
                parentCollectionName = remoteModel.data.headerData.title,
                position = remoteModel.position ?: remoteModel.priority ?: 0
            )
        },
        remoteModel.position ?: remoteModel.priority ?: 0
    )


    override fun onCreateViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, lifecycleScope: CoroutineScope, interaction: MutableSharedFlow<UiInteractions>, params: OneAdapterParams): RecyclerView.ViewHolder {
        // The view is not attached here (false) because RecyclerView adds it to the parent itself.
        val binding = ItemHorizontalRecyclerviewProductRateReviewBinding.inflate(layoutInflater,parent,false)
        return TrialProductRateReviewCarousalViewHolder(binding,interaction,lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Both casts are unchecked, so a holder or model of another type throws
        // ClassCastException.
        val carousalHolder = holder as TrialProductRateReviewCarousalViewHolder
        val model = data as TrialRateAndReviewUiModel
        carousalHolder.bind(model)
        // With no saved state the list is scrolled back to 0, so a reused holder does not keep
        // another row's offset.
        restoreState(
            scrollStates[model.id],
            carousalHolder.layoutManager
        )
    }


    /**
     * Partial rebind: only the latest payload is read, it must be a TrialRateAndReviewUiModel, and
     * scroll state is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker, payloads: MutableList<Any>) {
        // Holders of any other type are skipped silently; payloads must not be empty, or last()
        // throws.
        if(holder is TrialProductRateReviewCarousalViewHolder) {
             holder.bindRv(payloads.last() as TrialRateAndReviewUiModel)
        }
    }
    private fun restoreState(
        parcelable: Parcelable?,
        manager: RecyclerView.LayoutManager
    ) {
        if (parcelable == null) manager.scrollToPosition(0)
        else manager.onRestoreInstanceState(parcelable)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? TrialProductRateReviewCarousalViewHolder)?.also {
            // If the layout manager yields no state, the elvis return leaves the earlier entry in
            // place; the key is this instance's id, not the bound model's.
            scrollStates[id] = it.layoutManager.onSaveInstanceState() ?: return
        }
    }
    override val itemViewType: UiModelItemViewType get()
    = UiModelItemViewType.TrialRateAndReviewUiModel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrialRateAndReviewUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (headerData != other.headerData) return false
        if (productList != other.productList) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Uses the same five fields as equals with the usual multiplier of 31, and a null position
     * counts as 0, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + headerData.hashCode()
        result = 31 * result + productList.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the same fields that equals compares and leaves out the scroll-state map.
        return "TrialRateAndReviewUiModel(id=$id, version=$version, headerData=$headerData, productList=$productList, position=$position)"
    }



}
