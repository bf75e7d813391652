/*
 * Builds the cart page from CartsViewModel data already in memory: first the bill texts, then four
 * lists, each section hidden when its list is empty. Trial and shop rows send their changes to the
 * view model, and either outcome asks CartsActivity to load the cart again. Black-hour and reward
 * rows get no click handler. Everything is bound once, in onViewCreated; the binding is dropped in
 * onDestroyView.
 */
package com.app.smytten.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.databinding.CartsFragmentBinding

/**
 * The cart page inside CartsActivity: one section per non-empty list (trial, shop, black hour,
 * rewards) and the proceed button, which hands over to CartsActivity.proceed(). It reads the
 * activity's CartsViewModel, already loaded when the fragment is put in.
 */
class CartsFragment : BaseCartsFragment() {

    /**
     * Readable from outside but set only here; null before onCreateView and after onDestroyView.
     */
    var mBinding: CartsFragmentBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.carts_fragment, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cartAct comes from BaseCartsFragment; without a host activity nothing is bound and the
        // page stays empty.
        val act = cartAct ?: return
        val vm = act.viewModel
        // Lets the layout's bindings observe LiveData for as long as the view exists, not the
        // fragment.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.setViewmodel(vm)
        mBinding?.setIsReward(act.isReward)
        // The coupon variable takes the billing value as it is now; it is not observed.
        mBinding?.setCoupon(vm.billing.value)

        // The bill is read once, so the totals below show the values from when the view was
        // created.
        val bill = vm.billing.value
        // Example: shop_total 499 shows ₹499; a null total sets null text, which leaves the view
        // blank.
        mBinding?.tvShopTotal?.text = bill?.shop_total?.let { "\u20B9$it" }
        // Example: trial_points 120 shows "120 points".
        mBinding?.tvTrialTotal?.text = bill?.trial_points?.let { "$it points" }
        mBinding?.tvTotalPayableRs?.text = bill?.total_payable?.let { "\u20B9$it" }

        mBinding?.llTrialSection?.visibility = if (vm.trialCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvTrialCart?.setup(CartRewardListAdapter().apply {
            // Only the delete view of a trial row acts. The row is looked up by position in
            // vm.trialCart, the same list the adapter was given.
            setOnItemClickListener(rowClick { v, i -> if (v?.id == R.id.v_delete) vm.removeTrial(vm.trialCart[i], reload) })
        }.apply { setData(vm.trialCart) })
        mBinding?.llShopSection?.visibility = if (vm.shopCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvShopCart?.setup(ShopCartListAdapter().apply {
            onProductClickListener = rowClick { v, i ->
                val item = vm.shopCart[i]
                // A null quantity counts as 1, so plus sends 2 and minus sends 0.
                val qty = item.quantity ?: 1
                // The delete strip forwards to the options icon (ShopCartListAdapter), which here removes the row.
                when (v?.id) {
                    R.id.tv_plus -> vm.changeShopQuantity(item, qty + 1, reload)
                    R.id.tv_minus -> vm.changeShopQuantity(item, qty - 1, reload)
                    // Removal is a change to quantity 0 through the same call, not a separate
                    // remove.
                    R.id.iv_option -> vm.changeShopQuantity(item, 0, reload)
                }
            }
            setData(vm.shopCart)
        })
        mBinding?.llBlackhourSection?.visibility = if (vm.shopBlackHourCart.isEmpty()) View.GONE else View.VISIBLE
        // These rows are display-only: no click listener is set.
        mBinding?.rvBlackhourCart?.setup(ShopCartListAdapter().apply { setData(vm.shopBlackHourCart) })
        mBinding?.llRewardSection?.visibility = if (vm.rewardCart.isEmpty()) View.GONE else View.VISIBLE
        mBinding?.rvRewardCart?.setup(CartRewardListAdapter().apply { setData(vm.rewardCart) })

        // Proceeding is left to the activity, which owns the checkout flow.
        mBinding?.proceed?.setOnClickListener { act.proceed() }
    }

    /** After a row change the cart is loaded again, so rows and bill are the server's. */
    private val reload = object : OnApiResponseListener<BaseResponse> {
        // An error reloads too, so a failed change still leaves the page matching the server. A
        // null cartAct skips the reload.
        override fun onResponseComplete(response: BaseResponse?, identifier: Int) { cartAct?.loadCart() }
        override fun onResponseError(message: String?, code: Int, identifier: Int) { cartAct?.loadCart() }
    }

    /**
     * Adapts a lambda to OnItemClickListener so each list can give its own row handler.
     */
    private fun rowClick(f: (View?, Int) -> Unit) = object : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) = f(view, position)
    }

    /**
     * Each list gets its own LinearLayoutManager, because a RecyclerView can't share a layout
     * manager with another.
     */
    private fun RecyclerView.setup(a: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(context)
        adapter = a
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that no views are held after the view is destroyed while the fragment lives
        // on.
        mBinding = null
    }
}
