package com.app.smytten.extra

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * Hands a dialog's result back to whoever opened it: the dialog calls send(code, bundle), and the
 * current [receiver] gets it on the handler's thread.
 */
class MyResultReceiver(handler: Handler?) : ResultReceiver(handler) {
    fun interface Receiver {
        fun onResultReceiver(resultCode: Int, resultData: Bundle?)
    }

    var receiver: Receiver? = null

    /** Call form of the [receiver] setter; Kotlin callers use both. */
    @JvmName("attachReceiver")
    fun setReceiver(receiver: Receiver?) {
        this.receiver = receiver
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onResultReceiver(resultCode, resultData)
    }
}
