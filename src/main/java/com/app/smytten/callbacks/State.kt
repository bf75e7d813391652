package com.app.smytten.callbacks

/**
 * What a view model publishes to its screen: data, an error (typed exceptions of
 * data.network.smyttenexceptions tell the screen what to show) or a loading change.
 */
sealed class State<out T> {
    data class Data<T>(val data: T) : State<T>()
    data class Error(val e: Throwable) : State<Nothing>()
    data class Loading(val loading: Boolean) : State<Nothing>()

    companion object {
        fun <T> publishData(data: T): State<T> = Data(data)
        fun <T> publishError(e: Throwable): State<T> = Error(e)
        fun <T> publishLoading(loading: Boolean): State<T> = Loading(loading)
        fun <T> loading(): State<T> = Loading(true)
    }
}
