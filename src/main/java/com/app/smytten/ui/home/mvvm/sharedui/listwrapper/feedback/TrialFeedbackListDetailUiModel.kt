/*
 * Holds the display data for one trial feedback card and tells RecyclerView's DiffUtil how to
 * compare two cards. The secondary constructor builds the model from a network wrapper and swaps
 * null optional strings for empty ones. The fixed itemViewType marks every instance as the same
 * kind of list item.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.recyclerview.widget.DiffUtil

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

data class TrialFeedbackListDetailUiModel(
    override val id : String,
    override val version: Int = 0,
    val topImage: String,
    val bottomImage: String,
    val deeplink : String,
    val cardTitle : String,
    val cardSubTitle : String,
    val cardBgColor : String,
    override val position: Int?
) :
    IdAndVersionFiledMarker{

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<TrialFeedbackListDetailUiModel>() {
            override fun areItemsTheSame(
                oldItem: TrialFeedbackListDetailUiModel,
                newItem: TrialFeedbackListDetailUiModel
            ): Boolean {
                // Identity is the id alone, so a card whose title changes but keeps its id is
                // treated as an update rather than a removal plus an insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TrialFeedbackListDetailUiModel,
                newItem: TrialFeedbackListDetailUiModel
            ): Boolean {
                // Data-class equality compares every constructor property, version and position
                // included, so a change in any of them counts as changed content and causes a
                // rebind.
                return oldItem == newItem
            }

        }
    }

    /**
     * Version keeps its default of 0. A null topImage, subTitle or bgColor becomes "", while
     * bottomImage, deeplink and title are passed through unchanged.
     */
    constructor(remoteModel: TrialFeedbackProductElementNetworkModelWrapper, position: Int?):
            this(
                id = remoteModel.id,
                topImage = remoteModel.topImage?:"",
                bottomImage = remoteModel.bottomImage,
                deeplink = remoteModel.deeplink,
                cardTitle = remoteModel.title,
                cardSubTitle = remoteModel.subTitle?:"",
                cardBgColor = remoteModel.bgColor?:"",
                position = position
            )


    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialFeedbackListDetailUiModel
}
