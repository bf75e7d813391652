/*
 * Runs the search screen with three lists. A server-driven top-search feed is bound through
 * OneRootRvAdapter. A recent-search history, capped at five visible rows, shows while the field is
 * empty. Server suggestions appear once two or more characters are typed. Every search goes
 * through startSearch, which records the term in history and then opens a results screen, a
 * product detail or a deeplink. Card taps in the feed flow from the adapter's interaction flow
 * into listCollector, which calls the view model. Results come back through the uiState,
 * uiAddToCartShop and blackHourPopup LiveData. History is read from MyPrefs once in onCreate and
 * written back on every onPause.
 */
package com.app.smytten.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSearchSuggestion
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivitySearchBinding
import com.app.smytten.databinding.RowSearchHistoryBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.hideKeyboard
import com.app.smytten.extra.hideKeyboardOnScroll
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.show
import com.app.smytten.extra.showKeyboard
import com.app.smytten.extra.visible
import com.app.smytten.extra.warn
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ChooseAnotherVariantPopupCollection
import com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.subKodein

class SearchActivity : BaseActivity(), OnMagicCardClickListener, OnItemClickListener {

    companion object {
        /**
         * Returns without doing anything when the activity is null. The source string is read back
         * later as the Search_Enter "Source" attribute and as source_name in getBasicLogData.
         */
        fun start(activity: FragmentActivity?, source: String) {
            if (activity == null) return
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("source", source)
            activity?.startActivity(intent)
        }

        /**
         * Binds SearchViewModelFactory as a provider, so each lookup builds a new factory from
         * five injected dependencies.
         */
        val searchModule = Kodein.Module("SearchActivity") {
            bind<SearchViewModelFactory>() with provider { SearchViewModelFactory(instance(), instance(), instance(), instance(), instance()) }
        }
    }

    /**
     * Child container that copies every binding of the application container and adds
     * searchModule, so the instance() delegates below can resolve SearchViewModelFactory.
     */
    override val kodein: Kodein by subKodein(BaseApplication.INSTANCE.kodein, copy = Copy.All) {
        import(searchModule)
    }

    /**
     * Stays null until setContentView runs in onCreate, which is why every access goes through
     * safe calls. Other classes can read it, but only this activity assigns it.
     */
    var mBinding: ActivitySearchBinding? = null
        private set
    /**
     * Assigned in onCreate. The startSearch method and onPause depend on it to record and persist
     * history.
     */
    var searchHistoryAdapter: SearchHistoryListAdapter? = null
        private set
    var searchSuggestionAdapter: SearchSuggestionListAdapter? = null
        private set

    override fun getRoot(): View? {
        return mBinding?.root
    }

    /**
     * Resolved lazily from the sub-container, so it is first touched when viewModel is created.
     */
    private val viewModelFactory: SearchViewModelFactory by instance<SearchViewModelFactory>()

