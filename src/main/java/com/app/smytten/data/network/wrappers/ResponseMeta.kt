package com.app.smytten.data.network.wrappers

/**
 * The "meta" block of a response: what the client is to do with it, an optional message to show
 * and the server time, which feed caches keep to ask only for newer content.
 */
class ResponseMeta(
    val type: ResponseMetaType,
    val message: String?,
    val timestamp: Long? = null
)
