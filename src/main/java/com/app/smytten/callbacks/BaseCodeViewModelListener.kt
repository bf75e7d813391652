package com.app.smytten.callbacks

/** Result of a request that returns a message, with an error code beside the error text. */
interface BaseCodeViewModelListener {
    fun onComplete(message: String?)
    fun onError(code: Int?, message: String?)
}
