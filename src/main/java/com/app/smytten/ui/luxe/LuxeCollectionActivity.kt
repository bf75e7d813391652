/*
 * Shows a scrollable collection screen driven by LuxeViewModel, with its filters read back from
 * query parameters that start() packs into the launching Intent's data URI. onCreate binds the
 * layout first, then wires the toolbar, cart badge and refresh controls, the list adapter and the
 * observers, because every handler writes through mBinding. Click interactions from the adapter
 * arrive as a flow and become analytics events, deeplink handling, add-to-cart calls, a question
 * dialog, a product-detail launch or a paging request. The cartCount, title, errorToast and
 * uiState LiveData then drive what is shown.
 */
package com.app.smytten.ui.luxe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.isVisible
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
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityLuxeHomeBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements OnRefreshListener so the swipe gesture and the retry button share one onRefresh path.
 */
class LuxeCollectionActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    override val kodein by kodein()
    private val factory by instance<CommonViewModelFactory>()
    private var mBinding: ActivityLuxeHomeBinding? = null
    /**
     * Returns null until onCreate has assigned the binding.
     */
    override fun getRoot(): View? = mBinding?.root

    companion object {
        /**
         * Each non-null argument becomes one query parameter on the intent's data URI, and null
         * ones are left out. For example, start(ctx, brandId = "7") carries only brand_id=7, and
         * map later reads exactly these pairs back.
         */
        fun start(
            context: Context,
            brandId: String? = null,
            brandName: String? = null,
            id: String? = null
        ) {
            val intent = Intent(
                context,
                LuxeCollectionActivity::class.java
            )

            val basePath = ""
            val uriBuilder = basePath.toUri().buildUpon()
            brandId?.let { uriBuilder.appendQueryParameter("brand_id", it) }
            brandName?.let { uriBuilder.appendQueryParameter("brand_name", it) }
            id?.let { uriBuilder.appendQueryParameter("id", it) }
            intent.data = uriBuilder.build()
            context.startActivity(intent)
        }
    }


    /**
     * Built through the injected factory on first access, so Kodein must be ready before onCreate
     * touches it.
     */
    val viewModel by viewModels<LuxeViewModel>(factoryProducer = { factory })


    /**
     * Turns the launch URI's query parameters into the filter map passed to loadCollectionList and
     * invalidateCollectionCache. It is computed once on first use, so later changes to intent are
     * not seen. It is empty when the intent has no data, and for a repeated key getQueryParameter
     * keeps only the first value.
     */
    val map by lazy {
        val temMapHai = hashMapOf<String, Any>()

        intent.data?.queryParameterNames?.forEach { key ->
            intent.data?.getQueryParameter(key)?.let { value ->
                temMapHai[key] = value
            }
        }

        temMapHai
    }

    // for full screen adapter..
    private val rvFullScreenAdapter by lazy {
        // Gives the adapter an ExoPlayer-backed cache config; it is lazy, so it is first created
        // from setUpUi.
        val config = Config.Builder()
            .cache(ExoPlayerUtils.getCache(this))
            .build()
        LuxeHomeRootRvAdapter(lifecycleScope, config)
    }


    // analytics
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_luxe_home)
        mBinding?.cvExit?.visibility = View.VISIBLE
        mBinding?.tvTitle?.text = ""
        mBinding?.lifecycleOwner = this

        setUpToolBarMenu()
        // Starts the badge at zero, which hides it, until getLuxeCartCount reports the real count.
        viewModel.cartCount.value = 0
        viewModel.getLuxeCartCount()

        setUpUi()
        setObservers()


    }


    private fun setObservers() {


        // Shows a non-blank message once and always hides the loader. It then resets the value to
        // blank so a re-delivery does not repeat the warning; the guard stops the reset from
        // triggering another post.
        viewModel.errorToast.observe(this) { error ->
            error?.takeIf { it.isNotBlank() }?.let {
                warn(error, view = this.mBinding?.root)
            }
            mBinding?.llLoader?.isVisible = false
            if (!error.isNullOrBlank()) {
                viewModel.errorToast.postValue("")
            }
        }

        viewModel.title.observe(this) { title ->
            mBinding?.tvTitle?.text = title
        }


        // Error picks its message in order: the exception's own message, then messageToShow for
        // the two known error types, then the connection message whenever there is no network.
        // After that it falls back to cached data through getCache.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is State.Error -> {

                    loge("front error: ${state.e.message} ${state.e}")
                    mBinding?.llLoader?.isVisible = false

                    var message: String? = state.e.message

                    when (val exception = state.e) {
                        is ShowSnackBarErrorException -> {
                            message = exception.messageToShow
                        }
                        is SmyttenGenericError -> {
                            message = getString(exception.messageToShow)
                        }
                    }

                    message?.let { loge(it) }

                    if (!APICallBack.hasConnection) {
                        message = getString(R.string.internet_connection_error)
                    }

                    mBinding?.tvInternet?.text = message


                    val count = mBinding?.rvTrailHomeTab?.adapter?.itemCount ?: 0
                    // With fewer than two items the full error panel covers the screen; otherwise
                    // the list stays visible and parseErrors reports the error over it.
                    if (count < 2) {
                        mBinding?.llInternet?.isVisible = true
                    } else {
                        mBinding?.llInternet?.isVisible = false

                        parseErrors(mBinding, state.e, supportFragmentManager)
                    }
                    viewModel.getCache()
                }
                is State.Loading -> {
                    loge(state.loading)

                }
                is State.Data -> {
                    loge("front load data ${state.data.size}")
                    mBinding?.llLoader?.isVisible = false
                    // Mirrors the two-item threshold used in the error branch before hiding the
                    // error panel.
                    if (state.data.size > 1) {
                        mBinding?.llInternet?.isVisible = false
                    }
                    mBinding?.srlTrailHomeTab?.isRefreshing = false

                    // Saves the scroll position before submitList and restores it in the commit
                    // callback, so a new page does not make the list jump.
                    val listState = mBinding?.rvTrailHomeTab?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(state.data) { mBinding?.rvTrailHomeTab?.layoutManager?.onRestoreInstanceState(listState) }
                }
            }
        }


    }


    private fun setUpUi() {
        // Collection runs only while the activity is started and is suspended when it stops.
        lifecycleScope.launchWhenStarted {

            rvFullScreenAdapter.interaction.collect { interact: UiInteractions ->
                val position = interact.position
                val type = interact.type
                val deeplink = interact.deeplink
                loge("$position:$type - $deeplink ")

                interact.event?.let {

                    // plus adds the two banner keys, and a key already present in params is
                    // overwritten by the value "Luxe".
                    trackEvent(
                        it.eventName,
                        it.params.plus(mapOf("banner_section" to "Luxe", "banner_source" to "Luxe"))
                    )
                }

                interact.deeplink?.let {
                    // Runs before the type dispatch below, so one interaction can both open a
                    // deeplink and trigger its own action.
                    getDeeplink(it, "Luxe Collection")
                }

                when (interact.type) {
                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CART_CLICK -> {
                        // The cast throws if the adapter sends other data with this type.
                        val it = interact.data as TrialProductElementUiModel

                        loge(it.productName)
                        // Products with questions go through TrialQuesDialog, whose OK button
                        // reaches addToCartApi through dialogCallback.
                        if (it.isQuestionAvailable)
                            TrialQuesDialog(
                                this@LuxeCollectionActivity,
                                it,
                                interact.position,
                                dialogCallback
                            ).show()
                        else addToCartApi(it.productId)
                    }


                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                        val it = interact.data as TrialProductElementUiModel

                        loge(it.productName)

                        // only open details for numeric product ids
                        val productId = it.productId.toIntOrNull() ?: return@collect
                        LuxeProductDetailActivity.start(
                            this@LuxeCollectionActivity,
                            productId = it.productId,
                            json = gson.toJson(it)
                        )
                    }

                    UiInteractionClick.LUXE_BRAND_ITEM_CLICK -> {
                        val it = interact.data as LuxeBrandListUiModel

                        loge(it.name)

                    }

                    UiInteractionClick.LOAD_MORE -> {
                        // Requests the next page with the same filters taken from the launch URI.
                        viewModel.loadCollectionList(map)
                    }
                    else -> {
                        loge("un-known ui-interaction code: ${interact.type}")
                    }
                }

            }
        }


        mBinding?.rvTrailHomeTab?.setListAdapter(rvFullScreenAdapter)

    }


    fun addToCartApi(productId: String) {
        // The loader is hidden again by the errorToast or uiState observers once the call reports
        // back.
        mBinding?.llLoader?.isVisible = true
        viewModel.addToCart(productId)
    }

    /**
     * Clears recycled views and installs a new layout manager, so no stale scroll state or views
     * survive. It then drops the adapter and view-model caches before reloading, and the spinner
     * is stopped right away instead of waiting for data.
     */
    override fun onRefresh() {
        mBinding?.rvTrailHomeTab?.recycledViewPool?.clear()
        mBinding?.rvTrailHomeTab?.removeAllViews()
        mBinding?.rvTrailHomeTab?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding?.rvTrailHomeTab?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCollectionCache(map)
        mBinding?.srlTrailHomeTab?.isRefreshing = false
    }


    private fun setUpToolBarMenu() {
        viewModel.cartCount.observe(this) { currentCartCount ->
            mBinding?.tvCartBadge?.apply {
                // For example, 0 hides the badge, 5 shows "5", and 120 shows the above_99 string.
                visibility = if (currentCartCount < 1) {
                    View.GONE
                } else View.VISIBLE

                text =
                    if (currentCartCount > 99) context?.getString(R.string.above_99) else currentCartCount.toString()
            }
        }


        mBinding?.clExit?.setOnClickListener { moveToTrialfront() }

        mBinding?.srlTrailHomeTab?.setOnRefreshListener(this)
        mBinding?.btnRefresh?.setOnClickListener { onRefresh() }
        mBinding?.ivBack?.setOnClickListener { finish() }
        mBinding?.cvCart?.setOnClickListener {
            // Guest users are sent to login instead of the cart.
            if (BaseActivity.GUEST) {
                GuestUserLoginActivity.start(this, supportFragmentManager)
            } else
                LuxeCartListActivity.start(this)
        }
    }

    /**
     * Only OK acts. It adds the product to the cart whether data is a ResponseDiscoverProduct,
     * whose numeric id is stringified, or a TrialProductElementUiModel, which uses id and not
     * productId. Any other button or data type is ignored.
     */
    val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) = magicCardClick(card)

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    if (data is ResponseDiscoverProduct)
                        addToCartApi(data.id.toString())
                    else if (data is TrialProductElementUiModel) addToCartApi(data.id)
                }
                else -> {}
            }
        }

    }


    /**
     * Sends the same event name and attributes to each of the four analytics wrappers in turn.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }
}
