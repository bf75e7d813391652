/*
 * Holds the display data for a referral share card and also serves as its own list item. It
 * reports its view type, inflates ItemShareFriendViaBinding into a TrialShareCardViewHolder that
 * is given the shared interaction flow and lifecycle scope, and later binds itself into that
 * holder. Two secondary constructors fill every field, either from a nullable network model or
 * from a title alone.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShareFriendViaBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * type is a var because the view holder writes the tapped channel into it just before emitting.
 * Since type is in the primary constructor, that write also changes this data class's equals and
 * hashCode.
 */
@Keep
data class TrialShareCardUiModel(
    override val id: String,
    override val version: Int = 0,
    val title: String,
    val shareText: String?,
    val shareWhatsapp: String?,
    val shareSms: String?,
    val shareTelegram: String,
    val bgColor: String,
    val mainColor: String,
    val headerImage: String,
    val headerImageRatio: Float,
    var type: String,
    var referCode: String,
    val isContact: Boolean?,
    override val position: Int?,
) : IdAndVersionFiledMarker {

    /**
     * With a null model, title becomes "Refer Your Friends Now", headerImageRatio becomes 2.67,
     * isContact becomes false and every other string becomes empty. For example, parentID "p" and
     * i = 3 give id "p" and position 3.
     */
    constructor(parentID: String, model: TrialShareCardDetailDataNetworkModel?, i: Int) : this(
        id = parentID,
        version = 0,
        title = model?.title ?: "Refer Your Friends Now",
        shareText = model?.shareText ?: "",
        shareWhatsapp = model?.shareWhatsapp ?: "",
        shareSms = model?.shareSms ?: "",
        shareTelegram = model?.shareTelegram ?: "",
        bgColor = model?.bgColor ?: "",
        mainColor = model?.mainBgColor ?: "",
        headerImage = model?.headerImage ?: "",
        headerImageRatio = model?.headerImageRatio ?: 2.67f,
        type = "",
        referCode = model?.referCode ?: "",
        isContact = model?.isContact ?: false,
        position = i
    )

    /**
     * Builds a card that uses only the title and the position. id is fixed at "1", so every card
     * built this way has the same id and version 0.
     */
    constructor(title: String, i: Int) : this(
        id = "1",
        version = 0,
        title = title,
        shareText = "",
        shareWhatsapp = "",
        shareSms = "",
        shareTelegram = "",
        bgColor = "",
        mainColor = "",
        headerImage = "",
        headerImageRatio = 2.67f,
        type = "",
        referCode = "",
        isContact = false,
        position = i
    )

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.TrialShareCardUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemShareFriendViaBinding.inflate(layoutInflater, parent, false)
        return TrialShareCardViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Binds the passed data rather than this. Both casts throw ClassCastException unless the
     * holder came from onCreateViewHolder above and data is a TrialShareCardUiModel.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as TrialShareCardViewHolder).bind(data as TrialShareCardUiModel)
    }
}
