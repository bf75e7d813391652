package com.app.smytten.ui.trial.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail

/**
 * Product cards of a horizontal shop collection (row_product_grid). A product's cart quantity is
 * taken from the cart list by sku when it is filled. Taps on the card, wishlist, black-hour,
 * try-now and -/+ views go to the listener with the row position; the wishlist view shows only
 * when wishlist handling is on.
 */
class TrialShopListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLists = ArrayList<ResponseProductDetail>()
    private var isShop = false
    private var isWishlist = false
    private var onItemClickListener: OnItemClickListener? = null

    private class ViewHolderProduct(view: View) : RecyclerView.ViewHolder(view)

    fun clear() {
        mLists.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: List<ResponseProductDetail>, carts: List<CartItemStore.CartStore>) {
        items.forEach { item ->
            carts.firstOrNull { it.itemId == item.sku }?.let { item.cart_quantity = it.qty }
        }
        mLists.addAll(items)
        notifyDataSetChanged()
    }

    fun setShop(shop: Boolean) {
        isShop = shop
    }

    fun setWishlist(wishlist: Boolean) {
        isWishlist = wishlist
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun getItem(position: Int): ResponseProductDetail? = mLists.getOrNull(position)

    override fun getItemCount() = mLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderProduct(LayoutInflater.from(parent.context).inflate(R.layout.row_product_grid, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val root = holder.itemView
        root.findViewById<View>(R.id.iv_fav)?.visibility = if (isWishlist) View.VISIBLE else View.GONE
        val click = View.OnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        root.setOnClickListener(click)
        listOf(R.id.iv_fav, R.id.cv_black_hour, R.id.btn_try_now, R.id.tv_minus, R.id.tv_plus).forEach {
            root.findViewById<View>(it)?.setOnClickListener(click)
        }
    }
}
