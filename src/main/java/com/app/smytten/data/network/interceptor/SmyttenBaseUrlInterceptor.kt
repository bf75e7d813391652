package com.app.smytten.data.network.interceptor

import android.content.Context
import com.app.smytten.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the API server that the setting api_base_url names: the API interfaces
 * also call absolute URLs on other hosts (ad feeds, routed services), whose scheme, host and port
 * are replaced by the server's; the path and query stay.
 */
class SmyttenBaseUrlInterceptor(context: Context) : Interceptor {
    private val server = context.applicationContext.getString(R.string.api_base_url).toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (url.host == server.host && url.port == server.port) return chain.proceed(request)
        val routed = url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(routed).build())
    }
}
