/*
 * Exercises CartAddressPaymentActivity with one shop item already in the server cart and two saved
 * addresses. Every test starts with open(), which waits until both addresses are listed. Paying
 * first checks out on the server and then starts RazorPayActivity for a result, which the test
 * hands back with receiveResult. Cash on delivery asks for confirmation on a
 * PaymentErrorBottomSheet before anything starts, and an address with an unserved pin code stops
 * payment with AddressErrorDialog. The address rows' delete, set-default and edit buttons and the
 * add form change the server's list and the adapter together.
 */
package com.app.smytten.ui.cart

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.user
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.extra.CODE
import com.app.smytten.ui.cart.address.AddAddressActivity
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
        // Seeded before each test so checkout has something to pay for; the 1299 payment checked
        // below matches this one item's total.
        backend.server.shopCart["SKU103"] = 1
    }

    private fun open(): CartAddressPaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CartAddressPaymentActivity::class.java)
            .putExtra("black_box_id", null as String?)
        val act = Robolectric.buildActivity(CartAddressPaymentActivity::class.java, intent).setup().get()
        // The user's two addresses: row 0 has pin 560001, row 1 has 799001, which the delivery
        // check refuses.
        await("addresses") { act.adapter.itemCount == 2 }
        return act
    }

    @Test
    fun paymentEndsUnpaidAndShowsThePaymentErrorSheet() {
        val act = open()
        act.findViewById<View>(R.id.btn_pay).performClick()
        // btn_pay checks out with the selected address's pin code, 560001 here, and only then
        // starts the gateway for a result.
        await("gateway") { shadowOf(act).peekNextStartedActivityForResult() != null }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/cart/checkout") && "560001" in it })
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(RazorPayActivity::class.java.name, started.intent.component?.className)
        // The amount is passed as a string extra.
        assertEquals("1299", started.intent.getStringExtra("payment"))

        // The gateway finishes during setup, so its result code and intent are already set. That
        // result counts as unpaid, which brings up the error sheet.
        val gateway = Robolectric.buildActivity(RazorPayActivity::class.java, started.intent).setup().get()
        assertTrue(gateway.isFinishing)
        // Robolectric does not pass results between activities by itself, so the gateway's result
        // is handed back to the screen by hand.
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
        // Nothing is started before the user confirms on the sheet.
        assertTrue(shadowOf(act).peekNextStartedActivityForResult() == null)
        val sheet = act.supportFragmentManager.fragments.first { it is PaymentErrorBottomSheet } as PaymentErrorBottomSheet
        assertEquals(listOf("Pay on delivery?", "Prepaid orders ship sooner.", "Proceed", "Change Mode"), texts(sheet.requireView()))
        // btn_left confirms cash on delivery. Only then does the screen check out and start the
        // gateway with the cod extra set to true.
        sheet.requireView().findViewById<View>(R.id.btn_left).performClick()
        await("gateway") { shadowOf(act).peekNextStartedActivityForResult() != null }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/cart/checkout") })
        assertTrue(shadowOf(act).nextStartedActivityForResult.intent.getBooleanExtra("cod", false))
    }

    @Test
    fun anAddressOutsideTheServedPinCodesShowsTheAddressError() {
        val act = open()
        // Selecting row 1, the 799001 address, makes the pay button stop at the delivery check, so
        // no gateway is started.
        act.findViewById<RecyclerView>(R.id.rv_address).rowView<View>(1, R.id.cl_root).performClick()
        act.findViewById<View>(R.id.btn_pay).performClick()
        await("address error") { act.supportFragmentManager.fragments.any { it is AddressErrorDialog } }
        assertTrue(shadowOf(act).peekNextStartedActivityForResult() == null)
        val dialog = act.supportFragmentManager.fragments.first { it is AddressErrorDialog }
        assertEquals(listOf("We don't deliver to 799001 yet", "Please choose another address", "Continue"), texts(dialog.requireView()))
    }

    /** The form that [tap] opens for a result, launched as the screen starts it. */
    private fun form(act: CartAddressPaymentActivity, tap: View): AddAddressActivity {
        // Expects the tap to start AddAddressActivity under its CODE request code. The form is
        // then launched from the same intent the screen sent, so any extras, such as the row being
        // edited, carry over.
        tap.performClick()
        val started = shadowOf(act).peekNextStartedActivityForResult()
        assertEquals(AddAddressActivity.CODE, started.requestCode)
        return Robolectric.buildActivity(AddAddressActivity::class.java, started.intent).setup().get()
    }

    /** Saves [form] and hands its result back to [act]. */
    private fun save(act: CartAddressPaymentActivity, form: AddAddressActivity) {
        form.findViewById<View>(R.id.btn_save).performClick()
        await("saved") { form.isFinishing }
        // Only the result code goes back, with no data intent, so the row checks that follow rely
        // on the screen reloading its list.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, shadowOf(form).resultCode, null)
    }

    /**
     * Looks up a child view of the address row at pos in rv_address.
     */
    private fun row(act: CartAddressPaymentActivity, pos: Int, id: Int) = act.findViewById<RecyclerView>(R.id.rv_address).rowView<View>(pos, id)

    @Test
    fun deleteRemovesTheAddressOnTheServerAndOnScreen() {
        val act = open()
        row(act, 1, R.id.iv_delete).performClick()
        // Deleting row 1 removes it both from the adapter and from the server, leaving only
        // 560001.
        await("the row gone") { act.adapter.itemCount == 1 }
        assertEquals(listOf("560001"), backend.server.user.addresses.map { it.get("pincode").asString })
    }

    @Test
    fun setDefaultMovesTheDefault() {
        val act = open()
        row(act, 1, R.id.btn_set_default).performClick()
        // The default flag moves from row 0 to row 1, on screen and on the server.
        await("the list reloaded") { act.adapter.list.map { it.is_default } == listOf(false, true) }
        assertEquals(listOf(false, true), backend.server.user.addresses.map { it.get("is_default").asBoolean })
    }

    @Test
    fun aNewAddressTakesCityAndStateFromAKnownPinCodeAndIsListed() {
        val act = open()
        val form = form(act, act.findViewById(R.id.btn_add_address))
        val pin = form.findViewById<EditText>(R.id.et_pincode)
        // An unknown pin code puts an error on the field, while a known one fills city and state.
        pin.setText("999999")
        await("the unknown pin code's error") { pin.error != null }
        pin.setText("400001")
        await("city and state") { form.findViewById<EditText>(R.id.et_city).text.toString() == "Mumbai" }
        assertEquals("Maharashtra", form.findViewById<EditText>(R.id.et_state).text.toString())
        form.findViewById<EditText>(R.id.et_address).setText("1 Marine Drive")
        save(act, form)
        // The new address is appended after the two existing ones.
        await("the new row") { act.adapter.list.map { it.pincode } == listOf("560001", "799001", "400001") }
        assertEquals("Mumbai", backend.server.user.addresses.last().get("city").asString)
    }

    @Test
    fun editOpensTheFormWithTheRowsAddressAndSavesItInPlace() {
        val act = open()
        val form = form(act, row(act, 1, R.id.btn_edit_address))
        val street = form.findViewById<EditText>(R.id.et_address)
        // The form opens pre-filled with row 1's street.
        assertEquals("13 Lake Road", street.text.toString())
        street.setText("14 Hill Road")
        save(act, form)
        // Edited in place: the row count and order stay the same, and only row 1's street changes.
        await("the edited row") { act.adapter.list.map { it.address_string } == listOf("12 Lake Road", "14 Hill Road") }
    }
}
