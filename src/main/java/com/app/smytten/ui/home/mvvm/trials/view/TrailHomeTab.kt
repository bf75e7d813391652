/*
 * Runs the trial home tab: a fragment that builds a Kodein sub-container for its data sources and
 * view-model factory, shares an activity-scoped tab view model and home view model, and turns
 * their LiveData and flow streams into UI. onAttach registers a result launcher and a local
 * broadcast receiver. onViewCreated logs entry analytics, then wires adapters, observers and click
 * listeners, and only then requests sticky content. Observers draw the status strip, points
 * toolbar, ad popups, the main feed and error states, and route add-to-cart exceptions into
 * dialogs. Adapter and dialog clicks come back through onAnyClick, collectors and result
 * receivers, and onRefresh resets the feed and view-model caches so data reloads.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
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
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseSmyttenPoints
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
import com.app.smytten.ui.dialog_fragments.TrialAddToCartDialogFragment
import com.app.smytten.ui.home.HomeOrderStatusAdapter
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid.CollectionGridElementUiModel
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

import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.subKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import org.kodein.di.generic.provider
import org.kodein.di.bindings.NoArgBindingKodein
import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabC

/**
 * Registers itself as the refresh listener of the swipe layout and as the click callback of the
 * status adapter and the full-size access pass dialog, so those taps all end in onAnyClick or
 * onRefresh.
 */
