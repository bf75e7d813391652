/*
 * Shows a product's variants as tiles in a ListAdapter and turns a tap into a UiInteractions event
 * on a shared flow that the sheet collects. Callers push lists through submitList, and DIFF
 * decides which tiles rebind. Each bind installs a fresh click listener, and the emit runs in the
 * caller's scope, so taps stop reaching the flow once that scope is cancelled.
 */
package com.app.smytten.ui.shop.shopproductdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.databinding.ItemShadeDialogPdvBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Variant tiles of the choose-variant sheet; a tap emits [clickType] with the variant as data.
 * Rows are compared by sku, and by name and selection for content: the sheet pads names with
 * spaces on every tap precisely so that the changed rows rebind.
 */
open class ShopPDVShadeDialogAdapter(
    private val scope: CoroutineScope,
    private val clickType: UiInteractionClick = UiInteractionClick.SHOP_CHOOSE_SHADE_CLICK,
) : ListAdapter<ResponseProductDetail.Variant, ShopPDVShadeDialogAdapter.ViewHolder>(DIFF) {

    /**
     * With no replay and no buffer, an emit while nobody collects is dropped. While collectors
     * exist, each emit suspends until all of them receive it.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()
    val interaction: Flow<UiInteractions> = _interaction

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShadeDialogPdvBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val variant = getItem(position)
        holder.binding.variant = variant
        holder.binding.executePendingBindings()
        // Each rebind replaces the previous listener, so a tap always reports the variant this
        // holder was last bound to.
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the holder was bound; it can be
            // NO_POSITION (-1) if the row has just been removed.
            scope.launch { _interaction.emit(UiInteractions(clickType, variant, position = holder.bindingAdapterPosition)) }
        }
    }

    class ViewHolder(val binding: ItemShadeDialogPdvBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ResponseProductDetail.Variant>() {
            // The sku is the identity, so two variants with equal skus count as the same tile,
            // which is then moved or rebound rather than replaced.
            override fun areItemsTheSame(oldItem: ResponseProductDetail.Variant, newItem: ResponseProductDetail.Variant) =
                oldItem.sku == newItem.sku

            // Only the name and the selection decide whether a tile redraws; a change in any other
            // variant field leaves the tile showing its old data.
            override fun areContentsTheSame(oldItem: ResponseProductDetail.Variant, newItem: ResponseProductDetail.Variant) =
                oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        }
    }
}
