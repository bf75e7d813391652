/*
 * Shows a rewards home screen whose list comes from a fragment-scoped view model and is drawn by a
 * video-capable adapter that lives as long as the fragment. Data flows from viewModel.uiState into
 * the adapter, while some errors carry actions instead: a voucher to confirm or a share card to
 * send. Adapter interactions are collected into a separate collector that calls back into this
 * fragment, such as shareCard and startTrialCollection. An activity-scoped view model carries tab
 * reselection and reward-change signals between this screen and the host.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.parseErrors
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenReferralEarnFragmentBinding
import com.app.smytten.extra.inc
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.toast
import com.app.smytten.extra.warn
import com.app.smytten.extra.web
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.smyttenbucks.SmyttenBucksViewModel
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponConfirmDialogFragment
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class RewardFrontFragment : Fragment(), KodeinAware,
    SwipeRefreshLayout.OnRefreshListener {
    override val kodein by kodein()
    private val factory by instance<CommonViewModelFactory>()
    private val metaLogger by instance<MetaAnalyticsWrapper>()
    private val gson: Gson by instance()
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * calls outside that window do nothing.
     */
    private var mBinding: SmyttenReferralEarnFragmentBinding? = null
    val viewModel: SmyttenBucksViewModel by viewModels { factory }
    /**
     * Scoped to the host activity, so the same instance is seen by whatever else in that activity
     * observes it.
     */
    private val parentViewModel: HomeSharedViewModel
            by activityViewModels()
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * Lazy, so prefs is first read when the page-view event fires in onViewCreated, not during
     * construction. If there is no profile or registered value, the current time is used. The
     * result is a month abbreviation followed by a four-digit year, with the month spelled by the
     * device locale.
     */
    private val registeredMonth by lazy {
        val dateFormat = SimpleDateFormat("MMMyyyy", Locale.getDefault())
        val date = dateFormat.format(
            Date(prefs.profile?.registered ?: System.currentTimeMillis())
        )
        date
    }
    private val prefs by instance<MyPrefs>()
    /**
     * Built on first use, and requireContext() throws if the fragment is not attached at that
     * point. It uses the fragment's lifecycleScope, not the view's, so it survives view recreation
     * and is reattached in setUpUi.
     */
    private val rvFullScreenAdapter by lazy {
         val config = Config.Builder()
        .cache(ExoPlayerUtils.getCache(requireContext()))
        .build()
        OneRootRvAdapter(lifecycleScope, config)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.smytten_referral_earn_fragment, container, false
        )
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(
            "SmyttenBucks_Home_Page_View", mapOf(
                "SignedUpMonthYear" to registeredMonth
            )
        )

        mBinding?.llLoader?.visibility = View.GONE

        (activity as BaseActivity).shareLink

        // Calls inc() on the shared reward-change value before the full reset that onRefresh does.
        mBinding?.btnRefresh?.setOnClickListener {
            parentViewModel.currentRewardInfoChange.inc()
            onRefresh()
        }

        mBinding?.srlRewardHomeTab?.setOnRefreshListener(this)

        // Only positive values scroll to the top; zero or negative values are ignored.
        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner) {
            if (it > 0) {
                mBinding?.rvList?.scrollToPosition(0)
            }

        }
        setObservers()
        setUpUi()
        // Forward each ticker value to the currently visible items
        viewModel.ticker.observe(viewLifecycleOwner) {
            val layoutManager = mBinding?.rvList?.layoutManager as LinearLayoutManager
            if (rvFullScreenAdapter.itemCount != 0 && !layoutManager.isSmoothScrolling) {
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) {
                    return@observe
                }
                val last = layoutManager.findLastVisibleItemPosition().let {
                    if (it == RecyclerView.NO_POSITION) {
                        first
                    } else {
                        it
                    }
                }
                for (i in first..last) {
                    val vh = mBinding?.rvList?.findViewHolderForLayoutPosition(i)
                    if (vh == null) {
                        continue
                    }
                    rvFullScreenAdapter.swipe(vh, it)
                }
            }
        }
    }

    /**
     * Reacts to RESULT_OK from any request code; other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            parentViewModel.currentRewardInfoChange.inc()
        }
    }

    private fun setObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is State.Data -> {
                    loge(" front load data ${it.data.size}")
                    // Uses the same threshold as the error branch, where fewer than two items show
                    // the full-screen message, so two or more items hide it.
                    if (it.data.size > 1) {
                        mBinding?.llInternet?.visibility = View.GONE
                    }
                    mBinding?.srlRewardHomeTab?.isRefreshing = false
                    // The scroll state is saved before the diff and restored in the commit
                    // callback, so the user keeps their place when the list is replaced.
                    val state = mBinding?.rvList?.layoutManager?.onSaveInstanceState()
                    rvFullScreenAdapter.submitList(it.data) {
                        loge("rvFullScreenAdapter : ${rvFullScreenAdapter.itemCount}")
                        mBinding?.rvList?.layoutManager?.onRestoreInstanceState(state)
                    }
                }
                is State.Error -> {
                    var error: String? = it.e.message
                    val ext = it.e
                    loge(" front error: ${(ext.message)} $ext")
                    // A ModelUiException is used as a command, not a failure: a redeem_voucher
                    // with a coupon shows the confirm dialog and reloads, and a share_card with
                    // card data runs shareCard. Any other type or payload mix does nothing here.
                    when (ext) {
                        is ModelUiException -> {
                            if (ext.type == "redeem_voucher" && ext.any is ResponseReferralCoupon.ReferralCoupon) {
                                val any =
                                    ext.any as ResponseReferralCoupon.ReferralCoupon
                                SmyttenReferralCouponConfirmDialogFragment.show(
                                    this@RewardFrontFragment.parentFragmentManager,
                                    any
                                )
                                onRefresh()
                            } else if (ext.type == "share_card" && ext.any is TrialShareCardDetailDataNetworkModel) {
                                val any = ext.any as TrialShareCardDetailDataNetworkModel
                                shareCard(any)
                            }
                        }
                        is ShowSnackBarErrorException -> {
                            error = ext.messageToShow
                        }
                        is SmyttenGenericError -> {
                            error = getString(ext.messageToShow)
                        }
                        is AddToCartInFoException -> {
                            ext.message?.let { it1 -> loge(it1) }
                        }
                    }
                    // The message is chosen in order. It starts as the exception message, may be
                    // replaced by a snack-bar or string-resource message, and is replaced by the
                    // connection error whenever APICallBack.hasConnection is false.
                    parentViewModel.currentRewardInfoChange.inc()
                    error?.let {
                        loge(it)
                    }
                    if (!APICallBack.hasConnection) {
                        error =
                            getString(R.string.internet_connection_error)
                    }
                    mBinding?.tvInternet?.text = error
                    // With fewer than two items, the message fills the screen; otherwise the list
                    // stays visible and parseErrors handles the error. In both cases, cached data
                    // is requested afterwards.
                    if ((mBinding?.rvList?.adapter?.itemCount ?: 0) < 2) {
                        mBinding?.llInternet?.visibility = View.VISIBLE
                    } else {
                        mBinding?.llInternet?.visibility = View.GONE
                        parseErrors(mBinding, it.e, childFragmentManager)
                    }
                    viewModel.getCache()
                }
                is State.Loading -> {
                    loge(it.loading)
                }
            }
        }
    }

    /**
     * Guest users are sent to login before any type is checked. Each sharing type logs its own
     * analytics label, except contact, which opens the contact picker without an event. Unknown
     * types only log.
     */
    fun shareCard(dataSet: TrialShareCardDetailDataNetworkModel) {
        if (BaseActivity.GUEST) {
            GuestUserLoginActivity.start(requireContext(), childFragmentManager)
        } else if (dataSet.type == "whatsapp") {
            shareCardEvent("Whatsapp")
            try {
                val sendIntent = Intent("android.intent.action.VIEW")
                // Every occurrence of the literal marker is removed; a null field becomes an empty
                // message.
                val s: String =
                    (dataSet.shareWhatsapp ?: "").replace("($$$)", "")
                val url = ("whatsapp://send?text="
                        + URLEncoder.encode(s, "UTF-8"))

                sendIntent.data = Uri.parse(url)
                context?.startActivity(sendIntent)

            } catch (e: Exception) {
                toast("Whatsapp not installed!", activity)
                web(
                    "https://play.google.com/store/apps/details?id=com.whatsapp",
                    activity
                )
            }
        } else if (dataSet.type == "telegram") {
            shareCardEvent("Telegram")
            val str = (dataSet.shareTelegram ?: "").replace("($$$)", "")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.type = "text/plain"
            // Limited to one package, so if that app is missing, ActivityNotFoundException falls
            // through to the store page.
            intent.setPackage("org.telegram.messenger")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                toast("Telegram not installed!", activity)
                ex.printStackTrace()
                web("https://play.google.com/store/apps/details?id=org.telegram.messenger",
                    activity)
            }
        } else if (dataSet.type == "share") {
            shareCardEvent("Share_via_icon")
            val s = (dataSet.shareText ?: "").replace("($$$)", "")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, s)
            shareIntent.type = "text/plain"
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                // A chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(shareIntent, "share using"))
            } catch (ex: ActivityNotFoundException) {
                toast("App not found.", activity)
                ex.printStackTrace()
            }
        } else if (dataSet.type == "copy") {
            shareCardEvent("Copy_Code")
            // Assumes the fragment is attached to a BaseActivity, since the referral code is read
            // from that activity.
            val manager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    (activity as BaseActivity).viewModels.referralCode
                )
            )
            toast("Copied!", activity)
        } else if (dataSet.type == "contact") {
            ReferFriendContactActivity.start(requireContext())
        } else {
            loge("else")
        }
    }

    private fun shareCardEvent(s: String) {
        trackEvent(
            "Smytten_Bucks_ActionCarousel_Click", mapOf(
                "Social_Icon_Click" to s,
                "SignedUpMonthYear" to registeredMonth,
                "click_source" to "Rewards_Home_Page"
            )
        )
    }

    private fun setUpUi() {

        // The collection suspends while the view is below STARTED and ends with the view's
        // lifecycle, so each view gets its own collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvFullScreenAdapter.interaction.collect(RewardFrontUiInteractionCollector(this@RewardFrontFragment))
        }
        mBinding?.rvList?.let {
            it.setListAdapter(rvFullScreenAdapter)
        }
    }

    /**
     * Missing fields are passed as empty strings rather than nulls.
     */
    internal fun startTrialCollection(model: TrialList) {
        RewardProductListActivity.start(
            requireContext(), model.id ?: "", model.title ?: "",
            model.type ?: "", model.trialfront_id ?: ""
        )
    }

    /**
     * Resets the list completely: it clears recycled views, and a new layout manager drops the
     * scroll position. Caches are then invalidated in both the adapter and the view model.
     * onResume is called directly to restart playback and call invalidateCacheStatus. The reload
     * is then requested, and its result arrives through uiState.
     */
    override fun onRefresh() {
        mBinding?.rvList?.recycledViewPool?.clear()
        mBinding?.rvList?.removeAllViews()
        mBinding?.rvList?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rvList?.onResume()
        rvFullScreenAdapter.notifyDataSetChanged()
        rvFullScreenAdapter.invalidateCache()
        viewModel.invalidateCache()
        mBinding?.srlRewardHomeTab?.isRefreshing = false
        onResume()
        viewModel.clearAdsInit()
        viewModel.onRefresh()
    }

    override fun onDestroyView() {
        mBinding?.rvList?.stopPlayback()
        // Detaching the adapter stops the RecyclerView of the destroyed view from staying
        // registered with an adapter that outlives it.
        mBinding?.rvList?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding?.rvList?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvList?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        mBinding?.rvList?.startPlayback()
        viewModel.invalidateCacheStatus()
    }

    /**
     * Sends the same event name and attributes to four analytics wrappers, in a fixed order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }
}
