package com.app.smytten.data.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.app.smytten.R
import com.app.smytten.data.network.APICallBack
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Records before each request whether the device is online (APICallBack.hasConnection, which
 * decides whether an error reads as "no internet"), and holds the API's base URL, which the
 * setting api_base_url gives.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val appContext = context.applicationContext

    val baseUrl: String = appContext.getString(R.string.api_base_url)

    override fun intercept(chain: Interceptor.Chain): Response {
        APICallBack.hasConnection = isOnline()
        if (!APICallBack.hasConnection) throw IOException(APICallBack.INTERNET_ERROR)
        return chain.proceed(chain.request())
    }

    private fun isOnline(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
