package com.app.smytten.ui.home.mvvm.shop.view

import android.widget.TextView
import backend.BackendServer
import com.app.smytten.R
import com.app.smytten.ui.home.HomeRig
import com.app.smytten.ui.home.HomeRig.await
import com.app.smytten.ui.home.HomeRig.shown
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shop tab, the launcher's start tab, against the backend stand-in: its cart and wishlist taps. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTabTest {
    private val server = BackendServer(8089)

    @Before
    fun start() {
        server.start()
        HomeRig.online()
    }

    @After
    fun stop() {
        HomeRig.settle()
        server.stop()
    }

    private fun shopTab(): ShopHomeTab {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as ShopHomeTab
    }

    @Test
    fun addToCartRaisesTheCartCount() {
        val tab = shopTab()
        assertTrue(await { shown(tab.requireView(), R.id.btn_try_now).isNotEmpty() })
        shown(tab.requireView(), R.id.btn_try_now).first().performClick()
        val badge = { shown(tab.requireView(), R.id.tv_cart_badge).firstOrNull() as TextView? }
        assertTrue("${server.received}", await { server.shopCart.values.sum() == 1 && badge()?.text == "1" })
    }

    @Test
    fun wishlistToggles() {
        val tab = shopTab()
        assertTrue(await { shown(tab.requireView(), R.id.iv_fav).isNotEmpty() })
        shown(tab.requireView(), R.id.iv_fav).first().performClick()
        assertTrue("${server.received}", await { server.wishlist.size == 1 })
        shown(tab.requireView(), R.id.iv_fav).first().performClick()
        assertTrue("${server.received}", await { server.wishlist.isEmpty() })
    }
}
