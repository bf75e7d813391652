/*
 * Shows a paged trial-product catalogue twice over, as a list and as a two-column grid, both fed
 * from one ViewModel state stream, with a category carousel, a subcategory strip, a filter and
 * sort dialog and an access-pass banner. On first creation the "model" extra is parsed into
 * viewModel.extraParam, the cache is invalidated and the first page is requested. Refresh, filter
 * choices and subcategory taps then reload through the same ViewModel. Each data update is
 * submitted to both adapters, and errors from the list, add-to-cart, pass activation and
 * subcategory streams are mapped by exception type to dialogs, snackbars or a relogin screen. Row
 * clicks return through adapter interaction flows and onAnyClick, and every analytics event goes
 * through trackEvent to four injected trackers.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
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
import com.app.smytten.databinding.ActivityTrialCategoryListBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.CODE
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loadImageBG
import com.app.smytten.extra.logd
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.setTimer
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.to2Digit
import com.app.smytten.extra.toast
import com.app.smytten.extra.toggle
import com.app.smytten.extra.visible
import com.app.smytten.extra.warn
import com.app.smytten.extra.web
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.cart.AccessPassFullSizeDialog
import com.app.smytten.ui.cart.CartBfsActiveBSheetDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.dialog_fragments.BlackFridayPassActivatedDialogFragment
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.TrialAddToCartDialogFragment
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.category.adapter.CircularCategoryViewCarousalAdapter
import com.app.smytten.ui.home.mvvm.trials.category.adapter.SubCategoryListAdapter
import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialListViewModelFactory
import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialProductListViewModel
import com.app.smytten.ui.search.SearchActivity
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import com.app.smytten.ui.wallet_cashback.WalletCashbackDetailActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.OnLoadMoreListener
import com.app.smytten.util.RecyclerViewHelper
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.subKodein

/**
 * Registers itself as the listener for swipe refresh, the filter dialog, magic cards, load-more
 * and generic view clicks, so the overrides below are entry points called from outside this class.
 */
class TrialProductListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    FilterListDialogFragment.OnFilterSelectListener,
    OnMagicCardClickListener, OnLoadMoreListener, OnAnyClickListener {

    override fun getRoot(): View {
        return mBinding.root
    }

    /**
     * Child container that copies every binding of the application container and adds
     * trailListModule, so each `by instance()` lookup below resolves against both.
     */
    override val kodein: Kodein by BaseApplication.INSTANCE.kodein.subKodein(copy = Copy.All) {
        import(trailListModule)
    }
    /**
     * Resolved lazily on first access; viewModels() at the viewModel property reads it the first
     * time the ViewModel is created.
     */
    private val viewModelFactory: TrialListViewModelFactory by instance()
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    var addToCartDataToLog: Map<String, Any> = emptyMap()
    /**
     * Because a ViewModel outlives a configuration change, extraParam, the loaded lists and the
     * sort and filter flags it holds persist when onCreate skips the extras branch on recreation.
     */
    val viewModel: TrialProductListViewModel by viewModels() { viewModelFactory }

    /**
     * Category carousel; onCreate seeds its selectedID from extraParam.category_id, or -1 when
     * there is none, and menuList data is submitted to it.
     */
    internal val rvCircularViewAdapter by lazy { CircularCategoryViewCarousalAdapter() }
    /**
     * Inflated on first access; getRoot and setContentView both use this one instance, so every
     * view reference in the class points into the same hierarchy.
     */
    val mBinding: ActivityTrialCategoryListBinding by lazy {
        ActivityTrialCategoryListBinding.inflate(layoutInflater)
    }
    /**
     * Month and four-digit year of the profile's registration time, with month names in the device
     * locale; falls back to the current time when there is no profile or no registered value. Only
     * shareCardEvent reads it.
     */
    private val registeredMonth by lazy {
        SimpleDateFormat(
            "MMMyyyy",
            Locale.getDefault()
        ).format(
            Date(
                myPrefs.profile?.registered ?: System.currentTimeMillis()
            )
        )
    }
    /**
     * Incremented once per onLoadMore call that reports a non-zero count.
     */
    private var pageId = 0
    /**
     * Load-more helpers for the list and the grid; headerListChanged calls reset(2) on both
     * whenever a new product list arrives.
     */
    private var recyclerViewHelper1 = RecyclerViewHelper()
    private var recyclerViewHelper2 = RecyclerViewHelper()
    /**
     * Launch filter copied from extraParam.filter in onCreate.
     */
    private var filterParam: HashMap<String, ArrayList<String>>? = null
    /**
     * Filter chosen in the filter dialog; null until onFilterSelect runs and cleared again on a
     * subcategory change. It is passed to every loadData call, and a non-null value keeps the
     * filter bar visible even when the result is empty.
     */
    var selectedFilter: HashMap<String, ArrayList<String>>? = null
    /**
     * List and grid each own an adapter built with the same video cache config; the uiState
     * observer submits the same data to both so switching layouts needs no reload.
     */
    private val mListAdapter by lazy { OneRootRvAdapter(lifecycleScope, Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()) }
    private val mGridAdapter by lazy { OneRootRvAdapter(lifecycleScope, Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()) }
    private val mSubCategoryAdapter by lazy { SubCategoryListAdapter() }
    /**
     * Adapter index of the last product opened; the detail screen receives it plus one.
     */
    private var lastPosition = -1
    /**
     * Set to this activity just before AccessPassFullSizeDialog is shown, so clicks inside that
     * dialog come back to onAnyClick.
     */
    private var onAnyClickListener: OnAnyClickListener? = null

    companion object {
        /**
         * Binds SubCategoryListAdapter with a provider, so each request gets a new instance, then
         * lets TrailListModule register its bindings into the same builder.
         */
        val trailListModule = Kodein.Module("TrailList") {
            bind<SubCategoryListAdapter>() with provider {
                SubCategoryListAdapter()
            }
            TrailListModule(this)
        }
    }

    /**
     * Builds the views and observers first, then, on first creation only, reads the launch extras
     * and starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)
        setUpUi()
        setUpToolBarMenu()
        setUpHeaderIndicator()
        setUpRecyclerView()
        setUpObserver()

        // On recreation the ViewModel still holds its state, so extras are not re-read and nothing
        // reloads.
        if (savedInstanceState == null) {
            intent.extras?.let {
                // The "model" extra is a JSON-serialized TrialList that becomes the ViewModel's
                // request parameters for every later load.
                val request = it.getString("model")
                viewModel.extraParam =
                    Gson().fromJson(request, TrialList::class.java)
                // postValue schedules the flag on the main thread, while the direct assignment
                // makes it readable at once, so the full-size checks a few lines down see the new
                // value in this same pass.
                viewModel.isFullSize.postValue(it.getBoolean("full_size"))
                viewModel.isFullSize.value = it.getBoolean("full_size")
                // Category screens load the category menu; the "all categories" button and the end
                // drawer are enabled only when the screen is not full-size.
                if (viewModel.extraParam.has_category == true) {
                    viewModel.getCategoryMenu()
                    mBinding.ivCategoryAll.isVisible = viewModel.isFullSize.value == false
                    if (viewModel.isFullSize.value == false) {
                        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                    rvCircularViewAdapter.selectedID = viewModel.extraParam.category_id ?: -1
                }
                filterParam = viewModel.extraParam.filter
                // -1 stands for "no sort" when the request carries none; getSortData then marks no
                // option as selected.
                viewModel.trialSortType.value = viewModel.extraParam.sort ?: -1
                viewModel.title.value = viewModel.extraParam.title ?: ""
                // The cache is cleared before the first page is requested. selectedFilter is still
                // null at this point, so no user-chosen filter is sent.
                viewModel.invalidateCache()
                viewModel.loadData("", filters = selectedFilter, sort_by = viewModel.trialSortType.value)
            }
        }
    }

    fun setUpUi() {
        with(mBinding) {
            // Lets binding expressions that read LiveData update with this activity's lifecycle.
            lifecycleOwner = this@TrialProductListActivity
            tvTitle.isSelected = true
            viewModel.isFilter.value = false
            // Locked closed here; onCreate unlocks it only for non-full-size category screens.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            ivBack.setOnClickListener {
                finish()
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0, 0)
            }

            // Both icons flip the same isList flag, and the observer below swaps which refresh
            // container is visible.
            ivTypeGrid.setOnClickListener { viewModel.isList.toggle() }
            ivTypeList.setOnClickListener { viewModel.isList.toggle() }
            // One of the two lists shows (the list while the flag is unset).
            viewModel.isList.observe(this@TrialProductListActivity) {
                srTrialList.isVisible = it != false
                srTrialGrid.isVisible = it == false
            }

            // Jumps the carousel to its first item (true) or its last item (false); see
            // scrollCategory.
            ivCategoryPrev.setOnClickListener { scrollCategory(true) }
            ivCategoryNext.setOnClickListener { scrollCategory(false) }

            llFilter.setOnClickListener {
                // The dialog opens only while hasFilter is true; a subcategory change sets it back
                // to false.
                if (viewModel.hasFilter.value == true){
                    FilterListDialogFragment.show(supportFragmentManager, this@TrialProductListActivity)
                }
            }

            // Toggles the end-side drawer that holds the full category list.
            ivCategoryAll.setOnClickListener {
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            llUnlock.setOnClickListener {
                // availedGift and trialHour are binding variables; a null in either makes its
                // comparison with false fail, so the unlock stays inactive until both are known
                // and allow it.
                if (availedGift == false && trialHour?.is_cta_disabled == false) {
                    this@TrialProductListActivity.unlockSurprise()
                }
            }

            // Shows the spinner on whichever container is visible and hides the error panel before
            // refreshing, so the user sees progress instead of the old error text.
            btnRefresh.setOnClickListener {
                if (srTrialList.isVisible) srTrialList.isRefreshing = true
                if (srTrialGrid.isVisible) srTrialGrid.isRefreshing = true
                llInternet.isVisible = false
                this@TrialProductListActivity.onRefresh()
            }

            lifecycleScope.launchWhenStarted {
                mListAdapter.interaction.collect { }
            }
        }
    }

    private fun setUpToolBarMenu() {
        // Full-size screens hide the hamburger and search icons; the cart badge follows cartCount.
        with(mBinding.toolbar) {
            ivInfo.isVisible = false
            viewModel.isFullSize.observe(this@TrialProductListActivity) {
                ivHamburger.isVisible = !it
                ivSearch.isVisible = !it
            }
            ivInfo.isVisible = false
            viewModel.cartCount.observe(this@TrialProductListActivity)
            {
                // Hidden at 0; above 99 shows the above_99 string, so 150 shows that string while
                // 5 shows "5".
                tvCartBadge.isVisible = it >= 1
                tvCartBadge.text = if (it > 99) tvCartBadge.context?.getString(R.string.above_99) else it.toString()
            }
            ivSearch.setOnClickListener {
                SearchActivity.start(this@TrialProductListActivity, "Trial Collection")
            }

            ivHamburger.setOnClickListener {
                startActivity(
                    WishListActivity.getIntent(
                        this@TrialProductListActivity,
                        false,
                        "Trial Collection"
                    )
                )
            }
            cvCart.setOnClickListener {
                // Guests are routed to login; signed-in users open the cart with this screen's
                // title and the stored cart type.
                if (GUEST) GuestUserLoginActivity.start(
                    this@TrialProductListActivity,
                    supportFragmentManager
                )
                else CartsActivity.start(
                    this@TrialProductListActivity, "Trial Collection",
                    viewModel.title.value ?: "", CartItemStore.getInstance(myPrefs).cartType
                )
            }
            cvToolbar.setOnClickListener { WalletCashbackDetailActivity.start(this@TrialProductListActivity,"trial") }
        }
    }

    /**
     * Wires the carousel, both refresh containers, the subcategory strip and both product recycler
     * views, with list and grid each getting their own load-more helper.
     */
    private fun setUpRecyclerView() = with(mBinding) {
        rvCategoryList.adapter = rvCircularViewAdapter

        srTrialList.setOnRefreshListener(this@TrialProductListActivity)
        srTrialGrid.setOnRefreshListener(this@TrialProductListActivity)

        mSubCategoryAdapter.onItemClickListener = (object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Acts only when the adapter's selected item differs from the current
                // subcategory_id, so re-tapping the active subcategory does nothing.
                if (mSubCategoryAdapter.getSelectedItem().id != viewModel.extraParam?.subcategory_id) {
                    trackEvent(
                        "trial_sub_category_click_new", mapOf(
                            "category_id" to (viewModel.extraParam?.category_id
                                ?: 0),
                            "category_name" to (viewModel.title.value ?: ""),
                            "sub_category_id" to (mSubCategoryAdapter.getSelectedItem().id ?: 0),
                            "sub_category_name" to (mSubCategoryAdapter.getSelectedItem().name ?: "")
                        )
                    )
                    // Switching subcategory drops the user's filter and both filter flags before
                    // refreshing, so the new subcategory starts unfiltered and the filter dialog
                    // stays closed until hasFilter is set again.
                    viewModel.extraParam?.subcategory_id = mSubCategoryAdapter.getSelectedItem().id
                    selectedFilter = null
                    viewModel.isFilter.value = false
                    viewModel.hasFilter.value = false
                    onRefresh()
                }
            }
        })

        rvTrialList.setListAdapter(mListAdapter)
        rvTrialList.enforceSingleScrollDirection()
        // Scrolling near the end of the list calls this activity's onLoadMore.
        recyclerViewHelper1.setOnLoadMoreListener(rvTrialList, this@TrialProductListActivity)

        val gridLayoutManager = GridLayoutManager(this@TrialProductListActivity, 2)
        // A null entry in the grid's list spans both columns and every other entry takes one cell;
        // for [p1, p2, null], p1 and p2 share a row and the null row takes a full row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (mGridAdapter.currentList[position] == null) return 2
                return 1
            }
        }
        rvTrialGrid.setListAdapter(mGridAdapter)
        rvTrialGrid.enforceSingleScrollDirection()
        // Assigned after setListAdapter, so this two-column manager is the one the grid uses.
        rvTrialGrid.layoutManager = gridLayoutManager
        recyclerViewHelper2.setOnLoadMoreListener(rvTrialGrid, this@TrialProductListActivity)

        rvSubcategory.adapter = mSubCategoryAdapter
    }

    private fun setUpHeaderIndicator() {
        // A new product list from the ViewModel empties both adapters through headerListChanged.
        viewModel.userScore.observe(this, ::headerScoreChanged)
        viewModel.trialProductList.observe(this, ::headerListChanged)

        lifecycleScope.launchWhenStarted {
            // Row interactions from the list and the grid are handled by UiInteractionCollector,
            // and carousel clicks by ObserverCircularClickCollector; launchWhenStarted suspends
            // each collection while the screen is below STARTED.
            mListAdapter.interaction.collect(UiInteractionCollector(this@TrialProductListActivity))
            mGridAdapter.interaction.collect { }
        }
        lifecycleScope.launchWhenStarted {
            mGridAdapter.interaction.collect(UiInteractionCollector(this@TrialProductListActivity))
        }
        lifecycleScope.launchWhenStarted {
            rvCircularViewAdapter.getInteraction().collect(ObserverCircularClickCollector(this@TrialProductListActivity))
        }
    }

    private fun headerScoreChanged(score: Int) {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
        }
    }

    /**
     * For a non-null list, empties both adapters' current lists in place, redraws them and resets
     * both load-more helpers; a null list leaves everything as it is.
     */
    private fun headerListChanged(list: List<*>?) {
        if (list != null) {
            mListAdapter.currentList.clear()
            mGridAdapter.currentList.clear()

            mListAdapter.notifyDataSetChanged()
            mGridAdapter.notifyDataSetChanged()
            recyclerViewHelper1.reset(2)
            recyclerViewHelper2.reset(2)
        }
    }

    private fun setUpObserver() {
        // Central state handler for product loading: Data fills both adapters, Error shows either
        // a full-screen panel or a typed dialog, and Loading is only logged.
        viewModel.uiState.observe(this) { state ->
            "trial front load observer".loge()
            when (state) {
                is State.Data -> {
                    ("trial front load data " + state.data.size).loge()
                    // The error panel is hidden only for non-empty data; an empty result leaves it
                    // as it was.
                    if (state.data.isNotEmpty())
                        mBinding.llInternet.isVisible = false
                    mBinding.srTrialList.isRefreshing = false
                    // Save state

                    val parcelable = mBinding.rvTrialList.layoutManager?.onSaveInstanceState()

                    mListAdapter.submitList(state.data) {
                        ("rvFullScreenAdapter : " + mListAdapter.itemCount).loge()

                        // Restore state
                        mBinding.rvTrialList.layoutManager?.onRestoreInstanceState(parcelable)
                    }

                    mGridAdapter.submitList(state.data) {
                        ("rvFullScreenAdapter : " + mGridAdapter.itemCount).loge()

                        // Restore state
                        mBinding.rvTrialGrid.layoutManager?.onRestoreInstanceState(parcelable)
                    }

                    // The filter bar stays visible when the grid has items or a filter is set, so
                    // an empty filtered result can still be refiltered.
                    val isNotSize = mGridAdapter.itemCount > 0 || selectedFilter != null
                    selectedFilter.toString().loge()
                    mBinding.llFilterType.visible(isNotSize)
                    mBinding.vOptions.visible(isNotSize)


                    // When the grid has no items, the error text reads "No Products Found";
                    // otherwise it is cleared.
                    mBinding.tvError.text = if (mGridAdapter.itemCount == 0) "No Products Found" else ""
                }
                is State.Error -> {
                    "trial front error: ${state.e.message} ${state.e}".loge()
                    // A failed add-to-cart with up_selling true opens the access-pass upsell
                    // dialog, whose clicks come back to onAnyClick.
                    if (state.e is AddToCartNoPointException) {
                        state.e.up_selling?.let { it.loge() }
                        if (state.e.up_selling == true) {
                            onAnyClickListener = this
                            AccessPassFullSizeDialog.show(
                                supportFragmentManager,
                                state.e.up_selling, state.e.product_detail, state.e.footer,
                                state.e.access_pass_timer, onAnyClickListener, state.e.access_pass_title
                            )
                        } else {
                            state.e.free_gift_popup
                        }
                    } else if (state.e is AddToCartInFoException) {
                    } else if (state.e is AddToCartPopupException) {

                        // The popup payload is re-serialized to JSON for the dialog fragment's
                        // arguments.
                        if (state.e.popup != null) {
                            TrialAddToCartDialogFragment.show(
                                    supportFragmentManager,
                                    Gson().toJson(state.e.popup)
                            )
                        } else {
                            state.e.accessPassForScoreToEarnPitEligibility
                        }
                    } else if (state.e is ModelUiException) {
                        // A share_card model is handed to shareCard only when its payload really
                        // is a TrialShareCardDetailDataNetworkModel.
                        if (state.e.type == "share_card" && state.e.any is TrialShareCardDetailDataNetworkModel) {
                            val shareCard = state.e.any as TrialShareCardDetailDataNetworkModel
                            shareCard(shareCard)
                        }
                    }

                    // Picks the text to display: the exception message by default, messageToShow
                    // for snackbar errors, and the string resource for generic errors. When there
                    // is no connection, the internet error string replaces all of them; a
                    // SmyttenGenericError raised offline therefore shows
                    // internet_connection_error.
                    var eError = state.e.message
                    if (state.e is ShowSnackBarErrorException) {
                        eError = state.e.messageToShow
                    } else if (state.e is SmyttenGenericError) {
                        eError = getString(state.e.messageToShow)
                    }
                    eError?.let { it.loge() }
                    if (!APICallBack.hasConnection) {
                        eError = getString(R.string.internet_connection_error)
                    }
                    mBinding.tvInternet.text = eError

                    // Every list error is reported as app_api_error with the chosen text and a
                    // fixed trial_front source.
                    trackEvent(
                        "app_api_error",
                        mapOf("error" to (eError ?: ""), "source" to "trial_front")
                    )

                    (mBinding.rvTrialList.adapter?.itemCount ?: 0).apply {
                        // With at most one row (or no adapter, counted as 0) the full-screen error
                        // panel is shown; with more rows the list stays and the error is shown by
                        // type. For example, one row gives the panel and twenty rows give a dialog
                        // or snackbar.
                        if (this <= 1) mBinding.llInternet.isVisible = true
                        else {
                            mBinding.llInternet.isVisible = false
                            // Type-to-UI table, repeated in the other observers below. Family or
                            // full-size cart conflicts open the full-size sheet, the access-pass
                            // blocker opens its dialog, DialogInFo opens an alert with its CTA,
                            // snackbar and generic errors warn, an existing user is sent to
                            // relogin, insufficient balance opens a bottom sheet, the add-to-cart,
                            // invalid-user and model types show nothing here, and anything else
                            // warns "error occurred".
                            when (state.e) {
                                is AlreadySameFamilyCartDialogException -> {
                                    // requireNotNull throws IllegalArgumentException with this
                                    // message when rawModel is null.
                                    FullSizeProductBottomSheetDialog.show(
                                            supportFragmentManager, false,
                                            requireNotNull(state.e.rawModel) { "productDataSet not available" }
                                    )
                                }
                                is BlackFridayDialogInFoException -> {
                                    AccessPassBlockerDialogFragment.show(supportFragmentManager, "")
                                }
                                is AlreadyFullSizeCartDialogException -> {
                                    FullSizeProductBottomSheetDialog.show(
                                            supportFragmentManager, true,
                                            requireNotNull(state.e.rawModel) { "productDataSet not available" }
                                    )
                                }
                                is DialogInFoException -> {
                                    MaterialAlertDialogBuilder(mBinding.root.context).setTitle(R.string.app_name)
                                            .setMessage(state.e.messageToRender)
                                            .setPositiveButton(state.e.ctaText, null)
                                            .show()
                                }
                                is ShowSnackBarErrorException -> {
                                    warn(state.e.messageToShow, mBinding.root)
                                }
                                is AlreadySmyttenUser -> {
                                    // Opens the pre-login screen in relogin mode through the "frg"
                                    // extra.
                                    val intent = Intent(
                                            mBinding.root.context,
                                            PreLoginActivity::class.java
                                    )
                                    intent.putExtra("frg", "relogin")
                                    mBinding.root.context.startActivity(intent)
                                }
                                is SmyttenGenericError -> {
                                    warn(getString(state.e.messageToShow), mBinding.root)
                                }
                                is InsufficientBucksException -> {
                                    // The receiver is backed by a main-looper Handler, so results
                                    // from the bottom sheet arrive on the UI thread.
                                    val looper = Looper.getMainLooper()
                                    val handler = Handler(looper)
                                    val mReceiver = MyResultReceiver(handler)
                                    mReceiver.setReceiver(object : MyResultReceiver.Receiver {
                                        override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                                        }
                                    })
                                    MyBottomSheetDialog.show(
                                            supportFragmentManager, mReceiver,
                                            "Insufficient Balance!", "",
                                            state.e.messageToShow.orEmpty(), "", "Go Back", "Earn Bucks"
                                    )
                                }
                                is AddToCartInFoException,
                                is AddToCartPopupException,
                                is InvalidSmyttenUser,
                                is ModelUiException -> {
                                }
                                else -> {
                                    (state.e.message + " " + state.e).loge()
                                    // Unmapped exceptions are logged with their message and class
                                    // and shown as a generic snackbar.
                                    warn("error occurred", mBinding.root)
                                }
                            }
                        }
                    }

                    // Once the error has been shown, the branch ends with a call to getCache().
                    viewModel.getCache()
                }
                is State.Loading -> {
                    state.loading.loge()
                }
            }
        }

        // Add-to-cart results: Data may mark the product as in cart and shows any message, and
        // errors go through the same type table as the list, but without the full-screen panel.
        viewModel.uiAddToCartShop.observe(this) { state ->
            "uiAddToCartShop".loge()
            when (state) {
                is State.Data -> {
                    state.data?.apply {
                        if (data != null) {
                            // The cast throws ClassCastException if data is anything other than
                            // ResponseProductDetail.
                            val detail = data as ResponseProductDetail
                            // When the response's error field equals 1, the product's status is
                            // set to the CART name.
                            if (error == 1) {
                                detail.status = TrialOrderStatus.CART.name
                            }
                        }
                        message?.let { warn(it, mBinding.root) }
                    }
                }
                is State.Error -> {
                    // Same exception-to-UI mapping as the list observer, applied regardless of how
                    // many rows are loaded.
                    when (state.e) {
                        is AlreadySameFamilyCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, false,
                                    requireNotNull(state.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is BlackFridayDialogInFoException -> {
                            AccessPassBlockerDialogFragment.show(supportFragmentManager, "")
                        }
                        is AlreadyFullSizeCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, true,
                                    requireNotNull(state.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is DialogInFoException -> {
                            MaterialAlertDialogBuilder(mBinding.root.context).setTitle(R.string.app_name)
                                    .setMessage(state.e.messageToRender)
                                    .setPositiveButton(state.e.ctaText, null)
                                    .show()
                        }
                        is ShowSnackBarErrorException -> {
                            warn(state.e.messageToShow, mBinding.root)
                        }
                        is AlreadySmyttenUser -> {
                            val intent = Intent(
                                    mBinding.root.context,
                                    PreLoginActivity::class.java
                            )
                            intent.putExtra("frg", "relogin")
                            mBinding.root.context.startActivity(intent)
                        }
                        is SmyttenGenericError -> {
                            warn(getString(state.e.messageToShow), mBinding.root)
                        }
                        is InsufficientBucksException -> {
                            val looper = Looper.getMainLooper()
                            val handler = Handler(looper)
                            val mReceiver = MyResultReceiver(handler)
                            mReceiver.setReceiver(object : MyResultReceiver.Receiver {
                                override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                                }
                            })
                            MyBottomSheetDialog.show(
                                    supportFragmentManager, mReceiver,
                                    "Insufficient Balance!", "",
                                    state.e.messageToShow.orEmpty(), "", "Go Back", "Earn Bucks"
                            )
                        }
                        is AddToCartInFoException,
                        is AddToCartPopupException,
                        is InvalidSmyttenUser,
                        is ModelUiException -> {
                        }
                        else -> {
                            (state.e.message + " " + state.e).loge()
                            warn("error occurred", mBinding.root)
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Pass activation results act only on a non-null payload with a non-empty title.
        viewModel.uiActivatePass.observe(this) {
            when (it) {
                is State.Data -> {
                    val value = it.data ?: return@observe
                    ("uiActivatePass : " + value.title).loge()
                    if (!value.title.isNullOrEmpty()) {
                        // Activated: shows the confirmation dialog, reloads the list and points,
                        // calls activatePass(false, true) and logs the click. Not activated:
                        // reloads, clears the shared BaseActivity timer flag read by onResume, and
                        // refreshes points.
                        if (value.is_activated == true) {
                            BlackFridayPassActivatedDialogFragment.show(
                                supportFragmentManager,
                                value,
                                "home"
                            )
                            onRefresh()
                            viewModel.getUserPoints()
                            viewModel.activatePass(false, true)
                            trackEvent("access_pass_click", mapOf("is_activated" to "yes"))
                        } else {
                            onRefresh()
                            BaseActivity.isTimerStart = false
                            viewModel.getUserPoints()
                        }
                    }
                }
                is State.Error -> {
                    // Same exception-to-UI mapping as the list observer.
                    when (it.e) {
                        is AlreadySameFamilyCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, false,
                                    requireNotNull(it.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is BlackFridayDialogInFoException -> {
                            AccessPassBlockerDialogFragment.show(supportFragmentManager, "")
                        }
                        is AlreadyFullSizeCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, true,
                                    requireNotNull(it.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is DialogInFoException -> {
                            MaterialAlertDialogBuilder(mBinding.root.context).setTitle(R.string.app_name)
                                    .setMessage(it.e.messageToRender)
                                    .setPositiveButton(it.e.ctaText, null)
                                    .show()
                        }
                        is ShowSnackBarErrorException -> {
                            warn(it.e.messageToShow, mBinding.root)
                        }
                        is AlreadySmyttenUser -> {
                            val intent = Intent(
                                    mBinding.root.context,
                                    PreLoginActivity::class.java
                            )
                            intent.putExtra("frg", "relogin")
                            mBinding.root.context.startActivity(intent)
                        }
                        is SmyttenGenericError -> {
                            warn(getString(it.e.messageToShow), mBinding.root)
                        }
                        is InsufficientBucksException -> {
                            val looper = Looper.getMainLooper()
                            val handler = Handler(looper)
                            val mReceiver = MyResultReceiver(handler)
                            mReceiver.setReceiver(object : MyResultReceiver.Receiver {
                                override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                                }
                            })
                            MyBottomSheetDialog.show(
                                    supportFragmentManager, mReceiver,
                                    "Insufficient Balance!", "",
                                    it.e.messageToShow.orEmpty(), "", "Go Back", "Earn Bucks"
                            )
                        }
                        is AddToCartInFoException,
                        is AddToCartPopupException,
                        is InvalidSmyttenUser,
                        is ModelUiException -> {
                        }
                        else -> {
                            (it.e.message + " " + it.e).loge()
                            warn("error occurred", mBinding.root)
                        }
                    }
                }
                is State.Loading -> {
                    "loading".loge()
                }
            }
        }

        viewModel.menuList.observe(this)
        {
            // Only Data updates reach the carousel; Loading and Error leave the current categories
            // in place.
            if (it is State.Data) {
                rvCircularViewAdapter.submitList(it.data)
            }
        }

        viewModel.brandImage.observe(this, ::observeBrandImage)

        // The LiveData is nullable; when it is null, no observer is attached and the subcategory
        // strip stays empty.
        viewModel.subCategoryList?.observe(this) {
            when (it) {
                is State.Data -> {
                    it.data?.size?.let { it1 -> it1.loge() }
                    it.data?.let { data -> mSubCategoryAdapter.setData(data) }
                }
                is State.Error -> {
                    // Same exception-to-UI mapping as the list observer.
                    when (it.e) {
                        is AlreadySameFamilyCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, false,
                                    requireNotNull(it.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is BlackFridayDialogInFoException -> {
                            AccessPassBlockerDialogFragment.show(supportFragmentManager, "")
                        }
                        is AlreadyFullSizeCartDialogException -> {
                            FullSizeProductBottomSheetDialog.show(
                                    supportFragmentManager, true,
                                    requireNotNull(it.e.rawModel) { "productDataSet not available" }
                            )
                        }
                        is DialogInFoException -> {
                            MaterialAlertDialogBuilder(mBinding.root.context).setTitle(R.string.app_name)
                                    .setMessage(it.e.messageToRender)
                                    .setPositiveButton(it.e.ctaText, null)
                                    .show()
                        }
                        is ShowSnackBarErrorException -> {
                            warn(it.e.messageToShow, mBinding.root)
                        }
                        is AlreadySmyttenUser -> {
                            val intent = Intent(
                                    mBinding.root.context,
                                    PreLoginActivity::class.java
                            )
                            intent.putExtra("frg", "relogin")
                            mBinding.root.context.startActivity(intent)
                        }
                        is SmyttenGenericError -> {
                            warn(getString(it.e.messageToShow), mBinding.root)
                        }
                        is InsufficientBucksException -> {
                            val looper = Looper.getMainLooper()
                            val handler = Handler(looper)
                            val mReceiver = MyResultReceiver(handler)
                            mReceiver.setReceiver(object : MyResultReceiver.Receiver {
                                override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                                }
                            })
                            MyBottomSheetDialog.show(
                                    supportFragmentManager, mReceiver,
                                    "Insufficient Balance!", "",
                                    it.e.messageToShow.orEmpty(), "", "Go Back", "Earn Bucks"
                            )
                        }
                        is AddToCartInFoException,
                        is AddToCartPopupException,
                        is InvalidSmyttenUser,
                        is ModelUiException -> {
                        }
                        else -> {
                            (it.e.message + " " + it.e).loge()
                            warn("error occurred", mBinding.root)
                        }
                    }
                }
                is State.Loading -> {
                    "loading".loge()
                }
            }
        }

        viewModel.ticker.observe(this) {
            // The ticker value is widened to Long for the access-pass card timer.
            mBinding.cvAccessPass.tvBfsTimer.setTimer(it.toLong())
        }
        // Nullable source; when present, each TrialHour update restyles the access-pass card
        // through observeAccessPass.
        viewModel.accessPass?.observe(this) {
            observeAccessPass(it)
        }
        viewModel.trialHourTimer.observe(this) {
            mBinding.tvSurpriseTime.setTimer(it)
        }
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * Without a brand colour, the card is passed along with the image to loadImageBG; with one,
     * the card is painted in that colour first and the image is loaded plainly.
     */
    private fun observeBrandImage(s: String?) {
        if (viewModel.brandColor.value.isNullOrBlank()) {
            mBinding.ivBrandLogo.loadImageBG(s, mBinding.cvBrandLogo)
        } else {
            mBinding.cvBrandLogo.setCardBackgroundColor(viewModel.brandColor.value.parseColor())
            mBinding.ivBrandLogo.loadImage(s)
        }
    }

    /**
     * Nothing happens when the hour or its access_pass_detail is null; otherwise the access-pass
     * card is filled, coloured and given its click handlers.
     */
    private fun observeAccessPass(hour: ResponseCart.TrialHour?) {
        hour?.let { trialHour ->
            trialHour.access_pass_detail?.let { detail ->
                mBinding.toolbar.ivTrialPoint.setTintColor(trialHour.bg_color)
                // The pass cart value is read from the stored USER_SCORE preference, with 0 when
                // it is null.
                viewModel.accessPassCart.value = myPrefs.getInt(PrefsKey.USER_SCORE)
                mBinding.cvAccessPass.accessPassCart = viewModel.accessPassCart.value ?: 0
                mBinding.cvAccessPass.accessPass = trialHour
                // Button label by trialHour.type: 1 gives "Go to cart", 2 gives "Reactivate", and
                // anything else, including null, gives "Deactivate".
                mBinding.cvAccessPass.cta = if (trialHour.type == 1) "Go to cart" else if (trialHour.type == 2) "Reactivate" else "Deactivate"
                mBinding.accessPass = trialHour
                // end_time falls back to 0 when absent.
                viewModel.end_time = trialHour.end_time ?: 0L
                // Color.parseColor throws IllegalArgumentException for an unparseable bg_color.
                mBinding.cvAccessPass.btnPass.strokeColor =
                    ColorStateList.valueOf(Color.parseColor(trialHour.bg_color))
                mBinding.cvAccessPass.btnPass.setTxtColor(trialHour.bg_color)
                mBinding.cvAccessPass.bgBfsRoot.setTintColor(trialHour.bg_color)
                mBinding.cvAccessPass.ivTrialPoint.setTintColor(trialHour.bg_color)
                mBinding.cvAccessPass.bgBfsRoot.setOnClickListener {
                    TnCsDialogFragment.show(supportFragmentManager, false, detail.availed_title ?: "Smytten", detail.availed_subtitle)
                }
                mBinding.cvAccessPass.btnPass.setOnClickListener {
                    // Branches on access_pass_detail.type: 1 opens the cart, 2 logs activation and
                    // calls activatePass(true, true), and anything else opens the activation sheet
                    // with the hour's popup.
                    if (detail.type == 1) {
                        CartsActivity.start(this)
                    } else if (detail.type == 2) {
                        accessPassActivated()
                        viewModel.activatePass(true, true)
                    } else {
                        activeBFS(trialHour.popup)
                    }
                }
                mBinding.cvAccessPass.vBtnPass.setOnClickListener {
                    // The outer view forwards its click, so both areas run the same handler.
                    mBinding.cvAccessPass.btnPass.performClick()
                }
            }
        }
    }

    /**
     * Runs the banner's magic card without the extra flag, and records a "click" ad impression
     * only when the banner has a callback.
     */
    fun adBannerClick(banner: BannerViewElementUiModel) {
        magicCardClick(banner.magicCard, false)
        val callback = banner.callback
        if (callback != null) {
            viewModel.setAdsImpression(callback, "click")
        }
    }

    /**
     * Only pages that returned items advance pageId and ask for the next page, with the current
     * filter and sort, as the list's loader row does.
     */
    override fun onLoadMore(page: Int, count: Int) {
        if (count > 0) {
            pageId++
            viewModel.loadData("", filters = selectedFilter, sort_by = viewModel.trialSortType.value)
        }
    }

    /**
     * Sends the same event name and attributes to all four injected trackers, in a fixed order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName,attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName,attributes)
    }


    /**
     * Guests are sent to login. Signed-in users get one action chosen by the card's type string,
     * and an unknown type is only logged.
     */
    private fun shareCard(shareCard: TrialShareCardDetailDataNetworkModel) {
        if (GUEST) GuestUserLoginActivity.start(this, supportFragmentManager)
        else {
            if (shareCard.type == "whatsapp") {
                shareCardEvent("Whatsapp")
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The text has every "($$$)" marker removed and is URL-encoded as UTF-8, so
                    // "Hi there" becomes "Hi+there" in the send URI.
                    intent.data = Uri.parse(
                        "whatsapp://send?text=" + URLEncoder.encode(shareCard.shareWhatsapp.orEmpty()
                            .replace("($$$)", ""), "UTF-8"))
                    context?.startActivity(intent)
                } catch (_: Exception) {
                    toast("Whatsapp not installed!", this)
                    web("https://play.google.com/store/apps/details?id=com.whatsapp", this)
                }
            } else if (shareCard.type == "telegram") {
                shareCardEvent("Telegram")
                val setPackage = "org.telegram.messenger"
                val shareText = shareCard.shareTelegram.orEmpty().replace("($$$)", "")
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                shareIntent.type = "text/plain"
                // Restricting the intent to this package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch below turns
                // into a store page.
                shareIntent.setPackage(setPackage)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    toast("Telegram not installed!", this)
                    e.printStackTrace()
                    web("https://play.google.com/store/apps/details?id=org.telegram.messenger", this)
                }
            } else if (shareCard.type == "share") {
                shareCardEvent("Share_via_icon")
                val shareBody = shareCard.shareText.orEmpty().replace("($$$)", "")
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                sharingIntent.type = "text/plain"
                sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    // The chooser lets the user pick any app that accepts plain text.
                    startActivity(Intent.createChooser(sharingIntent, "share using"))
                } catch (e: ActivityNotFoundException) {
                    toast("App not found.", this)
                    e.printStackTrace()
                }
            } else if (shareCard.type == "copy") {
                shareCardEvent("Copy_Code")
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies viewModels.referralCode to the clipboard as plain text.
                val clip = ClipData.newPlainText("label", viewModels.referralCode)
                clipboard.setPrimaryClip(clip)
                toast("Copied!", this)
            } else if (shareCard.type == "contact") {
                ReferFriendContactActivity.start(this)
            } else {
                "else".loge()
            }
        }
    }

    /**
     * Logs which share action was used, together with the user's registration month and a fixed
     * source.
     */
    private fun shareCardEvent(shareEvent: String) {
        trackEvent(
            "Smytten_Bucks_ActionCarousel_Click",
            mapOf(
                "Social_Icon_Click" to shareEvent,
                "SignedUpMonthYear" to registeredMonth,
                "click_source" to "Trial_Home_Page",
            )
        )
    }

    /**
     * Stores the tapped index and opens the detail screen for a result; it receives index plus one
     * (a tap on index 0 sends 1), the computed source and the title, and full-size screens add
     * type "fullsize". The result comes back to onActivityResult under
     * TrialProductDetailActivity.CODE.
     */
    fun openTrialDetail(product_id: Int?, url: String?, lastPosition: Int) {
        this.lastPosition = lastPosition
        if (viewModel.isFullSize.value == true) {
            startActivityForResult(
                TrialProductDetailActivity.getIntent(
                    this,
                    product_id,
                    url,
                    lastPosition + 1,
                    getSource(),
                    viewModel.title.value ?: "",
                    type = "fullsize"
                ), TrialProductDetailActivity.CODE
            )
        } else
            startActivityForResult(
                TrialProductDetailActivity.getIntent(
                    this,
                    product_id,
                    url,
                    lastPosition + 1,
                    getSource(),
                    viewModel.title.value ?: "",
                ), TrialProductDetailActivity.CODE
            )
    }

    /**
     * Runs the card's action, then logs it as an ad-banner click.
     */
    override fun onItemClick(card: ResponseMagicCard.MagicCard?, isClicked: Boolean?) {
        magicCardClick(card)
        logAdContentEvent(card)
    }

    /**
     * Returns false without moving while a smooth scroll is running. Otherwise it scrolls to the
     * first or last item only if that end is not yet visible, and returns true. With 10 items and
     * the last visible at 6, "next" scrolls to 9. The cast throws if the carousel does not use a
     * LinearLayoutManager.
     */
    private fun scrollCategory(isPrevious: Boolean): Boolean {
        with(mBinding.rvCategoryList.layoutManager as LinearLayoutManager) {
            if (isSmoothScrolling) return false
            if (isPrevious) {
                if (findFirstVisibleItemPosition() > 0) mBinding.rvCategoryList.smoothScrollToPosition(
                    0
                )
            } else {
                if (findLastVisibleItemPosition() < rvCircularViewAdapter.itemCount - 1) mBinding.rvCategoryList.smoothScrollToPosition(
                    rvCircularViewAdapter.itemCount - 1
                )
            }
            return true
        }
    }

    /**
     * Null card fields become "" or 0, and the card's position fills both position attributes.
     */
    private fun logAdContentEvent(card: ResponseMagicCard.MagicCard?) {
        trackEvent("AdBanner_Click", mapOf(
                "banner_id" to (card?.id ?: ""),
                "banner_name" to (card?.title ?: ""),
                "banner_section" to "collection_list",
                "banner_source" to "trial",
                "banner_type" to "ad",
                "redirect_url" to (card?.deeplink ?: ""),
                "position" to (card?.position ?: 0),
                "carousel_position" to (card?.position ?: 0),
            ))
    }

    /**
     * Re-reads the cart count and score from preferences on each resume, so changes made on other
     * screens appear here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.cartCount.value = myPrefs.getInt(PrefsKey.CART_COUNT)
        viewModel.userScore.value = myPrefs.getInt(PrefsKey.USER_SCORE)
        // While the shared timer flag is set, points are refetched; otherwise both access-pass
        // bindings are set to null.
        if (BaseActivity.isTimerStart) viewModel.getUserPoints() else {
            mBinding.accessPass = null
            mBinding.cvAccessPass.accessPass = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending timeCounter runs are removed from both handlers, so the countdown does not touch
        // the views while paused.
        handler.removeCallbacks(timeCounter)
        handler1.removeCallbacks(timeCounter)
    }

    /**
     * Instant that reload counts down to.
     */
    private var endTime = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    private val handler1 = Handler(Looper.getMainLooper())
    private var timeCounter = Runnable { reload() }

    /**
     * Splits the time left into total hours plus minutes and seconds by treating it as an instant
     * in UTC. For example, 90,061,000 ms left gives DAY_OF_YEAR 2, so days = 1; HOUR_OF_DAY 1
     * makes hr = 25, and the formatter gives ":01:01". The text is then hr passed through
     * to2Digit, followed by ":01:01".
     */
    fun reload() {
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = endTime - System.currentTimeMillis()

            val days = get(Calendar.DAY_OF_YEAR) - 1
            val hr = 24 * days + get(Calendar.HOUR_OF_DAY)

            @SuppressLint("SimpleDateFormat") val formatter =
                SimpleDateFormat(":mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val alarmTimeDiffConverted = formatter.format(time)

            mBinding.tvSurpriseTime.text = "${hr.to2Digit()}${alarmTimeDiffConverted}"

            // With no trial hour or a deadline already passed, the text is overwritten with the
            // zero-time string and the binding is marked expired. Otherwise the update is
            // scheduled again after 900 ms, less than a second, so no second is skipped.
            if (viewModel.trialHour?.value == null || endTime <= System.currentTimeMillis()) {
                mBinding.tvSurpriseTime.setText(R.string.time_0_0_0)
                mBinding.expired = true
            } else {
                handler.postDelayed(timeCounter, 900)
            }
        }
    }

    /**
     * Empties the impression list exposed by getLastImpression, then invalidates the ViewModel
     * cache.
     */
    override fun onRefresh() {
        lastImpression.clear()
        viewModel.invalidateCache()
    }

    /**
     * Uses extraParam.type when it is non-blank. Otherwise the order is search, then a positive
     * category_id, then brand_id, then source. With a blank type, a blank search and category_id
     * 12, the result is "category_list".
     */
    private fun getSource(): String {
        return if (viewModel.extraParam.type.isNullOrBlank()) {
            if (!viewModel.extraParam.search.isNullOrBlank()) "search"
            else if ((viewModel.extraParam.category_id ?: 0) > 0) "category_list"
            else if (!viewModel.extraParam.brand_id.isNullOrBlank()) "brand_list"
            else viewModel.extraParam.source ?: ""
        } else viewModel.extraParam.type ?: ""
    }

    /**
     * Analytics-only events with no attributes.
     */
    private fun accessPassActivated() {
        trackEvent(
            "Product_access_pass_activated",
            emptyMap()
        )
    }

    private fun accessNominalFee() {
        trackEvent(
            "nominal_fee_add_to_cart",
            emptyMap()
        )
    }

    /**
     * Any result that carries an "access_pass" key clears the access-pass binding, whatever the
     * request code; exceptions in this handling are printed rather than thrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            "$requestCode $resultCode ".loge()

            if (data?.extras?.containsKey("access_pass") == true) {
                mBinding.accessPass = null
            }

            if (resultCode == RESULT_OK && requestCode == TrialProductDetailActivity.CODE) {
                if (data?.extras?.containsKey("isFav") == true) {

                } else if (data?.extras?.containsKey("cart") == true) {

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null actions are ignored. Otherwise the clicked view's id picks the branch, and each branch
     * except btn_activate acts only when the action has the type it expects.
     */
    override fun onAnyClick(view: View?, action: Any?) {
        if (action == null) return
        when (view?.id) {
            R.id.bg_bfs_root -> {
                if (action is ResponseCart.TrialHour) {
                    TnCsDialogFragment.show(
                        supportFragmentManager,
                        false,
                        action.access_pass_detail?.availed_title
                                ?: action.availed_title
                                ?: "Smytten",
                        action.access_pass_detail?.availed_subtitle ?: action.availed_subtitle
                    )
                }
            }
            R.id.btn_pass -> {
                if (action is ResponseCart.TrialHour) {
                    // Same type-based routing as the access-pass card button in observeAccessPass.
                    if (action.type == 1) {
                        // Go to cart
                        CartsActivity.start(this)
                    } else if (action.type == 2) {
                        accessPassActivated()
                        viewModel.activatePass(true, true)
                    } else {
                        activeBFS(action.popup)
                    }
                }
            }
            R.id.btn_view_cart -> {
                if (action is ResponseCartStatus.Content) {
                    (context as? HomeActivity)?.setStripEvent(action.type)
                    CartsActivity.start(this)
                }
            }
            R.id.btn_activate -> {
                accessPassActivated()
                viewModel.activatePass(true, true)
            }
            // Adds the upsell product to the cart, then logs the nominal-fee event.
            R.id.btn_pass_product -> {
                if (action is TrialProductElementUiModel) {
                    viewModel.addToCartUpselling(action)
                    accessNominalFee()
                }
            }
        }
    }

    /**
     * Question-dialog callback: magic cards run through magicCardClick, and OK adds the item as an
     * upsell; the cast throws ClassCastException if data is not a TrialProductElementUiModel.
     * Other buttons do nothing.
     */
    private val fullSizeDialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            magicCardClick(card)
        }

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, i: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    viewModel.addToCartUpselling(data as TrialProductElementUiModel)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Same behaviour as fullSizeDialogCallback, exposed publicly for dialogs opened from outside
     * this class.
     */
    val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            magicCardClick(card)
        }

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, i: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    viewModel.addToCartUpselling(data as TrialProductElementUiModel)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called by the filter dialog. With trialSortType -1, no option matches, so none is marked
     * selected.
     */
    override fun getSortData(): FilterSortMenu? {
        // One option per sort the list offers; a null or empty sort list gives null. The option is
        // marked selected when its id equals the current sort type.
        return viewModel.trialSort?.takeIf { it.isNotEmpty() }?.let { sorts ->
            FilterSortMenu(0, "Sort", true, 1, sorts.map { FilterSortMenuSub(0, 0, it.id.toString(), "sorting", it.name ?: "", it.id == viewModel.trialSortType.value) })
        }
    }

    /**
     * Opens the activation sheet; only a RESULT_OK carrying the btn_cta_yes id activates the pass
     * with activatePass(true, false) and logs the click with is_activated false.
     */
    private fun activeBFS(hour: ResponseCart.TrialHour?) {
        val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        receiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                if (resultCode == RESULT_OK && resultData?.getInt("id") == R.id.btn_cta_yes) {
                    viewModel.activatePass(true, false)
                    trackEvent("access_pass_click", mapOf("is_activated" to false))
                }
            }
        })
        CartBfsActiveBSheetDialog.show(supportFragmentManager, receiver, hour)
    }

    /**
     * Stores the filter, counts the selected values across all keys and reloads with the new sort.
     * For {"brand": [a, b], "price": []} the count is 2, so isFilter becomes true; if every list
     * is empty, isFilter is false although selectedFilter is non-null.
     */
    override fun onFilterSelect(filter: HashMap<String, ArrayList<String>>, sortType: Int) {
        selectedFilter = filter
        var count = 0
        for ((key, value) in filter) {
            "$key -> $value".logd()
            count += value.size
        }
        viewModel.trialSortType.value = sortType
        viewModel.isFilter.value = count > 0
        viewModel.loadData("", filters = selectedFilter, sort_by = viewModel.trialSortType.value)
    }

    /**
     * Filter menus, defaults and the current selection are read from here by the filter dialog.
     */
    override fun getAllFilters(): ArrayList<FilterMenu>? {
        return viewModel.filters
    }

    override fun getDefaultFilters(): HashMap<String, ArrayList<String>>? {
        return viewModel.defaultFilters
    }

    override fun getSelectedFilters(): HashMap<String, ArrayList<String>>? {
        return selectedFilter
    }

    /**
     * Impression keys shared with other code through getLastImpression; onRefresh empties it.
     */
    internal val lastImpression = arrayListOf<String>()
    fun getLastImpression() = lastImpression

    private val adsPrefs: Int? by lazy { myPrefs.getInt("ads_item_visibility") }

}
