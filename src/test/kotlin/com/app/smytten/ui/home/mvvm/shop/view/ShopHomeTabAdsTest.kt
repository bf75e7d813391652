/*
 * Checks that the shop tab's ad card sends an add-to-cart to the server: it opens the home screen,
 * waits for the card's list to fill, taps the first row's cart button and waits for that row's SKU
 * in the server's cart.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import android.view.View
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.adapters.AdProductCollectionAdapter
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shop tab's ad popup (the stand-in's ad feed for the shop home page). */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTabAdsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun adProductAddToCartReachesTheServerCart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as ShopHomeTab
        val ads = tab.binding!!.includeAdCard.rvProducts
        // Rows arrive asynchronously, so the tap waits for at least one item.
        await("the popup's products") { (ads.adapter?.itemCount ?: 0) > 0 }
        ads.rowView<View>(0, R.id.cv_add_to_cart).performClick()
        val first = (ads.adapter as AdProductCollectionAdapter).getItem(0)!!.sku
        // Map equality requires exactly one entry, that SKU at quantity 1.
        await("the ad product in the server's cart") { backend.server.shopCart == mapOf(first to 1) }
    }
}
