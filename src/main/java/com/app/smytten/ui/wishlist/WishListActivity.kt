/*
 * Sets up a two-page pager whose pages are plain RecyclerViews, each fed by one view model's
 * products LiveData. A tab number goes both into the binding's tab variable and to the pager's
 * current item. Both view models load at create, whichever tab is shown, and errors from either
 * share one text view.
 */
package com.app.smytten.ui.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.app.smytten.R
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityMyWishlistBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.util.BaseActivity
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The user's wishlist: a Trial tab (FavTrialViewModel) and a Shop tab (WishListViewModel), each a
 * page of the pager listing the wishlisted products. "shop" picks the tab it opens on; the tab
 * strip's other-tab button switches, the close button finishes.
 */
class WishListActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val trialViewModel: FavTrialViewModel by viewModels { factory }
    private val shopViewModel: WishListViewModel by viewModels { factory }
    private var binding: ActivityMyWishlistBinding? = null

    companion object {
        fun getIntent(ctx: Context?, shop: Boolean, fromSource: String): Intent =
            Intent(ctx, WishListActivity::class.java).putExtra("shop", shop).putExtra("fromSource", fromSource)
    }

    override fun getRoot(): View? = binding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored right away so that getRoot can hand its root to snackbars.
        val b = DataBindingUtil.setContentView<ActivityMyWishlistBinding>(this, R.layout.activity_my_wishlist)
        binding = b
        // Both pages are built once, before the pager asks for them, and observe their LiveData
        // from the start; index 0 is Trial and 1 is Shop, matching showTab's numbers.
        val pages = listOf(productList(trialViewModel.products), productList(shopViewModel.products))
        b.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // The key object of each page is the page view itself, so identity is the test.
            override fun isViewFromObject(view: View, item: Any) = view === item
            // The same view instance is returned every time, so destroyItem must have taken it out
            // of the container before it is added again.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Tab 0 (Trial) shows the button to Shop (ll_tab_3), tab 1 (Shop) the one to Trial (ll_tab_1).
        b.llTab1.setOnClickListener { showTab(0) }
        b.llTab3.setOnClickListener { showTab(1) }
        b.ivClose.setOnClickListener { finish() }
        // The latest message from either tab replaces the text; nothing shown here hides it again.
        listOf(trialViewModel.message, shopViewModel.message).forEach { message ->
            message.observe(this) { it?.let { m -> b.tvError.text = m; b.tvError.visibility = View.VISIBLE } }
        }
        // A missing shop extra opens the Trial tab (0).
        showTab(if (intent.getBooleanExtra("shop", false)) 1 else 0)
        // Both lists are requested now, so switching tabs needs no further request.
        trialViewModel.load()
        shopViewModel.load()
    }

    private fun showTab(tab: Int) {
        // The strip's state and the pager's page are set together so that the two stay in step.
        binding?.tab = tab
        binding?.viewPager?.currentItem = tab
    }

    /** A page: the products of [products], one row each (image, brand, name, size). */
    private fun productList(products: LiveData<List<ResponseProductDetail>>) = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(context)
        // Each emission builds a fresh BaseAdapter over the new list, which redraws the whole
        // page; an empty list leaves it blank.
        products.observe(this@WishListActivity) { list ->
            adapter = BaseAdapter(R.layout.row_wishlist_product, list) { holder, item ->
                holder.itemView.findViewById<ImageView>(R.id.iv_product).loadImage(item.image)
                holder.itemView.findViewById<TextView>(R.id.tv_product_brand).text = item.brand_name
                holder.itemView.findViewById<TextView>(R.id.tv_product_title).text = item.name
                holder.itemView.findViewById<TextView>(R.id.tv_product_size).text = item.size
            }
        }
    }
}
