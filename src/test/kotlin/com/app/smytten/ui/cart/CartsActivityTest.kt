package com.app.smytten.ui.cart

import android.content.Intent
import android.view.View
import backend.user
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart screen as the feeds open it, against the backend stand-in's cart. */
@RunWith(RobolectricTestRunner::class)
class CartsActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsServerCartWithTotalsAndItsButtonsChangeItThenProceeds() {
        backend.server.shopCart["103"] = 1
        backend.server.trialCart["101"] = 1
        val act = Robolectric.buildActivity(CartsActivity::class.java, launchedBy { CartsActivity.start(it) }).setup().get()
        val page = { act.cartFragment?.mBinding }
        await("cart page") { page()?.tvShopTotal?.text?.toString() == "\u20B91299" }
        assertEquals("120 points", page()!!.tvTrialTotal.text.toString())

        page()!!.rvShopCart.rowView<View>(0, R.id.tv_plus).performClick()
        await("plus") { page()?.tvShopTotal?.text?.toString() == "\u20B92598" }
        assertEquals(2, backend.server.shopCart["103"])
        page()!!.rvShopCart.rowView<View>(0, R.id.tv_minus).performClick()
        await("minus") { page()?.tvShopTotal?.text?.toString() == "\u20B91299" }

        page()!!.proceed.performClick()
        assertEquals(CartAddressPaymentActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)

        page()!!.rvShopCart.rowView<View>(0, R.id.v_delete).performClick()
        await("shop delete") { page()?.llShopSection?.visibility == View.GONE }
        page()!!.rvTrialCart.rowView<View>(0, R.id.v_delete).performClick()
        await("empty cart") { act.mBinding?.llEmptyData?.visibility == View.VISIBLE }
        assertEquals(listOf(act.getString(R.string.empty_cart_subtitle)), texts(act.mBinding!!.llEmptyData))
        assertEquals(0, backend.server.shopCart.size + backend.server.trialCart.size)
    }

    @Test
    fun rewardsCartShowsRewardItems() {
        backend.server.shopCart["103"] = 1
        backend.server.user.rewardCart += "106"
        val intent = Intent(RuntimeEnvironment.getApplication(), CartsActivity::class.java).putExtra("isReward", true)
        val act = Robolectric.buildActivity(CartsActivity::class.java, intent).setup().get()
        await("rewards cart") { act.cartFragment?.mBinding?.llRewardSection?.visibility == View.VISIBLE }
        assertEquals("Rewards Cart", act.mBinding!!.tvToolbarTitle.text.toString())
        assertEquals(1, act.cartFragment!!.mBinding!!.rvRewardCart.adapter?.itemCount)
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/app/cart/get") && "\"is_referral\":true" in it })
    }
}
