/*
 * Adapts the element models of one carousel row to small ad product cards. ListAdapter diffs the
 * items using the element model's DIFF_UTIL. Stable item ids come from the product id. A partial
 * bind redraws a card only from model payloads.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductAdsSmallWrapperBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopProductAdsSmallElementViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<ShopProductElementUiModel, ShopProductAdsSmallElementViewHolder>(ShopProductElementUiModel.DIFF_UTIL) {
    private val interaction by lazy { _interaction }

    init {
        setHasStableIds(true)
    }

    /**
     * The item id is the hash of productId, so two elements with equal productIds get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).productId.hashCode().toLong()

    /**
     * The value is handed to holders only in onCreateViewHolder, so holders created earlier keep
     * their old parent position.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopProductAdsSmallElementViewHolder {

        val inflater = ItemShopProductAdsSmallWrapperBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopProductAdsSmallElementViewHolder(
            inflater, _interaction, lifecycleScope, parentPosition
        )
    }

    override fun onBindViewHolder(holder: ShopProductAdsSmallElementViewHolder, position: Int) {
        holder.bind(getItem(position))

    }

    override fun onBindViewHolder(
        holder: ShopProductAdsSmallElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class falls through to the full bind above.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Payloads of any other type are ignored. If several model payloads arrive, they are bound
        // in order, so the last one wins.
        payloads.filterIsInstance<ShopProductElementUiModel>().forEach {
            holder.bind(it)
        }
    }

}
