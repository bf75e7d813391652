package com.app.smytten.ui.home.mvvm.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.smytten.R
import com.app.smytten.callbacks.OnModelClickListener
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.databinding.SmyttenReferralEarnFragmentBinding
import com.app.smytten.ui.smyttenbucks.coupon.BucksRedeemCouponListAdapter
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponDetailActivity
import com.google.gson.Gson
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The reward tab's voucher sub-tab (4, reward_landing "redeem_voucher"): the vouchers on offer
 * (couponList) in BucksRedeemCouponListAdapter, on the list layout of its sibling earn tab. Every
 * click of the adapter opens the voucher's detail, where it is redeemed. The adapter's row of
 * redeemed vouchers (its add) is not loaded: nothing in the tree says where that list comes from.
 */
class RewardHomeVoucherFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val userRepository: UserRepository by instance()
    private var mBinding: SmyttenReferralEarnFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<SmyttenReferralEarnFragmentBinding>(inflater, R.layout.smytten_referral_earn_fragment, container, false)
            .also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BucksRedeemCouponListAdapter(requireContext(), object : OnModelClickListener<ReferralCoupon> {
            override fun onModelClick(view: View?, model: ReferralCoupon) = SmyttenReferralCouponDetailActivity.start(context, model)
        })
        mBinding?.rvList?.adapter = adapter
        userRepository.couponList(0, object : OnApiResponseListener<ResponseReferralCoupon> {
            override fun onResponseComplete(response: ResponseReferralCoupon?, identifier: Int) {
                adapter.addAll(response?.content?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.map { Gson().fromJson(it, ReferralCoupon::class.java) }.orEmpty())
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                mBinding?.tvInternet?.text = message
                mBinding?.llInternet?.visibility = View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
