/*
 * Describes one store card in a shop-front list: it holds the card's display fields, names its
 * view type, inflates ItemShopfrontStoreBinding into a ShopStoreCardViewHolder and hands each bind
 * to that holder. The secondary constructor maps a StoreDetailViewNetworkModel into this model,
 * turning null remote text into empty strings and null colours into defaults.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopfrontStoreBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Keep
data class ShopStoreCardUiModel(
    override val id: String,
    override val version: Int = 0,
    val storeId: Int = 0,
    val title: String? = "",
    val subtitle: String? = "",
    val cta: String? = "",
    val deeplink: String? = "",
    val placeholderColor: String? = "",
    val imageUrl: String? = "",
    val anchorBrandView: Boolean? = false,
    val isStore: Boolean? = false,
    val textColor: String = "",
    val bgColor: String = "",

    override val position: Int?

) : IdAndVersionFiledMarker {
    override val itemViewType: UiModelItemViewType get() = UiModelItemViewType.ShopStoreCardUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches item views itself; the
        // holder gets the shared interaction flow and scope it emits clicks through.
        val binding = ItemShopfrontStoreBinding.inflate(layoutInflater, parent, false)
        return ShopStoreCardViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts expect the adapter to pair this view type only with ShopStoreCardViewHolder and
     * ShopStoreCardUiModel; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as ShopStoreCardViewHolder).bind(data as ShopStoreCardUiModel)
    }

    /**
     * version keeps its default 0. A remote deeplink wins; when it is null, isStore chooses
     * between an anchor-brand link, which also takes whether anchorBrandView is true, and a
     * super-store link, both built from the title, storeId as text and id.
     */
    constructor(
        remoteModel: StoreDetailViewNetworkModel,
        isStore: Boolean,
        position: Int
    ) : this(
        id = remoteModel.id,
        storeId = remoteModel.storeId,
        title = remoteModel.title ?: "",
        subtitle = remoteModel.subtitle ?: "",
        cta = remoteModel.cta ?: "",
        deeplink = remoteModel.deeplink ?: if(isStore) DeeplinkAndNotification.getShopAnchorBrandLink(
            remoteModel.anchorBrandView == true,
            remoteModel.title ?: "",
            remoteModel.storeId.toString(),
            remoteModel.id
        ) else DeeplinkAndNotification.getShopSuperStore(
            remoteModel.title ?: "",
            remoteModel.storeId.toString(),
            remoteModel.id
        ),
        placeholderColor = remoteModel.placeholderColor ?: "",
        imageUrl = remoteModel.imageUrl ?: "",
        anchorBrandView = remoteModel.anchorBrandView,
        isStore = isStore,
        textColor = remoteModel.textColor ?: "#0F1829",
        bgColor = remoteModel.bgColor ?: "#ffffff",
        position = position
    )
}
