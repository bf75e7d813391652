package com.app.smytten.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token and the chosen gender to every request; logout resets both.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        if (TOKEN.isNotEmpty()) request.header("Authorization", TOKEN)
        request.header("gender", GENDER)
        return chain.proceed(request.build())
    }

    companion object {
        @JvmStatic
        var TOKEN: String = ""

        @JvmStatic
        var GENDER: String = "female"
    }
}
