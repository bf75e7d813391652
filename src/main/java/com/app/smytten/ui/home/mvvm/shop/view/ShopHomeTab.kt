/*
 * Runs the shop home tab. It is a fragment that subscribes to LiveData from the activity-scoped
 * ShopHomeTabViewModel and HomeSharedViewModel, and turns their State.Data, State.Error and
 * State.Loading values into list updates, loaders, error panels, ad cards and popups.
 * onViewCreated calls setUpUi, then setUpObserver, then setOnClickListeners, and then wires the
 * shared menu, wallet, cart-count and tab-reselect streams. When the shop menu changes, the video
 * list is torn down and the view model is asked to load the new menu. Analytics go through
 * trackEvent, which sends each event to four wrappers. binding is set in onCreateView and nulled
 * in onDestroyView, so the view code reaches it through safe calls.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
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
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.customview.CategoryView
import com.app.smytten.customview.OnCollectionClickListener
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.FragmentShopHomeTabBinding
import com.app.smytten.enums.FirebaseEventName
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.TAG
import com.app.smytten.extra.getFirstPosition
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setHtml
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.setTimer
import com.app.smytten.extra.setVisible
import com.app.smytten.extra.show
import com.app.smytten.extra.toast
import com.app.smytten.extra.visible
import com.app.smytten.extra.warn
import com.app.smytten.extra.web
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.adapters.AdProductCollectionAdapter
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.HomeOrderStatusAdapter
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderLoader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderMenu
import com.app.smytten.ui.home.mvvm.shop.ShopFrontMenuAdapter
import com.app.smytten.ui.home.mvvm.shop.view.adapter.BHProgressAdapter
import com.app.smytten.ui.home.mvvm.shop.viewmodel.ShopHomeTabViewModel
import com.app.smytten.ui.home.mvvm.shop.viewmodel.ShopHomeTabViewModelFactory
import com.app.smytten.ui.search.SearchActivity
import com.app.smytten.ui.shop.shopfront.BaseVideoFragment
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ChooseAnotherVariantPopupCollection
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListViewModel
import com.app.smytten.ui.trial.list.TrialShopListAdapter
import com.app.smytten.ui.wallet_cashback.WalletCashbackDetailActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.subKodein

/**
 * The fragment implements the refresh, generic-click, collection-click and shop-product listener
 * interfaces so that adapters and category views can call back into it. It passes itself to
 * homeOrderStatusAdapter, to the swipe layout and to ShopHomeTabUiInteractionCollector.
 */
