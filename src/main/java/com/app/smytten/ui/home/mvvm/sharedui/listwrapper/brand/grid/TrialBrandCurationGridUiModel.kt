/*
 * Describes one brand-curation grid row in a shared multi-type list and builds and binds its own
 * view holder. The secondary constructor maps a network wrapper into this model. It keeps the
 * parent id as the row id and pulls the element list out by key. itemViewType names the row kind.
 * onCreateViewHolder inflates the title-and-subtitle layout into a
 * TrialBrandCuratedGridViewHolder. onBindViewHolder expects that holder and a model of this same
 * type, and hands the model to the holder's bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemVerticalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardDataWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * version defaults to 0, and position may be null when the primary constructor is used directly.
 */
data class TrialBrandCurationGridUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel?,
    val list: List<BrandCurationStandardWrapperModel>?,
    override val position : Int?
) : IdAndVersionFiledMarker {

    /**
     * Builds the row from a network wrapper. parentID becomes the id, version stays at its default
     * of 0, and list comes from getList with listKey and parentID.
     */
    constructor(
        remoteModel: BranCurationStandardDataWrapperNetworkModel,
        parentID : String,
        listKey : String,
        position: Int
    ) : this(
        id = parentID,
        headerData = remoteModel.headerData,
        list = remoteModel.getList(listKey, parentID),
        position = position
    )

    override val itemViewType: UiModelItemViewType get() =
        UiModelItemViewType.TrialBrandCurationGridUiModel


    /**
     * Each holder gets the interaction flow and scope passed in here, so its clicks are emitted on
     * that flow.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the inflated view to the parent
        // itself.
        val binding: ItemVerticalRecyclerviewTitleAndSubtitleBinding =
            ItemVerticalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return TrialBrandCuratedGridViewHolder(
            binding = binding,
            interaction = interaction,
            lifecycleScope = lifecycleScope,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Both casts throw ClassCastException if a holder or model of another row type arrives
        // here, so itemViewType must route only this model's holder to this method.
        val viewHolder = holder as TrialBrandCuratedGridViewHolder

        val actualData = data as TrialBrandCurationGridUiModel

        viewHolder.bind(actualData)
    }

}
