/*
 * Holds an event name and its parameter map, both defaulting to empty.
 */
package com.app.smytten.data.model

data class EventParam(var eventName: String = "", var params: Map<String, Any> = emptyMap())
