package com.app.smytten.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared by the search, shop, category and luxe screen tests: the backend stand-in, online, and polling. */
object ShopScreensTestSupport {
    /** Starts a fresh backend stand-in on 8089, marks the device online and signs in as its user. */
    fun online(): BackendServer {
        val server = BackendServer(8089).start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MyPrefs(RuntimeEnvironment.getApplication())[PrefsKey.ID] = "1001"
        return server
    }

    /** Idles the main looper until [done] holds or 10 s pass; returns whether it held. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(30)
        }
        return false
    }

    /**
     * Starts [T] the way its callers do: [start] runs the screen's own start(...) from a plain host
     * activity, and the Intent it fired is launched.
     */
    inline fun <reified T : Activity> launch(start: (FragmentActivity) -> Unit): T {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Whether the server got a request starting with [prefix] (e.g. "POST /shop_item/api/cart"). */
    fun BackendServer.got(prefix: String) = await { received.any { it.startsWith(prefix) } }
}
