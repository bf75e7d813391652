/*
 * Seeds the server's wishlist with two products and opens WishListActivity as the shop menu does.
 * Its ViewPager holds one RecyclerView per tab, Trial at index 0 and Shop at index 1. The test
 * waits until both pages list one product, checks that the pager starts on Shop, then taps the
 * first tab and expects the title and the current page to change to Trial.
 */
package com.app.smytten.ui.wishlist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wishlist as the shop tab's menu button opens it: on the Shop tab, each tab listing the server's wishlist of its kind. */
@RunWith(RobolectricTestRunner::class)
class WishListActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun opensOnShopWithTheServersWishlist() {
        // Products 101 and 103 are expected to split one per tab, by their titles below.
        backend.server.wishlist += listOf("101", "103")
        val act = AppTestRig.launch<WishListActivity> { it.startActivity(WishListActivity.getIntent(it, true, fromSource = "Home")) }
        val pager = act.findViewById<ViewPager>(R.id.viewPager)
        // The pages are the pager's child views, whose order need not match the tabs, so the
        // titles are compared as a set.
        val pages = { (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView } }
        AppTestRig.await("both tabs") { pages().size == 2 && pages().all { it.adapter?.itemCount == 1 } }
        assertEquals(setOf("Hydrating Face Serum", "Night Repair Cream"), pages().map { it.rowView<TextView>(0, R.id.tv_product_title).text.toString() }.toSet())
        // Index 1 is the Shop page, the one the true flag is expected to open on.
        assertEquals(1, pager.currentItem)
        assertEquals("Shop", act.findViewById<TextView>(R.id.tv_tab_title).text.toString())

        // ll_tab_1 is the first tab, so the pager moves to index 0, Trial.
        act.findViewById<android.view.View>(R.id.ll_tab_1).performClick()
        AppTestRig.await("the Trial tab") { act.findViewById<TextView>(R.id.tv_tab_title).text.toString() == "Trial" }
        assertEquals(0, pager.currentItem)
    }
}
