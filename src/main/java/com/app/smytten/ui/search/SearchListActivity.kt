/*
 * Shows search results for a keyword passed in the launching intent, as a paged list of trial
 * products and a paged two-column grid of shop products. Trial results feed two adapters with the
 * same pages, and shop results feed mGridAdapter. onCreate wires the views, the three tab cards
 * and two load-more helpers, then searching() clears both lists and fetches page 0 of each. The
 * load-more helpers fetch later pages, and each sets pageId or trialPageId before the request
 * reads it. Cart, wishlist, sort, filter and dialog actions call the view models; their callbacks
 * toggle the loader, refresh adapter cart state from CartItemStore and send analytics events.
 */
package com.app.smytten.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.databinding.ActivitySearchListBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.CODE
import com.app.smytten.extra.FbAnalyticsEvent
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.hide
import com.app.smytten.extra.isNotNull
import com.app.smytten.extra.notifyOnScroll
import com.app.smytten.extra.show
import com.app.smytten.extra.visible
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassViewModel
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.cart.AccessPassFullSizeDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.dialog_fragments.BlackFridayPassActivatedDialogFragment
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import com.app.smytten.ui.dialog_fragments.MySortDialogFragment
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.OnLoadMoreListener
import com.app.smytten.util.RecyclerViewHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.android.subKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import java.util.ArrayList
import java.util.HashMap

class SearchListActivity : BaseActivity(), View.OnClickListener, OnItemClickListener, MySortDialogFragment.OnSortSelectListener, OnAnyClickListener, FilterListDialogFragment.OnFilterSelectListener {
    /**
     * Builds a child Kodein container that copies every binding of the application container and
     * adds searchModule, so the view-model factory and the analytics wrappers below resolve from
     * it.
     */
    override val kodein by subKodein(BaseApplication.INSTANCE.kodein, copy = Copy.All) {
        import(searchModule)
    }
    private val viewModelFactory: SearchViewModelFactory by instance()
    val viewModel: SearchListViewModel by viewModels { viewModelFactory }
    var mBinding: ActivitySearchListBinding? = null
        private set
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    /**
     * Page index for the shop grid. Page 0 shows the full-screen loader and runs the first-page
     * checks in shopProductList. The recyclerViewHelper2 callback sets it before each fetch.
     */
    var pageId: Int = 0
    /**
     * Page index for the trial list, used the same way as pageId. The recyclerViewHelper1 callback
     * sets it, and resetTrialList puts it back to 0.
     */
    var trialPageId: Int = 0
    var mGridAdapter: SearchShopProductListAdapter? = null
        private set
    var search: String? = null
        private set
    /**
     * Selected filter values keyed by filter group, sent with every shop request. It stays null
     * until searching() installs an empty map. onFilterSelect replaces it with the dialog's map,
     * and resetFilter clears it in place.
     */
    private var selectedFilter: HashMap<String, ArrayList<String>>? = null
    var onAnyClickListener: OnAnyClickListener? = null
        private set
    /**
     * Both trial adapters receive the same pages in the same order, so one position names the same
     * trial in either. onAnyClick looks that position up in viewModel.trialList.
     */
    val searchAdapter = SearchTrialAdapter()
    val searchGridAdapter = SearchTrialAdapter(true)
    private val accessPassViewModel: AccessPassViewModel by viewModels { viewModelFactory }
    /**
     * Paging helper for the shop grid (rvBrandGrid). resetShopList resets it so paging starts
     * again after a new query, sort or filter.
     */
    private var recyclerViewHelper2 = RecyclerViewHelper()
    /**
     * Paging helper for the trial grid (rvGridTrial). resetTrialList resets it.
     */
    private var recyclerViewHelper1 = RecyclerViewHelper()
    /**
     * Position of the last shop item tapped for a cart action or for the detail screen.
     */
    private var openPosition: Int = 0

