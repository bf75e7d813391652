/*
 * Describes one tile of a collection grid with an id and version, image, placeholder colour,
 * aspect ratio, an arbitrary payload in any, an optional deeplink and a position. The companion
 * DIFF_UTIL lets list adapters match tiles by id and detect changes through data-class equality.
 * As an IdAndVersionFiledMarker, the model can also create and bind its own
 * LuxeProductListItemViewHolder for adapters that dispatch on itemViewType. That path reads only
 * the any payload and ignores the image, ratio and deeplink fields.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeProductFullElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.luxe.LuxeProductListItemViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CollectionGridElementUiModel(
    override val id: String,
    override val version: Int,
    val productImage: String,
    val placeholderColor: String,
    val ratio: Float,
    val any: Any,
    val deeplink: String? = null,
    override val position: Int? = null
) : IdAndVersionFiledMarker {
    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<CollectionGridElementUiModel> =
            object : DiffUtil.ItemCallback<CollectionGridElementUiModel>() {
                override fun areItemsTheSame(
                    oldItem: CollectionGridElementUiModel,
                    newItem: CollectionGridElementUiModel
                ): Boolean {
                    // Tiles are matched by id alone, so a new version of the same id counts as the
                    // same item and is judged by areContentsTheSame.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CollectionGridElementUiModel,
                    newItem: CollectionGridElementUiModel
                ): Boolean {
                    // Data-class equality compares every constructor property, including any,
                    // which is compared with whatever equals its own type has.
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: CollectionGridElementUiModel,
                    newItem: CollectionGridElementUiModel
                ): CollectionGridElementUiModel {
                    // The whole new model is the payload. An adapter that only overrides the
                    // two-argument onBindViewHolder, like CollectionGridElementAdapter, still gets
                    // a full rebind.
                    return newItem
                }
            }
    }

    /**
     * Ties this model to the view holder kind created below when an adapter dispatches by view
     * type.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.CollectionGridElementUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // This path builds a LuxeProductListItemViewHolder, not the
        // CollectionGridProductElementViewHolder that CollectionGridElementAdapter uses for the
        // same model.
        return LuxeProductListItemViewHolder(
            ItemLuxeProductFullElementBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction,
            lifecycleScope
        )
    }

    /** Product tiles fill the holder made above; banner tiles have nothing for it to show. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        ((data as CollectionGridElementUiModel).any as? TrialProductElementUiModel)
            ?.let { (holder as LuxeProductListItemViewHolder).bind(it) }
    }
}
