/*
 * Drives the reward tab's front sub-tab inside HomeActivity on Robolectric, with BackendRule's
 * server answering requests and logging each one in server.received. Each test opens the tab
 * through RewardRig, waits with await for rows that load asynchronously, then reaches inner views
 * by row and id through rowView. The first test follows a voucher redeem through its confirm sheet
 * to the code sheet, then checks the redeem request and the balance the server keeps. The second
 * test keeps scrolling to the end until a second page has been appended.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.bucksLeft
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.reward.RewardRig.list
import com.app.smytten.ui.home.mvvm.reward.RewardRig.rewardHost
import com.app.smytten.ui.home.mvvm.reward.RewardRig.subTab
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reward tab's front feed against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardFrontFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun feedShowsVouchersAndRewardsAndRedeemingLowersTheBalance() {
        val home = RewardRig.rewardTab()
        val front = home.subTab<RewardFrontFragment>()
        // Row 0 holds the voucher carousel and row 1 the rewards carousel, so both must be bound
        // before either is read.
        await("feed rows") { (front.list().adapter?.itemCount ?: 0) >= 2 }
        val vouchers = front.list().rowView<RecyclerView>(0, R.id.rv_horizontal)
        assertEquals("Flat 100 off at Dewleaf", vouchers.rowView<TextView>(0, R.id.tv_title).text.toString())
        val rewards = front.list().rowView<RecyclerView>(1, R.id.rv_horizontal)
        assertTrue(rewards.adapter!!.itemCount > 0)

        // Redeem asks first (the voucher has a question), then redeems and shows the code sheet.
        vouchers.rowView<View>(0, R.id.cv_redeem).performClick()
        // The sheets are added to the reward tab's child fragment manager, not the activity's,
        // which is why they are looked up through rewardHost.
        await("confirm sheet") { home.rewardHost().fragments.any { it is MyBottomSheetDialog } }
        val sheet = home.rewardHost().fragments.first { it is MyBottomSheetDialog } as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.tv_cta_right).performClick()
        await("code sheet") { home.rewardHost().fragments.any { it is SmyttenReferralCouponConfirmDialogFragment } }
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_user/app/smytten_cash/voucher/redeem/V1") })
        // The balance is read from the server after the redeem call, so this checks the
        // server-side effect rather than any text on screen.
        assertEquals(150, backend.server.bucksLeft())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val list = RewardRig.rewardTab().subTab<RewardFrontFragment>().list()
        await("first page") { (list.adapter?.itemCount ?: 0) >= 3 }
        // Each look scrolls to the last row, so the trailing loader row binds and asks for the next page.
        await("second page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // A fixed 1080x2000 measure and layout makes the list bind the rows around the
            // scrolled position; scrollToPosition on its own only takes effect on the next layout
            // pass.
            list.measure(1080, 2000); list.layout(0, 0, 1080, 2000)
            (list.adapter as OneRootRvAdapter).currentList.count { it !is Loader } == 5
        }
        // Confirms that a page=1 request was actually sent, not only that the count of non-loader
        // rows reached five.
        assertTrue(backend.server.received.any { it.startsWith("GET /discover_item/app/rewardfront/feed?page=1") })
    }
}
