/*
 * Value holding a UI click's type, with optional data, event, deeplink and position (0 by
 * default).
 */
package com.app.smytten.callbacks

import com.app.smytten.data.model.EventParam

data class UiInteractions(
    val type: UiInteractionClick,
    val data:Any? = null,
    val event:EventParam? = null,
    val deeplink:String? = null,
    val position:Int = 0
)
