/*
 * Shows a rewards "earn" tab: a list of earn cards loaded through this fragment's own
 * SmyttenBucksViewModel, with eligibility cards inserted once the base list arrives. View setup
 * logs an analytics event, builds the list adapter with click handlers and a referral share link,
 * and wires a refresh button. The activity-scoped HomeSharedViewModel holds shared counters. This
 * fragment increments currentRewardInfoChange on refresh and on an OK activity result, and it
 * scrolls back to the top when currentTabReselectedListener is positive. The host activity must be
 * a BaseActivity, since several steps cast to it.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenReferralEarnFragmentBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.buildShortDynamicLink
import com.app.smytten.extra.hide
import com.app.smytten.extra.inc
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListAdapter
import com.app.smytten.extra.show
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.app.smytten.ui.smyttenbucks.SmyttenBucksViewModel
import com.app.smytten.ui.smyttenbucks.earn.BucksEarnListAdapter
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class RewardHomeEarnFragment : Fragment(), KodeinAware {
    /**
     * Set only in onCreateView; every later use goes through safe calls, so it is null before the
     * view exists.
     */
    var mBinding: SmyttenReferralEarnFragmentBinding? = null
        private set

    override val kodein by kodein()

    private var rewardEarnAdapter: BucksEarnListAdapter? = null
    private val factory: CommonViewModelFactory by instance()

    /**
     * Scoped to this fragment and built by the injected factory, while parentViewModel is shared
     * with every fragment of the host activity.
     */
    val viewModel: SmyttenBucksViewModel by viewModels { factory }
    private val parentViewModel: HomeSharedViewModel by activityViewModels()

    private val metaLogger: MetaAnalyticsWrapper by instance()
    private val gson: Gson by instance()

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    private val prefs: MyPrefs by instance()

    /**
     * Sends the same event name and attributes to the four analytics wrappers in turn.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {

        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Computed once, on first access, and then reused for the life of the fragment; the month
     * abbreviation follows the device locale.
     */
    private val registeredMonth: String by lazy {
        // Registration time from the stored profile, or now if unknown
        val registeredTimestamp = prefs.profile?.registered ?: System.currentTimeMillis()

        // Format the timestamp to a month string (e.g., "Sep2024")
        SimpleDateFormat("MMMyyyy", Locale.getDefault()).format(Date(registeredTimestamp))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.smytten_referral_earn_fragment, container, false)
        // This binds layout LiveData to the fragment's view so bound views update.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val properties: Map<String, Any> = mapOf(
            "SignedUpMonthYear" to registeredMonth
        )

        // Runs each time the view is created, so returning to this fragment logs the event again.
        trackEvent("Smytten_Bucks_EarnButton_Click", properties)

        (activity as BaseActivity).getShareLink()

        getRefer()

        mBinding?.btnRefresh?.setOnClickListener {
            // Incrementing the shared counter lets observers elsewhere in the activity react
            // before this list reloads.
            parentViewModel.currentRewardInfoChange.inc()
            getRefer()
        }

        // Pull-to-refresh is turned off, so the refresh button is the only manual reload.
        mBinding?.srlRewardHomeTab?.isEnabled = false

        val config = Config.Builder().cache(ExoPlayerUtils.getCache(requireContext())).build()
        rewardEarnAdapter = BucksEarnListAdapter(config).apply {
            setOnReferClick {
                if (it.id == R.id.tv_detail) {
                    // Only taps on tv_detail by a guest open the login flow; other taps are
                    // ignored here.
                    if (BaseActivity.GUEST) {
                        GuestUserLoginActivity.start(requireContext(), parentFragmentManager)
                    }
                }
            }
        }

        rewardEarnAdapter?.setOnCardClickListener(object : OnMagicCardClickListener{
            override fun onItemClick(item: ResponseMagicCard.MagicCard?, show: Boolean?) {
                loge(item?.deeplink.toString())
                (activity as BaseActivity).magicCardClick(item, show)
            }
        })
        rewardEarnAdapter?.referCode = (activity as BaseActivity).viewModels.referralCode
        var link = getString(R.string.refer_link, rewardEarnAdapter?.referCode)
        // A stored short link is reused, so the dynamic link is built only when nothing usable is
        // saved.
        rewardEarnAdapter?.sharelink = viewModel.userRepository.get(PrefsKey.REFERRAL_SHORT_LINK)
        if (rewardEarnAdapter?.sharelink.isNullOrBlank()) {
            rewardEarnAdapter?.sharelink = link
            // The long refer_link URL with the referral code is shortened and then saved under
            // REFERRAL_SHORT_LINK for later views.
            link = link.buildShortDynamicLink()
            rewardEarnAdapter?.sharelink = link
            viewModel.userRepository.set(PrefsKey.REFERRAL_SHORT_LINK, link)
        }
        mBinding?.rvList?.setAutoplayEnabled(false)
        mBinding?.rvList?.setListAdapter(rewardEarnAdapter)
        mBinding?.rvList?.enforceSingleScrollDirection()

        parentViewModel.currentTabReselectedListener.observe(viewLifecycleOwner, {
            // Any positive counter value scrolls to the top; zero or less leaves the position
            // unchanged.
            if (it > 0)
                mBinding?.rvList?.scrollToPosition(0)
        })
    }


    /**
     * Shows the loader, then replaces the whole list with the earnList result. loadMore runs only
     * after a successful load, so eligibility cards are inserted into the fresh list. On failure
     * the error text, or the default connection message when it is null, is shown in the internet
     * panel.
     */
    private fun getRefer() {
        mBinding?.llLoader?.show()
        viewModel.earnList(object : BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>> {
            override fun onComplete(result: ArrayList<ShopFrontUtil.ShopFrontList>?) {
                mBinding?.llLoader?.hide()
                mBinding?.llInternet?.visibility = View.GONE
                rewardEarnAdapter?.clear()
                if (result != null) {
                    rewardEarnAdapter?.addAll(result)
                }
                loadMore()
            }

            override fun onError(error: String?) {
                mBinding?.llLoader?.hide()
                mBinding?.tvInternet?.text = error ?: getString(R.string.internet_connection_error)
                mBinding?.llInternet?.visibility = View.VISIBLE
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the shared counter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            parentViewModel.currentRewardInfoChange.inc()
        }
    }

    /**
     * Each eligibility card is inserted at its priority index, with a null priority treated as 0.
     * Cards with priority 2 and then 0 land at index 2 first, and then at index 0, which pushes
     * the first one to index 3. A card with priority 0 also scrolls the list to the top. Errors
     * are ignored.
     */
    private fun loadMore() {
        viewModel.eligibility2(object : BaseModelViewModelListener<ArrayList<ShopFrontUtil.ShopFrontList>> {
            override fun onComplete(result: ArrayList<ShopFrontUtil.ShopFrontList>?) {
                loge("")
                result?.forEach {
                    rewardEarnAdapter?.insert(it.priority ?: 0, it)
                    if(it.priority == 0)
                        mBinding?.rvList?.smoothScrollToPosition(0)
                }
            }

            override fun onError(error: String?) {
            }
        })
    }
}
