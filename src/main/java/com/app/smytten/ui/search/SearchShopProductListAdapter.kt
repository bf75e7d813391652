package com.app.smytten.ui.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.databinding.RowProductGridBinding

/**
 * The shop results of the search list: 2-column product cards (row_product_grid, as in
 * ShopProductListAdapter's grid rows). Every tap goes to the listener with the row position; the
 * activity tells the taps apart by view id (btn_try_now, tv_plus, tv_minus, cv_black_hour,
 * iv_fav, or the card itself).
 */
class SearchShopProductListAdapter(private val activity: Activity) :
    RecyclerView.Adapter<SearchShopProductListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private val mLists = ArrayList<ResponseProductDetail>()
    private val mCartLists = ArrayList<CartItemStore.CartStore>()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** A new cart snapshot; every row may show a quantity, so all are redrawn. */
    fun addCartList(carts: List<CartItemStore.CartStore>) {
        mCartLists.clear()
        mCartLists.addAll(carts)
        notifyItemRangeChanged(0, mLists.size)
    }

    /** The caller notifies the change (see SearchListActivity). */
    fun clear() = mLists.clear()

    /** The caller notifies the insert (see SearchListActivity). */
    fun addAll(list: List<ResponseProductDetail>) = mLists.addAll(list)

    fun getItem(pos: Int): ResponseProductDetail? = mLists.getOrNull(pos)

    fun setFavToggle(pos: Int, fav: Boolean) {
        getItem(pos)?.is_favorite = fav
        notifyItemChanged(pos)
    }

    override fun getItemCount() = mLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_product_grid, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = mLists[position]
        // The cart quantity is taken from the cart entry of this sku, 0 when there is none.
        product.product_cart_qty = mCartLists.firstOrNull { it.itemId == product.sku }?.qty ?: 0
        holder.mBinding.viewmodel = product
        val click = View.OnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        for (id in CLICK_IDS) holder.itemView.findViewById<View>(id)?.setOnClickListener(click)
        holder.mBinding.clRoot.setOnClickListener(click)
    }

    class ViewHolder(val mBinding: RowProductGridBinding) : RecyclerView.ViewHolder(mBinding.root)

    private companion object {
        val CLICK_IDS = intArrayOf(R.id.btn_try_now, R.id.tv_plus, R.id.tv_minus, R.id.cv_black_hour, R.id.iv_fav)
    }
}
