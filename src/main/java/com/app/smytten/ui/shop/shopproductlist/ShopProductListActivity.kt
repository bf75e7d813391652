/*
 * Shows a scrollable product list for one store, category or search, parsed from the JSON "model"
 * extra, in either a list or a two-column grid. The view model's uiState drives both views: each
 * State.Data list is submitted to both adapters, and isGrid decides which swipe container is
 * visible. Search, sort and filter handlers write their choices into the view model and then call
 * onRefresh, which resets both RecyclerViews and the caches. Card clicks arrive as UiInteractions
 * and are dispatched by type in listCollector. Cart and wishlist changes go through the view
 * model, and their failures come back through the State.Error branch of the uiState observer.
 * onCreate must parse the extras before setUpUi and setObservers run, because the observers read
 * extraParam and search.
 */
package com.app.smytten.ui.shop.shopproductlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.ParseErrorsReceiver
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartPopupException
import com.app.smytten.data.network.smyttenexceptions.AlreadyFullSizeCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySameFamilyCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySmyttenUser
import com.app.smytten.data.network.smyttenexceptions.BlackFridayDialogInFoException
import com.app.smytten.data.network.smyttenexceptions.DialogInFoException
import com.app.smytten.data.network.smyttenexceptions.InsufficientBucksException
import com.app.smytten.data.network.smyttenexceptions.InvalidSmyttenUser
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityShopProductListCollectionBinding
import com.app.smytten.enums.FirebaseEventName
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.hide
import com.app.smytten.extra.hideKeyboard
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loadImageBG
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDefaultSettings
import com.app.smytten.extra.setDefaultWebChromeClient
import com.app.smytten.extra.setDefaultWebViewClient
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setHtml
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.show
import com.app.smytten.extra.toggle
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MySortDialogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.ShopStoryUiModel
import com.app.smytten.ui.home.mvvm.shop.view.adapter.BHProgressAdapter
import com.app.smytten.ui.shop.SizeListBSInteraction
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.story.StoryPlayActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Besides the screen itself, this activity is the callback target for the sort dialog, the filter
 * dialog, magic cards, swipe-to-refresh and the size-list bottom sheet.
 */
