package com.app.smytten.callbacks

/** Result of a request that returns a model. */
interface BaseModelViewModelListener<T> {
    fun onComplete(t: T?)
    fun onError(error: String?)
}
