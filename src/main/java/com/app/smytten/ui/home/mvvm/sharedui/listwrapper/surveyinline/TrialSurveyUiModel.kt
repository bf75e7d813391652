/*
 * Holds one inline survey row for a shared list. It is built from a TrialSurveyNetworkModel,
 * carries header, reward and question data plus mutable selection state, and creates its own view.
 * A caller first calls onCreateViewHolder to inflate the survey layout into a
 * TrialSurveyViewHolder, then calls onBindViewHolder to pass this model to that holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductSurveyBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * selectedAnswer, selectedQuestion and subTitleEarn are vars in the primary constructor, so they
 * count in equals and hashCode. Changing them after creation changes how this model compares to
 * others.
 */
data class TrialSurveyUiModel(
    override val id : String,
    override val version : Int = 0,

    val headerData: ItemHeaderUiModel,
    private var subTitleEarn: String?,
    val bucks: Int?,
    override val position : Int?,

    val successBanner: String?,

    var selectedAnswer: String?,
    var selectedQuestion: String?,

    val answeredQuestion: Int,
    val questions: List<TrialSurveyDetailNetworkModelItemWrapper>,

) : IdAndVersionFiledMarker {

    // Position falls back to the priority, then to 0, when the remote model has none.
    constructor(remoteModel: TrialSurveyNetworkModel) : this(
        id = remoteModel.id,
        headerData = remoteModel.bannerElement.headerData,
        subTitleEarn = remoteModel.bannerElement.subTitleEarn,
        bucks = remoteModel.bannerElement.bucks,
        position = remoteModel.position ?: remoteModel.priority ?: 0,
        successBanner = remoteModel.bannerElement.successBanner,
        selectedAnswer = null,
        selectedQuestion = null,
        answeredQuestion = 0,
        questions = remoteModel.bannerElement.data,
    )

    /**
     * Every instance returns the same view type, so all survey rows share one view-type group.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialSurveyUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Passing the parent with attach false gives the view correct layout params and leaves
        // attaching to the RecyclerView.
        val binding = ItemRecyclerviewProductSurveyBinding.inflate(layoutInflater, parent, false)
        // The holder gets the shared interaction flow and scope, so whatever collects that flow
        // receives its events.
        return TrialSurveyViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts throw ClassCastException unless the holder came from onCreateViewHolder above and
     * the data is a TrialSurveyUiModel.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as TrialSurveyViewHolder).bind(data as TrialSurveyUiModel)
    }
}
