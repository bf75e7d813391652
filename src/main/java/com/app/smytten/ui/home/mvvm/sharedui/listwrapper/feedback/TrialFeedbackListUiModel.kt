/*
 * Represents a feedback section, a header plus a list of detail items, as one row of a shared list
 * adapter. The secondary constructor builds it from a network wrapper and turns each remote
 * element into a detail model. onCreateViewHolder inflates a horizontal title-and-subtitle layout
 * and gives a carousel holder the shared interaction flow and coroutine scope. onBindViewHolder
 * later feeds this model to that holder, so the adapter must pair this view type with that holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialFeedbackListUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val feedbackList: List<TrialFeedbackListDetailUiModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Leaves version at its default of 0 and passes the same position to the row and to every
     * detail item, so each card knows which feed row it sits in.
     */
    constructor(
        parentID: String,
        remoteModel: TrialFeedbackProductNetworkModelWrapper,
        position: Int?
    ) : this(
        id = parentID,
        headerData = remoteModel.headerData,
        feedbackList = remoteModel.data.map { TrialFeedbackListDetailUiModel(it,position) },
        position = position
    )

    /**
     * The adapter uses this key to route creation and binding for this row to the methods below.
     */
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.TrialFeedbackListUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val layout =
            ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return TrialFeedbackListCarousalViewHolder(layout, interaction, lifecycleScope)
    }

    /**
     * Both casts throw ClassCastException if the adapter sends another holder or model type here.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as TrialFeedbackListCarousalViewHolder).bind(data as TrialFeedbackListUiModel)
    }
}
