package com.app.smytten.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.databinding.CartsFragmentBinding

/**
 * The cart page inside CartsActivity: one section per non-empty list (trial, shop, black hour,
 * rewards) and the proceed button, which hands over to CartsActivity.proceed(). It reads the
 * activity's CartsViewModel, already loaded when the fragment is put in.
 */
class CartsFragment : BaseCartsFragment() {

    var mBinding: CartsFragmentBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.carts_fragment, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = cartAct ?: return
        val vm = act.viewModel
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.setViewmodel(vm)
        mBinding?.setIsReward(act.isReward)
        mBinding?.setCoupon(vm.billing.value)

        mBinding?.llTrialSection?.visibility = if (vm.trialCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvTrialCart?.setup(CartRewardListAdapter().apply { setData(vm.trialCart) })
        mBinding?.llShopSection?.visibility = if (vm.shopCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvShopCart?.setup(ShopCartListAdapter().apply { setData(vm.shopCart) })
        mBinding?.llBlackhourSection?.visibility = if (vm.shopBlackHourCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvBlackhourCart?.setup(ShopCartListAdapter().apply { setData(vm.shopBlackHourCart) })
        mBinding?.llRewardSection?.visibility = if (vm.rewardCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvRewardCart?.setup(CartRewardListAdapter().apply { setData(vm.rewardCart) })

        mBinding?.proceed?.setOnClickListener { act.proceed() }
    }

    private fun RecyclerView.setup(a: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(context)
        adapter = a
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
