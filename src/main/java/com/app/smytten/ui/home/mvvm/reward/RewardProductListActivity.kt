/*
 * Shows one reward collection as a grid: items emitted by RewardProductListViewModel's uiState are
 * fed into a OneRootRvAdapter, and taps come back through the adapter's interaction flow. start()
 * puts the collection id, name, type and an optional trialfront id into the intent, and onCreate
 * copies them into the view model before any observer is attached. Add and remove taps go to
 * viewModel.referralCartUpdate, sometimes after a TrialQuesDialog whose OK callback makes the same
 * call; card taps open BucksProductDetailActivity. The cart badge follows viewModel.cartCount,
 * which onResume reloads from the REFERRAL_CART_COUNT pref, and list playback runs only between
 * onResume and onPause.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.RewardProductListActivityBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.CODE
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Implements OnRefreshListener so that both the swipe gesture and the refresh button end up in
 * onRefresh.
 */
class RewardProductListActivity: BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    override val kodein: Kodein by closestKodein()
    private val factory: CommonViewModelFactory by instance()

    // By using `activity-ktx`
    val viewModel: RewardProductListViewModel by viewModels { factory }
    /**
     * Null until setContentView in onCreate, so every access goes through safe calls; the private
     * setter lets other code read the binding but not replace it.
     */
    var mBinding: RewardProductListActivityBinding? = null
        private set


    /**
     * Built on first use, which is in setUpUi during onCreate; the arvi Config passes it an
     * ExoPlayer cache from ExoPlayerUtils for media items.
     */
    private val rvFullScreenAdapter by lazy {
        val config: Config = Config.Builder()
                .cache(
                    ExoPlayerUtils.getCache(
                        this
                    )
                )
                .build()

        OneRootRvAdapter(lifecycleScope, config)
    }


    /**
     * Returns null if it is asked before onCreate has inflated the layout.
     */
    override fun getRoot(): View? {
        return mBinding?.root
    }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()


    companion object {
        // Silently does nothing for a null context. A null trialfrontId is stored as a null extra,
        // and Bundle.getString with a default turns it into "" in onCreate.
        fun start(
            context: Context?,
            id: String,
            name: String,
            type: String,
            trialfrontId: String? = null
        ) {
            if (context == null) return
            val intent = Intent(context, RewardProductListActivity::class.java)

            intent.putExtra("id", id)
            intent.putExtra("trialfront_id", trialfrontId)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.reward_product_list_activity)
        mBinding?.lifecycleOwner = this
        mBinding?.llLoader?.visibility = View.GONE

        // Falls back to "Catalogue" both when the extra is missing and when the intent has no
        // extras at all.
        mBinding?.tvToolbarTitle?.text = intent.extras?.getString("name", "Catalogue") ?: "Catalogue"
        viewModel.subcategoryId = intent.extras?.getString("id", "") ?: ""
        viewModel.trialfrontId = intent.extras?.getString("trialfront_id", "") ?: ""
        viewModel.inputType = intent.extras?.getString("type", "") ?: ""

        // Must run after the fields above are set. collection_id prefers a non-empty trialfront
        // id, so start(id = "12", trialfrontId = null) logs "12", and the title read back from the
        // view is used as the name.
        trackEvent("Rewards_Home_Collection_Enter", mapOf(
            "collection_id" to viewModel.trialfrontId.ifEmpty { viewModel.subcategoryId },
            "collection_name" to mBinding?.tvToolbarTitle?.text.toString()
        ))

        // Order matters: the toolbar step attaches the cart badge observer, setUpUi starts
        // collecting taps and attaches the adapter, and only then does setObservers begin pushing
        // data into that adapter.
        setUpToolBarMenu()
        setUpUi()
        setObservers()
    }

    /**
     * Renders every uiState emission: data replaces the list, errors choose between a full-screen
     * message and parseErrors, and loading is only logged.
     */
    private fun setObservers() {
        viewModel.uiState.observe(this) { state ->

            val refcartCount = viewModel.prefs.getInt(PrefsKey.REFERRAL_CART_COUNT)
            loge(refcartCount)

            when (state) {

                is State.Data<*> -> {
                    loge("trial front load data " + (state.data as List<*>).size)
                    // The offline or error panel is hidden only when more than one item arrives;
                    // an empty or one-item list leaves the panel as it was.
                    if ((state.data as List<*>).size > 1) {
                        mBinding?.llInternet?.visibility = View.GONE
                    }

                    mBinding?.srlReward?.isRefreshing = false

                    // The scroll state is saved before submitList and restored in its commit
                    // callback, so the new list does not move the user's position once it is
                    // applied.
                    val recyclerViewState = mBinding?.rvRewardList?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(state.data as List<IdAndVersionFiledMarker>) {
                        loge("rvFullScreenAdapter : " + rvFullScreenAdapter.itemCount)
                        //set recyclerview scroll state pos on submit list callback
                        mBinding?.rvRewardList?.layoutManager?.onRestoreInstanceState(recyclerViewState)
                    }
                }

                is State.Error -> {
                    mBinding?.llLoader?.visibility = View.GONE
                    loge("trial front error: " + state.e.message + " " + state.e)
                    // The message starts as the exception's own text. ShowSnackBarErrorException
                    // replaces it with its text, SmyttenGenericError with a resolved string
                    // resource, and a lost connection (checked last) overrides both.
                    var message = state.e.message

                    when (state.e) {
                        is ShowSnackBarErrorException -> {
                            message = (state.e as ShowSnackBarErrorException).messageToShow
                        }

                        is SmyttenGenericError -> {
                            message = getString((state.e as SmyttenGenericError).messageToShow)
                        }
                    }

                    if (message != null) {
                        loge(message)
                    }

                    if (!APICallBack.hasConnection) {
                        message = getString(R.string.internet_connection_error)
                    }

                    mBinding?.tvInternet?.text = message
                    // A null adapter counts as 0 items. With fewer than 2 items the error is shown
                    // in place of the list; otherwise the panel stays hidden and parseErrors
                    // reports the error over the existing content.
                    if ((mBinding?.rvRewardList?.adapter?.itemCount ?: 0) < 2)
                        mBinding?.llInternet?.visibility = View.VISIBLE
                    else {
                        mBinding?.llInternet?.visibility = View.GONE

                        parseErrors(mBinding, state.e, supportFragmentManager)
                    }

                    // Called after every error, whichever branch above ran.
                    viewModel.getCache()
                }

                is State.Loading -> {
                    loge(state.loading)
                }
            }
        }
    }

    private fun setUpUi() {

        // launchWhenStarted suspends collection while the activity is below STARTED, so taps are
        // only handled while it is visible.
        lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect { pair ->
                val position = pair.position
                val type = pair.type
                val deepLink = pair.deeplink
                val str = "$position:$type - $deepLink "
                loge(str)

                // The fixed section and source keys are added after the event's own params, so
                // they win over any params with the same keys.
                pair.event?.let {
                    trackEvent(it.eventName, it.params + mapOf(
                        "banner_section" to "Reward Collection",
                        "banner_source" to "Reward Collection"
                    ))
                }

                // The deeplink is handled before the type switch, so a click that carries one also
                // runs its matching branch below.
                pair.deeplink?.let {
                    this@RewardProductListActivity.getDeeplink(it, "rewardcollection")
                }

                when (pair.type) {


                    // A product whose status equals TrialOrderStatus.CART's name is sent with
                    // false. Otherwise it is sent with true, either directly or, when it has
                    // questions, through trialDialogCallback's OK. The loader shown here is hidden
                    // again only in the error branch of setObservers.
                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CART_CLICK -> {
                        val productUiModel = pair.data as RewardProductItemUiModel
                        if (productUiModel.status == TrialOrderStatus.CART.name) {
                            mBinding?.llLoader?.visibility = View.VISIBLE
                            viewModel.referralCartUpdate(
                                productUiModel.parentCollectionID,
                                productUiModel.productId,
                                false
                            )
                        } else {
                            if (productUiModel.isQuestionAvailable) {
                                TrialQuesDialog(
                                    this@RewardProductListActivity,
                                    productUiModel, 0, trialDialogCallback
                                ).show()
                            } else {
                                mBinding?.llLoader?.visibility = View.VISIBLE
                                viewModel.referralCartUpdate(
                                    productUiModel.parentCollectionID,
                                    productUiModel.productId,
                                    true
                                )
                            }
                        }
                    }


                    // Opens the detail screen for result with BucksProductDetailActivity.CODE,
                    // passing the item's id and the literal source "home".
                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {


                        val productUiModel = pair.data as RewardProductItemUiModel

                        startActivityForResult(
                            BucksProductDetailActivity.getIntent(
                                this@RewardProductListActivity,
                                productUiModel.id,
                                "home"
                            ), BucksProductDetailActivity.CODE
                        )
                    }

                    // Same cart flow as the regular product branch above, applied to
                    // TrialProductElementUiModel items.
                    UiInteractionClick.COLLECTION_REWARD_PRODUCT_TRY_NOW_CLICK -> {
                        val productUiModel = pair.data as TrialProductElementUiModel

                        if (productUiModel.status == TrialOrderStatus.CART.name) {
                            mBinding?.llLoader?.visibility = View.VISIBLE
                            viewModel.referralCartUpdate(
                                productUiModel.parentCollectionID,
                                productUiModel.productId,
                                false
                            )
                        } else {
                            if (productUiModel.isQuestionAvailable) {
                                TrialQuesDialog(
                                    this@RewardProductListActivity,
                                    productUiModel, 0, trialDialogCallback
                                ).show()
                            } else {
                                mBinding?.llLoader?.visibility = View.VISIBLE
                                viewModel.referralCartUpdate(
                                    productUiModel.parentCollectionID,
                                    productUiModel.productId,
                                    true
                                )
                            }
                        }
                    }

                    UiInteractionClick.COLLECTION_REWARD_PRODUCT_CARD_CLICK -> {


                        val productUiModel = pair.data as TrialProductElementUiModel

                        startActivityForResult(
                            BucksProductDetailActivity.getIntent(
                                this@RewardProductListActivity,
                                productUiModel.id,
                                "home"
                            ), BucksProductDetailActivity.CODE
                        )
                    }

                    // A missing deeplink is logged as "" and a missing carousel position as 0, and
                    // the click is then handed to magicCardClick with false.
                    UiInteractionClick.BANNER_VIEW_CLICK -> {
                        val bannerUiM = pair.data as BannerViewElementUiModel
                        val bundle: Map<String, Any> = mapOf(
                            "banner_id" to bannerUiM.bannerId,
                            "banner_name" to bannerUiM.name,
                            "banner_section" to "home_page",
                            "banner_source" to "Luxe",
                            "banner_type" to "ad",
                            "redirect_url" to (bannerUiM.deeplink ?: ""),
                            "position" to pair.position,
                            "carousel_position" to (bannerUiM.position ?: 0)
                        )

                        trackEvent("AdBanner_Click", bundle)

                        magicCardClick(bannerUiM.magicCard, false)
                    }

                    // Opens another instance of this activity for the carousel. No trialfront id
                    // is passed, so that instance reads "" and its collection_id comes from the
                    // carousel id.
                    UiInteractionClick.COLLECTION_REWARD_REGULAR_VIEW_ALL_CLICK -> {
                        val carousalUiModel = pair.data as RewardProductRegularCarousalUiModel

                        start(
                            this@RewardProductListActivity,
                            carousalUiModel.id, carousalUiModel.headerData.title,
                            carousalUiModel.headerData.inputType
                        )
                    }

                    // Calls loadData again; the new items arrive through uiState like any other
                    // emission.
                    UiInteractionClick.LOAD_MORE -> {
                        viewModel.loadData()
                    }


                    else -> {
                        // Unmatched interaction types are only logged; the event and deeplink
                        // handling above has already run for them.
                        loge("un-known ui-interaction code: " + pair.type)
                    }
                }

            }
        }

        // Two spans per row: items the adapter reports as grid take one span, so two share a row,
        // and every other item takes both spans and fills the width.
        val manager = GridLayoutManager(this, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rvFullScreenAdapter.isGrid(position)) 1 else 2
            }
        }
        mBinding?.rvRewardList?.setListAdapter(rvFullScreenAdapter)
        mBinding?.rvRewardList?.layoutManager = manager

    }


    /**
     * Clears the pool and child views and installs a fresh GridLayoutManager, so no stale holders
     * or layout state survive. onResume is called on the list view itself, not the activity. Both
     * caches are invalidated, and the spinner is stopped at once instead of waiting for the next
     * data emission.
     */
    override fun onRefresh() {
        mBinding?.rvRewardList?.recycledViewPool?.clear()
        mBinding?.rvRewardList?.removeAllViews()

        val manager = GridLayoutManager(this, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rvFullScreenAdapter.isGrid(position)) 1 else 2
            }
        }
        mBinding?.rvRewardList?.layoutManager = manager
        mBinding?.rvRewardList?.onResume()

        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
        mBinding?.srlReward?.isRefreshing = false
    }



    /**
     * Stops list playback when the activity is destroyed, after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding?.rvRewardList?.stopPlayback()
    }

    /**
     * Stops list playback whenever the activity leaves the foreground; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.rvRewardList?.stopPlayback()

    }

    /**
     * The count may have changed on another screen, such as the cart, so it is reloaded from prefs
     * each time; postValue delivers it to the badge observer asynchronously.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.rvRewardList?.startPlayback()

        viewModel.cartCount.postValue(viewModel.prefs.getInt(PrefsKey.REFERRAL_CART_COUNT))
        viewModel.invalidateCacheStatus()

    }

    /**
     * The badge is hidden for counts below 1. Counts of 100 or more show the above_99 string, so
     * 150 shows that string and 7 shows "7".
     */
    private fun setUpToolBarMenu() {
        viewModel.cartCount.observe(this) {
            mBinding?.tvCartBadge?.apply {
                visibility = if (it >= 1) View.VISIBLE else View.GONE

                text = if (it > 99) context?.getString(R.string.above_99) else it.toString()
            }
        }

        mBinding?.srlReward?.setOnRefreshListener(this)
        mBinding?.btnRefresh?.setOnClickListener { onRefresh() }
        mBinding?.ivClose?.setOnClickListener { finish() }
        mBinding?.cvCart?.setOnClickListener {
            // While GUEST is set, the login flow is shown instead of the cart.
            if (GUEST) {
                GuestUserLoginActivity.start(this, supportFragmentManager)
            } else {
                val intent = Intent(this, CartsActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a CartsActivity already in the task and drops
                // the activities above it, rather than stacking a new cart screen.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("isReward", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the same name and attributes to the Meta, Firebase, Singular and MoEngage wrappers, in
     * that order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {

        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Only the OK button acts; it adds the product with true for either of the two product model
     * types. Any other button, or data of any other type, does nothing.
     */
    private val trialDialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onButtonClicked(
            buttonType: TrialQuesDialog.ButtonType,
            data: Any,
            qstn: Int
        ) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    if (data is RewardProductItemUiModel) {
                        mBinding?.llLoader?.visibility = View.VISIBLE
                        viewModel.referralCartUpdate(
                            data.parentCollectionID,
                            data.productId,
                            true
                        )
                    } else if (data is TrialProductElementUiModel) {
                        mBinding?.llLoader?.visibility = View.VISIBLE
                        viewModel.referralCartUpdate(data.parentCollectionID, data.productId, true)
                    }

                }
                else -> {}
            }
        }

        // Forwards magic card taps from the dialog to magicCardClick, leaving its optional second
        // argument at the default.
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            magicCardClick(card)
        }

    }

}
