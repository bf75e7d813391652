/*
 * Shows trial products from a search in a RecyclerView, as list rows or grid cells depending on
 * the constructor flag. Callers append items with addAll, which also sets the single click
 * listener, and push the current cart's product ids with addCartList. On each bind the adapter
 * works out a display status from the stored status, the shared rating map on
 * FeedbackSubmitActivity and the cart ids. It writes that status back into the product and lets
 * addToCartCTA decide whether the try-now button or the tried label shows. Row clicks forward the
 * tapped view and the bound position to that listener.
 */
package com.app.smytten.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.databinding.RowSearchResultTrialBinding
import com.app.smytten.databinding.RowTrialCategoryGridBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.trialbinding.addToCartCTA
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity

/**
 * isGrid never changes after construction; it picks the view type returned for every position.
 */
class SearchTrialAdapter(private var isGrid: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products = ArrayList<TrialProductDetail>()
    private var onAnyClickListener: OnAnyClickListener? = null
    /**
     * Product ids of cart items, kept as strings so they can be matched against id.toString()
     * during bind.
     */
    private val mCartLists = ArrayList<String>()

    /**
     * Appends to any items already held rather than replacing them, and posts no change
     * notification itself; the listener replaces any earlier one.
     */
    fun addAll(
        product_list: ArrayList<TrialProductDetail>,
        onItemClick: OnAnyClickListener
    ) {
        products.addAll(product_list)
        onAnyClickListener = onItemClick
    }

    fun addCartList(stores: List<String>) {
        mCartLists.clear()
        mCartLists.addAll(stores)
        // Rebinding every row is what makes the new cart ids take effect, because the CART status
        // is only recomputed in onBindViewHolder.
        notifyItemRangeChanged(0, products.size)
    }

    fun clear() {
        // Only the products are dropped; cart ids and the listener stay for the next addAll.
        products.clear()
        notifyDataSetChanged()
    }

    fun setFavToggle(position: Int, isFavorite: Boolean) {
        // position must lie inside products or the list access throws.
        products[position].set_favorite(isFavorite)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 1 is the list row; any unknown type also falls back to it.
        return when (viewType) {
            1 -> ViewHolderTrialList(
                DataBindingUtil.inflate(
                    inflater, R.layout.row_search_result_trial, parent, false
                )
            )

            2 -> ViewHolderTrialGrid(
                DataBindingUtil.inflate(
                    inflater, R.layout.row_trial_category_grid, parent, false
                )
            )

            else -> ViewHolderTrialList(
                DataBindingUtil.inflate(
                    inflater, R.layout.row_search_result_trial, parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isGrid) {
            2
        } else {
            // RecyclerView.VERTICAL equals 1, so list mode maps to the list row layout in
            // onCreateViewHolder.
            RecyclerView.VERTICAL
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    // binds the product and its cart / review status to the row views
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is ViewHolderTrialList) {
            val trialProduct = products[position]
            viewHolder.mBinding.product = trialProduct

            viewHolder.mBinding.includeProductCard.product = trialProduct
            viewHolder.mBinding.includeProductCard.ivWishlist.isVisible = false
            viewHolder.mBinding.includeProductCard.tvTryNow.isVisible = true

            viewHolder.mBinding.ivLabel.loadImage(trialProduct.featured_icon)
            var status = trialProduct.status
            // A rating recorded in the shared map for the redirect's item_id overrides the stored
            // status with REVIEWED.
            status = if (FeedbackSubmitActivity.ratingMap.containsKey(trialProduct.redirect?.item_id)) {
                TrialOrderStatus.REVIEWED.name
            } else {
                status
            }
            // Cart membership wins over everything: an id in mCartLists gives CART even if
            // reviewed, while a stored CART whose id has left the cart becomes an empty string,
            // e.g. id 42 stored as CART with mCartLists [7] ends up "".
            status = if (mCartLists.contains(trialProduct.id.toString())) TrialOrderStatus.CART.name
            else if (status == TrialOrderStatus.CART.name) "" else status
            // Writing back means the derived status stays in the model, so later binds and callers
            // see it.
            trialProduct.status = status
            // The returned flag says whether the add-to-cart call to action is shown; it drives
            // the visibility of the tried label, the featured icon and the try-now icon below.
            val addToCart = addToCartCTA(
                viewHolder.mBinding.includeProductCard.btnTryNow,
                viewHolder.mBinding.includeProductCard.tvTryNow,
                viewHolder.mBinding.includeProductCard.ivTryNow,
                status,
                trialProduct.quantity ?: 0
            )
            viewHolder.mBinding.tvTried.isVisible = !addToCart
            // The featured label needs both the call to action and a non-empty icon; a null icon
            // counts as false.
            viewHolder.mBinding.ivLabel.isVisible =
                addToCart && trialProduct.featured_icon?.isNotEmpty() ?: false
            viewHolder.mBinding.includeProductCard.ivTryNow.isVisible = addToCart
            viewHolder.mBinding.includeProductCard.ivWishlist.isVisible = false
            // SHIPPED and ORDERED use the tried_pack text; every other status uses tried_already.
            viewHolder.mBinding.tvTried.setText(
                if (status == TrialOrderStatus.SHIPPED.name || status == TrialOrderStatus.ORDERED.name) {
                    R.string.tried_pack
                } else {
                    R.string.tried_already
                }
            )
            // All four click targets send the same position to one listener, so the listener tells
            // them apart by the view it receives.
            viewHolder.mBinding.rootLayout.setOnClickListener {
                onAnyClickListener?.onAnyClick(it, position)
            }
            viewHolder.mBinding.includeProductCard.btnTryNow.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }

            viewHolder.mBinding.cvBlackHour.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }
            viewHolder.mBinding.includeProductCard.ivWishlist.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }

        } else if (viewHolder is ViewHolderTrialGrid) {
            // Grid cells go through the same status derivation and visibility rules as list rows,
            // only on the grid binding.
            val trialProduct = products[position]
            viewHolder.mBinding.product = trialProduct

            viewHolder.mBinding.includeProductCard.product = trialProduct
            viewHolder.mBinding.includeProductCard.ivWishlist.isVisible = false
            viewHolder.mBinding.includeProductCard.tvTryNow.isVisible = true

            viewHolder.mBinding.ivLabel.loadImage(trialProduct.featured_icon)
            var status = trialProduct.status
            status = if (FeedbackSubmitActivity.ratingMap.containsKey(trialProduct.redirect?.item_id)) {
                TrialOrderStatus.REVIEWED.name
            } else {
                status
            }
            status = if (mCartLists.contains(trialProduct.id.toString())) TrialOrderStatus.CART.name
            else if (status == TrialOrderStatus.CART.name) "" else status
            trialProduct.status = status
            val addToCart = addToCartCTA(
                viewHolder.mBinding.includeProductCard.btnTryNow,
                viewHolder.mBinding.includeProductCard.tvTryNow,
                viewHolder.mBinding.includeProductCard.ivTryNow,
                status,
                trialProduct.quantity ?: 0
            )
            viewHolder.mBinding.tvTried.isVisible = !addToCart
            viewHolder.mBinding.ivLabel.isVisible = addToCart && trialProduct.featured_icon?.isNotEmpty() ?: false
            viewHolder.mBinding.includeProductCard.ivTryNow.isVisible = addToCart
            viewHolder.mBinding.includeProductCard.ivWishlist.isVisible = false
            viewHolder.mBinding.tvTried.setText(
                if (status == TrialOrderStatus.SHIPPED.name || status == TrialOrderStatus.ORDERED.name) {
                    R.string.tried_pack
                } else {
                    R.string.tried_already
                }
            )
            viewHolder.mBinding.rootLayout.setOnClickListener {
                onAnyClickListener?.onAnyClick(it, position)
            }
            viewHolder.mBinding.includeProductCard.btnTryNow.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }

            viewHolder.mBinding.cvBlackHour.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }
            viewHolder.mBinding.includeProductCard.ivWishlist.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it, position
                )
            }
        }
    }

    /**
     * The new status is only a starting point because the next bind recomputes it, e.g. setting
     * CART for a product whose id is not in mCartLists shows as an empty status.
     */
    fun updateStatus(position: Int, status: String){
        products[position].status = status
        notifyDataSetChanged()
    }


    inner class ViewHolderTrialList(val mBinding: RowSearchResultTrialBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    inner class ViewHolderTrialGrid(val mBinding: RowTrialCategoryGridBinding) :
        RecyclerView.ViewHolder(mBinding.root)

}
