package com.app.smytten

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's start: the launcher screen comes up under the app's own Application and asks the
 * API server (the backend stand-in on this machine) for the user's status and cart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = BackendServer(8089)

    @Before
    fun start() {
        server.start()
        // The device is online, as the app checks before each request.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun awaitRequest(prefix: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.received.any { it.startsWith(prefix) }) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun launcherStartsAndAsksForUserStatusAndCart() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertTrue("user status asked: ${server.received}", awaitRequest("POST /discover_user/users/getUserStatus"))
        assertTrue("cart count asked: ${server.received}", awaitRequest("GET /discover_user/cart/get_cart_count"))
        assertTrue(!activity.isFinishing)
        // What the start screen displays, once the shop tab's feed has come in.
        awaitRequest("GET /shop_item/api/shopfront?")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(20) }
        println("Screen texts: " + com.app.smytten.ui.home.HomeRig.texts(activity.window.decorView))
    }
}
