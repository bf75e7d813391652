/*
 * Models a home-list row showing a horizontal grid of trial subcategories, and also acts as the
 * view-type delegate that creates and binds its view holder. The secondary constructor turns a
 * ResponseSubCategoryGrid into header data and a list of SubCategoryList entries, each carrying
 * its own deeplink. The inner list's scroll position is saved into scrollStates when a holder is
 * recycled and read back, keyed by id, on the next bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory

import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Keep
data class TrialSubCategoryGridUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val brandList: List<ResponseCategoryList.SubCategoryList>,
    val singleLine: Boolean?,
    val imageDisplay: Boolean?,
    val deeplink: String?,
    override val position: Int?,
    val category_id: Int?,
) : IdAndVersionFiledMarker {

    /**
     * Builds the row from a grid response. The version stays at its default of 0, and the header
     * comes from getHeaderData(true).
     */
    constructor(
        parentID: String,
        detail: ResponseSubCategoryGrid,
        deeplink: String,
        index: Int,
    ) : this(
        id = parentID,
        headerData = detail.getHeaderData(true),
        brandList = buildBrandList(parentID, detail),
        singleLine = detail.single_line,
        imageDisplay = detail.image_display,
        deeplink = deeplink,
        position = index,
        category_id = detail.category_id
    )

    companion object {

        // `data` takes priority over `items`; when both are null the grid gets an empty list. The
        // parent title and header inputType are copied into every entry, with null becoming an
        // empty string.
        private fun buildBrandList(
            parentID: String,
            detail: ResponseSubCategoryGrid,
        ): List<ResponseCategoryList.SubCategoryList> = when {
            detail.data != null -> detail.data!!.map {
                // Items with a store id link to a trial collection; others get a generic trial deeplink
                val isStoreIdValid = (it.store_id?.parseInt() ?: 0) > 0
                // A null store id counts as 0, so it takes the URL branch. In that URL every value
                // goes through Uri.encode, so a title containing spaces or & cannot break the
                // query. Null numeric ids are turned into empty strings before encoding.
                val deeplink = if (isStoreIdValid) {
                    DeeplinkAndNotification.getTrialCollection(
                        parentID,
                        it.name ?: "",
                        it.store_id ?: "",
                        detail.getHeaderData().inputType
                    )
                } else {
                    "https://shop.example/?type=15&id=${Uri.encode(parentID)}" +
                            "&section=${Uri.encode(detail.getHeaderData().inputType ?: "")}" +
                            "&title=${Uri.encode(it.name ?: "")}" +
                            "&store_id=${Uri.encode(it.store_id ?: "")}" +
                            "&trialfront_id=${Uri.encode("${it.trialfront_id ?: ""}")}" +
                            "&cid=${Uri.encode("${it.category_id ?: ""}")}" +
                            "&scid=${Uri.encode("${it.subcategory_id ?: ""}")}" +
                            "&clid=${Uri.encode("${it.collection_id ?: ""}")}"
                }
                ResponseCategoryList.SubCategoryList(
                    it,
                    parentID,
                    detail.title ?: "",
                    detail.getHeaderData().inputType ?: "",
                    deeplink
                )
            }

            // Entries from `items` keep the deeplink they already carry, or an empty string when
            // it is null.
            detail.items != null -> detail.items!!.map {
                ResponseCategoryList.SubCategoryList(
                    it,
                    parentID,
                    detail.title ?: "",
                    detail.getHeaderData().inputType ?: "",
                    it.deeplink ?: ""
                )
            }

            else -> emptyList()
        }

    }

    /**
     * Maps a model id to its saved layout-manager state. The map is declared in the class body, so
     * it is not part of equals/hashCode, and a copy() starts with a fresh empty map.
     */
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()

    override val itemViewType: UiModelItemViewType get() =
        UiModelItemViewType.TrialSubCategoryGridUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return CurationSubCategoryGridViewHolder(
            ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(
                layoutInflater, parent, false
            ),
            interaction,
            lifecycleScope
        )
    }

    /**
     * Both casts assume the adapter pairs this delegate only with its own holder and model type. A
     * mismatch throws ClassCastException. The scroll state is restored after bind, so it applies
     * to the freshly bound list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {

        val viewHolder = holder as CurationSubCategoryGridViewHolder
        val model = data as TrialSubCategoryGridUiModel

        viewHolder.bind(model)
        restoreState(scrollStates[model.id], viewHolder.layoutManager)
    }

    /**
     * With no saved state the list is reset to position 0. Holders are reused, so without this a
     * row could show the scroll offset left by an earlier row.
     */
    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            manager.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Other holder types are ignored. The state is stored under this instance's id, not the id of
     * the model last bound. A null state leaves any earlier saved entry unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? CurationSubCategoryGridViewHolder)?.let { prodHolder ->
            val recyclerViewState = prodHolder.layoutManager.onSaveInstanceState()
            recyclerViewState?.let {
                scrollStates[id] = recyclerViewState
            }
        }
    }

}
