/*
 * Shows a grid catalog of reward products that the user can redeem with bucks, and handles the
 * clicks made on it. The fragment renders the view model's uiState list through a shared adapter
 * and turns the adapter's click flow into cart updates, question dialogs, detail screens,
 * deeplinks and analytics events. Filter, sort, subcategory, refresh and tab reselection all work
 * by changing fields on the activity-scoped view model and then clearing both the adapter cache
 * and the view model cache. Errors from the view model appear as a full-screen message when the
 * list is nearly empty, or as a dialog or warning chosen by exception type when it is not. Video
 * playback in the product grid follows the fragment's resume, pause, visibility and recycle
 * callbacks.
 */
package com.app.smytten.ui.home.mvvm.reward.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.State
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.data.model.ResponseMagicCard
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
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenBucksRedeemRewardFragmentBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.data.network.ParseErrorsReceiver
import com.app.smytten.extra.CODE
import com.app.smytten.extra.inc
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.warn
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MySortDialogFragment
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.reward.RewardProductListActivity
import com.app.smytten.ui.home.mvvm.trials.category.adapter.SubCategoryListAdapter
import com.app.smytten.ui.shop.shopfront.BaseVideoFragment
import com.app.smytten.ui.smyttenbucks.SmyttenReferralRedeemViewModel
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.instance

/**
 * Serves as the sort and filter dialogs' data source and listener, and as the pull-to-refresh
 * listener, so those dialogs call back into it directly.
 */
