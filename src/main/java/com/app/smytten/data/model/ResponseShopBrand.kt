/*
 * Adds a timestamp and parses the inherited content as a BrandModel list anew on every read.
 */
package com.app.smytten.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseShopBrand : BaseResponse() {
    var timestamp: String? = null

    val content_2: List<BrandModel>? get() =
        Gson().fromJson(content, object : TypeToken<List<BrandModel>>() {}.type)
}
