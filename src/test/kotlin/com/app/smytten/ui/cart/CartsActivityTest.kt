/*
 * Opens CartsActivity from the intent CartsActivity.start produces and checks it against the
 * server's shop and trial carts. Totals, row buttons and deletes all go through the server, so
 * each step awaits the rendered text before asserting. One test seeds two SKUs of one product to
 * check each line's own size and price. Another opens the rewards version with isReward, which
 * asks the server for the referral cart.
 */
package com.app.smytten.ui.cart

import android.content.Intent
import android.view.View
import android.widget.TextView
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

    /** The cart screen as the feeds open it. */
    private fun open() = Robolectric.buildActivity(CartsActivity::class.java, launchedBy { CartsActivity.start(it) }).setup().get()

    @Test
    fun showsServerCartWithTotalsAndItsButtonsChangeItThenProceeds() {
        backend.server.shopCart["SKU103"] = 1
        backend.server.trialCart["101"] = 1
        val act = open()
        // A lambda, so each check reads cartFragment and its binding at that moment; both may
        // still be null early on.
        val page = { act.cartFragment?.mBinding }
        // One SKU103 at 1299 gives the shop total; the trial item's total is shown in points.
        await("cart page") { page()?.tvShopTotal?.text?.toString() == "\u20B91299" }
        assertEquals("120 points", page()!!.tvTrialTotal.text.toString())

        page()!!.rvShopCart.rowView<View>(0, R.id.tv_plus).performClick()
        // Plus raises the server quantity to 2 and the total to 2 x 1299 = 2598.
        await("plus") { page()?.tvShopTotal?.text?.toString() == "\u20B92598" }
        assertEquals(2, backend.server.shopCart["SKU103"])
        page()!!.rvShopCart.rowView<View>(0, R.id.tv_minus).performClick()
        await("minus") { page()?.tvShopTotal?.text?.toString() == "\u20B91299" }

        page()!!.proceed.performClick()
        // Proceed opens the checkout step while the cart still holds items.
        assertEquals(CartAddressPaymentActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)

        page()!!.rvShopCart.rowView<View>(0, R.id.v_delete).performClick()
        // Deleting the only shop line hides the whole shop section.
        await("shop delete") { page()?.llShopSection?.visibility == View.GONE }
        page()!!.rvTrialCart.rowView<View>(0, R.id.v_delete).performClick()
        await("empty cart") { act.mBinding?.llEmptyData?.visibility == View.VISIBLE }
        assertEquals(listOf(act.getString(R.string.empty_cart_subtitle)), texts(act.mBinding!!.llEmptyData))
        // Both carts are empty on the server as well as on screen.
        assertEquals(0, backend.server.shopCart.size + backend.server.trialCart.size)
    }

    /** Two SKUs of one product, as the variant sheet adds them: a line each, with its own size and price. */
    @Test
    fun variantLinesShowTheirOwnSizeAndPrice() {
        backend.server.shopCart["SKU302"] = 1
        backend.server.shopCart["SKU302L"] = 1
        val act = open()
        val page = { act.cartFragment?.mBinding }
        // One of each SKU: 649 + 849 = 1498.
        await("cart page") { page()?.tvTotalPayableRs?.text?.toString() == "\u20B91498" }
        val line = { i: Int -> listOf(R.id.txt_size, R.id.tv_price).map { page()!!.rvShopCart.rowView<TextView>(i, it).text.toString() } }
        assertEquals(listOf(listOf("Size: 8 ml", "\u20B9649"), listOf("Size: 12 ml", "\u20B9849")), listOf(line(0), line(1)))
        page()!!.rvShopCart.rowView<View>(1, R.id.tv_plus).performClick()
        // Plus on the second line adds another 849, so 1498 + 849 = 2347, and only SKU302L's count
        // rises.
        await("plus") { page()?.tvTotalPayableRs?.text?.toString() == "\u20B92347" }
        assertEquals(mapOf("SKU302" to 1, "SKU302L" to 2), backend.server.shopCart)
    }

    @Test
    fun rewardsCartShowsRewardItems() {
        backend.server.shopCart["SKU103"] = 1
        // The reward item is kept on the user record, not in the shop cart.
        backend.server.user.rewardCart += "106"
        val intent = Intent(RuntimeEnvironment.getApplication(), CartsActivity::class.java).putExtra("isReward", true)
        val act = Robolectric.buildActivity(CartsActivity::class.java, intent).setup().get()
        await("rewards cart") { act.cartFragment?.mBinding?.llRewardSection?.visibility == View.VISIBLE }
        assertEquals("Rewards Cart", act.mBinding!!.tvToolbarTitle.text.toString())
        assertEquals(1, act.cartFragment!!.mBinding!!.rvRewardCart.adapter?.itemCount)
        // The rewards screen asks for the cart with is_referral true in the request body.
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/app/cart/get") && "\"is_referral\":true" in it })
    }
}
