/*
 * Adapts a reward-voucher feed entry for a RecyclerView row that holds a horizontal inner list.
 * The secondary constructor maps each network element into a display element. The list position
 * falls back from the network position to its priority and then to 0, so a null position with
 * priority 3 gives 3. onViewRecycled saves the inner layout manager's scroll state by id, and the
 * full bind restores that state or scrolls back to the start. A bind with payloads only refreshes
 * the inner list and leaves the scroll alone.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Keep
data class RewardVoucherListUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val voucherElement: List<RewardVoucherListElementUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Declared in the class body, so it is not part of equals, hashCode or copy, and a copied
     * model starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String, android.os.Parcelable>()

    // converts the network model into the display model

    constructor(remoteModel: RewardVoucherNetworkModel) : this(
        id = remoteModel.id,
        headerData = remoteModel.data.headerData,
        voucherElement = remoteModel.data.data.map {
            // Each element carries this list's id and its header title.
            RewardVoucherListElementUiModel(
                it,
                remoteModel.id,
                remoteModel.data.headerData.title,
                0,
            )
        },
        position = remoteModel.position ?: remoteModel.priority ?: 0,
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.RewardVoucherListUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {

        // create view binding

        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )


        return RewardFrontVoucherListViewHolder(
            binding,
            interaction,
            lifecycleScope
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as RewardFrontVoucherListViewHolder).bind(data as RewardVoucherListUiModel)
        // A reused holder still has the scroll offset of the row it showed before, so this resets
        // it to the state saved for this id.
        restoreState(scrollStates[(data as RewardVoucherListUiModel).id],holder.layoutManager)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are skipped without binding.
        val holder = (holder as? RewardFrontVoucherListViewHolder) ?: return
        // Expects at least one payload, and the latest must be the new model; only the inner list
        // is rebound.
        holder.bindRv(payloads.last() as RewardVoucherListUiModel)
    }


    private fun restoreState(
        parcelable: android.os.Parcelable?,
        manager:RecyclerView.LayoutManager
    ) {
        // With no saved state, the list goes back to its first item.
        if (parcelable == null) return manager.scrollToPosition(0)
        manager.onRestoreInstanceState(parcelable)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only this row's own holder type has scroll state to save.
        val holder = (holder as? RewardFrontVoucherListViewHolder) ?: return
        // If the layout manager gives back null, the early return keeps any state saved earlier
        // for this id.
        scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
    }
}
