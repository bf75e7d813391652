package com.app.smytten.callbacks

import com.google.gson.JsonElement

/** Result of a request that returns raw JSON and a tag, with an error type beside the error text. */
interface BaseCodeJsonViewModelListener {
    fun onComplete(data: JsonElement?, tag: String?)
    fun onError(errorType: Int?, message: String?)
}