class TrailHomeTab : BaseVideoFragment(), KodeinAware, SwipeRefreshLayout.OnRefreshListener,
    OnAnyClickListener {

    /**
     * Only this class assigns it. It is null before onCreateView and after onDestroyView, which is
     * why most view access below goes through safe calls; delayed callbacks and observers can
     * outlive the view.
     */
    var binding: FragmentTrailHomeTabBinding? = null
        private set

    /**
     * Set to this just before AccessPassFullSizeDialog.show, so that dialog's clicks are handled
     * by onAnyClick.
     */
    private var onAnyClickListener: OnAnyClickListener? = null
    /**
     * Registered in onAttach; any result from an activity launched through it triggers onRefresh,
     * whatever the result code.
     */
    internal lateinit var rateAndReviewActivityResultContract: ActivityResultLauncher<Intent>
    /**
     * Set by handleAutoScroll and never cleared in this class, so setOrderStatusList starts the
     * auto-scroll loop at most once per fragment instance, even across view recreation.
     */
    private var scrollStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTrailHomeTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Copies every binding from the application container and adds trailHomeTabModule; the by
     * instance() properties below resolve from this container lazily on first access.
     */
    override val kodein by subKodein(BaseApplication.INSTANCE.kodein, copy = Copy.All) {
        import(trailHomeTabModule)
    }
    private val viewModelFactory: TrailHomeTabViewModelFactory by instance()
    /**
     * Created through the injected factory and scoped to the activity, so flags kept on it such as
     * isLottieAnimated and isAccessPassExpiredPopupOpened survive view recreation and are shared
     * with anything else in the activity asking for the same class.
     */
    val viewModel: TrailHomeTabViewModel by activityViewModels { viewModelFactory }
    /**
     * Uses the default factory; it carries values shared with the host activity, such as points,
     * cart count, retry and tab-reselect signals.
     */
    private val parentViewModel: HomeSharedViewModel by activityViewModels()
    private val prefs: MyPrefs by instance()

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view;
     * setUpObserver clears it each time a view is built.
     */
    private val homeOrderStatusAdapter = HomeOrderStatusAdapter()
    private val adsAdapter = AdProductCollectionAdapter()
    /**
     * Toggled by the ad card clicks and forced back to false in onResume, so the ad detail card
     * always starts collapsed.
     */
    var showAdDetail = false
    /**
     * Read once on first access and then held for the fragment's life.
     */
    private val adsPrefs by lazy {
        prefs.getInt("ads_item_visibility")
    }

    /**
     * Lazy because requireContext needs an attached fragment; the config gives the adapter a
     * player cache from ExoPlayerUtils, and it runs on the fragment's lifecycleScope, not the
     * view's.
     */
    private val rvFullScreenAdapter: OneRootRvAdapter by lazy {
        OneRootRvAdapter(
            lifecycleScope,
            Config.Builder()
                .cache(ExoPlayerUtils.getCache(requireContext()))
                .build()
        )
    }

    private val rvCircularViewAdapter: CircularViewCarousalAdapter by lazy {
        CircularViewCarousalAdapter(lifecycleScope = lifecycleScope)
    }

    private val animatorSet = AnimatorSet()
    private val animatorSet2 = AnimatorSet()
    private val animatorSet3 = AnimatorSet()
    private val animatorSet4 = AnimatorSet()

    companion object {
        // Data sources and repository use provider, so each injection gets a new object; the
        // fragment and view-model factory are singletons per BaseActivity.scope. The casts hand
        // the current binding context to the provider classes, and the factory takes two
        // dependencies resolved from the same container.
        private val trailHomeTabModule = Kodein.Module("TrailHomeTab") {
            bind<TrailHomeTabC.RemoteDataSource>() with provider { TrailHomeTabRemoteDataSourceProvider(this as NoArgBindingKodein<Any>) }
            bind<TrailHomeTabC.LocalDataSource>() with provider { TrailHomeTabLocalDataSourceProvider(this as NoArgBindingKodein<Any>) }
            bind<TrailHomeTabC.Repository>() with provider { TrailHomeTabRepoProvider(this as NoArgBindingKodein<Any>) }
            bind<TrailHomeTab>() with scoped(BaseActivity.scope).singleton {
                TrailHomeTab()
            }
            bind<TrailHomeTabViewModelFactory>() with scoped(BaseActivity.scope).singleton {
                TrailHomeTabViewModelFactory(instance(), instance())
            }
        }
    }

    /**
     * Formats the profile registration time with pattern MMMyyyy, giving an abbreviated month name
     * followed by a four-digit year with no separator, in the device locale; with no profile or no
     * registered value it uses the current time. Computed once and reused by shareCardEvent.
     */
    private val registeredMonth by lazy {
        val simpleDateFormat = SimpleDateFormat("MMMyyyy", Locale.getDefault())
        simpleDateFormat.format(Date(prefs.profile?.registered ?: System.currentTimeMillis()))
    }

    private val animTime = 500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics run only when no other tab was deep-linked. Otherwise the flag is consumed;
        // the observers and listeners are wired for this view in every case.
        if (BaseActivity.deeplinkTab == 0) {
            // Fires only for the default tab value 0; both branches then leave deeplinkTab at 0.
            trackEvent("Home_Tab_Section_Click", mapOf("Trial_Section" to true, "Shop_Section" to false, "Reward_Section" to false))
            trackEvent("Trial_Home_Page_View", mapOf())
            Logger.analytics(FirebaseEventName.SF_Navi_Redirect_Trials.name)
            BaseActivity.deeplinkTab = 0
        } else {
            BaseActivity.deeplinkTab = 0
        }
        // Called before observers are attached, so ad state starts fresh each time a view is
        // built.
        viewModel.clearAdsInit()
        setUpUi()
        setUpObserver()
        setOnClickListeners()

        // Requested after setUpObserver so the result reaches the stickyContentLiveData observer;
        // the cached list has already been submitted there meanwhile.
        viewModel.getStickyContent()
    }

    /**
     * A null list leaves the strip as it is; an empty list hides it. A non-empty list shows the
     * strip, hooks the close button, feeds scroll progress to the indicator, attaches a pager
     * snapper and sizes the indicator from the adapter.
     */
    private fun setOrderStatusList(homeOrderStatus: List<Any>?) {
        homeOrderStatus?.apply {
            if (isNotEmpty()) {
                binding?.ivOrderStatusClose?.setOnClickListener {
                    closeBottomStatus()
                }

                binding?.rvOrderStatusList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Reports the first visible card as the current page with zero offset and
                        // the raw horizontal delta.
                        binding?.indicator?.onPageScrolled(
                            binding?.rvOrderStatusList?.getFirstPosition() ?: 0,
                            0f,
                            dx
                        )
                    }
                })

                binding?.llOrderStatus?.isVisible = homeOrderStatus.isNotEmpty()
                // A RecyclerView accepts only one fling listener and
                // PagerSnapHelper.attachToRecyclerView throws if one is already set, so clearing
                // it lets this method run again for later status updates.
                binding?.rvOrderStatusList?.onFlingListener = null
                // The first non-empty list starts the timed auto-scroll; later calls only refresh
                // the strip.
                if (!scrollStarted)
                    handleAutoScroll()
                val pager2Snapper = PagerSnapHelper()
                pager2Snapper.attachToRecyclerView(binding?.rvOrderStatusList)

                val normalColor = Color.parseColor("#330F1829")
                val selectedColor = Color.parseColor("#0F1829")
                binding?.indicator?.apply {
                    setSliderColor(normalColor, selectedColor)
                    setSliderWidth(resources.getDimension(R.dimen._12sdp))
                    setSliderHeight(resources.getDimension(R.dimen._3sdp))
                    setIndicatorGap(resources.getDimension(R.dimen._4sdp))
                    setSlideMode(2)
                    setIndicatorStyle(4)
                    // Page count comes from the adapter, not the list passed in: a cart status
                    // call passes a one-item list, but if the adapter already holds two orders the
                    // indicator shows three pages.
                    setPageSize(homeOrderStatusAdapter.itemCount)
                    notifyDataChanged()
                }
            } else {
                binding?.llOrderStatus?.isVisible = false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTrialPoints(data: ResponseSmyttenPoints.Content) {
        if (data.birthday_bash != null) {
            // BirthDay Bash Animation Start
            binding?.llBirthday?.visibility = View.VISIBLE
            data.birthday_bash?.apply {
                if (image.isNullOrBlank().not()) {
                    binding?.ivBirthdayGif?.apply {
                        visibility = View.VISIBLE
                        // loadImage gets the image from the same birthday_bash object the
                        // enclosing apply already reads.
                        loadImage(data.birthday_bash?.image)
                        (binding?.llBirthdayGif as? ConstraintLayout)?.setDimensionRatio(id, ratio ?: 0f)
                    }
                }

                // Plays only while isLottieAnimated is false; end, cancel and repeat all set it,
                // so the animation runs once per activity-scoped view model.
                if (lottie_image.isNullOrBlank().not() && !viewModel.isLottieAnimated)
                    binding?.birthdayLottie?.apply {
                        visibility = View.VISIBLE
                        (binding?.llBirthdayGif as? ConstraintLayout)?.setDimensionRatio(id, ratio ?: 0f)
                        setAnimationFromUrl(data.birthday_bash?.lottie_image)
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.birthdayLottie?.visibility = View.GONE
                                viewModel.isLottieAnimated = true
                                binding?.toolbar?.tvTrialPoint?.apply {
                                    // The counter is set to old_score then score, each defaulting
                                    // to 0, once the animation finishes.
                                    setValueNo(data.old_score ?: 0)
                                    setValue(data.score ?: 0)
                                }

                                // After 800 ms the view model is told the points animation is
                                // done.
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

                            override fun onAnimationStart(animation: Animator) {
                                // Shows the old score while the animation runs, so the new balance
                                // appears only at the end.
                                binding?.toolbar?.tvTrialPoint?.setValueNo(data.old_score ?: 0)
                            }
                        })
                        playAnimation()
                    }
            }
            data.luxe_banner = null
        }

        // The band image shows when image_url is not blank; icon, title, subtitle and buy button
        // show only for type 3. With num_of_products 2 and total_price 499 the texts read "2 Luxe
        // Combo Added" and "For ₹499"; missing values print 0.
        data.luxe_banner?.run {
            binding?.llLuxeTop?.apply {
                isVisible = image_url.isNullOrBlank().not()
            }

            binding?.ivIcon?.isVisible = type == 3

            binding?.tvLuxeTitle?.isVisible = type == 3
            binding?.tvLuxeSubtitle?.isVisible = type == 3
            binding?.btnBuy?.isVisible = type == 3


            binding?.tvLuxeTitle?.text = "${num_of_products ?: 0} Luxe Combo Added"
            binding?.tvLuxeSubtitle?.text = "For ₹${total_price ?: 0}"
            binding?.ivLuxeTop?.loadImage(image_url)
            // The band background comes from settings cached in prefs; without cached settings it
            // is left unchanged.
            prefs.get(PrefsKey.SETTINGS, ResponseSettings.Content::class.java)?.apply {
                binding?.bgLuxeTop?.loadImage(bg_luxe_band)
            }
            binding?.ivLuxeTop?.setOnClickListener {
                // Every band tap sends a magic card of type OPEN_URL_28 to the activity; only the
                // URL in id1 varies with the band type.
                val magicTravel = ResponseMagicCard.MagicCard()
                magicTravel.type = MagicCardType.OPEN_URL_28.id

                //convert url
                val url =
                    when (type) {
                        // Type 1 opens the membership screen directly and still sends a card with
                        // an empty URL.
                        1 -> {
                            LuxeMembershipActivity.start(activity)
                            ""
                        }
                        2 -> {
                            prefs.getLuxeUrl()
                        }
                        3 -> {
                            prefs.getLuxeUrl("cart")
                        }
                        4 -> {
                            prefs.getLuxeUrl("entry")
                        }
                        else -> ""
                    }
                magicTravel.id1 = url
                magicTravel.id3 = "false"
                (activity as BaseActivity).magicCardClick(magicTravel)
            }
        }
    }

    /**
     * Clears the status adapter and requests fresh cart and order status before observing. All
     * observers use viewLifecycleOwner, so they detach with the view and LiveData resends its
     * latest value when a new view attaches.
     */
    private fun setUpObserver() {
        homeOrderStatusAdapter.clearData()
        viewModel.getLatestCartStatus()
        viewModel.getLatestOrderStatus()
        binding?.rvOrderStatusList?.adapter = homeOrderStatusAdapter
        homeOrderStatusAdapter.setOnAnyClickListener(this)
        // latestOrderStatusLiveData is nullable; when it is null no order status observer is
        // attached for this view.
        viewModel.latestOrderStatusLiveData?.observe(viewLifecycleOwner, { state ->
            HomeActivity.orderCancelled = false
            when (state) {
                is State.Data -> {
                    // An empty list leaves the strip unchanged. Only the first item decides
                    // whether the parent is told there are active orders, and setData replaces the
                    // adapter content before the strip is refreshed.
                    if (state.data.isNotEmpty()) {
                        loge(state.data.size)
                        val latestOrder = state.data.firstOrNull() as? ResponseOrderStatusList.Content
                        if (latestOrder?.is_active_orders == true) {
                            parentViewModel.isLatestOrder.postValue(true)
                        }
                        homeOrderStatusAdapter.setData(state.data)
                        setOrderStatusList(state.data)
                    }
                }
                else -> {}
            }
        })

        viewModel.latestCartStatusLiveData?.observe(viewLifecycleOwner, { state ->
            when (state) {
                is State.Data -> {
                    state.data.title?.let { loge(it) }
                    // Only a status with a title is shown. addData appends it next to any order
                    // cards, and the one-element list is passed just to make the strip visible and
                    // start scrolling.
                    if (state.data.title != null) {
                        homeOrderStatusAdapter.addData(state.data)
                        val list = ArrayList<Any>()
                        list.add(state.data)
                        setOrderStatusList(list)
                    }
                }
                else -> {}
            }
        })

        viewModel.blackHourPopup?.observe(viewLifecycleOwner) {
            when (it) {
                is State.Data -> {
                    // Shown only when the popup carries a product; the action button is disabled
                    // and no list position is passed.
                    it.data.productElementUiModel?.let { _ ->
                        showBlackHourDialog(
                            it.data.productElementUiModel,
                            it.data,
                            false,
                            -1
                        )
                    }
                }
                else -> {}
            }
        }

        viewModel.uiAdPopupState.observe(viewLifecycleOwner) { state ->
            if (state is State.Data) {
                // The collection is reset first; the banner is not, so an earlier banner value
                // stays.
                viewModel.adPopupCollection.value = null
                // Each snackbar marker sets the binding's ad and is routed by its products: one
                // with three products goes to adPopupCollection, one with zero or null goes to
                // adPopupBanner. Later markers overwrite earlier ones.
                state.data.forEach { marker ->
                    when (marker) {
                        is ShopSnackbarCollectionUiModel -> {
                            binding?.ad = marker.popupData
                            if ((marker.productList?.size ?: 0) > 0) {
                                viewModel.adPopupCollection.value = marker
                            } else {
                                viewModel.adPopupBanner.value = marker
                            }
                        }
                    }
                }
            }
        }

        // Each non-null value, including the one resent when a new view attaches, logs a "view"
        // impression. The banner shows only with a non-empty image and no products; the image
        // ratio falls back to 1.3f.
        viewModel.adPopupBanner.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.includeAdCard?.setBanner(it.old)
                viewModel.setAdsImpression(it.callback, "view")
                (binding?.includeAdCard?.clBanner)?.setDimensionRatio(
                    R.id.iv_banner,
                    it.ratio ?: 1.3f
                )
                (binding?.includeAdCard?.clBanner)?.visibility =
                    if (!it.image.isNullOrEmpty() && (it.productList?.size ?: 0) <= 0) View.VISIBLE else View.GONE
            }
        }

        // The adapter is cleared and refilled with an empty cart list each time, so earlier
        // products never linger; the collection block shows only when there are products.
        viewModel.adPopupCollection.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.includeAdCard?.setAd(state.old)
                viewModel.setAdsImpression(state.callback, "view")
                binding?.includeAdCard?.clAdsCollection?.visibility =
                    if ((state.productList?.size ?: 0) > 0) View.VISIBLE else View.GONE
                adsAdapter.clear()
                state.productList?.let { it ->
                    val cartList = arrayListOf<CartItemStore.CartStore?>()
                    adsAdapter.addAll(it, cartList)
                    setAdsCollectionListener(adsAdapter)
                }
                binding?.includeAdCard?.rvProducts?.adapter = adsAdapter
            }
        }

        // The cached sticky list is shown at once so the carousel is filled before the network
        // answers; empty emissions are ignored so they never wipe it.
        rvCircularViewAdapter.submitList(viewModel.getCacheStickyContent())
        viewModel.stickyContentLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                rvCircularViewAdapter.submitList(list)
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner, { state ->
            loge("trial front load observer")
            when (state) {
                is State.Data -> {
                    loge("trial front load data ${state.data.size}")
                    // One item or fewer leaves the offline panel as it was; more than one hides
                    // it.
                    if (state.data.size > 1) binding?.llInternet?.isVisible = false
                    binding?.srlTrailHomeTab?.isRefreshing = false
                    // Layout manager state is saved before the diff and restored in the commit
                    // callback, so the scroll position holds across a new list.
                    val recyclerViewState: Parcelable? = binding?.rvTrailHomeTab?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(state.data) {
                        loge("rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}")
                        binding?.rvTrailHomeTab?.layoutManager?.onRestoreInstanceState(recyclerViewState)
                    }
                }
                is State.Error -> {
                    loge("trial front error: ${state.e.message} ${state.e}")
                    val lastApiResponseError = APICallBack.lastApiResponseError
                    // Logs a failure event built from addToCartDataToLog when the last API error
                    // text is not empty.
                    logAddToCartFailure(lastApiResponseError)
                    // With up_selling true the full-size access pass dialog opens with this
                    // fragment as its click listener; otherwise a free gift popup, if any, opens
                    // the black hour dialog with its action enabled.
                    if (state.e is AddToCartNoPointException) {
                        if (state.e.up_selling != null) {
                            loge(state.e.up_selling)
                        }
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
                        } else {
                            if (state.e.free_gift_popup != null) {
                                showBlackHourDialog(
                                    state.e.model as? TrialProductElementUiModel,
                                    state.e.free_gift_popup,
                                    true,
                                    -1
                                )
                            }
                        }
                    } else if (state.e is AddToCartInFoException) {
                        // The cart badge and points are refreshed only when hosted by
                        // HomeActivity. A status of "add" logs trial_cart_add_new; any other
                        // status logs the remove event, both with addToCartDataToLog.
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).updateCartCount()
                            (activity as HomeActivity).viewModel.getUserPoints()
                        }
                        trackEvent(
                            if (state.e.status == "add") "trial_cart_add_new" else "Trial_Cart_Item_Remove",
                            addToCartDataToLog
                        )
                    } else {
                        // A popup is serialised with Gson and handed to the add-to-cart dialog as
                        // JSON.
                        if (state.e is AddToCartPopupException) {
                            if (state.e.popup != null) {
                                val gson = Gson()
                                val json = gson.toJson(state.e.popup)
                                TrialAddToCartDialogFragment.show(childFragmentManager, json)
                            } else {
                                state.e.accessPassForScoreToEarnPitEligibility
                            }
                        } else if (state.e is ModelUiException) {
                            // A share-card exception carrying a share model starts the matching
                            // share action.
                            if (state.e.type == "share_card" && state.e.any is TrialShareCardDetailDataNetworkModel) {
                                shareCard(state.e.any as TrialShareCardDetailDataNetworkModel)
                            }
                        }
                    }

                    // The shown text defaults to the exception message; a snack bar exception
                    // supplies its own text, a generic error a string resource, and no connection
                    // replaces all of these with the connection error string.
                    var error: String? = state.e.message

                    when (state.e) {
                        is ShowSnackBarErrorException -> {
                            error = (state.e as ShowSnackBarErrorException).messageToShow
                        }
                        is SmyttenGenericError -> {
                            error = getString((state.e as SmyttenGenericError).messageToShow)
                        }
                    }

                    error?.let { loge(it) }

                    if (!APICallBack.hasConnection)
                        error =
                            getString(R.string.internet_connection_error)

                    binding?.tvInternet?.text = error
                    trackEvent("app_api_error", mapOf("error" to (error ?: ""), "source" to "trial_front"))

                    // Elvis binds tighter than the comparison, so a null adapter counts as 0. With
                    // fewer than two feed items the full-screen offline panel shows; otherwise it
                    // hides and parseErrors reports the error over the content.
                    if (binding?.rvTrailHomeTab?.adapter?.itemCount ?: 0 < 2) {
                        binding?.llInternet?.isVisible = true
                    } else {
                        binding?.llInternet?.isVisible = false
                        binding.parseErrors(state.e, childFragmentManager)
                    }
                    // Reloads cached feed data after every error, whatever its kind.
                    viewModel.getCache()
                }

                is State.Loading -> {
                    loge(state.loading)
                }
            }
        })

        viewModel.uiAddToCartShop.observe(viewLifecycleOwner, { state ->
            loge("uiAddToCartShop")
            // update cart
            if (activity is HomeActivity)
                (activity as HomeActivity).updateCartCount()
            when (state) {
                is State.Data -> {
                    if (state.data.data != null) {
                        val data = state.data.data as ShopProductElementUiModel
                    }
                    // A returned message is shown as a warning anchored to the root view.
                    state.data.message?.let {
                        warn(
                            it,
                            binding?.root
                        )
                    }
                }
                is State.Error -> {
                    binding.parseErrors(state.e, childFragmentManager)
                }
                else -> {}
            }
        })

        viewModel.uiActivatePass.observe(viewLifecycleOwner, { state ->
            when (state) {
                is State.Data -> {
                    loge("uiActivatePass : ${state.data.title}")
                    // Results without a title are ignored.
                    if (state.data.title.isNullOrEmpty().not()) {
                        if (state.data.is_activated == true) {
                            // On activation: confirmation dialog, feed refresh, points reload,
                            // then a local call with isActivate false, then the click event marked
                            // "yes".
                            BlackFridayPassActivatedDialogFragment.show(
                                childFragmentManager,
                                state.data,
                                "home"
                            )
                            onRefresh()
                            (activity as HomeActivity).viewModel.getUserPoints()
                            viewModel.activatePass(isActivate = false, isLocal = true)
                            trackEvent("access_pass_click", mapOf("is_activated" to "yes"))
                        } else {
                            // When not activated the feed and points reload and
                            // BaseActivity.timerStart is cleared.
                            onRefresh()
                            BaseActivity.timerStart = false
                            (activity as HomeActivity).viewModel.getUserPoints()
                        }
                    }
                }
                is State.Error -> {
                    binding.parseErrors(state.e, childFragmentManager)
                }
                is State.Loading -> {
                    loge("loading")
                }
            }
        })
        viewModel.blackFridayTimer.observe(viewLifecycleOwner) {
            // Each timer value goes to the status adapter for the pass card countdown.
            homeOrderStatusAdapter.setPassTimer(it)
        }

        viewModel.trialHourTimer.observe(viewLifecycleOwner) {
            binding?.tvSurpriseTime?.setTimer(it)
        }

        // Each tick advances every bound visible feed row through rvFullScreenAdapter.swipe,
        // skipped for an empty feed or during a smooth scroll so ticks do not fight scrolling.
        viewModel.ticker.observe(viewLifecycleOwner) {
            val layoutManager = binding?.rvTrailHomeTab?.layoutManager as LinearLayoutManager
            if (rvFullScreenAdapter.itemCount != 0 && layoutManager.isSmoothScrolling.not()) {
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstItemPosition != -1) {
                    // With no last visible row the range collapses to the first row. With rows 2
                    // to 4 visible, positions 2, 3 and 4 are visited and rows without a bound
                    // holder are skipped.
                    var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition != -1) {
                    } else lastVisibleItemPosition = firstItemPosition

                    // Loop through all visible items
                    for (i in firstItemPosition..lastVisibleItemPosition) {
                        // Get the ViewHolder for the current visible item
                        val viewHolder =
                            binding?.rvTrailHomeTab?.findViewHolderForLayoutPosition(i)
                                ?: // The ViewHolder for that item hasn't been bound yet
                                continue
                        rvFullScreenAdapter.swipe(viewHolder, it)
                    }

                }
            }
        }

        parentViewModel.connectionRetry.observe(viewLifecycleOwner, {
            // Only the "connect" value triggers a reload.
            if (it == "connect") onRefresh()
        })

        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner) {
            loge("Tab Reselected: $it")
            // Values above 0 scroll the app bar, category strip and feed back to the top.
            if (it > 0) {
                scrollToTop()
            }
        }

        parentViewModel.smyttenPoints?.observe(viewLifecycleOwner) {
            // setTrialPoints runs first, so the value stored in the tab view model already has
            // luxe_banner cleared when a birthday is present; storing it fires the smyttenPoints
            // observer further down.
            it?.apply {
                setTrialPoints(it)
                viewModel.smyttenPoints?.value = it
            }
        }

        parentViewModel.smyttenPointsAccessPassExpiredPopup.observe(viewLifecycleOwner) { isAccessPassExpired ->
            loge("accessPassExpiredPopup $isAccessPassExpired")
            // Any value above 0 may open the expired popup; accessPassExpiredPopup itself ensures
            // it shows once.
            if ((isAccessPassExpired ?: 0) > 0) {
                accessPassExpiredPopup()
            }
        }


        parentViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            binding?.toolbar?.tvCartBadge?.apply {
                // A count below 1 hides the badge; above 99 shows the above_99 string, so 150
                // shows that text while 7 shows "7".
                visibility = if (it < 1) View.GONE else View.VISIBLE
                text = if (it > 99) context?.getString(R.string.above_99) else it.toString()
            }
        }

        parentViewModel.trialPointBalanceLiveData.observe(viewLifecycleOwner) {
            // The tint is read from points cached in prefs, not from the emitted balance: the
            // access pass colour when a timer exists, is not expired and has a non-blank colour,
            // else a fixed blue.
            val data = prefs.get(PrefsKey.SMYTTEN_POINTS, ResponseSmyttenPoints.Content::class.java)
            val color = if (data?.access_pass_timer != null
                && data.access_pass_timer?.is_expired == false && data.access_pass_timer?.bg_color.isNullOrBlank()
                    .not()
            ) data.access_pass_timer?.bg_color else "#489CFF"

            binding?.toolbar?.ivTrialPoint?.setTintColor(color)
            binding?.toolbar?.tvTrialPoint?.setValueNo(it)
        }

        viewModel.smyttenPoints?.observe(viewLifecycleOwner) {
            loge("smyttenPoints ")

            // Unlike the parent observer, this one needs a value above 1 before trying the expired
            // popup.
            if ((parentViewModel.smyttenPointsAccessPassExpiredPopup.value ?: 0) > 1) {
                accessPassExpiredPopup()

                if (it?.birthday_bash?.lottie_image.isNullOrBlank().not())
                    it?.birthday_bash
            }

            // Trial hour start and end colours give a bottom-left to top-right gradient for the
            // surprise block.
            val gradientColors = intArrayOf(
                it?.trial_hour?.bg_start_color.parseColor(),
                it?.trial_hour?.bg_end_color.parseColor()
            )


            val trialHourList = arrayListOf<ResponseCart.TrialHour>()
            // The pass card list has at most one entry, from access_pass_timer.
            it.access_pass_timer?.let { pass -> trialHourList.add(pass) }
            homeOrderStatusAdapter.setPass(trialHourList)
            // A null access_pass_timer gives an empty list here, which hides the status strip only
            // when the adapter holds no other status.
            if (trialHourList.isNotEmpty() || homeOrderStatusAdapter.itemCount == 0) setOrderStatusList(trialHourList)
            // The stored user score is copied into the view model and passed to the status adapter
            // as the cart value, defaulting to 0.
            viewModel.accessPassCart.value = prefs.getInt(PrefsKey.USER_SCORE)
            homeOrderStatusAdapter.setCart(viewModel.accessPassCart.value ?: 0)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors)
            binding?.clSurprise?.background = gradientDrawable
            // True only when the stored offer id equals the trial hour's offer_id as text; a null
            // offer_id becomes "null".
            binding?.availedGift =
                prefs.get("availed_gift") == it.trial_hour?.offer_id.toString()
            binding?.trialHour = it.trial_hour
            binding?.accessPass = it.access_pass_timer
            binding?.expired = it.trial_hour?.expired == true
        }
    }

    /**
     * Guests are sent to login. Otherwise the share type picks the action, and share text is
     * stripped of the literal "($$$)" marker first.
     */
    internal fun shareCard(it: TrialShareCardDetailDataNetworkModel) {
        if (BaseActivity.GUEST) {
            GuestUserLoginActivity.start(requireContext(), childFragmentManager)
        } else
            when (it.type) {
                "whatsapp" -> {
                    shareCardEvent("Whatsapp")
                    // This branch URL-encodes the text into a send URI and catches any exception,
                    // showing a toast and opening the app's store page.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(
                            "whatsapp://send?text=" + URLEncoder.encode(
                                (it.shareWhatsapp ?: "").replace("($$$)", ""),
                                "UTF-8"
                            )
                        )
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        toast("Whatsapp not installed!", activity)
                        web("https://play.google.com/store/apps/details?id=com.whatsapp", activity)
                    }
                }
                "telegram" -> {
                    shareCardEvent("Telegram")
                    // This branch targets a fixed package with ACTION_SEND and handles only
                    // ActivityNotFoundException, also falling back to the store page.
                    val textToSend = (it.shareTelegram ?: "").replace("($$$)", "")
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, textToSend)
                    intent.type = "text/plain"
                    intent.setPackage("org.telegram.messenger")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        this.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        toast("Telegram not installed!", activity)
                        ex.printStackTrace()
                        web("https://play.google.com/store/apps/details?id=org.telegram.messenger", activity)
                    }
                }
                "share" -> {
                    shareCardEvent("Share_via_icon")
                    val textToSend = (it.shareText ?: "").replace("($$$)", "")
                    val intent: Intent = Intent("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.TEXT", textToSend)
                    intent.type = "text/plain"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        // A chooser lets the user pick any app that accepts plain text.
                        startActivity(Intent.createChooser(intent, "share using"))
                    } catch (e: ActivityNotFoundException) {
                        toast("App not found.", activity)
                        e.printStackTrace()
                    }
                }
                "copy" -> {
                    shareCardEvent("Copy_Code")
                    val clipboard =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the referral code held by the host activity's view models to the
                    // clipboard.
                    val clip =
                        ClipData.newPlainText("label", (activity as BaseActivity).viewModels.referralCode)
                    clipboard.setPrimaryClip(clip)
                    toast("Copied!", activity)
                }
                "contact" -> {
                    ReferFriendContactActivity.start(requireContext())
                }
                else -> {
                    loge("else")
                }
            }
    }

    private fun shareCardEvent(type: String) {
        // Every share action logs one event naming the channel, the registration month and the
        // source page.
        trackEvent(
            "Smytten_Bucks_ActionCarousel_Click",
            mapOf(
                "Social_Icon_Click" to type,
                "SignedUpMonthYear" to registeredMonth,
                "click_source" to "Trial_Home_Page"
            )
        )

    }

    private fun setAdsCollectionListener(adapter: AdProductCollectionAdapter) {
        // A new listener wraps the adapter and this fragment each time the collection is shown.
        adapter.setOnItemClickListener(TrailHomeTabAdsCollectionListener(adapter, this))
    }

    /**
     * Opens the pass bottom sheet with a result receiver on the main thread; only RESULT_OK with
     * the clicked view id btn_cta_yes activates the pass remotely (isLocal false) and logs the
     * click.
     */
    private fun activeBFS(trialHour: ResponseCart.TrialHour?) {
        val mHandler = Handler(Looper.getMainLooper())
        val resultReceiver = MyResultReceiver(mHandler)

        resultReceiver.receiver = object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        resultData?.apply {
                            val id = this.getInt("id")
                            if (id == R.id.btn_cta_yes) {
                                viewModel.activatePass(isActivate = true, isLocal = false)
                                trackEvent("access_pass_click", mapOf("is_activated" to false))
                            }
                        }
                    }
                }
            }
        }
        CartBfsActiveBSheetDialog.show(childFragmentManager, resultReceiver, trialHour)
    }

    /**
     * Opens the expired popup only if the stored points hold its data and it has not been shown
     * yet; the flag lives on the activity-scoped view model, so it shows once per view model.
     */
    private fun accessPassExpiredPopup() {
        loge("accessPassExpiredPopup")
        if (viewModel.smyttenPoints?.value?.access_pass_expired_popup != null && viewModel.isAccessPassExpiredPopupOpened == false) {
            viewModel.isAccessPassExpiredPopupOpened = true
            val json = Gson().toJson(viewModel.smyttenPoints?.value?.access_pass_expired_popup)
            BlackFridayPassActiveDialogFragment.show(
                childFragmentManager,
                json, true
            )
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            cvAds.setOnClickListener {
                // Tapping the ad chip toggles the detail card and logs a "click" impression for
                // the collection callback.
                showAdDetail = showAdDetail.not()
                setAdDetail(showAdDetail)
                viewModel.setAdsImpression(viewModel.adPopupCollection.value?.callback, "click")
            }
            includeAdCard.cvClose.setOnClickListener {
                showAdDetail = showAdDetail.not()
                setAdDetail(showAdDetail)
            }
            // Tapping outside the card always collapses it.
            includeAdCard.llRoot.setOnClickListener {
                showAdDetail = false
                setAdDetail(false)
            }
            includeAdCard.clBanner.setOnClickListener {
                (activity as BaseActivity).getDeeplink(viewModel.adPopupBanner.value?.deeplink)
                showAdDetail = false
                setAdDetail(false)
                viewModel.adPopupBanner.value.let { state ->
                    if (state?.callback != null)
                        viewModel.setAdsImpression(state?.callback, "secondary_click")
                }
            }
            //handle search click
            toolbar.ivSearch.setOnClickListener {
                SearchActivity.start(activity, "Trial")
            }
            //handle wishlist click
            toolbar.ivHamburger.setOnClickListener {
                startActivity(WishListActivity.getIntent(activity, false, "Home"))
            }

            //handle cart click
            toolbar.cvCart.setOnClickListener {
                // Guests get the login flow; signed-in users open the cart with its stored cart
                // type.
                if (BaseActivity.GUEST)
                    GuestUserLoginActivity.start(activity, parentFragmentManager)
                else {
                    CartsActivity.start(
                        activity,
                        "Trial_Home",
                        "",
                        CartItemStore.getInstance(prefs).cartType
                    )
                }
            }

            toolbar.cvToolbar.setOnClickListener {
                WalletCashbackDetailActivity.start(activity, "trial")
            }

            llUnlock.setOnClickListener {
                // A null availedGift or trialHour makes the test false, so the tap does nothing.
                if (binding?.availedGift == false && binding?.trialHour?.is_cta_disabled == false)
                    (activity as BaseActivity).unlockSurprise()
            }

            //handle refresh
            binding?.srlTrailHomeTab?.setOnRefreshListener(this@TrailHomeTab)

            // An empty listener makes the offline panel consume taps so views behind it cannot be
            // tapped.
            binding?.llInternet?.setOnClickListener {}
            binding?.btnRefresh?.setOnClickListener {
                binding?.llInternet?.isVisible = false
                onRefresh()
            }
        }
    }

    /**
     * Grid cells unwrap their any field as a trial product, and that cast throws for other
     * content; other interaction data is ignored.
     */
    internal fun openTrialProduct(interaction: UiInteractions) {
        loge(interaction)
        when (val data = interaction.data) {
            is TrialProductElementUiModel -> {
                openTrialProduct(data, interaction.position)
            }
            is CollectionGridElementUiModel -> {
                openTrialProduct((data.any as TrialProductElementUiModel), interaction.position)
            }
        }
    }

    private fun openTrialProduct(
        trialProductElementUiModel: TrialProductElementUiModel,
        position: Int
    ) {
        // A non-numeric productId becomes null and nothing opens. An ad click is logged only when
        // adId is not blank and a callback is present.
        val productId = trialProductElementUiModel.productId.toIntOrNull()
        productId?.let {
            this.startTrialDetail(
                it,
                trialProductElementUiModel.brand,
                parentCollectionName = trialProductElementUiModel.parentCollectionName,
                position
            )
            val adsId = trialProductElementUiModel.adId
            if (adsId.isNullOrBlank().not())
                trialProductElementUiModel.callback?.apply {
                    viewModel.setAdsImpression(this, "click")
                }
        }
    }

    private fun setUpUi() {
        // Both collectors run on the view's lifecycle scope: paused below STARTED and cancelled
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect(TrailHomeTabInteractionCollector(this@TrailHomeTab))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvCircularViewAdapter.interaction.collect(TrailHomeTabCategoryCollector(this@TrailHomeTab))
        }

        // setListAdapter is called only when the feed view exists.
        binding?.rvTrailHomeTab.let {
            if (it != null) {
                it.setListAdapter(rvFullScreenAdapter)
            }
        }

        binding?.rvCategoryList?.adapter = rvCircularViewAdapter
    }

    // Auto scroll through the order status cards
    private fun handleAutoScroll() {
        scrollStarted = true
        // The position lives in the runnable's closure. With 3 cards the scrolls go to 1, 2, 0, 1
        // and so on: the first after 3 s, then every 5 s.
        var remainingCounterLocal = 0

        val mHandler = Handler(Looper.getMainLooper())
        val scrollDelay = 5000
        val scrollingRunnable = object : Runnable {
            override fun run() {
                // Once the view is destroyed binding is null and the runnable returns before
                // reposting, which ends the loop. With zero cards it reposts without scrolling.
                val statusList = binding?.rvOrderStatusList ?: return
                val itemCount = homeOrderStatusAdapter.itemCount
                if (itemCount > 0) {
                    remainingCounterLocal = (remainingCounterLocal + 1) % itemCount
                    statusList.smoothScrollToPosition(remainingCounterLocal)
                }
                mHandler.postDelayed(this, scrollDelay.toLong())
            }
        }
        mHandler.postDelayed(scrollingRunnable, 3000)
    }

    private fun startTrialDetail(
        productId: Int,
        brand: String?,
        parentCollectionName: String?,
        listPosition: Int
    ) {
        // Started for a result, so returning from the detail screen reaches onActivityResult,
        // which reloads the status strip.
        startActivityForResult(
            TrialProductDetailActivity.getIntent(
                requireContext(), productId, brand,
                listPosition, "home_page", parentCollectionName
            ),
            TrialProductDetailActivity.CODE
        )
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the feed view follows the fragment's own lifecycle as well as tab
        // visibility below.
        binding?.rvTrailHomeTab?.onPause()
    }

    override fun onResume() {
        super.onResume()
        showAdDetail = false
        binding?.setAdDetail(false)
        binding?.rvTrailHomeTab?.onResume()
        // One-shot flags: a "true" refresh flag is reset, a non-empty deactivate flag is cleared,
        // and each triggers onRefresh, so both together refresh twice.
        if (prefs.get("trial_front_refresh") == "true") {
            prefs.set("trial_front_refresh", "false")
            onRefresh()
        }
        if (prefs.get("react-native-access-pass-deactivate") != "") {
            prefs.set("react-native-access-pass-deactivate", "")
            onRefresh()
        }
        // Runs on every resume.
        viewModel.invalidateCacheStatusWishlist()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the adapters and view model stay with the fragment.
        binding = null
    }

    override fun onRefresh() {
        // Clearing the pool, removing views and setting a new layout manager stops old holders
        // from being reused for the reloaded feed.
        binding?.rvTrailHomeTab?.recycledViewPool?.clear()
        binding?.rvTrailHomeTab?.removeAllViews()
        binding?.rvTrailHomeTab?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvTrailHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.clearAdsInit()
        viewModel.invalidateCache()
        viewModel.getStickyContent()
        // Ad popups already held get a fresh "view" impression, since the observer does not run
        // again on refresh.
        viewModel.uiAdPopupState.value.let {
            if (it is State.Data<*>) {
                (it as State.Data<List<IdAndVersionFiledMarker>>).data.forEach { marker ->
                    when (marker) {
                        is ShopSnackbarCollectionUiModel -> {
                            viewModel.setAdsImpression(marker.callback, "view")
                        }
                    }
                }
            }
        }
    }

    override fun onBecameVisibleToUser() {
        super.onBecameVisibleToUser()
        binding?.rvTrailHomeTab?.onResume()
    }

    override fun onBecameInvisibleToUser() {
        super.onBecameInvisibleToUser()
        binding?.rvTrailHomeTab?.onPause()
    }

    /**
     * Base attributes for add-to-cart events; other code in the module sets it before an add or
     * remove. A failure with reason "limit" logs these entries plus fail_reason "limit".
     */
    internal var addToCartDataToLog: Map<String, Any> = mapOf()
    private fun logAddToCartFailure(fail_reason: String) {
        // An empty reason means there is nothing to report, so no event is sent.
        if (fail_reason.isEmpty()) return
        trackEvent(
            "trial_add_to_cart_failure",
            addToCartDataToLog + mapOf("fail_reason" to fail_reason)
        )
    }

    private fun accessPassActivated() {
        trackEvent("Product_access_pass_activated", mapOf())
    }

    private fun accessNominalFee() {
        trackEvent("nominal_fee_add_to_cart", mapOf())
    }

    fun scrollToTop() {
        binding?.appBarLayout?.setExpanded(true)
        binding?.rvCategoryList?.scrollToPosition(0)
        binding?.rvTrailHomeTab?.scrollToPosition(0)
    }

    /**
     * Sends the same name and attributes to all four analytics wrappers in turn.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    override fun onAnyClick(v: View?, t: Any?) {
        // A null payload ignores the click; a null view falls to id 0, which matches no branch.
        if (t == null) return
        when (v?.id ?: 0) {
            R.id.iv_order_status_close -> {
                closeBottomStatus()
            }

            R.id.btn_pass -> {
                if (t is ResponseCart.TrialHour) {
                    // Type 1 opens the cart, type 2 activates the pass locally and logs it, and
                    // any other type opens the pass bottom sheet with the card's popup.
                    when (t.type) {
                        1 -> {
                            (context as HomeActivity).goToCart()
                        }
                        2 -> {
                            accessPassActivated()
                            viewModel.activatePass(isActivate = true, isLocal = true)
                        }
                        else -> {
                            activeBFS(t.popup)
                        }
                    }
                }
            }

            R.id.btn_view_cart -> {
                if (t is ResponseCartStatus.Content) {
                    (context as HomeActivity).setStripEvent(t.type)
                    (context as HomeActivity).goToCart()
                }
            }

            R.id.btn_activate -> {
                accessPassActivated()
                viewModel.activatePass(isActivate = true, isLocal = true)
            }

            R.id.ll_order_status -> {
                if (t is ResponseOrderStatusList.Content) {
                    (context as HomeActivity).magicCardClick(t.redirect)
                }
            }

            R.id.btn_pass_product -> {
                if (t is ResponseProductDetail) {
                    // Adds the upsell product with the nominal fee and logs that event.
                    viewModel.addToCartUpselling(t)
                    accessNominalFee()
                }
            }

            R.id.bg_bfs_root -> {
                if (t is ResponseCart.TrialHour) {
                    // Title and subtitle come from access_pass_detail when it has them, else from
                    // the trial hour's own fields; a missing title falls back to a fixed name.
                    val title = if (t.access_pass_detail != null && t.access_pass_detail?.availed_title != null)
                        t.access_pass_detail?.availed_title
                    else
                        t.availed_title ?: "Smytten"
                    TnCsDialogFragment.show(
                        childFragmentManager,
                        false,
                        title ?: "Smytten",
                        if (t.access_pass_detail != null && t.access_pass_detail?.availed_subtitle != null)
                            t.access_pass_detail?.availed_subtitle
                        else
                            t.availed_subtitle
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Opens the black hour dialog with a main-thread result receiver. RESULT_OK adds one unit of
     * the product to the stored trial cart, saves the new count, refreshes the badge and, with a
     * product, refreshes wishlist status; RESULT_CANCELED with an "error" string shows it as a
     * warning.
     */
    fun showBlackHourDialog(
        product: TrialProductElementUiModel?,
        freeGiftPopup: BlackFridayPopUpDetail.Content?,
        enableAction: Boolean,
        adapterPosition: Int
    ) {
        val handler = Handler(Looper.getMainLooper())
        val resultReceiver = MyResultReceiver(handler)
        resultReceiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val count = CartItemStore.updateTrial(
                            prefs = prefs,
                            id = product?.productId.toString(),
                            itemQty = 1
                        )
                        prefs.set(PrefsKey.CART_COUNT, count)
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).updateCartCount()
                        }
                        if (product != null)
                            viewModel.invalidateCacheStatusWishlist()
                    }
                    Activity.RESULT_CANCELED -> {
                        resultData?.apply {
                            val message = this.getString("error")
                            if (message != null) {
                                warn(
                                    message,
                                    binding?.root
                                )
                            }
                        }
                    }
                }
            }
        })

        BlackHourDialog.show(
            childFragmentManager,
            freeGiftPopup,
            resultReceiver,
            product,
            false,
            enableAction
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches clear the strip and request fresh status; the other branch also drops the
        // view model's two status LiveData references first. This runs for every request code.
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

    private val adsRefreshBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context0: Context, intent: Intent) {
            // Only logs the feed's child and item counts when an ADS_REFRESH broadcast arrives.
            val childCount = binding?.rvTrailHomeTab?.childCount
            val itemCount = rvFullScreenAdapter.itemCount
            loge("ADS_VIDEO_ERROR $childCount $itemCount")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must be registered before the fragment
        // reaches STARTED.
        rateAndReviewActivityResultContract =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onRefresh()
            }
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction("ADS_REFRESH")
            // Registered here and removed in onDetach, so the receiver spans the whole attachment;
            // failures are only printed.
            LocalBroadcastManager.getInstance(context).registerReceiver(
                adsRefreshBroadcast,
                intentFilter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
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

    fun closeBottomStatus() {
        // Only hides the strip; adapter content stays, so a later status update can show it again.
        binding?.llOrderStatus?.isVisible = false
    }
}
