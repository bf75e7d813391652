package com.app.smytten.callbacks

/** Result of a request that returns nothing but success or an error text. */
interface BaseViewModelListener {
    fun onComplete()
    fun onError(message: String?)
}
