/*
 * Shows a paged list of products whose cart counts come from the local CartItemStore. onCreate
 * wires the adapter, the tap handlers and the bottom-of-list scroll listener, then asks for the
 * first page. loadPage is guarded by loading and hasNext, and its callback appends each page on
 * the UI thread and advances page. An add-to-cart tap derives the new quantity from the stored
 * count and, on success, reloads the store's list into the adapter; onResume does the same so
 * changes made elsewhere show.
 */
package com.app.smytten.ui.shop.shopproductlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.OnProductListFetchListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.warn
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The products the user has tried, from a tried-products collection's "view all": pages of
 * product cells (ShopProductListAdapter) loaded through TriedShopProductListViewModel, the part
 * of this screen the tree holds, each with its add-to-cart button. The next page is asked for
 * when the list can scroll no further; an empty page ends the paging.
 */
class TriedShopProductListActivity : BaseActivity() {
    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: TriedShopProductListViewModel by viewModels { factory }
    val adapter by lazy { ShopProductListAdapter(lifecycleScope, this, false) }
    private var list: RecyclerView? = null
    /**
     * The page number is zero-based and advances only when a fetch succeeds, so a failed page is
     * requested again on the next scroll.
     */
    private var page = 0
    /**
     * The onScrolled callback fires repeatedly at the bottom, and this flag keeps those calls from
     * starting overlapping requests.
     */
    private var loading = false
    /**
     * This becomes false once a page comes back null or empty; after that, loadPage does nothing
     * for the rest of the activity's life.
     */
    private var hasNext = true

    override fun getRoot(): View? = list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tried_shop_product_list)
        list = findViewById(R.id.rv_product_list)
        // The intent title is written into the view model so the observer below draws it; the
        // subtitle view shows only what the view model sets.
        viewModel.title.value = intent.getStringExtra("title")
        viewModel.title.observe(this) { findViewById<TextView>(R.id.tv_title).text = it }
        viewModel.subtitle.observe(this) { findViewById<TextView>(R.id.tv_sub_title).text = it }
        list?.adapter = adapter
        adapter.setOnMagicCardClickListener(object : OnMagicCardClickListener {
            override fun onItemClick(card: ResponseMagicCard.MagicCard?, isItem: Boolean?) = magicCardClick(card, isItem)
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Only the try-now button and the plus sign add to the cart, and a null item at
                // that position does nothing.
                if (view?.id == R.id.btn_try_now || view?.id == R.id.tv_plus) adapter.getItem(position)?.let { addToCart(it.id.toString(), it.sku) }
            }
        })
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When canScrollVertically(1) returns false the list is at its bottom. Every
                // further scroll event there calls loadPage, which relies on its guards.
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        loadPage()
    }

    override fun onResume() {
        super.onResume()
        // The cart is reread on every resume, so counts changed on other screens appear when the
        // user comes back.
        adapter.addCartList(CartItemStore.getInstance(viewModel.productRepository.prefs).shopList)
    }

    private fun loadPage() {
        if (loading || !hasNext) return
        loading = true
        // The ShopList is parsed again from the intent's JSON for every page, and the current page
        // number is passed with it.
        viewModel.shopProductList(Gson().fromJson(intent.getStringExtra("model"), ShopList::class.java), page, object : OnProductListFetchListener {
            override fun onProductListFetch(productList: List<Any>?, source: String?) = runOnUiThread {
                loading = false
                // An empty page still advances page but stops all further loading.
                hasNext = !productList.isNullOrEmpty()
                page++
                val start = adapter.itemCount
                // New rows are inserted after the existing ones; for example, with 20 items shown,
                // a page of 10 notifies positions 20 to 29.
                adapter.addAll(productList.orEmpty())
                adapter.notifyItemRangeInserted(start, productList?.size ?: 0)
            }

            override fun onError(message: String?) {
                // Clearing the flag without touching page lets the next scroll retry the same
                // page.
                loading = false
                warn(message, list)
            }
        })
    }

    /** One unit more of the product; the cells then redraw from the local cart. */
    private fun addToCart(id: String, sku: String?) {
        // The new quantity is one more than the stored count for this sku; for example, a stored 2
        // sends 3 with 2 as the previous quantity.
        val previous = CartItemStore.getInstance(viewModel.productRepository.prefs).getShop(sku ?: "")
        viewModel.addShopToCart(id, previous + 1, sku, previous, object : BaseModelViewModelListener<String> {
            override fun onComplete(response: String?) {
                // After the server accepts, the adapter takes the store's current list so every
                // cell redraws its count from it.
                adapter.addCartList(CartItemStore.getInstance(viewModel.productRepository.prefs).shopList)
                warn(response, list)
            }

            override fun onError(error: String?) = warn(error, list)
        })
    }

    companion object {
        fun start(context: Context?, shopList: ShopList, title: String?, subTitle: String?, offer: String?) {
            // A null context starts nothing. The ShopList travels as JSON, which loadPage parses
            // back into a ShopList.
            context?.startActivity(
                Intent(context, TriedShopProductListActivity::class.java)
                    .putExtra("model", Gson().toJson(shopList))
                    .putExtra("title", title)
                    .putExtra("subTitle", subTitle)
                    .putExtra("offer", offer)
            )
        }
    }
}
