/*
 * Converts EventParams into an EventParam, skipping null keys and turning null values and a null
 * name into empty strings.
 */
@file:JvmName("EventParamsKt")

package com.app.smytten.data.model

fun EventParams.parse(): EventParam {
    val params = emptyMap<String, Any>().toMutableMap()

    this.params?.forEach {
        it.key?.let { k->
            val value = it.value ?: ""
            params[k] = value
        }
    }
    return EventParam(name ?: "",params)
}
