package com.app.smytten.data.repositories

import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener

/** Hands the full-size add's message and error on to a [BaseCodeViewModelListener]. */
class TryProductCallback(private val listener: BaseCodeViewModelListener) : BaseModelCodeViewModelListener<String> {
    override fun onComplete(t: String?) = listener.onComplete(t)
    override fun onError(code: Int?, message: String?) = listener.onError(code, message)
}
