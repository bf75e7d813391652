package com.app.smytten.data.repositories

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.app.smytten.BaseApplication
import com.app.smytten.data.network.OnApiResponseListener
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CompletableFuture

/**
 * The repositories' tests: a fresh backend stand-in, the device online, the app container's own
 * instances, and a wait for a listener's answer (heard on the main looper, which it idles).
 */
internal object TestBackend {
    fun start(): BackendServer {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return BackendServer(8089).start()
    }

    inline fun <reified T : Any> instance(): T =
        (RuntimeEnvironment.getApplication() as BaseApplication).kodein.direct.instance()

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        await { answer.isDone }
        return answer.get()
    }
}
