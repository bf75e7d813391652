package com.app.smytten.data.network.interceptor

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of every API interface: connectivity check, routing to the API server, then
 * the user's headers.
 */
object BaseInterceptor {
    fun build(network: NetworkConnectionInterceptor, baseUrl: SmyttenBaseUrlInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(network)
            .addInterceptor(baseUrl)
            .addInterceptor(AuthInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
}
