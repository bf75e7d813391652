/*
 * Shows the trial home tab: a long list of trial content, a row of circular category shortcuts, a
 * paging strip of order, cart and pass statuses, an ad card, and toolbar counters for cart and
 * points. On attach it registers a result launcher and a local broadcast receiver. When the view
 * is created it attaches the adapters, subscribes to LiveData from the activity-scoped
 * TrailHomeTabViewModel and HomeSharedViewModel, wires the click listeners and asks for sticky
 * content. Taps inside the two main adapters arrive as flow events that each go to a new
 * OldTrialHomeTabUiCollector. onDestroyView stops the status auto-scroll and drops the binding,
 * and onRefresh resets the list and the view model caches.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
import com.app.smytten.data.network.smyttenexceptions.AddToCartPopupException
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.databinding.FragmentTrailHomeTabBinding
import com.app.smytten.enums.FirebaseEventName
import com.app.smytten.enums.MagicCardType
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.getFirstPosition
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.setTimer
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.toast
import com.app.smytten.extra.warn
import com.app.smytten.extra.web
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.adapters.AdProductCollectionAdapter
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.cart.AccessPassFullSizeDialog
import com.app.smytten.ui.cart.CartBfsActiveBSheetDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.cart.LuxeMembershipActivity
import com.app.smytten.ui.dialog_fragments.BlackFridayPassActivatedDialogFragment
import com.app.smytten.ui.dialog_fragments.BlackFridayPassActiveDialogFragment
import com.app.smytten.ui.dialog_fragments.SemiSwipeDialogFragment
import com.app.smytten.ui.dialog_fragments.TrialAddToCartDialogFragment
import com.app.smytten.ui.home.HomeOrderStatusAdapter
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.app.smytten.ui.home.mvvm.trials.repository.TrailHomeTabRepository
import com.app.smytten.ui.home.mvvm.trials.repository.TrailHomeTabSource
import com.app.smytten.ui.home.mvvm.trials.viewmodel.TrailHomeTabViewModel
import com.app.smytten.ui.home.mvvm.trials.viewmodel.TrailHomeTabViewModelFactory
import com.app.smytten.ui.search.SearchActivity
import com.app.smytten.ui.shop.shopfront.BaseVideoFragment
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import com.app.smytten.ui.wallet_cashback.WalletCashbackDetailActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.gson.Gson

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collect

import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.subKodein

/**
 * The fragment is both the swipe-to-refresh listener and the any-click listener, so the same
 * instance is handed to the refresh layout and to the order status adapter.
 */
