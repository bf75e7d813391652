/*
 * Content keeps app_blocker as raw JSON beside a luxe band string.
 */
package com.app.smytten.data.model

import com.google.gson.JsonElement

class ResponseSettings : BaseResponse() {

    class Content {
        var app_blocker: JsonElement? = null
        var bg_luxe_band: String? = null
    }
}
