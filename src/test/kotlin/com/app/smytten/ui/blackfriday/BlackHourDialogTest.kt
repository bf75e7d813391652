/*
 * Fetches the black-hour popup through UserRepository, taken from BaseApplication's Kodein graph.
 * It then shows BlackHourDialog with the popup's content_2 and the product parsed from its content
 * JSON. The dialog reports back through a MyResultReceiver whose result codes the test collects.
 * Tapping the dialog's button puts the gift in the server's shop cart, sends RESULT_OK and
 * switches the title to the popup's cart_title.
 */
package com.app.smytten.ui.blackfriday

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.BaseApplication
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.extra.MyResultReceiver
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The black-hour gift popup as the lists show it: the server's gift, added to the shop cart. */
@RunWith(RobolectricTestRunner::class)
class BlackHourDialogTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheGiftAndAddsItToTheCart() {
        val repo: UserRepository = (RuntimeEnvironment.getApplication() as BaseApplication).kodein.direct.instance()
        var popup: BlackFridayPopUpDetail? = null
        repo.getBlackHourDialog("103", object : OnApiResponseListener<BlackFridayPopUpDetail> {
            override fun onResponseComplete(response: BlackFridayPopUpDetail?, identifier: Int) { popup = response }
            // Errors are ignored, so a failed fetch shows up as the "gift" await timing out.
            override fun onResponseError(message: String?, code: Int, identifier: Int) = Unit
        })
        await("gift") { popup != null }
        // content carries the product as a JSON string; Gson turns it into the
        // ResponseProductDetail the dialog needs.
        val product = Gson().fromJson(popup!!.content, ResponseProductDetail::class.java)
        val results = ArrayList<Int>()
        // Each code the dialog sends is appended to results. The handler is bound to the main
        // looper, so codes arrive only when that looper runs, which is why the test awaits them.
        val receiver = MyResultReceiver(Handler(Looper.getMainLooper())).apply { setReceiver { code, _ -> results += code } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BlackHourDialog.show(host.supportFragmentManager, popup!!.content_2, receiver, product, true, false)
        // show() commits a fragment transaction, so the dialog appears in the fragment list only
        // after the main thread has run.
        await("dialog") { host.supportFragmentManager.fragments.any { it is BlackHourDialog } }
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<BlackHourDialog>().single()
        assertEquals("A gift with Night Repair Cream", dialog.mBinding!!.tvTitle.text.toString())
        assertEquals("Add to cart", dialog.mBinding!!.tvTryNow.text.toString())
        // The title heads the card; under it the gift itself, from the popup's product fields.
        assertEquals(listOf("A gift with Night Repair Cream", "Mossgrove", "Night Repair Cream", "50 g", "\u20B91599"),
            texts(dialog.requireView()).take(5))

        // Clicking the button container performs the add; the outcome is read from the receiver
        // and the server cart.
        dialog.mBinding!!.clBtn.performClick()
        await("added") { results.isNotEmpty() }
        assertEquals(listOf(Activity.RESULT_OK), results)
        // The gift's SKU is now in the server's shop cart with quantity 1.
        assertEquals(1, backend.server.shopCart["SKU103"])
        // After the add, the title shows the popup's cart_title instead of the gift heading.
        assertEquals(popup!!.content_2.cart_title, dialog.mBinding!!.tvTitle.text.toString())
    }
}
