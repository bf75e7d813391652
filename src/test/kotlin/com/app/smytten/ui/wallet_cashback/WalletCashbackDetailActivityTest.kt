/*
 * Launches WalletCashbackDetailActivity with the page key "wallet" and waits for the guided steps
 * and the bucks grid. It checks that the page request carries that key, that there is one banner,
 * and that the first step shows the balance. A tap on the first trial product's try-now should
 * post it to the trial cart. A tap on the first grid tile's proceed should send product 303 to the
 * rewards cart.
 */
package com.app.smytten.ui.wallet_cashback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet screen as the shop tab opens it: banner, guided steps, trial products (try-now adds to
 * the trial cart) and the bucks grid, whose redeem adds to the rewards cart.
 */
@RunWith(RobolectricTestRunner::class)
class WalletCashbackDetailActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsBannersStepsAndRedeemableProducts() {
        // The key passed to start becomes the page query that the request check below looks for.
        val act = AppTestRig.launch<WalletCashbackDetailActivity> { WalletCashbackDetailActivity.start(it, "wallet") }
        val steps = act.findViewById<RecyclerView>(R.id.rv_guided_steps)
        // Three guided steps and eight grid tiles mark the whole page as loaded.
        AppTestRig.await("the page") { steps.adapter?.itemCount == 3 && act.mGridAdapter.itemCount == 8 }
        assertTrue(backend.got("GET /discover_user/app/users/featured_page?page=wallet"))
        assertEquals(1, act.findViewById<RecyclerView>(R.id.rv_banners).adapter?.itemCount)
        // The first step's title carries the user's balance of 250 bucks.
        assertEquals("You have 250 bucks", steps.rowView<TextView>(0, R.id.tv_title).text.toString())
        val trial = act.findViewById<RecyclerView>(R.id.rv_trial_products)
        // The trial products fill in separately from the page, so they get their own wait.
        AppTestRig.await("the trial products") { trial.adapter?.itemCount == 8 }
        trial.rowView<View>(0, R.id.btn_try_now).performClick()
        assertTrue(backend.got("POST /discover_user/app/cart/101"))

        val grid = act.findViewById<RecyclerView>(R.id.rv_products)
        assertEquals("Tinted Lip Balm", grid.rowView<TextView>(0, R.id.tv_title).text.toString())
        // The redeem request is sent asynchronously, so the await polls the server's log for a
        // body naming 303.
        grid.rowView<View>(0, R.id.proceed).performClick()
        AppTestRig.await("the redeem") { backend.server.received.any { it.startsWith("POST /discover_user/app/users/add_referral_items") && "303" in it } }
    }
}
