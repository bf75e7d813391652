/*
 * A generic response envelope holding a message and content of the caller's chosen type.
 */
package com.app.smytten.data.model

class BaseModelResponse<T> {
    var message: String? = null
    var content: T? = null
}
