package com.app.smytten.callbacks

import com.google.gson.JsonElement

/** Result of a request that returns raw JSON. */
interface BaseJsonViewModelListener {
    fun onComplete(`object`: JsonElement?)
    fun onError(error: String?)
}
