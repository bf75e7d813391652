package com.app.smytten.data.network

/**
 * Result of a Call-based request made through [APICallBack]; [identifier] is the ApiCode the
 * request was made with, so one listener can tell several requests apart.
 */
interface OnApiResponseListener<T> {
    fun onResponseComplete(response: T?, identifier: Int)
    fun onResponseError(message: String?, code: Int, identifier: Int)
}
