package com.app.smytten.callbacks

/** Result of a request that returns a model, with an error code beside the error text. */
interface BaseModelCodeViewModelListener<T> {
    fun onComplete(t: T?)
    fun onError(code: Int?, message: String?)
}
