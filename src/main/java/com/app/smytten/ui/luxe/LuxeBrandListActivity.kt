/*
 * Shows a refreshable list of luxe brands and sends taps on its items to the next screen. onCreate
 * inflates the binding, wires the toolbar and cart badge, asks LuxeViewModel for the cart count,
 * starts collecting adapter interactions and then observes uiState. Data states replace the
 * adapter's list while keeping the scroll position. Error states show either a full-page error
 * panel, when the list holds fewer than two items, or a dialog or snackbar chosen by exception
 * type, and then call getCache. Pull-to-refresh rebuilds the RecyclerView's layout and invalidates
 * both the adapter and view-model caches; interaction events go to four analytics wrappers.
 */
package com.app.smytten.ui.luxe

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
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
import com.app.smytten.databinding.ActivityLuxeHomeBinding
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implementing OnRefreshListener lets the activity itself be passed to the swipe layout in
 * setUpToolBarMenu.
 */
class LuxeBrandListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * The factory lambda runs only when viewModel is first read, which happens in onCreate after
     * super.onCreate.
     */
    val viewModel by viewModels<LuxeViewModel> { factory }

    /**
     * Lazy so that the activity can serve as the Context for the ExoPlayer cache; the adapter is
     * first built when setUpUi reads its interaction flow.
     */
    private val rvFullScreenAdapter by lazy {
        LuxeHomeRootRvAdapter(
            lifecycleScope, Config.Builder().cache(ExoPlayerUtils.getCache(this)).build()
        )
    }
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()


    /**
     * Set in onCreate and null before it, so getRoot returns null until the layout is inflated.
     */
    private var mBinding: ActivityLuxeHomeBinding? = null
    override fun getRoot(): View? = mBinding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_luxe_home)

        mBinding?.cvExit?.visibility = View.VISIBLE
        mBinding?.tvTitle?.text = "All Brands"

        mBinding?.lifecycleOwner = this
        setUpToolBarMenu()
        // setUpToolBarMenu already observes cartCount, so setting 0 first keeps the badge hidden
        // until getLuxeCartCount posts a real value.
        viewModel.cartCount.value = 0
        viewModel.getLuxeCartCount()

        // setUpUi attaches the adapter before setObservers starts observing, so the first Data
        // state already has an adapter to fill.
        setUpUi()
        setObservers()
    }


    private fun setObservers() {
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is State.Data -> {
                    loge("trial front load data " + uiState.data.size)
                    // The panel is hidden only for more than one item, matching the fewer-than-two
                    // rule in the error branch; with 0 or 1 items its visibility is left
                    // unchanged.
                    if (uiState.data.size > 1) {
                        mBinding?.llInternet?.visibility = View.GONE
                    }

                    mBinding?.srlTrailHomeTab?.isRefreshing = false
                    // The layout manager state is saved before submitList and restored in the
                    // commit callback, so the diff does not reset the scroll position.
                    val listState = mBinding?.rvTrailHomeTab?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(uiState.data) { mBinding?.rvTrailHomeTab?.layoutManager?.onRestoreInstanceState(listState) }
                }
                is State.Loading -> {
                    loge(uiState.loading)
                }
                is State.Error -> {
                    loge("trial front error: ${uiState.e.message} ${uiState.e}")
                    // The text starts as the exception message, is replaced by messageToShow for
                    // snackbar errors, and by a string resource for generic errors. A lost
                    // connection overrides all of these.
                    var tvInternet =uiState.e.message
                    if (uiState.e is ShowSnackBarErrorException){
                         tvInternet= (uiState.e as ShowSnackBarErrorException).messageToShow
                    }else if (uiState.e is SmyttenGenericError){
                        // Here messageToShow is a string resource id, so it goes through getString
                        // rather than being shown directly.
                        tvInternet= this.getString((uiState.e as SmyttenGenericError).messageToShow)
                    }
                    tvInternet?.let { loge(it) }
                    // check if we have proper internet connectivity
                    if (!APICallBack.hasConnection) {

                        tvInternet = getString(R.string.internet_connection_error)
                    }
                    mBinding?.tvInternet?.text = tvInternet
                    // A null adapter counts as 0 items. With 0 or 1 items the error shows only as
                    // the full-page panel and no dialog opens; with 2 or more the panel is hidden
                    // and the error type picks the popup.
                    if ((mBinding?.rvTrailHomeTab?.adapter?.itemCount
                            ?: 0) < 2
                    ) mBinding?.llInternet?.visibility = View.VISIBLE
                    else {
                        // showing error
                        mBinding?.llInternet?.visibility = View.GONE

                        val error = uiState.e
                        val fm = supportFragmentManager
                        when (error) {
                            is AlreadySameFamilyCartDialogException -> {
                                // Both cart-dialog errors need rawModel, and a null one throws
                                // IllegalArgumentException. The same-family case passes false as
                                // the second argument and the full-size case passes true.
                                val rawModel = error.rawModel
                                    ?: throw IllegalArgumentException(
                                        "productDataSet not available"
                                    )
                                FullSizeProductBottomSheetDialog.show(fm, false, rawModel)
                            }
                            is BlackFridayDialogInFoException -> {
                                AccessPassBlockerDialogFragment.show(fm, "")
                            }

                            is AlreadyFullSizeCartDialogException -> {
                                val rawModel = error.rawModel
                                    ?: throw IllegalArgumentException(
                                        "productDataSet not available"
                                    )
                                FullSizeProductBottomSheetDialog.show(fm, true, rawModel)
                            }

                            is DialogInFoException -> {
                                // The positive button has a null listener, so tapping it only
                                // dismisses the dialog.
                                mBinding?.root?.context?.let {
                                    MaterialAlertDialogBuilder(it).setTitle(R.string.app_name)
                                        .setMessage(error.messageToRender)
                                        .setPositiveButton(error.ctaText, null).show()
                                }
                            }
                            is ShowSnackBarErrorException -> warn(error.messageToShow, mBinding?.root)
                            is AlreadySmyttenUser -> {
                                // Sends the user to PreLoginActivity with the extra frg set to
                                // relogin.
                                val intent =
                                    Intent(mBinding?.root?.context, PreLoginActivity::class.java)
                                intent.putExtra("frg", "relogin")
                                mBinding?.root?.context?.startActivity(intent)
                            }
                            is SmyttenGenericError -> {
                                warn(error.messageToShow, mBinding?.root)
                            }

                            is InsufficientBucksException -> {
                                // The handler is bound to the main looper, so MyResultReceiver
                                // callbacks from the bottom sheet run on the UI thread;
                                // ParseErrorsReceiver gets the binding to act on. A null message
                                // becomes an empty string.
                                val handler = Handler(Looper.getMainLooper())
                                val mReceiver =
                                    MyResultReceiver(handler)
                                mReceiver.receiver = ParseErrorsReceiver(mBinding)
                                MyBottomSheetDialog.show(
                                    fm, mReceiver,
                                    "Insufficient Balance!", "",
                                    error.messageToShow ?: "", "", "Go Back", "Earn Bucks"
                                )
                            }

                            is AddToCartInFoException,
                            is AddToCartPopupException,
                            is InvalidSmyttenUser,
                            is ModelUiException
                            -> {

                            }
                            else -> {
                                // unhandled errors are logged and shown as a generic warning
                                loge("${error.message} $error")
                                warn("error occurred", mBinding?.root)
                            }
                        }
                    }
                    // Runs after every error, whichever branch showed it.
                    viewModel.getCache()
                }
            }
        }

    }

    private fun setUpUi() {
        lifecycleScope.launchWhenStarted {
            // The collector runs only while the activity is at least STARTED. For each interaction
            // it logs, tracks the optional event, opens the optional deeplink and then dispatches
            // on type. When maps are joined with plus, the right side wins, so banner_section and
            // banner_source always override keys of the same name from the event.
            rvFullScreenAdapter.interaction.collect { interactions: UiInteractions ->
                loge("${interactions.position}:${interactions.type} - ${interactions.deeplink} ")
                interactions.event?.let { d -> trackEvent(d.eventName, d.params + mapOf("banner_section" to "Luxe Brands", "banner_source" to "Luxe Brands")) }

                interactions.deeplink?.let { it ->
                    getDeeplink(it, "luxe brand")
                }

                when (interactions.type) {

                    UiInteractionClick.LOAD_MORE -> viewModel.loadBrandList()
                    UiInteractionClick.LUXE_BRAND_ITEM_CLICK -> {
                        // The data is cast to LuxeBrandListUiModel, so any other type throws
                        // ClassCastException. Its id and name open LuxeCollectionActivity.
                        interactions.data.let { i ->
                            val modal = i as LuxeBrandListUiModel
                            LuxeCollectionActivity.start(
                                this@LuxeBrandListActivity,
                                modal.id,
                                modal.name
                            )
                        }
                    }
                    else -> loge("un-known ui-interaction code: ${interactions.type}")
                }
            }
        }


        // The adapter is attached after the collector is launched.
        mBinding?.rvTrailHomeTab?.setListAdapter(rvFullScreenAdapter)
    }

    /**
     * Clearing the recycled pool and views and setting a new vertical LinearLayoutManager discards
     * the old scroll state. The spinner is stopped at once, and fresh rows arrive later through
     * uiState. The btnRefresh button calls this too.
     */
    override fun onRefresh() {
        mBinding?.rvTrailHomeTab?.recycledViewPool?.clear()
        mBinding?.rvTrailHomeTab?.removeAllViews()
        mBinding?.rvTrailHomeTab?.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        mBinding?.rvTrailHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateBrandCache()
        mBinding?.srlTrailHomeTab?.isRefreshing = false

    }

    private fun setUpToolBarMenu() {

        // The badge is hidden for counts below 1. For 1 to 99 it shows the number, so 42 shows
        // "42". Above 99 it shows the above_99 string, so 150 shows that string.
        viewModel.cartCount.observe(
            this
        ) { cartCount ->
            mBinding?.tvCartBadge?.visibility =
                if (cartCount >= 1) View.VISIBLE else View.GONE
            val cnt = when {
                cartCount > 99 -> {
                    mBinding?.tvCartBadge?.context?.getString(
                        R.string.above_99
                    )
                }
                else -> {
                    cartCount.toString()
                }
            }
            mBinding?.tvCartBadge?.text = cnt
        }

        mBinding?.clExit?.setOnClickListener { moveToTrialfront() }
        mBinding?.srlTrailHomeTab?.setOnRefreshListener(this)
        mBinding?.btnRefresh?.setOnClickListener { onRefresh() }
        mBinding?.ivBack?.setOnClickListener { finish() }
        mBinding?.cvCart?.setOnClickListener {
            // When GUEST is true the cart tap opens the guest login flow instead of the cart list.
            if (GUEST) GuestUserLoginActivity.start(this, supportFragmentManager)
            else {
                LuxeCartListActivity.start(this)
            }

        }
    }

    companion object {

        /**
         * Opens the screen with no extras, since everything it shows is loaded through the view
         * model.
         */
        fun start(context: Context) {
            Intent(
                context,
                LuxeBrandListActivity::class.java,
            ).also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Sends the same name and attributes to the Meta, Firebase, Singular and MoEngage wrappers in
     * that order; none is skipped.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName,attributes)
    }
}
