/*
 * Opens FeedbackListActivity through its start(context, "shop") entry. It checks that the pager
 * lands on page index 1 for that section, and that tapping tv_tab_3 and tv_tab_1 moves it to pages
 * 2 and 0. The main looper is idled after setup and again at the end, so the pager's fragments
 * exist when the last check looks for one whose arguments set is_trial.
 */
package com.app.smytten.ui.myreviews

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feedback lists as the earn cards open them: the asked section first, tabs switch. */
@RunWith(RobolectricTestRunner::class)
class FeedbackListActivityTest {

    @Test
    fun opensOnTheAskedSectionAndTabsSwitchPages() {
        val act = Robolectric.buildActivity(FeedbackListActivity::class.java, launchedBy { FeedbackListActivity.start(it, "shop") }).setup().get()
        val pager = act.findViewById<ViewPager>(R.id.pager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        act.findViewById<View>(R.id.tv_tab_3).performClick()
        assertEquals(2, pager.currentItem)
        act.findViewById<View>(R.id.tv_tab_1).performClick()
        assertEquals(0, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idle()
        // Only requires some attached FeedbackListFragment with is_trial true; which page it
        // belongs to is not checked.
        assertTrue(act.supportFragmentManager.fragments.any { it is FeedbackListFragment && it.arguments?.getBoolean("is_trial") == true })
    }
}
