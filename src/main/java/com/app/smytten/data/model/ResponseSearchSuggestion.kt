/*
 * Holds a message and a suggestion list, each entry with text, an icon, a detail flag, an id and a
 * sku.
 */
package com.app.smytten.data.model

class ResponseSearchSuggestion {
    var message: String? = null
    var content: List<Content>? = null

    class Content {
        var text: String? = null
        var icon: String? = null
        var is_detail: Boolean? = null
        var id: String? = null
        var sku: String? = null
    }
}
