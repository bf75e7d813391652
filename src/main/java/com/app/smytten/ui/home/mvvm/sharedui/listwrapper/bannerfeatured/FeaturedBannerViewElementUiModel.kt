/*
 * Turns a featured-banner network record into an immutable list item and creates and binds its
 * RecyclerView holder. The secondary constructor replaces missing text fields with empty strings
 * and picks the deeplink format from inputType. onCreateViewHolder inflates
 * ItemFeaturedBannerBinding and gives FeatureBannerViewHolder the shared interaction flow and
 * coroutine scope. onBindViewHolder casts both arguments, so the caller must pair holders and data
 * by itemViewType.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemFeaturedBannerBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class FeaturedBannerViewElementUiModel(
    override val id: String,
    override val version: Int = 0,
    val image: String?,
    val title: String,
    val subtitle: String,
    val cta: String,
    val count: String,
    val countLabel: String,
    private val isGrid: Boolean,
    val textColor: String,
    val bgColor: String,
    val deeplink: String,
    val inputType: String,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * The parent row's ID becomes this item's id, version stays 0, countLabel comes from label,
     * and index becomes position. Only image and storeId may stay null.
     */
    constructor(
        remoteModel: FeaturedBannerViewElementNetworkModel,
        parentID: String,
        inputType: String,
        label: String,
        index: Int
    ) : this(
        parentID,
        image = remoteModel.image,
        title = remoteModel.title ?: "",
        subtitle = remoteModel.subtitle ?: "",
        cta = remoteModel.cta ?: "",
        count = remoteModel.count ?: "",
        countLabel = label,
        isGrid = remoteModel.isGrid ?: false,
        textColor = remoteModel.textColor ?: "",
        bgColor = remoteModel.bgColor ?: "",
        deeplink = if (inputType.isNotEmpty()) {
            // A non-empty inputType selects a trial-collection link keyed by the parent ID and
            // title. For example, inputType "X" gives getTrialCollection(parentID, title, "",
            // "X").
            DeeplinkAndNotification.getTrialCollection(parentID, remoteModel.title ?: "", "", inputType)
        } else {
            // An empty inputType selects a brand link built from the title and the store ID as
            // text, or from "" when storeId is null.
            DeeplinkAndNotification.getShopAnchorBrandLink(false, remoteModel.title ?: "", remoteModel.storeId?.toString() ?: "", "")
        },
        inputType = inputType,
        position = index
    )

    /**
     * Fixed per class, so the adapter can send every item of this type to the onCreateViewHolder
     * below.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.FeaturedBannerViewElementUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding = ItemFeaturedBannerBinding.inflate(layoutInflater, parent, false)
        return FeatureBannerViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Throws ClassCastException if the holder or data belongs to another view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as FeatureBannerViewHolder).bind(data as FeaturedBannerViewElementUiModel)
    }
}
