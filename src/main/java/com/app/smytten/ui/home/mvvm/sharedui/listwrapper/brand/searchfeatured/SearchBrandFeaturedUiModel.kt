/*
 * Describes one featured-brand row and also acts as the factory and binder for that row's view
 * holder. The secondary constructor builds it from a network model: parentID becomes the id, and
 * the product list comes from data.getList. A full bind calls the holder's bind, then restores any
 * scroll state saved under this model's id. A payload bind refreshes only the products.
 * onViewRecycled stores the nested list's scroll state in scrollStates. Equality, hashing and
 * toString cover the constructor values only, never the saved scroll state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchfeatured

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

class SearchBrandFeaturedUiModel(
    override val id: String,
    override val version: Int,
    val headerData: ItemHeaderUiModel,
    private val source: String?,
    val productList: List<BrandCurationStandardWrapperModel>,
    override val position: Int?

    ): IdAndVersionFiledMarker
{

    // For example, parentID "p1" yields a model whose id is "p1", whose header comes from
    // data.headerData and whose products come from data.getList(source, "p1").
    constructor(
        data:BranCurationStandardDataWrapperNetworkModel, parentID:String,version:Int, source: String?, position: Int
    ) : this(parentID,version,data.headerData,source,data.getList(source,parentID),position)

    // Lives inside this instance, so a newly built model with the same id starts with no saved
    // scroll state.
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()


    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.SearchBrandFeaturedUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // A new holder is built with a freshly inflated binding that is not attached to parent.
        return SearchBrandFeaturedCarousalViewHolder(
            binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater,
                parent,
                false,
                ),
            interaction = interaction,lifecycleScope
        )
    }

    // Both casts assume this row type; any other holder or data throws ClassCastException. The
    // scroll state is restored after bind, so it applies to the list just handed to the adapter.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker){
        (holder as SearchBrandFeaturedCarousalViewHolder).bind(data as SearchBrandFeaturedUiModel)
        scrollStates[id]?.let { holder.layoutManager.onRestoreInstanceState(it) }
    }

    // Only the latest payload is used, and it must be a SearchBrandFeaturedUiModel. An empty
    // payload list makes last() throw NoSuchElementException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker, payloads: MutableList<Any>) {
        // Any other holder type is ignored. The header, background and click listener stay as they
        // were after the last full bind.
        if(holder is SearchBrandFeaturedCarousalViewHolder)
        holder.bindRv(payloads.last() as SearchBrandFeaturedUiModel)

    }


    // A null saved state is skipped, which keeps any earlier entry for this id.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if(holder is SearchBrandFeaturedCarousalViewHolder)
        holder.layoutManager.onSaveInstanceState()?.let {
            scrollStates[id] = it
        }
    }


    // Compares every constructor value, including source and position, but not scrollStates.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBrandFeaturedUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (headerData != other.headerData) return false
        if (source != other.source) return false
        if (productList != other.productList) return false
        if (this.position != other.position) return false

        return true
    }

    // Uses the same fields as equals, combined with factor 31; a null source or position
    // contributes 0.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + headerData.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + productList.hashCode()
        result = 31 * result + (this.position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchBrandFeaturedUiModel(id=$id, version=$version, headerData=$headerData, source=$source, productList=$productList, position=${this.position})"
    }


}
