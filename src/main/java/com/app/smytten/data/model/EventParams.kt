/*
 * An event name with a parameter map whose keys and values may be null.
 */
package com.app.smytten.data.model

class EventParams {
    var name: String? = null
    var params: Map<String?, Any?>? = null
}
