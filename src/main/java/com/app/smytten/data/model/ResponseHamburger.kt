/*
 * Models the drawer menu response: content_2 parses the inherited content string into a Content
 * object holding menus, header and footer lists of DrawerMenu entries plus a footer image.
 */
package com.app.smytten.data.model

import com.google.gson.Gson

class ResponseHamburger : BaseResponse() {
    /**
     * Parses again with a new Gson on every read, so each access returns a fresh object.
     */
    val content_2: Content get() = Gson().fromJson(content, Content::class.java)

    data class DrawerMenu(
        var id: Int,
        var title: String?,
        var subtitle: String? = "",
        var deeplink: String? = "",
        var tint: String? = "",
        var icon: String? = "",
        var banner: String? = "",
        var banner_ratio: Float? = 1f,
        var icon_end: String? = "",
        var event: EventParams? = null
    )

    inner class Content {
        val menus: ArrayList<DrawerMenu>? = null
        val footer: ArrayList<DrawerMenu>? = null
        val header: ArrayList<DrawerMenu>? = null
        var footer_image: String? = null
    }
}
