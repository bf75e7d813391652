/*
 * Holds one featured-collection carousel row of the shared list and keeps its horizontal scroll
 * position across view recycling. The secondary constructor turns each network item into a
 * FeaturedCollectionElementUiModel that carries the collection's id, title, text colour, input
 * type and key. onViewRecycled saves the inner layout manager's state into lastSavedState.
 * onBindViewHolder binds the model, then calls restoreState to reapply that state or reset to the
 * first item.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class FeaturedCollectionCarousalUiModelHolder(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val imageList: List<FeaturedCollectionElementUiModel>,
    override val position: Int?,
) : IdAndVersionFiledMarker {

    /**
     * Missing id, text colour and input type become empty strings, and the title falls back to the
     * name and then to an empty string. Here position is non-null, although the property allows
     * null.
     */
    constructor(
        remoteModel: FeaturedCollectionWrapperNetworkModel,
        parentID: String,
        collectionKey: String?,
        position: Int
    ) : this(
        id = parentID,
        headerData = remoteModel.headerData,
        imageList = remoteModel.item.map {
            FeaturedCollectionElementUiModel(
                it,
                remoteModel.id ?: "",
                remoteModel.title ?: remoteModel.name ?: "",
                remoteModel.textColor ?: "",
                remoteModel.inputType ?: "",
                collectionKey
            )
        },
        position = position
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.FeaturedCollectionCarousalUiModelHolder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding =
            ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(layoutInflater, parent, false)
        return FeaturedCollectionCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as FeaturedCollectionCarousalViewHolder).also {
            it.bind(data as FeaturedCollectionCarousalUiModelHolder)
            // This runs after bind, so the saved scroll state is applied to the newly bound
            // carousel.
            restoreState(it.layoutManager)
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; a copied model starts
     * with no saved state.
     */
    private var lastSavedState: Parcelable? = null

    fun restoreState(layoutManager: RecyclerView.LayoutManager) {
        if (lastSavedState == null) {
            // With nothing saved, a reused holder scrolls back to the start instead of keeping
            // another row's offset.
            layoutManager.scrollToPosition(0)
        } else {
            layoutManager.onRestoreInstanceState(lastSavedState)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is FeaturedCollectionCarousalViewHolder) {
            (holder.layoutManager.onSaveInstanceState() ?: return).also {
                lastSavedState = it
            }
        }
    }

    /**
     * Covers the same fields as equals. lastSavedState is excluded, so saving scroll state never
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + headerData.hashCode()
        result = 31 * result + imageList.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }
}
