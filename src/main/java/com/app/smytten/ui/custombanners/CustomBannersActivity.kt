/*
 * Shows a full-screen list of banner and product elements that CustomBannerViewModel loads for the
 * id passed in the launch intent. It also applies the background colour and optional header and
 * footer images the view model publishes. The Kodein container copies the application's bindings
 * and adds this screen's data sources, repository and view model factory. onCreate binds the
 * layout, wires the refresh and close controls, attaches the list adapter and registers every
 * observer before it assigns viewModel.id. Add-to-cart and popup results update the product,
 * reload mCartLists from CartItemStore and send one event to four analytics trackers. Video
 * playback in the list starts in onResume and stops in onPause and onDestroy.
 */
package com.app.smytten.ui.custombanners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.databinding.ActivityCustomBannersBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.dataStore
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.warn
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.custombanners.viewmodel.CustomBannerViewModel
import com.app.smytten.ui.custombanners.viewmodel.CustomBannerViewModelFactory
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabLocalDataSource
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRemoteDataSource
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRepo
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.gson.Gson
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

class CustomBannersActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    override fun getRoot(): View? {
        return mBinding?.root
    }

    companion object {

        /**
         * The id goes under the "id" extra, which onCreate reads back; a null context makes the
         * call do nothing.
         */
        fun start(context: Context?, id: String) {
            context?.startActivity(Intent(context, CustomBannersActivity::class.java).also {
                it.putExtra("id", id)
            })
        }

        /**
         * Data sources and repository are bound with provider, so each injection builds a new
         * instance. The factory is a singleton within AndroidLifecycleScope.multiItem, so one
         * factory is kept per lifecycle owner.
         */
        val customBannerModule = Kodein.Module("CustomBanner", allowSilentOverride = true) {
            bind<ShopHomeTabC.LocalDataSource>() with provider {
                val context = instance<Context>()
                ShopHomeTabLocalDataSource(context.dataStore, instance()) }

            bind<ShopHomeTabC.RemoteDataSource>() with provider {
                val gson = instance<Gson>()
                val baseUrlInterceptor = instance<SmyttenBaseUrlInterceptor>()
                // One Retrofit instance serves both API interfaces
                val apiInstance = APICallBack.getRetrofitInstance(gson, instance<NetworkConnectionInterceptor>(), baseUrlInterceptor)
                ShopHomeTabRemoteDataSource(instance(), apiInstance.create(BaseApi::class.java)
                ,  apiInstance.create(UserApi::class.java)
                ,instance()) }

            bind<ShopHomeTabC.Repository>() with provider { ShopHomeTabRepo(instance(), instance()) }
            bind<CustomBannerViewModelFactory>() with scoped(AndroidLifecycleScope.multiItem).singleton { CustomBannerViewModelFactory( instance(), instance(), instance()) }
        }
    }

    /**
     * Null until onCreate inflates the layout, so every access in this class goes through safe
     * calls.
     */
    var mBinding: ActivityCustomBannersBinding? = null
        private set

    override val kodein: Kodein by Kodein.lazy {
        // All bindings from the application container are copied in, then the factory module is
        // added on top; the shop tab's data sources, which the app container binds too, are this
        // module's own.
        extend(BaseApplication.INSTANCE.kodein, copy = Copy.All)
        import(customBannerModule, allowOverride = true)
    }

    /**
     * Resolved lazily by Kodein on first use, which happens when viewModels builds the view model
     * during setObservers.
     */
    private val viewModelFactory: CustomBannerViewModelFactory by instance()
    val viewModel: CustomBannerViewModel by viewModels {
        viewModelFactory
    }

    private val prefs: MyPrefs by instance()
    /**
     * A copy of CartItemStore's shop list. It is cleared and refilled on each resume, after each
     * add-to-cart result and after a confirmed popup.
     */
    var mCartLists: ArrayList<CartItemStore.CartStore> = ArrayList()
        private set

    /**
     * Built lazily on first access from setUpUi; the ExoPlayer cache in its Config is what the
     * list's video items play through.
     */
    private val rvFullScreenAdapter: OneRootRvAdapter by lazy {
        OneRootRvAdapter(
            lifecycleScope, Config
                .Builder()
                .cache(ExoPlayerUtils.getCache(this@CustomBannersActivity))
                .build()
        )
    }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_banners)
        mBinding?.lifecycleOwner = this

        setUpToolBarMenu()
        setUpUi()
        setObservers()
        // getStringExtra returns null when the extra is absent, and toString() then yields the
        // text "null" as the id.
        viewModel.id = intent.getStringExtra("id").toString()
    }

    private fun setObservers() {

        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is State.Data -> {
                    ("trial front load data " + uiState.data.size).loge()
                    // The offline panel is hidden only when more than one item arrives; with zero
                    // or one item it keeps whatever state an earlier error left.
                    if (uiState.data.size > 1) {
                        mBinding?.llInternet?.isVisible = false
                    }
                    mBinding?.srlShopHomeTab?.isRefreshing = false
                    // Scroll state is captured before the diff and restored in the commit
                    // callback, so a new list does not jump back to the top.
                    val parcelable = mBinding?.rvShopHomeTab?.layoutManager?.onSaveInstanceState()

                    rvFullScreenAdapter.submitList(uiState.data) {
                        "rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}".loge()
                        mBinding?.rvShopHomeTab?.layoutManager?.onRestoreInstanceState(parcelable)
                    }
                }
                is State.Error -> {
                    ("trial front error: " + uiState.e.message + " " + uiState.e).loge()

                    // The text starts as the exception's own message. ShowSnackBarErrorException
                    // supplies a ready string, while SmyttenGenericError supplies a resource id
                    // that getString resolves.
                    var errorString = uiState.e.message
                    when (uiState.e) {
                        is ShowSnackBarErrorException -> {
                            errorString = uiState.e.messageToShow
                        }
                        is SmyttenGenericError -> {
                            errorString = getString(uiState.e.messageToShow)
                        }
                    }
                    errorString?.let { it.loge() }

                    // With no connection, the generic internet message replaces any text picked
                    // above.
                    if (!APICallBack.hasConnection) errorString = getString(R.string.internet_connection_error)
                    mBinding?.tvInternet?.text = errorString
                    val count = mBinding?.rvShopHomeTab?.adapter?.itemCount ?: 0
                    // With fewer than two items, for example one header row, the full-screen panel
                    // shows the error. Otherwise the list stays visible and parseErrors reports it
                    // instead.
                    if (count < 2) {
                        mBinding?.llInternet?.isVisible = true
                    } else {
                        mBinding?.llInternet?.isVisible = false
                        mBinding.parseErrors(uiState.e, supportFragmentManager)
                    }
                    // Called after every error, whichever branch above ran.
                    viewModel.getCache()
                }
                is State.Loading -> {
                    uiState.loading.loge()
                }
                else -> {
                }
            }
        }

        viewModel.bannerData.observe(this) { it ->
            it?.let {
                mBinding?.clRoot?.setBgColor(it.bg_color)
                mBinding?.ivTopImage?.loadImage(it.header?.image)
                mBinding?.ivFooterImage?.loadImage(it.footer?.image)

                // Each image container is hidden when its image URL is null or empty.
                mBinding?.clTopImage?.isVisible = !it.header?.image.isNullOrEmpty()
                mBinding?.clFooterImage?.isVisible = !it.footer?.image.isNullOrEmpty()


                // 0.765 is used when the header, or its ratio, is null; the footer below follows
                // the same rule.
                mBinding?.clTopImage?.setDimensionRatio(mBinding?.ivTopImage?.id, it.header?.ratio ?: 0.765F)
                mBinding?.clFooterImage?.setDimensionRatio(
                    mBinding?.ivFooterImage?.id,
                    it.footer?.ratio
                        ?: 0.765F
                )
            }
        }

        viewModel.uiAddToCartShop.observe(this, { state ->
            "uiAddToCartShop".loge()
            when (state) {
                is State.Data -> {
                    // The payload is cast unchecked, so anything other than a
                    // ShopProductElementUiModel throws ClassCastException.
                    if (state.data.data != null) {
                        val product = state.data.data as ShopProductElementUiModel

                        // The error field carries the outcome: 1 is a cart add, which may carry a
                        // free-gift popup as JSON in content; 2 marks the product as a favourite;
                        // 3 clears it.
                        if (state.data.error != null && state.data.error == 1) {
                            if (state.data.content != null) {
                                val freeGiftDetail =
                                    Gson().fromJson(state.data.content, ResponseAddToCartTrial.Content::class.java)
                                if (freeGiftDetail.free_gift_popup != null) {
                                    product.let {
                                        showBlackHourDialog(
                                            it,
                                            freeGiftDetail.free_gift_popup,
                                            true
                                        )
                                    }
                                }
                            }

                            logAddToCartShopEvent(product)
                        } else if (state.data.error != null && state.data.error == 2) {
                            product.apply {
                                isFavorite = true
                                logAddToWishlistEvent(this)
                            }
                        } else if (state.data.error != null && state.data.error == 3) {
                            product.apply {
                                isFavorite = false
                                "remove".loge()
                            }
                        }

                        // The cart copy is reloaded for every outcome code, including codes other
                        // than 1 to 3.
                        val list = CartItemStore.getInstance(prefs).shopList
                        mCartLists.clear()
                        mCartLists.addAll(list)
                        updateRecyclerViewListNotify(product)
                    }

                    // The server message is shown whether or not a product payload came back.
                    state.data.message?.warn(mBinding?.root)
                }
                is State.Error -> {
                    mBinding.parseErrors(state.e, supportFragmentManager)
                }
                else -> {
                }
            }
        })

        // blackHourPopup may be null, so no observer is attached then; the dialog opens only when
        // the payload names a product.
        viewModel.blackHourPopup?.observe(this, Observer {
            when (it) {
                is State.Data -> {
                    it.data.product?.let { it1 ->
                        showBlackHourDialog(
                            it1,
                            it.data,
                            false
                        )
                    }
                }
                else -> {}
            }
        })
    }

    fun logAddToWishlistEvent(item: ShopProductElementUiModel) {
        trackEvent(
            eventName = "Shop_Add_to_Wishlist",
            attributes = item.getBasicLogData()
        )
    }

    fun logAddToCartShopEvent(item: ShopProductElementUiModel) {
        trackEvent(
            eventName = "shop_cart_add_new",
            attributes = item.getBasicLogData()
        )
    }

    /**
     * basicEventLogData comes first in the sum, so on a key clash these fixed values win. A null
     * parentCollectionName is sent as an empty string.
     */
    private fun ShopProductElementUiModel.getBasicLogData(): Map<String, Any> = basicEventLogData + mapOf(
        "is_detail_page" to "no",
        "click_source" to "home_page",
        "source" to "shop",
        "source_name" to (parentCollectionName ?: ""),
    )

    /**
     * The receiver's Handler uses the main looper, so the dialog's result runs on the UI thread
     * and can touch views.
     */
    fun showBlackHourDialog(product: ShopProductElementUiModel?, freeGiftDetail: BlackFridayPopUpDetail.Content?, isShowBlackHour: Boolean) {
        val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
        receiver.setReceiver(object : MyResultReceiver.Receiver {
            override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Adds quantity 1 for the product's sku, then stores the count that
                        // updateShop returns under CART_COUNT. Result codes other than OK and
                        // CANCELED are ignored.
                        val cartCount = CartItemStore.updateShop(prefs, product?.sku.toString(), 1)
                        val list = CartItemStore.getInstance(prefs).shopList
                        mCartLists.clear()
                        mCartLists.addAll(list)
                        prefs.set(PrefsKey.CART_COUNT, cartCount)
                        product?.let { updateRecyclerViewListNotify(it) }
                    }
                    Activity.RESULT_CANCELED -> {
                        // The dialog reports a failure under the "error" key; nothing is shown
                        // when that key is absent.
                        val errorMessage: String? = resultData?.getString("error")
                        errorMessage?.warn(mBinding?.root)
                    }
                }
            }
        })
        BlackHourDialog.show(supportFragmentManager, freeGiftDetail, receiver ,product, true, isShowBlackHour)
    }

    private fun updateRecyclerViewListNotify(it: ShopProductElementUiModel) {

        // The `as` cast throws if the list has no layout manager or one that is not a
        // LinearLayoutManager. Work is skipped while the adapter is empty or a smooth scroll is
        // running.
        with(mBinding?.rvShopHomeTab?.layoutManager as LinearLayoutManager) {
            if (rvFullScreenAdapter.itemCount != 0 && !isSmoothScrolling) {
                val firstVisibleItem = findFirstVisibleItemPosition()
                if (firstVisibleItem == RecyclerView.NO_POSITION) return
                // When the last visible position is unknown, the range shrinks to the first
                // visible item alone.
                val lastVisibleItem = findLastVisibleItemPosition().takeIf {
                    it != RecyclerView.NO_POSITION
                } ?: firstVisibleItem
                for (position in firstVisibleItem..lastVisibleItem) {
                    mBinding?.rvShopHomeTab?.findViewHolderForLayoutPosition(position) ?: continue
                }
            }
        }
    }

    private fun setUpUi() {
        // launchWhenStarted suspends collection while the activity is below STARTED. Adapter
        // interactions are then handled by UiInteractionCollector, which gets this activity.
        lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect(UiInteractionCollector<Any>(this@CustomBannersActivity))
        }

        mBinding?.rvShopHomeTab?.setListAdapter(rvFullScreenAdapter)

    }

    /**
     * Called from both the swipe gesture and the retry button. It drops pooled and attached views
     * and installs a fresh LinearLayoutManager, discarding the old scroll position. It then
     * invalidates both the adapter's and the view model's caches. The spinner is stopped at once
     * rather than when the new data arrives.
     */
    override fun onRefresh() {
        mBinding?.rvShopHomeTab?.recycledViewPool?.clear()
        mBinding?.rvShopHomeTab?.removeAllViews()
        mBinding?.rvShopHomeTab?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding?.rvShopHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
        mBinding?.srlShopHomeTab?.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the stop in onPause, so playback is stopped even if the activity is destroyed
        // without a prior pause callback.
        mBinding?.rvShopHomeTab?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvShopHomeTab?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopPlayback in onPause, so video resumes each time the screen returns to
        // the foreground.
        mBinding?.rvShopHomeTab?.startPlayback()
        // The cart copy is reloaded on every resume, so cart changes made on other screens show up
        // here.
        val cart = CartItemStore.getInstance(prefs)
        val list = cart.shopList
        list.size.loge()
        mCartLists.clear()
        mCartLists.addAll(list)

    }

    private fun setUpToolBarMenu() {
        // The swipe listener is this activity, whose onRefresh handles the reload.
        mBinding?.srlShopHomeTab?.setOnRefreshListener(this)
        mBinding?.btnRefresh?.setOnClickListener { onRefresh() }
        mBinding?.ivClose?.setOnClickListener { finish() }
    }

    /**
     * Sends the same name and attributes to Meta, Firebase, Singular and MoEngage, in that order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }
}
