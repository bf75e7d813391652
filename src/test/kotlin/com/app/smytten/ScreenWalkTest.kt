package com.app.smytten

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.shown
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.profile.ProfileActivity
import com.app.smytten.ui.search.SearchActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.wishlist.WishListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: each control that the walk
 * touches has a size, lies on the screen and takes the touch (a view laid over it would swallow
 * it, and the touch would open nothing).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @get:Rule val backend = BackendRule()

    private fun HomeActivity.tab() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** A finger on the middle of [id]'s view in [screen]'s window, then [done] must follow. */
    private fun touch(screen: Activity, id: Int, done: () -> Boolean) = touch(screen.findViewById(id), done)

    /** A finger on the middle of [view], in its window, then [done] must follow. */
    private fun touch(view: View, done: () -> Boolean) {
        val name = view.resources.getResourceEntryName(view.id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        assertTrue("$name is 0 px (${view.width} x ${view.height})", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen at ${at.toList()}", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
        await("a touch on $name to take effect", done)
    }

    private inline fun <reified T : Activity> opened(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing opened")
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun closes(screen: Activity, id: Int) = touch(screen, id) { screen.isFinishing }

    @Test
    fun fromTheStartEveryWayInTakesATouch() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await("the shop feed") { backend.server.received.any { it.startsWith("GET /shop_item/api/shopfront?") } }
        for (tab in listOf(R.id.trail_home_tab, R.id.reward_home_tab, R.id.profile_home_tab)) touch(home, tab) { home.tab() == tab }

        touch(home, R.id.v_edit_profile) { shadowOf(home).peekNextStartedActivity() != null }
        closes(opened<ProfileActivity>(home), R.id.iv_close)

        touch(home, R.id.shop_home_tab) { home.tab() == R.id.shop_home_tab }
        touch(home, R.id.iv_search) { shadowOf(home).peekNextStartedActivity() != null }
        closes(opened<SearchActivity>(home), R.id.iv_close)
        touch(home, R.id.cv_cart) { shadowOf(home).peekNextStartedActivity() != null }
        closes(opened<CartsActivity>(home), R.id.iv_close)
        touch(home, R.id.iv_hamburger) { shadowOf(home).peekNextStartedActivity() != null }
        closes(opened<WishListActivity>(home), R.id.iv_close)

        // A list: the feed's first carousel opens its products, where a card's button adds one to the cart.
        val feed = home.findViewById<View>(R.id.rv_shop_home_tab)
        await("the feed's first carousel") { shown(feed, R.id.tv_view_all).isNotEmpty() }
        touch(shown(feed, R.id.tv_view_all).first()) { shadowOf(home).peekNextStartedActivity() != null }
        val list = opened<ShopProductListActivity>(home)
        val cards = list.findViewById<View>(R.id.rv_brand_list)
        await("its products") { shown(cards, R.id.btn_try_now).isNotEmpty() }
        touch(shown(cards, R.id.btn_try_now).first()) { backend.server.received.any { it.startsWith("PUT /shop_item/api/cart") } }
    }
}
