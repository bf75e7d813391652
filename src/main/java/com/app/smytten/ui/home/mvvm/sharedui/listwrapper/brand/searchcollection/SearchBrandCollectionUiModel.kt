/*
 * Describes one search-screen row holding a header and a horizontal carousel of brand entries, and
 * binds that row inside the shared list adapter. The secondary constructor builds it from the
 * network wrapper, using the parent id as its own id and taking the entries from getList.
 * onCreateViewHolder inflates the row and gives it a carousel holder tied to the interaction flow;
 * full binds fill it, while payload binds refresh only the inner list. onViewRecycled saves the
 * inner scroll state under the id, and the next full bind on this instance restores it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchcollection

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardDataWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * scrollStates is declared in the body, so it is left out of equals, hashCode and copy, and a
 * copied model starts with no saved scroll state.
 */
data class SearchBrandCollectionUiModel(
    override val id: String,
    override val version: Int,
    val headerData: ItemHeaderUiModel,
    private val source: String?,
    val productList: List<BrandCurationStandardWrapperModel>,
    override val position: Int?
) : IdAndVersionFiledMarker {

    // Saved horizontal scroll positions, keyed by item id
    private val scrollStates = LinkedHashMap<String, Parcelable>()

    /**
     * With parentID "p1", the row's id is "p1", and the entries are built from the same source and
     * parent id.
     */
    constructor(
        data: BranCurationStandardDataWrapperNetworkModel,
        parentID: String,
        version: Int,
        source: String?,
        position: Int
    ) : this(
        parentID,
        version,
        data.headerData,
        source,
        data.getList(source, parentID),
        position
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.SearchBrandCollectionUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(layoutInflater, parent, false)
        return SearchBrandCollectionCarousalViewHolder(
            binding,
            interaction,
            lifecycleScope
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as SearchBrandCollectionCarousalViewHolder).bind(data as SearchBrandCollectionUiModel)
        // Restoring runs after bind, so the saved offset applies to the list just bound; with
        // nothing saved, the layout manager keeps its current state.
        scrollStates[id]?.let { holder.layoutManager.onRestoreInstanceState(it) }
    }

    /**
     * Only the latest payload is read, and last() throws on an empty list. A holder of another
     * type is skipped quietly.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        (holder as? SearchBrandCollectionCarousalViewHolder)?.bindRv(payloads.last() as SearchBrandCollectionUiModel)
    }

    override fun getPosition(isLocalPositionChange: Boolean): Int = super.getPosition(isLocalPositionChange)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is SearchBrandCollectionCarousalViewHolder) {
            // onSaveInstanceState may return null, and then any state saved earlier for the id is
            // kept.
            holder.layoutManager.onSaveInstanceState()?.let {
                scrollStates[id] = it
            }
        }
    }

    override fun invalidateCache() = super.invalidateCache()

}
