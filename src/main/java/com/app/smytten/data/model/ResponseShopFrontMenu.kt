/*
 * Parses the inherited content into a new list of Menu entries on every read; each entry holds an
 * id, name, icon and deeplink.
 */
package com.app.smytten.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseShopFrontMenu : BaseResponse() {

    val content_2: ArrayList<Menu>? get() =
        Gson().fromJson(content, object : TypeToken<ArrayList<Menu>>() {}.type)

    class Menu {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var deeplink: String? = null
    }
}
