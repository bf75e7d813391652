package com.app.smytten.ui.wallet_cashback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail

/**
 * Product cards of the wallet page's collection (row_trial_list_grid). Cart quantities follow the
 * cart list by sku, refreshed by [updateStatus]; a product added elsewhere is marked through
 * [notifyAddToCartWishlist]. Taps on the wishlist and try-now views go to the listener.
 */
class WalletProductCollectionAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLists = ArrayList<ResponseProductDetail>()
    private var carts: List<CartItemStore.CartStore> = emptyList()
    private var onItemClickListener: OnItemClickListener? = null

    private class ViewHolderProduct(view: View) : RecyclerView.ViewHolder(view)

    fun updateStatus(carts: ArrayList<CartItemStore.CartStore>) {
        this.carts = carts
        applyCarts()
        notifyDataSetChanged()
    }

    fun addAll(items: List<ResponseProductDetail>, carts: ArrayList<CartItemStore.CartStore>) {
        mLists.clear()
        mLists.addAll(items)
        updateStatus(carts)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** The matching card (same id) takes the new cart quantity and wishlist flag. */
    fun notifyAddToCartWishlist(item: ResponseProductDetail) {
        val index = mLists.indexOfFirst { it.id == item.id }
        if (index < 0) return
        mLists[index].cart_quantity = item.cart_quantity
        mLists[index].is_favorite = item.is_favorite
        notifyItemChanged(index)
    }

    private fun applyCarts() {
        mLists.forEach { item -> item.cart_quantity = carts.firstOrNull { it.itemId == item.sku }?.qty ?: 0 }
    }

    override fun getItemCount() = mLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderProduct(LayoutInflater.from(context).inflate(R.layout.row_trial_list_grid, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val click = View.OnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        holder.itemView.findViewById<View>(R.id.iv_wishlist)?.setOnClickListener(click)
        holder.itemView.findViewById<View>(R.id.btn_try_now)?.setOnClickListener(click)
    }
}
