/*
 * Feeds ShopProductElementUiModel items, diffed by the model's DIFF_UTIL, into
 * ShopProductElementViewHolder cells. The cells share the screen's interaction flow and scope and
 * are stamped with this strip's parent row position when they are created.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductGridWrapperBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Product strip under a shop shoppable video: the same cells as the shop product carousel, so
 * cart and wishlist taps reach the screen the same way.
 */
class ShopAdsShoppableVideoProductElementViewCarousalAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<ShopProductElementUiModel, ShopProductElementViewHolder>(ShopProductElementUiModel.DIFF_UTIL) {

    init {
        // Stable ids let the RecyclerView keep each cell tied to its product across list updates.
        setHasStableIds(true)
    }

    /** Only holders created after the call get the new position. */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    /**
     * The id is productId's hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long = getItem(position).productId.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShopProductElementViewHolder(
        ItemShopProductGridWrapperBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        interaction, lifecycleScope, parentPosition
    )

    override fun onBindViewHolder(holder: ShopProductElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ShopProductElementViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the default path runs the full two-argument bind. Otherwise, each
        // payload that is a ShopProductElementUiModel rebinds the holder with that model, and
        // payloads of other types are ignored.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else payloads.filterIsInstance<ShopProductElementUiModel>().forEach { holder.bind(it) }
    }
}