    override fun getRoot(): View? = mBinding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exit other than the close icon or back press reports RESULT_CANCELED. Those two
        // paths replace it with RESULT_OK and the launching intent.
        setResult(Activity.RESULT_CANCELED)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_list)
        mBinding?.lifecycleOwner = this
        mBinding?.viewmodel = viewModel
        // Starts with no active filter, so the bound views show no filter state before the user
        // picks one.
        viewModel.isFilter.value = false
        mBinding?.onClickListener = this
        // Must be set before any trial page arrives. addTrialGridView only hands items to the
        // trial adapters when this listener is non-null.
        onAnyClickListener = this
        mGridAdapter = SearchShopProductListAdapter(this)
        mBinding?.ivClose?.setOnClickListener {
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        mBinding?.ivCart?.setOnClickListener { view ->
            CartsActivity.start(this,"Searched_Screen",search ?: "",CartItemStore.getInstance(getMyPrefs()).cartType)
        }

        // Tapping the search bar acts like the close icon and returns RESULT_OK to the caller.
        mBinding?.llSearch?.setOnClickListener {
            mBinding?.ivClose?.performClick()
        }
        mGridAdapter?.setOnItemClickListener(this)
        mBinding?.rvSearchTrial?.notifyOnScroll()
        mBinding?.rvSearchTrial?.adapter = searchAdapter

        mBinding?.rvGridTrial?.adapter = searchGridAdapter
        // The "view all" link behaves exactly like choosing the trial tab card.
        mBinding?.llViewAll?.setOnClickListener {
            mBinding?.cvFilterTrial?.performClick()
        }
        mBinding?.rvBrandGrid?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this@SearchListActivity, 2)
            adapter = mGridAdapter
        }?.also { recyclerView ->
            recyclerViewHelper2.setOnLoadMoreListener(recyclerView, object : OnLoadMoreListener {
                // Stores the requested page before calling shopProductList, which reads pageId. A
                // page_size of 0 or less sends no request.
                override fun onLoadMore(page_no: Int, page_size: Int) {
                    pageId = page_no
                    if (page_size > 0) {
                        shopProductList()
                    }
                }
            })
        }

        mBinding?.rvGridTrial?.apply {
            layoutManager = GridLayoutManager(this@SearchListActivity, 2)
            adapter = searchGridAdapter
        }?.also { recyclerView ->
            recyclerViewHelper1.setOnLoadMoreListener(recyclerView, object : OnLoadMoreListener {
                // Same paging contract as the shop grid, but it writes trialPageId and loads trial
                // results.
                override fun onLoadMore(page_no: Int, page_size: Int) {
                    trialPageId = page_no
                    if (page_size > 0) {
                        trialProductList()
                    }
                }
            })
        }

        val extras = intent?.extras
        // searching() runs whenever the intent has extras, even without a "search" key. In that
        // case tvTitle keeps its layout text and searching() reads that back as the keyword.
        // Without extras, no request is sent.
        extras?.let {
            if (extras.containsKey("search")) {
                search = extras.getString("search")
                mBinding?.tvTitle?.text = search ?: ""
                viewModel.title.value = search
            }
            searching()
        }


        // The three cards act as tabs: binding type 0 is all, 1 is trials and 2 is shop. Each
        // first calls resetFilter, which reloads the shop list only if a filter was active.
        // Setting the behavior needs rvBrandGrid to be a direct child of a CoordinatorLayout, or
        // the cast throws. ScrollingViewBehavior makes the shop grid scroll with the app bar, and
        // requestLayout applies the change.
        mBinding?.cvFilterAll?.setOnClickListener {
            resetFilter()
            (mBinding?.rvBrandGrid?.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
            mBinding?.rvBrandGrid?.requestLayout()
            mBinding?.type = 0
            mBinding?.rvBrandGrid?.scrollToPosition(0)
            mBinding?.llTrialSection?.show()
            mBinding?.rvBrandGrid?.show()
            mBinding?.llSearchShop?.show()
            mBinding?.rvGridTrial?.hide()

        }
        mBinding?.cvFilterTrial?.setOnClickListener {
            resetFilter()
            (mBinding?.rvBrandGrid?.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            mBinding?.rvBrandGrid?.requestLayout()
            mBinding?.type = 1
            mBinding?.rvBrandGrid?.scrollToPosition(0)
            mBinding?.rvGridTrial?.scrollToPosition(0)
            mBinding?.rvBrandGrid?.hide()
            mBinding?.rvGridTrial?.show()
            mBinding?.llSearchShop?.hide()
            mBinding?.llTrialSection?.show()

        }
        mBinding?.cvFilterShop?.setOnClickListener {
            resetFilter()
            (mBinding?.rvBrandGrid?.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
            mBinding?.rvBrandGrid?.requestLayout()
            mBinding?.type = 2
            mBinding?.rvBrandGrid?.scrollToPosition(0)
            mBinding?.rvBrandGrid?.show()
            mBinding?.llSearchShop?.show()
            mBinding?.llTrialSection?.hide()
            mBinding?.rvGridTrial?.hide()

        }
    }

    fun resetFilter(){
        // Only acts when a non-empty filter is in place; a null or empty map causes no request.
        // The map is cleared in place, so the object returned by getSelectedFilter and
        // getSelectedFilters is emptied too. The shop list is then refetched from page 0.
        if (selectedFilter != null && selectedFilter!!.isNotEmpty()) {
            viewModel.isFilter.value = false
            selectedFilter?.clear()
            resetShopList()
            shopProductList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart count and the cart state of all three adapters from CartItemStore. Cart
        // changes made on the cart or detail screens then show up on return. activeBFS also calls
        // this method to refresh the same state.
        val cartCount = viewModel.productRepository.getInt(PrefsKey.CART_COUNT)
        viewModel.cartCount.value = cartCount
        val list = CartItemStore.getInstance(viewModel.productRepository.prefs).trialList
        searchAdapter.addCartList(list)
        searchGridAdapter.addCartList(list)

        val listShop = CartItemStore.getInstance(viewModel.productRepository.prefs).shopList
        mGridAdapter?.addCartList(listShop)
    }

    private fun addTrialToCart(productDetail: TrialProductDetail?, pos: Int) {
        productDetail?.let {
            // A trial with no second question is added directly. Otherwise TrialQuesDialog asks
            // first, and its OK button reaches addToCartApi with the same item and position
            // through dialogCallback. A null product does nothing.
            if (it.question2.isNullOrBlank())
                addToCartApi(it, pos)
            else
                TrialQuesDialog(context, it, pos, dialogCallback).show()
        }
    }


    private fun removeCartApi(item: TrialProductDetail, position: Int) {
        mBinding?.llLoader?.show()
        // On success it logs the removal and reloads the trial cart list into both adapters. The
        // loader is hidden on both paths, and a warning appears only when the error message is
        // non-null.
        viewModel.removeCart(item.id, mBinding?.root, object : BaseViewModelListener {
            override fun onComplete() {
                logTrialProductRemoveFromCart(item, position)
                val list = CartItemStore.getInstance(viewModel.productRepository.prefs).trialList
                searchAdapter.addCartList(list)
                searchGridAdapter.addCartList(list)
                mBinding?.llLoader?.hide()
            }

            override fun onError(message: String?) {
                mBinding?.llLoader?.hide()
                message?.let {
                    it.warn(root = mBinding?.root)
                }
            }
        })
    }

    private fun addToCartApi(trial: TrialProductDetail?,position: Int) {
        mBinding?.llLoader?.show()
        // A null trial sends id 0. When content_2.up_selling is true, the access pass dialog is
        // shown instead of marking the trial added. Its button taps come back through
        // onAnyClickListener as btn_activate or btn_pass_product.
        viewModel.addTrialToCart(trial?.id ?: 0, trial, object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
            override fun onComplete(response: ResponseAddToCartTrial?) {
                mBinding?.llLoader?.hide()
                if (response?.content_2?.up_selling == true) {
                    AccessPassFullSizeDialog.Companion.show(supportFragmentManager, response.content_2?.up_selling, response.content_2?.product_detail, response.content_2?.footer, response.content_2?.access_pass_timer, onAnyClickListener)
                } else {
                    logAddTrailProductEvent(trial,position)
                    val list = CartItemStore.getInstance(viewModel.productRepository.prefs).trialList
                    searchAdapter.addCartList(list)
                    searchGridAdapter.addCartList(list)
                    // Marks the position as CART in both adapters, so the next btn_try_now tap on
                    // it removes it instead of adding.
                    searchAdapter.updateStatus(position, TrialOrderStatus.CART.name)
                    searchGridAdapter.updateStatus(position, TrialOrderStatus.CART.name)
                    getString(R.string.added_to_cart).warn(root = mBinding?.root)
                    // A free gift popup in the response opens the black-hour dialog with status
                    // true, because the item is now in the cart.
                    if (response?.content_2?.free_gift_popup != null)
                        showBlackHourDialog(trial, response.content_2?.free_gift_popup, true,position,false)
                }
            }

            override fun onError(code: Int?, message: String?) {
                mBinding?.llLoader?.hide()
                message?.let {
                    it.warn(root = mBinding?.root)
                }
                // map server error codes to the reported failure reason
                val reason = when (code) {
                    7 -> "no_points"
                    3 -> "full_size"
                    10 -> "same_product_family"
                    else -> "$code: $message"
                }
                logAddTrailProductEventFailure(trial,position,reason)
            }
        })
    }

    private fun addShopToCart(shop: ResponseProductDetail?, position: Int,increment:Boolean=true) {
        mBinding?.llLoader?.show()
        // Reads the stored quantity for this sku and moves it by one. The previous quantity sent
        // with the request is rebuilt from the new one: a stored 2 decremented becomes qty 1 with
        // previous 2. CartItemStore is only updated in onComplete, so a failed request leaves the
        // stored quantity unchanged.
        var qty = CartItemStore.getInstance(viewModel.productRepository.prefs).getShop(shop?.sku ?: "")
        if(increment)
            qty++
        else
            qty--
        viewModel.addShopToCart(shop?.id.toString(), qty, shop?.sku, if (increment) qty - 1 else qty + 1, object : BaseModelCodeViewModelListener<BaseResponse> {
            override fun onComplete(response: BaseResponse?) {
                // updateShop returns the value shown as the cart count after writing the new
                // quantity for this sku.
                viewModel.cartCount.value = CartItemStore.updateShop(viewModel.productRepository.prefs, shop?.sku ?: "", qty)
                val shopList = CartItemStore.getInstance(viewModel.productRepository.prefs).shopList
                mGridAdapter?.addCartList(shopList)
                mBinding?.llLoader?.hide()
                response?.message?.let {
                    it.warn(root = mBinding?.root)
                }
                if (response?.content.isNotNull()) {
                    // content arrives as a JSON string and Gson parses it into the trial
                    // add-to-cart Content type. A free gift popup then opens the black-hour dialog
                    // in shop mode.
                    val content = Gson().fromJson(response?.content, ResponseAddToCartTrial.Content::class.java)
                    if (content.free_gift_popup != null)
                        showBlackHourDialog(shop, content.free_gift_popup, true,position,true)
                }
            }

            override fun onError(code: Int?, message: String?) {
                mBinding?.llLoader?.hide()
                message?.let {
                    it.warn(root = mBinding?.root)
                }
            }
        })
    }

    private fun searching() {
        // The keyword is read back from the title view, so the title text is the source of truth
        // for every later request.
        search = mBinding?.tvTitle?.text.toString()
        viewModel.title.value = search
        selectedFilter = HashMap()
        viewModel.isFilter.value = false
        // Sort -1 is sent with the first fetch. getSortData marks no sort option selected unless
        // one has id -1.
        viewModel.sortType.value = -1
        resetTrialList()
        resetShopList()

        // Both page-0 requests start together and their callbacks may arrive in either order. Each
        // one hides only its own loaders and fills only its own adapters.
        trialProductList()
        shopProductList()

        trackEvent("Search_View", mapOf("Keyword" to (search
                ?: "")))
    }

    private fun trialProductList() {
        // Page 0 shows the full-screen loader. Later pages show only the small progress bar, and
        // only if something is already listed.
        if (trialPageId == 0)
            mBinding?.llLoader?.show()
        else if (searchAdapter.itemCount > 0 || searchGridAdapter.itemCount > 0)
            mBinding?.progress?.show()
        viewModel.getTrialList(search, trialPageId, object : BaseModelViewModelListener<java.util.ArrayList<TrialProductDetail>> {
            override fun onComplete(list: java.util.ArrayList<TrialProductDetail>?) {
                list?.let {
                    mBinding?.container?.show()
                    mBinding?.llLoader?.hide()
                    mBinding?.progress?.hide()


                    // On page 0 the trial adapters are cleared again before appending, so a late
                    // page-0 response never stacks on earlier rows. The search event is sent with
                    // true for trial results.
                    if (trialPageId == 0) {
                        searchAdapter.clear()
                        searchGridAdapter.clear()

                        FbAnalyticsEvent.search(search, it.isEmpty(), true)
                    }
                    // Section and filter-bar visibility follow viewModel.trialList, not the page
                    // just received.
                    mBinding?.llTrialSection?.visibility = if (viewModel.trialList.size > 0) View.VISIBLE else View.GONE
                    mBinding?.llFilter?.visibility = if (viewModel.trialList.size > 0) View.VISIBLE else View.GONE
                    addTrialGridView(list)
                }
            }

            override fun onError(message: String?) {
                mBinding?.llTrialSection?.visibility = View.GONE
                mBinding?.llFilter?.visibility = View.GONE
            }
        })
    }

    private fun shopProductList() {
        if (pageId == 0)
            mBinding?.llLoader?.show()
        else if ((mGridAdapter?.itemCount ?: 0) > 0)
            mBinding?.progress?.show()
        // The first argument is passed as null. Sort, page and filter come from the current
        // activity and view-model state, so those must be set before this call.
        viewModel.shopProductList(null, search, viewModel.sortType.value, pageId, selectedFilter, object : BaseModelViewModelListener<List<ResponseProductDetail>> {
            override fun onComplete(list: List<ResponseProductDetail>?) {

                mBinding?.llLoader?.hide()
                mBinding?.progress?.hide()
                mBinding?.container?.show()

                if (pageId == 0) {
                    FbAnalyticsEvent.search(search, list?.isEmpty() ?: true, false)
                    // The options bar stays visible when results exist or any filter group is
                    // present. That lets the user change the filter even when it matched nothing.
                    // A filter map with keys but empty lists still counts here.
                    mBinding?.llOptions?.visible((!(list.isNullOrEmpty())) || ((selectedFilter?.size ?: 0) > 0))
                    mBinding?.vOptions?.visible((!(list.isNullOrEmpty())) || ((selectedFilter?.size ?: 0) > 0))

                    // llFilter is hidden only when there are no results and the filter map is
                    // empty; with a null map this check is false.
                    if (list?.isEmpty() == true && selectedFilter?.size == 0)
                        mBinding?.llFilter?.hide()
                    mBinding?.tvError?.text = if (list.isNullOrEmpty()) "No Products Found" else ""

                }

                list?.let {
                    addGridView(it)
                }
            }

            override fun onError(message: String?) {
                mBinding?.llLoader?.hide()
                mBinding?.progress?.hide()
                mBinding?.tvError?.text = message
            }
        })
    }

    /**
     * Bound through mBinding.onClickListener and matched against binding view ids. The filter
     * dialog reads its state through the get*Filters overrides below. The sort dialog gets the
     * current sort, the shop sort list and mode 2, and reports back to onSortSelect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            mBinding?.llProductFilterShop?.id -> FilterListDialogFragment.Companion.show(supportFragmentManager, this)
            mBinding?.llProductSortShop?.id -> MySortDialogFragment.Companion.show(supportFragmentManager, viewModel.sortType.value, viewModel.shopSort, this, 2)
        }
    }

    /**
     * Returns the live map itself, so callers that modify it change the filter used by the next
     * request.
     */
    fun getSelectedFilter(): HashMap<String, ArrayList<String>>? = selectedFilter

    private fun resetTrialList() {
        // Hides the container until a response arrives, then clears the backing list and both
        // adapters so positions restart at 0.
        trialPageId = 0
        mBinding?.container?.hide()
        viewModel.trialList.clear()
        searchAdapter.clear()
        searchGridAdapter.clear()
        recyclerViewHelper1.reset(2)
    }

    private fun resetShopList() {
        pageId = 0
        mBinding?.container?.hide()
        mGridAdapter?.clear()
        // A full refresh is needed because every row was removed rather than a range.
        mGridAdapter?.notifyDataSetChanged()
        recyclerViewHelper2.reset(2)
    }

    private fun addGridView(list: List<ResponseProductDetail>) {
        // Captures the count before appending, so only the new rows are announced. With 20 rows
        // and 10 arriving, rows 20 to 29 are inserted.
        val position = mGridAdapter?.itemCount ?: 0
        mGridAdapter?.addAll(list)
        mGridAdapter?.notifyItemRangeInserted(position, list.size)
    }

    private fun addTrialGridView(list: ArrayList<TrialProductDetail>) {
        // One start position is used for both adapters, which holds because they always receive
        // the same pages.
        val position = searchGridAdapter.itemCount

        onAnyClickListener?.let {
            searchAdapter.addAll(list, it)
        }
        onAnyClickListener?.let {
            searchGridAdapter.addAll(list, it)
        }
        searchAdapter.notifyItemRangeInserted(position, list.size)
        searchGridAdapter.notifyItemRangeInserted(position, list.size)


    }


    private fun getShopBlackHourDialog(product: ResponseProductDetail?, position: Int) {
        // Fetches popup details for a shop product and shows the black-hour dialog only when a
        // body arrives. Errors are ignored.
        viewModel.getShopBlackHourDialog(product?.id.toString(), object : BaseModelCodeViewModelListener<BlackFridayPopUpDetail> {
            override fun onComplete(blackFridayPopUpDetail: BlackFridayPopUpDetail?) {
                blackFridayPopUpDetail?.let {
                    showBlackHourDialog(product, it.content_2, product?.cart_quantity ?: 0 > 0, position,true)
                }
            }

            override fun onError(code: Int?, message: String?) {}
        })
    }

    private fun getTrialBlackHourDialog(product: TrialProductDetail?,position: Int) {
        // Trial variant: status is true when the trial's status equals the CART name exactly, case
        // included.
        viewModel.getBlackHourDialog(product?.id.toString(), object : BaseModelCodeViewModelListener<BlackFridayPopUpDetail> {
            override fun onComplete(blackFridayPopUpDetail: BlackFridayPopUpDetail?) {
                blackFridayPopUpDetail?.let {
                    showBlackHourDialog(product, it.content_2, product?.status.equals(TrialOrderStatus.CART.name), position,false)
                }
            }

            override fun onError(code: Int?, message: String?) {}
        })
    }

    fun showBlackHourDialog(product: Any?, popUp: BlackFridayPopUpDetail.Content?, status: Boolean,position: Int,isShop:Boolean) {
        // The receiver runs on the main looper, so its callback can touch views. The dialog
        // reports RESULT_OK or RESULT_CANCELED with an optional "error" string.
        val resultReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        resultReceiver.receiver = object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, data: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        mBinding?.llLoader?.hide()
                        if (isShop)
                            // Shop mode casts product to ResponseProductDetail and stores its
                            // product_cart_qty. The caller must pass isShop matching the product's
                            // real type, or the cast throws.
                            viewModel.cartCount.value = CartItemStore.updateShop(viewModel.productRepository.prefs, (product as ResponseProductDetail).sku ?: "", product.product_cart_qty)
                        else {
                            logAddTrailProductEvent(product as TrialProductDetail,position)
                            val list = CartItemStore.getInstance(viewModel.productRepository.prefs).trialList
                            searchAdapter.addCartList(list)
                            searchGridAdapter.addCartList(list)

                            getString(R.string.added_to_cart).warn(root = mBinding?.root
                                    ?: null)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        data?.let {
                            it.getString("error")?.warn(root = mBinding?.root ?: null)
                        }
                    }
                }
            }
        }
        BlackHourDialog.show(supportFragmentManager, popUp, resultReceiver, product, isShop, status)
    }

    override fun onItemClick(view: View?, pos: Int) {
        // Events from the shop grid. btn_try_now and tv_plus both add one unit, and tv_minus
        // removes one. Cart and wishlist actions need a non-guest session, otherwise the login
        // screen opens. Any other view opens the product detail for result.
        if (view != null && view.id == R.id.btn_try_now) {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager = supportFragmentManager)
            else {
                openPosition = pos
                addShopToCart(mGridAdapter?.getItem(pos), pos)
            }
        } else if (view != null && view.id == R.id.tv_plus) {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager = supportFragmentManager)
            else {
                openPosition = pos
                addShopToCart(mGridAdapter?.getItem(pos), pos)
            }
        } else if (view != null && view.id == R.id.tv_minus) {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager = supportFragmentManager)
            else {
                openPosition = pos
                addShopToCart(mGridAdapter?.getItem(pos),pos,false)
            }
        } else if (view != null && view.id == R.id.cv_black_hour) {
            getShopBlackHourDialog(mGridAdapter?.getItem(pos),pos)
        } else if (view != null && view.id == R.id.iv_fav) {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager = supportFragmentManager)
            else
                addShopToWishlist(mGridAdapter?.getItem(pos),pos)
        } else {
            openPosition = pos
            startActivityForResult(ShopProductDetailActivity.getIntent(this, responseProductDetail = mGridAdapter?.getItem(pos), source = "search", source_name = search
                    ?: ""), ShopProductDetailActivity.CODE)
        }
    }

    override fun onSortSelect(sort_id: Int, product: Int) {
        // A product of 1 sends the chosen sort to the trial category screen with the keyword.
        // Other values re-sort the shop list from page 0.
        if (product == 1) {
            val layoutType = TrialList(search)
            layoutType.search = search
            layoutType.sort = sort_id
            TrialCategoryListActivity.start(this, layoutType)
        } else {
            viewModel.sortType.value = sort_id
            resetShopList()
            shopProductList()
        }
    }

    /**
     * Opens the trial detail screen with a zero-based position and search as the source.
     */
    fun gotoDetailPage(productDetail: TrialProductDetail, position: Int) {
        startActivity(TrialProductDetailActivity.getIntent(this, productDetail.id, productDetail.brand, position, source = "search", source_name = search
                ?: ""))
    }

    override fun onFilterSelect(filter: HashMap<String, ArrayList<String>>, sortType: Int) {
        // Stores the dialog's map as given and counts the selected values across groups. For
        // example, brand with two values and price with one gives 3, so isFilter becomes true.
        // Groups that are all empty give 0 and false.
        selectedFilter = filter
        var filterCount = 0
        for ((_, value) in filter) {
            filterCount += value.size
        }
        viewModel.sortType.value = sortType
        viewModel.isFilter.value = filterCount > 0
        resetShopList()
        shopProductList()
    }

    override fun getAllFilters(): ArrayList<FilterMenu> = viewModel.filters

    override fun getDefaultFilters(): HashMap<String, ArrayList<String>> = viewModel.defaultFilters

    override fun getSelectedFilters(): HashMap<String, ArrayList<String>>? = selectedFilter

    /**
     * Builds the sort menu from shopSort and marks the entry whose id equals the current sortType.
     * A null shopSort gives an empty list. map is used only for its side effect of filling list.
     */
    override fun getSortData(): FilterSortMenu {
        val list = ArrayList<FilterSortMenuSub>()
        viewModel.shopSort
                ?.map {
                    list.add(FilterSortMenuSub(0, subType = "sorting", subTypeValue = it.name
                            ?: "", id = it.id.toString(), selected = it.id == viewModel.sortType.value, sub = emptyList()))
                }
        return FilterSortMenu(0, "Sort", true, 1, list)
    }

    override fun onBackPressed() {
        // Back press returns RESULT_OK with the launching intent, the same as the close icon.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onAnyClick(view: View?, pos: Any?) {
        // Events from the trial adapters and the access pass dialog. pos is either an adapter
        // position or a model object, chosen by view id and type. A null position is read as 0 for
        // list lookups. btn_try_now toggles: a CART status (case ignored) removes the trial, and
        // any other status adds it.
        if (view?.id == R.id.btn_try_now && (pos == null || pos is Int)) {

            if (viewModel.trialList[pos as Int? ?: 0].status.equals(TrialOrderStatus.CART.name, true))
                removeCartApi(viewModel.trialList[pos ?: 0], pos ?: 0)
            else
                addTrialToCart(viewModel.trialList[pos ?: 0], pos ?: 0)

        } else if (view?.id == R.id.root_layout && (pos == null || pos is Int))
            gotoDetailPage(viewModel.trialList[pos as Int? ?: 0], pos ?: 0)
        else if (view?.id == R.id.btn_activate && pos is ResponseCart.TrialHour)
            activeBFS(pos)
        else if (view?.id == R.id.btn_pass_product && pos is ResponseProductDetail)
            addToCartUpselling(pos)
        else if (view?.id == R.id.cv_black_hour && (pos == null || pos is Int))
            getTrialBlackHourDialog(viewModel.trialList[pos as Int? ?: 0],pos as Int)
        else if (view?.id == R.id.iv_wishlist && (pos == null || pos is Int)) {

            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager = supportFragmentManager)
            else
                addToWishlist(pos as Int)

        }
    }

    fun addShopToWishlist(item: ResponseProductDetail?, position: Int) {
        mBinding?.llLoader?.show()


        // Sends the current is_favorite flag, and the request toggles it. An add (was false) is
        // logged, and a non-negative position flips that row's heart to the new state.
        viewModel.setShopProductFav(item?.id, item?.sku, item?.is_favorite, item?.price, object : BaseStringViewModelListener {
            override fun onComplete(message: String?) {
                message?.warn(root = mBinding?.root)
                if (item?.is_favorite == false)
                    logShopWishlist(item)
                if (position >= 0)
                    mGridAdapter?.setFavToggle(position, (item?.is_favorite==false))

                mBinding?.llLoader?.hide()
            }

            override fun onError(message: String?) {
                message?.warn(root = mBinding?.root)
                mBinding?.llLoader?.hide()
            }
        })
    }

    private fun addToWishlist(position: Int) {
        val item = viewModel.trialList[position]
        mBinding?.llLoader?.show()
        // The message is chosen from the state before the toggle: a trial that was a favorite
        // shows the remove text. Both trial adapters are flipped at the same position.
        viewModel.addRemoveWishList(item.id, item.is_favorite ?: false, object : BaseViewModelListener {
            override fun onComplete() {
                mBinding?.llLoader?.hide()
                if(item.is_favorite==false)
                    logWishList(item,position)
                getString(if (item.is_favorite == true) R.string.remove_wishlist else R.string.add_wishlist).warn(root = mBinding?.root)
                searchAdapter.setFavToggle(position, item.is_favorite == false)
                searchGridAdapter.setFavToggle(position, item.is_favorite == false)
            }

            override fun onError(message: String?) {
                mBinding?.llLoader?.hide()
                message?.warn(root = mBinding?.root)
            }
        })
    }

    fun activeBFS(hour: ResponseCart.TrialHour?) {
        // On success it logs activation, parses the JSON content and shows the activated dialog
        // with "detail". It also sets the trial_front_refresh preference and starts the timer.
        // onResume is called directly to reload the cart count and adapter cart state.
        accessPassViewModel.activeBfs(true, object : BaseModelViewModelListener<BaseResponse> {
            override fun onComplete(response: BaseResponse?) {
                accessPassActivated()
                val content: ResponseTrialActivatePass = Gson().fromJson(response?.content, ResponseTrialActivatePass::class.java)
                BlackFridayPassActivatedDialogFragment.Companion.show(supportFragmentManager, content, "detail")
                trackEvent("access_pass_click", mapOf("is_activated" to "yes"))
                accessPassViewModel.setPrefs("trial_front_refresh", "true")
                BaseActivity.setTimerStart(true)
                onResume()
            }

            override fun onError(message: String?) {
                message?.warn(root = mBinding?.root)
            }

        })
    }

    fun addToCartUpselling(product: ResponseProductDetail) {
        mBinding?.llLoader?.show()
        // On success the upsell add is logged and confirmed, with the loader hidden on both paths.
        viewModel.cartUpselling(product, object : BaseCodeViewModelListener {
            override fun onComplete(message: String?) {
                accessNominalFee()
                getString(R.string.added_to_cart).warn(root = mBinding?.root)
                mBinding?.llLoader?.hide()
            }

            override fun onError(code: Int?, message: String?) {
                mBinding?.llLoader?.hide()
                message?.warn(root = mBinding?.root)
            }
        })
    }

    private fun logTrialProductRemoveFromCart(detail: TrialProductDetail, position: Int) {
        // Positions are reported one-based: adapter position 0 is sent as 1. Missing text fields
        // are sent as "" and a missing price as 0.
        val pramas = mapOf("product_sku_id" to (detail.sku ?: ""), "product_name" to (detail.name
                ?: ""), "brand_name" to (detail.brand ?: ""), "price" to (detail.price
                ?: 0), "click_source" to "search", "category_name" to (detail.category_name
                ?: ""), "is_detail_page" to "no", "source_name" to (viewModel.title.value
                ?: ""), "product_type" to "points", "product_position" to position + 1)
        trackEvent("Trial_Cart_Item_Remove", pramas)

    }

    private fun accessPassActivated() {
        trackEvent("Product_access_pass_activated")
    }

    private fun accessNominalFee() {
        trackEvent("nominal_fee_add_to_cart")
    }

    private fun logAddTrailProductEvent(detail: TrialProductDetail?,position: Int) {
        // A null trial logs nothing.
        detail?:return
        val pramas = mapOf("product_sku_id" to (detail.sku ?: ""), "product_name" to (detail.name
                ?: ""), "brand_name" to (detail.brand ?: ""), "price" to (detail.price
                ?: 0), "category_name" to (detail.category_name
                ?: ""), "sub_category_name" to (detail.subcategory_name
                ?: ""), "sub_category1_name" to (detail.collection_name
                ?: ""), "click_source" to "search", "source_name" to (search
                ?: ""), "is_detail_page" to "no", "product_type" to "points", "product_position" to position+1)
                .toMutableMap()
        trackEvent("trial_cart_add_new", pramas)
    }

    private fun logAddTrailProductEventFailure(detail: TrialProductDetail?,position: Int,reason:String) {
        detail?:return
        val pramas = mapOf("product_sku_id" to (detail.sku ?: ""), "product_name" to (detail.name
                ?: ""), "brand_name" to (detail.brand ?: ""), "price" to (detail.price
                ?: 0), "category_name" to (detail.category_name
                ?: ""),  "click_source" to "search", "source_name" to (search
                ?: ""), "is_detail_page" to "no", "fail_reason" to reason, "product_type" to "points", "product_position" to position+1)
                .toMutableMap()
        trackEvent("trial_add_to_cart_failure", pramas)
    }


    private fun logWishList(detail: TrialProductDetail?,position: Int) {
        // A null or zero quantity is reported as oos.
        val stockStatus = if ((detail?.quantity ?: 0) > 0) "in_stock" else "oos"
        val pramas = mapOf("category_name" to (detail?.category_name
                ?: ""), "sub_category_name" to (detail?.subcategory_name
                ?: ""), "sub_category1_name" to (detail?.collection_name
                ?: ""), "click_source" to "search", "source_name" to (viewModel.title.value
                ?: ""), "product_name" to (detail?.name
                ?: ""), "product_sku_id" to (detail?.sku ?: ""), "equivalent_price" to (detail?.price
                ?: 0), "brand_name" to (detail?.brand ?: ""), "stock_status" to stockStatus, "is_detail_page" to "no", "product_position" to position+1)
        trackEvent("Trial_Add_to_Wishlist", pramas)
    }

    private fun logShopWishlist(detail: ResponseProductDetail?,position:String? = null) {
        val stockStatus = if ((detail?.quantity ?: 0) > 0) "in_stock" else "oos"
        val pramas = mapOf("product_name" to (detail?.name
                ?: ""),"product_sku_id" to (detail?.sku
                ?: ""), "category_name" to (detail?.category
                ?: ""), "sub_category_name" to (detail?.subcategory
                ?: ""), "sub_category1_name" to (detail?.collection
                ?: ""),"brand_name" to (detail?.brand_name
                ?: ""),"retail_price" to (detail?.mrp
                ?: 0),"selling_price" to (detail?.price
                ?: 0),"discount_percent" to (detail?.discountPer
                ?: 0),"custom_offer_text" to (detail?.offer_text
                ?: ""),"color_variant" to (detail?.color
                ?: ""),"size" to (detail?.size
                ?: ""),"is_detail_page" to "no", "stock_status" to stockStatus, "click_source" to "search", "source_name" to (viewModel.title.value
                ?: ""))
        trackEvent("Shop_Add_to_Wishlist", pramas)
    }

    /**
     * Sends each event to the four analytics wrappers in a fixed order, with the same name and
     * attributes. The default is an empty attribute map.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any> = emptyMap()) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Forwards magic card taps. Only the OK button adds the trial, casting data to
     * TrialProductDetail with the dialog's position; other buttons do nothing.
     */
    private val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            magicCardClick(card)
        }

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> addToCartApi(data as TrialProductDetail, position)
                else -> {}
            }

        }
    }

    companion object {
        /**
         * A provider binding builds a new factory on each resolution. Its five constructor
         * arguments resolve from the container copied in onCreate.
         */
        private val searchModule = Kodein.Module("SearchListActivity") {
            bind<SearchViewModelFactory>() with provider { SearchViewModelFactory(instance(), instance(), instance(), instance(), instance()) }
        }

        /**
         * The "search" key must match the key onCreate reads. A null search adds no extra, and a
         * null activity starts nothing. The screen opens for result with request code CODE.
         */
        fun start(activity: Activity?, search: String?) {
            val intent = Intent(activity, SearchListActivity::class.java)
            search?.let {
                intent.putExtra("search", search)
            }
            activity?.startActivityForResult(intent, SearchListActivity.CODE)
        }
    }
}
