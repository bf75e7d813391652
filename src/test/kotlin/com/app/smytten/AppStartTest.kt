package com.app.smytten

import android.os.Looper
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the launcher screen comes up under the app's own Application and asks the
 * API server (the backend stand-in on this machine) for the user's status and cart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    @Test
    fun launcherStartsAndAsksForUserStatusAndCart() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertTrue("user status asked: ${backend.server.received}", backend.got("POST /discover_user/users/getUserStatus"))
        assertTrue("cart count asked: ${backend.server.received}", backend.got("GET /discover_user/cart/get_cart_count"))
        assertTrue(!activity.isFinishing)
        // What the start screen displays, once the shop tab's feed has come in.
        backend.got("GET /shop_item/api/shopfront?")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(20) }
        println("Screen texts: " + AppTestRig.texts(activity.window.decorView))
    }
}
