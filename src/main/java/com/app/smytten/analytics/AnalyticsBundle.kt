package com.app.smytten.analytics

import android.os.Bundle

/**
 * Event attributes as the Firebase and Meta SDKs take them: whole numbers as Long, other numbers
 * as Double, everything else as text; null values are left out.
 */
internal fun Map<out String?, Any?>.toBundle(): Bundle = Bundle().also { b ->
    forEach { (key, value) ->
        if (key == null) return@forEach
        when (value) {
            null -> Unit
            is Int, is Long, is Short, is Byte -> b.putLong(key, (value as Number).toLong())
            is Number -> b.putDouble(key, value.toDouble())
            else -> b.putString(key, value.toString())
        }
    }
}
