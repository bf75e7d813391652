package com.app.smytten.util

import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.callbacks.BaseJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.extra.jsonString
import com.google.gson.Gson

/**
 * Adapts the trial add-to-cart answer to [BaseActViewModel]'s JSON listener: the answer as JSON,
 * its message as the tag.
 */
fun tryProductListener(l: BaseCodeJsonViewModelListener?) = object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
    override fun onComplete(t: ResponseAddToCartTrial?) {
        val json = Gson().toJsonTree(t)
        l?.onComplete(json, json.jsonString("message"))
    }

    override fun onError(code: Int?, message: String?) {
        l?.onError(code, message)
    }
}

/** Adapts the unlock-surprise answer to [BaseActViewModel]'s JSON listener. */
fun unlockSurpriseListener(l: BaseJsonViewModelListener?) = object : OnApiResponseListener<BaseResponse> {
    override fun onResponseComplete(t: BaseResponse?, code: Int) {
        l?.onComplete(Gson().toJsonTree(t))
    }

    override fun onResponseError(message: String?, code: Int, errorCode: Int) {
        l?.onError(message)
    }
}
