/*
 * Describes one featured brand curation row in a shared multi-type list and serves as its own
 * view-holder factory and binder. The public secondary constructor maps a network model into the
 * primary fields, keying the row by the parent id at version 0. A full bind runs the holder's
 * bind, then applies a carousel offset saved in scrollStates when a holder was recycled. A payload
 * bind only refreshes the brand list. equals and hashCode cover every constructor field but not
 * scrollStates, so saved scrolling never makes two models differ.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardDataWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialBrandCurationFeaturedUiModel(
    override val id: String,
    override val version: Int = 0,
    private val brandList: List<BrandCurationStandardWrapperModel>,
    private val headerData: ItemHeaderUiModel,
    private val viewAllSubText: String?,
    private val bgColorMain: String?,
    override val position: Int?
) : IdAndVersionFiledMarker {
    /**
     * parentID becomes id and is also passed to getList with source. A null isViewAllSubText
     * becomes an empty string on this path, though the primary constructor still accepts null.
     */
    constructor(
        remoteModel: BranCurationStandardDataWrapperNetworkModel,
        parentID: String,
        source: String,
        position: Int
    ) : this(
        remoteModel.headerData,
        remoteModel.getList(source, parentID),
        remoteModel.isViewAllSubText,
        remoteModel,
        parentID,
        position
    )

    // Evaluates the remote model's fields in header, list, sub-text order before delegating
    private constructor(
        headerData: ItemHeaderUiModel,
        brandList: List<BrandCurationStandardWrapperModel>,
        viewAllSubText: String?,
        remoteModel: BranCurationStandardDataWrapperNetworkModel,
        parentID: String,
        position: Int
    ) : this(
        parentID,
        0,
        brandList,
        headerData,
        viewAllSubText ?: "",
        remoteModel.bgColorMain,
        position
    )


    fun getBrandList() = brandList
    fun getHeaderData() = headerData
    fun getViewAllSubText() = viewAllSubText
    fun getBgColorMain() = bgColorMain

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialBrandCurationFeaturedUiModel
    /**
     * Saved LayoutManager states, keyed by collection id and held by this model rather than the
     * holder, so an offset outlives a recycled view.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding.inflate(
            layoutInflater, parent, false
        )
        return TrialBrandCurationFeaturedCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TrialBrandCurationFeaturedCarousalViewHolder).bind(data as TrialBrandCurationFeaturedUiModel)
        // Binding runs first, so the nested adapter has already been given the list before a saved
        // offset or a reset is applied.
        val scrollState = scrollStates[(data as TrialBrandCurationFeaturedUiModel).id]
        restoreState(scrollState, holder.layoutManager)
    }

    /**
     * With no saved state the carousel goes back to item 0, so a recycled holder never keeps the
     * offset of the row it showed before.
     */
    private fun restoreState(scrollState: Parcelable?, lm: RecyclerView.LayoutManager) {
        if (scrollState == null) {
            lm.scrollToPosition(0)
        } else {
            lm.onRestoreInstanceState(scrollState)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is TrialBrandCurationFeaturedCarousalViewHolder) {
            holder.layoutManager.onSaveInstanceState()?.let {
                // This saves under this model's own id, while onBindViewHolder reads by the bound
                // data's id. The two line up when the adapter calls this on the model of the
                // recycled row. A null saved state leaves any earlier entry in place.
                scrollStates[id] = it
            }
        }
    }

    /**
     * Expects at least one payload, and the latest must be a TrialBrandCurationFeaturedUiModel.
     * Otherwise last() or the cast throws. Only the brand list is rebound here; header, colours
     * and click data stay as they were.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are skipped, so a payload bind leaves them unchanged.
        if (holder is TrialBrandCurationFeaturedCarousalViewHolder) {
            holder.bindRv(payloads.last() as TrialBrandCurationFeaturedUiModel)
        }
    }

    /**
     * Every constructor field is compared, with brandList and headerData using their own equals. A
     * diff therefore treats any content change, including position, as a changed item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrialBrandCurationFeaturedUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (brandList != other.brandList) return false
        if (headerData != other.headerData) return false
        if (viewAllSubText != other.viewAllSubText) return false
        if (bgColorMain != other.bgColorMain) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals with the usual 31 multiplier. Null nullable fields count
        // as 0, so equal models always hash equally.
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + brandList.hashCode()
        result = 31 * result + headerData.hashCode()
        result = 31 * result + (viewAllSubText?.hashCode() ?: 0)
        result = 31 * result + (bgColorMain?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrialBrandCurationFeaturedUiModel(id=$id, version=$version, brandList=$brandList, headerData=$headerData, viewAllSubText=$viewAllSubText, bgColorMain=$bgColorMain, position=$position)"
    }
}
