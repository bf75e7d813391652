package com.app.smytten.data.network.smyttenexceptions

/**
 * Hands a model to the screen through the error channel: [type] says what to do with [any]
 * (for example "share_card" or "redeem_voucher").
 */
class ModelUiException(val any: Any?, val type: String, val code: Int = 0) : Exception(type)
