/*
 * Builds links with DeeplinkAndNotification's helpers and routes each through BaseActivity's
 * getDeeplink. For each link it checks the class of the activity that was started. The first test
 * covers shop anchor brands both ways, a super store, a trial collection and a type 1 magic card.
 * The second test checks that a link without a query string starts nothing.
 */
package com.app.smytten.util

import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.ui.home.mvvm.trials.category.TrialProductListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.shop.superstore.SuperStoreDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The links the feeds build open their screens through BaseActivity's router. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {
    @Test
    fun eachBuiltLinkOpensItsScreen() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Each pair is a built link and the activity it should open; the anchor brand link opens
        // ShopAnchorBrandActivity with true and ShopProductListActivity with false.
        val links = listOf<Pair<String, Class<*>>>(
            DeeplinkAndNotification.getShopAnchorBrandLink(true, "Dewleaf", "11", "7") to ShopAnchorBrandActivity::class.java,
            DeeplinkAndNotification.getShopAnchorBrandLink(false, "Dewleaf", "11", "7") to ShopProductListActivity::class.java,
            DeeplinkAndNotification.getShopSuperStore("Mega", "5", "7") to SuperStoreDetailActivity::class.java,
            DeeplinkAndNotification.getTrialCollection("9", "Serums", "11", "top") to TrialProductListActivity::class.java,
            // magic type 1 opens a shop store, with id1 as the store
            DeeplinkAndNotification.getMagicDeeplink(1, "11", null, null) to ShopProductListActivity::class.java,
        )
        // nextStartedActivity takes each start off the queue, so every check sees only the start
        // made by its own link.
        links.forEach { (link, screen) ->
            activity.getDeeplink(link, "test")
            // The link is the assertion message, so a failure names the link that opened the wrong
            // screen.
            assertEquals(link, screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun aLinkWithNoQueryOpensNothing() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // This link has no query, so no activity may be started.
        activity.getDeeplink("mailto:care@example.com", "test")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
