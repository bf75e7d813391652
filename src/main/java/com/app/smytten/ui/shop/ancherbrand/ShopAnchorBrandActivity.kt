/*
 * Runs a brand's shop page. onCreate binds the layout, builds one ShopFrontAdapter, wires product
 * taps and the interaction flow to the collector, then starts the brand and offer requests. The
 * intent extras "name", "storeId" and "parentId" are written by [start] and read on creation. Cart
 * state is shared through CartItemStore in productRepository.prefs. onResume and every successful
 * cart change read the shop list back into the adapter, and the cartCount LiveData drives the
 * badge. Visible rows are then told about the changed product through
 * updateRecyclerViewListNotify.
 */
package com.app.smytten.ui.shop.ancherbrand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityStoreProductListBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.hide
import com.app.smytten.extra.show
import com.app.smytten.extra.warn
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.shop.shopfront.ShopFrontAdapter
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * A brand's own shop page: its offers, and its shop-front sections (collections, deals, reviews,
 * categories) in one ShopFrontAdapter. Clicks go through ShopAnchorBrandInteractionCollector and its listeners,
 * which call back into the members below.
 */
open class ShopAnchorBrandActivity : BaseActivity() {

    /**
     * Null until onCreate sets the content view; only this class assigns it, while other classes
     * read it.
     */
    var mBinding: ActivityStoreProductListBinding? = null
        private set
    var mGridAdapter: ShopFrontAdapter? = null
        private set

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * Built lazily by the injected factory on first access, which first happens in onCreate at the
     * cartCount observer.
     */
    val viewModel: ShopAnchorBrandViewModel by viewModels { factory }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    override fun getRoot(): View? = mBinding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_product_list)
        // Needed so the binding's LiveData expressions update with this activity's lifecycle.
        mBinding?.lifecycleOwner = this
        mBinding?.tvTitle?.text = intent.getStringExtra("name")
        mBinding?.ivBack?.setOnClickListener { finish() }

        mGridAdapter = ShopFrontAdapter(
            lifecycleScope, Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()
        )
        mBinding?.rvBrandList?.layoutManager = LinearLayoutManager(this)
        mBinding?.rvBrandList?.adapter = mGridAdapter
        val collector = ShopAnchorBrandInteractionCollector(this)
        // Collection is suspended while the activity is below STARTED and resumes when it starts
        // again. The same collector also receives the taps emitted directly below.
        lifecycleScope.launchWhenStarted { mGridAdapter?.interaction?.collect(collector) }
        // The product rows report their taps by view: each goes to the collector as its click type.
        mGridAdapter?.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Only these five views map to a click type; any other tapped view, such as the
                // card itself, returns without emitting.
                val type = when (view?.id) {
                    R.id.btn_try_now -> UiInteractionClick.PRODUCT_COLLECTION_TRY_NOW_VIEW_CLICK
                    R.id.iv_fav -> UiInteractionClick.PRODUCT_COLLECTION_FAV_VIEW_CLICK
                    R.id.tv_plus -> UiInteractionClick.PRODUCT_COLLECTION_CART_PLUS_VIEW_CLICK
                    R.id.tv_minus -> UiInteractionClick.PRODUCT_COLLECTION_CART_MINUS_VIEW_CLICK
                    R.id.cv_black_hour -> UiInteractionClick.PRODUCT_COLLECTION_BLACK_HOUR_VIEW_CLICK
                    else -> return
                }
                // getProduct may give null for a position the adapter can't resolve; the collector
                // gets the position either way.
                lifecycleScope.launch { collector.emit(UiInteractions(type, mGridAdapter?.getProduct(position), position = position)) }
            }
        }
        viewModel.cartCount.observe(this) { mBinding?.tvCartBadge?.text = it.toString() }
        loadBrand()
        loadOffers()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate as well, so the first render and returns from other screens
        // both pick up the current cart quantities and count.
        mGridAdapter?.addCartList(CartItemStore.getInstance(viewModel.productRepository.prefs).shopList)
        viewModel.cartCount.value = viewModel.productRepository.prefs.getInt(PrefsKey.CART_COUNT)
    }

    /** The page arrives in one call; a failure keeps the screen with the message shown. */
    private fun loadBrand() {
        mBinding?.llLoader?.show()
        // Missing extras are passed on as null.
        viewModel.getAnchorBrand(
            intent.getStringExtra("storeId"), intent.getStringExtra("parentId"),
            object : BaseModelViewModelListener<ResponseAnchorBrand.Content> {
                override fun onComplete(response: ResponseAnchorBrand.Content?) {
                    mBinding?.llLoader?.hide()
                    // Clearing first keeps a repeated load from adding the same sections twice.
                    mGridAdapter?.clear()
                    mGridAdapter?.addData(response?.list)
                }

                override fun onError(error: String?) {
                    mBinding?.llLoader?.hide()
                    error?.let { warn(it, mBinding?.root) }
                }
            })
    }

    /** The brand's offers as rows (ShopAnchorBrandOfferBinder); a tap on one opens its details sheet. */
    private fun loadOffers() {
        viewModel.getAnchorBrandOffer(intent.getStringExtra("storeId"), object : BaseModelViewModelListener<ArrayList<ResponseAnchorBrand.Offer>> {
            override fun onComplete(offers: ArrayList<ResponseAnchorBrand.Offer>?) {
                // The offers list is looked up by id rather than through the binding, and each
                // successful call installs a new adapter. The tap index selects the offer that is
                // passed to the details sheet.
                findViewById<RecyclerView>(R.id.rv_offers).adapter =
                    BaseAdapter(R.layout.item_anchor_brand_offer, offers, ShopAnchorBrandOfferBinder, R.id.cl_root) { _, pos ->
                        ShopAnchorBrandDetailBNDFragment.show(supportFragmentManager, offers?.get(pos))
                    }
            }

            // Without its offers the page still shows the brand's products.
            override fun onError(error: String?) = Unit
        })
    }

    /**
     * One unit up or down from the stored quantity; the previous quantity goes along so that the
     * repository can settle the local cart when the request fails.
     */
    fun addShopToCart(item: ResponseProductDetail, increment: Boolean = true) {
        mBinding?.llLoader?.show()
        // The current quantity comes from the local cart, with "" standing in for a missing sku.
        val previous = CartItemStore.getInstance(viewModel.productRepository.prefs).getShop(item.sku ?: "")
        // A stored quantity of 2 asks for 3 on a plus tap and 1 on a minus tap.
        val qty = if (increment) previous + 1 else previous - 1
        viewModel.addShopToCart(item.id.toString(), qty, item.sku, previous, object : BaseModelViewModelListener<BaseResponse> {
            override fun onComplete(response: BaseResponse?) {
                mBinding?.llLoader?.hide()
                // After success the local cart is read again, so the rows show the quantity the
                // repository settled on.
                mGridAdapter?.addCartList(CartItemStore.getInstance(viewModel.productRepository.prefs).shopList)
                updateRecyclerViewListNotify(item)
                response?.message?.let { warn(it, mBinding?.root) }
                // The content is read as an add-to-cart answer; a free-gift popup in it opens the
                // black-hour dialog with isShowBlackHour true.
                if (response?.content != null) {
                    val content = Gson().fromJson(response.content, ResponseAddToCartTrial.Content::class.java)
                    content.free_gift_popup?.let { showBlackHourDialog(item, it, true) }
                }
            }

            override fun onError(error: String?) {
                mBinding?.llLoader?.hide()
                error?.let { warn(it, mBinding?.root) }
            }
        })
    }

    fun getBlackHourDialog(item: ResponseProductDetail) {
        viewModel.getBlackHourDialog(item.id.toString(), object : BaseModelCodeViewModelListener<BlackFridayPopUpDetail> {
            override fun onComplete(response: BlackFridayPopUpDetail?) {
                // When opened from a tap rather than from a cart answer, the dialog shows
                // content_2 with isShowBlackHour false.
                response?.let { showBlackHourDialog(item, it.content_2, false) }
            }

            override fun onError(code: Int?, error: String?) {
                error?.let { warn(it, mBinding?.root) }
            }
        })
    }

    private fun showBlackHourDialog(item: ResponseProductDetail, popUp: BlackFridayPopUpDetail.Content?, isShowBlackHour: Boolean) {
        // The handler on the main looper makes the result arrive on the main thread, where
        // cartCount.value may be set.
        val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        receiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the value updateShop returns becomes the badge count, and the
                    // product's rows are redrawn.
                    viewModel.cartCount.value = CartItemStore.updateShop(viewModel.productRepository.prefs, item.sku ?: "", 1)
                    updateRecyclerViewListNotify(item)
                } else {
                    // Any other result only shows the "error" string from the result bundle, if
                    // there is one.
                    resultData?.getString("error")?.let { warn(it, mBinding?.root) }
                }
            }
        })
        BlackHourDialog.show(supportFragmentManager, popUp, receiver, item, true, isShowBlackHour)
    }

    fun logProductWishlistEvent(item: ResponseProductDetail) {
        // Every value goes to all trackers through trackEvent, including a null sku.
        trackEvent(
            "Shop_Add_to_Wishlist", mapOf(
                "product_name" to item.name, "product_sku_id" to item.sku,
                "click_source" to "shopanchorbrand", "source" to "shop",
            )
        )
    }

    /**
     * Products sit inside collection rows, so every visible holder is told about the item and
     * redraws it if it shows it.
     */
    fun updateRecyclerViewListNotify(item: ResponseProductDetail) {
        // This does nothing when there is no binding or the list isn't laid out linearly.
        val manager = mBinding?.rvBrandList?.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 while no row is laid out, so there is nothing to
        // notify.
        if (first < 0) return
        for (position in first..manager.findLastVisibleItemPosition()) {
            // Positions without a bound holder are skipped; the adapter decides per holder whether
            // it shows the item.
            val holder = mBinding?.rvBrandList?.findViewHolderForLayoutPosition(position) ?: continue
            mGridAdapter?.notifyAddToCartWishlist(holder, item)
        }
    }

    /** The same name and attributes go to all four trackers. */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        // The calls run in this fixed order, each with the same map.
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    companion object {
        /**
         * With a null context nothing is started, and parentId stays null unless the caller passes
         * it.
         */
        fun start(context: Context?, name: String?, storeId: String?, parentId: String? = null) {
            context?.startActivity(
                Intent(context, ShopAnchorBrandActivity::class.java)
                    .putExtra("name", name)
                    .putExtra("storeId", storeId)
                    .putExtra("parentId", parentId)
            )
        }
    }
}
