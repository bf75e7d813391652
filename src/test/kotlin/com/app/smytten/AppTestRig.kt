package com.app.smytten

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import java.time.Duration
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start of every test that runs the app: a fresh backend stand-in on the port that the app's
 * `api_base_url` names, the device online (the app checks before each request) and, unless
 * [signedIn] is false, the stand-in's user signed in. `@get:Rule val backend = BackendRule()`.
 */
class BackendRule(private val signedIn: Boolean = true) : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        AppTestRig.online()
        if (signedIn) AppTestRig.signIn()
        server = BackendServer(8089).start()
    }

    /**
     * What the screen left on the main looper runs, and its last requests (a feed's next page) are
     * answered, with the answers run on the main looper, before the stand-in stops: none of it may
     * run in the next test's setup, before that test has an Application (an error snackbar there
     * fails). The stand-in stops once no request has been open for a while.
     */
    override fun after() {
        AppTestRig.settle()
        var quiet = 0
        AppTestRig.await { quiet = if (server.open.get() == 0) quiet + 1 else 0; quiet == 10 }
        server.stop()
    }

    /** Whether the server got a request starting with [prefix] (e.g. "POST /shop_item/api/cart"). */
    fun got(prefix: String) = AppTestRig.await { server.received.any { it.startsWith(prefix) } }
}

/** Waiting on the main looper while the stand-in answers, starting screens as their callers do, and looking at them. */
object AppTestRig {
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Signed in as the stand-in's user 1001, with the profile its sign-up would have stored. */
    fun signIn() {
        val prefs = MyPrefs(RuntimeEnvironment.getApplication())
        prefs[PrefsKey.ID] = "1001"
        prefs[PrefsKey.PROFILE] = mapOf("id" to "1001", "name" to "Asha Rao", "email" to "asha@example.com",
            "phone" to "9000000001", "gender" to "female")
    }

    /**
     * Runs the main looper (a frame's worth of its clock at a time, so layout passes and short
     * delays run) until [done] holds, for up to 30 s of real time; returns whether it held.
     */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** [await] that fails the test, naming [what] it waited for. */
    fun await(what: String, done: () -> Boolean) = assertTrue("waited for $what", await(done))

    /**
     * Runs what a screen left on the main looper (a snackbar's timers and animations), so none of
     * it runs in the next test's setup.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    inline fun <reified T : Any> instance(): T =
        (RuntimeEnvironment.getApplication() as BaseApplication).kodein.direct.instance()

    /** What [call] hands its listener; an error answer fails the test. */
    fun <T> result(call: (OnApiResponseListener<T>) -> Any?): T? {
        val answer = CompletableFuture<T?>()
        call(object : OnApiResponseListener<T> {
            override fun onResponseComplete(response: T?, identifier: Int) {
                answer.complete(response)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                answer.completeExceptionally(AssertionError("$code $message"))
            }
        })
        await("an answer") { answer.isDone }
        return answer.get()
    }

    /** The Intent a caller's start(...) sends from a plain host screen. */
    fun launchedBy(start: (FragmentActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    /** [T] started the way its callers do: [start] runs the screen's own start(...), then its Intent is launched. */
    inline fun <reified T : Activity> launch(noinline start: (FragmentActivity) -> Unit): T =
        Robolectric.buildActivity(T::class.java, launchedBy(start)).setup().get()

    /** The view [id] of row [pos], laid out first when the list has not been drawn yet. */
    fun <T : View> RecyclerView.rowView(pos: Int, id: Int): T {
        if (findViewHolderForAdapterPosition(pos) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** The views under [root] with [id] that are shown, in tree order. */
    fun shown(root: View, id: Int): List<View> = tree(root).filter { it.id == id && it.isShown }

    /** The texts of the shown text views under [root], in tree order: what the screen displays. */
    fun texts(root: View): List<String> =
        tree(root).filter { it is TextView && it.isShown && !it.text.isNullOrBlank() }.map { (it as TextView).text.toString() }

    /** The first view under [root] (itself included) that shows [text], for views made without an id. */
    fun withText(root: View, text: String): View? = tree(root).firstOrNull { it is TextView && it.text.toString() == text }

    private fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()
}
