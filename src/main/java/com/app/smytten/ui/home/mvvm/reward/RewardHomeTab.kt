package com.app.smytten.ui.home.mvvm.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.app.smytten.R
import com.app.smytten.data.network.BaseApi
import com.app.smytten.databinding.RewardHomeTabBinding
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Host of the reward tab. currentRewardTabId picks the sub-tab (0 front feed, 1 earn,
 * 2 redeem products, 3 history, 4 vouchers, as HomeActivity numbers reward_landing); the shown one
 * is written back to currentSelectedRewardTabId, which HomeActivity's back press reads. Each
 * currentRewardInfoChange (a redeem or cart change in a sub-tab) reloads the referral info into
 * currentRewardTabData.
 */
class RewardHomeTab : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val api: BaseApi by instance()
    private val parentViewModel: HomeSharedViewModel by activityViewModels()
    private var binding: RewardHomeTabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RewardHomeTabBinding>(inflater, R.layout.reward_home_tab, container, false).also {
            binding = it
            it.setIsReward(true)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            listOf(cvTab1, cvTab2, cvTab3, cvTab4).forEachIndexed { index, tab ->
                tab.setOnClickListener { parentViewModel.currentRewardTabId.value = index + 1 }
            }
        }
        parentViewModel.currentRewardTabId.observe(viewLifecycleOwner) { show(it ?: 0) }
        parentViewModel.currentRewardInfoChange.observe(viewLifecycleOwner) { loadRewardInfo() }
        if (parentViewModel.currentRewardTabId.value == null) show(0)
        loadRewardInfo()
    }

    private fun show(tab: Int) {
        if (tab == parentViewModel.currentSelectedRewardTabId &&
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) != null) return
        parentViewModel.currentSelectedRewardTabId = tab
        binding?.setTab(tab)
        val fragment = when (tab) {
            1 -> RewardHomeEarnFragment()
            2, 3 -> RewardRedeemCatalogFragment()
            4 -> RewardHomeVoucherFragment()
            else -> RewardFrontFragment()
        }
        childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commit()
    }

    /** A failed call keeps the last info; the sub-tabs read the cart count from it. */
    private fun loadRewardInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { api.getReferralInfo() }.getOrNull()?.data?.let {
                parentViewModel.currentRewardTabData.value = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