class ShopHomeTab : BaseVideoFragment(), KodeinAware, SwipeRefreshLayout.OnRefreshListener, OnAnyClickListener,
    OnCollectionClickListener, BaseModelViewModelListener<ResponseShopProduct.Content> {

    /**
     * This child container copies every binding of the application container and adds
     * shopHomeTabModule. That lets the `by instance()` fields below resolve the tab's view model
     * factory as well as the app-wide analytics and prefs bindings.
     */
    override val kodein by subKodein(BaseApplication.INSTANCE.kodein, copy = Copy.All) { import(shopHomeTabModule) }
    internal var binding: FragmentShopHomeTabBinding? = null
    private val viewModelFactory: ShopHomeTabViewModelFactory by instance()
    /**
     * viewModel and parentViewModel are both scoped to the activity and built by the same factory.
     * Flags such as isToolbarAnimationCompleted and the selected menu therefore survive when this
     * fragment's view is destroyed and recreated.
     */
    val viewModel: ShopHomeTabViewModel by activityViewModels { viewModelFactory }
    private val parentViewModel: HomeSharedViewModel by activityViewModels { viewModelFactory }
    private val commonViewModelFactory: CommonViewModelFactory by instance()
    /** ChooseAnotherVariantPopupCollection reads the variants from this activity-scoped model. */
    private val variantViewModel: ShopProductListViewModel by activityViewModels { commonViewModelFactory }
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    private val prefs: MyPrefs by instance()
    /**
     * categoryStoreId and categoryShopfrontId are set in onClick. They are read again when a
     * product from the category result is tapped in onComplete, so the detail screen gets the ids
     * of the last clicked category.
     */
    var categoryShopfrontId: String? = null
        private set
    var categoryStoreId: String? = null
        private set

    /**
     * homeOrderStatusAdapter receives rows from two observers: the order status list replaces its
     * data, and the cart status row is appended with addData.
     */
    private val homeOrderStatusAdapter = HomeOrderStatusAdapter()

    private val bhProgressAdapter = BHProgressAdapter()

    /**
     * mCartLists is refilled from CartItemStore in onComplete and after a successful dialog add.
     * It is handed to the product adapters together with the product lists.
     */
    var mCartLists = arrayListOf<CartItemStore.CartStore>()
        private set

    private val adsPrefs by lazy {
        prefs.getInt("ads_item_visibility")
    }

    private val adsAdapter = AdProductCollectionAdapter()

    /**
     * The adapter is built lazily because it needs lifecycleScope and requireContext(), which are
     * only usable once the fragment is attached. Its first use is in setUpUi. The ExoPlayer disk
     * cache is passed in through the list Config.
     */
    private val rvFullScreenAdapter by lazy {
        OneRootRvAdapter(
            lifecycleScope = lifecycleScope,
            config =
            Config.Builder()
                .cache(ExoPlayerUtils.getCache(requireContext())) // Use disk caching
                .build()
        )
    }

    /**
     * Formats the profile's registered time as a short month name followed by a four-digit year
     * with no separator, using the device locale. When there is no profile or no registered value,
     * the current time is used. The value is computed once per fragment instance.
     */
    private val registeredMonth by lazy {
        val formatter = SimpleDateFormat("MMMyyyy", Locale.getDefault())
        formatter.format(Date(prefs.profile?.registered ?: System.currentTimeMillis()))
    }

    /**
     * This is the CategoryView that was last clicked. onComplete and onError write into it, and
     * both do nothing while it is still null.
     */
    private var categoryViewHolder: CategoryView? = null
    private val rvCircularViewAdapter: ShopFrontMenuAdapter by lazy { ShopFrontMenuAdapter() }

    /**
     * This flag makes handleAutoScroll start only one runnable chain per fragment view.
     * onDestroyView resets it so that the next view can start its own chain.
     */
    private var scrollStarted = false
    /**
     * Both auto-scroll posts go to this main-thread handler, so onDestroyView can cancel them with
     * a single removeCallbacksAndMessages(null).
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * animatorSet plays the outward leg of the toolbar icon animation and animatorSet2 plays the
     * return leg. Each leg lasts animTime milliseconds.
     */
    private val animatorSet = AnimatorSet()
    private val animatorSet2 = AnimatorSet()
    private val animTime = 500L
    /**
     * showAdDetail toggles the expanded ad card through binding.setAdDetail. onResume and the ad
     * close paths set it back to false.
     */
    var showAdDetail = false

    companion object {
        /**
         * The list lives in the companion object, so it is one list per process and shared by
         * every ShopHomeTab instance. getMShopCartStatus returns the same list rather than a copy.
         */
        private val mShopCartStatus = arrayListOf<CartItemStore.CartStore>()

        fun getMShopCartStatus(): ArrayList<CartItemStore.CartStore> {
            return mShopCartStatus
        }

        /**
         * The factory is bound with a provider, so each resolution builds a new
         * ShopHomeTabViewModelFactory from two instances taken from the container.
         */
        private val shopHomeTabModule = Kodein.Module(name = "ShopHomeTab") {
            bind<ShopHomeTabViewModelFactory>() with provider {
                ShopHomeTabViewModelFactory(
                    instance(),
                    instance()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Logs the section switch with only Shop_Section set to true, then logs the page view.
         trackEvent(
            "Home_Tab_Section_Click", mapOf(
                "Trial_Section" to false,
                "Shop_Section" to true,
                "Reward_Section" to false
            )
        )

        trackEvent("Shop_Home_Page_View", mapOf())
        Logger.analytics(FirebaseEventName.TF_Navi_Redirect_Shop.name)
        binding?.appBarLayout?.setExpanded(true)
        setUpUi()
        // If wiring the observers throws, it is tried once more 600 ms later on the main thread. A
        // second failure is only printed.
        try {
            setUpObserver()
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    setUpObserver()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 600L)
        }
        setOnClickListeners()
        // The intro animation runs once per activity-scoped view model, so coming back to the tab
        // does not replay it. The 800 ms delay gives the toolbar time to lay out, because anim
        // reads the right edge of the title and the width of the icon, and both are 0 before
        // layout.
        if (!viewModel.isToolbarAnimationCompleted) {
            viewModel.isToolbarAnimationCompleted = true
            Handler(Looper.getMainLooper()).postDelayed({ anim() }, 800L)
        }

        // Uses the cached points response to fill the wallet band. A null field becomes an empty
        // string.
        prefs.get(PrefsKey.SMYTTEN_POINTS, ResponseSmyttenPoints.Content::class.java)?.let {
            binding?.walletActive = it.shopfront_wallet_band ?: ""
        }

        // The luxe band is shown only when the stored profile has a black_hour_banner. Its image,
        // click deeplink and the sale end time come from that same banner.
        binding?.llLuxeTop?.visibility =
            if (prefs.profile?.black_hour_banner != null) View.VISIBLE else View.GONE
        prefs.get(PrefsKey.SETTINGS, ResponseSettings.Content::class.java)?.let {
            binding?.bgLuxeTop?.loadImage(it.bg_luxe_band)
        }
        prefs.profile?.let { user ->
            user.black_hour_banner?.let {
                binding?.ivLuxeTop?.loadImage(it.banner_image)
                binding?.ivLuxeTop?.setOnClickListener { v ->
                    (activity as BaseActivity).getDeeplink(it.deep_link ?: "")
                }
                // blackHourTimer drives the countdown in the ticker observer. With no
                // sale_end_time it falls back to the current time, so the remaining time starts at
                // about zero.
                viewModel.blackHourTimer = it.sale_end_time ?: System.currentTimeMillis()
            }
        }

        // Brings the view model's selected menu in line with the shared current menu id when the
        // two differ. A null shared id leaves the selection unchanged.
        if(viewModel.getSelectedMenuId() != parentViewModel.currentShopMenuId.value){
            parentViewModel.currentShopMenuId.value?.let {
                viewModel.setMenuId(it)
            }
        }

        parentViewModel.walletBalanceLiveData.observe(viewLifecycleOwner) {
            // Shows the wallet balance as bold coloured HTML in the toolbar title.
            binding?.toolbar?.tvToolbarTitle?.setHtml("<font color=#00B99E><b>₹$it</b></font> Wallet")
        }
        // The cart badge is hidden for counts below 1, shows the number itself from 1 to 99, and
        // shows the above_99 string beyond that. For example, 120 shows above_99.
        parentViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            binding?.toolbar?.tvCartBadge?.let { tvCartBadge ->
                tvCartBadge.visibility = if (it >= 1) View.VISIBLE else View.GONE
                tvCartBadge.text =
                    (if (it > 99)
                        tvCartBadge.context?.getString(R.string.above_99)
                    else
                        it.toString())
            }
        }

        // Reacts to a menu switch made here or elsewhere in the activity. It compares against the
        // menu that is currently loaded, not the one selected, and ignores null. Players are
        // paused, stopped and destroyed before the list is rebuilt, so no video keeps playing from
        // rows of the previous menu.
        parentViewModel.currentShopMenuId.observe(viewLifecycleOwner) {
            "${viewModel.getSelectedMenuId()} (${viewModel.getCurrentLoadedMenuId()} != $it)".loge()
            if (viewModel.getCurrentLoadedMenuId() != it) {
                if(it == null) return@observe
                binding?.rvShopHomeTab?.onPause()
                binding?.rvShopHomeTab?.stopPlayback()
                binding?.rvShopHomeTab?.onDestroy()

                rvCircularViewAdapter.setSelectionId(it.parseInt)
                viewModel.setMenuId(it)
                // When the selection is past index 3, the category row scrolls so that the item
                // before it is visible. For example, selectedPosition 6 scrolls to position 5.
                if (rvCircularViewAdapter.selectedPosition > 3) {
                    rvCircularViewAdapter.selectedPosition.loge()
                    binding?.rvCategoryList?.scrollToPosition(rvCircularViewAdapter.selectedPosition - 1)
                }

                // Clearing the pool and views and installing a new LinearLayoutManager throws away
                // all recycled rows and the scroll position before the new menu's content arrives.
                binding?.rvShopHomeTab?.recycledViewPool?.clear()
                binding?.rvShopHomeTab?.removeAllViews()
                binding?.rvShopHomeTab?.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                viewModel.invalidateCache()
                viewModel.clearAdsInit()
            }
        }

        // A reselect count above 0 scrolls the tab back to the top.
        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner) {
            it.loge()
            if (it > 0) {
                scrollToTop()
            }
        }
    }

    /**
     * Resets the category row, expands the app bar and returns the main list to its first item.
     */
    fun scrollToTop(){
        binding?.rvCategoryList?.scrollToPosition(0)
        binding?.appBarLayout?.setExpanded(true)
        binding?.rvShopHomeTab?.scrollToPosition(0)
    }

    //region on Init Anim done
    private fun anim() {
        // The icon travels from its start to the title's right edge minus its own width. For
        // example, with right 400 and width 48, it moves 352 px while turning a full 360 degrees,
        // then comes back. Both values are 0 if the views are missing.
        val lastPoint = binding?.toolbar?.tvToolbarTitle?.right ?: 0
        val ivWidth = binding?.toolbar?.ivTrialPoint?.width ?: 0
        binding?.toolbar?.ivTrialPoint?.let { ivSmytten ->
            val rotateToLft = ObjectAnimator.ofFloat(ivSmytten, "translationX",0f,(lastPoint-ivWidth).toFloat()).setDuration(
                animTime
            )
            rotateToLft.interpolator = AccelerateDecelerateInterpolator()

            val rotate = ObjectAnimator.ofFloat(ivSmytten, "rotation", 0f, 360f).setDuration(
                animTime
            )
            rotate.interpolator = AccelerateDecelerateInterpolator()


            val rgtToLft = ObjectAnimator.ofFloat(ivSmytten, "translationX",
                (lastPoint - ivWidth).toFloat(), 0f).setDuration(
                animTime
            )
            rgtToLft.interpolator = AccelerateDecelerateInterpolator()
            val rotateToRgt = ObjectAnimator.ofFloat(ivSmytten, "rotation", 360f, 0f).setDuration(
                animTime
            )
            rotateToRgt.interpolator = AccelerateDecelerateInterpolator()

            // The outward leg plays its translation and rotation together. Its end listener starts
            // the return leg and the second fade, so the two legs always run one after the other.
            animatorSet.playTogether(rotateToLft, rotate)
            animatorSet.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animatorSet2.playTogether(rgtToLft, rotateToRgt)
                    animatorSet2.start()

                    // During the return leg, tvToolbarKnowMore fades out while the title and
                    // subtitle fade back in over 450 ms (0.9 × 500).
                    ValueAnimator.ofInt(0, 100).apply {
                        addUpdateListener { updatedAnimation ->
                            binding?.toolbar?.tvToolbarKnowMore?.alpha = (100 - updatedAnimation.animatedValue as Int)/100f
                            binding?.toolbar?.tvToolbarTitle?.alpha = (updatedAnimation.animatedValue as Int)/100f
                            binding?.toolbar?.tvToolbarSubtitle?.alpha = (updatedAnimation.animatedValue as Int)/100f
                        }
                        duration = (animTime*0.9).toLong() // Set the duration in milliseconds.
                        start() // Start the animation.
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing.
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing.
                }

            })
            animatorSet.start()
        }

        // This fade starts together with the outward leg and is the mirror of the one in the end
        // listener. For example, an animated value of 25 gives knowMore alpha 0.25 and title alpha
        // 0.75.
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener { updatedAnimation ->
                binding?.toolbar?.tvToolbarKnowMore?.alpha = (updatedAnimation.animatedValue as Int)/100f
                binding?.toolbar?.tvToolbarTitle?.alpha = (100 - updatedAnimation.animatedValue as Int)/100f
                binding?.toolbar?.tvToolbarSubtitle?.alpha = (100 - updatedAnimation.animatedValue as Int)/100f
            }
            duration = (animTime*0.9).toLong() // Set the duration in milliseconds.
            start() // Start the animation.
        }
    }
    //endregion

    //region onCreate View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container, as fragments require. The
        // binding is kept until onDestroyView.
        binding = FragmentShopHomeTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    private fun setOrderStatusList(latestOrderList: List<Any>?) {
        // Null input does nothing and an empty list hides the status strip. The method is called
        // for both the order list and the one-item cart list, so it may run several times per
        // view.
        latestOrderList?.let {
            if (latestOrderList.isNotEmpty()) {
                binding?.ivOrderStatusClose?.setOnClickListener {
                    closeBottomStatus()
                }

                // Clearing before adding keeps exactly one scroll listener however often this
                // runs. The listener moves the indicator to the first visible position.
                binding?.rvOrderStatusList?.clearOnScrollListeners()
                binding?.rvOrderStatusList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        binding?.indicator?.onPageScrolled(
                            binding?.rvOrderStatusList?.getFirstPosition() ?: 0,
                            0F,
                            dx
                        )
                    }
                })

                binding?.llOrderStatus?.visibility =
                    if (latestOrderList.isNotEmpty()) View.VISIBLE else View.GONE
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
                // RecyclerView already has an OnFlingListener, for example from an earlier call of
                // this method, so the old one is removed first.
                binding?.rvOrderStatusList?.onFlingListener = null
                // Auto-scroll starts at most once per fragment view.
                if (!scrollStarted) {
                    handleAutoScroll()
                }
                PagerSnapHelper().attachToRecyclerView(binding?.rvOrderStatusList)
                //indicator config
                val normalColor = Color.parseColor("#330F1829")
                val selectedColor = Color.parseColor("#0F1829")
                binding?.indicator?.apply {
                    setSliderColor(normalColor, selectedColor)
                    setSliderWidth(resources.getDimension(R.dimen._12sdp))
                    setSliderHeight(resources.getDimension(R.dimen._3sdp))
                    setIndicatorGap(resources.getDimension(R.dimen._4sdp))
                    setSlideMode(2)
                    setIndicatorStyle(4)
                    // The page count is read from the adapter at this moment, so the adapter must
                    // be given its data before this method is called, as both observers do.
                    setPageSize(homeOrderStatusAdapter.itemCount)
                    notifyDataChanged()
                }
            } else {
                binding?.llOrderStatus?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the status adapter and starts both status requests before observing them. The status
     * LiveData fields are nullable, and when one is null at this point no observer is attached to
     * it.
     */
    private fun setUpObserver() {
        homeOrderStatusAdapter.clearData()
        viewModel.getLatestCartStatus()
        viewModel.getLatestOrderStatus()
        binding?.rvOrderStatusList?.adapter = homeOrderStatusAdapter
        homeOrderStatusAdapter.setOnAnyClickListener(this)
        viewModel.latestOrderStatusLiveData?.observe(viewLifecycleOwner) {
            HomeActivity.orderCancelled = false
            // Only non-empty data is shown. isLatestOrder is posted as true when the first item is
            // an active order, and it is never posted as false here.
            if (it is State.Data) {
                if (!(((it.data)?.isEmpty()) == true)) {
                    if ((it.data?.firstOrNull() as? ResponseOrderStatusList.Content)?.is_active_orders == true) {
                        parentViewModel.isLatestOrder.postValue(true)
                    }
                    homeOrderStatusAdapter.setData(it.data)
                    setOrderStatusList(it.data)
                }
            }
        }

        // The cart row is appended only when it has a title. It is then passed on as a one-element
        // list, so the strip's empty check passes, and the indicator counts every row already in
        // the adapter.
        viewModel.latestCartStatusLiveData?.observe(viewLifecycleOwner) {
            if (it is State.Data) {
                it.data?.title?.let { title ->
                    title.loge()
                }
                if (it.data?.title != null) {
                    homeOrderStatusAdapter.addData(it.data!!)
                    setOrderStatusList(arrayListOf(it.data!!))
                }
            }
        }
        // The popup data is cast to BlackFridayPopUpDetail.Content, and the dialog opens only when
        // it carries a product. It opens with isAddCart false.
        viewModel.blackHourPopup?.observe(viewLifecycleOwner) {
            if (it is State.Data) {
                (it.data as BlackFridayPopUpDetail.Content).product?.also { product ->
                    showBlackHourDialog(product, it.data as BlackFridayPopUpDetail.Content, false)
                }
            }
        }
        viewModel.blackHourProgress?.observe(viewLifecycleOwner) {
            if (it is State.Data) {
                // The bottom padding keeps the last list rows clear of the progress card. It uses
                // 230 px when there is no context.
                binding?.rvShopHomeTab?.setPadding(0, 0, 0, context?.resources?.getDimension(R.dimen._72sdp)?.toInt() ?: 230)
                binding?.bhProgress = it.data
                binding?.includeBhProgressCard?.data = it.data
                binding?.cvHeader?.setBgColor(it.data?.giftIconSection?.bgColor)
                binding?.includeBhProgressCard?.cvHeader?.setBgColor(it.data?.giftIconSection?.bgColor)
                binding?.includeBhProgressCard?.cvBottom?.setBgColor(it.data?.bgColor)
                it.data?.giftPurchaseRows?.also { it1 ->
                    bhProgressAdapter.setData(it1)
                }

                //popup_data
                if(it.data?.giftPopupSection != null){
                    binding?.includeBhProgressCard?.clPopup?.setDimensionRatio(R.id.iv_banner, it.data?.giftPopupSection?.ratio?:1.3f)
                    showConfetti()
                }

                // The CTA wraps the popup deeplink in a MagicCard so that navigation goes through
                // BaseActivity.magicCardClick. The tap is ignored when the fragment has no
                // activity.
                binding?.includeBhProgressCard?.ivPopupCta?.setOnClickListener { it1 ->
                    val card = ResponseMagicCard.MagicCard()
                    card.deeplink = it.data?.giftPopupSection?.ctaDeeplink
                    if (activity != null) {
                        (activity as BaseActivity).magicCardClick(card)
                    }
                }

                binding?.includeBhProgressCard?.rvProgress?.adapter = bhProgressAdapter
                // Row taps look up the deep link by position in the data captured by this
                // emission. getOrNull turns an out-of-range position into an empty deeplink
                // instead of an exception.
                bhProgressAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View?, pos: Int) {
                        (activity as? BaseActivity)?.getDeeplink(
                            it.data?.giftPurchaseRows?.getOrNull(pos)?.cta?.deepLink ?: ""
                        )
                    }
                })

                // The strip animation is loaded from a URL and played. Old listeners are removed
                // before the new one is added so repeated emissions do not stack them, and the
                // view hides when the animation ends.
                if (it.data?.addToCartStrip != null) {
                    it.data?.addToCartStrip?.animationJson?.let { _ ->
                        binding?.ivAnimation?.visibility = View.VISIBLE
                        binding?.ivAnimation?.setAnimationFromUrl(it.data?.addToCartStrip?.animationJson)
                        binding?.ivAnimation?.playAnimation()
                        binding?.ivAnimation?.removeAllAnimatorListeners()
                        binding?.ivAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.ivAnimation?.visibility = View.GONE
                            }

                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                        })
                    }
                }
            }
        }
        viewModel.uiAddToCartShop.observe(viewLifecycleOwner) {
            "uiAddToCartShop".loge()
            // Every add-to-cart result, including errors, refreshes the host's cart count and
            // hides the loader.
            if (activity is HomeActivity) (activity as HomeActivity?)?.updateCartCount()
            binding?.llLoader?.visibility = View.GONE
            if (it is State.Data) {
                if (it.data?.data != null) {
                    // Codes 1 to 3 carry the product; code 4 carries its variants (a ResponseProductDetail).
                    val model by lazy { it.data?.data as ShopProductElementUiModel }
                    // Any result carrying data asks for fresh progress, since adding to the cart
                    // can change the progress card.
                    viewModel.getBlackFridayProgress()
                    if (it.data!!.error == 1) {
                        if (it.data!!.content != null) {
                            // On code 1 the raw content is parsed with Gson. Its free_gift_popup,
                            // if present, opens the dialog with the add-to-cart option enabled.
                            val content = Gson().fromJson(
                                it.data!!.content,
                                ResponseAddToCartTrial.Content::class.java
                            )
                            if (content.free_gift_popup != null) {
                                showBlackHourDialog(model, content.free_gift_popup, true)
                            }
                        }
                        logAddToCartShopEvent(model)
                    } else if (it.data!!.error == 2) {
                        // Codes 2 and 3 flip the model's favourite flag in place. Only the
                        // wishlist add is logged.
                        model.isFavorite = true
                        logAddToWishlistEvent(model)
                    } else if (it.data!!.error == 3) {
                        model.isFavorite = false
                        "remove".loge()
                    } else if (it.data!!.error == 4) {
                        // The variants must be stored in variantViewModel before the popup is
                        // shown, because the popup reads them from that model.
                        if (it.data!!.data is ResponseProductDetail) {
                            // Parsed as the product list parses its variant answer (getContentElement).
                            variantViewModel.productVariants.value =
                                ResponseProduct().apply { content = Gson().toJsonTree(it.data!!.data) }.getContentElement()
                            ChooseAnotherVariantPopupCollection.show(childFragmentManager)
                        }
                    }
                }
                // A message on the result is shown as a warning whatever the code was.
                it.data?.message?.let { message ->
                    warn(message, binding?.root)
                }
            } else if (it is State.Error) {
                parseErrors(binding, it.e, childFragmentManager)
            }
        }
        // When the view is created again after a failed menu load and the category row is still
        // empty, the loader is shown and the menu is fetched again before observing.
        if (viewModel.stickyContentLiveData.value is State.Error && (binding?.rvCategoryList?.adapter?.itemCount ?: 0) == 0) {
            "shop menu api calling..".loge()
            binding?.llLoader?.visibility = View.VISIBLE
            binding?.llInternet?.visibility = View.GONE
            viewModel.getStickyContent()
        }
        viewModel.stickyContentLiveData.observe(viewLifecycleOwner) {
            "shop menu observer: ".loge()

            if (it is State.Data) {
                binding?.llLoader?.visibility = View.GONE
                // A result that is a single ShopHeaderLoader is treated as a placeholder, and the
                // menu is requested again.
                if (it.data?.size == 1 && it.data?.firstOrNull() is ShopHeaderLoader) {
                    "shop menu api calling..".loge()
                    binding?.llLoader?.visibility = View.VISIBLE
                    viewModel.getStickyContent()
                } else {
                    "shop menu loaded : ${it.data?.size}".loge()
                    binding?.srlShopHomeTab?.isRefreshing = false
                    // The category row's layout state is saved before setData and restored after
                    // it, so the row keeps its scroll position when the menu list is replaced.
                    var recyclerViewState: Parcelable? = null
                    recyclerViewState =
                        binding?.rvCategoryList?.layoutManager?.onSaveInstanceState()

                    val menuList = it.data.filterIsInstance<ShopHeaderMenu>()

                    // With more than one menu, the first entry whose id is not "-1" and which has
                    // no deeplink becomes the main menu id. For example, ids "-1", "12" with a
                    // deeplink, then "15" give "15".
                    if (menuList.size > 1) {
                        menuList.firstOrNull { menu -> menu.id != "-1" && menu.deeplink.isNullOrBlank() }?.let { menu ->
                            parentViewModel.shopHomeMenuMainId.value = menu.id
                        }
                    }

                    rvCircularViewAdapter.setData(menuList)
                    rvCircularViewAdapter.setSelectionId(viewModel.getSelectedMenuId().parseInt)
                    binding?.rvCategoryList?.layoutManager?.onRestoreInstanceState(recyclerViewState)

                    if (rvCircularViewAdapter.selectedPosition > 3) {
                        binding?.rvCategoryList?.scrollToPosition(rvCircularViewAdapter.selectedPosition - 1)
                    }
                }
            } else if (it is State.Error) {
                "shop menu list error: ${it.e.message}".loge()
                binding?.llLoader?.visibility = View.GONE
                var error = it.e.message
                // The text depends on the exception type. When APICallBack reports no connection,
                // it is replaced by the internet error string.
                error = when (it.e) {
                    is ShowSnackBarErrorException -> {
                        it.e.messageToShow
                    }
                    is SmyttenGenericError -> {
                        getString(it.e.messageToShow)
                    }
                    else -> {
                        it.e.message
                    }
                }
                error?.loge()
                error = if (!APICallBack.hasConnection) {
                    getString(R.string.internet_connection_error)
                } else {
                    error
                }
                binding?.tvInternet?.text = error

                trackEvent("app_api_error", mapOf(
                    "error" to (error ?: ""),
                    "source" to "shop_menu"
                ))

                // The full error panel appears only while the main list has fewer than 2 items.
                // Otherwise the content stays and parseErrors reports the error over it.
                if ((binding?.rvShopHomeTab?.adapter?.itemCount ?: 0) < 2) {
                    binding?.llInternet?.visibility = View.VISIBLE
                } else {
                    binding?.llInternet?.visibility = View.GONE
                    parseErrors(binding, it.e, childFragmentManager)
                }
            } else if (it is State.Loading) {
                binding?.llLoader?.visibility = if (it.loading) View.VISIBLE else View.GONE
            }
        }
        // The first category result is passed to onComplete. Every non-Data state, Loading
        // included, goes to onError and shows the error label of the last clicked category.
        viewModel.uiCategoryModel.observe(viewLifecycleOwner) {
            "category view observer".loge()
            if (it is State.Data) {
                //show first menu content
                it.data.firstOrNull()?.apply {
                    "category view first item: $subtitle".loge()
                    onComplete(this)
                }
            } else {
                onError("")
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            "shop front observer".loge()
            if (it is State.Data) {
                "shop front load : ${it.data?.size}".loge()
                binding?.srlShopHomeTab?.isRefreshing = false
                // The error and loader panels are hidden only when more than one item has arrived.
                if ((it.data?.size ?: 0) > 1) {
                    binding?.llInternet?.visibility = View.GONE
                    binding?.llLoader?.visibility = View.GONE
                }
                binding?.srlShopHomeTab?.isRefreshing = false

                // The layout state is restored in submitList's commit callback, after the new list
                // has been applied, so the scroll position is kept.
                val recyclerViewState = binding?.rvShopHomeTab?.layoutManager?.onSaveInstanceState()

                rvFullScreenAdapter.submitList(it.data) {
                    binding?.rvShopHomeTab?.layoutManager?.onRestoreInstanceState(
                        recyclerViewState
                    )
                }
            } else if (it is State.Error) {
                "shop front load error : ${it.e.message}".loge()
                binding?.srlShopHomeTab?.isRefreshing = false
                when (it.e) {
                    is ShowSnackBarErrorException -> {
                        binding?.tvInternet?.text =
                            if (it.e.messageToShow?.contains("failed to connect to", true) == true)
                                APICallBack.INTERNET_ERROR else it.e.messageToShow
                    }
                    is SmyttenGenericError -> {
                        binding?.tvInternet?.setText(it.e.messageToShow)
                    }
                    is ModelUiException -> {
                        // A ModelUiException of type "share_card" whose payload is the share model
                        // is passed to shareCard, so this error channel also carries share
                        // actions.
                        val any = it.e.any
                        if (it.e.type == "share_card" && any is TrialShareCardDetailDataNetworkModel) {
                            shareCard(any)
                        }
                    }
                    else -> {

                        binding?.tvInternet?.text = it.e.message
                            ?: getString(R.string.internet_connection_error)
                    }
                }
                trackEvent("app_api_error", mapOf(
                    "error" to (it.e.message ?: ""),
                    "source" to "shop_front"
                ))
                if ((binding?.rvShopHomeTab?.adapter?.itemCount ?: 0) < 2)  {
                     binding?.llInternet?.visibility = View.VISIBLE
                } else {
                    binding?.llLoader?.visibility = View.GONE
                    binding?.llInternet?.visibility = View.GONE
                    parseErrors(binding, it.e, childFragmentManager)
                }
                // After an error, and on every Loading emission, the view model is asked for its
                // cached content.
                viewModel.getCache()
            } else if (it is State.Loading) {
                it.loading.loge()
                binding?.srlShopHomeTab?.isRefreshing = false
                viewModel.getCache()
            }
        }
        viewModel.uiAdPopupState.observe(viewLifecycleOwner) {
            "shop ad popup observer".loge()
            if (it is State.Data) {
                "shop ad popup load : ${it.data?.size}".loge()
                // The ad adapter is cleared first so that the collection observer, which fills it
                // only while empty, can fill it again with the new data.
                adsAdapter.clear()
                it.data?.forEach { uiModel ->
                    when (uiModel) {
                        is ShopSnackbarCollectionUiModel -> {
                            binding?.setAd(uiModel.popupData)

                            // A popup with no products goes to the banner LiveData and one with
                            // products goes to the collection LiveData. The exposed LiveData are
                            // cast to MutableLiveData to push the value.
                            if ((uiModel.productList?.size ?: 0) <= 0) {
                                (viewModel.adPopupBanner as MutableLiveData<ShopSnackbarCollectionUiModel>).value = uiModel
                            } else {
                                (viewModel.adPopupCollection as MutableLiveData<ShopSnackbarCollectionUiModel>).value = uiModel
                            }
                        }
                    }
                }
            }
        }
        // The banner logs a "view" impression on every emission. It is visible only when it has an
        // image and no products, and its ratio defaults to 1.3.
        viewModel.adPopupBanner.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.includeAdCard?.setBanner(it.old)
                viewModel.setAdsImpression(it.callback, "view")
                binding?.includeAdCard?.clBanner?.setDimensionRatio(R.id.iv_banner, it.ratio?:1.3f)
                binding?.includeAdCard?.clBanner?.visibility =
                    if (!it.image.isNullOrEmpty() && (it.productList?.size ?: 0) <= 0) View.VISIBLE else View.GONE
            }
        }
        viewModel.adPopupCollection.observe(viewLifecycleOwner) {
            // The collection is applied only while adsAdapter is empty, so later emissions do not
            // add the products twice. A copy of mCartLists is passed to the adapter.
            if (it != null && adsAdapter.itemCount == 0) {
                binding?.includeAdCard?.setAd(it.old)
                viewModel.setAdsImpression(it.callback, "view")
                binding?.includeAdCard?.clAdsCollection?.visibility =
                    if ((it.productList?.size ?: 0) > 0) View.VISIBLE else View.GONE
                it.productList?.apply {
                    adsAdapter.addAll(this, ArrayList(mCartLists))
                }
                binding?.includeAdCard?.rvProducts?.adapter = adsAdapter
                it.productList?.let { _ -> setAdsCollectionListener(adsAdapter) }
            }
        }
        // Each tick updates the luxe countdown with the milliseconds left until blackHourTimer.
        viewModel.ticker.observe(viewLifecycleOwner){ tickerValue ->
            binding?.tvLuxeTitle?.setTimer(
                viewModel.blackHourTimer - System.currentTimeMillis(),
            shortForm = true)
            // push the ticker value to every visible row of the shop list
            val linearLayoutManager = (binding?.rvShopHomeTab?.layoutManager as LinearLayoutManager)
            // Visible rows get the tick only when the list has items and is not smooth scrolling.
            // A -1 first position means no row is laid out, so the tick is skipped. For example,
            // first 2 and last 4 update rows 2, 3 and 4, and a last of -1 updates only the first.
            if(rvFullScreenAdapter.itemCount != 0 && !linearLayoutManager.isSmoothScrolling) {
                val firstVisible = linearLayoutManager.findFirstVisibleItemPosition().takeIf { it !=-1 } ?:return@observe
                val visibleIndexRange =
                    firstVisible..
                            (linearLayoutManager.findLastVisibleItemPosition().takeIf { it!= -1 }
                                ?: firstVisible)

                visibleIndexRange.forEach {
                    // Rows with no bound view holder at that position are skipped.
                    val holder = binding?.rvShopHomeTab?.findViewHolderForLayoutPosition(it)?:return@forEach
                    rvFullScreenAdapter.swipe(holder, tickerValue)
                }
            }
        }
    }

    /**
     * The progress card starts collapsed, with its bottom part hidden. Pull-to-refresh and the
     * retry button both lead to onRefresh.
     */
    private fun setUpUi() {
        binding?.includeBhProgressCard?.llRoot?.visibility = View.VISIBLE
        binding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
        binding?.srlShopHomeTab?.setOnRefreshListener(this)
        // The empty listener makes the error panel consume taps so they do not reach the views
        // underneath it.
        binding?.llInternet?.setOnClickListener {}
        binding?.btnRefresh?.setOnClickListener {
            binding?.llInternet?.visibility = View.GONE
            onRefresh()
        }

        // A menu with a deeplink navigates and stops there. Id "-1" opens the category list.
        // Otherwise the players are stopped, the new menu is loaded and it is published to the
        // shared currentShopMenuId for the other observers.
        rvCircularViewAdapter.onAnyClickListener = (object : OnAnyClickListener{
            override fun onAnyClick(view: View?, data: Any?) {
                (data as ShopHeaderMenu).let {
                    if(it.deeplink.isNullOrBlank().not()){
                        (activity as BaseActivity).getDeeplink(it.deeplink)
                        return
                    }
                    if (it.id == "-1") {
                        CategoryListActivity.start(this@ShopHomeTab.activity, false, isCategory = true)
                        return
                    }
                    "${it.name}: https://shop.example/?type=7&menu_id=${it.id}".loge()
                    if(it.id .isNotBlank()) {
                        binding?.rvShopHomeTab?.onPause()
                        binding?.rvShopHomeTab?.stopPlayback()
                        binding?.rvShopHomeTab?.onDestroy()

                        viewModel.setMenuId(it.id)
                        viewModel.invalidateCache()
                        viewModel.clearAdsInit()
                        parentViewModel.currentShopMenuId.value = it.id
                    }
                }
            }
        })
        // The adapter's interaction flow is collected only while the view is started, and each
        // interaction is handled by ShopHomeTabUiInteractionCollector with this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect(ShopHomeTabUiInteractionCollector(this@ShopHomeTab))

        }

        binding?.rvShopHomeTab?.also {
            it.setListAdapter(rvFullScreenAdapter)
        }
        binding?.rvCategoryList?.adapter = rvCircularViewAdapter
    }

    /**
     * This receiver is registered for "ADS_REFRESH" in onAttach and only logs the row counts.
     */
    private val adsRefreshBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            "ADS_VIDEO_ERROR ${binding?.rvShopHomeTab?.childCount} ${rvFullScreenAdapter.itemCount}".loge()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending auto-scroll runnables are removed and the flag is reset before the binding goes
        // away, so no runnable from the old view survives into the next one.
        autoScrollHandler.removeCallbacksAndMessages(null)
        scrollStarted = false
        binding = null
    }

    //region Refresh Listener
    override fun onRefresh() {
        // The main list is rebuilt as in a menu switch, the onResume steps run again, the adapter
        // cache and ad state are cleared, and then the view model is asked to refresh.
        binding?.rvShopHomeTab?.recycledViewPool?.clear()
        binding?.rvShopHomeTab?.removeAllViews()
        binding?.rvShopHomeTab?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        onResume()
        rvFullScreenAdapter.notifyDataSetChanged()
        rvFullScreenAdapter.invalidateCache()
        viewModel.clearAdsInit()
        viewModel.onRefresh()
    }
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try{
            // Both statuses are always fetched again. When the order was not cancelled, the two
            // status LiveData fields are set to null first.
            if(HomeActivity.orderCancelled) {
                homeOrderStatusAdapter.clearData()
                viewModel.getLatestCartStatus()
                viewModel.getLatestOrderStatus()
            }
            else {
                homeOrderStatusAdapter.clearData()
                viewModel.latestCartStatusLiveData = null
                viewModel.latestOrderStatusLiveData = null
                viewModel.getLatestCartStatus()
                viewModel.getLatestOrderStatus()
            }
            // A successful return from the detail screen updates the favourite state of that
            // product. A missing id gives "" and a missing flag gives false.
            if(resultCode == Activity.RESULT_OK && requestCode == ShopProductDetailActivity.CODE) {
                val isFav = data?.extras?.getBoolean("isFav", false) == true
                val id = data?.extras?.getString("id", "") ?:""
                viewModel.updateFavProductState(id, isFav)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
        // onResume is called again so that the progress and cached list are refreshed after any
        // result.
        onResume()
    }

    override fun onClick(
        viewHolder: CategoryView,
        parentPosition: Int,
        categoryId: Int?,
        subCategoryId: Int?,
        collectionId: Int?, id: String?,
        shopfrontId: String?
    ) {
        // The holder and ids are stored so that onComplete and the product tap can use them when
        // the category result arrives.
        categoryViewHolder = viewHolder
        categoryStoreId = id
        categoryShopfrontId = shopfrontId
        // Null ids are logged as the text "null" through the string templates.
        Logger.analytics(
            "SF_category",
            "cat_id",
            "$categoryId",
            "sub_cat_id",
            "$subCategoryId",
            "col_id",
            "$collectionId"
        )

        // Only non-null ids go into the query. For example, categoryId 5 with everything else null
        // sends only category_id=5.
        val queryMap = hashMapOf<String, Any>()
        categoryId?.let { queryMap["category_id"] = it }
        subCategoryId?.let { queryMap["subcategory_id"] = it }
        collectionId?.let { queryMap["collection_id"] = it }
        id?.let { queryMap["id"] = it }
        shopfrontId?.let { queryMap["shopfront_id"] = it }

        viewModel.shopProductByCategory(queryMap)


    }

    override fun onAnyClick(view:View?, data: Any?) {
        // These branches cast the context to HomeActivity and the data to the response type of
        // each view, so they rely on that host and on those payloads.
        when (view?.id) {
            R.id.iv_order_status_close -> {
            closeBottomStatus()
            }
            R.id.ll_order_status -> {
            (context as HomeActivity).magicCardClick((data as ResponseOrderStatusList.Content).redirect)
            }
            R.id.btn_view_cart -> {
            (context as HomeActivity).setStripEvent((data as ResponseCartStatus.Content).type)
            (context as HomeActivity).goToCart()
            }
            R.id.btn_learn_more -> {
            WalletCashbackDetailActivity.start(activity, "wallet")
            }
        }
    }

    fun closeBottomStatus() {
        binding?.llOrderStatus?.visibility = View.GONE
    }

    //region OnComplete
    override fun onComplete(data: ResponseShopProduct.Content?) {
        // The error label shows when there are no products, and the explore link shows when
        // explore_more is non-empty.
        categoryViewHolder?.mBinding?.run {
            this.tvError.visible(data?.products.isNullOrEmpty())
            this.tvExplore.setVisible(!data?.explore_more.isNullOrEmpty())
        }

        categoryViewHolder?.mBinding?.tvExplore?.text = data?.explore_more
        // The cart snapshot is refreshed before the adapter is built, so the new
        // TrialShopListAdapter gets the current cart. Each call builds a new adapter.
        val shopList = CartItemStore.getInstance(prefs).shopList
        mCartLists.clear()
        mCartLists.addAll(shopList)
        
        val adapter = TrialShopListAdapter()
        data?.products?.let { adapter.addAll(it, mCartLists) }
        adapter.setOnItemClickListener(object: OnItemClickListener{
            override fun onItemClick(view: View?, pos: Int) {
                this@ShopHomeTab.startActivity(
                    ShopProductDetailActivity.getIntent(
                        this@ShopHomeTab.activity,
                        responseProductDetail = adapter.getItem(pos),
                        storeId = categoryStoreId,
                        shopfronId = categoryShopfrontId,
                        fromSource = "home_page",
                        source = "shop"
                    )
                )
            }
        }
        )
        categoryViewHolder?.mBinding?.rvRowAnchorProductList?.adapter = adapter
    }
    //endregion

    //region OnError
    override fun onError(error: String?) {
        // The message is ignored, and the label appears on the last clicked category only.
        categoryViewHolder?.mBinding?.tvError?.show()
    }
    //endregion

    fun logAddToWishlistEvent(item: ShopProductElementUiModel) {
         trackEvent("Shop_Add_to_Wishlist", getBasicLogData(item))
    }

    fun logAddToCartShopEvent(item: ShopProductElementUiModel) {
         trackEvent("shop_cart_add_new", getBasicLogData(item))
    }

    private fun getBasicLogData(model: ShopProductElementUiModel): Map<String, Any> {
        // Fixed keys are added to the model's own event data. With Kotlin's map plus, these fixed
        // values win when the keys overlap.
        return model.basicEventLogData + mapOf<String,Any>(
            "is_detail_page" to "no",
            "click_source" to "home_page",
            "source" to "shop",
            "source_name" to (model.parentCollectionName ?: ""),
        )
    }
                                                                    
    override fun onPause() {
        super.onPause()
        // The list's playback pauses together with the fragment.
        binding?.rvShopHomeTab?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The ad detail card is collapsed, playback resumes, and progress and the cached list are
        // requested again. onRefresh and onActivityResult call this too.
        showAdDetail = false
        binding?.setAdDetail(false)
        binding?.rvShopHomeTab?.onResume()
        viewModel.getBlackFridayProgress()
        viewModel.updateCacheList()
    }

    //region Tracking Dashboard
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        // Each event goes to all four analytics wrappers in this fixed order with the same
        // attributes.
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            val filter = IntentFilter()
            filter.addAction("ADS_REFRESH")
            // The receiver is registered with the attaching context. Any failure is only printed.
            LocalBroadcastManager.getInstance(context).registerReceiver(adsRefreshBroadcast, filter)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onDetach() {
        super.onDetach()
        try{
            // requireActivity throws when there is no activity, and that failure, like a failed
            // unregister, is only printed.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(adsRefreshBroadcast)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBecameVisibleToUser() {
        super.onBecameVisibleToUser()
        // These visibility callbacks from BaseVideoFragment resume and pause the list's playback
        // as the tab is shown or hidden.
        binding?.rvShopHomeTab?.onResume()
    }

    override fun onBecameInvisibleToUser() {
        super.onBecameInvisibleToUser()
        binding?.rvShopHomeTab?.onPause()
    }

    //region black hour popup
    fun showBlackHourDialog(
        product: ShopProductElementUiModel?,
        content: BlackFridayPopUpDetail.Content?,
        isAddCart: Boolean
    ) {
        // The result receiver runs on the main looper so the list and the cart badge can be
        // updated directly.
        val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        receiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, data: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On RESULT_OK one unit of the product's sku is added to the stored shop
                        // cart. The returned quantity is saved as CART_COUNT and the badge is
                        // refreshed.
                        val qty = CartItemStore.updateShop(prefs, product?.sku.toString(), 1)
                        CartItemStore.getInstance(prefs).let {
                            val items = it.shopList
                            mCartLists.clear()
                            mCartLists.addAll(items)
                            prefs.set(PrefsKey.CART_COUNT, qty)
                            if (activity is HomeActivity) (activity as HomeActivity?)?.updateCartCount()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // On RESULT_CANCELED, an "error" string in the bundle is shown as a
                        // warning.
                        data?.getString("error")?.let {
                            warn(it, binding?.root)
                        }
                    }
                }
            }
        })
        BlackHourDialog.show(
            childFragmentManager,
            content,
            receiver,
            product,
            true,
            showAddCart = isAddCart
        )
    }
    //endregion

    fun showConfetti(){
        // The confetti view is shown before loading. It is hidden again if the load fails.
        binding?.includeBhProgressCard?.ivConfetti?.visibility = View.VISIBLE
        binding?.includeBhProgressCard?.ivConfetti?.let {
            Glide.with(this)
                .asGif()
                .load("https://cdn.example/shop_store/1699013354_black_hour_confetti.gif")
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.logRootCauses(TAG)
                        binding?.includeBhProgressCard?.ivConfetti?.visibility = View.GONE
                        // Returning false from both Glide callbacks keeps Glide's default
                        // handling, so the drawable is still set into the view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A loop count of 1 makes the GIF play only once.
                        resource.setLoopCount(1)
                        return false
                    }
                })
                .into(it)
        }
    }

    private fun setAdsCollectionListener(adapter: AdProductCollectionAdapter) {
        // ShopHomeTabAdsCollectionListener receives the adapter and this fragment to handle
        // product taps.
        adapter.setOnItemClickListener(ShopHomeTabAdsCollectionListener(adapter, this))
    }

    private fun setOnClickListeners() {

        // Opening the detail hides the bottom card, sets the detail flag and shows the bottom card
        // again 10 ms later.
        binding?.cvHeader?.setOnClickListener {
            binding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
            binding?.setBhDetail(true)
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.includeBhProgressCard?.cvBottom?.visibility = View.VISIBLE
            }, 10L)
        }
        // A banner tap opens its deeplink, collapses the ad detail and logs a "secondary_click"
        // impression when the banner has a callback.
        binding?.includeAdCard?.clBanner?.setOnClickListener {
            (activity as BaseActivity)
                .getDeeplink((viewModel.adPopupBanner.value)?.deeplink)
            showAdDetail = false
            binding?.setAdDetail(false)
            viewModel.adPopupBanner.value?.callback?.let { it1 ->
               viewModel.setAdsImpression(it1, "secondary_click")
            }
        }
        // The close icon performs the root's click so both share one collapse path. That path
        // clears the flag and hides the bottom card after 10 ms.
        binding?.includeBhProgressCard?.ivHeadClose?.setOnClickListener {
            binding?.includeBhProgressCard?.llRoot?.performClick()
        }
        binding?.includeBhProgressCard?.llRoot?.setOnClickListener {
            binding?.setBhDetail(false)
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.includeBhProgressCard?.cvBottom?.visibility = View.GONE
            }, 10L)
        }
        binding?.toolbar?.ivSearch?.setOnClickListener { SearchActivity.start(activity, "Shop") }
        binding?.toolbar?.ivHamburger?.setOnClickListener {
            startActivity(WishListActivity.getIntent(activity, true, fromSource = "Home"))
        }
        // Tapping the ad toggles the detail and logs a "click" impression with the collection's
        // callback, which may be null.
        binding?.cvAds?.setOnClickListener {
            showAdDetail = !showAdDetail
            binding?.setAdDetail(showAdDetail)
            viewModel.setAdsImpression(viewModel.adPopupCollection.value?.callback, "click")
        }
        binding?.includeAdCard?.cvClose?.setOnClickListener {
            showAdDetail = !showAdDetail
            binding?.setAdDetail(showAdDetail)
        }

        binding?.includeAdCard?.llRoot?.setOnClickListener {
            showAdDetail = false
            binding?.setAdDetail(showAdDetail)
        }

        // "All" opens the product list for the ad collection's name and id, then collapses the
        // detail.
        binding?.includeAdCard?.tvRowTrialListHeaderAll?.setOnClickListener {
            ShopProductListActivity.start(context, ShopList(viewModel.adPopupCollection.value?.name, id = viewModel.adPopupCollection.value?.id))
            showAdDetail = false
            binding?.setAdDetail(showAdDetail)
        }

        binding?.toolbar?.cvCart?.setOnClickListener {
            // Guests are sent to login instead of the cart.
            if(BaseActivity.GUEST) {
                GuestUserLoginActivity.start(activity,parentFragmentManager)
                return@setOnClickListener
            }

            CartsActivity.start(activity, "Shop_Home", "",
                    CartItemStore.getInstance(prefs).cartType)
        }

        binding?.toolbar?.cvToolbar?.setOnClickListener {
            WalletCashbackDetailActivity.start(activity, "wallet")
        }
    }

    /**
     * Guests are sent to login. Otherwise the model's type picks the share channel, and an unknown
     * type is only logged.
     */
    internal fun shareCard(model: TrialShareCardDetailDataNetworkModel) {
        if (BaseActivity.GUEST) {
            GuestUserLoginActivity.start(requireContext(), childFragmentManager)
        } else when {
            model.type == "whatsapp" -> {
                shareCardEvent("Whatsapp")
                try {
                    val sendIntent = Intent("android.intent.action.VIEW")
                    sendIntent.data =
                        Uri.parse(
                            "whatsapp://send?text="
                                    +
                                    URLEncoder.encode((model.shareWhatsapp ?: "").replace("(\$\$\$)", ""), "UTF-8")
                        )
                    context?.startActivity(sendIntent)
                } catch (e: java.lang.Exception) {
                    toast("Whatsapp not installed!", activity)
                    web(
                        "https://play.google.com/store/apps/details?id=com.whatsapp",
                        activity
                    )
                }
            }
            model.type == "telegram" -> {
                shareCardEvent("Telegram")
                // The send intent is limited to one package. ActivityNotFoundException means the
                // app is not installed, so a toast is shown and the store page opens.
                val url = (model.shareTelegram ?: "").replace("(\$\$\$)", "")
                val waIntent = Intent()
                waIntent.action = Intent.ACTION_SEND
                waIntent.putExtra(Intent.EXTRA_TEXT, url)
                waIntent.type = "text/plain"
                waIntent.setPackage("org.telegram.messenger")
                waIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    startActivity(waIntent)
                } catch (e: ActivityNotFoundException) {
                    toast("Telegram not installed!", activity)
                    e.printStackTrace()
                    web(
                        "https://play.google.com/store/apps/details?id=org.telegram.messenger",
                        activity
                    )
                }
            }

            model.type == "share" -> {
                shareCardEvent("Share_via_icon")
                val message = (model.shareText ?: "").replace("(\$\$\$)", "")
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                try {
                    // The chooser lets the user pick any app that accepts plain text.
                    val shareIntent = Intent.createChooser(intent, "share using")
                    startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    toast("App not found.", activity)
                    e.printStackTrace()
                }
            }

            model.type == "copy" -> {
                shareCardEvent("Copy_Code")
                // The referral code is read from BaseActivity's viewModels and placed on the
                // clipboard as plain text.
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip: ClipData = ClipData.newPlainText(
                    "label",
                    (activity as BaseActivity).viewModels.referralCode
                )
                clipboard.setPrimaryClip(clip)
                toast("Copied!", activity)
            }

            model.type == "contact" -> {
                ReferFriendContactActivity.start(requireContext())
            }

            else -> "else".loge()
        }
    }

    private fun shareCardEvent(s: String) {
        // Logs which share channel was used, with the user's registration month.
        trackEvent(
            "Smytten_Bucks_ActionCarousel_Click", mapOf(
                "Social_Icon_Click" to s,
                "SignedUpMonthYear" to registeredMonth,
                "click_source" to "Shop_Home_Page"
            )
        )
    }

    private fun handleAutoScroll() {
        // The flag is set first so later status updates do not start a second chain.
        scrollStarted = true
        var ref = 0
        val handler = autoScrollHandler
        val scrollDelay = 5000
        val scrollingRunnable = object : Runnable {
            override fun run() {
                // ref counts 1, 2, 3, 4, and so the remainder runs 1, 2, 3, 0. Remainder 0 goes to
                // the else branch, which resets ref and returns to page 0. The indicator therefore
                // cycles through pages 1, 2, 3, 0. The four-step cycle is fixed here and is not
                // read from the adapter.
                when (++ref % 4) {
                    1 -> binding?.indicator?.onPageScrolled(1, 0f, 0)
                    2 -> binding?.indicator?.onPageScrolled(2, 0f, 0)
                    3 -> binding?.indicator?.onPageScrolled(3, 0f, 0)
                    4 -> binding?.indicator?.onPageScrolled(0, 0f, 0)
                    else -> {
                        ref = 0
                        binding?.indicator?.onPageScrolled(0, 0f, 0)
                    }
                }
                // The runnable posts itself again every 5 seconds until onDestroyView removes it.
                handler.postDelayed(this, scrollDelay.toLong())
            }
        }
        // The first step comes 3 seconds after start.
        handler.postDelayed(scrollingRunnable, 3000)
    }

}
