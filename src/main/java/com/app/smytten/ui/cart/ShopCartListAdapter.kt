/*
 * Lists cart products in a RecyclerView with two row layouts, plain product rows and gift offer
 * rows, chosen per item by offer_item. setData replaces the whole list. Each bind wires the row's
 * views to onProductClickListener, passing the tapped view and the bound position, so the listener
 * tells the action apart by which view was tapped. Binding also writes back to the model, raising
 * low quantities to one.
 */
package com.app.smytten.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseCartProduct
import com.app.smytten.databinding.CartShopGiftRowBinding
import com.app.smytten.databinding.CartShopRowBinding
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setHtml
import com.app.smytten.widget.setColor
import com.bumptech.glide.Glide

class ShopCartListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter, replaced only through setData.
     */
    private val mLists = ArrayList<ResponseCartProduct>()
    var onProductClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<CartShopRowBinding>(
                layoutInflater,
                R.layout.cart_shop_row,
                viewGroup,
                false
            )
            ViewHolderShop(binding)
        } else {
            val binding = DataBindingUtil.inflate<CartShopGiftRowBinding>(
                layoutInflater,
                R.layout.cart_shop_gift_row,
                viewGroup,
                false
            )
            ViewHolderShopOffer(binding)
        }
    }

    inner class ViewHolderShop(val mBinding: CartShopRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)
    inner class ViewHolderShopOffer(val mBinding: CartShopGiftRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Gives type 1 only when offer_item is true; false or null gives 0, the product row, matching
     * the two branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (mLists[position].offer_item == true) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val product = mLists[position]
        // Elvis binds tighter than <, so a null, 0 or 1 quantity is stored as 1 on the model
        // itself; for example null becomes 0, 0 < 2 holds, and quantity is set to 1, while 3 is
        // left alone.
        if (product.quantity ?: 0 < 2) product.quantity = 1
        if (viewHolder is ViewHolderShop) {
            viewHolder.mBinding.viewmodel = product
            viewHolder.mBinding.vDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            setBgColor(viewHolder.mBinding.tvPriceDrop, product.item_note?.bg_color)
            // Each listener captures the position at bind time, so a tap reports the index from
            // this row's latest bind.
            viewHolder.mBinding.clRoot.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            viewHolder.mBinding.ivOption.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            viewHolder.mBinding.tvMinus.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            viewHolder.mBinding.tvPlus.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            // Delete taps are routed through ivOption, so the listener receives the ivOption view
            // rather than vDelete.
            viewHolder.mBinding.vDelete.setOnClickListener {
                viewHolder.mBinding.ivOption.performClick()
            }
            viewHolder.mBinding.mcvStrip.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            // The else case resets the background to 0 because row views are recycled and would
            // otherwise keep another product's gradient.
            if (product.bogo_gradient) {
                viewHolder.mBinding.clRoot.setBackgroundResource(R.drawable.bogo_gradiant)
            } else {
                viewHolder.mBinding.clRoot.setBackgroundResource(0)
            }
            // A missing offer text is passed to setHtml as an empty string.
            viewHolder.mBinding.tvBogoOfferText.setHtml(product.bogo_data?.html_offer_text ?: "")
            // Header text and colour are set only when bogo_applied is present.
            if (product.bogo_data?.bogo_applied != null) {
                viewHolder.mBinding.txtHeader.setHtml(product.bogo_data?.bogo_applied?.html_text ?: "")
                viewHolder.mBinding.txtHeader.setColor(product.bogo_data?.bogo_applied?.text_color)

            }
            // Strip text and colour are set only when bogo_available_strip is present.
            if (product.bogo_data?.bogo_available_strip != null) {
                viewHolder.mBinding.txtBogoStrip.setHtml(product.bogo_data?.bogo_available_strip?.html_text ?: "")
                viewHolder.mBinding.txtBogoStrip.setColor(product.bogo_data?.bogo_available_strip?.text_color)

            }
        }
        else if (viewHolder is ViewHolderShopOffer) {
            viewHolder.mBinding.viewmodel = product
            // The gift gif and header are made visible on every bind.
            viewHolder.mBinding.ivCartGif.let {
                Glide.with(viewHolder.itemView.context)
                    .load(R.drawable.ic_gift_gif)
                    .into(it)
                it.visibility =  View.VISIBLE
            }
            viewHolder.mBinding.tvCartHeader.visibility =  View.VISIBLE

            viewHolder.mBinding.tvGiftViewAll.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
            viewHolder.mBinding.clRoot.setOnClickListener { v ->
                onProductClickListener?.onItemClick(v, position)
            }
        }
    }

    /**
     * Copies the given list into mLists, so later changes to the caller's list appear only after
     * another setData call; notifyDataSetChanged rebinds every row.
     */
    fun setData(list: List<ResponseCartProduct>) {
        mLists.clear()
        mLists.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the product typed as Any, or null for a position at or past the end of the list.
     */
    fun getItem(position: Int): Any? {
        if (position < mLists.size)
            return mLists[position]
        return null
    }

    override fun getItemCount(): Int = mLists.size
}
