package com.app.smytten.callbacks

/** Result of a request that returns a message. */
interface BaseStringViewModelListener {
    fun onComplete(message: String?)
    fun onError(message: String?)
}
