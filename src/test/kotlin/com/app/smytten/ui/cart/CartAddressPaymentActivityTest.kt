package com.app.smytten.ui.cart

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.cart.payment.RazorPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checkout step CartsActivity.moveToAddress() opens: address, order, payment. */
@RunWith(RobolectricTestRunner::class)
class CartAddressPaymentActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun start() {
        backend.server.shopCart["103"] = 1
    }

    private fun open(): CartAddressPaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CartAddressPaymentActivity::class.java)
            .putExtra("black_box_id", null as String?)
        val act = Robolectric.buildActivity(CartAddressPaymentActivity::class.java, intent).setup().get()
        await("addresses") { act.adapter.itemCount == 2 }
        return act
    }

    @Test
    fun paymentEndsUnpaidAndShowsThePaymentErrorSheet() {
        val act = open()
        act.findViewById<View>(R.id.btn_pay).performClick()
        await("gateway") { shadowOf(act).peekNextStartedActivityForResult() != null }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/cart/checkout") && "560001" in it })
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(RazorPayActivity::class.java.name, started.intent.component?.className)
        assertEquals("1299", started.intent.getStringExtra("payment"))

        val gateway = Robolectric.buildActivity(RazorPayActivity::class.java, started.intent).setup().get()
        assertTrue(gateway.isFinishing)
        shadowOf(act).receiveResult(started.intent, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        await("error sheet") { act.supportFragmentManager.fragments.any { it is PaymentErrorBottomSheet } }
        val sheet = act.supportFragmentManager.fragments.first { it is PaymentErrorBottomSheet }
        assertEquals(listOf("Sorry, your payment could not go through",
            "We were unable to verify your payment, or maybe you accidentally clicked on the back button.", "Retry", "Change Mode"),
            texts(sheet.requireView()))
    }

    @Test
    fun cashOnDeliveryAsksFirstThenChecksOutForCod() {
        val act = open()
        act.findViewById<View>(R.id.btn_cod).performClick()
        await("cod sheet") { act.supportFragmentManager.fragments.any { it is PaymentErrorBottomSheet } }
        assertTrue(shadowOf(act).peekNextStartedActivityForResult() == null)
        val sheet = act.supportFragmentManager.fragments.first { it is PaymentErrorBottomSheet } as PaymentErrorBottomSheet
        assertEquals(listOf("Pay on delivery?", "Prepaid orders ship sooner.", "Change Mode", "Proceed"), texts(sheet.requireView()))
        sheet.requireView().findViewById<View>(R.id.btn_left).performClick()
        await("gateway") { shadowOf(act).peekNextStartedActivityForResult() != null }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/cart/checkout") })
        assertTrue(shadowOf(act).nextStartedActivityForResult.intent.getBooleanExtra("cod", false))
    }

    @Test
    fun anAddressOutsideTheServedPinCodesShowsTheAddressError() {
        val act = open()
        act.findViewById<RecyclerView>(R.id.rv_address).rowView<View>(1, R.id.cl_root).performClick()
        act.findViewById<View>(R.id.btn_pay).performClick()
        await("address error") { act.supportFragmentManager.fragments.any { it is AddressErrorDialog } }
        assertTrue(shadowOf(act).peekNextStartedActivityForResult() == null)
        val dialog = act.supportFragmentManager.fragments.first { it is AddressErrorDialog }
        assertEquals(listOf("We don't deliver to 799001 yet", "Please choose another address"), texts(dialog.requireView()))
    }
}