class RewardRedeemCatalogFragment : BaseVideoFragment(), KodeinAware,
    MySortDialogFragment.OnSortSelectListener,
    FilterListDialogFragment.OnFilterSelectListener, SwipeRefreshLayout.OnRefreshListener {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * The view model is created through the injected factory and scoped to the host activity, so
     * other fragments of the same activity share its filters, sort type and cache; the factory is
     * resolved lazily on first access.
     */
    val viewModel: SmyttenReferralRedeemViewModel by activityViewModels { factory }
    /**
     * Shared home state; this fragment reads tab reselection and reward-tab data from it and calls
     * inc() on currentRewardInfoChange after refresh, errors and successful detail results.
     */
    val parentViewModel: HomeSharedViewModel by activityViewModels()

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    private val prefs: MyPrefs by instance()

    /**
     * Computed once, on first access, from the profile's registration timestamp, or from the
     * current time when the profile or its timestamp is null. It is formatted as the default
     * locale's short month name followed directly by the four-digit year, with no separator.
     */
    private val registeredMonth: String by lazy {
        val sdf = SimpleDateFormat("MMMyyyy", Locale.getDefault())
        sdf.format(Date(prefs.profile?.registered ?: System.currentTimeMillis()))
    }

    /**
     * Set only in onCreateView; every use goes through safe calls, so code that runs without a
     * view does nothing instead of throwing.
     */
    var mBinding: SmyttenBucksRedeemRewardFragmentBinding? = null
        private set
    private val gson by instance<Gson>()

    companion object {
        val selectedList = arrayListOf<Int>()
    }

    /**
     * Common reload step for the refresh button, filters, sort and subcategory changes; the
     * adapter cache is cleared before the view model cache so the next emitted list is not mixed
     * with stale adapter state.
     */
    private fun getReferralItems() {
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.smytten_bucks_redeem_reward_fragment, container, false
        )
        // Binding to the view lifecycle makes data-bound LiveData stop updating the layout once
        // the view is destroyed.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception thrown while wiring the view is caught and printed, so a failure in one
        // setup step skips the steps after it without crashing.
        try {
            trackEvent("Smytten_Bucks_RedeemButton_Click", mapOf<String, Any>("SignedUpMonthYear" to registeredMonth))
            mBinding?.viewmodel = viewModel
            // Each new view starts with the filtered flag cleared, even though the activity-scoped
            // view model may keep an earlier selection.
            viewModel.isFilter.value = false
            mBinding?.llLoader?.visibility = View.GONE

            // Order matters here: listeners first, then setUpUi, which creates the adapters and
            // layout manager, then the observers, which push data into those adapters.
            setOnClickListeners()
            setUpUi()
            setObservers()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }



    private fun setOnClickListeners() {
        mBinding?.btnRefresh?.setOnClickListener {
            // A manual retry also signals the parent through currentRewardInfoChange before
            // reloading the list.
            parentViewModel.currentRewardInfoChange.inc()
            getReferralItems()
        }

        mBinding?.ivFilter?.setOnClickListener {
            // The dialog gets this fragment as its listener and data source, so it reads filters
            // through getAllFilters, getDefaultFilters, getSelectedFilters and getSortData, and
            // reports back through onFilterSelect or onSortSelect.
            FilterListDialogFragment.show(childFragmentManager, this)
        }
    }

    private fun setObservers() {
        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner) {
            // Any positive reselect count scrolls the grid back to the top; zero or a negative
            // count is ignored.
            if(it > 0) mBinding?.rvProductGrid?.scrollToPosition(0)
        }

        parentViewModel.currentRewardTabData.observe(viewLifecycleOwner) {
            // Keeps the stored referral cart count equal to the tab data; a null payload or a null
            // count stores 0.
            viewModel.prefs.set(PrefsKey.REFERRAL_CART_COUNT, it?.cart_item_count ?: 0)
        }

        viewModel.subCategoryList.observe(viewLifecycleOwner, {
            // A null list clears the subcategory strip instead of leaving old chips visible.
            mSubCategoryAdapter.setData(it?: emptyList())
        })

        viewModel.uiState.observe(viewLifecycleOwner) {
            viewModel.prefs.getInt(PrefsKey.REFERRAL_CART_COUNT).loge()
            when (it) {
                is State.Data -> {
                    "trial front load data ${it.data.size}".loge()
                    // The full-screen message is hidden only when more than one element arrives.
                    // The error branch uses the same threshold: fewer than 2 items counts as an
                    // empty screen.
                    if(it.data.size > 1) mBinding?.llInternet?.visibility = View.GONE
                    // The layout manager state is taken before the new list is submitted and
                    // restored in the callback that runs after it has been applied, so the scroll
                    // position survives cache-driven reloads.
                    val parcelable = mBinding?.rvProductGrid?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(it.data) {
                        "rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}".loge()
                        mBinding?.rvProductGrid?.layoutManager?.onRestoreInstanceState(parcelable)
                    }
                }

                is State.Error -> {
                    // Hides the loader that the cart and redeem clicks show before they call
                    // referralCartUpdate.
                    mBinding?.llLoader?.visibility = View.GONE
                    "trial front error: ${it.e.message} ${it.e}".loge()
                    // The on-screen text starts as the raw exception message. Snackbar errors
                    // replace it with their own text, generic errors with a string resource looked
                    // up by id, and a missing connection overrides both. Example: a generic error
                    // while offline shows internet_connection_error.
                    var showOnScreenMessage = it.e.message
                    if (it.e is ShowSnackBarErrorException) {
                        showOnScreenMessage = it.e.messageToShow
                    } else if (it.e is SmyttenGenericError) {
                        showOnScreenMessage = getString(it.e.messageToShow)
                    }

                    showOnScreenMessage?.loge()

                    if (!APICallBack.hasConnection) {
                        showOnScreenMessage = getString(R.string.internet_connection_error)
                    }
                    parentViewModel.currentRewardInfoChange.inc()
                    mBinding?.tvInternet?.text = showOnScreenMessage
                    // With 0 or 1 items, the error replaces the list with the message panel. With
                    // 2 or more, the list stays and the exception type selects the reaction below.
                    if ((mBinding?.rvProductGrid?.adapter?.itemCount
                            ?: 0) < 2
                    ) {
                            mBinding?.llInternet?.visibility = View.VISIBLE
                        } else {
                            mBinding?.llInternet?.visibility = View.GONE
                            it.e.let { f ->
                                if (f is AlreadySameFamilyCartDialogException) {
                                    FullSizeProductBottomSheetDialog.show(
                                        childFragmentManager,
                                        false,
                                        requireNotNull(f.rawModel) { "productDataSet not available" }
                                    )
                                } else if (f is BlackFridayDialogInFoException) {
                                        AccessPassBlockerDialogFragment.show(childFragmentManager, "")
                                } else if (f is AlreadyFullSizeCartDialogException) {
                                    FullSizeProductBottomSheetDialog.show(
                                        childFragmentManager,
                                        true,
                                        requireNotNull(f.rawModel) { "productDataSet not available" }
                                    )
                                } else if (f is DialogInFoException) {
                                    // Only shown while the binding's root still has a context; the
                                    // button uses the exception's own CTA text and just dismisses
                                    // the dialog.
                                    mBinding?.root?.context?.let { it1 ->
                                        MaterialAlertDialogBuilder(it1).setTitle(R.string.app_name)
                                            .setMessage(f.messageToRender)
                                            .setPositiveButton(f.ctaText, null).show()
                                    }

                                } else if (f is ShowSnackBarErrorException) {
                                    warn(f.messageToShow, mBinding?.root)
                                } else if (f is AlreadySmyttenUser) {
                                    // This error type moves the user to the pre-login screen with
                                    // the "relogin" extra instead of showing a message.
                                    val intent =
                                        Intent(mBinding?.root?.context, PreLoginActivity::class.java)
                                    intent.putExtra("frg", "relogin")
                                    mBinding?.root?.context?.startActivity(intent)
                                } else if (f is SmyttenGenericError) {
                                    warn(getString(f.messageToShow), mBinding?.root)
                                } else if (f is InsufficientBucksException) {
                                    // The result receiver posts on the main looper, so the bottom
                                    // sheet's button callbacks are delivered on the UI thread to
                                    // ParseErrorsReceiver, which holds the current binding.
                                    val mainLooper = Looper.getMainLooper()
                                    val handler = Handler(mainLooper)
                                    val dialogFragmentCallbackReceiver = MyResultReceiver(handler)
                                    dialogFragmentCallbackReceiver.setReceiver(ParseErrorsReceiver(mBinding))
                                    MyBottomSheetDialog.show(
                                        childFragmentManager,
                                        dialogFragmentCallbackReceiver, "Insufficient Balance!", "",
                                        f.messageToShow ?: "", "", "Go Back", "Earn Bucks"
                                    )
                                } else if (f is AddToCartInFoException) {
                                } else if (f is AddToCartPopupException) {
                                }else if (f is InvalidSmyttenUser) {
                                } else if (f is ModelUiException) {

                                } else {
                                    "${f.message} $f".loge()
                                    // Any exception type not matched above falls through to a
                                    // generic warning over the list; the four types listed just
                                    // before it get no message here.
                                    warn("error occurred", mBinding?.root)
                                }
                            }
                        }
                    viewModel.cache
                }

                is State.Loading -> {
                    // Loading states are only logged; the loader view is driven by the click
                    // handlers and the error branch, not by this state.
                    it.loading.loge()
                }
            }
        }
    }

    private fun setUpUi() {
        // launchWhenStarted suspends collection while the view is below STARTED, so
        // interactions are not handled while it is stopped. The scope is the view's
        // lifecycle, so the collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each adapter interaction carries a position, a click type, an optional analytics
            // event, an optional deeplink and a payload; the optional parts are handled before the
            // type switch, so one click can log an event, open a deeplink and run its typed
            // branch.
            rvFullScreenAdapter.interaction.collect {
                val position = it.position
                val type = it.type
                val eventL = it.event;
                val deeplink = it.deeplink
                ("" + position + ":" + type + " - " + deeplink + " ").loge()

                eventL?.let {
                    // Map plus puts the right-hand entries last, so banner_section and
                    // banner_source always override any same-named keys sent by the element.
                    this@RewardRedeemCatalogFragment.trackEvent(eventL.eventName, eventL.params +
                            mapOf("banner_section" to "Catalog", "banner_source" to "Redeem"));
                }

                // Needs the host activity to be a BaseActivity; the cast throws ClassCastException
                // otherwise.
                deeplink?.let { (activity as BaseActivity).getDeeplink(it, "reward catalog") }
                when (type) {
                    UiInteractionClick.LOAD_MORE -> {
                        // Pagination: the adapter emits LOAD_MORE and the view model fetches the
                        // next page.
                        viewModel.loadContent()
                    }
                    UiInteractionClick.COLLECTION_REWARD_REGULAR_VIEW_ALL_CLICK -> {
                        // The payload is cast without a check, so each click type must be emitted
                        // with the matching UI model or the collector throws.
                        val data = it.data as RewardProductRegularCarousalUiModel
                        RewardProductListActivity.start(
                            requireContext(),
                            data.id,
                            data.headerData.title,
                            data.headerData.inputType ?: ""
                        )
                    }
                    UiInteractionClick.COLLECTION_REWARD_PRODUCT_TRY_NOW_CLICK -> {
                        val data = it.data as TrialProductElementUiModel

                        // An item whose status equals the CART enum name is sent with flag false
                        // and returns early. Only other items go on to the question dialog or to
                        // the tracked request with flag true.
                        if (data.status.equals(TrialOrderStatus.CART.name)) {
                            mBinding?.llLoader?.visibility = View.VISIBLE
                            viewModel.referralCartUpdate(
                                data.parentCollectionID,
                                data.productId,
                                false
                            )
                            return@collect
                        }

                        if (data.isQuestionAvailable) {
                            // Products with questions defer the cart update to
                            // trialDialogCallback, which runs it only on the OK button.
                            TrialQuesDialog(requireContext(), data, 0, trialDialogCallback).show()
                            return@collect
                        }

                        mBinding?.llLoader?.visibility = View.VISIBLE
                        MoEngageEventLegacyWrapper.smyttenBucksProductRedeemClick(
                            productId = data.productId.parseInt(),
                            productName = data.productName,
                            brand = data.brand,
                            productPrice = data.price,
                            redeemPoint = data.bucks.toString(),
                            category = data.category
                        )
                        // The loader shown just above stays visible until the error branch hides
                        // it or the view is rebuilt.
                        viewModel.referralCartUpdate(data.parentCollectionID, data.productId, true)
                    }
                    UiInteractionClick.COLLECTION_REWARD_PRODUCT_CARD_CLICK -> {
                        openProduct(it.data as TrialProductElementUiModel)
                    }
                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CART_CLICK -> {
                        // Same flow as the try-now branch, but for regular reward cards; the
                        // redeem points tracked come from referralPoint instead of bucks.
                        val data = it.data as RewardProductItemUiModel

                        if (data.status.equals(TrialOrderStatus.CART.name)) {
                            mBinding?.llLoader?.visibility = View.VISIBLE
                            viewModel.referralCartUpdate(
                                data.parentCollectionID, data.productId, false
                            )
                            return@collect
                        }

                        if (data.isQuestionAvailable) {
                            TrialQuesDialog(requireContext(), data, 0, trialDialogCallback).show()
                            return@collect
                        }

                        mBinding?.llLoader?.visibility = View.VISIBLE

                        MoEngageEventLegacyWrapper.smyttenBucksProductRedeemClick(
                            productId = data.productId.parseInt(),
                            productName = data.productName,
                            brand = data.brand,
                            productPrice = data.price,
                            redeemPoint = data.referralPoint.toString(),
                            category = data.category
                        )

                        viewModel.referralCartUpdate(data.parentCollectionID, data.productId, true)
                    }
                    UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                        openProduct(it.data as RewardProductItemUiModel)
                    }
                    UiInteractionClick.BANNER_VIEW_CLICK -> {
                        val data = it.data as BannerViewElementUiModel
                        // Optional fields get fallbacks so the analytics map holds no nulls: an
                        // empty redirect URL and carousel position 0. The list position comes from
                        // the interaction, not from the banner.
                        val composeMap: Map<String, Any> = mapOf(
                            "banner_id" to data.bannerId,
                            "banner_name" to data.name,
                            "banner_section" to "home_page",
                            "banner_source" to "Luxe",
                            "banner_type" to "ad",
                            "redirect_url" to (data.deeplink ?: ""),
                            "position" to it.position,
                            "carousel_position" to (data.position ?: 0)
                        )
                        trackEvent("AdBanner_Click", composeMap)
                        (activity as BaseActivity).magicCardClick(data.magicCard, false)
                    }
                    else -> {
                        "un-known ui-interaction code: ${it.type}".loge()
                    }
                }
            }
        }

        // Two spans per row: elements the adapter reports as grid items take one span, so two sit
        // side by side, and every other element takes both spans and fills the row.
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rvFullScreenAdapter.isGrid(position)) 1 else 2
            }
        }
        mBinding?.rvProductGrid?.setLayoutManager(manager)
        mBinding?.rvProductGrid?.setListAdapter(rvFullScreenAdapter)

        mBinding?.rvSubcategory?.adapter = mSubCategoryAdapter

        // The listener reads the adapter's selected item instead of using the clicked position.
        mSubCategoryAdapter.onItemClickListener = (object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val item = mSubCategoryAdapter.getSelectedItem();
                // Clicking the subcategory that is already active does nothing. A new one is
                // tracked, stored on the view model, clears any selected filter and the filter
                // flags, and reloads the list.
                if(item.id != viewModel.subcategoryId){

                trackEvent("trial_sub_category_click_new", mapOf(
                    "category_name" to (viewModel.header_title.value ?: ""),
                    "sub_category_id" to (item.id ?: 0),
                    "sub_category_name" to (item.name ?: ""),

                ))

                viewModel.subcategoryId = item.id;
                viewModel.subcategoryName = item.name;
                viewModel.selectedFilter = null
                viewModel.isFilter.value = false
                viewModel.hasFilter.value = false
                getReferralItems()

                }
            }
        })
    }

    /**
     * Created lazily on first use because it needs a context. It is tied to the fragment's
     * lifecycleScope, not the view's, so one instance outlives view recreation and keeps its video
     * cache config.
     */
    private val rvFullScreenAdapter: OneRootRvAdapter by lazy {
        val config = Config.Builder()
            .cache(ExoPlayerUtils.getCache(requireContext())).build()
        OneRootRvAdapter(lifecycleScope, config, false, true)
    }

    private val mSubCategoryAdapter: SubCategoryListAdapter by lazy {
        // Lazily created single adapter for the horizontal subcategory strip; it is attached in
        // setUpUi.
        SubCategoryListAdapter(true)
    }

    private val _interaction = MutableSharedFlow<UiInteractions>()

    /**
     * Pull-to-refresh rebuilds the grid from scratch: the recycled views and current children are
     * dropped, and a new layout manager is installed. Its span rule must stay the same as the one
     * in setUpUi. Playback is restarted and both caches are cleared so the view model emits a
     * fresh list.
     */
    override fun onRefresh() {
        mBinding?.rvProductGrid?.recycledViewPool?.clear()
        mBinding?.rvProductGrid?.removeAllViews()
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rvFullScreenAdapter.isGrid(position)) 1 else 2
            }
        }
        mBinding?.rvProductGrid?.setLayoutManager(manager)
        mBinding?.rvProductGrid?.onResume()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
    }

    override fun onFilterSelect(filter: java.util.HashMap<String, java.util.ArrayList<String>>, sortType: Int) {
        viewModel.selectedFilter = filter;
        var size = 0;
        // Counts all selected values across every filter key. Example: brand with two values and
        // price with none gives 2, so isFilter becomes true; only when every list is empty is it
        // false.
        viewModel.selectedFilter?.forEach { size += it.value.size }
        viewModel.sortType.value = sortType;
        viewModel.isFilter.value = size > 0;
        getReferralItems();
    }

    override fun onSortSelect(sortType: Int, position: Int) {
        // Only the sort type is stored; the dialog's position argument is not used before the
        // reload.
        viewModel.sortType.value = sortType;
        getReferralItems();
    }

    /**
     * The detail screen is started for a result, so a RESULT_OK on return triggers the parent
     * refresh signal in onActivityResult. The "catalog" source tag tells this card type apart from
     * the "redeem" one below.
     */
    private fun openProduct(data: RewardProductItemUiModel) {
        MoEngageEventLegacyWrapper.smyttenBucksProductDetailClick(
            data.productId.parseInt(),
            data.productName,
            data.brand,
            data.price,
            data.referralPoint,
            data.category,
            data.inventory
        );

        startActivityForResult(
            BucksProductDetailActivity.getIntent(
                requireContext(),
                data.id,
                from = "catalog"
            ), BucksProductDetailActivity.CODE
        );
    }

    /**
     * Overload for trial-style elements: it tracks bucks and quantity where the other overload
     * tracks referral points and inventory, and it passes "redeem" as the source.
     */
    private fun openProduct(data: TrialProductElementUiModel) {
        MoEngageEventLegacyWrapper.smyttenBucksProductDetailClick(
            data.productId.parseInt(),
            data.productName,
            data.brand,
            data.price,
            data.bucks,
            data.category,
            data.quantity
        );


        startActivityForResult(
            BucksProductDetailActivity.getIntent(
                requireContext(),
                data.id,
                from = "redeem"
            ),
            BucksProductDetailActivity.CODE
        );
    }

    private val trialDialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onButtonClicked(
            buttonType: TrialQuesDialog.ButtonType,
            data: Any,
            position: Int
        ) {
            // Only the OK button adds the product. Reward items skip the redeem analytics call
            // that trial elements make, and other buttons or payload types do nothing.
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    if (data is RewardProductItemUiModel) {
                        mBinding?.llLoader?.visibility = View.VISIBLE
                        viewModel.referralCartUpdate(data.parentCollectionID, data.productId, true)
                    } else if (data is TrialProductElementUiModel) {
                        mBinding?.llLoader?.visibility = View.VISIBLE
                        MoEngageEventLegacyWrapper.smyttenBucksProductRedeemClick(
                            productId = data.productId.parseInt(),
                            productName = data.productName,
                            brand = data.brand,
                            productPrice = data.price,
                            redeemPoint = data.bucks.toString(),
                            category = data.category
                        )
                        viewModel.referralCartUpdate(data.parentCollectionID, data.productId, true)
                    }
                }
                else -> {

                }
            }
        }

        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            (activity as BaseActivity).magicCardClick(card)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reaching this fragment counts, because the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            parentViewModel.currentRewardInfoChange.inc()
        }
    }

    override fun getAllFilters(): ArrayList<FilterMenu> {
        // Returns the view model's own collections, not copies, so the filter dialog sees the same
        // instances the view model keeps.
        return viewModel.filters
    }
    override fun getDefaultFilters(): HashMap<String, ArrayList<String>> {
        return viewModel.defaultFilters
    }

    override fun getSelectedFilters(): HashMap<String, ArrayList<String>>? {
        return viewModel.selectedFilter
    }

    /**
     * Builds the sort options the dialog shows; the entry whose id equals the current sortType is
     * marked selected. A null shopSort gives an empty option list.
     */
    override fun getSortData(): FilterSortMenu {
        val filterSortMenuSubList = ArrayList<FilterSortMenuSub>()
        viewModel.shopSort?.forEach {
            filterSortMenuSubList.add(FilterSortMenuSub(
                id = it.id.toString(),
                type = "sorting",
                name = it.name ?: "",
                isSelected = it.id == viewModel.sortType.value,
            ))
        }
        return FilterSortMenu(0, "Sort", true, 1, filterSortMenuSubList)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only while the fragment is marked visible to the user; the view model's
        // cache status is refreshed on every resume either way.
        if (userVisibleHint) {
            mBinding?.rvProductGrid?.onResume()
        }
        viewModel.invalidateCacheStatus();
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvProductGrid?.onPause()
    }

    override fun onBecameVisibleToUser() {
        super.onBecameVisibleToUser()
        isViewCreated.logd()
        // The grid is paused or resumed only once the base class reports the view as created,
        // since mBinding is null before onCreateView.
        if (isViewCreated) {
            mBinding?.rvProductGrid?.onResume()
        }
    }

    override fun onBecameInvisibleToUser() {
        super.onBecameInvisibleToUser()
        isViewCreated.logd()
        if (isViewCreated) {
            mBinding?.rvProductGrid?.onPause()
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Releases the grid's player resources when the base class recycles the fragment.
        mBinding?.rvProductGrid?.onDestroy()
    }

    /**
     * Sends every event, with the same name and attributes, to the four analytics wrappers in a
     * fixed order: meta, Firebase, singular, then MoEngage.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }


}
