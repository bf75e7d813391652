package com.app.smytten.ui.home.mvvm.trials.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.pollVotes
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.shown
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.brand.BrandListActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid.TrialBrandCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.trials.category.TrialProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trial tab, reached from the bottom navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrailHomeTabTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)
    private lateinit var home: HomeActivity

    private fun trialTab(): TrailHomeTab {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.moveTabNavigator(R.id.trail_home_tab)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(await { host.childFragmentManager.fragments.firstOrNull() is TrailHomeTab })
        return host.childFragmentManager.fragments.first() as TrailHomeTab
    }

    /**
     * The feed scrolled, as a user would, to its first trial collection (the poll of the day comes
     * first and fills the feed's height on a small screen); false while the feed has none yet.
     */
    private fun TrailHomeTab.scrollToFirstCollection(): Boolean {
        val feed = requireView().findViewById<RecyclerView>(R.id.rv_trail_home_tab)
        val i = (feed.adapter as OneRootRvAdapter).currentList.indexOfFirst { it is TrialProductRegularCarousalUiModel }
        if (i < 0) return false
        feed.scrollToPosition(i)
        return true
    }

    @Test
    fun showsFeedAndCategoryCarousel() {
        val tab = trialTab()
        val carousel = shown(tab.requireView(), R.id.rv_category_list).first() as RecyclerView
        // A collection per category with trial products, and a tile per such category.
        assertTrue(await { tab.scrollToFirstCollection() && texts(tab.requireView()).containsAll(listOf("Try Skincare", "Try Now")) && carousel.adapter?.itemCount == 4 })
    }

    /** Try-now on two cards of one collection: both show as in the cart, and a second tap on one removes it. */
    @Test
    fun tryNowAddsToTheTrialCartAndASecondTapRemoves() {
        val tab = trialTab()
        val skincare = { shown(tab.requireView(), R.id.rv_horizontal).first() as RecyclerView }
        // A card laid out where the strip is scrolled to it (one card fits the stand-in layout's width).
        val card = { i: Int, id: Int -> skincare().run { scrollToPosition(i); rowView<View>(i, id) } }
        val tap = { i: Int -> card(i, R.id.btn_try_now).performClick() }
        val labels = { (0..1).map { (card(it, R.id.tv_try_now) as TextView).text.toString() } }
        assertTrue(await { tab.scrollToFirstCollection() && (skincare().adapter?.itemCount ?: 0) >= 2 })
        tap(0)
        assertTrue(await { labels() == listOf("Added", "Try Now") })
        tap(1)
        assertTrue("${backend.server.received}", await { backend.server.trialCart.keys == setOf("101", "102") && labels() == listOf("Added", "Added") })
        tap(0)
        assertTrue("${backend.server.received}", await { backend.server.trialCart.keys == setOf("102") && labels() == listOf("Try Now", "Added") })
    }

    @Test
    fun categoryTileOpensTheTrialList() {
        val tab = trialTab()
        val carousel = shown(tab.requireView(), R.id.rv_category_list).first() as RecyclerView
        assertTrue(await { carousel.adapter?.itemCount == 4 })
        // The stand-in layouts give no sizes and the stand-in's tiles no icon: the strip is laid
        // out here at a phone's width so its first tile exists to be tapped.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        carousel.layout(0, 0, 320, 80)
        carousel.getChildAt(0).performClick()
        assertTrue(await { shadowOf(home).peekNextStartedActivity() != null })
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TrialProductListActivity::class.java.name, opened?.component?.className)
        assertTrue(opened.getStringExtra("model")!!.contains("Skincare"))
    }

    /** The feed's poll of the day: a tap on an answer is sent as a vote, and the row redraws with each answer's share. */
    @Test
    fun pollAnswerIsSentAndTheRowShowsTheShares() {
        val tab = trialTab()
        val answers = { shown(tab.requireView(), R.id.ll_answers).first() as ViewGroup }
        assertTrue(await { answers().childCount == 2 })
        answers().getChildAt(1).performClick()
        // Niacinamide had 6 of 9 votes: (6 + 1) of 10 is 70%, Vitamin C 3 of 10.
        assertTrue("${backend.server.received}", await { backend.server.pollVotes["a2"] == 7 })
        assertTrue(await { texts(answers()) == listOf("Vitamin C  30%", "Niacinamide  70%") })
    }

    /** The brand grid's view-all opens the trial brands. */
    @Test
    fun brandRowViewAllOpensTheBrands() {
        val tab = trialTab()
        val feed = tab.requireView().findViewById<RecyclerView>(R.id.rv_trail_home_tab)
        val grid = { (feed.adapter as OneRootRvAdapter).currentList.indexOfFirst { it is TrialBrandCurationGridUiModel } }
        assertTrue(await { grid() >= 0 })
        val viewAll = feed.rowView<TextView>(grid(), R.id.tv_view_all)
        assertEquals("All brands", viewAll.text.toString())
        viewAll.performClick()
        assertTrue(await { shadowOf(home).peekNextStartedActivity() != null })
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BrandListActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra("isTrial", false))
    }
}
