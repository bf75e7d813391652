package com.app.smytten.ui.home.mvvm.shop.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.shown
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shop tab, the launcher's start tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTabTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    private fun shopTab(): ShopHomeTab {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as ShopHomeTab
    }

    @Test
    fun showsMenuChipsAndFeed() {
        val tab = shopTab()
        // The menu (All and each category) as chips, then the feed's brand collections and products.
        val chips = shown(tab.requireView(), R.id.rv_category_list).first() as RecyclerView
        // All, then a chip per category of the stand-in's catalogue.
        assertTrue(await { chips.adapter?.itemCount == 5 && texts(tab.requireView()).containsAll(listOf("Dewleaf", "Daily Sunscreen SPF 50")) })
        assertEquals("All", (chips.getChildAt(0).findViewById<TextView>(R.id.tv_title)).text)
        assertTrue(chips.getChildAt(0).findViewById<TextView>(R.id.tv_title).isShown)
    }

    @Test
    fun addToCartRaisesTheCartCount() {
        val tab = shopTab()
        assertTrue(await { shown(tab.requireView(), R.id.btn_try_now).isNotEmpty() })
        shown(tab.requireView(), R.id.btn_try_now).first().performClick()
        val badge = { shown(tab.requireView(), R.id.tv_cart_badge).firstOrNull() as TextView? }
        assertTrue("${backend.server.received}", await { backend.server.shopCart.values.sum() == 1 && badge()?.text == "1" })
        // The black-hour gift header follows the cart: one of three.
        assertTrue(await { texts(tab.requireView()).containsAll(listOf("Add 2 more to unlock a gift", "1", "/3")) })
    }

    @Test
    fun wishlistToggles() {
        val tab = shopTab()
        // A feed card's heart (the ad popup's hearts do nothing).
        val feed = { shown(tab.requireView(), R.id.rv_shop_home_tab).first() }
        assertTrue(await { shown(feed(), R.id.iv_fav).isNotEmpty() })
        shown(feed(), R.id.iv_fav).first().performClick()
        assertTrue("${backend.server.received}", await { backend.server.wishlist.size == 1 })
        shown(feed(), R.id.iv_fav).first().performClick()
        assertTrue("${backend.server.received}", await { backend.server.wishlist.isEmpty() })
    }
}
