package com.app.smytten.ui.home.mvvm.trials.category

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.AppTestRig.withText
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trial list of a category, opened as the trial tab's tiles open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrialProductListActivityTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    private fun lists() = backend.server.received.filter { it.startsWith("POST /discover_item/app/products/list") }

    /** The Skincare tile of the trial tab (TrailHomeTabCategoryCollector). */
    private fun open() = launch<TrialProductListActivity> {
        TrialCategoryListActivity.start(it, TrialList("Skincare").apply { category_id = 1; has_category = true })
    }

    /** The products the list holds. */
    private fun TrialProductListActivity.products() =
        (mBinding.rvTrialList.adapter as OneRootRvAdapter).currentList.filterIsInstance<TrialProductElementUiModel>().map { it.productName }

    @Test
    fun listsOnlyItsCategoryAndAsksForTheNextPage() {
        val list = open()
        assertTrue("${lists()}", await { list.products() == listOf("Hydrating Face Serum", "Gentle Foam Cleanser", "Vitamin C Face Mist") })
        assertTrue(lists().first(), "\"category_id\":1" in lists().first() && "\"page\":0" in lists().first())
        assertTrue("${lists()}", await { lists().any { "\"category_id\":1" in it && "\"page\":1" in it } })
        // The rows show their products; with no access pass its strip is hidden, not "+null".
        assertTrue(await { texts(list.getRoot()).containsAll(listOf("Dewleaf", "Hydrating Face Serum", "120", "Trial points")) })
        assertTrue(texts(list.getRoot()).none { "null" in it })
    }

    /** Try-now on a row: the row shows as in the cart, and a second tap on it removes the product. */
    @Test
    fun tryNowOnARowAndASecondTapRemoves() {
        AppTestRig.signIn()
        val list = open()
        val rows = list.mBinding.rvTrialList
        assertTrue(await { list.products().isNotEmpty() })
        val label = { rows.rowView<TextView>(0, R.id.tv_try_now).text.toString() }
        rows.rowView<View>(0, R.id.btn_try_now).performClick()
        assertTrue("${backend.server.received}", await { backend.server.trialCart.size == 1 && label() == "Added" })
        rows.rowView<View>(0, R.id.btn_try_now).performClick()
        assertTrue("${backend.server.received}", await { backend.server.trialCart.isEmpty() && label() == "Try Now" })
    }

    @Test
    fun listGridSwitchAndCategoryDrawer() {
        val list = open()
        val visible = { id: Int -> list.findViewById<View>(id).isShown }
        assertTrue(await { list.products().isNotEmpty() })
        assertEquals(listOf(true, false), listOf(visible(R.id.rv_trial_list), visible(R.id.rv_trial_grid)))
        list.findViewById<View>(R.id.iv_type_grid).performClick()
        assertEquals(listOf(false, true), listOf(visible(R.id.rv_trial_list), visible(R.id.rv_trial_grid)))
        list.findViewById<View>(R.id.iv_type_list).performClick()
        assertEquals(listOf(true, false), listOf(visible(R.id.rv_trial_list), visible(R.id.rv_trial_grid)))
        // The drawer lists the trial categories; a tap on one loads its list.
        val drawer = list.findViewById<DrawerLayout>(R.id.drawer_layout)
        val categories = list.findViewById<RecyclerView>(R.id.rv_category_list)
        list.findViewById<View>(R.id.iv_category_all).performClick()
        // Robolectric draws no frames, so the drawer's slide is stepped here as each frame's draw would.
        assertTrue(await { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) && categories.adapter?.itemCount == 4 })
        categories.findContainingItemView(categories.rowView(1, R.id.tv_circle_view2))!!.performClick()
        assertTrue("${lists()}", await { "\"category_id\":2" in lists().last() && list.products() == listOf("Argan Repair Shampoo", "Curl Defining Cream") })
    }

    @Test
    fun filterSheetPickAndSortReloadTheListAndItsPages() {
        val list = open()
        assertTrue(await { list.products().isNotEmpty() })
        list.findViewById<View>(R.id.ll_filter).performClick()
        val sheet = { list.supportFragmentManager.fragments.filterIsInstance<FilterListDialogFragment>().first().requireDialog().window!!.decorView }
        // The sheet opens on the sort options; the brand group lists the category's brands.
        assertTrue(await { withText(sheet(), "Top rated") != null })
        withText(sheet(), "Top rated")!!.performClick()
        withText(sheet(), "Brand")!!.performClick()
        assertTrue(await { withText(sheet(), "Dewleaf") != null })
        withText(sheet(), "Dewleaf")!!.performClick()
        assertTrue(await { withText(sheet(), "Brand (1)") != null })
        withText(sheet(), "Apply")!!.performClick()
        val picked = { page: Int -> lists().any { "\"brand\":[\"11\"]" in it && "\"sort_by\":3" in it && "\"category_id\":1" in it && "\"page\":$page" in it } }
        val brandRows = listOf("Hydrating Face Serum", "Gentle Foam Cleanser")
        assertTrue("${lists()}", await { picked(0) && list.products() == brandRows })
        // The user scrolls to the list's end, where its loader row asks for the next page.
        val rows = list.mBinding.rvTrialList
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue("${lists()}", await { picked(0) && picked(1) && list.products() == brandRows })
    }
}
