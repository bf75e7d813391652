package com.app.smytten.data.network.wrappers

import com.google.gson.annotations.SerializedName

/**
 * Body of every suspend API call: the server's "meta" block and the typed "data".
 * Callers check [metaData] with handleSmyttenErrors before they read [data].
 */
class ResponseWrapper<T>(
    @SerializedName("meta") val metaData: ResponseMeta,
    val data: T?
)
