package com.app.smytten.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared setup of the user-screen tests: online, signed in as the stand-in's user, polling. */
object UserScreensTestSupport {

    fun onlineAndSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val prefs = MyPrefs(app)
        prefs[PrefsKey.ID] = "1001"
        prefs[PrefsKey.PROFILE] = mapOf("id" to "1001", "name" to "Asha Rao", "email" to "asha@example.com",
            "phone" to "9000000001", "gender" to "female")
    }

    /** Idles the main looper until [done] holds (10 s at most). */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("waited for $what", done())
    }

    /** The Intent a caller's start(...) sends from a plain host screen. */
    fun launchedBy(start: (FragmentActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    /** The view [id] of row [pos], laid out first when the list has not been drawn yet. */
    fun <T : View> RecyclerView.rowView(pos: Int, id: Int): T {
        if (findViewHolderForAdapterPosition(pos) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }
}
