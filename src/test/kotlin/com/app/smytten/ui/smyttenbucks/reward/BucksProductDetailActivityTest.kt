package com.app.smytten.ui.smyttenbucks.reward

import android.app.Activity
import android.view.View
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.extra.CODE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bucks product as the reward lists open it (for result), added to the rewards cart. */
@RunWith(RobolectricTestRunner::class)
class BucksProductDetailActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsImagesAndAddsToTheRewardsCart() {
        val intent = launchedBy {
            it.startActivityForResult(BucksProductDetailActivity.getIntent(it, "103", "collection_list", 0), BucksProductDetailActivity.CODE)
        }
        val act = Robolectric.buildActivity(BucksProductDetailActivity::class.java, intent).setup().get()
        val b = { act.mBinding!! }
        await("product") { b().nsScroll.visibility == View.VISIBLE }
        assertEquals(2, b().vpProductImages.adapter?.itemCount)
        val shown = { texts(b().root) }
        assertTrue(shown().toString(), shown().containsAll(listOf("Mossgrove", "Night Repair Cream", "159", "Worth \u20B91299", "Redeem")))
        assertTrue("In cart" !in shown())

        b().btnTryNow.performClick()
        await("in cart") { "In cart" in shown() && "Redeem" !in shown() }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/app/users/add_referral_items") && "103" in it })
        assertEquals("1", b().tvCartCount.text.toString())

        act.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(true, shadowOf(act).resultIntent.getSerializableExtra("cart"))
    }
}
