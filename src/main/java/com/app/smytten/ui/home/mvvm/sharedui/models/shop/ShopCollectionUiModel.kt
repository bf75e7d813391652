/*
 * Turns a shop collection header from the network into a list row model, filling blank fields with
 * defaults and keeping only the featured stores and collections as element models. As an
 * IdAndVersionFiledMarker it reports a fixed view type, builds a ShopCollectionCarousalViewHolder
 * from an inflated RowShopCollectionsBinding, and binds itself to that holder. The list adapter
 * must pass onBindViewHolder a holder created by this model's onCreateViewHolder, because the bind
 * step casts both the holder and the data.
 */
package com.app.smytten.ui.home.mvvm.sharedui.models.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseShopCollection
import com.app.smytten.databinding.RowShopCollectionsBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection.ShopCollectionCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection.ShopCollectionHeaderNetworkModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class ShopCollectionUiModel(
    override val id: String,
    override val version: Int = 0,
    val title: String,
    val image: String,
    val bgColor: String,
    val textColor: String,
    val cta: String,
    val type: Int,
    private val old: ResponseShopCollection?,

    val storeFeatureList: List<ShopCollectionElementUiModel>,
    val collectionFeatureList: List<ShopCollectionElementUiModel>,

    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Replaces every null remote field with a default: an empty string for id, title and image,
     * "EXPLORE MORE" for cta, and 0 for type; version stays at its default of 0.
     */
    constructor(remoteModel: ShopCollectionHeaderNetworkModel, position: Int) : this(
        id = remoteModel.id ?: "",
        title = remoteModel.title ?: "",
        image = remoteModel.image ?: "",
        bgColor = bgColorOrDefault(remoteModel.bgColor),
        textColor = textColorOrDefault(remoteModel.textColor),
        cta = remoteModel.cta ?: "EXPLORE MORE",
        type = remoteModel.type ?: 0,
        old = null,

        storeFeatureList = storeFeatures(remoteModel),
        collectionFeatureList = collectionFeatures(remoteModel),

        position = position
    )

    /**
     * This fixed view type lets the adapter route row creation and binding to this model.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopCollectionUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {

        // The binding is inflated with attachToRoot false because RecyclerView attaches the row
        // itself; the holder also gets the interaction flow and the scope it needs to emit clicks.
        return ShopCollectionCarousalViewHolder(
            RowShopCollectionsBinding.inflate(
                layoutInflater,
                parent,
                false
            ), interaction, lifecycleScope
        )
    }

    /**
     * Either cast throws ClassCastException if the holder or data belongs to another model type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as ShopCollectionCarousalViewHolder).bind(data as ShopCollectionUiModel)
    }

    companion object {
        /**
         * Null, empty and whitespace-only values all count as missing, so "" and "   " both give
         * white "#ffffff"; any other string is passed through without checking that it is a valid
         * colour.
         */
        private fun bgColorOrDefault(bgColor: String?): String {
            if (bgColor.isNullOrBlank()) {
                return "#ffffff"
            }
            return bgColor
        }

        /**
         * Uses the same blank rule as the background colour, with "#0F1829" as the default.
         */
        private fun textColorOrDefault(textColor: String?): String {
            if (textColor.isNullOrBlank()) {
                return "#0F1829"
            }
            return textColor
        }

        /**
         * Keeps only stores whose isFeatured is exactly true, so stores flagged true, null and
         * false yield one element; each element also carries the parent header's id and title, and
         * a null store list yields an empty list.
         */
        private fun storeFeatures(remoteModel: ShopCollectionHeaderNetworkModel): List<ShopCollectionElementUiModel> {
            return remoteModel.stores
                ?.filter { it.isFeatured == true }
                ?.map {
                    ShopCollectionElementUiModel(
                        remoteModel.id ?: "",
                        remoteModel.title ?: "",
                        it
                    )
                } ?: emptyList()
        }

        /**
         * Uses the same featured-only filter and null-to-empty rule as storeFeatures, applied to
         * collections.
         */
        private fun collectionFeatures(remoteModel: ShopCollectionHeaderNetworkModel): List<ShopCollectionElementUiModel> {
            return remoteModel.collections
                ?.filter { it.isFeatured == true }
                ?.map {
                    ShopCollectionElementUiModel(
                        remoteModel.id ?: "",
                        remoteModel.title ?: "",
                        it
                    )
                } ?: emptyList()
        }
    }
}
