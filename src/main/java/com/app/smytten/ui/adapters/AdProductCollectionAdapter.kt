/*
 * Shows a list of shop products as data-bound cards, each with a cart quantity taken from a
 * separate cart list and a wishlist heart. Callers load products and cart entries through addAll,
 * and onBindViewHolder matches cart entries to products by SKU before it wires the click handlers.
 * Taps on the card, the add-to-cart button and the wishlist button all go to the one
 * OnItemClickListener with the row position, so the listener must tell the actions apart by the
 * view it receives. Wishlist taps are delayed so that an animation can play first.
 */
package com.app.smytten.ui.adapters

import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.network.APICallBack
import com.app.smytten.databinding.RowShopAdListBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import java.util.Objects

class AdProductCollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Rows of the adapter; getItemCount and getItem read this list, and binding writes
     * productCartQty back into its elements.
     */
    private var products: ArrayList<ShopProductElementUiModel?> = ArrayList()
    /**
     * Cart entries that binding matches to products when an entry's itemId equals the product's
     * sku.
     */
    private var mCartLists: ArrayList<CartItemStore.CartStore?> = ArrayList()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    /**
     * Replaces the product list, but appends the given cart entries to those already held, then
     * redraws every row.
     */
    fun addAll(product_list: List<ShopProductElementUiModel?>, mCart: List<CartItemStore.CartStore?>) {
        products.clear()
        products.addAll(product_list)
        mCartLists.addAll(mCart)
        notifyDataSetChanged()
    }

    /**
     * Empties both lists, so the adapter reports zero rows.
     */
    fun clear() {
        products.clear()
        mCartLists.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<RowShopAdListBinding>(layoutInflater, R.layout.row_shop_ad_list, parent, false)
        return ViewHolderProductDataSell(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolderProductDataSell: ViewHolderProductDataSell = holder as ViewHolderProductDataSell
        // The product at this position must be non-null, because the lookups below dereference it
        // with !!.
        viewHolderProductDataSell.mBinding.product = products.get(position)
        // Take the cart quantity of this product, if it is in the cart
        mCartLists.filter { it?.itemId == products.get(position)!!.sku }
            .forEach {
                // If several cart entries share the SKU, the last one wins, and a null qty gives
                // 0. With no match, the existing productCartQty is left as it was.
                products.get(position)?.productCartQty = it?.qty ?: 0
            }

        viewHolderProductDataSell.mBinding.cvRoot.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
        }
        viewHolderProductDataSell.mBinding.cvRoot.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
        }
        // The card and the add-to-cart button report the same position, so only the view passed in
        // tells them apart.
        viewHolderProductDataSell.mBinding.cvAddToCart.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
        }
        // The heart shows the current isFavorite: red when the product is a favorite, outlined
        // otherwise.
        viewHolderProductDataSell.mBinding.ivWishlist.setImageResource(
            if (products.get(position)!!.isFavorite)
                R.drawable.ic_red_heart
            else
                R.drawable.ic_heart_wishlist
        )

        viewHolderProductDataSell.mBinding.cvWishlist.setOnClickListener { v: View? ->
            // Give the wishlist animation time to play before notifying the listener
            val delay: Long
            // The animation plays only when online and the product is not yet a favorite, which is
            // the tap that adds it; every other tap is reported with zero delay.
            if (APICallBack.hasConnection && !products.get(position)!!.isFavorite) {
                delay = 500
                val icon: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(holder.itemView.context, R.drawable.avd_wishlist_selector)
                viewHolderProductDataSell.mBinding.ivWishlist.setImageDrawable(icon)
                val drawable = viewHolderProductDataSell.mBinding.ivWishlist.drawable
                // Guards the cast below, because the drawable that was just set must be present
                // before it is started as an Animatable.
                Objects.requireNonNull(drawable, "null cannot be cast to non-null type android.graphics.drawable.Animatable")
                (drawable as Animatable).start()
            } else {
                delay = 0
            }

            // After the delay, on the main thread, the heart is set to the opposite of isFavorite,
            // showing the state the tap should produce; offline the icon is left unchanged.
            // Example: online and not a favorite gives a 500 ms wait, then the red heart.
            Handler(Looper.getMainLooper()).postDelayed({
                if (APICallBack.hasConnection) {
                    (holder as ViewHolderProductDataSell).mBinding.ivWishlist.setImageResource(
                        if (!products.get(position)!!.isFavorite)
                            R.drawable.ic_red_heart
                        else
                            R.drawable.ic_heart_wishlist
                    )

                }
                // The listener is told only after the delay, in both the online and the offline
                // case.
                onItemClickListener?.onItemClick(v!!, position)
            }, delay)


        }
    }

    /**
     * Returns null when position is at or past the end, e.g. position 3 in a 3-item list.
     */
    fun getItem(position: Int): ShopProductElementUiModel? {
        return if (products.size > position) products.get(position) else null
    }

    inner class ViewHolderProductDataSell(val mBinding: RowShopAdListBinding) : RecyclerView.ViewHolder(mBinding.root)
}
