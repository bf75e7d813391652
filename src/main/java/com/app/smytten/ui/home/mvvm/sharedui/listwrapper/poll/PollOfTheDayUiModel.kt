/*
 * Describes one poll item in a recycler list. It is built from a network poll model and keeps the
 * user's answer progress in mutable fields. It also acts as the factory for its own row. The
 * adapter reads itemViewType to pick the layout, then calls onCreateViewHolder to inflate the poll
 * row. It then calls onBindViewHolder to hand this model to that holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductPollBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The answer-progress fields are vars in the primary constructor, so equals, hashCode and copy
 * include the current selection state.
 */
data class PollOfTheDayUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    var subTitleEarn: String?,
    val bucks: Int?,
    override val position: Int?,
    val successBanner: String?,
    var selectedAnswer: String?,
    var selectedQuestion: String?,
    var answeredQuestion: Int,
    var isResultSeen: Boolean,
    val questions: List<PollOfDayDetailNetworkModelItemWrapper>,
) :
    IdAndVersionFiledMarker {
    /**
     * Every poll built from the network starts unanswered: no selection, zero answered questions
     * and the result unseen. For example, a null position with priority 3 gives 3, and both null
     * gives 0.
     */
    constructor(remoteModel: PollOfDayNetworkModel) : this(
        id = remoteModel.id,
        headerData = remoteModel.bannerElement.headerData,
        subTitleEarn = remoteModel.bannerElement.subTitleEarn,
        bucks = remoteModel.bannerElement.bucks,
        // Falls back to the priority when no explicit position is given
        position = remoteModel.position ?: remoteModel.priority ?: 0,
        successBanner = remoteModel.bannerElement.successBanner,
        selectedAnswer = null,
        selectedQuestion = null,
        answeredQuestion = 0,
        isResultSeen = false,
        questions = remoteModel.bannerElement.data
    )

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.PollOfTheDayUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return TrialProductPollViewHolder(
            binding = ItemRecyclerviewProductPollBinding.inflate(layoutInflater, parent, false),
            interactionSharedFlow = interaction,
            lifecycleCoroutineScope = lifecycleScope
        )
    }

    /**
     * The casts assume this holder is only ever paired with PollOfTheDayUiModel data; any other
     * pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TrialProductPollViewHolder).bind(data as PollOfTheDayUiModel)
    }

}
