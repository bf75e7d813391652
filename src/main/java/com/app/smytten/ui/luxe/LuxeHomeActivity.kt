/*
 * Shows the Luxe home screen as one RecyclerView fed by LuxeViewModel's uiState, with
 * pull-to-refresh, a cart badge and video playback tied to the activity lifecycle. onCreate binds
 * the layout, then wires the cart badge and toolbar clicks, asks for the cart count, starts
 * collecting adapter clicks and finally observes uiState. A Data state replaces the list and keeps
 * the scroll position. An Error state either fills the screen with a message when the list is
 * nearly empty, or maps the exception to a dialog, snackbar or new screen. Adapter clicks are sent
 * to four analytics wrappers, passed to getDeeplink and routed to other Luxe screens.
 */
package com.app.smytten.ui.luxe

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.data.network.ParseErrorsReceiver
import com.app.smytten.data.network.APICallBack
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
import com.app.smytten.databinding.ActivityLuxeHomeBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collect
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements OnRefreshListener so that the swipe gesture and the retry button both run the same
 * onRefresh.
 */
class LuxeHomeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until setContentView in onCreate, so getRoot and every mBinding?. call before
     * then yield null or do nothing.
     */
    private var mBinding: ActivityLuxeHomeBinding? = null
    override fun getRoot(): View? = mBinding?.root
    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * Created lazily through the Kodein-provided factory on first access, which is the
     * getLuxeCartCount call in onCreate.
     */
    val viewModel: LuxeViewModel by viewModels { factory }
    /**
     * Built on first use with an ExoPlayer cache config and the activity's lifecycleScope, so its
     * coroutines end with the activity.
     */
    private val rvFullScreenAdapter: OneRootRvAdapter by lazy {
        val config = Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()
        OneRootRvAdapter(lifecycleScope, config)
    }
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the setup calls below, because they reach every view through mBinding
        // and would do nothing while it is null.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_luxe_home)
        mBinding?.lifecycleOwner = this
        setUpToolBarMenu()
        viewModel.getLuxeCartCount()
        setUpUi()
        setObservers()
    }

    private fun setObservers() {
        viewModel.uiState.observe(this) {
            when (it) {
                is State.Data -> {
                    loge("trial front load data ${it.data.size}")
                    // Hides the offline panel only for more than one item, so a one-item list
                    // leaves the panel as the last error set it.
                    if (it.data.size > 1) {
                        mBinding?.llInternet?.visibility = View.GONE
                    }
                    mBinding?.srlTrailHomeTab?.isRefreshing = false
                    // Saves the scroll state before the diff and restores it in submitList's
                    // commit callback, after the new list is applied, so the position survives the
                    // update.
                    val listState = mBinding?.rvTrailHomeTab?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(it.data) {
                        loge("rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}")
                        mBinding?.rvTrailHomeTab?.layoutManager?.onRestoreInstanceState(listState)
                    }
                }
                is State.Error -> {
                    loge("trial front error: ${it.e.message} ${it.e}")
                    // Message precedence: the exception's own message, replaced by messageToShow
                    // for the two types below, and replaced again by the connection error whenever
                    // APICallBack.hasConnection is false.
                    var message: String? = it.e.message

                    when (it.e) {
                        is ShowSnackBarErrorException -> {
                            message = it.e.messageToShow
                        }
                        is SmyttenGenericError -> {
                            // Here messageToShow is a string resource id, so it is resolved with
                            // getString.
                            message = getString(it.e.messageToShow)
                        }
                    }
                    message?.let { it1 -> loge(it1) }
                    if (!APICallBack.hasConnection) {
                        message = getString(R.string.internet_connection_error)
                    }
                    mBinding?.tvInternet?.text = message
                    // With fewer than two items (a null adapter counts as 0), the full-screen
                    // panel is shown and no dialog is raised. With two or more items, the list
                    // stays and the exception picks its own UI.
                    if ((mBinding?.rvTrailHomeTab?.adapter?.itemCount ?: 0) < 2) {
                        mBinding?.llInternet?.visibility = View.VISIBLE
                    } else {
                        mBinding?.llInternet?.visibility = View.GONE

                        val rootBinding = mBinding
                        val fm = supportFragmentManager
                        when (val exception = it.e) {
                            is AlreadySameFamilyCartDialogException -> {
                                // A missing rawModel throws IllegalArgumentException here instead
                                // of showing anything.
                                exception.rawModel?.let {
                                    FullSizeProductBottomSheetDialog.show(fm, false, it)
                                } ?: throw IllegalArgumentException("productDataSet not available")

                            }
                            is BlackFridayDialogInFoException -> {
                                AccessPassBlockerDialogFragment.show(fm, "")
                            }
                            is AlreadyFullSizeCartDialogException -> {
                                exception.rawModel?.let {
                                    FullSizeProductBottomSheetDialog.show(fm, true, it)
                                } ?: throw IllegalArgumentException("productDataSet not available")
                            }

                            is DialogInFoException -> {
                                rootBinding?.root?.context?.let {
                                    MaterialAlertDialogBuilder(it)
                                        .setTitle(R.string.app_name)
                                        .setMessage(exception.messageToRender)
                                        .setPositiveButton(exception.ctaText, null)
                                        .show()
                                }
                            }
                            is ShowSnackBarErrorException -> {
                                warn(exception.messageToShow, rootBinding?.root)
                            }
                            is AlreadySmyttenUser -> {
                                // Sends the user back to PreLoginActivity with extra "frg" set to
                                // "relogin", started from the binding root's context.
                                val intent = Intent(rootBinding?.root?.context, PreLoginActivity::class.java)
                                intent.putExtra("frg", "relogin")
                                rootBinding?.root?.context?.startActivity(intent)
                            }
                            is SmyttenGenericError -> {
                                warn(exception.messageToShow, rootBinding?.root)
                            }
                            is InsufficientBucksException -> {
                                // The bottom sheet's button results are posted on the main looper
                                // through MyResultReceiver to a ParseErrorsReceiver that holds the
                                // binding.
                                val callback = Handler(Looper.getMainLooper())
                                val resultsReceiver = MyResultReceiver(callback)
                                resultsReceiver.setReceiver(ParseErrorsReceiver(rootBinding))
                                MyBottomSheetDialog.show(fm, resultsReceiver,
                                    "Insufficient Balance!", "",
                                    exception.messageToShow ?: "", "", "Go Back", "Earn Bucks")
                            }
                            is AddToCartInFoException, is AddToCartPopupException,
                            is InvalidSmyttenUser, is ModelUiException -> {
                                // these errors show no message here
                            }
                            else -> {
                                // Any other exception is only logged and shown as a generic
                                // snackbar.
                                loge("${exception.message} $exception")
                                warn("error occurred", rootBinding?.root)
                            }
                        }
                    }
                    // Runs after every error, whichever branch was taken above.
                    viewModel.getCache()

                }
                is State.Loading -> {
                    // Loading is only logged; the swipe indicator is cleared on Data and in
                    // onRefresh.
                    loge(it.loading)
                }
            }
        }
    }

    private fun setUpUi() {
        // launchWhenStarted suspends this collector while the activity is below STARTED, so clicks
        // are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            // Each interaction is destructured into type, data, analytics event, deep link and
            // position.
            rvFullScreenAdapter.interaction
                .collect { (type, data, event, deeplink, position) ->
                    loge("$position:$type - $deeplink ")
                    event?.run {
                        // The fixed banner keys are added to the event's params. Since the
                        // right-hand map wins in plus, they override any same-named params.
                        trackEvent(eventName, params + mapOf("banner_section" to "home_page", "banner_source" to "Luxe"))
                    }
                    // The deep link is handled before the type switch, so one click can both open
                    // a deep link and run a branch below.
                    deeplink?.let {
                        getDeeplink(it, "Luxe Home")
                    }
                    when (type) {
                        UiInteractionClick.LOAD_MORE -> {
                            viewModel.loadData()
                        }
                        UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK -> {
                            // Each branch casts data to the type its click code implies; any other
                            // type throws ClassCastException.
                            val headerItem = data as TrialProductRegularCarousalUiModel
                            headerItem.headerData?.title?.let { loge(it) }
                            // Opens the collection screen with the carousel id, as a string, in
                            // the last argument.
                            LuxeCollectionActivity.start(this@LuxeHomeActivity, "", "",headerItem.id.toString())

                        }
                        UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {

                            val item = data as TrialProductElementUiModel
                            loge(item.productName)
                            val productId = item.productId
                            // The clicked card is serialized with gson and passed with its
                            // productId to the detail screen.
                            val singleModel = gson.toJson(item)
                            LuxeProductDetailActivity.start(this@LuxeHomeActivity, productId, singleModel)

                        }
                        UiInteractionClick.LUXE_BRAND_VIEW_ALL_CLICK -> {
                            val headerItem = data as BrandCurationStandardUiModel
                            loge(headerItem.headerData.title)
                            LuxeBrandListActivity.start(this@LuxeHomeActivity)

                        }
                        UiInteractionClick.LUXE_BRAND_ITEM_CLICK -> {
                            val headerItem = data as LuxeBrandCurationWrapperModel
                            loge(headerItem.title)
                            // Opens the collection screen for the brand's storeId, as a string,
                            // and its title.
                            LuxeCollectionActivity.start(this@LuxeHomeActivity, headerItem.storeId.toString(), headerItem.title)
                        }
                        else -> {
                            loge("un-known ui-interaction code: $type")
                        }
                    }
                }
        }
        // The adapter is attached after the click collector is launched.
        mBinding?.rvTrailHomeTab?.setListAdapter(rvFullScreenAdapter)
    }

    /**
     * Clears the view pool and child views and installs a fresh vertical LinearLayoutManager, so
     * no recycled or saved layout state carries over. It then resumes the list and drops both the
     * adapter's and the view model's caches, so new data arrives through uiState.
     */
    override fun onRefresh() {
        mBinding?.rvTrailHomeTab?.recycledViewPool?.clear()
        mBinding?.rvTrailHomeTab?.removeAllViews()
        mBinding?.rvTrailHomeTab?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding?.rvTrailHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
        // The indicator is cleared at once, without waiting for the reload to finish.
        mBinding?.srlTrailHomeTab?.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped in both onPause and onDestroy and restarted only in onResume.
        mBinding?.rvTrailHomeTab?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvTrailHomeTab?.stopPlayback()

    }

    override fun onResume() {
        super.onResume()

        mBinding?.rvTrailHomeTab?.startPlayback()

        // Reloads the count from prefs on every resume, so changes made on other screens show up.
        // Setting the value fires the badge observer below.
        viewModel.cartCount.value = viewModel.prefs.getInt(PrefsKey.LUXE_CART_COUNT)

    }

    private fun setUpToolBarMenu() {

        viewModel.cartCount.observe(this) { currentCartCount ->
            mBinding?.tvCartBadge?.visibility = if(currentCartCount >= 1) View.VISIBLE else View.GONE
            mBinding?.tvCartBadge?.run {
                this.text = if (currentCartCount > 99) {
                    context?.getString(R.string.above_99)
                } else {
                    currentCartCount.toString()
                }
            }
        }


        mBinding?.srlTrailHomeTab?.setOnRefreshListener(this)
        mBinding?.btnRefresh?.setOnClickListener { onRefresh() }
        mBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mBinding?.cvCart?.setOnClickListener {
            // When GUEST is true, the cart click opens the guest login flow instead of the cart
            // list.
            if (GUEST)
            {
                GuestUserLoginActivity.start(this, supportFragmentManager)
            } else{
                LuxeCartListActivity.start(this)
            }
        }

    }
    /**
     * Sends one event, with the same attributes, to the Meta, Firebase, Singular and MoEngage
     * wrappers in that order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    companion object
}
