/*
 * Shows a list of shop product models in a RecyclerView through ListAdapter, which diffs each
 * submitted list with ShopProductElementUiModel.DIFF_UTIL. Each view holder it creates receives
 * the shared interaction flow, the coroutine scope and the current parent position. Item ids come
 * from product ids. Updates that carry model payloads rebind a holder from the payload alone.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductGridWrapperBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopProductElementViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<ShopProductElementUiModel, ShopProductElementViewHolder>(
    ShopProductElementUiModel.DIFF_UTIL
) {

    private val interaction by lazy { _interaction }

    init {
        // Has to be called here, because RecyclerView refuses a stable-id change once the adapter
        // has observers.
        setHasStableIds(true)
    }

    /**
     * Holders take the position only when created, so a new value reaches holders created after
     * this call and not the ones that already exist.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Ids come from the hash of productId, so the same product keeps its id across submitted
        // lists and RecyclerView can match its views.
        return item.productId.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShopProductElementViewHolder {

        val binding = ItemShopProductGridWrapperBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // parentPosition is read here, once per holder, at the moment the holder is created.
        return ShopProductElementViewHolder(binding,_interaction,lifecycleScope,parentPosition)
    }

    override fun onBindViewHolder(holder: ShopProductElementViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: ShopProductElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super does a full bind. Otherwise only ShopProductElementUiModel
        // payloads are applied through bind, and any other payload is ignored.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{

            payloads.filterIsInstance<ShopProductElementUiModel>().forEach {
                // The holder is bound with the model carried in the payload, not the item that
                // getItem(position) returns.
                holder.bind(it)
            }
        }
    }
}
