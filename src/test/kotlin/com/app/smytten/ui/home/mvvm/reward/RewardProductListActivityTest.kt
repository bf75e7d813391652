/*
 * Launches RewardProductListActivity with the intent its start helper builds, pages through a
 * reward collection, and adds a product to the referral cart. shown() keeps only the
 * RewardProductItemUiModel entries of the adapter's current list, so loader rows never count.
 * After the add, four places must agree: the item's trialStatus, the server's referral cart, the
 * REFERRAL_CART_COUNT pref and the cart badge. The test then waits for the snackbar text.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.referralCart
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A reward collection opened from the feed's "view all", against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardProductListActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listPagesAndAddsToTheReferralCart() {
        // The intent comes from RewardProductListActivity.start, so the activity gets the same
        // extras the app passes when it opens a collection.
        val intent = AppTestRig.launchedBy { RewardProductListActivity.start(it, "reward-1", "Redeem Skincare", "category") }
        val activity = Robolectric.buildActivity(RewardProductListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_reward_list)
        fun shown() = (list.adapter as OneRootRvAdapter).currentList.filterIsInstance<RewardProductItemUiModel>()
        // Each look scrolls to the last row, as a user would, so the trailing loader row binds and asks for the next page.
        await("both pages") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // The ids 101, 102 and 104 span both pages, so this holds only once the second page
            // has been appended after the first.
            shown().map { it.productId } == listOf("101", "102", "104")
        }
        // The page request carries page_id and the collection id in its JSON body rather than the
        // path, so the log is searched by substring.
        assertTrue(backend.server.received.any { it.contains("\"page_id\":\"1\"") && it.contains("\"id\":\"reward-1\"") })

        list.rowView<View>(0, R.id.btn_add).performClick()
        await("in the referral cart") { shown().first().trialStatus == TrialOrderStatus.CART.name }
        assertEquals(setOf("101"), backend.server.referralCart)
        // The pref count and the badge are checked separately because the badge text must follow
        // the stored count.
        assertEquals(1, MyPrefs(activity).getInt(PrefsKey.REFERRAL_CART_COUNT))
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_cart_badge).text.toString())
        await("the snackbar that says so") { "Product added to cart" in AppTestRig.texts(activity.window.decorView) }
    }
}
