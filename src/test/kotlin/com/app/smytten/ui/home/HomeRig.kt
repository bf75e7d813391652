package com.app.smytten.ui.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Setup shared by the home screens' tests: an online device, and waiting on the main looper. */
object HomeRig {
    /** The device is online, as the app checks before each request. */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Runs the main looper (a frame's worth of its clock at a time, so layout passes and short
     * delays run) until [done] holds, for up to 20 s of real time while requests are answered.
     */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The views under [root] with [id] that are shown, in tree order. */
    /**
     * Runs what the screen left on the main looper (a snackbar's timers and animations), so none
     * of it runs in the next test's setup.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    fun shown(root: View, id: Int): List<View> = tree(root).filter { it.id == id && it.isShown }

    /** The texts of the shown text views under [root], in tree order: what the screen displays. */
    fun texts(root: View): List<String> =
        tree(root).filter { it is TextView && it.isShown && !it.text.isNullOrBlank() }.map { (it as TextView).text.toString() }

    private fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()
}
