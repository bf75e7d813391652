package com.app.smytten.callbacks

/** A model loaded for the caller; `in` so a listener of a wider type is accepted. */
interface OnModelLoadListener<in T> {
    fun onLoad(data: T?)
}
