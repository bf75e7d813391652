/*
 * Opens BucksProductDetailActivity for result, as the reward lists do, and waits until its scroll
 * content is visible. The first test checks the image pager and the shown texts, adds the product
 * to the rewards cart and checks the button, the cart count and the result a back press returns.
 * The second test spends nearly all the bucks first, so the same add opens the earn sheet instead.
 */
package com.app.smytten.ui.smyttenbucks.reward

import android.app.Activity
import android.view.View
import backend.referralCart
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.extra.CODE
import com.app.smytten.ui.home.mvvm.reward.RewardRig.earnSheet
import com.app.smytten.ui.home.mvvm.reward.RewardTab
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

    /** Product [id] opened for result, as the reward lists open it, once it shows. */
    private fun open(id: String): BucksProductDetailActivity {
        // Starting for result with the activity's CODE gives it a caller, which the back press in
        // the first test returns its cart flag to.
        val intent = launchedBy {
            it.startActivityForResult(BucksProductDetailActivity.getIntent(it, id, "collection_list", 0), BucksProductDetailActivity.CODE)
        }
        val act = Robolectric.buildActivity(BucksProductDetailActivity::class.java, intent).setup().get()
        // Both tests need the product loaded before tapping, so open only returns once the scroll
        // view is visible.
        await("product") { act.mBinding!!.nsScroll.visibility == View.VISIBLE }
        return act
    }

    @Test
    fun showsImagesAndAddsToTheRewardsCart() {
        val act = open("103")
        val b = { act.mBinding!! }
        // The pager's adapter holds one page per product image: two for product 103.
        assertEquals(2, b().vpProductImages.adapter?.itemCount)
        val shown = { texts(b().root) }
        // The message is the full list of shown texts, so a failure prints what was on screen.
        assertTrue(shown().toString(), shown().containsAll(listOf("Mossgrove", "Night Repair Cream", "159", "Worth \u20B91299", "Redeem")))
        assertTrue("In cart" !in shown())

        b().btnTryNow.performClick()
        // The add is asynchronous; the button label switching from Redeem to In cart marks the
        // server's answer.
        await("in cart") { "In cart" in shown() && "Redeem" !in shown() }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/app/users/add_referral_items") && "103" in it })
        assertEquals("1", b().tvCartCount.text.toString())

        act.onBackPressed()
        // After an add, going back sets RESULT_OK with a "cart" extra of true for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(true, shadowOf(act).resultIntent.getSerializableExtra("cart"))
    }

    @Test
    fun addingBeyondTheBalanceOffersToEarnBucks() {
        backend.server.referralCart += "401" // 249 of the user's 250 bucks
        val act = open("103")
        act.mBinding!!.btnTryNow.performClick()
        val (texts, tab) = act.earnSheet()
        // The price is 159 but 250 − 249 leaves 1 buck, so the add is refused and the earn sheet
        // opens.
        assertEquals(listOf("You need 159 bucks, you have 1", "Go Back", "Earn Bucks"), texts.drop(1))
        assertEquals(RewardTab.EARN_BUCKS, tab)
    }
}