    /**
     * Activity-scoped view model. The data-binding variable, every observer and every card action
     * in listCollector go through it.
     */
    val viewModel: SearchListViewModel by viewModels { viewModelFactory }
    private val commonViewModelFactory: CommonViewModelFactory by instance()
    /** ChooseAnotherVariantPopupCollection reads the variants from this activity-scoped model. */
    private val variantViewModel: ShopProductListViewModel by viewModels { commonViewModelFactory }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * Created on first use. It is configured with the ExoPlayer cache, so video rows in the feed
     * share one media cache.
     */
    private val rvFullScreenListAdapter: OneRootRvAdapter by lazy {
        val cache = ExoPlayerUtils.getCache(this)
        val config = Config.Builder()
            .cache(cache)
            .build()
        OneRootRvAdapter(lifecycleScope, config, false, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below are attached. Each of them goes
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        mBinding?.setLifecycleOwner(this)
        mBinding?.viewmodel = viewModel
        // Must run after the binding is set, because it registers on the root view's tree
        // observer.
        attachKeyboardListeners()
        mBinding?.llLoader?.visibility = View.GONE
        // Clears the view model's record of ad-init events before the feed is bound. onResume
        // repeats the same call.
        viewModel.clearAdsInit()
        // Copies the variants fetched by the search view model into the shared
        // ShopProductListViewModel, where the variant popup reads them.
        viewModel.productVariants.observe(this) { variantViewModel.productVariants.value = it }
        // Skipped on recreation, such as a rotation, so Search_Enter is tracked only once per
        // visit.
        if(savedInstanceState==null) {
            trackEvent("Search_Enter", mapOf("Source" to (intent?.extras?.getString("source", "") ?: "")))
        }
        mBinding?.ivClose?.setOnClickListener {
            finish()
        }



        // Only afterTextChanged does work. It toggles which list is visible and starts suggestion
        // lookups.
        mBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field shows recent searches. Any text shows suggestions and the clear
                // icon instead.
                mBinding?.llRecentSearch?.visible(s != null && s.isEmpty())
                mBinding?.rvSearchSuggestion?.visible((s?.length ?: 0) > 0)
                mBinding?.ivSearchClear?.visible((s?.length ?: 0) > 0)
                // Suggestions are fetched only from two characters on. Typing "a" changes
                // visibility only, while "ab" clears the old rows and requests new ones.
                if ((s?.length ?: 0) > 1) {
                    val search = mBinding?.etSearch?.text.toString()
                    searchSuggestionAdapter?.clear()
                    shopProductList(search)
                }
            }

        })

        // Setting empty text runs afterTextChanged, which brings the recent-search list back.
        mBinding?.ivSearchClear?.setOnClickListener {
            mBinding?.etSearch?.setText("")
        }


        // Delegates to onEditorAction, whose return value tells the IME whether the action was
        // consumed.
        mBinding?.etSearch?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(actionId)
        }

        // Binds the feed adapter. Scrolling is locked to one direction, and scrolling the feed
        // hides the keyboard.
        mBinding?.rvTopSearch?.setListAdapter(rvFullScreenListAdapter)
        mBinding?.rvTopSearch?.enforceSingleScrollDirection()
        mBinding?.rvTopSearch?.hideKeyboardOnScroll(this)
        // Collects card interactions only while the activity is at least started, so taps are not
        // handled in the background.
        lifecycleScope.launchWhenStarted {
            rvFullScreenListAdapter.interaction.collect { event ->
                listCollector(event)
            }
        }

        searchHistoryAdapter = SearchHistoryListAdapter(this, object : OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // A tap on the row body runs the stored search. Any other clicked view, which is
                // the clear icon, deletes that history entry.
                if(view?.id== R.id.root_search){
                    startSearch(searchHistoryAdapter?.getItem(position) ?: "")
                    mBinding?.etSearch?.setText(searchHistoryAdapter?.getItem(position))
                    // The cursor is moved after a delay, so it is placed after setText and its
                    // text watcher have finished.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        moveCursorToEnd(this@SearchActivity)
                    },200)
                }else{
                    searchHistoryAdapter?.removeItem(position)
                }
            }

        })
        mBinding?.rvSearch?.adapter = searchHistoryAdapter

        searchSuggestionAdapter = SearchSuggestionListAdapter(this, object : OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // Only a tap on the row body starts a search. Detail suggestions open the product
                // page by id and sku, and the rest run a text search.
                if(view?.id== R.id.root_search){
                searchSuggestionAdapter?.getItem(position)?.let { content ->
                    if(content.is_detail == true){
                        startSearch(content.text ?: "", content.id ?: "", content.sku ?: "")
                    }else{
                        startSearch(content.text ?: "")
                    }
                }
                }
                // Runs for either view, so tapping the paste arrow only copies the suggestion into
                // the field. That copy then triggers a new suggestion lookup.
                mBinding?.etSearch?.setText(searchSuggestionAdapter?.getItem(position)?.text)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    moveCursorToEnd(this@SearchActivity)
                },200)
            }
        })
        mBinding?.rvSearchSuggestion?.adapter = searchSuggestionAdapter

        // Loads persisted history into the adapter after it is attached to its RecyclerView.
        searchHistoryAdapter?.init()

        // The feed list, loader and error panel are all driven from this one state stream.
        viewModel.uiState.observe(this, { uiState ->
            onUiState(uiState)
        })
        setObservers()

    }

    /**
     * Dispatches one interaction from the feed adapter. The event is tracked first, with
     * banner_section and banner_source added to its params, and any deeplink is handed to
     * getDeeplink with source "Search". After that, the type selects the action.
     */
    private fun listCollector(it: UiInteractions) {
        "${it.position}:${it.type} - ${it.deeplink} ".loge()
        it.event?.let { event ->
            trackEvent(
                event.eventName,
                event.params + mapOf(
                    "banner_section" to "home_page",
                    "banner_source" to "Search"
                )
            )
        }
        it.deeplink?.let { link -> link.getDeeplink("Search") }

        when (it.type) {

            // Emitted by the feed when more items are needed; the view model fetches the next
            // page.
            UiInteractionClick.LOAD_MORE -> {
                viewModel.loadData()
            }

            // For each product-card action, a card with a non-blank adId first reports a "click"
            // ad impression.
            UiInteractionClick.SHOP_PRODUCT_CARD_CLICK -> {
                val model = it.data as ShopProductElementUiModel
                if (!model.adId.isNullOrBlank()) viewModel.setAdsImpression(model.callback, "click")
                // Started for a result, so onActivityResult can sync the wishlist state changed on
                // the detail page.
                startActivityForResult(
                    com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity.getIntent(
                        context,
                        model.id,
                        model.sku,
                        source = "Shop Collection",
                        clickSource = "Shop Collection"
                    ),
                    ShopProductDetailActivity.CODE
                )
            }

            // Plus and minus both go through updateShopCartQty. The outcome arrives in
            // onAddToCartState.
            UiInteractionClick.SHOP_PRODUCT_CARD_PLUS -> {
                val model = it.data as ShopProductElementUiModel
                if (!model.adId.isNullOrBlank()) viewModel.setAdsImpression(model.callback, "click")
                updateShopCartQty(model, true)
            }

            UiInteractionClick.SHOP_PRODUCT_CARD_MINUS -> {
                val model = it.data as ShopProductElementUiModel
                if (!model.adId.isNullOrBlank()) viewModel.setAdsImpression(model.callback, "click")
                updateShopCartQty(model, false)
            }

            // Shows the loader, fetches all variants for the sku, then opens the variant popup.
            // That popup reads the variants that the observer in onCreate copied into
            // variantViewModel.
            UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE, UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR -> {
                val model = it.data as ShopProductElementUiModel
                if (!model.adId.isNullOrBlank()) viewModel.setAdsImpression(model.callback, "click")
                mBinding?.llLoader?.visibility = View.VISIBLE
                viewModel.getProductAllVariants(model.sku, object : BaseViewModelListener {
                    override fun onComplete() {
                        mBinding?.llLoader?.visibility = View.GONE
                        ChooseAnotherVariantPopupCollection.show(supportFragmentManager)
                    }

                    override fun onError(error: String?) {
                        mBinding?.llLoader?.visibility = View.GONE
                        error?.let { shortError -> shortError.warn(mBinding?.root) }
                    }

                })
            }

            // The flag sent is the inverse of isFavorite, so a favorite card asks for removal.
            // onAddToCartState updates the model with codes 2 and 3.
            UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST -> {
                val model = it.data as ShopProductElementUiModel
                if (!model.adId.isNullOrBlank()) viewModel.setAdsImpression(model.callback, "click")
                mBinding?.llLoader?.show()
                viewModel.addShopToWishlist(model.id, !model.isFavorite)
            }
            // All ad and video init events are passed to the view model with their data unchanged.
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
            UiInteractionClick.SHOP_PRODUCT_ELEMENT_ADS_INIT,
            UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
            UiInteractionClick.VIDEO_VIEW_ADS_INIT,
            UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT -> {
                viewModel.setAdsInit(it.data)
            }

            // Fetches the popup detail for the product. The dialog is marked as in-cart when the
            // stored cart count for that sku is above zero. Errors are ignored.
            UiInteractionClick.SHOP_PRODUCT_CARD_BFD -> {
                val dataSet = it.data as ShopProductElementUiModel
                viewModel.getBlackHourDialog(
                    dataSet.id, object :
                        BaseModelCodeViewModelListener<BlackFridayPopUpDetail> {
                        override fun onComplete(t: BlackFridayPopUpDetail?) {
                            t?.let { model ->
                                showBlackHourDialog(dataSet, model.content_2, viewModel.getShopCartList(dataSet.sku) > 0)
                            }
                        }

                        override fun onError(code: Int?, error: String?) {

                        }

                    })
            }

            // Acts only when the item has no deeplink. An item with a deeplink is handled by the
            // getDeeplink call above.
            UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK -> {
                val item = it.data as ResponseCategoryList.SubCategoryList
                if (item.deeplink.isNullOrBlank()) {
                    // A store_id that parses above zero opens a store listing. For example, "12"
                    // opens it, while a null or "0" store_id falls back to the category listing.
                    if ((item.store_id?.parseInt() ?: 0) > 0) {
                        // The return leaves listCollector, so anchor-brand stores skip the plain
                        // store listing.
                        if(item.anchor_brand_view == true){
                            ShopAnchorBrandActivity.start(context, item.name, item.store_id.toString(),item.parentId)
                            return
                        }
                        var detail = ShopList(
                            item.store_id.toString(), item.name
                        )
                        detail.section_id = item.section_id
                        ShopProductListActivity.start(context, detail)
                    } else {
                        // Without a store, the listing is keyed by category, subcategory,
                        // collection and parent ids.
                        var detail = ShopList(
                            item.name,
                            item.category_id,
                            item.subcategory_id,
                            item.collection_id,
                            item.parentId
                        )
                        detail.section_id = item.section_id
                        ShopProductListActivity.start(
                            context,
                            detail
                        )
                    }
                }
            }
            else -> {
                "un-known ui-interaction code: ${it.type}".loge()
            }
        }
    }

    /**
     * Returns true for the IME search action even when the query is blank, so the keyboard action
     * is consumed either way.
     */
    private fun onEditorAction(actionId: Int): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed, so input made only of spaces counts as empty and gives the
            // warning.
            val search = mBinding?.etSearch?.text.toString().trim()
            if (search.isNotEmpty()) {
                startSearch(search)

            } else {
                "Please Enter at least 1 Characters".warn(mBinding?.root)
            }
            handled = true
        }
        return handled
    }

    /**
     * Reacts to feed state. Data replaces the list, Error picks a message and shows it either
     * full-screen or through parseErrors, and Loading is only logged.
     */
    private fun onUiState(it: State<*>?) {
        when (it) {
            is State.Data<*> -> {
                // The cast assumes uiState only carries feed items. A different payload would
                // throw here.
                val  loadList = it.data as List<IdAndVersionFiledMarker>
                "uiState load data ${loadList.size}".loge()
                // More than one item means real content and not just a loader row, so the offline
                // panel is hidden.
                if (loadList.size > 1) mBinding?.llInternet?.visibility = View.GONE
                // The scroll state is captured before submitList and restored in its commit
                // callback. The position survives the list diff.
                val rvState = mBinding?.rvTopSearch?.layoutManager?.onSaveInstanceState()
                rvFullScreenListAdapter.submitList(loadList){
                    "rvFullScreenAdapter : ${rvFullScreenListAdapter.itemCount}".loge()
                    mBinding?.rvTopSearch?.layoutManager?.onRestoreInstanceState(rvState)
                }
                // Loader rows do not count as content. Only when a real item remains are the
                // loader and the offline panel hidden.
                val dataList = loadList.filter { model -> model !is Loader }
                if (dataList.size > 0) {
                    mBinding?.llInternet?.visibility = View.GONE
                    mBinding?.llLoader?.visibility = View.GONE
                }
            }
            is State.Error -> {
                // The message starts as the throwable's text and is then replaced according to the
                // exception type.
                val throwable = it.e
                "trial front error: ${throwable.message} $throwable".loge()
                var errorShort = throwable.message
                when (throwable) {
                    is ShowSnackBarErrorException -> {
                        errorShort = throwable.messageToShow
                    }
                    is SmyttenGenericError -> {
                        errorShort = getString(throwable.messageToShow)
                    }
                    is ModelUiException -> {
                        // A ModelUiException carries its text in type and may carry a Pair of cart
                        // content and the product. With that pair, the free-gift popup is shown
                        // and the add-to-cart event is still tracked.
                        errorShort = throwable.type
                        errorShort?.let { message -> message.warn(mBinding?.root) }
                        val error = throwable.any
                        if (error is Pair<*, *>) {
                            val content = error.first as? ResponseAddToCartTrial.Content
                            content?.free_gift_popup?.let { content ->
                                showBlackHourDialog(
                                    error.second as ShopProductElementUiModel,
                                    content,
                                    true
                                )
                            }
                            (error.second as? ShopProductElementUiModel)?.let { model ->
                                trackEvent("shop_cart_add_new", getBasicLogData(model))
                            }
                        }
                    }
                    else -> {
                    }
                }

                errorShort?.let { m -> m.loge() }
                // Without a connection, the connection message replaces any other text.
                if (!APICallBack.hasConnection) errorShort =
                    getString(R.string.internet_connection_error)
                mBinding?.tvInternet?.text = errorShort
                // With fewer than two feed rows, the error fills the screen. Otherwise the list
                // stays visible and the error goes to parseErrors.
                if ((mBinding?.rvTopSearch?.adapter?.itemCount ?: 0) < 2) {
                    mBinding?.llInternet?.visibility = View.VISIBLE
                } else {
                    mBinding?.llInternet?.visibility = View.GONE
                    mBinding.parseErrors(it.e, supportFragmentManager)
                }

                // The view model is asked for its cached data after every error.
                viewModel.getCache()
            }

            is State.Loading -> {
                it.loading.loge()
            }
            else -> {}
        }
    }

    /**
     * Registers the cart and popup observers. It is called once from onCreate, after the uiState
     * observer.
     */
    private fun setObservers() {

        viewModel.uiAddToCartShop.observe(this, { state: State<*>? ->
            onAddToCartState(state)
        })

        // Only Data is handled. The popup opens when the content carries a product, and it is not
        // marked as an add-to-cart.
        viewModel.blackHourPopup?.observe(this, {
            when (it) {
                is State.Data<*> -> {
                    val model = it.data as BlackFridayPopUpDetail.Content
                    model.product?.let { dataSet ->
                        showBlackHourDialog(dataSet, model, false)
                    }
                }
                is State.Error -> {

                }
                is State.Loading -> {

                }
            }
        })
    }


    /**
     * Handles cart and wishlist results. The BaseResponse error field is used as a result code,
     * and any message is shown as a warning whatever the code is.
     */
    private fun onAddToCartState(state: State<*>?) {
        "uiAddToCartShop".loge()
        // The keyboard is hidden first, so the warning or dialog that follows is not covered.
        viewModel.hideKeyboard(this)
        when (state) {
            is State.Data<*> -> {
                val response = state.data as BaseResponse
                // Without data, the codes are not checked and only the message is shown.
                if (response.data != null) {
                    // Codes 1 to 3 carry the product; code 4 carries its variants (a ResponseProductDetail).
                    val model by lazy { response.data as ShopProductElementUiModel }
                    // For code 1, content is a JSON string parsed into the add-to-cart content. A
                    // free-gift popup in it opens the dialog marked as an add-to-cart, and the
                    // event is then logged.
                    if (response.error == 1) {
                        if (response.content != null) {
                            val mModel = Gson().fromJson(
                                response.content,
                                ResponseAddToCartTrial.Content::class.java
                            )
                            if (mModel.free_gift_popup != null) {
                                showBlackHourDialog(model, mModel.free_gift_popup, true)
                            }

                        }
                        logAddToCartShopEvent(model)
                    } else if (response.error == 2) {
                        // wishlist
                        model.isFavorite = true
                        logAddToWishlistEvent(model)
                    } else if (response.error == 3) {
                        // removed
                        model.isFavorite = false
                        "remove".loge()
                    } else if (response.error == 4 && response.data is ResponseProductDetail) {
                        // Code 4 opens the variant popup only when data really is a
                        // ResponseProductDetail, so the lazy product cast above is never evaluated
                        // here.
                        ChooseAnotherVariantPopupCollection.show(supportFragmentManager)
                    }
                }
                response.message?.let { err ->
                    err.warn(mBinding?.root)
                }
            }
            is State.Error -> {
                // Errors are passed to parseErrors with the fragment manager, which it may use to
                // show UI.
                mBinding.parseErrors(state.e, supportFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * Shows the loader before the request; the result returns through uiAddToCartShop.
     */
    fun updateShopCartQty(dataSet: ShopProductElementUiModel, isPlus: Boolean) {
        mBinding?.llLoader?.show()
        viewModel.addShopToCart(dataSet, isPlus)
    }

    /**
     * Opens BlackHourDialog and listens for its result through a receiver. On RESULT_OK one unit
     * of the product's sku is added to the stored cart, and on RESULT_CANCELED the "error" extra
     * is shown.
     */
    fun showBlackHourDialog(
        product: ShopProductElementUiModel?,
        freeGiftPopup: BlackFridayPopUpDetail.Content?,
        isAddToCart: Boolean
    ) {
        // The handler is built on the main looper, so results reach the receiver on the UI thread,
        // where the binding can be touched.
        val mReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        mReceiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // updateShop returns the new total, which is saved as CART_COUNT. onResume
                        // reads it back into viewModel.cartCount.
                        val count = CartItemStore.updateShop(
                            myPrefs,
                            product?.sku.toString(),
                            1
                        )
                        myPrefs.set(PrefsKey.CART_COUNT, count)
                    }

                    Activity.RESULT_CANCELED -> {
                        resultData?.getString("error")?.let { error ->
                            error.warn(mBinding?.root)
                        }
                    }
                }
            }

        })
        BlackHourDialog.show(
            supportFragmentManager,
            freeGiftPopup,
            mReceiver,
            product,
            true,
            isAddToCart
        )
    }


    fun logAddToWishlistEvent(item: ShopProductElementUiModel) {
        trackEvent("Shop_Add_to_Wishlist", getBasicLogData(item))
    }

    fun logAddToCartShopEvent(item: ShopProductElementUiModel) {
        trackEvent("shop_cart_add_new", getBasicLogData(item))
    }

    /**
     * Refreshes state that may have changed on other screens: ad-init tracking, history rows, cart
     * count from prefs and the cached feed list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.clearAdsInit()
        searchHistoryAdapter?.notifyDataSetChanged()
        viewModel.cartCount.value = viewModel.productRepository.getInt(PrefsKey.CART_COUNT)
        viewModel.updateCacheList()
    }

    /**
     * Requests suggestions for the key and appends them with the current field text, which is used
     * for bolding. Errors leave the list empty, since afterTextChanged already cleared it.
     */
    private fun shopProductList(key: String) {
        viewModel.searchSuggestion(key, object : BaseModelViewModelListener<List<ResponseSearchSuggestion.Content>> {
            override fun onComplete(t: List<ResponseSearchSuggestion.Content>?) {
                t?.let {
                    searchSuggestionAdapter?.addAll(it, mBinding?.etSearch?.text?.toString() ?: "")
                }
            }

            override fun onError(error: String?) {
            }

        })
    }

    /**
     * Guards against registering the layout listener twice. onDestroy removes it only when this
     * flag is set.
     */
    private var keyboardListenersAttached = false
    /**
     * The keyboard is treated as open when the content height is below 84 percent of the window
     * height. With a 2000 px window the cutoff is 1680, so a 1500 px content height counts as
     * keyboard up, while 1900 hides the bar and clears focus.
     */
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // the search bar is shown only while the keyboard takes part of the screen
        val keyboardUp = (mBinding?.clRoot?.height
            ?: 0) < ((mBinding?.clRoot?.rootView?.height ?: 0) * 0.84)
        mBinding?.clSearch?.visible(keyboardUp)
        if (!keyboardUp) {
            mBinding?.etSearch?.clearFocus()
        }
    }

    /**
     * Called from onCreate after the binding exists. If the root is still null, the flag is set
     * anyway.
     */
    private fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }
        mBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true

    }

    /**
     * Unregisters the listener so the tree observer keeps no reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (keyboardListenersAttached) {
            mBinding?.root?.viewTreeObserver?.removeGlobalOnLayoutListener(
                keyboardLayoutListener
            )
        }
    }

    /**
     * Forwards magic-card taps to magicCardClick, which is not defined in this class.
     */
    override fun onItemClick(card: ResponseMagicCard.MagicCard?, isItem: Boolean?) {
        magicCardClick(card, isItem)
    }


    /**
     * Holds the recent-search terms. The list may grow past five, but at most five rows are shown,
     * and the whole list is persisted.
     */
    class SearchHistoryListAdapter internal constructor(
        private var context: Context,
        private val onItemClickListener: OnItemClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mLists = ArrayList<String>()

        /**
         * Uses its own MyPrefs on the adapter's context to read the "recent_search" key that
         * onPause writes.
         */
        private val myPrefs: MyPrefs = MyPrefs(context)

        /**
         * Generic list type for Gson, so the JSON array decodes as a list of strings.
         */
        private val fooType: Type = object : TypeToken<java.util.ArrayList<String?>?>() {}.type

        fun getMLists() : ArrayList<String>{
            return mLists
        }

        /**
         * Decodes the stored JSON array and appends it. A blank value adds nothing.
         */
        fun init() {
            val data = myPrefs.get("recent_search")
            if (data.isNotBlank()) {
                val list = Gson().fromJson<List<String>>(data, fooType)
                addAll(list)
            }
        }

        fun addAll(stores: List<String>) {
            // offSet is the visible count, which is capped at five. Appending eight terms to an
            // empty list notifies five inserted rows from position 0.
            val offSet = itemCount
            mLists.addAll(stores)
            // Only the rows that getItemCount shows are inserted.
            notifyItemRangeInserted(offSet, itemCount - offSet)

        }
        /**
         * Indexes outside the list are ignored, so a stale position from a quick double tap does
         * nothing.
         */
        fun removeItem(offSet: Int) {
            if(offSet > -1 && offSet < mLists.size) {
                mLists.removeAt(offSet)
                notifyItemRemoved(offSet)
                // With more than five stored, the next entry moves up into the fifth row.
                if (mLists.size >= 5) notifyItemInserted(4)
            }
        }

        /**
         * Moves an existing term to the front rather than duplicating it. With "a","b","c" stored,
         * adding "b" gives "b","a","c".
         */
        fun addKey(search: String) {
            if (mLists.contains(search)) {
                mLists.removeAt(mLists.indexOf(search))
            }
            mLists.add(0, search)
            notifyDataSetChanged()
            mLists.loge()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
            val mBinding: RowSearchHistoryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.row_search_history,
                    viewGroup,
                    false
                )
            return ViewHolderBanner(mBinding)
        }

        /**
         * Binds one history row. Clicks report bindingAdapterPosition when tapped, so removals
         * made after binding still map to the right term.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                when (holder) {
                    is ViewHolderBanner -> {
                        val banner: String = mLists[position]
                        holder.mBinding.ivArrow.setImageResource(R.drawable.ic_search_history_clear)
                        holder.mBinding.tvSearch.text = banner
                        holder.mBinding.ivArrow.setOnClickListener {
                            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition)
                        }
                        holder.mBinding.rootSearch.setOnClickListener {
                            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition)
                        }
                        mLists.loge()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * An out-of-range position gives an empty string rather than throwing.
         */
        fun getItem(position: Int): String? {
            return try {
                mLists[position]
            } catch (e: Exception) {
                e.printStackTrace()
                return  ""
            }

        }

        /**
         * Limits the visible rows to five. Seven stored terms show as five rows.
         */
        override fun getItemCount(): Int {
            return if (mLists.size <= 5) mLists.size else 5
        }

        inner class ViewHolderBanner(val mBinding: RowSearchHistoryBinding) :
            RecyclerView.ViewHolder(mBinding.root)
    }

    /**
     * Shows server suggestions for the current text, with the typed part in bold, in the same row
     * layout as history.
     */
    class SearchSuggestionListAdapter internal constructor(
        private var context: Context,
        private val onItemClickListener: OnItemClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mLists = ArrayList<ResponseSearchSuggestion.Content>()
        /**
         * The field text captured at the last addAll. Every row is highlighted against it.
         */
        private var etSearch = ""
        /**
         * Finds the first case-insensitive match of the typed text and makes it bold black. For
         * "Face Wash" with "face", start is 0 and end is 4, so "Face" is bold. With no match, or
         * with input made only of spaces, the text is returned plain.
         */
        private fun makeSectionOfTextBold(text: String, textToHighlight: String): SpannableStringBuilder? {
            val textToLoop: SpannableStringBuilder = SpannableStringBuilder()
            val start: Int
            val end: Int
            if (textToHighlight.isNotEmpty()) {
                val spannableString = text
                val spannabletextToHighlight = textToHighlight
                // Narrows startIndex and endIndex past leading and trailing characters with codes
                // up to a space. The narrowed range is used only to test whether the input is
                // blank.
                var startIndex = 0
                var endIndex = spannabletextToHighlight.length - 1
                var isSpace = false
                while ((startIndex <= endIndex)) {
                    val value = spannabletextToHighlight[if (!isSpace) startIndex else endIndex].code <= ' '.code
                    if (!isSpace) if (!value) isSpace = true else startIndex++
                    else if (value) endIndex-- else break
                }

                // The search below uses the untrimmed, lowercased input, so leading or trailing
                // spaces must also match the text.
                if ((spannabletextToHighlight.subSequence(startIndex, endIndex + 1).toString() != "")) {
                    start = spannableString.lowercase(Locale.US)
                        .indexOf(spannabletextToHighlight.lowercase(Locale.US), 0

                        )
                    end = start + spannabletextToHighlight.lowercase(Locale.US).length
                    if ((start < 0 || end < 0)) {
                        textToLoop.append(text)
                        return textToLoop
                    }
                    textToLoop.append(text)
                    textToLoop.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color does not extend to text
                    // inserted at the span's edges.
                    textToLoop.setSpan(ForegroundColorSpan(Color.BLACK), start, end, 33)
                    return textToLoop
                }
                textToLoop.append(text)
                return textToLoop
            }
            textToLoop.append(text)
            return textToLoop
        }

        /**
         * The old size is taken before clearing, so exactly the removed rows are notified.
         */
        fun clear() {
            val size = mLists.size
            mLists.clear()
            notifyItemRangeRemoved(0, size)
        }

        /**
         * Appends to the current rows. Callers clear the adapter first, so each lookup shows its
         * own results.
         */
        fun addAll(stores: List<ResponseSearchSuggestion.Content>, text: String) {
            etSearch = text
            val offSet = itemCount
            mLists.addAll(stores)
            notifyItemRangeInserted(offSet, stores.size)

        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
            val mBinding: RowSearchHistoryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.row_search_history,
                    viewGroup,
                    false
                )
            return ViewHolderSuggestion(mBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                when (holder) {
                    is ViewHolderSuggestion -> {
                        val suggestion: ResponseSearchSuggestion.Content = mLists[position]
                        holder.mBinding.ivSearch.loadImage(suggestion.icon)
                        holder.mBinding.ivArrow.setImageResource(R.drawable.ic_search_history_paste)
                        // The bold range is computed on every bind from etSearch, the text
                        // captured at the last addAll.
                        holder.mBinding.tvSearch.text = (makeSectionOfTextBold(suggestion.text?:"",etSearch))
                        holder.mBinding.ivArrow.setOnClickListener {
                            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition)
                        }
                        holder.mBinding.rootSearch.setOnClickListener {
                            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * An out-of-range position gives null. The click handlers then skip the search, and
         * setText gets null.
         */
        fun getItem(position: Int): ResponseSearchSuggestion.Content? {
            return try {
                mLists[position]
            } catch (e: Exception) {
                e.printStackTrace()
                return  null
            }

        }

        override fun getItemCount(): Int {
            return  mLists.size
        }
        inner class ViewHolderSuggestion(val mBinding: RowSearchHistoryBinding) :
            RecyclerView.ViewHolder(mBinding.root)
    }

    /**
     * Places the cursor after the last character. It is posted with a delay after setText from the
     * history and suggestion clicks.
     */
    private fun moveCursorToEnd(activity: SearchActivity) {
        activity.mBinding?.etSearch?.setSelection(activity.mBinding?.etSearch?.text?.toString()?.length ?: 0)
    }

    /**
     * Shows the keyboard and moves the cursor to the end. Any exception is caught and printed.
     */
    private fun focusSearchAndSelectEnd(activity: SearchActivity) {
        try {
            activity.mBinding?.etSearch?.showKeyboard(activity)
            val editText = activity.mBinding?.etSearch ?: return
            editText.setSelection(editText.text?.toString()?.length ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the Firebase search event and stores the term in history. An id opens product detail, a
     * term with the shop URL prefix goes to getDeeplink, and anything else opens
     * SearchListActivity.
     */
    private fun startSearch(search: String, id: String? = null, sku: String? = null) {
        Logger.analytics(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, FirebaseAnalytics.Param.SEARCH_TERM, search)
        searchHistoryAdapter?.addKey(search)
        // Only suggestions marked as detail pass an id, so plain text and history searches take
        // this branch.
        if (id == null) {
            if (search.startsWith("https://shop.example/")) {
                val uri = Uri.parse(search)
                val mBundle = Bundle()
                mBundle.putString("redirect", "search")
                val params = uri.queryParameterNames
                for (param in params) {
                    mBundle.putString(param, uri.getQueryParameter(param))
                }
                search.getDeeplink("search")
            } else {
                // The results screen's result for SearchListActivity.CODE is handled in
                // onActivityResult.
                SearchListActivity.start(this, search)
            }
        } else {
            startActivity(
                com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity.getIntent(
                    this, id, sku,
                    clickSource = "search", source = "search"
                )
            )
        }
        // Applies the fade to whichever screen was just started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) // fade-in fade-out
    }

    override fun onItemClick(view: View?, position: Int) {

    }

    /**
     * Handles results from the results screen and the product detail page. Other results, and
     * results other than RESULT_OK, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "$requestCode, $resultCode".loge()
        // When the results screen returns a "search" term, the field is filled with it. After 500
        // ms the keyboard is shown and the cursor is moved to the end.
        if (resultCode == Activity.RESULT_OK && requestCode == SearchListActivity.CODE) {
            data?.extras?.let {
                if (it.containsKey("search")) {
                    val txt: String? = it.getString("search")
                    mBinding?.etSearch?.setText(txt ?: "")

                    // Focus and select the EditText
                    mBinding?.etSearch?.requestFocus()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        focusSearchAndSelectEnd(this)
                    }, 500)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ShopProductDetailActivity.CODE) {
            val isFav = data?.extras?.getBoolean("isFav", false) ?: false
            val id = data?.extras?.getString("id", "") ?: ""
            viewModel.updateFavProductState(id, isFav)
        }
    }

    /**
     * Writes the whole history list, not just the five visible rows, as a JSON array under
     * "recent_search", which init reads on the next launch.
     */
    override fun onPause() {
        super.onPause()
        val fooType: Type = object : TypeToken<java.util.ArrayList<String?>?>() {}.type
        MyPrefs(this).set(
            "recent_search",
            Gson().toJson(searchHistoryAdapter?.getMLists(), fooType)
        )
    }

    /**
     * Sends the same event name and attributes to each of four analytics wrappers in turn.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Builds the product attributes shared by the cart and wishlist events. Null fields become
     * empty strings or 0, and click_source is fixed to "search".
     */
    fun getBasicLogData(product: ShopProductElementUiModel): Map<String, Any?> {
        // A quantity of 3 gives "in_stock". A null or zero quantity gives "oos".
        val stockStatus = if ((product.quantity ?: 0) > 0) "in_stock" else "oos"

        intent?.getStringExtra("source")
        // The source is the extra passed to start, or empty when the activity was opened without
        // it.
        val sourceName = intent?.getStringExtra("source") ?: ""


        return mapOf(
            "product_name" to (product.productName ?: ""),
            "product_sku_id" to (product.sku ?: ""),
            "category_name" to (product.category ?: ""),
            "sub_category_name" to (product.subcategory ?: ""),
            "sub_category1_name" to (product.collection ?: ""),
            "brand_name" to (product.brand ?: ""),
            "retail_price" to product.mrp,
            "selling_price" to product.price,
            "quantity" to (product.quantity ?: 0),
            "category_id" to (product.categoryId ?: 0),
            "discount_percent" to product.discountPer,
            "custom_offer_text" to (product.offerText ?: ""),
            "size" to (product.size ?: ""),
            "is_detail_page" to "yes",
            "color_variant" to (product.color ?: ""),
            "stock_status" to stockStatus,
            "click_source" to "search",
            "source_name" to (sourceName)
        )
    }
}
