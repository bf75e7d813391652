/*
 * Launches SmyttenReferralEarnDetailActivity for earn card E1 with one product already in the
 * server's trial cart. It waits until the view model's earnDetail holds the card, then checks the
 * proceed label and the progress bar that the card's progress drives.
 */
package com.app.smytten.ui.smyttenbucks.earn

import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An earn card's detail as the earn list opens it: the server's card with its progress. */
@RunWith(RobolectricTestRunner::class)
class SmyttenReferralEarnDetailActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheCardWithItsProgress() {
        // Seeding product "101" with quantity 1 before launch makes the card count one completed
        // trial.
        backend.server.trialCart["101"] = 1
        val intent = launchedBy { SmyttenReferralEarnDetailActivity.start("E1", it) }
        val act = Robolectric.buildActivity(SmyttenReferralEarnDetailActivity::class.java, intent).setup().get()
        // The view is filled from this LiveData, so waiting on its value, not on a view, avoids
        // reading the progress bar before it is set.
        await("card") { act.viewModel.earnDetail.value != null }
        assertEquals("Try now", act.mBinding!!.tvProceed.text.toString())
        // One trial of three: 100 / 3.
        assertEquals(33, act.mBinding!!.progressBar.progress)
    }
}