class OldTrialHomeTab : BaseVideoFragment(), KodeinAware, SwipeRefreshLayout.OnRefreshListener,
    OnAnyClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Most reads use safe calls, so observers,
     * handlers or animation callbacks that fire without a view skip their UI work.
     */
    var binding: FragmentTrailHomeTabBinding? = null
        private set
    /**
     * Assigned to this fragment only just before the full-size access pass dialog is shown, and
     * then passed to that dialog.
     */
    private var onAnyClickListener: OnAnyClickListener? = null
    /**
     * Registered in onAttach. Any result that comes back through it triggers onRefresh.
     */
    var rateAndReviewActivityResultContract: ActivityResultLauncher<Intent>? = null

    /**
     * A null list returns at once, and an empty list hides the strip. A non-empty list shows the
     * strip, attaches close, paging and indicator behaviour, and starts auto-scroll if it has not
     * started yet. The indicator page count comes from the adapter, not from the argument. The
     * cart observer passes a one-item list, but if the adapter already holds two order statuses
     * plus that cart entry, the indicator shows three pages.
     */
    private fun setOrderStatusList(list: List<Any>?) {
        list ?: return

        if (list.isNotEmpty()) {
            binding?.ivOrderStatusClose?.setOnClickListener {
                closeBottomStatus()
            }
            binding?.rvOrderStatusList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val indicator = binding?.indicator
                    if (indicator != null) {
                        // The indicator follows the first visible position, with a zero page
                        // offset and the raw horizontal delta.
                        indicator.onPageScrolled(binding?.rvOrderStatusList?.getFirstPosition() ?: 0, 0f, dx)
                    }
                }
            })
            binding?.llOrderStatus?.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE

            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener. This method can run several times for the same list, so the listener left
            // by an earlier snap helper is cleared first.
            binding?.rvOrderStatusList?.onFlingListener = null
            if (!scrollStarted) {
                handleAutoScroll()
            }
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding?.rvOrderStatusList)

            // Unselected and selected colours for the indicator slider.
            val normalColor = Color.parseColor("#330F1829")
            val selectedColor = Color.parseColor("#0F1829")

            binding?.indicator?.apply {
                setSliderColor(normalColor, selectedColor)
                setSliderWidth(resources.getDimension(R.dimen._12sdp))
                setSliderHeight(resources.getDimension(R.dimen._3sdp))
                setIndicatorGap(resources.getDimension(R.dimen._4sdp))
                setSlideMode(2)
                setIndicatorStyle(4)
                setPageSize(homeOrderStatusAdapter.itemCount)
                notifyDataChanged()
            }

        } else {
            binding?.llOrderStatus?.visibility = View.GONE
        }
    }

    /**
     * Reset in onDestroyView, so a new view can start its own auto-scroll chain.
     */
    private var scrollStarted = false
    /**
     * Runs on the main looper. Every pending auto-scroll callback on it is removed in
     * onDestroyView.
     */
    private val orderStatusScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Started at most once per view, guarded by scrollStarted. The first step fires
     * after 3 s, then every 5 s. Targets cycle modulo the adapter size: with 3 items they are 0,
     * 1, 2, 0, 1 and so on. If a step finds fewer than two items, the chain ends without
     * rescheduling, and scrollStarted stays true.
     */
    private fun handleAutoScroll() {
        scrollStarted = true

        // The scroll position.
        var scrollPosition = 0
        // The interval between pages is in milliseconds.
        val scrollInterval = 5000

        val autoScrollHandler = orderStatusScrollHandler

        // An anonymous Runnable is used so that run can post itself again through this. The
        // post-increment means the first step, 3 s after start, targets position 0, the step at 8
        // s targets 1, and so on.
        autoScrollHandler.postDelayed(
            object : Runnable {
                override fun run() {
                    // Nothing to scroll with fewer than two items.
                    if (homeOrderStatusAdapter.getItemCount() == 0 || homeOrderStatusAdapter.getItemCount() == 1) {
                        return
                    }

                    // Scroll to the next page.
                    binding?.rvOrderStatusList?.smoothScrollToPosition(
                        scrollPosition++ % homeOrderStatusAdapter.getItemCount()
                    )

                    // Schedule the callback again.
                    autoScrollHandler.postDelayed(this, scrollInterval.toLong())
                }
            },
            3000L
        )
    }

    /**
     * Whether the expanded ad detail is shown. It is mirrored into the binding each time it
     * changes, and it is reset to false in onResume.
     */
    var showAdDetail = false


    /**
     * Opens trial detail with the "home_page" source and a request code. onActivityResult reloads
     * the order and cart statuses whatever the request code is.
     */
    fun startTrialDetail(id: Int, brand: String, headerName: String, position: Int) {
        startActivityForResult(
            TrialProductDetailActivity.getIntent(
                requireContext(),
                id,
                brand,
                position,
                "home_page",
                headerName
            ), TrialProductDetailActivity.CODE
        )
    }

    /**
     * Opens the category list for the given collection, without expecting a result.
     */
    fun startTrialCollection(trialList: TrialList) {
        TrialCategoryListActivity.start(requireContext(), trialList)
    }

    /**
     * A child container that copies every binding from the application container and adds the
     * tab's own module from the companion object. Later instance() lookups in this class resolve
     * against it.
     */
    override val kodein: Kodein by subKodein(BaseApplication.INSTANCE.kodein, copy = Copy.All) { import(trailHomeTabModule) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentTrailHomeTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics run only when deeplinkTab is 0. Any other value is reset to 0, and the
        // observers, listeners and adapters are wired for this view in every case.
        if (BaseActivity.deeplinkTab == 0) {
            trackEvent(
                "Home_Tab_Section_Click", mapOf(
                    Pair("Trial_Section", true),
                    Pair("Shop_Section", false),
                    Pair("Reward_Section", false)
                )
            )
            trackEvent("Trial_Home_Page_View", mapOf())
            Logger.analytics(FirebaseEventName.SF_Navi_Redirect_Trials.name)
            BaseActivity.deeplinkTab = 0
            // Impression ids recorded for the previous visit are dropped, so items count as new
            // impressions again.
            lastImpression.clear()
        }
        BaseActivity.deeplinkTab = 0

        // setUpUi attaches the list adapters that the observers below fill, and setUpObserver also
        // issues the cart and order status requests.
        setUpUi()
        setUpObserver()
        setOnClickListeners()
        viewModel.getStickyContent()
    }

    /**
     * Resolved from Kodein. The activityViewModels delegate below asks for it only when the view
     * model is first created in the activity's store.
     */
    private val viewModelFactory by instance<TrailHomeTabViewModelFactory>()

    /**
     * Activity-scoped, so its LiveData and flags, such as isLottieAnimated and
     * isAccessPassExpiredPopupOpened, outlive this view and are shared with other fragments of the
     * same activity. Because of that, every observer is bound to viewLifecycleOwner.
     */
    val viewModel: TrailHomeTabViewModel by activityViewModels { viewModelFactory }

    /**
     * Shared with the host activity and created with the default factory. It supplies points, cart
     * count, tab reselection and connection retry signals.
     */
    private val parentViewModel: HomeSharedViewModel by activityViewModels()

    private val prefs by instance<MyPrefs>()

    private val metaAnalyticsWrapper by instance<MetaAnalyticsWrapper>()
    private val singularAnalyticsWrapper by instance<SingularAnalyticsWrapper>()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * These adapters belong to the fragment instance, not to the view, so they keep their data
     * across view recreation. setUpObserver therefore clears the status adapter first.
     */
    private val homeOrderStatusAdapter = HomeOrderStatusAdapter()
    private val adsAdapter = AdProductCollectionAdapter()
    private val adsPrefs by lazy { prefs.getInt("ads_item_visibility") }

    /**
     * Clears old statuses, requests fresh cart and order status, and then subscribes to every
     * LiveData the tab reacts to. The two status LiveData are nullable, and when one is null no
     * observer is attached to it.
     */
    private fun setUpObserver() {
        homeOrderStatusAdapter.clearData()
        viewModel.getLatestCartStatus()
        viewModel.getLatestOrderStatus()
        binding?.rvOrderStatusList?.adapter = homeOrderStatusAdapter
        homeOrderStatusAdapter.setOnAnyClickListener(this)
        // Each emission clears HomeActivity.orderCancelled. A non-empty list replaces the adapter
        // data and shows the strip. If the first entry reports active orders, isLatestOrder is
        // posted true. An empty list leaves the strip as it was.
        viewModel.latestOrderStatusLiveData?.observe(viewLifecycleOwner) { state ->
            HomeActivity.orderCancelled = false
            if (state is State.Data<*>) {
                if ((state.data as Collection<*>).isNotEmpty()) {
                    (state.data as List<*>).size.loge()
                    val item = (state.data as List<*>).firstOrNull() as ResponseOrderStatusList.Content?
                    if (item?.is_active_orders == true) {
                        parentViewModel.isLatestOrder.postValue(true)
                    }
                    @Suppress("UNCHECKED_CAST")
                    homeOrderStatusAdapter.setData(state.data as ArrayList<ResponseOrderStatusList.Content>)
                    @Suppress("UNCHECKED_CAST")
                    setOrderStatusList(state.data as List<Any>)
                }
            }
        }

        // A cart status is shown only when it has a title. It is appended to the existing statuses
        // rather than replacing them, and then the strip is shown for it.
        viewModel.latestCartStatusLiveData?.observe(viewLifecycleOwner) { state ->
            if (state is State.Data<*>) {
                (state.data as ResponseCartStatus.Content).title?.let {
                    it.loge()
                }
                if ((state.data as ResponseCartStatus.Content).title != null) {
                    homeOrderStatusAdapter.addData(state.data as ResponseCartStatus.Content)
                    val x = arrayListOf<Any>()
                    x.add(state.data as ResponseCartStatus.Content)
                    setOrderStatusList(x)
                }
            }
        }

        // The popup is shown only when the content carries a product model. The timer is not
        // marked as started and the amount is -1.
        viewModel.blackHourPopup?.observe(viewLifecycleOwner) { state ->
            if (state is State.Data<*>) {
                (state.data as BlackFridayPopUpDetail.Content).productElementUiModel?.let {
                    showBlackHourDialog(it, state.data as BlackFridayPopUpDetail.Content, false, -1)
                }
            }
        }

        // The collection is cleared to null first, so an earlier ad does not linger. Each snackbar
        // model then sets the ad on the binding and is routed by product count. A model with three
        // products goes to adPopupCollection, while one with no products, or a null list, goes to
        // adPopupBanner.
        viewModel.uiAdPopupState.observe(viewLifecycleOwner) { state ->
            if (state is State.Data<*>) {
                viewModel.adPopupCollection.value = null
                (state.data as List<*>).forEach {
                    when (it) {
                        is ShopSnackbarCollectionUiModel -> {
                            binding?.setAd(it.popupData)
                            if ((it.productList?.size ?: 0) > 0) {
                                viewModel.adPopupCollection.value = it
                            } else {
                                viewModel.adPopupBanner.value = it
                            }
                        }
                    }
                }
            }
        }

        // Applies the banner, records a "view" impression and uses 1.3 as the aspect ratio when
        // none is given. The banner is visible only when it has an image and no products.
        viewModel.adPopupBanner.observe(viewLifecycleOwner) { it ->
            it?.let {
                binding?.includeAdCard?.setBanner(it.old)
                viewModel.setAdsImpression(it.callback, "view")
                binding?.includeAdCard?.clBanner?.setDimensionRatio(
                    R.id.iv_banner,
                    it.ratio ?: 1.3f
                )
                binding?.includeAdCard?.clBanner?.visibility =
                    if (it.image.isNullOrEmpty() || (it.productList?.size ?: 0) > 0) View.GONE else View.VISIBLE
            }

        }


        // Acts only while the ads adapter is empty. Once products have been added, later
        // collection emissions change nothing here, which keeps products from being added twice.
        viewModel.adPopupCollection.observe(viewLifecycleOwner) {
            it?.let {
                if (adsAdapter.itemCount == 0) {
                    binding?.includeAdCard?.setAd(it.old)
                    viewModel.setAdsImpression(it.callback, "view")
                    binding?.includeAdCard?.clAdsCollection?.visibility =
                        if ((it.productList?.size ?: 0) > 0) View.VISIBLE else View.GONE

                    // addAll receives an empty second list alongside the products.
                    it.productList?.let { productList ->
                        adsAdapter.addAll(productList, ArrayList())
                    }
                    binding?.includeAdCard?.rvProducts?.adapter = adsAdapter
                    if (it.productList != null) {
                        setAdsCollectionListener(adsAdapter)
                    }
                }
            }
        }

        // The cached sticky list is shown at once. Later emissions replace it only when they are
        // non-empty, so an empty result keeps the cached row.
        rvCircularViewAdapter.submitList(viewModel.getCacheStickyContent())
        viewModel.stickyContentLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                rvCircularViewAdapter.submitList(list)
            }
        }

        // Main content state. Loading is only logged, Data fills the list and stops the refresh
        // spinner, and Error routes add-to-cart and share results as well as real failures.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            "trial front load observer".loge()
            when (state) {
                is State.Loading -> {
                    state.loading.loge()
                }
                is State.Data<*> -> {
                    "trial front load data ${(state.data as List<*>).size}".loge()

                    // The offline panel is hidden only when more than one item arrives, so a
                    // one-item result leaves it as it was.
                    if ((state.data as List<*>).size > 1) binding?.llInternet?.visibility = View.GONE
                    binding?.srlTrailHomeTab?.isRefreshing = false

                    // The layout manager state is saved before submitList and restored in its
                    // commit callback, after the diff is applied, so a refreshed list keeps its
                    // scroll position.
                    val recyclerState = binding?.rvTrailHomeTab?.layoutManager?.onSaveInstanceState()
                    @Suppress("UNCHECKED_CAST")
                    rvFullScreenAdapter.submitList(state.data as List<IdAndVersionFiledMarker>) {
                        "rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}".loge()
                        binding?.rvTrailHomeTab?.layoutManager?.onRestoreInstanceState(
                            recyclerState
                        )
                    }
                }

                is State.Error -> {
                    "trial front error: ${state.e.message} ${state.e}".loge()

                    // Uses the last API error text, and logAddToCartFailure returns without an
                    // event when that text is empty.
                    logAddToCartFailure(APICallBack.lastApiResponseError)

                    // With up_selling true, the full-size access pass dialog opens. Otherwise a
                    // free gift popup opens the black hour dialog with its timer marked as
                    // started.
                    if (state.e is AddToCartNoPointException) {
                        state.e.up_selling?.let { it.loge() }
                        if (state.e.up_selling == true) {
                            onAnyClickListener = this
                            AccessPassFullSizeDialog.show(
                                childFragmentManager,
                                state.e.up_selling,
                                state.e.product_detail,
                                state.e.footer,
                                state.e.access_pass_timer,
                                onAnyClickListener,
                                state.e.access_pass_title
                            )
                        } else if (state.e.free_gift_popup != null) {
                            showBlackHourDialog(state.e.model as? TrialProductElementUiModel, state.e.free_gift_popup, true, -1)
                        }
                    } else if (state.e is AddToCartInFoException) {
                        // These exceptions carry a successful add or remove, so the badge and
                        // points are refreshed. A status of "add" logs trial_cart_add_new, and any
                        // other status logs the removal event, both with addToCartDataToLog.
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).updateCartCount()
                            (activity as HomeActivity).viewModel.getUserPoints()
                        }
                        trackEvent(
                            if ((state.e as AddToCartInFoException).status == "add")
                                "trial_cart_add_new"
                            else "Trial_Cart_Item_Remove",
                            addToCartDataToLog
                        )

                    } else if (state.e is AddToCartPopupException) {
                        // The popup object is serialised to JSON with Gson, because the dialog
                        // takes it as a string.
                        if (state.e.popup != null) {
                            val json = Gson().toJson(state.e.popup)
                            TrialAddToCartDialogFragment.show(childFragmentManager, json)
                        } else if (state.e.accessPassForScoreToEarnPitEligibility != null) {
                        }
                    } else if (state.e is ModelUiException && (state.e as ModelUiException).type == "share_card") {
                        // A share-card model rides on this exception type and is passed to
                        // shareCard.
                        val any = (state.e as ModelUiException).any
                        if (any is TrialShareCardDetailDataNetworkModel) {
                            shareCard(any)
                        }
                    }

                    // The message is picked in order: the exception message, then the snackbar
                    // text or the generic error resource, and last the no-connection string, which
                    // overrides both. A generic error raised while offline still shows the
                    // connection message.
                    var msg: String? = state.e.message

                    if (state.e is ShowSnackBarErrorException) {
                        msg = (state.e as ShowSnackBarErrorException).messageToShow
                    } else if (state.e is SmyttenGenericError) {
                        msg =
                            getString((state.e as SmyttenGenericError).messageToShow)
                    }
                    msg?.let { it.loge() }
                    if (!APICallBack.hasConnection) {
                        msg = getString(R.string.internet_connection_error)
                    }
                    binding?.tvInternet?.text = msg

                    // Every error state is reported with source trial_front, and an empty error
                    // string when there is no message.
                    trackEvent(
                        "app_api_error", mapOf(
                            Pair("error", msg ?: ""),
                            Pair("source", "trial_front")
                        )
                    )

                    // With fewer than two items, as on a first load that fails with an empty list,
                    // the full offline panel is shown. With content already listed, the panel
                    // stays hidden and parseErrors shows the error over it.
                    val adapter = binding?.rvTrailHomeTab?.adapter
                    if ((adapter?.itemCount ?: 0) < 2) { // for error
                        binding?.llInternet?.visibility = View.VISIBLE
                    } else {
                        binding?.llInternet?.visibility = View.GONE
                        binding.parseErrors(state.e, childFragmentManager)
                    }
                    // After any error the view model is asked for cached content.
                    viewModel.getCache()


                }
            }
        }

        // The cart badge is refreshed on every emission, Loading included. For Data, the detail is
        // marked CART and logged only when the response error field equals 1. Any message is then
        // shown as a warning.
        viewModel.uiAddToCartShop.observe(viewLifecycleOwner) { state ->
            "uiAddToCartShop".loge()
            if (activity is HomeActivity) {
                (activity as HomeActivity).updateCartCount()
            }
            when (state) {
                is State.Error -> binding.parseErrors(state.e, childFragmentManager)
                is State.Data<*> -> {
                    (state.data as BaseResponse).data?.let {
                        val detail = it as ResponseProductDetail
                        if ((state.data as BaseResponse).error == 1) {
                            detail.status = TrialOrderStatus.CART.name
                            logAddToCartShopEvent(detail)
                        }
                    }
                    (state.data as BaseResponse).message?.warn(binding?.root)
                }
                is State.Loading -> {}
            }
        }
        // Nothing happens unless the response has a title. An activated pass shows the activated
        // dialog, refreshes the tab and points, calls activatePass(false, true) and logs the
        // click. A pass that is not activated refreshes, clears BaseActivity.timerStart and
        // reloads points.
        viewModel.uiActivatePass.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Error -> binding.parseErrors(state.e, childFragmentManager)
                is State.Data<*> -> {
                val data = state.data as ResponseTrialActivatePass
                "uiActivatePass : ${data.title}".loge()
                if (!data.title.isNullOrEmpty()) {
                    if (data.is_activated == true) {
                        BlackFridayPassActivatedDialogFragment.show(childFragmentManager, data, "home")
                        onRefresh()
                        (activity as HomeActivity).viewModel.getUserPoints()
                        viewModel.activatePass(false,true)
                        trackEvent("access_pass_click", mapOf("is_activated" to "yes"))
                    } else {
                        onRefresh()
                        BaseActivity.timerStart = false
                        (activity as HomeActivity).viewModel.getUserPoints()
                    }
                }
            }
                is State.Loading ->{
                    "loading".loge()
                }
            }
        }

        // The pass countdown is drawn inside the status strip, so it goes to the status adapter.
        viewModel.blackFridayTimer.observe(viewLifecycleOwner) {
            homeOrderStatusAdapter.setPassTimer(it)

        }

        // The trial hour countdown goes to the surprise banner text.
        viewModel.trialHourTimer.observe(viewLifecycleOwner) {
            binding?.tvSurpriseTime?.setTimer(it)
        }

        // On each tick, at most one item swipes: the first visible position that still has a view
        // holder.
        viewModel.ticker.observe(viewLifecycleOwner, { item ->
            // Get the LayoutManager from the view
            val layoutManager =
                binding?.rvTrailHomeTab?.layoutManager as LinearLayoutManager

            // Check if there are any items or if a smooth scroll is happening
            if (rvFullScreenAdapter.itemCount == 0 || layoutManager.isSmoothScrolling) return@observe

            // Find the first visible item
            val firstIndex = layoutManager.findFirstVisibleItemPosition()

            // If there's no visible item, return
            if (firstIndex == RecyclerView.NO_POSITION) return@observe

            // Find the last visible item
            val lastIndex = layoutManager.findLastVisibleItemPosition()

            // Without a last visible position, the first one is used as the last
            val last = if (lastIndex == RecyclerView.NO_POSITION) firstIndex else lastIndex

            // Iterate over the visible items
            for (index in firstIndex..last) {
                // Find the view holder for the current item, or continue to the next item
                val holder =
                    binding?.rvTrailHomeTab?.findViewHolderForLayoutPosition(index) ?: continue

                // Swipe the item with the current ticker
                rvFullScreenAdapter.swipe(holder, item)

                // Break the loop as we only want to swipe the first visible item
                break
            }
        })

        // Only the "connect" value triggers a refresh, and any other value is ignored.
        parentViewModel.connectionRetry.observe(viewLifecycleOwner, { state ->
            when (state) {
                "connect" -> onRefresh()
            }
        })

        // A count above zero means the tab was tapped again while selected, which scrolls
        // everything back to the top.
        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner, { state ->
            "Tab Reselected: $state".loge()
            if (state > 0) {
                scrollToTop()
            }
        })


        // setTrialPoints runs before the value is forwarded. When a birthday section exists it
        // sets luxe_banner to null on this same object, so the view model observer below receives
        // it without a luxe banner.
        parentViewModel.smyttenPoints?.observe(viewLifecycleOwner) { item ->
            item?.let {
                setTrialPoints(item)
                viewModel.smyttenPoints?.value = item
            }
        }

        // Any positive value asks for the expired-pass popup, and accessPassExpiredPopup itself
        // ensures it opens only once.
        parentViewModel.smyttenPointsAccessPassExpiredPopup.observe(viewLifecycleOwner) { item ->
            "accessPassExpiredPopup $item".loge()
            if ((item ?: 0) > 0) {
                accessPassExpiredPopup()
            }
        }


        // Hidden at zero, the number itself from 1 to 99, and the above_99 string beyond that, so
        // 150 shows that string.
        parentViewModel.cartCountLiveData.observe(viewLifecycleOwner) { count ->
            binding?.toolbar?.tvCartBadge?.apply {
                isVisible = count >= 1
                text = if (count > 99) context?.getString(R.string.above_99) else count.toString()
            }
        }

        // The points icon uses the stored access pass colour only while the pass is not expired
        // and the colour is not blank. Otherwise it uses the fixed blue.
        parentViewModel.trialPointBalanceLiveData.observe(viewLifecycleOwner) {
            val ssp = prefs.get(PrefsKey.SMYTTEN_POINTS, ResponseSmyttenPoints.Content::class.java)
            val trialTintColor =
                if (ssp?.access_pass_timer?.is_expired == false && ssp.access_pass_timer?.bg_color.isNullOrBlank()
                        .not()
                ) ssp.access_pass_timer?.bg_color else "#489CFF"
            binding?.toolbar?.ivTrialPoint?.setTintColor(trialTintColor)
            binding?.toolbar?.tvTrialPoint?.setValueNo(it)
        }

        // Builds the surprise banner and the pass status from the forwarded points. The pass list
        // holds zero or one entry depending on access_pass_timer. The accessPassCart value is read
        // from the USER_SCORE preference and passed to the adapter as the cart value.
        viewModel.smyttenPoints?.observe(viewLifecycleOwner) { item ->
            "smyttenPoints ".loge()
            if ((parentViewModel.smyttenPointsAccessPassExpiredPopup.value ?: 0) > 1) {
                accessPassExpiredPopup()
                val lottie = item?.birthday_bash?.lottie_image

                if (!lottie.isNullOrBlank()) {
                    item?.birthday_bash
                }
            }

            // The gradient runs bottom-left to top-right, from the trial hour start colour to its
            // end colour.
            val gradientColor = intArrayOf(
                item?.trial_hour?.bg_start_color.parseColor(),
                item?.trial_hour?.bg_end_color.parseColor()
            )
            val arr = arrayListOf<ResponseCart.TrialHour>()
            item.access_pass_timer?.let { arr.add(it) }
            homeOrderStatusAdapter.setPass(arr)  //pass
            // An empty list here, with no access_pass_timer, hides the status strip only when
            // the adapter holds no other status.
            if (arr.isNotEmpty() || homeOrderStatusAdapter.itemCount == 0) {
                setOrderStatusList(arr)
            }

            viewModel.accessPassCart.value =
                prefs.getInt(PrefsKey.USER_SCORE)
            homeOrderStatusAdapter.setCart(viewModel.accessPassCart.value ?: 0) // cart

            val gd = GradientDrawable(
                GradientDrawable.Orientation.BL_TR, gradientColor/*Colors for gradient*/
            )
            binding?.clSurprise?.background = gd
            // The gift counts as availed when the stored availed_gift string equals the offer id
            // turned into a string. An offer id of 12 matches a stored "12".
            binding?.availedGift =
                prefs.get("availed_gift") == item.trial_hour?.offer_id.toString()
            binding?.trialHour = item.trial_hour
            binding?.accessPass = item.access_pass_timer
            binding?.expired = item.trial_hour?.expired == true
        }
    }

    /**
     * Lazy because it needs a context. It is created on first use in setUpUi, with an ExoPlayer
     * cache-backed config so videos in the list share one cache.
     */
    private val rvFullScreenAdapter: OneRootRvAdapter by lazy {
        OneRootRvAdapter(lifecycleScope, Config.Builder().cache(
            ExoPlayerUtils.getCache(
                requireContext()
            )
        ).build())
    }

    fun logAddToCartShopEvent(item: ResponseProductDetail) {
        trackEvent(
            "shop_cart_add_new",
            getBasicLogData(item)
        )
    }

    /**
     * Kotlin map addition keeps the right-hand value on duplicate keys, so these four entries
     * override any matching keys in basicEventLogData.
     */
    private fun getBasicLogData(item: ResponseProductDetail): Map<String, Any> {
        return item.basicEventLogData + mapOf(
            "is_detail_page" to "no",
            "click_source" to "home_page",
            "source" to "shop",
            "source_name" to (item.parentName ?: "")
        )
    }

    /**
     * Lazy, and tied to the fragment's lifecycleScope rather than the view's.
     */
    private val rvCircularViewAdapter: CircularViewCarousalAdapter by lazy {
        CircularViewCarousalAdapter(lifecycleScope = lifecycleScope)
    }

    /**
     * Sends the same event name and attributes to four analytics wrappers in a fixed order.
     */
    fun trackEvent(event: String, attrs: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(event, attrs)
        firebaseAnalyticsEvent.trackEvent(event, attrs)
        singularAnalyticsWrapper.trackEvent(event, attrs)
        moEngageAnalyticsWrapper.trackEvent(event, attrs)
    }

    /**
     * Guests are sent to login. Otherwise the share type picks the channel, and each text has
     * every literal ($$$) marker removed first. If the messaging app cannot be opened, a toast
     * appears and its store page opens. "copy" puts the activity's referral code on the clipboard,
     * "contact" opens the contact picker, and unknown types are only logged.
     */
    fun shareCard(dataSet: TrialShareCardDetailDataNetworkModel) {
        if (BaseActivity.GUEST)
            GuestUserLoginActivity.start(
                requireContext(),
                childFragmentManager
            ) else if (dataSet.type == "whatsapp") {
            shareCardEvent("Whatsapp")

            try {
                val i = Intent(Intent.ACTION_VIEW)
                // The text is URL-encoded as UTF-8 so that spaces and symbols survive inside the
                // send-URI query.
                i.data = Uri.parse(
                    "whatsapp://send?text=" + URLEncoder.encode(
                        (dataSet.shareWhatsapp ?: "").replace("($$$)", ""),
                        "UTF-8"
                    )
                )
                context?.startActivity(i)
            } catch (e: java.lang.Exception) {
                "Whatsapp not installed!".toast(activity)
                web("https://play.google.com/store/apps/details?id=com.whatsapp", activity)
            }
        } else if (dataSet.type == "telegram") {
            shareCardEvent("Telegram")
            val text = (dataSet.shareTelegram ?: "").replace("($$$)", "")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            // Restricting the intent to this package makes startActivity throw
            // ActivityNotFoundException when the app is absent, which the catch turns into the
            // store fallback.
            intent.setPackage("org.telegram.messenger")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                "Telegram not installed!".toast(activity)
                ex.printStackTrace()
                web("https://play.google.com/store/apps/details?id=org.telegram.messenger", activity)

            }
        } else if (dataSet.type == "share") {
            shareCardEvent("Share_via_icon")
            val sharedText = (dataSet.shareText ?: "").replace("($$$)", "")
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, sharedText)
            intent.type = "text/plain"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(Intent.createChooser(intent, "share using"))
            } catch (ex: ActivityNotFoundException) {
                "App not found.".toast(activity)
                ex.printStackTrace()
            }
        } else if (dataSet.type == "copy") {
            shareCardEvent("Copy_Code")
            val clipboard: ClipboardManager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The cast assumes the host is a BaseActivity, which holds the referral code.
            val clip = ClipData.newPlainText("label", (activity as BaseActivity).viewModels.referralCode)
            clipboard.setPrimaryClip(clip)

            "Copied!".toast(activity)

        } else if (dataSet.type == "contact") {
            ReferFriendContactActivity.start(requireContext())
        } else {
            "else".loge()
        }
    }


    /**
     * The signup month from registeredMonth and a fixed click source are added to the chosen
     * channel.
     */
    private fun shareCardEvent(mychoice: String) {
        trackEvent(
            "Smytten_Bucks_ActionCarousel_Click",
            mapOf(
                Pair("Social_Icon_Click", mychoice),
                Pair("SignedUpMonthYear", registeredMonth),
                Pair("click_source", "Trial_Home_Page")
            )
        )
    }

    private val animatorSet = AnimatorSet()
    private val animatorSet2 = AnimatorSet()
    private val animatorSet3 = AnimatorSet()
    private val animatorSet4 = AnimatorSet()
    /**
     * Computed once per fragment instance. It formats the profile registration time, or the
     * current time when there is none, as an abbreviated month name followed by a four-digit year
     * in the device locale.
     */
    private val registeredMonth by lazy {
        val sdf = SimpleDateFormat("MMMyyyy", Locale.getDefault())
        val dateInMillis = prefs.profile?.registered ?: System.currentTimeMillis()
        sdf.format(Date(dateInMillis))
    }

    private val animTime = 500L

    /**
     * Impression keys for the current visit. They are cleared on refresh and when the tab logs a
     * fresh page view, and only this class can reassign the list.
     */
    var lastImpression = ArrayList<String>()
        private set

    /**
     * Ad product taps are handled here, and a ClassCastException from them is caught and printed.
     */
    private fun setAdsCollectionListener(adapter: AdProductCollectionAdapter) {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                val view = itemView ?: return
                try {
                    // Taps on the add-to-cart or price view add the product to the cart; any other
                    // view opens the product. Both report a secondary click on the collection.
                    if (view.id == R.id.bg_add_to_cart || view.id == R.id.tv_price_add_to_cart) {
                        // Adds the product through the shop cart path. The outcome arrives in the
                        // uiAddToCartShop observer.
                        adapter.getItem(position)?.let {
                            viewModel.addToCartShop(
                                it, true)
                        }
                        viewModel.setAdsImpression(viewModel.adPopupCollection.value?.callback, "secondary_click")
                    } else {
                        adapter.getItem(position)?.let {
                            // When detail returns, onActivityResult reloads the statuses.
                            startActivityForResult(
                                ShopProductDetailActivity.getIntent(context, it.id, it.sku, productElementUiModel = it),
                                ShopProductDetailActivity.CODE
                            )
                            viewModel.setAdsImpression(viewModel.adPopupCollection.value?.callback, "secondary_click")
                        }
                    }
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
        })
    }

    private val dialogCallback = object : SemiSwipeDialogFragment.Callback {
        override fun onStateChanged(state: Int) {}
        override fun onPositionChanged(top: Int) {}
        override fun onDismiss(top: Int) {}
    }

    /**
     * The receiver runs on the main thread. Only RESULT_OK together with the yes button id
     * activates the pass, and dismissing the sheet or any other button does nothing.
     */
    private fun activeBFS(it: ResponseCart.TrialHour?) {
        val x = MyResultReceiver(Handler(Looper.getMainLooper()))
        x.receiver = object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, args: Bundle?) {
                if (resultCode == Activity.RESULT_OK && args?.getInt("id") == R.id.btn_cta_yes) {
                    viewModel.activatePass(true,false)
                    trackEvent("access_pass_click", mapOf("is_activated" to false))
                }
            }
        }

        CartBfsActiveBSheetDialog.show(childFragmentManager, x, it)
    }

    /**
     * Shows the expired-pass dialog only when popup data exists and the view-model flag is still
     * false. The flag is set before showing, so a later call does nothing while the flag stays
     * true.
     */
    private fun accessPassExpiredPopup(){
        "accessPassExpiredPopup".loge()
        if (viewModel.smyttenPoints?.value?.access_pass_expired_popup != null && !viewModel.isAccessPassExpiredPopupOpened) {
            viewModel.isAccessPassExpiredPopupOpened = true
            val json = Gson().toJson(viewModel.smyttenPoints?.value?.access_pass_expired_popup)
            BlackFridayPassActiveDialogFragment.show(childFragmentManager, json,true)
        }
    }

    /**
     * The ad card toggles the detail panel and logs a click, close toggles it, a tap on the root
     * hides it, and a banner tap opens its deeplink, hides the panel and logs a secondary click.
     */
    private fun setOnClickListeners() {
        binding?.cvAds?.setOnClickListener {
            showAdDetail = !showAdDetail
            binding?.adDetail = showAdDetail
            viewModel.setAdsImpression(viewModel.adPopupCollection.value?.callback, "click")
        }

        binding?.includeAdCard?.cvClose?.setOnClickListener {
            showAdDetail = !showAdDetail
            binding?.adDetail = showAdDetail
        }

        binding?.includeAdCard?.llRoot?.setOnClickListener {
            showAdDetail = false
            binding?.adDetail = showAdDetail
        }

        binding?.includeAdCard?.clBanner?.setOnClickListener {
            (activity as BaseActivity).getDeeplink(
                viewModel.adPopupBanner.value?.deeplink
            )
            showAdDetail = false
            binding?.adDetail = showAdDetail
            viewModel.adPopupBanner.value?.callback?.let {
                viewModel.setAdsImpression(
                    it,
                    "secondary_click"
                )
            }
        }


        binding?.toolbar?.ivSearch?.setOnClickListener {
            SearchActivity.start(activity, "Trial")
        }

        binding?.toolbar?.ivHamburger?.setOnClickListener {
            startActivity(WishListActivity.getIntent(activity, false, "Home"))
        }

        // Guests get the login prompt, and signed-in users open the cart with the stored cart
        // type.
        binding?.toolbar?.cvCart?.setOnClickListener {
            if (BaseActivity.GUEST) {
                GuestUserLoginActivity.start(
                    activity,
                    parentFragmentManager
                )
            } else {
                CartsActivity.start(
                    activity, "Trial_Home", "", CartItemStore.getInstance(prefs).cartType
                )

            }
        }

        binding?.toolbar?.cvToolbar?.setOnClickListener {
            WalletCashbackDetailActivity.start(activity, "trial")
        }

        // Both conditions must be exactly false, so a null availed flag or a null CTA state also
        // blocks the unlock.
        binding?.llUnlock?.setOnClickListener {
            if (binding?.availedGift == false && (binding?.trialHour?.is_cta_disabled == false))
                (activity as BaseActivity).unlockSurprise()
        }

        binding?.srlTrailHomeTab?.setOnRefreshListener(this)

        // An empty listener still makes the panel clickable, so taps on it are consumed and do not
        // reach the list behind it.
        binding?.llInternet?.setOnClickListener {
        }

        // The panel is hidden before the reload, so a later error can show it again.
        binding?.btnRefresh?.setOnClickListener {
            binding?.llInternet?.visibility = View.GONE
            onRefresh()
        }
    }

    /**
     * Two collectors run in the view's lifecycle scope. launchWhenStarted suspends them below
     * STARTED, and they are cancelled when the view is destroyed. Each event is handed to a new
     * collector instance.
     */
    private fun setUpUi() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect {
                OldTrialHomeTabUiCollector(this@OldTrialHomeTab).emit(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvCircularViewAdapter.interaction.collect {
                OldTrialHomeTabUiCollector(this@OldTrialHomeTab).emit(it)
            }
        }

        binding?.rvTrailHomeTab?.setListAdapter(rvFullScreenAdapter)
        binding?.rvCategoryList?.adapter = rvCircularViewAdapter
    }

    /**
     * The view pool, child views and layout manager are replaced, so no stale holders or scroll
     * state remain. Playback resumes, caches and impressions are cleared, and sticky content is
     * requested again. If an ad popup state is already present, each of its ads logs a fresh
     * "view" impression.
     */
    override fun onRefresh() {
        binding?.rvTrailHomeTab?.recycledViewPool?.clear()
        binding?.rvTrailHomeTab?.removeAllViews()
        binding?.rvTrailHomeTab?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvTrailHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        lastImpression.clear()
        viewModel.invalidateCache()
        viewModel.getStickyContent()

        val adPopupState = viewModel.uiAdPopupState.value
        if (adPopupState is State.Data<*>) {
            (adPopupState.data as List<*>).forEach {
                when (it) {
                    is ShopSnackbarCollectionUiModel -> {
                        viewModel.setAdsImpression(it.callback, "view")
                    }
                }
            }
        }
    }

    /**
     * A null argument ends the method before the id is checked, so even the close button does
     * nothing without one. Other ids are routed to cart, pass, terms or upselling actions.
     */
    override fun onAnyClick(view: View?, args: Any?) {
        args ?: return
        when (view?.id) {
            R.id.iv_order_status_close -> {
                closeBottomStatus()
            }
            R.id.ll_order_status -> {
                if (args is ResponseOrderStatusList.Content) {
                    (context as HomeActivity).magicCardClick(args.redirect)
                }
            }

            R.id.btn_pass, R.id.bg_bfs_root -> {
                if (view?.id == R.id.bg_bfs_root) {
                    if (args is ResponseCart.TrialHour) {
                        // The title falls back from the pass detail to the trial hour itself and
                        // then to a fixed default, while the subtitle falls back only once.
                        TnCsDialogFragment.show(
                            childFragmentManager,
                            false,
                            args.access_pass_detail?.availed_title ?: args.availed_title
                            ?: "Smytten",
                            args.access_pass_detail?.availed_subtitle ?: args.availed_subtitle
                        )
                    }
                } else {
                    if (args is ResponseCart.TrialHour) {

                        // Type 1 opens the cart, type 2 logs and activates the pass directly, and
                        // any other type asks for confirmation in the bottom sheet.
                        if (args.type == 1) {
                            (context as HomeActivity).goToCart()
                        } else if (args.type == 2) {
                            accessPassActivated()
                            viewModel.activatePass(true,true)
                        } else {
                            activeBFS(args.popup)
                        }
                    }
                }
            }

            R.id.btn_view_cart -> {
                if (args is ResponseCartStatus.Content) {
                    (context as HomeActivity).setStripEvent(args.type)
                    (context as HomeActivity).goToCart()
                }
            }

            R.id.btn_activate -> {
                accessPassActivated()
                viewModel.activatePass(true,true)
            }

            R.id.btn_pass_product -> {
                if (args is ResponseProductDetail) {
                    // Logs the nominal fee event right after asking the view model to add the
                    // upselling product.
                    viewModel.addToCartUpselling(args)
                    accessNominalFee()
                }

            }
        }
    }


    /**
     * Only hides the strip. The auto-scroll chain keeps running until the view is destroyed.
     */
    fun closeBottomStatus() {
        binding?.llOrderStatus?.visibility = View.GONE
    }

    /**
     * Receives ADS_REFRESH broadcasts and logs the list child count and adapter item count.
     */
    private val adsRefreshBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            "ADS_VIDEO_ERROR ${binding?.rvTrailHomeTab?.childCount} ${rvFullScreenAdapter.itemCount}".loge()
        }
    }

    /**
     * The Activity Result API requires registration before the fragment is created, so the
     * launcher is registered here. The receiver registered here is unregistered in onDetach, and
     * failures on either side are only printed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        rateAndReviewActivityResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefresh()
        }
        try {
            val iF = IntentFilter()
            iF.addAction("ADS_REFRESH")
            LocalBroadcastManager.getInstance(context).registerReceiver(adsRefreshBroadcast, iF)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Playback resumes and the ad detail closes. Two preference flags act as one-shot triggers:
     * trial_front_refresh set to "true" is switched to "false", and any non-empty value under the
     * pass-deactivate key is cleared. Each triggers onRefresh, so when both are set, two refreshes
     * run on one resume.
     */
    override fun onResume() {
        super.onResume()
        showAdDetail = false
        binding?.adDetail = showAdDetail
        binding?.rvTrailHomeTab?.onResume()
        if (prefs.get("trial_front_refresh") == "true") {
            prefs.set("trial_front_refresh", "false")
            onRefresh()
        }

        if (prefs.get("react-native-access-pass-deactivate") != "") {
            prefs.set("react-native-access-pass-deactivate", "")
            onRefresh()
        }

        // Runs on every resume, so status and wishlist data changed on other screens are reloaded.
        viewModel.invalidateCacheStatusWishlist()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the list's playback while the fragment is not resumed.
        binding?.rvTrailHomeTab?.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        try {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(adsRefreshBroadcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pending auto-scroll posts are removed before the binding is dropped, so no runnable runs
     * against a dead view, and scrollStarted lets the next view start again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orderStatusScrollHandler.removeCallbacksAndMessages(null)
        scrollStarted = false
        binding = null
    }

    /**
     * A birthday section shows its image and, once per view-model lifetime through
     * isLottieAnimated, a remote Lottie animation. When a birthday section exists, luxe_banner is
     * set to null, so the luxe band is shown only when there is no birthday section.
     */
    private fun setTrialPoints(item: ResponseSmyttenPoints.Content) {
        if (item.birthday_bash != null) {
            item.birthday_bash?.let { bb ->
                binding?.llBirthday?.isVisible = true
                if (bb.image.isNullOrBlank() == false) {
                    binding?.ivBirthdayGif?.let {imgView ->
                        imgView.isVisible = true
                        imgView.loadImage(bb.image)
                        (binding?.llBirthdayGif as? ConstraintLayout)?.setDimensionRatio(imgView.id, bb.ratio ?: 0f)
                    }
                }
                if (bb.lottie_image.isNullOrBlank() == false && !viewModel.isLottieAnimated ) {
                    binding?.birthdayLottie?.let { lottie ->
                        lottie.isVisible = true
                        (binding?.llBirthdayGif as? ConstraintLayout)?.setDimensionRatio(lottie.id, bb.ratio ?: 0f)
                        lottie.setAnimationFromUrl(bb.lottie_image)

                        // The old score shows while the animation plays. When it ends, the view
                        // hides, the old score is set and then the new one, and 800 ms later the
                        // view model is told the points animation is done. Cancel and repeat only
                        // hide the view and set the flag.
                        lottie.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                binding?.toolbar?.tvTrialPoint?.setValueNo(item.old_score ?: 0)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding?.birthdayLottie?.visibility = View.GONE
                                viewModel.isLottieAnimated = true
                                binding?.toolbar?.tvTrialPoint?.setValueNo(item.old_score ?: 0)
                                binding?.toolbar?.tvTrialPoint?.setValue(item.score ?: 0)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    viewModel.setTrialPointAnimated(true)
                                }, 800)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                binding?.birthdayLottie?.visibility = View.GONE
                                viewModel.isLottieAnimated = true
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                binding?.birthdayLottie?.visibility = View.GONE
                                viewModel.isLottieAnimated = true
                            }
                        })

                        lottie.playAnimation()
                    }
                }
                item.luxe_banner = null
            }
        }
        item.luxe_banner?.let {luxe ->
            binding?.llLuxeTop?.isVisible = !luxe.image_url.isNullOrBlank()
            // Type 3 shows only the image band, without icon, texts or buy button.
            binding?.ivIcon?.isVisible = luxe.type != 3
            binding?.tvLuxeTitle?.isVisible = luxe.type != 3
            binding?.tvLuxeSubtitle?.isVisible = luxe.type != 3
            binding?.btnBuy?.isVisible = luxe.type != 3
            binding?.tvLuxeTitle?.text = "${luxe.num_of_products ?: 0} Luxe Combo Added"
            binding?.tvLuxeSubtitle?.let { it.text = "For ₹${luxe.total_price ?: 0}" }
            binding?.ivLuxeTop?.let {image ->
                image.loadImage(luxe.image_url)
            }
            prefs.get(PrefsKey.SETTINGS, ResponseSettings.Content::class.java)?.let {
                binding?.bgLuxeTop?.loadImage(it.bg_luxe_band)
            }

            // The tap opens a URL-type magic card whose first id depends on the luxe type: 1
            // starts the membership screen and sends an empty id, 2 uses the default luxe URL, 3
            // the "cart" one, 4 the "entry" one, and other types send an empty id.
            binding?.ivLuxeTop?.setOnClickListener {
                val redirectObject = ResponseMagicCard.MagicCard()
                redirectObject.type = MagicCardType.OPEN_URL_28.id
                redirectObject.id1 = when(luxe.type) {
                    1 -> {
                        LuxeMembershipActivity.start(activity)
                        ""
                    }
                    2 -> prefs.getLuxeUrl()
                    3 -> prefs.getLuxeUrl("cart")
                    4 -> prefs.getLuxeUrl("entry")
                    else -> ""
                }
                redirectObject.id3 = "false"
                (activity as BaseActivity).magicCardClick(redirectObject)
            }
        }
    }

    /**
     * An empty reason sends no event. Otherwise the reason is added under fail_reason to the
     * add-to-cart attributes.
     */
    private fun logAddToCartFailure(failReason: String) {
        if (failReason.isEmpty()) {
            return
        }
        trackEvent(
            "trial_add_to_cart_failure",
            addToCartDataToLog + mapOf("fail_reason" to failReason)
        )
    }

    private fun accessPassActivated() {
        trackEvent("Product_access_pass_activated", mapOf())
    }


    private fun accessNominalFee() {
        trackEvent("nominal_fee_add_to_cart", mapOf())
    }

    /**
     * Attributes attached to add-to-cart events and failure events. It starts empty and is
     * reassigned from outside.
     */
    var addToCartDataToLog = mapOf<String, Any>()

    /**
     * Expands the app bar and moves both the category row and the main list to their first item.
     */
    fun scrollToTop() {
        binding?.appBarLayout?.setExpanded(true)
        binding?.rvCategoryList?.scrollToPosition(0)
        binding?.rvTrailHomeTab?.scrollToPosition(0)
    }

    fun showBlackHourDialog(
        it: TrialProductElementUiModel?,
        blackFridayPopUpDetail: BlackFridayPopUpDetail.Content?,
        isTimerStarted: Boolean,
        amount: Int
    ) {
        // Results arrive on the main thread. OK adds one unit of the product to the stored trial
        // cart, saves the new count and updates the badge, and also reloads status and wishlist
        // data when a product model was given. CANCELED shows any error text as a warning.
        val resultReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        resultReceiver.receiver = object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, args: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null product model produces the id string "null".
                        val count = CartItemStore.updateTrial(prefs, it?.productId.toString(),1)
                        prefs.set(PrefsKey.CART_COUNT, count)

                        if (activity is HomeActivity) (activity as HomeActivity?)?.updateCartCount()

                        it?.let {
                            viewModel.invalidateCacheStatusWishlist()
                        }

                    }
                    Activity.RESULT_CANCELED -> {
                        args?.getString("error")
                            ?.let { it1 -> it1.warn(binding?.root) }
                    }
                }
            }
        }
        BlackHourDialog.show(
            childFragmentManager,
            blackFridayPopUpDetail,
            resultReceiver,
            it,
            false,
            isTimerStarted
        )
    }

    /**
     * Runs for every request code. Both branches clear the status adapter and request cart and
     * order status again. When no order was cancelled, the two status LiveData references are also
     * set to null before the requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (HomeActivity.orderCancelled) {
            homeOrderStatusAdapter.clearData()
            viewModel.getLatestCartStatus()
            viewModel.getLatestOrderStatus()
        } else {
            homeOrderStatusAdapter.clearData()
            viewModel.latestCartStatusLiveData = null
            viewModel.latestOrderStatusLiveData = null
            viewModel.getLatestCartStatus()
            viewModel.getLatestOrderStatus()
        }
    }


    /**
     * Bindings imported into this fragment's child container. The view model and source are made
     * fresh on each lookup, the repository once per container, and the source is bound under a tag
     * that the view model binding asks for by name.
     */
    companion object {
        val trailHomeTabModule = Kodein.Module(name = "OldTrialHomeTab") {
            bind<TrailHomeTabViewModel>() with provider {
                TrailHomeTabViewModel(
                    instance("trailHomeTabSource"),
                    instance()
                )
            }
            bind<TrailHomeTabRepository>() with singleton {
                TrailHomeTabRepository(
                )
            }
            bind<TrailHomeTabSource>("trailHomeTabSource") with provider { TrailHomeTabSource() }
            bind<TrailHomeTabViewModelFactory>() with provider {
                TrailHomeTabViewModelFactory(
                    instance()
                )
            }
        }
    }

    /**
     * Resumes list playback when the base video fragment reports the tab as visible, and the next
     * override pauses it when the tab becomes hidden.
     */
    override fun onBecameVisibleToUser() {
        super.onBecameVisibleToUser()
        binding?.rvTrailHomeTab?.onResume()
    }

    override fun onBecameInvisibleToUser() {
        super.onBecameInvisibleToUser()
        binding?.rvTrailHomeTab?.onPause()
    }
}
