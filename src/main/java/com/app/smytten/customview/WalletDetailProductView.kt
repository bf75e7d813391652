/*
 * Shows a wallet product collection as a titled list, with a layout inflated through data binding
 * and a single adapter built with the view. setData stores the collection and the cart list and
 * passes the cart list on to the adapter. Views are bound only in onAttachedToWindow, so setData
 * must come before the view is attached. That step sets the title and subtitle, fills the adapter
 * and sends wishlist and try-now taps to onAnyClickListener along with the tapped item.
 * notifyAddToCartWishlist forwards product updates to the same adapter.
 */
package com.app.smytten.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore.CartStore
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.databinding.RowIncludeWalletProductCollectionBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.ui.wallet_cashback.WalletProductCollectionAdapter
import com.app.smytten.util.BaseActivity

class WalletDetailProductView : LinearLayout {
    var mBinding: RowIncludeWalletProductCollectionBinding? = null
    private var ctx: Context? = null
    var onAnyClickListener: OnAnyClickListener? = null
    private var data: ResponseProductCollection? = null
    private var eventSuffix = ""
    private var mCartLists = java.util.ArrayList<CartStore>()

    /**
     * Built during construction from the view's own context, so setData, the attach binding and
     * notifyAddToCartWishlist all work on this one instance.
     */
    val walletProductCollectionAdapter =WalletProductCollectionAdapter(context)

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Only stores state and updates the adapter's cart status. Title, subtitle and items are
     * pushed to the views on the next attach, so calling this after attachment leaves the header
     * text unchanged until the view is reattached.
     */
    fun setData(data: ResponseProductCollection, eventSuffix: String = "", mCartLists: java.util.ArrayList<CartStore>) {
        this.data = data
        this.eventSuffix = eventSuffix
        this.mCartLists = mCartLists
        walletProductCollectionAdapter.updateStatus(mCartLists)
        mCartLists.size.loge()
    }

    private fun init(ctx: Context) {
        this.ctx = ctx
        val inflater =
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.row_include_wallet_product_collection, this, true
        )

        // Makes the inflated row as wide as BaseActivity.mDeviceWidth. This has no effect if the
        // root has no layout params yet.
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any exception while binding is printed and swallowed, so the view may be left partly
        // bound.
        try {
            // A null or empty title or subtitle is hidden with GONE, so a collection without a
            // header takes up no space.
            mBinding?.tvProductTitle?.visibility = if (data?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding?.tvProductSubtitle?.visibility = if (data?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding?.tvProductTitle?.text = data?.title
            mBinding?.tvProductSubtitle?.text = data?.subTitle
            mBinding?.tvRowSearchProductListFooter?.hide()
            mBinding?.tvRowSearchProductListFooterCta?.hide()
            // Skipped when items is null. Otherwise the items and the stored cart list are handed
            // to the adapter on every attach.
            data?.items?.let { walletProductCollectionAdapter.addAll(it,mCartLists) }
            mBinding?.rvRowTrialListHeader?.adapter = walletProductCollectionAdapter
            walletProductCollectionAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    "caller".loge()
                    // Both handled ids forward the same way. Taps on any other child are ignored.
                    // The position indexes data.items, so it relies on the adapter rows being in
                    // the same order as items.
                    when (view?.id) {
                        R.id.iv_wishlist -> onAnyClickListener?.onAnyClick(
                            view,
                            data?.items?.get(position)
                        )
                        R.id.btn_try_now -> onAnyClickListener?.onAnyClick(
                            view,
                            data?.items?.get(position)
                        )
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Lets the adapter update whichever row shows this product.
     */
    fun notifyAddToCartWishlist(item: ResponseProductDetail) {
        walletProductCollectionAdapter.notifyAddToCartWishlist(item)
    }

}
