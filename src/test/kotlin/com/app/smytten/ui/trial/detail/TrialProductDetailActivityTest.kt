/*
 * Opens TrialProductDetailActivity for result for product 101, as the trial tab does, and waits
 * for both of its lists. The bundle list should hold three rows and the more-products list two.
 * Tapping the first more-products card should start the detail of product 102, and its try-now
 * button should post that product to the trial cart.
 */
package com.app.smytten.ui.trial.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.extra.CODE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A trial product opened as the trial tab opens it: its bundle, and its more products, whose card opens their detail and whose try-now adds to the trial cart. */
@RunWith(RobolectricTestRunner::class)
class TrialProductDetailActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsBundleAndMoreProducts() {
        val act = AppTestRig.launch<TrialProductDetailActivity> {
            // The arguments are product id 101, a name, a position, a source and a category; the
            // request code is the activity's CODE.
            it.startActivityForResult(TrialProductDetailActivity.getIntent(it, 101, "Glow Lab", 0, "home_page", "Skin"), TrialProductDetailActivity.CODE)
        }
        val bundle = act.findViewById<RecyclerView>(R.id.rv_bundle)
        val more = act.findViewById<RecyclerView>(R.id.rv_more_products)
        // Both lists load asynchronously, so the wait covers the counts of both adapters.
        AppTestRig.await("the product") { bundle.adapter?.itemCount == 3 && more.adapter?.itemCount == 2 }
        assertEquals("Hydrating Face Serum", act.findViewById<TextView>(R.id.tv_title).text.toString())
        // rowView gives the bound row at position 1, the bundle's second product.
        assertEquals("Gentle Foam Cleanser", bundle.rowView<TextView>(1, R.id.tv_product_title).text.toString())

        more.rowView<View>(0, R.id.cv_product_card).performClick()
        // peek waits for the start without consuming it; nextStartedActivity then takes it off the
        // queue.
        AppTestRig.await("the next detail") { shadowOf(act).peekNextStartedActivity() != null }
        // The "id" extra names the first more product, 102, with 0 as the default if it is
        // missing.
        assertEquals(102, shadowOf(act).nextStartedActivity.getIntExtra("id", 0))
        more.rowView<View>(0, R.id.btn_try_now).performClick()
        // Try-now on the same card posts to that product's cart path.
        assertTrue(backend.got("POST /discover_user/app/cart/102"))
    }
}