class ShopProductListActivity : BaseActivity(), MySortDialogFragment.OnSortSelectListener,
    FilterListDialogFragment.OnFilterSelectListener, OnMagicCardClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SizeListBSInteraction {
    /**
     * Assigned once in onCreate. Every view access uses safe calls, so any call made before that
     * is a no-op.
     */
    var mBinding: ActivityShopProductListCollectionBinding? = null
        private set
    override val kodein by kodein()
    private val factory by instance<CommonViewModelFactory>()
    /**
     * Built by the Kodein-provided CommonViewModelFactory on first access, and kept across
     * configuration changes by the viewModels delegate.
     */
    val viewModel by viewModels<ShopProductListViewModel> { factory }
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * The list adapter shares an ExoPlayer-backed cache config with the grid adapter. The two
     * differ only in the third constructor argument.
     */
    private val rvFullScreenListAdapter: OneRootRvAdapter by lazy {
        val config =
            Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()
        OneRootRvAdapter(lifecycleScope, config, false, true)
    }

    /**
     * The grid RecyclerView's span lookup calls this adapter's isGrid(position) to decide whether
     * a row takes one column or both.
     */
    internal val rvFullScreenGridAdapter: OneRootRvAdapter by lazy {
        val config =
            Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()
        OneRootRvAdapter(lifecycleScope, config, true, true)
    }

    /**
     * Holds the progress-card rows. It is filled from giftPurchaseRows each time blackHourProgress
     * emits.
     */
    private val bhProgressAdapter = BHProgressAdapter()
    var selectedId = "-1"

    override fun getRoot(): View? = mBinding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding, which gives access to the views and the bound
        // viewmodel variable.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_product_list_collection)
        mBinding?.lifecycleOwner = this
        // The full-screen loader starts hidden. It is shown only around cart, wishlist and variant
        // requests.
        mBinding?.llLoader?.visibility = View.GONE
        mBinding?.viewmodel = viewModel
        // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll long
        // titles.
        mBinding?.tvTitle?.isSelected = true
        // Starts unfiltered, so the options bar appears only once real items arrive or a filter is
        // applied.
        viewModel.isFilter.value = false
        setUpToolBarMenu()
        // Gson turns the "model" string written by start() back into a ShopList. When that key is
        // missing, fromJson gets null and extraParam becomes null.
        intent?.extras?.let { extras ->
            viewModel.extraParam = Gson().fromJson(extras.getString("model"), ShopList::class.java)
            viewModel.title.value = viewModel.extraParam?.title
            if (!viewModel.extraParam?.store_id.isNullOrBlank()) {
                Logger.analytics("store_view", "store_id", viewModel.extraParam?.store_id)
            }
            // A preset search is written into the field. setUpToolBarMenu already ran, so its
            // TextWatcher shows the close icon for that text.
            viewModel.search = viewModel.extraParam?.search
            if (!viewModel.search.isNullOrBlank()) {
                mBinding?.etSearch?.setText(viewModel.search ?: "")
            }
        }
        // Adapters and interaction collectors are set up before the observers, so the first
        // uiState emission finds both RecyclerViews ready.
        setUpUi()
        setObservers()
        setBlackHourProgressBar()
        setOnClickListeners()
    }

    private fun setUpToolBarMenu() {
        Logger.analytics(FirebaseEventName.TF_Navi_Redirect_Shop.name)
        // Only afterTextChanged does work: it shows the clear icon while the field holds non-blank
        // text.
        mBinding?.etSearch?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.ivSearchClose?.visibility =
                    if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }


        })
        // Only the IME search action is handled. The search event is tracked even for blank input,
        // but a refresh happens only when the trimmed text is non-blank. Returning false leaves
        // the editor's default action handling in place.
        mBinding?.etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding?.tvError?.text = ""
                val valueMap: Map<String, Any> = mapOf(
                    "Keyword" to mBinding?.etSearch?.text.toString(),
                    "Store ID" to "${viewModel.extraParam?.store_id}"

                )
                trackEvent("Shop_Brand_Collection_Search", valueMap)
                if (!mBinding?.etSearch?.text?.trim().isNullOrBlank()) {
                    // The untrimmed text is stored as the search term. Trimming was used only for
                    // the blank check.
                    viewModel.search = mBinding?.etSearch?.text.toString()
                    onRefresh()
                }
                mBinding?.etSearch?.let { hideKeyboard(it, this) }
            }
            return@setOnEditorActionListener false
        }
        mBinding?.srTrialList?.setOnRefreshListener(this)
    }

    private fun setOnClickListeners() {
        mBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mBinding?.ivWishlist?.setOnClickListener {
            startActivity(WishListActivity.getIntent(this, true, "Shop Collection"))
        }
        mBinding?.cvCart?.setOnClickListener {
            // Guests are sent to the login sheet instead of the cart. The cart screen receives the
            // current title and the stored cart type.
            if (GUEST) {
                GuestUserLoginActivity.start(this, supportFragmentManager)
            } else {
                CartsActivity.start(
                    this,
                    "Shop Collection",
                    viewModel.title.value ?: "",
                    CartItemStore.getInstance(myPrefs).cartType
                )
            }
        }
        // Clears the search term, the error text and the result banner, then reloads, but only
        // when the field had text. The keyboard is hidden in either case.
        mBinding?.ivSearchClose?.setOnClickListener {
            if (mBinding?.etSearch?.text.toString().isNotEmpty()) {
                mBinding?.etSearch?.setText("")
                viewModel.search = ""
                mBinding?.tvError?.text = ""
                viewModel.searchResult.value = ""
                onRefresh()
            }
            mBinding?.etSearch?.let { hideKeyboard(it, this) }
        }

        // Retry button on the offline panel. The refresh spinner is shown only when the list
        // container is the visible one.
        mBinding?.btnRefresh?.setOnClickListener {
            if (mBinding?.srTrialList?.isVisible == true) {
                mBinding?.srTrialList?.isRefreshing = true
            }
            mBinding?.llInternet?.visibility = View.GONE
            onRefresh()
        }

        // Flips isGrid, whose observer swaps the containers. The list view is paused and the grid
        // resumed so that only the view about to be shown stays active.
        mBinding?.ivTypeGrid?.setOnClickListener {
            viewModel.isGrid.toggle()
            mBinding?.rvBrandList?.onPause()
            mBinding?.rvBrandGrid?.onResume()
        }

        // Mirror of the grid toggle: the grid is paused and the list resumed.
        mBinding?.ivTypeList?.setOnClickListener {
            viewModel.isGrid.toggle()
            mBinding?.rvBrandGrid?.onPause()
            mBinding?.rvBrandList?.onResume()

        }

        // Both filter entry points open the same dialog. It reads its data back through
        // getAllFilters, getDefaultFilters, getSelectedFilters and getSortData, and reports the
        // choice through onFilterSelect.
        mBinding?.llProductFilter?.setOnClickListener {
            FilterListDialogFragment.show(supportFragmentManager, this)
        }
        mBinding?.mvcMiniFilter?.setOnClickListener {
            FilterListDialogFragment.show(supportFragmentManager, this)
        }
        // The sort dialog is given the current sortType and the sort options. The pick returns
        // through onSortSelect.
        mBinding?.llProductSort?.setOnClickListener {
            MySortDialogFragment.show(
                supportFragmentManager,
                viewModel.sortType.value,
                viewModel.shopSort,
                this
            )
        }
    }


    /**
     * The cart count is re-read from prefs because other screens can change it while this one is
     * paused. Only the visible RecyclerView is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.cartCount.value = viewModel.shopRepository.getInt(PrefsKey.CART_COUNT)
        if (mBinding?.rvBrandList?.isVisible == true) mBinding?.rvBrandList?.onResume()
        if (mBinding?.rvBrandGrid?.isVisible == true) mBinding?.rvBrandGrid?.onResume()
        viewModel.updateCacheList()
        // Passing null requests the progress without a completion callback. The result arrives
        // through the blackHourProgress observer.
        viewModel.getBlackHourProgress(null)
    }

    /**
     * Handles every card interaction in a fixed order: log, track its analytics event, open any
     * deeplink, record an ad click, then run the action for its type. A card that has a deeplink
     * is therefore both opened by deeplink and handled by its type branch. Each branch casts data
     * to the type it expects.
     */
    internal fun listCollector(interactions: UiInteractions) {
        loge("${interactions.position}:${interactions.type} - ${interactions.deeplink} ")
        // The added map is on the right of +, so its banner_source and Section values replace any
        // with the same key in the event's own params. Both keys are "anchor_brand" for
        // anchor-brand screens and "shop_collection" otherwise.
        interactions.event?.let { trackEvent(
            it.eventName,
            it.params + mapOf("banner_source" to if (viewModel.extraParam?.isAnchorBrand == true)"anchor_brand" else "shop_collection", "Section" to if(viewModel.extraParam?.isAnchorBrand == true) "anchor_brand" else "shop_collection")
        )}
        if (!interactions.deeplink.isNullOrBlank()) {
            getDeeplink(interactions.deeplink, "Shop Collection")
        }
        // Called for every interaction type, not only ad cards.
        viewModel.setAdsClick(interactions.data)
        when (interactions.type) {
            UiInteractionClick.LOAD_MORE -> {
                // Asks the view model for the next page. New items come back through uiState.
                viewModel.loadData()
            }

            UiInteractionClick.STORY_VIEW_ELEMENT_CLICK -> {
                val model = interactions.data as ShopStoryUiModel
                StoryPlayActivity.start(
                    context,
                    ShopStoryUiModel(model.banners, model.position),
                    interactions.position)
            }

            // Runs only when the chip has no deeplink, since deeplinks were already opened above.
            // A store_id that parses above 0 opens a store screen; otherwise a category-based
            // ShopList is built. Example: store_id "12" with anchor_brand_view true opens
            // ShopAnchorBrandActivity. A null store_id counts as 0 and takes the category path.
            UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK -> {
                val category = interactions.data as ResponseCategoryList.SubCategoryList
                if (category.deeplink.isNullOrBlank()) {
                    if ((category.store_id?.parseInt() ?: 0) > 0) {
                        if (category.anchor_brand_view == true){
                            ShopAnchorBrandActivity.start(context, category.name, category.store_id.toString(),category.parentId)
                        }
                        else {
                            ShopList(category.store_id.toString(), category.name).apply {
                                section_id = category.section_id
                                start(context, this)
                            }
                        }
                    } else {
                        ShopList(
                            category.name,
                            category.category_id,
                            category.subcategory_id,
                            category.collection_id,
                            category.parentId
                        ).apply {
                            section_id = category.section_id

                            start(context, this)
                        }

                    }
                }
            }
            // The five ad-style init types all register an impression through setAdsInit. They do
            // no navigation.
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
            UiInteractionClick.SHOP_PRODUCT_ELEMENT_ADS_INIT,
            UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
            UiInteractionClick.VIDEO_VIEW_ADS_INIT,
            UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT -> {
                viewModel.setAdsInit(interactions.data)
            }
            // Regular collection cards open the detail screen by productId and ask for no result
            // back.
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                val model = interactions.data as ShopProductElementUiModel
                startActivity(
                    ShopProductDetailActivity.getIntent(
                        context,
                        model.productId,
                        model.sku,
                        source = "shop collection",
                        source_name = "shop collection"
                    )
                )
            }
            // Shop cards open the detail screen by id with ShopProductDetailActivity.CODE, so
            // onActivityResult can copy back any favorite change.
            UiInteractionClick.SHOP_PRODUCT_CARD_CLICK -> {
                val model = interactions.data as ShopProductElementUiModel
                startActivityForResult(
                    ShopProductDetailActivity.getIntent(
                        context,
                        model.id,
                        model.sku,
                        source = "Shop Collection",
                        source_name = "Shop Collection"
                    ), ShopProductDetailActivity.CODE
                )
            }

            // All four add-style clicks add one of the product; the two minus clicks below remove
            // one.
            UiInteractionClick.PRODUCT_COLLECTION_TRY_NOW_VIEW_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK ,
            UiInteractionClick.PRODUCT_COLLECTION_CART_PLUS_VIEW_CLICK,
            UiInteractionClick.SHOP_PRODUCT_CARD_PLUS -> {
                val model = interactions.data as ShopProductElementUiModel
                updateShopCartQty(model, true)
            }
            UiInteractionClick.PRODUCT_COLLECTION_CART_MINUS_VIEW_CLICK,
            UiInteractionClick.SHOP_PRODUCT_CARD_MINUS -> {
                val model = interactions.data as ShopProductElementUiModel
                updateShopCartQty(model, false)
            }

            // Size and color picks share a path. The loader covers the variant fetch, then the
            // variant popup opens on success, or the error message is shown and the loader hidden.
            UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE,
            UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR -> {
                val model = interactions.data as ShopProductElementUiModel
                mBinding?.llLoader?.visibility = View.VISIBLE
                viewModel.getProductAllVariants(model.sku, object : BaseViewModelListener {
                    override fun onComplete() {
                        mBinding?.llLoader?.visibility = View.GONE
                        ChooseAnotherVariantPopupCollection.show(supportFragmentManager)

                    }

                    override fun onError(message: String?) {
                        mBinding?.llLoader?.visibility = View.GONE
                        message?.warn(mBinding?.root)
                    }
                })
            }
            UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST -> {
                val model = interactions.data as ShopProductElementUiModel
                mBinding?.llLoader?.show()
                // The new favorite state is the negation of the card's current one, so each tap
                // toggles it.
                viewModel.addShopToWishlist(model.id, !model.isFavorite)
            }

            // Fetches the popup content for this product. isAddToCart is true when the SKU already
            // has at least one unit in the cart. Null content and errors leave the screen
            // unchanged.
            UiInteractionClick.SHOP_PRODUCT_CARD_BFD -> {
                val dataSet = interactions.data as ShopProductElementUiModel
                viewModel.getBlackHourDialog(dataSet.id, object :
                    BaseModelCodeViewModelListener<BlackFridayPopUpDetail> {
                    override fun onComplete(content: BlackFridayPopUpDetail?) {
                        content?.let {
                            val isAddToCart = viewModel.getShopCartList(dataSet.sku) > 0
                            showBlackHourDialog(dataSet, it.content_2, isAddToCart)
                        }
                    }

                    override fun onError(code: Int?, errorMessage: String?) {
                    }
                })
            }

            // Deal-of-the-day cards only send analytics here. Navigation, if any, came from the
            // deeplink step above.
            UiInteractionClick.SHOP_DEAL_OF_DAY_CARD_CLICK -> {
                val model = interactions.data as BannerViewElementUiModel
                MoEngageEventLegacyWrapper.sectionClicks(
                    "SC_",
                    "Shop_DealoftheDay",
                    model.bannerId.toString(),
                    model.name
                )

                Logger.analytics("SC_deal_of_the_day", "id", "${model.bannerId}")

            }
            else -> {
                // Unmatched interaction types are only logged.
                loge("un-known ui-interaction code: ${interactions.type}")
            }
        }
    }

    /**
     * The card starts collapsed: its root is shown and the bottom panel hidden. The header click
     * and the root click switch between collapsed and detailed views through the bhDetail binding
     * variable.
     */
    private fun setBlackHourProgressBar() {
        mBinding?.includeBhProgressCard?.llRoot?.visibility = View.VISIBLE
        mBinding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
        mBinding?.includeBhProgressCard?.ivPopupCta?.setOnClickListener {
            // The popup CTA is turned into a MagicCard that carries only the popup deeplink, so it
            // takes the same route as other magic-card clicks.
            magicCardClick(
                ResponseMagicCard.MagicCard()
                    .apply { deeplink = viewModel.blackHourProgress.value?.giftPopupSection?.ctaDeeplink }
            )

        }
        // The bottom panel is hidden while bhDetail changes, then shown again 10 ms later. The
        // post lets the binding change take effect before the panel reappears.
        mBinding?.cvHeader?.setOnClickListener {
            mBinding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
            mBinding?.bhDetail = true
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.includeBhProgressCard?.cvBottom?.visibility = View.VISIBLE
            }, 10)

        }


        // Close reuses the root's click handler, so both collapse the card the same way.
        mBinding?.includeBhProgressCard?.ivHeadClose?.setOnClickListener {
            mBinding?.includeBhProgressCard?.llRoot?.performClick()
        }
        // Collapse mirrors the header click: the panel is shown, bhDetail is cleared, and the
        // panel is hidden again after the short post.
        mBinding?.includeBhProgressCard?.llRoot?.setOnClickListener {
            mBinding?.includeBhProgressCard?.cvBottom?.visibility = View.VISIBLE
            mBinding?.bhDetail = false
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
            }, 10)
        }
    }

    private fun setObservers() {
        // The badge is hidden below 1 and capped above 99. Example: 0 hides it, 5 shows "5", and
        // 120 shows the above_99 string.
        viewModel.cartCount.observe(this, { cn ->
            mBinding?.tvCartBadge?.let { view ->
                view.visibility = if (cn < 1) View.GONE else View.VISIBLE
                view.text = if (cn > 99) view.context?.getString(R.string.above_99) else cn.toString()
            }

        })

        // A null isGrid changes nothing. true shows the grid container and hides the list
        // container, and false does the reverse.
        viewModel.isGrid.observe(this, { isGrid ->
            isGrid?.let { view ->
                mBinding?.srTrialList?.visibility = if (view) View.GONE else View.VISIBLE
                mBinding?.srTrialGrid?.visibility = if (view) View.VISIBLE else View.GONE
            }
        })
        // Each emission is a data list, an error or a loading marker. All three cases are handled
        // here and nowhere else in this class.
        viewModel.uiState.observe(this) { data ->
            when (data) {
                is State.Data -> {

                    loge("uiState load data ${data.data.size}")
                    // A one-item list is not enough to hide the offline panel.
                    if (data.data.size > 1) mBinding?.llInternet?.visibility = View.GONE
                    mBinding?.srTrialList?.isRefreshing = false
                    mBinding?.srTrialGrid?.isRefreshing = false
                    // The layout from the response is applied only while isGrid is still null.
                    // After that, the user's toggle wins.
                    if (viewModel.isGrid.value == null) {
                        viewModel.isGrid.value = viewModel.responseGridView
                    }
                    // The same list goes to both adapters after a 10 ms post. Each layout
                    // manager's state is saved before submitList and restored in the commit
                    // callback, so the scroll position survives the new list.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val listState = mBinding?.rvBrandList?.layoutManager?.onSaveInstanceState()
                        rvFullScreenListAdapter.submitList(data.data) {
                            loge("rvFullScreenAdapter : ${rvFullScreenListAdapter.itemCount}")
                            mBinding?.rvBrandList?.layoutManager?.onRestoreInstanceState(listState)
                        }
                        val gridState = mBinding?.rvBrandGrid?.layoutManager?.onSaveInstanceState()
                        rvFullScreenGridAdapter.submitList(data.data) {
                            loge("rvFullScreenAdapter : ${rvFullScreenGridAdapter.itemCount}")
                            mBinding?.rvBrandGrid?.layoutManager?.onRestoreInstanceState(gridState)
                        }

                    }, 10)
                    // The WebView is set up again on every data emission and loads webUrl when it
                    // is non-null. A non-blank URL shows the WebView and hides the search bar;
                    // otherwise the reverse.
                    val webUrl = viewModel.webUrl
                    mBinding?.wvData?.settings?.setDefaultSettings()
                    mBinding?.wvData?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    mBinding?.wvData?.setDefaultWebViewClient(
                        mBinding?.llLoader, false
                    )
                    mBinding?.wvData?.setDefaultWebChromeClient(
                        BrandWebChromeClient(this)
                    )
                    webUrl?.apply {
                        mBinding?.wvData?.loadUrl(this)
                    }
                    mBinding?.wvData?.setInitialScale(1)
                    mBinding?.wvData?.visibility =
                        if (viewModel.webUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                    mBinding?.searchContainer?.visibility =
                        if (viewModel.webUrl.isNullOrBlank()) View.VISIBLE else View.GONE

                    // Loader placeholders are dropped, so a list that holds only a loader counts
                    // as empty.
                    val dataFiltered = data.data.filter { it !is Loader }
                    // The sort/filter bar stays visible on an empty result while a filter is
                    // active, so the user can still change the filter. The filter-type toggle is
                    // also hidden on anchor-brand screens.
                    mBinding?.llOptions?.visibility =
                        if (dataFiltered.isNotEmpty() || viewModel.isFilter.value == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    mBinding?.llFilterType?.visibility =
                        if (viewModel.extraParam?.isAnchorBrand != true && (dataFiltered.isNotEmpty() || viewModel.isFilter.value == true)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Subcategory chips show only when no search term is set.
                    mBinding?.rvSubcategory?.visibility =
                        if (viewModel.search.isNullOrBlank()) View.VISIBLE else View.GONE
                    // Real items clear the offline panel, the loader and the error text, and show
                    // the search bar and content.
                    if (dataFiltered.isNotEmpty()) {
                        mBinding?.llInternet?.visibility = View.GONE
                        mBinding?.llSearch?.visibility = View.VISIBLE
                        mBinding?.llLoader?.visibility = View.GONE
                        mBinding?.container?.visibility = View.VISIBLE
                        mBinding?.tvError?.text = ""

                    }
                }
                is State.Error -> {
                    // Picks the message by exception type. A ModelUiException is shown at once.
                    // When its payload is a Pair of add-to-cart content and a product, the
                    // free-gift popup opens if present and the add-to-cart event is logged.
                    loge("trial front error: ${data.e.message} ${data.e}")
                    var message = data.e.message
                    if (data.e is ShowSnackBarErrorException) {
                        message = data.e.messageToShow
                    } else if (data.e is SmyttenGenericError) {
                        message = getString(data.e.messageToShow)
                    } else if (data.e is ModelUiException) {
                        message = data.e.type
                        message?.warn(mBinding?.root)
                        (data.e.any as? Pair<*, *>)?.apply {
                            (first as? ResponseAddToCartTrial.Content)?.free_gift_popup?.let {
                                showBlackHourDialog(second as ShopProductElementUiModel, it, true)
                            }
                            (second as? ShopProductElementUiModel)?.let {
                                logProductAddToCartEvent(it)
                            }
                        }
                    }
                    message?.let { loge(it) }
                    // With no connection, any message is replaced by the generic internet error
                    // string.
                    message = if (APICallBack.hasConnection) {
                        message
                    } else {
                        getString(R.string.internet_connection_error)
                    }
                    mBinding?.tvInternet?.text = message
                    // With fewer than two items loaded, the error fills the screen through the
                    // offline panel and no dialog is shown. Otherwise the panel is hidden and the
                    // exception type picks a dialog, sheet or snackbar. Example: an
                    // insufficient-bucks error on a loaded list opens the bottom sheet.
                    if ((mBinding?.rvBrandList?.adapter?.itemCount
                            ?: 0) < 2
                    ) {
                        mBinding?.llInternet?.visibility = View.VISIBLE
                    } else {
                        mBinding?.llInternet?.visibility = View.GONE
                        val it = data.e
                        val fm: FragmentManager = supportFragmentManager
                        when (it) {
                            is AlreadySameFamilyCartDialogException -> {
                                // Both full-size cart exceptions need rawModel. Without it an
                                // IllegalArgumentException is thrown from inside this observer.
                                FullSizeProductBottomSheetDialog.show(
                                    fm,
                                    false,
                                    it.rawModel ?: throw IllegalArgumentException(
                                        "productDataSet not available"
                                    )
                                )
                            }
                            is BlackFridayDialogInFoException -> {
                                // This exception opens the access-pass blocker with an empty
                                // argument.
                                AccessPassBlockerDialogFragment.show(fm, "")
                            }
                            is AlreadyFullSizeCartDialogException -> {
                                FullSizeProductBottomSheetDialog.show(
                                    fm,
                                    true,
                                    it.rawModel ?: throw IllegalArgumentException(
                                        "productDataSet not available"
                                    )
                                )
                            }
                            is DialogInFoException -> {
                                // A plain alert with the exception's message. The CTA button has a
                                // null listener, so it only dismisses the alert.
                                mBinding?.root?.context?.let { context ->
                                    MaterialAlertDialogBuilder(context)
                                        .setTitle(R.string.app_name)
                                        .setMessage(it.messageToRender)
                                        .setPositiveButton(it.ctaText, null)
                                        .show()
                                }

                            }
                            is ShowSnackBarErrorException -> {
                                it.messageToShow.warn(mBinding?.root)
                            }
                            is AlreadySmyttenUser -> {
                                // This exception starts PreLoginActivity with the "frg" extra set
                                // to "relogin".
                                mBinding?.root?.context.let { context ->
                                    val intent = Intent(context,
                                        PreLoginActivity::class.java
                                    ).apply {
                                        putExtra("frg", "relogin")
                                    }
                                    context?.startActivity(intent)
                                }
                            }

                            is SmyttenGenericError -> {
                                it.messageToShow.warn(mBinding?.root)

                            }
                            is InsufficientBucksException -> {
                                // The result receiver posts to the main thread, and
                                // ParseErrorsReceiver handles what the sheet sends back, using
                                // this screen's binding.
                                val handler = Handler(Looper.getMainLooper())
                                val resultReceiver = MyResultReceiver(handler)
                                resultReceiver.setReceiver(ParseErrorsReceiver(mBinding))
                                MyBottomSheetDialog.show(
                                    fm,
                                    resultReceiver,
                                    "Insufficient Balance!",
                                    "",
                                    it.messageToShow ?: "",
                                    "",
                                    "Go Back",
                                    "Earn Bucks"
                                )
                            }

                            is AddToCartInFoException -> {


                            }
                            is AddToCartPopupException -> {


                            }
                            is InvalidSmyttenUser -> {

                            }
                            is ModelUiException -> {

                            }
                            else -> {
                                // Any other exception gets a generic snackbar. The types listed
                                // above this branch with empty bodies show nothing more here.
                                loge("${it.message} $it")
                                "error occurred".warn(mBinding?.root)

                            }

                        }
                    }
                    // Runs after every error, whichever branch handled it.
                    viewModel.getCache()
                }
                is State.Loading -> {
                    // Loading emissions are only logged. Spinners are driven by the other branches
                    // and the click handlers.
                    loge(data.loading)
                }
            }
        }

        // The result banner is visible whenever the text is non-blank, but its HTML is set only
        // while currentPageNumber is 0.
        viewModel.searchResult.observe(this) {
            mBinding?.tvSearchResult?.isVisible = it.isNullOrBlank().not()
            if (it.isNullOrBlank().not() && viewModel.currentPageNumber == 0)
                mBinding?.tvSearchResult?.setHtml(it)
        }
        // A fresh BaseAdapter is created for each subcategory emission. Chip binding and clicks
        // are handled by SubcategoryBinder and SubcategoryClickListener.
        viewModel.subCategoryList.observe(this, {
            mBinding?.rvSubcategory?.adapter =
                BaseAdapter(
                    R.layout.item_subcategory_chip,
                    it,
                    SubcategoryBinder(this),
                    R.id.cp_subcategory,
                    SubcategoryClickListener(this)
                )

        })
        // Binds the progress data, colors and rows. When a popup section is present it sizes the
        // banner, using ratio 1.3 if none is given, and plays confetti. The item click listener is
        // replaced on each emission so it holds the latest data.
        viewModel.blackHourProgress.observe(this, { data ->
            data?.let {
                mBinding?.bhProgress = it
                mBinding?.includeBhProgressCard?.setData(it)
                mBinding?.cvHeader?.setBgColor(it.giftIconSection?.bgColor)
                mBinding?.includeBhProgressCard?.cvHeader?.setBgColor(it.giftIconSection?.bgColor)
                mBinding?.includeBhProgressCard?.cvBottom?.setBgColor(it.bgColor)
                it.giftPurchaseRows?.let { bhProgressAdapter.setData(it) }
                if (data.giftPopupSection != null) {
                    mBinding?.includeBhProgressCard?.clPopup?.setDimensionRatio(
                        R.id.iv_banner,
                        data.giftPopupSection?.ratio ?: 1.3f
                    )
                    showConfetti()
                }


                mBinding?.includeBhProgressCard?.rvProgress?.adapter = bhProgressAdapter
                bhProgressAdapter.setOnItemClickListener(BhItemClickListener(it, this))

                data.addToCartStrip?.apply {
                    // Old animator listeners are removed before one is added, so repeated
                    // emissions do not stack listeners on the same view.
                    animationJson?.let {
                        mBinding?.ivAnimation?.visibility = View.VISIBLE
                        mBinding?.ivAnimation?.setAnimationFromUrl(it)
                        mBinding?.ivAnimation?.playAnimation()
                        mBinding?.ivAnimation?.removeAllAnimatorListeners()
                        mBinding?.ivAnimation?.addAnimatorListener(BhAnimatorListener(this@ShopProductListActivity))
                    }
                }


            }
        })
        // Without a brand color, the logo loader also styles the card. With one, the card color is
        // parsed from it (non-blank by the check above) and the logo is loaded plainly.
        viewModel.brandImage.observe(this) {
            if (viewModel.brandColor.value.isNullOrBlank()) {
                mBinding?.ivBrandLogo?.loadImageBG(it, mBinding?.cvBrandLogo)
            } else {
                mBinding?.cvBrandLogo?.setCardBackgroundColor(parseColor(viewModel.brandColor.value!!))
                mBinding?.ivBrandLogo?.loadImage(it)
            }
        }

    }

    /**
     * Plays a remote confetti GIF. Both listener methods return false, so Glide goes on with its
     * normal handling of the result or failure.
     */
    private fun showConfetti() {
        mBinding?.includeBhProgressCard?.ivConfetti?.visibility = View.VISIBLE
        mBinding?.includeBhProgressCard?.ivConfetti?.let {
            Glide.with(this).asGif()
                .load("https://media.example/shop_store/1699013354_black_hour_confetti.gif")
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(it)
        }
    }


    /**
     * Shows the loader and hands the change to the view model. The outcome returns through
     * uiState.
     */
    fun updateShopCartQty(dataSet: ShopProductElementUiModel, isAdd: Boolean) {
        mBinding?.llLoader?.show()
        viewModel.addShopToCart(dataSet, isAdd)
    }


    private fun setUpUi() {
        // The interaction flows are collected only while the activity is at least STARTED. Each
        // adapter has its own collector.
        lifecycleScope.launchWhenStarted {
            rvFullScreenListAdapter.interaction.collect(
                ListInteractionCollector(this@ShopProductListActivity)
            )
        }
        lifecycleScope.launchWhenStarted {
            rvFullScreenGridAdapter.interaction.collect(
                GridInteractionCollector(this@ShopProductListActivity)
            )
        }
        mBinding?.rvBrandList?.apply {
            setListAdapter(rvFullScreenListAdapter)
            enforceSingleScrollDirection()
        }


        // Two columns. Items the grid adapter reports as grid cells take one column, and all
        // others span both.
        val gridLayoutManager = GridLayoutManager(this, 2)

        mBinding?.rvBrandGrid?.apply {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (rvFullScreenGridAdapter.isGrid(position)) 1 else 2

                }

            }

            setListAdapter(rvFullScreenGridAdapter)
            layoutManager = gridLayoutManager
        }

        mBinding?.srTrialList?.setOnRefreshListener(this)
        mBinding?.srTrialGrid?.setOnRefreshListener(this)
        // This manager is the one attached above. The scroll listener must be given the manager
        // the grid actually uses.
        scrollListener(gridLayoutManager)
    }

    /**
     * Only RESULT_OK replies to the detail-screen request are handled. A missing id becomes "" and
     * a missing isFav becomes false, and any exception is printed rather than thrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        loge("$requestCode $resultCode ")
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == ShopProductDetailActivity.CODE) {
                    val updatedId = data?.extras?.getString("id", "")
                    val updatedFav = data?.extras?.getBoolean("isFav", false) ?: false
                    viewModel.updateProduct(updatedId, updatedFav)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The position argument is not used. Only the sort id is stored before reloading.
     */
    override fun onSortSelect(sortId: Int, position: Int) {
        viewModel.sortType.value = sortId
        onRefresh()
    }

    companion object {
        /**
         * Serializes the ShopList under "model", the key onCreate reads. A null context starts
         * nothing.
         */
        fun start(context: Context?, extra: ShopList) {
            context?.startActivity(Intent(context, ShopProductListActivity::class.java).apply {
                putExtra("model", Gson().toJson(extra))
            })
        }

    }

    /**
     * Opens the free-gift dialog and handles its result. resultCode -1 (the value of
     * Activity.RESULT_OK) counts one more unit as added: if the SKU has 2 in the cart, quantity
     * becomes 3. The result then updates the stored cart, the badge, the analytics, the card and
     * the progress. resultCode 0 shows the "error" string from the result bundle.
     */
    fun showBlackHourDialog(
        product: ShopProductElementUiModel?,
        content: BlackFridayPopUpDetail.Content?,
        isAddToCart: Boolean
    ) {
        val resultReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        resultReceiver.setReceiver { resultCode, resultData ->
            val quantity = viewModel.getShopCartList(product?.sku) + 1
            if (resultCode == -1) {
                viewModel.cartCount.value =
                    CartItemStore.updateShop(
                        viewModel.productRepository.prefs,
                        product?.sku ?: "",
                        quantity
                    )
                // The badge count is also written to prefs, so onResume reads the same value back.
                viewModel.prefs.set(PrefsKey.CART_COUNT, viewModel.cartCount.value ?: 0)
                logProductAddToCartEvent(product)
                viewModel.updateProduct(product, quantity)
                viewModel.getBlackHourProgress(null)
                mBinding?.llLoader?.hide()

            } else if (resultCode == 0) {
                resultData?.getString("error")?.warn(mBinding?.root)
            }

        }
        BlackHourDialog.show(
            supportFragmentManager,
            content, resultReceiver, product, true, isAddToCart
        )
    }

    /**
     * Both RecyclerViews are paused whichever one is visible. onResume resumes only the visible
     * one.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.rvBrandList?.onPause()
        mBinding?.rvBrandGrid?.onPause()
    }

    /**
     * Magic-card clicks go to the shared magicCardClick handler.
     */
    override fun onItemClick(card: ResponseMagicCard.MagicCard?, isAction: Boolean?) {
        magicCardClick(card, isAction)
    }

    /**
     * A filter counts as active when the selected lists hold at least one value in total. Example:
     * brand=[a,b] and size=[] give 2, so isFilter is true. An all-empty map gives false.
     */
    override fun onFilterSelect(
        filter: HashMap<String, ArrayList<String>>,
        sortTypePosition: Int
    ) {
        viewModel.selectedFilter = filter
        var count = 0
        viewModel.selectedFilter?.forEach {
            count += it.value.size
        }
        viewModel.sortType.value = sortTypePosition
        viewModel.isFilter.value = count > 0
        onRefresh()
    }

    /**
     * These getters supply the filter dialog with the current filter menu, the defaults and the
     * current selection held by the view model.
     */
    override fun getAllFilters(): ArrayList<FilterMenu>? = viewModel.filters
    override fun getDefaultFilters(): HashMap<String, ArrayList<String>>? =
        viewModel.defaultFilters

    override fun getSelectedFilters(): HashMap<String, ArrayList<String>>? =
        viewModel.selectedFilter


    /**
     * Builds the sort submenu from shopSort and marks the entry whose id matches sortType as
     * selected. A null shopSort gives an empty list.
     */
    override fun getSortData(): FilterSortMenu? {
        val list = ArrayList<FilterSortMenuSub>()
        viewModel.shopSort?.map { sort ->
            list.add(
                FilterSortMenuSub(
                    0,
                    0,
                    sort.id.toString(),
                    "sorting",
                    sort.name ?: "",
                    sort.id == viewModel.sortType.value,
                )
            )
        }
        return FilterSortMenu(0, "Sort", true, 1, list)
    }

    /**
     * Volume keys also send a local "VOLUME" broadcast. Calling super afterwards keeps the normal
     * volume change.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // handle volume control up/down
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("VOLUME"))
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends the "shop_cart_add_new" event with the attributes built by getBasicLogData to every
     * analytics wrapper.
     */
    fun logProductAddToCartEvent(model: ShopProductElementUiModel?, source: String?=null) {
        val data = getBasicLogData(model, source)
        trackEvent("shop_cart_add_new", data)
    }

    private fun getBasicLogData(
        model: ShopProductElementUiModel?,
        source: String?,
    ): Map<String, Any> {
        // Stock status is "in_stock" for a quantity above 0 and "oos" otherwise, including a null
        // model. Missing fields default to "" or 0.
        val seller =
            if ((model?.quantity ?: 0) > 0) "in_stock" else "oos"
        return mapOf(
            "product_name" to (model?.productName ?: ""),
            "product_sku_id" to (model?.sku ?: ""),
            "category_name" to (model?.category ?: ""),
            "sub_category_name" to (model?.subcategory ?: ""),
            "sub_category1_name" to (model?.collection ?: ""),
            "brand_name" to (model?.brand ?: ""),
            "retail_price" to (model?.mrp ?: 0),
            "selling_price" to (model?.price ?: 0),
            "discount_percent" to (model?.discountPer ?: 0),
            "custom_offer_text" to (model?.offerText ?: ""),
            "color_variant" to (model?.color ?: ""),
            "size" to (model?.size ?: ""),
            "is_detail_page" to "no",
            "stock_status" to seller,
            "click_source" to getSource(),
            "source_name" to (viewModel.title.value ?: ""),
        )
    }

    /**
     * Checks in priority order: search, then a category id above 0, then a store id, then the
     * passed source. Example: a ShopList with search "x" and store_id "5" gives "search".
     */
    private fun getSource(): String {
        val currentSource = viewModel.extraParam
        return when {
            !currentSource?.search.isNullOrBlank() -> "search"
            (currentSource?.category_id ?: 0) > 0 -> "category_list"
            !currentSource?.store_id.isNullOrBlank() -> "brand_list"
            else -> currentSource?.source ?: ""
        }
    }

    /**
     * The same name and attributes go to all four analytics wrappers in turn.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Only the grid adapter's list is cleared. The remaining steps run in its commit callback,
     * after the empty list is applied. They clear the view pools and child views, attach new
     * layout managers, reset ad impressions, invalidate the view model and adapter caches, and
     * attach a scroll listener for the new grid manager.
     */
    override fun onRefresh() {
        rvFullScreenGridAdapter.submitList(emptyList()) {
            mBinding?.rvBrandList?.recycledViewPool?.clear()
            mBinding?.rvBrandGrid?.recycledViewPool?.clear()
            mBinding?.rvBrandList?.removeAllViews()
            mBinding?.rvBrandGrid?.removeAllViews()
            // A new grid manager means the span lookup must be set again, here through
            // GridSpanSizeLookup.
            val manager = GridLayoutManager(this, 2)
            manager.spanSizeLookup = GridSpanSizeLookup(this)
            mBinding?.rvBrandGrid?.layoutManager = manager
            mBinding?.rvBrandList?.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            viewModel.clearAdsInit()
            viewModel.invalidateCache()
            rvFullScreenGridAdapter.invalidateCache()
            rvFullScreenListAdapter.invalidateCache()
            scrollListener(manager)
        }
    }

    private fun scrollListener(manager: GridLayoutManager) {
        // Clearing first keeps exactly one BrandScrollListener, tied to the layout manager passed
        // in.
        mBinding?.rvBrandGrid?.clearOnScrollListeners()
        mBinding?.rvBrandGrid?.addOnScrollListener(
            BrandScrollListener(
                manager,
                this
            )
        )
    }

    /**
     * Only guests are handled: they get the login sheet. For signed-in users this callback does
     * nothing.
     */
    override fun onAddedToCart(position: Int, color: Int, sku: String?) {
        if (GUEST) {
            GuestUserLoginActivity.start(this, supportFragmentManager)
        }
    }
}
